package seldelio.findthedifference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import com.zenvivo.saundprogressbar.SaundProgressBar;

import unnamed.BitmapLoader;
import unnamed.Difference;
import unnamed.GamePreferences;
import unnamed.Level;
import unnamed.LevelDatabase;
import unnamed.LevelParser;
import unnamed.LevelResults;

/**
 * Implementation of the Find the Difference Game.
 */

public class PlayActivity extends Activity {
    private ImageView soundButton, hintButton;
    private TextView scoreView, hitCountView, hintCountView;
    private RelativeLayout.LayoutParams errorLayoutParams;
    private ImageView errorImageLeft, errorImageRight;
    private RelativeLayout leftLayout, rightLayout;
    private Animation scaleDownAnimation;
    private RotateAnimation errorRotation;
    private int hitRadiusWidth, hitRadiusHeight;
    private SaundProgressBar progressBar;
    private TouchImage leftImage, rightImage;
    private CountDownTimer levelTimer;
    private ArrayList<Level> levels;
    private int levelDuration, timeLeft;
    private ArrayList<Integer> foundIndices;
    private int imageWidth, imageHeight;
    private boolean levelFinished;
    private String imageLocation;
    private float startAngle, endAngle;
    private Level currentLevel;
    private Difference lastFound;
    private int score, scorePerHit;
    private Bitmap leftBitmap, rightBitmap;
    private int levelNumber = 1, differenceCount = 0, errorsLeft = 0, hintsLeft = 0;
    private boolean soundOn;

    /**
     * This function is the first function which will be called by the
     * activity. It initializes the variables and the layout and makes the
     * advertisement visible.
     *
     * @param savedInstanceState contains the current running status of the
     *                           activity.
     */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // Order matters here. loadProgress overwrites the errorsLeft value set by loadConfig,
        // bindViews needs the config values, listeners attach to the bound views, and showLevel
        // needs both the levels and the views.
        loadConfig();
        loadProgress();
        bindViews();
        setupListeners();
        showLevel(levelNumber);

