/*
 * Runs a two-player spot-the-difference game in which touches on the first image score for player
 * 1 and touches on the second score for player 2. Levels are parsed from an XML asset and shuffled
 * with a stored seed, and completion records come from a database. The remaining time, found
 * differences, level number and both scores go through GamePreferences, so a paused level can
 * resume. A CountDownTimer drives the bar, and on expiry it resets progress and opens
 * LostActivity. When the final marker's scale-down animation ends, the level result is saved and
 * the next-game screen opens, or a winner dialog closes the match.
 */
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

public class PlayMultiActivity extends Activity {

    /**
     * Loads the tunable values from resources. The errorsRemaining value set here is overwritten
     * by restoreState, which runs right after this in both onCreate and onRestart.
     */
    private void readConfig()
    {
        this.navigating = false;
        this.startRotation = 0;
        // The error mark spins this many full turns, so 2 rotations give an end angle of 720
        // degrees.
        this.endRotation = this.getResources().getInteger(R.integer.errorNumRotations)*360f;
        this.imageLocation = getResources().getString (R.string.imageLocation);
        this.scoreStep = getResources().getInteger(R.integer.scoreIncrement);
        this.levelDuration = getResources().getInteger(R.integer.levelDuration);
        this.challengeCount = getResources().getInteger(R.integer.numberofchallenges);
        // The resource is in seconds and the timer works in milliseconds, so 60 becomes 60000.
        // loadLevel compares timeLeft with this value to tell a fresh level from a resumed one.
        this.levelDuration *= 1000;
        // The hit circle size in dp is converted to pixels using the display density. For example,
        // 40 dp at density 2.0 gives 80 px, and width and height get the same value.
        this.hitWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,getResources().getInteger(R.integer.hitCircle), getResources().getDisplayMetrics());
        this.hitHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,getResources().getInteger(R.integer.hitCircle), getResources().getDisplayMetrics());
        this.errorsRemaining = getResources().getInteger(R.integer.errorsAllowed);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // read the completed levels from the DB and unlock the first level not yet completed
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void loadProgress()
    {
        // The handle starts as null so that finally closes it only if construction succeeded.
        LevelDatabase db = null;
        try {
            db = new LevelDatabase(getApplicationContext());
            db.open();

            Cursor c = null;
            // Walks the levels in list order. Each index with a stored row is marked completed and
            // unlocked, and the first index without a row is unlocked before the walk stops. With
            // rows for 0 and 1, levels 0 and 1 are completed, level 2 is unlocked and later levels
            // are untouched.
            for (int i = 0; i < this.levels.size(); i++) {
                c = db.queryLevel(i);
                if (c!=null)
                {
                    if (c.getCount() > 0)
                    {
                        this.levels.get(i).setUpdateDate(c.getString(c.getColumnIndex("updateDate")));
                        this.levels.get(i).setDuration(c.getInt(c.getColumnIndex("duration")));
                        this.levels.get(i).setErrors(c.getInt(c.getColumnIndex("errors")));
                        this.levels.get(i).setCompleted(true);
                        this.levels.get(i).setUnlocked(true);
                        c.close();
                    } else {
                        this.levels.get(i).setUnlocked(true);
                        c.close();
                        // Setting i to the size ends the loop once i++ runs.
                        i = this.levels.size(); // we don't need to go through all the entries
                    }
                }
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Parses the named asset through SAX with LevelParser and takes the parser's list as
     * this.levels.
     */
    private void loadLevels(String filename)
    {
        try {
            InputStream inputStream= getBaseContext().getAssets().open(filename);

            SAXParserFactory spf=SAXParserFactory.newInstance();
            SAXParser sp=spf.newSAXParser();
            XMLReader xr=sp.getXMLReader();
            LevelParser myXMLHandler=new LevelParser();
            xr.setContentHandler(myXMLHandler);
            xr.parse(new InputSource(inputStream));
            this.levels = myXMLHandler.getLevels();
            // The seed is drawn once and stored, shared with the single game, so the order is the
            // same on every call; bindViews calls this on both create and restart.
            SharedPreferences order = getSharedPreferences("FIND_DIFF", Context.MODE_PRIVATE);
            // getLong returns the stored seed when one exists and falls back to nanoTime
            // otherwise. Writing it back makes the first drawn seed stick.
            long seed = order.getLong("levelOrder", System.nanoTime());
            order.edit().putLong("levelOrder", seed).commit();
            // The same seed applied to a list of the same size gives the same order, so level
            // numbers keep pointing at the same levels.
            Collections.shuffle(this.levels, new Random(seed));

            inputStream.close();
        }
        catch(Exception ex){
            ex.getStackTrace();
        }

    }

    /**
     * Counterpart of saveState; both must cover the same fields. After GamePreferences.resetProgress
     * it is used to pull the reset values back into memory.
     */
    private void restoreState()
    {
        this.timeLeft = GamePreferences.getTimeLeft(this.getApplicationContext());
        this.currentLevelNumber = GamePreferences.getLevel(this.getApplicationContext());
        this.foundIds = GamePreferences.getFoundIndices(this.getApplicationContext());
        this.soundOn = GamePreferences.isSoundOn(this.getApplicationContext());
        this.errorsRemaining = GamePreferences.getErrorsLeft(this.getApplicationContext());
        this.imageHeight = GamePreferences.getImageHeight(this.getApplicationContext());
        this.imageWidth = GamePreferences.getImageWidth(this.getApplicationContext());
        this.player1Score = GamePreferences.getPlayer1Score(this.getApplicationContext());
        this.player2Score = GamePreferences.getPlayer2Score(this.getApplicationContext());
    }

    /**
     * Called from onPause after the timer is cancelled, so timeLeft holds the value from the last
     * tick.
     */
    private void saveState()
    {
        GamePreferences.saveTimeLeft(this.getApplicationContext(), this.timeLeft);
        GamePreferences.saveLevel(this.getApplicationContext(), this.currentLevelNumber);
        GamePreferences.saveSound(this.getApplicationContext(), this.soundOn);
        GamePreferences.saveFoundIndices(this.getApplicationContext(), this.foundIds);
        GamePreferences.saveErrorsLeft(this.getApplicationContext(), this.errorsRemaining);
        GamePreferences.saveImageHeight(this.getApplicationContext(), this.imageHeight);
        GamePreferences.saveImageWidth(this.getApplicationContext(), this.imageWidth);
        GamePreferences.setPlayer1Score(this.getApplicationContext(), this.player1Score);
        GamePreferences.setPlayer2Score(this.getApplicationContext(), this.player2Score);
    }

    /**
     * Rebuilds both score labels as label, colon and score, for example "Player 1 : 3", and sets
     * the sound icon to match soundOn.
     */
    private void updateScoreboard()
    {
        player1ScoreView.setText(this.getResources().getString(R.string.player1score)+ " : "+ Integer.toString(this.player1Score));
        player2ScoreView.setText(this.getResources().getString(R.string.player2score)+ " : "+ Integer.toString(this.player2Score));
        if (this.soundOn) soundImage.setImageResource(R.drawable.sound); else soundImage.setImageResource(R.drawable.mute);
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    // bind views from the xml definition to the internal variables
    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    private void bindViews()
    {
        // The imageLocation string doubles as the asset file name. Each call replaces this.levels
        // with a freshly parsed and reshuffled list before progress is applied to it.
        this.loadLevels(getResources().getString (R.string.imageLocation)); // read all the data for the levels
        this.loadProgress(); // if there are levels completed already, update them as well

        this.timerBar = (SaundProgressBar)this.findViewById(R.id.progressBar);
        // The bar's maximum is in milliseconds, matching the values onTick passes to setProgress.
        this.timerBar.setMax(this.levelDuration);

        this.layout1 =(RelativeLayout) findViewById(R.id.rlayout1);
        this.layout2 =(RelativeLayout) findViewById(R.id.rlayout2);
        this.soundImage = (ImageView)this.findViewById(R.id.imgSound);
        this.hintCountView = (TextView)this.findViewById(R.id.hintCount);
        this.hintImage = (ImageView)this.findViewById(R.id.imgHint);
        this.player1ScoreView = (TextView)this.findViewById(R.id.player1Count);
        this.player2ScoreView = (TextView)this.findViewById(R.id.player2Count);
        this.errorImage1 = (ImageView)this.findViewById(R.id.errorimage1);
        this.errorImage2 = (ImageView)this.findViewById(R.id.errorimage2);
        // showErrorAt later applies this single params object to both error images, so both marks
        // land at the same offset.
        this.errorLayoutParams = (RelativeLayout.LayoutParams)this.errorImage1.getLayoutParams();
        this.gameImage1 = (TouchImage) this.findViewById(R.id.gameimage1);
        this.gameImage2 = (TouchImage) this.findViewById(R.id.gameimage2);
    }

    /**
     * Sets the bitmap and, on the next pre-draw, records the drawable's bounds in imageWidth and
     * imageHeight. findHit and addMarker use those fields to scale between bitmap and view pixels.
     * Both images write the same fields, so the last pre-draw wins.
     */
    private void setupImage(final TouchImage image, Bitmap bmp)
    {
        image.setImageBitmap(bmp);

        // before the first draw:
        // 1. store the image's drawn height and width
        // 2. remove listener to prevent repeat calls
        image.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Rect imageBounds = image.getDrawable().getBounds();

                imageHeight = imageBounds.height();
                imageWidth = imageBounds.width();

                // Removing the listener makes it run once per setupImage call instead of before
                // every frame.
                image.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

    }

    ///////////////////////////////////////////////////////////////////////////////////
    // This routine creates a timer for this level
    ///////////////////////////////////////////////////////////////////////////////////
    private void createLevelTimer(long millisInFuture, long countDownInterval)
    {
        // onTick fires every countDownInterval and mirrors the remaining milliseconds into the bar
        // and timeLeft. For example, 12 seconds into a 30000 ms level, both hold about 18000.
        this.levelTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerBar.setProgress((int)millisUntilFinished);
                timeLeft = (int)millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // ignore while navigating to another screen
                if (!navigating)
                {
                    // Clears progress but writes the current level number back, so a replay starts
                    // on the same level. restoreState then pulls the reset values into the fields.
                    GamePreferences.resetProgress(PlayMultiActivity.this.getApplicationContext());
                    GamePreferences.saveLevel(PlayMultiActivity.this.getApplicationContext(), currentLevelNumber);
                    PlayMultiActivity.this.restoreState();
                    startActivity(new Intent(PlayMultiActivity.this, LostActivity.class));
                    finish();
                }
            }
        };
    }


    ////////////////////////////////////////////////////////////////////////////////////
    // Play the current level
    ////////////////////////////////////////////////////////////////////////////////////
    private void loadLevel(int nbrToLoad)
    {
        if (this.timeLeft == this.levelDuration) // if this level is started from beginning
        {   // remove the hit markers left on the layouts
            // Each found difference added one marker at the end of each layout. Removing
            // foundIds.size() children from the end drops just those markers: with 5 children and
            // 2 found, it removes 2 views starting at index 3.
            layout1.removeViewsInLayout(layout1.getChildCount() - this.foundIds.size(), this.foundIds.size());
            layout2.removeViewsInLayout(layout2.getChildCount() - this.foundIds.size(), this.foundIds.size());
        }
        // Level numbers are 1-based, so level 1 maps to list index 0.
        Level curLevel = this.levels.get(nbrToLoad -1);
        this.currentLevel = curLevel;
        // The level is complete once foundIds reaches this count.
        this.requiredHits = curLevel.getDifferenceCount();

        this.image1Bitmap = BitmapLoader.loadBitmap(this, curLevel.getLeftImage());
        this.image2Bitmap = BitmapLoader.loadBitmap(this, curLevel.getRightImage());

        setupImage(this.gameImage1, this.image1Bitmap);
        setupImage(this.gameImage2, this.image2Bitmap);

        // Each saved index is marked found again and its marker is redrawn with isAnimated false,
        // so resuming can never start the completion animation.
        if (this.timeLeft != this.levelDuration) // if level continues from a page navigation
        {
            for (int i = 0; i < this.foundIds.size(); i++)
            {
                this.lastHit = curLevel.getDifference(this.foundIds.get(i));
                curLevel.getDifference(this.foundIds.get(i)).setFound(true); // mark the difference as found, without animation.
                // Its marks are drawn again, so the removal on completion takes only marks. Who
                // found it is not stored; the marks take player 1's colour.
                showHit(this.lastHit, false, 1);
            }
        }

        updateScoreboard();

        // The timer restarts from the remaining time, so the bar continues from where it stopped.
        createLevelTimer(this.timeLeft, 100);
        levelTimer.start();
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // Setup the animations and the listeners
    ////////////////////////////////////////////////////////////////////////////////////
    private void setupListeners()
    {
        // The rotation pivots on the centre of the error image, at half its width and half its
        // height.
        errorAnimation = new RotateAnimation(this.startRotation, this.endRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        errorAnimation.setDuration(this.getResources().getInteger(R.integer.errorDuration));
        errorAnimation.setRepeatCount(0);
        errorAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationStart(Animation animation) {
                // Each error sound gets its own MediaPlayer, which is released when playback
                // completes.
                if (soundOn) {
                    MediaPlayer mp = MediaPlayer.create(PlayMultiActivity.this, R.raw.error);
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Now that the sound file has finished playing, release the media player resources.
                            mp.release();
                        }

                    });
                    mp.start();
                }
                // The error images are visible only while the animation runs, and onAnimationEnd
                // hides them again.
                errorImage1.setVisibility(View.VISIBLE);
                errorImage2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }

            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation animation) {
                errorImage1.setVisibility(View.INVISIBLE);
                errorImage2.setVisibility(View.INVISIBLE);
            }
        });

        scaleDownAnimation =AnimationUtils.loadAnimation(this, R.anim.scale_down);
        scaleDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This listener is attached only to the animation started on the marker that
                // completes a level. The count is checked again before the level is closed.
                if (foundIds.size() >= requiredHits)
                {
                    // Elapsed time is given in whole seconds by integer division. For example, a
                    // duration of 60000 with 42500 left gives 17500 / 1000 = 17.
                    int duration = (levelDuration - timeLeft)/1000;
                    // The result is written when the level was never completed or the new time is
                    // not longer than the stored one, so a tie also overwrites the record.
                    if (levels.get(currentLevelNumber - 1).isCompleted() == false || levels.get(currentLevelNumber - 1).getDuration() >= duration)
                    {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
                        levels.get(currentLevelNumber - 1).setCompleted(true);
                        levels.get(currentLevelNumber - 1).setUpdateDate(dateFormat.format(new Date()));
                        levels.get(currentLevelNumber - 1).setDuration(duration);
                        // Errors made are the allowed count minus what is left, so 5 allowed with
                        // 3 left records 2.
                        levels.get(currentLevelNumber - 1).setErrors(getResources().getInteger(R.integer.errorsAllowed) - errorsRemaining);
                        LevelResults.saveLevelResult(getApplicationContext(),currentLevelNumber-1, levels.get(currentLevelNumber-1).getUpdateDate(), levels.get(currentLevelNumber - 1).getDuration(), levels.get(currentLevelNumber - 1).getErrors() );
                    }

                    // The markers must be removed before foundIds is cleared, because the number
                    // of views to remove comes from its size.
                    layout1.removeViewsInLayout(layout1.getChildCount() - foundIds.size(), foundIds.size());
                    layout2.removeViewsInLayout(layout2.getChildCount() - foundIds.size(), foundIds.size());

                    // Cancelling before advancing stops a late onFinish from sending the finished
                    // level to LostActivity.
                    levelTimer.cancel();
                    foundIds.clear();
                    currentLevelNumber++;
                    challengeNumber++;
                    // challengeNumber starts at 1 and rises once per completed level. With
                    // challengeCount 3, the third completion moves it to 4 and ends the match.
                    if (challengeNumber > challengeCount) {
                        String messageBoxTitle = getString(R.string.success_title);
                        // Fills the success text with both scores and appends the player 1 win,
                        // player 2 win or draw text from comparing them.
                        String messageBoxMessage = MessageFormat.format(getString(R.string.success_multi), player1Score, player2Score) + (player1Score > player2Score ? getString(R.string.player1win) : (player1Score < player2Score ? getString(R.string.player2win) : getString(R.string.gamedraw)));

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayMultiActivity.this);
                        builder.setMessage(messageBoxMessage);
                        builder.setTitle(messageBoxTitle);
                        builder.setIcon(R.drawable.win);
                        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(PlayMultiActivity.this, HomeActivity.class));
                                finish();
                            }
                        });
                        builder.show();

                        // show does not block, so progress is reset right away, while the OK
                        // button later goes home.
                        GamePreferences.resetProgress(getApplicationContext()); // clear state
                        restoreState();
                    } else {

                        Intent intent = new Intent(PlayMultiActivity.this,NextGameActivity.class);

                        // Progress is reset and then the new level number and both scores are
                        // written back, so the next level starts fresh while the scores carry
                        // over.
                        GamePreferences.resetProgress(getApplicationContext());
                        GamePreferences.saveLevel(getApplicationContext(), currentLevelNumber);
                        GamePreferences.setPlayer1Score(getApplicationContext(), player1Score);
                        GamePreferences.setPlayer2Score(getApplicationContext(), player2Score);
                        restoreState();
                        // With navigating true, onPause saves without finishing, onRestart returns
                        // early and the timer's onFinish does nothing. onActivityResult later
                        // loads the level and clears the flag.
                        navigating = true;
                        // create activity with result code
                        startActivityForResult(intent, 0);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }

        });


        gameImage1.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the initial touch-down is scored, and other actions are consumed without
                // effect.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // Both touch listeners use the same hit test on the current level and differ
                    // only in which player is credited.
                    lastHit = findHit(image1Bitmap, image2Bitmap, (int)event.getX(), (int)event.getY());
                    if (lastHit != null)
                    {
                        // The index is added before showHit so that addMarker sees the updated
                        // count when it decides whether this hit completes the level.
                        foundIds.add(lastHit.getIndex());
                        player1Score += 1;
                        showHit(lastHit, true, 1);
                    } else{
                        // Each miss costs one error, and the remaining count later feeds the
                        // errors recorded for the level.
                        errorsRemaining--;

                        showErrorAt((int)event.getX(), (int)event.getY());
                    }

                    // finally let the image record the touch point
                    v.onTouchEvent(event);
                }
                return true;
            }
        });

        gameImage2.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {

                    // Same hit test as the first image. Touch coordinates are taken relative to
                    // this view and scaled by the shared drawn size.
                    lastHit = findHit(image1Bitmap, image2Bitmap, (int)event.getX(), (int)event.getY());
                    if (lastHit != null)
                    {
                        foundIds.add(lastHit.getIndex());
                        player2Score += 1;

                        showHit(lastHit, true, 2);
                    } else{

                        errorsRemaining--;

                        showErrorAt((int)event.getX(), (int)event.getY());
                    }
                    // finally let the image record the touch point
                    v.onTouchEvent(event);
                }
                return true;
            }
        });

        soundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is persisted immediately, separately from saveState.
                soundOn = !soundOn;
                if (soundOn) {
                    soundImage.setImageResource(R.drawable.sound);
                } else {
                    soundImage.setImageResource(R.drawable.mute);
                }

                // persist the sound setting
                GamePreferences.saveSound(PlayMultiActivity.this.getApplicationContext(), soundOn);
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // On Create: prepare the UI and invoke listeners
    ///////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The order matters. Saved values must override the config defaults, listeners need the
        // bound views, and loadLevel needs both the levels and the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_multi);

        this.readConfig();
        this.restoreState();
        this.bindViews();
        this.setupListeners();

        this.loadLevel(this.currentLevelNumber);

        // Load an ad into the AdMob banner view.
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.linearLayoutAdmob);
        // Adds a banner whose unit id comes from a string resource and requests an ad for it.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(this.getResources().getString(R.string.Admob_interstitial));
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    @Override
    public void onPause(){
        super.onPause();
        // The timer is stopped so it does not tick in the background, and the current timeLeft is
        // then saved.
        this.levelTimer.cancel();

        this.saveState();

        // A pause that does not come from the next-game navigation finishes the activity. During
        // that navigation the activity stays alive to receive onActivityResult.
        if (!this.navigating)
        {
            this.navigating = true;
            finish();
        }
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        // Back from the next-game screen, onActivityResult loads the level; loading it here too
        // would start a second timer.
        if (this.navigating) {
            return;
        }
        // Otherwise the screen is rebuilt from saved state in the same order as onCreate.
        this.readConfig();
        this.restoreState();
        this.bindViews();
        this.setupListeners();

        this.loadLevel(this.currentLevelNumber);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 is used. The level number was already advanced and the reset values
        // restored before navigating, so this loads the next level from the start.
        switch(requestCode) {
            case 0://requestCode
                this.loadLevel(this.currentLevelNumber);
                this.navigating = false;
        }
    }



    private String imageLocation;
    private SaundProgressBar timerBar;
    private RelativeLayout layout1;
    private RelativeLayout layout2;

    private int scoreStep;
    private CountDownTimer levelTimer;
    /**
     * Level numbers are 1-based positions in the shuffled list.
     */
    private int currentLevelNumber = 1;
    private int challengeCount;
    /**
     * This counter is held only in this field and is not included in saveState.
     */
    private int challengeNumber = 1;
    private int hitHeight;
    private int hitWidth;
    private int levelDuration;
    /**
     * Remaining milliseconds, updated on every timer tick and saved on pause.
     */
    private int timeLeft;
    private boolean soundOn;
    /**
     * True while another screen opened by this game is in front. It suppresses the timer's
     * onFinish and changes what onPause and onRestart do.
     */
    private boolean navigating;
    private int errorsRemaining = 0;
    private int spareCounter = 0;
    private int requiredHits = 0;
    private int player1Score = 0;
    private int player2Score = 0;
    /**
     * Drawn size of the game image in view pixels, recorded by setupImage before the first draw.
     */
    private int imageWidth;
    private int imageHeight;

    private TextView player1ScoreView;
    private TextView player2ScoreView;

    private ImageView soundImage;
    private TextView hintCountView;
    private ImageView hintImage;

    private TouchImage gameImage1;
    private TouchImage gameImage2;

    private ImageView errorImage1;
    private ImageView errorImage2;

    private float startRotation;
    private float endRotation;
    private RotateAnimation errorAnimation;
    private Animation scaleDownAnimation;

    /**
     * Indices of the differences found in the current level. Its size equals the number of markers
     * at the end of each layout.
     */
    private ArrayList<Integer> foundIds;

    private RelativeLayout.LayoutParams errorLayoutParams;

    private ArrayList<Level> levels;
    private Level currentLevel;
    private Difference lastHit;

    private Bitmap image1Bitmap;
    private Bitmap image2Bitmap;

    private void showErrorAt(int xpos, int ypos)
    {
        // Centres the error image on the touch point using its current size. For example, a touch
        // at x 200 with a 60 px image gives a left margin of 170.
        this.errorLayoutParams.leftMargin = xpos-(this.errorImage1.getWidth()/2);
        this.errorLayoutParams.topMargin = ypos-(this.errorImage1.getHeight()/2);
        this.errorImage1.setLayoutParams(this.errorLayoutParams);
        this.errorImage1.startAnimation(this.errorAnimation);
        this.errorImage2.setLayoutParams(this.errorLayoutParams);
        this.errorImage2.startAnimation(this.errorAnimation);
    }

    /**
     * Converts the touch from view pixels to bitmap pixels using the bitmap width over the drawn
     * width. With a bitmap 800 wide drawn 400 wide, a touch at x 150 maps to 300.
     */
    private Difference findHit(Bitmap image1, Bitmap image2, int x, int y)
    {
        float percentageX = (float)image1.getWidth() / (float)this.imageWidth;
        float percentageY = (float)image1.getHeight() / (float)this.imageHeight;
        x = (int)((float)x * percentageX);
        y = (int)((float)y * percentageY);

        return this.currentLevel.findDifference(x,y,true);
    }

    /**
     * Plays the hit sound if sound is on, refreshes the scores and adds the player's marker at the
     * same bitmap point in both layouts.
     */
    private void showHit(Difference hit, boolean isAnimated, int userId)
    {

        if (this.soundOn == true) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.hit);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Now that the sound file has finished playing, release the media player resources.
                    mp.release();
                }
            });
            mp.start();
        }

        updateScoreboard();
        addMarker(layout1, image1Bitmap, hit.getX(), hit.getY(), isAnimated, userId);
        addMarker(layout2, image2Bitmap, hit.getX(), hit.getY(), isAnimated, userId);
    }

    private void addMarker(RelativeLayout layout, Bitmap bitmap, int xPos, int yPos, boolean isAnimated, int userID)
    {
        // Applies the inverse of findHit's scale, from bitmap to view pixels. With a drawn width
        // of 400 and a bitmap width of 800, a difference at x 300 lands at 150.
        float percentageX = (float)this.imageWidth / (float)bitmap.getWidth();
        float percentageY = (float)this.imageHeight / (float)bitmap.getHeight();
        xPos = (int)(xPos * percentageX);
        yPos = (int)(yPos * percentageY);
        ImageView img=new ImageView(this);

        if (userID == 1)
        {
            img.setImageResource(R.drawable.player1);
        } else {
            img.setImageResource(R.drawable.player2);
        }
        RelativeLayout.LayoutParams lparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        // The margins centre the hit circle on the point: the left margin is x minus half the
        // circle, and the right margin is the drawn width minus x plus half the circle. With a
        // width of 400, x of 150 and a circle of 80, that gives 110 on the left and 210 on the
        // right.
        lparams.setMargins(xPos-this.hitHeight/2,yPos-this.hitWidth/2, (int)(percentageX * bitmap.getWidth())-(xPos+this.hitHeight/2), (int)(percentageY * bitmap.getHeight()) -(yPos+this.hitWidth/2));
        img.setLayoutParams(lparams);

        if (isAnimated)
        {
            // Other markers get their own freshly loaded copy of the animation, so their end does
            // not reach the completion listener.
            if (this.foundIds.size() >= this.requiredHits) //launch the scale down animation which in turn launches the next game at the end
            {
                img.startAnimation(this.scaleDownAnimation);
            } else { // launch a simple scale down animation
                img.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_down));
            }
        }
        // The marker goes last among the layout's children, which the count-based removal in
        // loadLevel and at completion relies on.
        layout.addView(img);
    }

    @Override
    public void onBackPressed() {
        // Back always leaves the game for the home screen.
        startActivity(new Intent(PlayMultiActivity.this, HomeActivity.class));
        finish();
    }
}
