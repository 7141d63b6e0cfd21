/*
 * Intro screen for multi-challenge mode. It shows the instructions with the configured number of
 * challenges. On Play it counts the levels in the asset XML, picks a random start level that
 * leaves room for that many challenges after it, resets saved progress, stores that level and
 * opens PlayMultiActivity. The back key returns to HomeActivity.
 */
package seldelio.findthedifference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.MessageFormat;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import unnamed.GamePreferences;
import unnamed.LevelParser;

public class MultiIntroActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_intro);

        TextView instr = (TextView) findViewById(R.id.textView1);
        // MessageFormat puts the integer resource into the placeholder of the multi_intro string.
        instr.setText(MessageFormat.format(
                getString(R.string.multi_intro),
                getResources().getInteger(R.integer.numberofchallenges)));

        Button play = (Button) findViewById(R.id.btnStart);
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Worked case: with 40 levels in the asset and 10 challenges, maxnumber is 30, and
                // the line below picks currnumber from 1 to 30.
                int maxnumber = countChallenges(getResources().getString(
                        R.string.imageLocation))
                        - getResources().getInteger(R.integer.numberofchallenges);

                // random first challenge so that enough challenges follow it
                int currnumber = (int) (Math.random() * maxnumber) + 1;

                // saveLevel runs after resetProgress, so the chosen start level is the last value
                // written.
                GamePreferences.resetProgress(getApplicationContext());
                GamePreferences.saveLevel(
                        getApplicationContext(),
                        currnumber);

                startActivity(new Intent(MultiIntroActivity.this,
                        PlayMultiActivity.class));

                finish();
            }
        });
    }

    /**
     * Parses the asset at the given path with LevelParser and returns how many levels it
     * collected. cnt is assigned only after the parse succeeds, so a missing asset or bad XML
     * yields 0.
     */
    private int countChallenges(String uri) {
        int cnt = 0;
        try {
            InputStream input;

            input = getBaseContext().getAssets().open(uri);

            XMLReader parser = SAXParserFactory.newInstance().newSAXParser()
                    .getXMLReader();

            LevelParser chal = new LevelParser();

            parser.setContentHandler(chal);
            parser.parse(new InputSource(input));

            cnt = chal.getLevels().size();

            input.close();

        } catch (Exception e) {
            e.getStackTrace();
        }
        return cnt;
    }

    /**
     * Only the first back event (repeat count 0) is consumed: it opens HomeActivity and closes
     * this screen. Held-key repeats and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {

            startActivity(new Intent(this,
                    HomeActivity.class));
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
