/*
 * Title screen. It sets a full-screen background image scaled to the screen width and shows three
 * buttons sized from the screen metrics. Their labels come from LanguageStringClass, using the
 * language number stored through DatabaseOpenHelper. Play and gallery go through SplashActivity
 * with set_number_splash 1 or 6, while settings opens SettingPageActivity directly. Each of these
 * clicks plays the button sound and finishes this screen. If the stored language is 0, onCreate
 * forwards straight to LanguagePageActivity; otherwise it shows a Fluct interstitial ad.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.voyagegroup.android.fluct.jar.FluctInterstitial;

public class StartActivity extends Activity {
	/**
	 * Short names for the two layout-parameter sizes.
	 */
	private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
	private final int MA = ViewGroup.LayoutParams.MATCH_PARENT;

	private RelativeLayout relativeLayout_all;
	private DatabaseOpenHelper databaseOpenHelper;
	private LanguageStringClass LanguageStringClassManager;
	private int language_num;
	private Button[] down_btn;
	private SoundManager soundManager;

	private DisplayMetrics metrics;
	private float maxScrnWidth;
	private float maxScrnHeight;

	private Bitmap back_btm;

	private TextView time_text;

	private int handrler_times = 10;
	private int remain_seconds = 0;

	// ---------- for fluct ---------- //
	private FluctInterstitial mFluctInterstitial;
	/**
	 * The callback ignores the ad info it receives, so ad results have no effect on this screen.
	 */
	private final FluctInterstitialCallback mInterstitialCallback = new FluctInterstitialCallback();

	// FluctInterstitialCallback
	private final class FluctInterstitialCallback implements
			FluctInterstitial.FluctInterstitialCallback {

		@Override
		public void onReceiveAdInfo(int adInfo) {
		}

	}

	// ---------- for fluct off---------- //

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全画面表示
		Window windows = getWindow();
		windows.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		windows.getWindowManager();

		// タイトルを非表示に
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Width and height in pixels. Every button size, text size and margin below is scaled from
		// these.
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		maxScrnWidth = metrics.widthPixels;
		maxScrnHeight = metrics.heightPixels;

		// Comes after requestWindowFeature, which Android only accepts before content is set.
		setContentView(R.layout.start);

		databaseOpenHelper = new DatabaseOpenHelper(getApplicationContext());

		// A value of 0 sends the user to language selection at the end of onCreate.
		language_num = databaseOpenHelper.getLanguageNum();
		LanguageStringClassManager = new LanguageStringClass(language_num);
		soundManager = new SoundManager(getApplicationContext(),
				databaseOpenHelper.getIsSound());

		relativeLayout_all = (RelativeLayout) findViewById(R.id.top);
		LinearLayout top_up_layout = (LinearLayout) findViewById(R.id.top_up);
		LinearLayout top_puzzle_layout = (LinearLayout) findViewById(R.id.top_puzzle);
		LinearLayout top_down_layout = (LinearLayout) findViewById(R.id.top_down_sub);
		LinearLayout top_btn_group_layout = (LinearLayout) findViewById(R.id.top_btn_group);
		top_btn_group_layout.setGravity(Gravity.CENTER);

		back_btm = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.title);
		// Scaled to the full screen width before it becomes the background of the top layout.
		back_btm = StaticData.resizeImg(back_btm, maxScrnWidth, 0);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(((int) maxScrnWidth),
				back_btm.getHeight());
		setBackground(relativeLayout_all, new BitmapDrawable(getResources(),
				back_btm));
		// Eight slots, of which only 0, 3 and 6 are filled; the rest stay null. Slot 6 shows
		// btnStrings(4), so slot numbers and string indexes do not match.
		down_btn = new Button[8];
		down_btn[0] = (Button) findViewById(R.id.btn01);
		down_btn[3] = (Button) findViewById(R.id.btn04);
		down_btn[6] = (Button) findViewById(R.id.btn07);

		// Button backgrounds in order: play, gallery, settings.
		int[] drawable_btn_id = { R.drawable.button_red_500,
				R.drawable.button_blue_500, R.drawable.button_brown_500_01 };
		// 問題プレイボタン
		setButtonx1(down_btn[0], drawable_btn_id[0],
				LanguageStringClassManager.btnStrings(0));
		// ギャラリー
		setButtonx1(down_btn[3], drawable_btn_id[1],
				LanguageStringClassManager.btnStrings(3));
		// 設定
		setButtonx1(down_btn[6], drawable_btn_id[2],
				LanguageStringClassManager.btnStrings(4));

		// The flag selects the target: false opens the puzzle list, true opens the gallery.
		down_btn[0].setOnClickListener(new ClickListenerPuzzzleListGame(false));
		down_btn[3].setOnClickListener(new ClickListenerPuzzzleListGame(true));
		down_btn[6].setOnClickListener(new ClickListenerSettingPage());

		// ボタンのFontをアプリ内に保持しているFontにする
		{
			LanguageStringClassManager.setEmbeddedFont(down_btn[0], getAssets());
			LanguageStringClassManager.setEmbeddedFont(down_btn[3], getAssets());
			LanguageStringClassManager.setEmbeddedFont(down_btn[6], getAssets());
		}

		// The buttons were already built above, so onDestroy still finds the views and the bitmap
		// to release when this screen is redirected.
		if (language_num == 0) {
			Intent intent = new Intent(getApplicationContext(),
					LanguagePageActivity.class);

			intent.setAction(Intent.ACTION_VIEW);
			startActivity(intent);
			finish();

		} else {
			// Built on the application context, so the ad does not keep a reference to this
			// activity.
			mFluctInterstitial = new FluctInterstitial(getApplicationContext());
			mFluctInterstitial.setFluctInterstitialCallback(mInterstitialCallback);
			mFluctInterstitial.showIntersitialAd();
		}
	}

	/**
	 * Uses View.setBackground from API 16 (JELLY_BEAN) on, and the older setBackgroundDrawable
	 * below that. The version check is why the NewApi lint warning is suppressed. Returns the same
	 * view.
	 */
	@SuppressLint("NewApi")
	private View setBackground(View v, Drawable newbackgroundDrawable) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			v.setBackgroundDrawable(newbackgroundDrawable);
		} else {
			v.setBackground(newbackgroundDrawable);

		}
		return v;
	}

	/**
	 * Full-width variant at 95% of the screen. setButtonx2 uses 45% and setButtonx3 30%. The
	 * button must already have layout params, meaning it was inflated inside a parent.
	 */
	public void setButtonx1(Button btn_view, int drawable_id, String btn_name) {
		btn_view.getLayoutParams().width = ((int) (maxScrnWidth * 0.95));
		setButton(btn_view, drawable_id, btn_name);
	}

	public void setButtonx3(Button btn_view, int drawable_id, String btn_name) {
		btn_view.getLayoutParams().width = ((int) (maxScrnWidth * 0.3));
		setButton(btn_view, drawable_id, btn_name);
	}

	/**
	 * Shared styling. Text size is width/35 in sp, so 1080 px gives 30 after truncation. Height is
	 * 7% of the screen height, so 1920 px gives 134. The bottom margin is width/40×1.5, so 1080 px
	 * gives 40.
	 */
	public void setButton(Button btn_view, int drawable_id, String btn_name) {
		btn_view.setBackgroundResource(drawable_id);
		btn_view.setTextSize(((int) (maxScrnWidth / (35))));
		btn_view.setTextColor(Color.YELLOW);
		btn_view.setText(btn_name);
		btn_view.getLayoutParams().height = (int) (maxScrnHeight * 0.07);

		// This cast needs the parent to supply MarginLayoutParams; otherwise it throws
		// ClassCastException.
		ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) btn_view
				.getLayoutParams();
		mlp.setMargins(0, 0, 0, (int) (maxScrnWidth / 40 * 1.5));
	}

	public void setButtonx2(Button btn_view, int drawable_id, String btn_name) {
		btn_view.getLayoutParams().width = ((int) (maxScrnWidth * 0.45));
		setButton(btn_view, drawable_id, btn_name);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.puzzle, menu);
		return true;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		super.onDestroy();
		StaticData.cleanupView(findViewById(R.id.top));
		// The background is cleared before back_btm is recycled below, so the view never draws a
		// recycled bitmap.
		relativeLayout_all.setBackgroundDrawable(null);
		// Covers all eight slots, including the null ones.
		for (int i = 0; i < down_btn.length; i++) {
			down_btn[i] = null;
		}

		if (back_btm != null) {
			back_btm.recycle();
			back_btm = null;
		}
	}

	/**
	 * Sends both play and gallery through SplashActivity rather than opening PuzzleListActivity
	 * directly.
	 */
	class ClickListenerPuzzzleListGame implements View.OnClickListener {
		private int game_nanido = 0; // 難易度
		boolean is_gallaly = false;

		ClickListenerPuzzzleListGame(boolean is_gallaly) {
			this.is_gallaly = is_gallaly;
		}

		public void onClick(View v) {
			Intent intent = new Intent(getApplicationContext(),
					SplashActivity.class);

			intent.setAction(Intent.ACTION_VIEW);
			// インテントでパラメータを渡す
			if (is_gallaly) {
				intent.putExtra("set_number_splash", 6);
				// SplashActivity does not read this extra. It sets is_gallarey itself when
				// set_number_splash is 6.
				intent.putExtra("is_gallarey", true);
			} else {
				// 問題リストを開く
				intent.putExtra("set_number_splash", 1);
			}

			// The sound plays before the screen change, while this activity is still alive.
			soundManager.playSoundDefaultBtn();

			// 画面遷移
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Opens the gallery-mode list directly, without the splash, and finishes this screen.
	 */
	class ClickListenerGallrey_ implements View.OnClickListener {

		public void onClick(View v) {
			Intent intent = new Intent(getApplicationContext(),
					PuzzleListActivity.class);
			intent.setAction(Intent.ACTION_VIEW);

			intent.putExtra("is_gallarey", true);
			soundManager.playSoundDefaultBtn();
			startActivity(intent);
			finish();
		}
	}

	class ClickListenerHelpPage implements View.OnClickListener {
		public void onClick(View v) {
			Intent intent = new Intent(getApplicationContext(),
					HelpPageActivity.class);
			soundManager.playSoundDefaultBtn();

			intent.setAction(Intent.ACTION_VIEW);
			// 画面遷移
			startActivity(intent);
			finish();
		}
	}

	class ClickListenerSettingPage implements View.OnClickListener {
		public void onClick(View v) {
			Intent intent = new Intent(getApplicationContext(),
					SettingPageActivity.class);
			soundManager.playSoundDefaultBtn();

			intent.setAction(Intent.ACTION_VIEW);
			// 画面遷移
			startActivity(intent);

			finish();
		}
	}

	/**
	 * Opens the system share chooser with a fixed plain-text message, which also serves as the
	 * chooser title. It does not finish, so the user comes back to this screen.
	 */
	class ClickListenerSyoukai implements View.OnClickListener {
		public void onClick(View v) {

			// インテント作成
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			// シェア文
			String puzzle_time_syoukai = getString(R.string.app_name) + "\n"
					+ "おくりました"
					+ "<br>"
					+ "NOMAL 09:10";

			intent.putExtra(Intent.EXTRA_TEXT, puzzle_time_syoukai);

			// 確認ダイアログ出す場合
			startActivity(Intent.createChooser(intent, puzzle_time_syoukai));
		}
	}

}