        LinearLayout layout = findViewById(R.id.linearLayoutAdmob);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getResources().getString(R.string.Admob_interstitial));
        layout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * This function is called when the activity pauses. We set the timer to be
     * cancelled and save the progress here.
     */

    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled before saving so onTick can no longer change timeLeft after it is
        // stored.
        levelTimer.cancel();
        saveProgress();
        // Leaving a level in progress ends this activity. The flag is flipped so the timer's
        // onFinish cannot also open the lost screen.
        if (!levelFinished) {
            levelFinished = !levelFinished;
            finish();
        }
    }

    /**
     * This function is called when the activity resumes. All the data needed by
     * the activity is loaded grom the shared preferences and accordingly the
     * appropriate level image is loaded.
     */

    @Override
    protected void onRestart() {
        super.onRestart();
        // A finished level waits for the between-levels screen, whose result shows the next
        // level, or for the last level's dialog. Setting a level up here would start a second
        // timer.
        if (levelFinished) {
            return;
        }
        // Coming back to this activity repeats the full setup from onCreate, including reloading
        // the levels in their stored order.
        loadConfig();
        loadProgress();
        bindViews();
        setupListeners();
        showLevel(levelNumber);
    }

    /**
     * This function is called when the NextGame activity finishes. All the data
     * needed by the activity is loaded and the play activity state is restored.
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 0 is the return from NextGameActivity. Clearing levelFinished makes a later
        // pause or timeout end the game again.
        if (requestCode == 0) {
            showLevel(levelNumber);
            levelFinished = false;
        }
    }

    /**
     * This function is used to load the level image from the given integer
     * level number. It also loads the progress from the saved state.
     *
     * @param levelNumber is a reference to the level number of image to be
     *                    loaded
     */

    private void showLevel(int levelNumber) {
        // A level is treated as fresh when timeLeft equals levelDuration. Hit markers are always
        // appended after the layout's own children, one per found index, so the last
        // foundIndices.size() children of each layout are the previous markers.
        if (timeLeft == levelDuration) {
            leftLayout.removeViewsInLayout(leftLayout.getChildCount() - foundIndices.size(), foundIndices.size());
            rightLayout.removeViewsInLayout(rightLayout.getChildCount() - foundIndices.size(), foundIndices.size());
        }
        currentLevel = levels.get(levelNumber - 1);
        differenceCount = currentLevel.getDifferenceCount();
        leftBitmap = BitmapLoader.loadBitmap(PlayActivity.this, currentLevel.getLeftImage());
        rightBitmap = BitmapLoader.loadBitmap(PlayActivity.this, currentLevel.getRightImage());
        bindLevelImage(leftImage, leftBitmap);
        bindLevelImage(rightImage, rightBitmap);
        // On a resumed level, the saved found differences are flagged again and their markers are
        // redrawn without animation. The score is not changed.
        if (timeLeft != levelDuration) {
            for (int i = 0; i < foundIndices.size(); i++) {
                lastFound = currentLevel.getDifference(foundIndices.get(i));
                currentLevel.getDifference(foundIndices.get(i)).setFound(true);
                markFound(lastFound, false);
            }
        }
        updateHud();
        // The timer starts from the remaining time, which is less than a full level after a
        // resume, and ticks every 100 ms.
        createTimer(timeLeft, 100);
        levelTimer.start();
    }

    /**
     * This updates The values of Score,Hint Count,Found Count
     * whenever the activity pauses,resumes or new level starts.
     */

    private void updateHud() {
        hintCountView.setText(Integer.toString(hintsLeft));
        scoreView.setText(getResources().getString(R.string.score) + " : " + Integer.toString(score));
        // For example, this shows "Found : 2/5".
        hitCountView.setText(getResources().getString(R.string.found) + " : " + Integer.toString(foundIndices.size()) + "/" + Integer.toString(differenceCount));
        if (soundOn) {
            soundButton.setImageResource(R.drawable.sound);
        } else {
            soundButton.setImageResource(R.drawable.mute);
        }
    }

    /**
     * This function binds the Layout Id's to Java Objects and sets the maximum
     * value for progress Bar's animation.
     */

    private void bindViews() {
        // Levels must be parsed before their states are read, because loadLevelStates indexes into
        // this list.
        loadLevels(getResources().getString(R.string.imageLocation));
        loadLevelStates();
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(levelDuration);
        leftLayout = findViewById(R.id.rlayout1);
        rightLayout = findViewById(R.id.rlayout2);
        soundButton = findViewById(R.id.imgSound);
        hintCountView = findViewById(R.id.hintCount);
        hintButton = findViewById(R.id.imgHint);
        scoreView = findViewById(R.id.scoreCount);
        hitCountView = findViewById(R.id.hitCount);
        errorImageLeft = findViewById(R.id.errorimage1);
        errorImageRight = findViewById(R.id.errorimage2);
        // These params are reused to position both error images.
        errorLayoutParams = (RelativeLayout.LayoutParams) errorImageLeft.getLayoutParams();
        leftImage = findViewById(R.id.gameimage1);
        rightImage = findViewById(R.id.gameimage2);
    }

    /**
     * This function sets up listeners for the rotation animation and touch
     * events for various controls.
     */

    private void setupListeners() {
        Animation.AnimationListener errorAnimationListener;

        errorRotation = new RotateAnimation(
                startAngle,
                endAngle,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        errorRotation.setDuration(getResources().getInteger(R.integer.errorDuration));
        errorRotation.setRepeatCount(0);

        errorAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (soundOn) {
                    // Each sound gets its own player, which is released when playback completes.
                    final MediaPlayer mp = MediaPlayer.create(PlayActivity.this, R.raw.error);
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mp.start();
                }
                errorImageLeft.setVisibility(View.VISIBLE);
                errorImageRight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                errorImageLeft.setVisibility(View.INVISIBLE);
                errorImageRight.setVisibility(View.INVISIBLE);
                // This runs once the last allowed error has been used. Progress is reset but the
                // current level number is kept before the lost screen is shown.
                if (errorsLeft < 1) {
                    GamePreferences.resetProgress(getApplicationContext());
                    GamePreferences.saveLevel(getApplicationContext(), levelNumber);
                    loadProgress();
                    levelTimer.cancel();
                    startActivity(new Intent(PlayActivity.this, LostActivity.class));
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        };

        errorRotation.setAnimationListener(errorAnimationListener);

        scaleDownAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_down);

        scaleDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {

                // This is reached only from the marker that completes the level, so the level is
                // finished here.
                if (foundIndices.size() >= differenceCount) {
                    // This is the elapsed time in whole seconds. For example, a levelDuration of
                    // 60000 and a timeLeft of 42500 give 17500 / 1000 = 17, with the fraction
                    // truncated.
                    int levelDurationInSecond = ((levelDuration - timeLeft) / 1000);
                    // A result is stored unless the level was already completed faster. With a
                    // stored time of 20 s, a run of 25 s is not saved, while 20 s or less
                    // overwrites it.
                    if (!(levels.get(levelNumber - 1).isCompleted() && levels.get(levelNumber - 1).getDuration() < levelDurationInSecond)) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
                        levels.get(levelNumber - 1).setCompleted(true);
                        levels.get(levelNumber - 1).setUpdateDate(dateFormat.format(new Date()));
                        levels.get(levelNumber - 1).setDuration(levelDurationInSecond);
                        levels.get(levelNumber - 1).setErrors(getResources().getInteger(R.integer.errorsAllowed) - errorsLeft);
                        LevelResults.saveLevelResult(getApplicationContext(), (levelNumber - 1), levels.get(levelNumber - 1).getUpdateDate(), levels.get(levelNumber - 1).getDuration(), levels.get(levelNumber - 1).getErrors());
                    }
                    // The markers must be removed before foundIndices is cleared, because the
                    // number of children to remove comes from its size.
                    leftLayout.removeViewsInLayout(leftLayout.getChildCount() - foundIndices.size(), foundIndices.size());
                    rightLayout.removeViewsInLayout(rightLayout.getChildCount() - foundIndices.size(), foundIndices.size());
                    levelTimer.cancel();
                    foundIndices.clear();

                    // After the increment, a value past the list size means the last level has
                    // been completed.
                    levelNumber += 1;
                    if (levelNumber > levels.size()) {
                        SharedPreferences sharedPreferences = getSharedPreferences("FIND_DIFF", Context.MODE_PRIVATE);
                        final int hiscore = sharedPreferences.getInt("HIGHSCORE", 0);
                        String title = getString(R.string.success_title);
                        String message = MessageFormat.format(getString(R.string.success),
                                new Object[]{score, hiscore});
                        int icon = R.drawable.win;

                        // The high score is replaced only on a strictly greater score.
                        if (score > hiscore) {
                            title = getString(R.string.hiscore_title);
                            message = MessageFormat.format(getString(R.string.hiscore), new Object[]{score, hiscore});
                            icon = R.drawable.hiscore;
                            SharedPreferences.Editor editor = getSharedPreferences("FIND_DIFF", Context.MODE_PRIVATE).edit();
                            editor.putInt("HIGHSCORE", score);
                            editor.commit();
                        }
                        AlertDialog.Builder dialog = new AlertDialog.Builder(PlayActivity.this);
                        dialog.setMessage(message);
                        dialog.setTitle(title);
                        dialog.setIcon(icon);
                        dialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(PlayActivity.this, HomeActivity.class));
                                finish();
                            }
                        });
                        dialog.show();
                        // Progress is reset while the dialog is showing. Only the OK button leaves
                        // for the home screen.
                        GamePreferences.resetProgress(getApplicationContext());
                        loadProgress();
                    } else {
                        Intent nextIntent = new Intent(PlayActivity.this, NextGameActivity.class);
                        // The bonus is the whole seconds remaining. For example, a timeLeft of
                        // 42500 adds 42.
                        score += (timeLeft / 1000);
                        // Progress is reset first, then only the level, hints and score are
                        // written back. Everything else starts from the reset values on the next
                        // level.
                        GamePreferences.resetProgress(getApplicationContext());
                        GamePreferences.saveLevel(getApplicationContext(), levelNumber);
                        GamePreferences.saveHintsLeft(getApplicationContext(), hintsLeft);
                        GamePreferences.saveScore(getApplicationContext(), score);
                        loadProgress();
                        // Setting this to true keeps onPause from finishing this activity while
                        // NextGameActivity is in front.
                        levelFinished = true;
                        startActivityForResult(nextIntent, 0);
                    }
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

        leftImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Both images are hit-tested through the left bitmap's scale, so the two
                    // images are expected to share the same layout.
                    lastFound = findDifferenceAt(leftBitmap, rightBitmap, (int) motionEvent.getX(), (int) motionEvent.getY());
                    if (lastFound != null) {
                        foundIndices.add(lastFound.getIndex());
                        score += scorePerHit;
                        markFound(lastFound, true);
                    } else {
                        // Each miss uses up one error. The loss itself is checked only when the
                        // error animation ends.
                        errorsLeft -= 1;
                        showErrorAt((int) motionEvent.getX(), (int) motionEvent.getY());
                    }
                    // The event is forwarded to the view's own handling. The listener always
                    // consumes the touch.
                    view.onTouchEvent(motionEvent);
                }
                return true;
            }
        });

        rightImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    lastFound = findDifferenceAt(leftBitmap, rightBitmap, (int) motionEvent.getX(), (int) motionEvent.getY());
                    if (lastFound != null) {
                        foundIndices.add(lastFound.getIndex());
                        score += scorePerHit;
                        markFound(lastFound, true);
                    } else {
                        errorsLeft -= 1;
                        showErrorAt((int) motionEvent.getX(), (int) motionEvent.getY());
                    }
                    view.onTouchEvent(motionEvent);
                }
                return true;
            }
        });

        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new sound setting is saved immediately, not only when progress is saved.
                soundOn = !soundOn;
                if (soundOn) {
                    soundButton.setImageResource(R.drawable.sound);
                } else {
                    soundButton.setImageResource(R.drawable.mute);
                }
                GamePreferences.saveSound(getApplicationContext(), soundOn);
            }
        });

        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintsLeft > 0) {
                    try {
                        hintsLeft -= 1;
                        // The hint is counted before the difference is picked. Any exception from
                        // picking or marking is ignored, and the decrement stays.
                        lastFound = currentLevel.pickDifference(true);
                        foundIndices.add(lastFound.getIndex());
                        // Progress is saved right away so the hinted difference and the reduced
                        // hint count persist.
                        saveProgress();
                        markFound(lastFound, true);
                        updateHud();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /**
     * This function loads the configuration needed for the game. The
     * text required for the game is loaded from the resource file. The
     * configuration parameters such as hit and error radius are given in
     * density-independent pixels. These have been converted into actual pixels.
     */

    private void loadConfig() {
        levelFinished = false;
        startAngle = 0;
        // This is a whole number of turns in degrees. For example, 2 rotations give 720.
        endAngle = getResources().getInteger(R.integer.errorNumRotations) * 360.0f;
        imageLocation = getResources().getString(R.string.imageLocation);
        scorePerHit = getResources().getInteger(R.integer.scoreIncrement);
        levelDuration = getResources().getInteger(R.integer.levelDuration);
        // The resource is in seconds, and everything else in this class works in milliseconds.
        levelDuration *= 1000;
        // hitCircle is given in dp and converted to pixels. For example, 30 dp at a density of 1.5
        // gives 45 px. Both fields read the same resource, so they are always equal.
        hitRadiusWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                getResources().getInteger(R.integer.hitCircle), getResources().getDisplayMetrics());
        hitRadiusHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                getResources().getInteger(R.integer.hitCircle), getResources().getDisplayMetrics());
        errorsLeft = getResources().getInteger(R.integer.errorsAllowed);
    }

    /**
     * This function loads the saved progress from the shared preferences. The
     * progress includes the time left for the current running level and the
     * found indices so far in the given level in the current running session.
     */

    private void loadProgress() {
        timeLeft = GamePreferences.getTimeLeft(getApplicationContext());
        levelNumber = GamePreferences.getLevel(getApplicationContext());
        foundIndices = GamePreferences.getFoundIndices(getApplicationContext());
        soundOn = GamePreferences.isSoundOn(getApplicationContext());
        errorsLeft = GamePreferences.getErrorsLeft(getApplicationContext());
        hintsLeft = GamePreferences.getHintsLeft(getApplicationContext());
        imageHeight = GamePreferences.getImageHeight(getApplicationContext());
        imageWidth = GamePreferences.getImageWidth(getApplicationContext());
        score = GamePreferences.getScore(getApplicationContext());
    }

    /**
     * This function saves the progress to the shared preferences. The
     * progress includes the time left for the current running level and the
     * found indices so far in the given level in the current running session.
     */

    private void saveProgress() {
        GamePreferences.saveTimeLeft(getApplicationContext(), timeLeft);
        GamePreferences.saveLevel(getApplicationContext(), levelNumber);
        GamePreferences.saveSound(getApplicationContext(), soundOn);
        GamePreferences.saveFoundIndices(getApplicationContext(), foundIndices);
        GamePreferences.saveErrorsLeft(getApplicationContext(), errorsLeft);
        GamePreferences.saveHintsLeft(getApplicationContext(), hintsLeft);
        GamePreferences.saveImageHeight(getApplicationContext(), imageHeight);
        GamePreferences.saveImageWidth(getApplicationContext(), imageWidth);
        GamePreferences.saveScore(getApplicationContext(), score);
    }

    /**
     * This function finds any difference at the given touch co-ordinate
     * passed and returns it. If no difference is found at the location a null
     * value is returned by the function.
     *
     * @param leftBitmap  is the left image bitmap object
     * @param rightBitmap is the right image bitmap object
     * @param touchX      is the horizontal position from left of the screen
     * @param touchY      is the vertical position from top of the screen
     * @return either a Difference object containing the
     * difference information or a null indicating that no difference was
     * found on the current location.
     */

    private Difference findDifferenceAt(Bitmap leftBitmap, Bitmap rightBitmap, int touchX, int touchY) {
        // This maps a touch in view coordinates to bitmap pixels. For example, with an 800 px
        // bitmap shown 400 px wide, a touch at x = 100 maps to pixel 200. imageWidth and
        // imageHeight come from the drawable bounds recorded in bindLevelImage.
        int leftPixelX = (int) (touchX * ((float) leftBitmap.getWidth() / (float) imageWidth));
        int leftPixelY = (int) (touchY * ((float) leftBitmap.getHeight() / (float) imageHeight));
        return currentLevel.findDifference(leftPixelX, leftPixelY, true);
    }

    /**
     * This function marks the difference with hit images.
     *
     * @param found   is the Difference object containing the
     *                difference to be marked.
     * @param animate is a flag indicating whether to animate the marked hit or
     *                not.
     */

    private void markFound(Difference found, boolean animate) {
        if (soundOn) {
            final MediaPlayer mp = MediaPlayer.create(PlayActivity.this, R.raw.hit);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        }
        updateHud();
        addHitMarker(leftLayout, leftBitmap, found.getX(), found.getY(), animate);
        addHitMarker(rightLayout, rightBitmap, found.getX(), found.getY(), animate);
    }


    /**
     * This function adds a hit imageview at the given x,y position inside
     * the left and right view.
     *
     * @param layout is the RelativeLayout for the hit view
     * @param bitmap holds the image bitmap of the level image
     * @param pixelX is the horizontal position from left of the image
     * @param pixelY is the vertical position from top of the image
     * @param animate is true if the hit marker should be animated, otherwise false
     */

    private void addHitMarker(RelativeLayout layout, Bitmap bitmap, int pixelX, int pixelY, boolean animate) {
        // This is the inverse of findDifferenceAt. For example, pixel 200 × (400 / 800) gives a
        // margin of 100 in view coordinates.
        float widthRatio = ((float) imageWidth / (float) bitmap.getWidth());
        float heightRatio = ((float) imageHeight / (float) bitmap.getHeight());
        int leftMargin = (int) (pixelX * widthRatio);
        int topMargin = (int) (pixelY * heightRatio);
        ImageView difference = new ImageView(PlayActivity.this);
        difference.setImageResource(R.drawable.hit);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        // The margins center the marker on the point and fill the rest of the displayed image. For
        // example, with a display width of 400, a leftMargin of 100 and a hit size of 40, the
        // margins are left 80 and right 400 − 120 = 280.
        layoutParams.setMargins(
                (leftMargin - hitRadiusHeight / 2),
                (topMargin - hitRadiusWidth / 2),
                (int) (bitmap.getWidth() * widthRatio) - (hitRadiusHeight / 2 + leftMargin),
                (int) (bitmap.getHeight() * heightRatio) - (hitRadiusWidth / 2 + topMargin)
        );

        difference.setLayoutParams(layoutParams);
        if (animate) {
            // The shared scaleDownAnimation is used only for the marker that completes the level,
            // because its end listener advances to the next level. Every other marker gets its own
            // copy so that listener never fires early. The new index is already in foundIndices
            // when this runs, since callers add it before calling markFound.
            if (foundIndices.size() >= differenceCount) {
                difference.startAnimation(scaleDownAnimation);
            }
            else {
                Animation newAnim = AnimationUtils.loadAnimation(this, R.anim.scale_down);
                difference.startAnimation(newAnim);
            }
        }
        layout.addView(difference);
    }

    /**
     * This function shows an error image at the given location of the user
     * touch in both left and right image. The error is then rotated around
     * itself. The rotation animation is applied to the error by associating
     * it with a rotate animation. Tapping “errorsAllowed” times leads to the
     * lost screen.
     *
     * @param touchX is the horizontal position from left of the screen
     * @param touchY is the vertical position from top of the screen
     */

    private void showErrorAt(int touchX, int touchY) {
        // The error image is centered on the touch point. Both images share one LayoutParams
        // object and one animation, so they move and spin together.
        errorLayoutParams.leftMargin = touchX - (errorImageLeft.getWidth() / 2);
        errorLayoutParams.topMargin = touchY - (errorImageLeft.getHeight() / 2);

        errorImageLeft.setLayoutParams(errorLayoutParams);
        errorImageLeft.startAnimation(errorRotation);

        errorImageRight.setLayoutParams(errorLayoutParams);
        errorImageRight.startAnimation(errorRotation);
    }

    /**
     * This function creates a countdown timer which starts from the given
     * time left and calls the given interval value again and again
     * with an update to the progress bar UI.
     *
     * @param timeLeft is the time left for the current level. It is the
     *                 time left in milliseconds
     * @param interval is the time interval in milliseconds
     */

    private void createTimer(long timeLeft, long interval) {
        levelTimer = new CountDownTimer(timeLeft, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The progress bar counts down in milliseconds, the same unit as the max set in
                // bindViews.
                progressBar.setProgress((int) millisUntilFinished);
                PlayActivity.this.timeLeft = (int) millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Once the level is finished, the timer's end no longer ends the game.
                if (!levelFinished) {
                    GamePreferences.resetProgress(getApplicationContext());
                    GamePreferences.saveLevel(getApplicationContext(), levelNumber);
                    loadProgress();
                    startActivity(new Intent(PlayActivity.this, LostActivity.class));
                    finish();
                }
            }
        };
    }

    /**
     * This function loads the level image into the image view. After that
     * when the level image load completes, we obtain the dimensions of the
     * drawing area occupied by the level image.
     *
     * @param imageView is the image view on which we show the level image.
     * @param bitmap holds the image bitmap of the level image
     */

    private void bindLevelImage(final TouchImage imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The bounds are read just before the first draw after the bitmap is set.
                        // The listener removes itself so it runs once per bind. Returning true
                        // lets that draw proceed.
                        Rect bounds = imageView.getDrawable().getBounds();
                        imageHeight = bounds.height();
                        imageWidth = bounds.width();
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                }
        );
    }

    /**
     * This function loads the states of all the levels from the database to
     * the array. The states like Time taken for the level , errors made on the
     * level, the updated date and whether level is completed or not are
     * checked.
     */
    private void loadLevelStates() {
        Cursor cursor;
        LevelDatabase databaseObject = null;
        try {
            databaseObject = new LevelDatabase(getApplicationContext());
            databaseObject.open();
            // Levels with a stored result are marked completed and unlocked. The first level
            // without one is also unlocked, and the loop stops there, so every later level keeps
            // its parsed state.
            for (int i = 0; i < levels.size(); i++) {
                cursor = databaseObject.queryLevel(i);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        levels.get(i).setUpdateDate(cursor.getString(cursor.getColumnIndex("updateDate")));
                        levels.get(i).setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
                        levels.get(i).setErrors(cursor.getInt(cursor.getColumnIndex("errors")));
                        levels.get(i).setCompleted(true);
                        levels.get(i).setUnlocked(true);
                        cursor.close();
                    } else {
                        levels.get(i).setUnlocked(true);
                        cursor.close();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (databaseObject != null) {
                databaseObject.close();
            }
        }
    }

    /**
     * This function loads the level information from the assets. This
     * configuration file should be a xml defining levels. It parses the level
     * file and split it into many individual levels.
     *
     * @param imageLocation is the location inside asset folder where the
     *                      configuration file is present.
     */

    private void loadLevels(String imageLocation) {
        try {
            InputStream inputStream = getBaseContext().getAssets().open(imageLocation);
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            SAXParser saxParser = saxParserFactory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            LevelParser levelLoader = new LevelParser();
            xmlReader.setContentHandler(levelLoader);
            xmlReader.parse(new InputSource(inputStream));
            levels = levelLoader.getLevels();
            // The list is shuffled with a seed drawn once and then stored, so every load gives the
            // same order. levelNumber selects a position in that list, and results are stored and
            // read by that position.
            SharedPreferences order = getSharedPreferences("FIND_DIFF", Context.MODE_PRIVATE);
            long seed = order.getLong("levelOrder", System.nanoTime());
            order.edit().putLong("levelOrder", seed).commit();
            Collections.shuffle(levels, new Random(seed));
            inputStream.close();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * This function is called when back button is pressed. Opens the home
     * activity and finishes the current activity completely.
     */

    @Override
    public void onBackPressed() {
        // Back always returns to the home screen and ends this activity.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
