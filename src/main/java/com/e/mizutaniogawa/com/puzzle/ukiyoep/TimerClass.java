/*
 * Self-contained stopwatch: it builds a vertical LinearLayout holding a time label, a START/PAUSE
 * button and a RESET button, and the host adds it through getLayout. START sets startTime to now
 * minus any paused duration and starts MyHandler, which redraws the label as hh:mm:ss.mmm every 25
 * ms while isAlive is set. PAUSE stops the loop and stores the elapsed time in pauseTime.
 * startTime, pauseTime and me are static, so every instance shares them and the latest
 * construction overwrites them.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.ref.WeakReference;

public class TimerClass {

	private static final String ZERO = "00:00:00.000";
	private static long startTime;
	private static WeakReference<TimerClass> me;
	private static long pauseTime;
	private boolean isRunning = false;
	private TextView timeView;
	private Button btnStart;
	private Button btnReset;
	private MyHandler myHandler;
	private LinearLayout linear;

	public LinearLayout getLayout() {
		return linear;
	}

	public TimerClass(Context context) {
		// Each new instance clears the shared paused duration.
		pauseTime = 0;
		linear = new LinearLayout(context);
		timeView = new TextView(context);
		btnStart = new Button(context);
		btnReset = new Button(context);
		me = new WeakReference<TimerClass>(this);
		myHandler = new MyHandler(me);

		timeView.setText(ZERO);
		timeView.setTextSize(25);
		timeView.setTextColor(Color.BLACK);
		timeView.setGravity(Gravity.CENTER_HORIZONTAL);

		btnStart.setText("START");
		btnStart.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (isRunning) {
					myHandler.isAlive = false;
					// Saves the elapsed time. Resuming then subtracts it from now, so after a
					// pause at 3000 ms the display picks up at 3 s.
					pauseTime = System.currentTimeMillis() - startTime;
					// Drops any tick still queued, so the label stops at once instead of after one
					// more update.
					myHandler.removeMessages(MyHandler.WHAT);
					me.get().btnStart.setText("START");
					me.get().btnReset.setEnabled(true);
					isRunning = false;
				} else {
					startTime = System.currentTimeMillis() - pauseTime;
					myHandler.isAlive = true;
					myHandler.sendEmptyMessage(MyHandler.WHAT);
					me.get().btnStart.setText("PAUSE");
					// RESET is disabled while running, because it only clears the label and
					// pauseTime and cannot move startTime.
					me.get().btnReset.setEnabled(false);
					isRunning = true;
				}
			}
		});

		btnReset.setText("RESET");
		btnReset.setEnabled(true);
		btnReset.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				timeView.setText(ZERO);
				// The next START then counts from zero.
				pauseTime = 0;
			}
		});

		linear.setOrientation(LinearLayout.VERTICAL);
		linear.addView(timeView);
		linear.addView(btnStart);
		linear.addView(btnReset);
	}

	private static class MyHandler extends Handler {
		public static final int WHAT = 1;
		private static final long DELAY = 25;

		private TextView timeView;
		private long timeDiff;
		private long millsec;
		private long sec;
		private long min;
		private long hour;
		public boolean isAlive = false;

		MyHandler(WeakReference<TimerClass> me) {
			timeView = me.get().timeView;
		}

		@Override
		public void handleMessage(Message msg) {
			// Keeps at most one tick queued, even if START sends a message while a delayed one is
			// pending.
			removeMessages(WHAT);

			// Splits elapsed milliseconds into fields. For example, 3,725,042 ms gives millsec 42,
			// sec 5, min 2 and hour 1, shown as 01:02:05.042. The hour wraps after 60.
			timeDiff = System.currentTimeMillis() - startTime;
			millsec = timeDiff % 1000;
			timeDiff /= 1000;
			sec = timeDiff % 60;
			timeDiff /= 60;
			min = timeDiff % 60;
			timeDiff /= 60;
			hour = timeDiff % 60;

			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			PrintStream printStream = new PrintStream(buffer);
			// Positional, zero-padded format. The text is then read back from the byte buffer
			// using the platform default charset.
			printStream.printf("%1$02d:%2$02d:%3$02d.%4$03d", hour, min, sec,
					millsec);
			timeView.setText(buffer.toString());
			try {
				buffer.close();
			} catch (IOException e) {
			}
			printStream.close();

			// Clearing isAlive ends the loop after the current redraw.
			if (isAlive) {
				sendEmptyMessageDelayed(WHAT, DELAY);
			}
		}
	}
}
