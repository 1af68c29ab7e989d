/*
 * Drives the TimerClass layout with clicks. Its children are the time text at 0, start/pause at 1
 * and reset at 2. The test checks counting, a pause that freezes the display, reset to zero, and a
 * restart from zero.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The stopwatch layout of TimerClass. */
@RunWith(RobolectricTestRunner.class)
public class TimerClassTest {

    @Test
    public void startCountsPauseHoldsResetZeroes() throws Exception {
        LinearLayout layout = new TimerClass(RuntimeEnvironment.getApplication()).getLayout();
        TextView time = (TextView) layout.getChildAt(0);
        Button start = (Button) layout.getChildAt(1);
        Button reset = (Button) layout.getChildAt(2);

        start.performClick();
        assertEquals("PAUSE", start.getText().toString());
        // Reset stays disabled while the stopwatch runs.
        assertFalse(reset.isEnabled());
        run(500);
        String counted = time.getText().toString();
        // The time text is zero-padded with fixed width, so string order matches time order; the
        // 5-second bound allows for slow runs.
        assertTrue(counted, counted.compareTo("00:00:00.500") >= 0 && counted.compareTo("00:00:05") < 0);

        start.performClick();
        String paused = time.getText().toString();
        run(300);
        assertEquals("START", start.getText().toString());
        // After 300 ms more, the paused text has not changed.
        assertEquals(paused, time.getText().toString());
        assertTrue(reset.isEnabled());

        reset.performClick();
        assertEquals("00:00:00.000", time.getText().toString());
        start.performClick();
        run(100);
        // The paused value was at least 500 ms, so reading less after 100 ms shows the count
        // restarted from zero.
        assertTrue(time.getText().toString().compareTo(paused) < 0);
    }

    /** The stopwatch reads the wall clock: let real time pass, then run the queued ticks. */
    private static void run(long millis) throws InterruptedException {
        Thread.sleep(millis);
        // Runs the ticks the stopwatch posted within the next 50 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
