/*
 * Shows a loading image for 500 ms and then opens the screen chosen by the integer extra
 * set_number_splash, handing on the extras that screen needs. onCreate copies the caller's extras
 * into fields, builds a full-screen view and posts a splashHandler on a Handler. When
 * splashHandler.run fires, it reads those fields to build the next Intent, starts it and finishes
 * this screen. onDestroy drops pending callbacks, recycles the loading bitmap and cleans up the
 * view tree.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class SplashActivity extends Activity {

	private int set_number_splash;
	private boolean[] can_see_photo;
	private int puzzle_array_number;
	/**
	 * Only rows 0 to 2 are used. onCreate replaces each of them with the array from the intent,
	 * which is null when that extra is absent, so the preallocated 105-wide rows survive only at
	 * indexes above 2.
	 */
	private int[][] seconds_for_nanido = new int[StaticData.NANIDO_R_L_ARRAY.length][105];
	private int game_nanido;

	private Bitmap loading_bmp;
	private Handler hdl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int maxScrnWidth_a = metrics.widthPixels;

		Intent intent = getIntent();
		// Picks the branch in splashHandler.run: 1 and 6 open the puzzle list, 2 the puzzle, 3 the
		// web gallery, 4 and 5 the two pre-puzzle screens, and 7 the profile page.
		set_number_splash = intent.getIntExtra("set_number_splash", 0);
		// Forwarded only when set_number_splash is 3.
		can_see_photo = intent.getBooleanArrayExtra("can_see_photo");
		puzzle_array_number = intent.getIntExtra("puzzle_array_number", 0);

		// The three time arrays are forwarded only when set_number_splash is 4 or 5.
		seconds_for_nanido[0] = intent.getIntArrayExtra("seconds_for_nanido_0");
		seconds_for_nanido[1] = intent.getIntArrayExtra("seconds_for_nanido_1");
		seconds_for_nanido[2] = intent.getIntArrayExtra("seconds_for_nanido_2");
		game_nanido = intent.getIntExtra("game_nanido", 0);

		Log.d("testlist", "game_nanido_sp/1" + game_nanido);

		// タイトルを非表示に
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// フルスクリーンに
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Must run after requestWindowFeature, because Android rejects window features once
		// content has been set.
		setContentView(R.layout.splash);
		ImageView image_loading = (ImageView) findViewById(R.id.image_center);
		loading_bmp = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.loading_img);
		loading_bmp = StaticData.resizeImg(loading_bmp, 0,
				(maxScrnWidth_a / 2));
		TextView splash_text = (TextView) findViewById(R.id.splash_text);
		splash_text.setText("");
		splash_text.setTextSize(16);
		splash_text.setTextColor(Color.WHITE);
		// Padding unit of 1/40 of the screen width. For example, 1080 px gives 27, so the text
		// gets 54 px left and right and 27 px top and bottom.
		int sukima = maxScrnWidth_a / 40;
		splash_text.setPadding(sukima * 2, sukima, sukima * 2, sukima);

		image_loading.setImageBitmap(loading_bmp);

		// A Handler created here on the UI thread runs splashHandler on that same thread, so it
		// may start activities and touch views.
		hdl = new Handler();
		// 0.5秒後に指定のActivityに遷移
		int sp_time = 500;
		hdl.postDelayed(new splashHandler(), sp_time);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen left before the 500 ms are up starts no next screen.
		hdl.removeCallbacksAndMessages(null);
		if (loading_bmp != null) {
			loading_bmp.recycle();
			loading_bmp = null;
		}
		StaticData.cleanupView(findViewById(R.id.top_layout));
	}

	/**
	 * Runs once, after the delay. Each branch builds a fresh Intent whose extras are copied from
	 * the fields that onCreate filled.
	 */
	class splashHandler implements Runnable {
		public void run() {
			Intent intent = null;
			if (set_number_splash == 1) {
				intent = new Intent(getApplication(),
						PuzzleListActivity.class);
			} else if (set_number_splash == 6) {
				intent = new Intent(getApplication(),
						PuzzleListActivity.class);
				// This extra is the only difference from case 1.
				intent.putExtra("is_gallarey", true);
			} else if (set_number_splash == 2) {
				intent = new Intent(getApplication(), PuzzleActivity.class);
				intent.putExtra("puzzle_array_number", puzzle_array_number);
				intent.putExtra("game_nanido", game_nanido);
				Log.d("testlist", "game_nanido_sp/2" + game_nanido);

			} else if (set_number_splash == 3) {
				intent = new Intent(getApplication(),
						WebGalleryActivity.class);
				intent.putExtra("puzzle_array_number", puzzle_array_number);
				intent.putExtra("can_see_photo", can_see_photo);

			} else if (set_number_splash == 4) {
				intent = new Intent(getApplication(),
						PrePuzzleActivity.class);
				intent.putExtra("puzzle_array_number", puzzle_array_number);
				intent.putExtra("seconds_for_nanido_0",
						seconds_for_nanido[0]);
				intent.putExtra("seconds_for_nanido_1",
						seconds_for_nanido[1]);
				intent.putExtra("seconds_for_nanido_2",
						seconds_for_nanido[2]);
			} else if (set_number_splash == 5) {
				intent = new Intent(getApplication(),
						PrePuzzleFirstActivity.class);
				intent.putExtra("puzzle_array_number", puzzle_array_number);
				intent.putExtra("seconds_for_nanido_0",
						seconds_for_nanido[0]);
				intent.putExtra("seconds_for_nanido_1",
						seconds_for_nanido[1]);
				intent.putExtra("seconds_for_nanido_2",
						seconds_for_nanido[2]);
			} else if (set_number_splash == 7) {
				intent = new Intent(getApplication(),
						WebPageProfileActivity.class);
				// The modulo keeps the index inside ACTRESS_NAME. For example, with 10 names,
				// puzzle 23 becomes 3.
				intent.putExtra("acter_array_number", (puzzle_array_number
						% StaticData.ACTRESS_NAME.length));
				intent.setAction(Intent.ACTION_VIEW);
			}

			startActivity(intent);
			// Finishing removes the splash from the back stack, so Back from the next screen does
			// not return here.
			finish();
		}
	}
}
