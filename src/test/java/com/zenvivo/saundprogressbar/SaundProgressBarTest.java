/*
 * Robolectric tests of the play layout's progress bar. They read the label the bar draws from the
 * history of text drawn on the canvas shadow.
 */
package com.zenvivo.saundprogressbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seldelio.findthedifference.R;

@RunWith(RobolectricTestRunner.class)
public class SaundProgressBarTest {

    /**
     * Draws the bar onto a 200×50 bitmap and returns the last text drawn, which these tests take
     * to be the indicator's label.
     */
    private static String label(SaundProgressBar bar) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(shadowOf(canvas).getTextHistoryCount() - 1).text;
    }

    /** The indicator's label: the rounded percentage, 0% for a max of 0, or the formatter's text. */
    @Test
    public void indicatorLabel() {
        SaundProgressBar bar = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_play, null).findViewById(R.id.progressBar);
        bar.setMax(200);
        bar.setProgress(33);
        // 33 of 200 is 16.5%, which rounds to 17.
        assertEquals("17%", label(bar));

        bar.setMax(0);
        // With a max of 0 there is nothing to divide by, yet the label must still read 0%.
        assertEquals("0%", label(bar));

        bar.setMax(60000);
        bar.setProgress(42500);
        bar.setTextFormatter(value -> value / 1000 + " s");
        // 42500 / 1000 is 42 in integer division, so the label drops the .5.
        assertEquals("42 s", label(bar));
    }

    /** A plain (not layered) track is moved below the indicator once, and stays put on later draws. */
    @Test
    public void plainTrackKeepsItsBounds() {
        SaundProgressBar bar = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_play, null).findViewById(R.id.progressBar);
        bar.setProgressDrawable(new ColorDrawable(Color.GREEN));
        // Laying out gives the bar real bounds, so the first draw has space in which to place the
        // track.
        bar.layout(0, 0, 200, 50);
        label(bar);
        Rect drawn = bar.getProgressDrawable().copyBounds();
        // The second draw must not move the track again. Comparing against the copy taken after
        // the first draw shows whether it did.
        label(bar);
        assertEquals(drawn, bar.getProgressDrawable().getBounds());
    }
}
