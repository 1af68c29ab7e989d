/*
 * Shows every language that LanguageStringClass provides as a tappable row in a scrolling list,
 * with the saved language highlighted in yellow. Languages are numbered from 1, matching row index
 * plus one. Tapping a row saves that number through DatabaseOpenHelper, opens StartActivity and
 * closes this screen. onCreate also reads the difficulty and puzzle index passed in the intent. It
 * works out a 2:3 puzzle box from the screen size, then adds the list to the top_puzzle layout.
 * Other methods open SplashActivity or SettingPageActivity, passing along extras.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

public class LanguagePageActivity extends Activity {

	// 表示するテキストビュー
	private TextView time_text;
	private TextView gallaly_text;

	private Button howToPlay;
	private Button back_btn;

	private LanguageStringClass LanguageStringClassManager;
	private TextView[] language_text_view;
	private int language_num;

	public int game_nanido;

	public int puzzle_array_number;

	public int puzzle_height;
	public int puzzle_width;

	public int seconds;

	// 余白の基本幅（画面幅の1/40）
	private float sukima;

	public int now_record;

	private DatabaseOpenHelper databaseOpenHelper;
	private Context context;
	private static final int WHAT = 0;

	private double puzzle_par = 0.8;
	private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final int MA = LinearLayout.LayoutParams.MATCH_PARENT;

	private CustomDialog mDialog;
	private DisplayMetrics metrics;
	public float maxScrnWidth;
	public float maxScrnHeight;
	private SoundManager soundManager;

	private int handrler_times = 10;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		final WindowManager wm = window.getWindowManager();
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		maxScrnWidth = metrics.widthPixels;
		maxScrnHeight = metrics.heightPixels;
		setContentView(R.layout.language_page);

		context = getApplicationContext();
		databaseOpenHelper = new DatabaseOpenHelper(context);
		soundManager = new SoundManager(getApplicationContext(), databaseOpenHelper.getIsSound());

		// Here the base margin is kept as a float, 1/40 of the screen width.
		sukima = maxScrnWidth / 40;
		LinearLayout linerLayout_top = (LinearLayout) findViewById(R.id.top_top);
		linerLayout_top.setBackgroundResource(R.drawable.back_japan_first);
		Intent intent = getIntent();
		// Both extras fall back to 0 when absent. initActivity passes them back unchanged to
		// SplashActivity.
		game_nanido = intent.getIntExtra("game_nanido", 0);
		puzzle_array_number = intent.getIntExtra("puzzle_array_number", 0);
		LinearLayout linerLayout_puzzle = (LinearLayout) findViewById(R.id.top_puzzle);

		Log.d("testlist", "www" + maxScrnWidth + "  hhhh" + maxScrnHeight);
		// The width is chosen so a 200:300 box fills 80% of the screen height. For a 1920 px tall
		// screen, 1536 / 300 * 200 gives 1024 px.
		int puzzle_width = (int) ((maxScrnHeight * puzzle_par / 300.0) * 200.0);
		Log.d("testlist", "" + puzzle_width + "=" + (maxScrnHeight * puzzle_par) + "/" + 300 + "*" + 200);

		int puzzle_height = 0;
		Log.d("testlist",  "0w"+puzzle_width+"   h" +puzzle_height);
		// If that width overflows the screen, the width is clamped and the height is derived from
		// it instead. On a 720×1920 screen, 1024 > 720, so the box becomes 720×1080. On a
		// 1080×1920 screen, the box stays 1024 wide and 1536 tall.
		if (puzzle_width > maxScrnWidth) {
			puzzle_width = (int) maxScrnWidth;
			puzzle_height = (int) (maxScrnWidth / 200.0 * 300.0);
			Log.d("testlist",  "1w"+puzzle_width+"h" +puzzle_height);
		} else {
			puzzle_height = (int) (puzzle_width / 200.0 * 300.0);
			Log.d("testlist",  "2w"+puzzle_width+"  h" +puzzle_height);
		}

			language_num = databaseOpenHelper.getLanguageNum();
		LanguageStringClassManager = new LanguageStringClass(language_num);
		LinearLayout language_layout = new LinearLayout(this);
		// Row sizes come from a twentieth of the screen width. At 1080 px, the text size is 54 (in
		// sp, since setTextSize takes scaled pixels by default), each row is 216 px tall and 864
		// px wide, and rows are spaced 3 px apart.
		int one_char_size = (int) (maxScrnWidth/20);
		LayoutParams linerLayout_language_txt_params = new LayoutParams(
				(int)( maxScrnWidth * 0.8), one_char_size * 4);
		linerLayout_language_txt_params.setMargins(0, 3, 0, 0);
		language_layout.setOrientation(LinearLayout.VERTICAL);
		language_text_view = new TextView[LanguageStringClassManager
				.getLanguage().length];
		for (int i = 0; i < LanguageStringClassManager.getLanguage().length; i++) {
			language_text_view[i] = new TextView(this);
			language_text_view[i]
					.setText(LanguageStringClassManager.getLanguage()[i]);
			// Row i stands for language number i + 1, so only the row matching the saved number
			// turns yellow.
			if (language_num != i + 1) {
				language_text_view[i].setTextColor(Color.WHITE);
			} else {
				language_text_view[i].setTextColor(Color.YELLOW);
			}
			// Language numbers 9 and 29 get their own fonts from the two setFontFoce methods; the
			// other rows keep the default font.
			if(i+1 == 9 ){
				LanguageStringClassManager.setFontFoceINDIA(language_text_view[i], getAssets());
			}
			if(i+1 == 29 ){
				LanguageStringClassManager.setFontFoceBENGAL(language_text_view[i], getAssets());

			}
			language_text_view[i].setGravity(Gravity.CENTER);
			language_text_view[i].setTextSize(one_char_size);
			language_text_view[i].setHeight(one_char_size * 4);
			// ARGB 5A000000 is a translucent black behind each row, so the background image shows
			// through.
			language_text_view[i].setBackgroundColor(Color.parseColor("#5A000000"));
			language_layout.addView(language_text_view[i],
					linerLayout_language_txt_params);
			// Each listener captures its own 1-based language number when the row is built.
			language_text_view[i]
					.setOnClickListener(new ClickListenerSetLanguage(i + 1));
		}
		// The list content is sized to the full screen width and 80% of the screen height, and the
		// ScrollView is centered in the page.
		LayoutParams linerLayout_language_params = new LayoutParams(
				(int)maxScrnWidth, (int) (maxScrnHeight * puzzle_par));
		ScrollView scroll_layout = new ScrollView(this);
		linerLayout_language_params.gravity = Gravity.CENTER;
		language_layout.setGravity(Gravity.CENTER);
		scroll_layout.addView(language_layout, linerLayout_language_params);
		LayoutParams linerLayout_scroll_params = new LayoutParams(
				(int)maxScrnWidth, WC);
		scroll_layout.setForegroundGravity(Gravity.CENTER);
		linerLayout_scroll_params.gravity = Gravity.CENTER;

		linerLayout_puzzle.addView(scroll_layout,
                linerLayout_scroll_params);

		// Forces the container to the measured screen width, whatever the layout file declares.
		linerLayout_puzzle.getLayoutParams().width = (int)maxScrnWidth;


	}

	/**
	 * Reloads the title and back-button text from the current LanguageStringClass and reapplies
	 * its font. gallaly_text and back_btn must refer to views before this is called.
	 */
	public void changeText() {
		gallaly_text.setText(LanguageStringClassManager.pageTitleStrings(3));
		back_btn.setText(LanguageStringClassManager.btnStrings(2));
		LanguageStringClassManager.setEmbeddedFont(back_btn, getAssets());
		LanguageStringClassManager.setEmbeddedFont(gallaly_text, getAssets());
	}

	/**
	 * Saves the number first, then recolors every row so that only the new choice is yellow. The
	 * LanguageStringClass instance is not rebuilt here.
	 */
	public void setLanguageNum(int num) {
		language_num = num;
		databaseOpenHelper.upDateLanguage(num);
		for (int i = 0; i < LanguageStringClassManager.getLanguage().length; i++) {
			if (language_num != i + 1) {
				language_text_view[i].setTextColor(Color.WHITE);
			} else {
				language_text_view[i].setTextColor(Color.YELLOW);
			}
		}
	}

	// 言語ごとの項目に対応するクリックリスナー
	class ClickListenerSetLanguage implements View.OnClickListener {

		/**
		 * The default of 1 is always overwritten by the constructor.
		 */
		private int language_num = 1;

		// 各ボタンに対応した番号を設定するコンストラクタ
		ClickListenerSetLanguage(int language_num) {
			this.language_num = language_num;
		}

		public void onClick(View v) {

			// The choice is saved before StartActivity starts, and this screen finishes so that it
			// is not left on the back stack.
			setLanguageNum(this.language_num);
			soundManager.playSoundDefaultBtn();

			Intent intent = new Intent(context,StartActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			startActivity(intent);
			finish();

		}

	}

	class ClickListenerSetAdd implements View.OnClickListener {
		public void onClick(View v) {
		}
	}
	/**
	 * Reopens SplashActivity with the difficulty and puzzle index received at creation, plus
	 * set_number_splash 2.
	 */
	public void initActivity() {
		Intent intent = new Intent(context, SplashActivity.class);
		intent.setAction(Intent.ACTION_VIEW);
		intent.putExtra("puzzle_array_number", puzzle_array_number);
		intent.putExtra("game_nanido", game_nanido);
		intent.putExtra("set_number_splash", 2);
		startActivity(intent);
		finish();
	}
	/**
	 * Plays the back sound and opens SettingPageActivity with set_number_splash 1, then finishes
	 * this screen.
	 */
	class ClickListenerSetting implements View.OnClickListener {

		public void onClick(View v) {

			soundManager.playSoundBackBtn();

			Intent intent = new Intent(context, SettingPageActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.putExtra("set_number_splash", 1);
			startActivity(intent);
			finish();

		}
	}

	/**
	 * Prefixes "TIME" to the text that StaticData.setTime builds from the given number of seconds.
	 */
	private String setTime(int sec) {
		String time = "TIME";
		time = time + StaticData.setTime(sec);
		return time;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true makes the inflated puzzle menu visible.
		getMenuInflater().inflate(R.menu.puzzle, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();


		// Clears the helper reference, then detaches the views under top_top and releases all
		// sounds.
		databaseOpenHelper = null;
		StaticData.cleanupView(findViewById(R.id.top_top));
		soundManager.allSoundRelease();
	}
}
