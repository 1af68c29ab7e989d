/*
 * Shows a full-screen help page with two localized text blocks around an image, all sized from the
 * screen's pixel dimensions, plus a footer with a back button. onCreate reads the screen size
 * first, because every padding and height used later is derived from it. It then loads the sound
 * and language settings from DatabaseOpenHelper and builds the LanguageStringClass that supplies
 * the texts, fonts and button labels. setFooter must run after that object exists. The back button
 * plays a sound and finishes, and onDestroy cleans up the view tree and releases the sounds.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class HelpPageActivity extends Activity {

	private LinearLayout linerLayout_top;
	// 表示するテキストビュー
	private TextView time_text;
	private TextView gallaly_text;

	// サウンド設定変更ボタン
	private Button sound_on_btn;
	private Button sound_off_btn;
    //ヘルプ表示ボタン
	private Button howToPlay;
    //前の画面に遷移
	private Button back_btn;

	private int is_sound_num;

	private LanguageStringClass LanguageStringClassManager;
	private TextView[] language_text_view;
	private int language_num;

	// 余白の基本幅（画面幅の1/40）
	private int sukima;

	private DatabaseOpenHelper databaseOpenHelper;
	private Context context;
	private static final int WHAT = 0;

	private double puzzle_par = 0.8;
	private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final int MA = LinearLayout.LayoutParams.MATCH_PARENT;

	private CustomDialog mDialog;
	private DisplayMetrics metrics;
	private float maxScrnWidth;
	private float maxScrnHeight;
	private SoundManager soundManager;

	private int handrler_times = 10;
	private int seconds = 0;

	// 問題パーツの高さ横幅の割合
	private double body_par = 0.8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		final WindowManager wm = window.getWindowManager();
		// Android only accepts a window feature request before setContentView is called, so this
		// must stay above the layout inflation below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		maxScrnWidth = metrics.widthPixels;
		maxScrnHeight = metrics.heightPixels;
		setContentView(R.layout.help_page);

		context = getApplicationContext();
		databaseOpenHelper = new DatabaseOpenHelper(context);
		soundManager = new SoundManager(getApplicationContext(), databaseOpenHelper.getIsSound());

		// The base margin is 1/40 of the screen width; for example, a 1080 px wide screen gives 27
		// px.
		sukima = (int) (maxScrnWidth / 40);
		is_sound_num = databaseOpenHelper.getIsSound();
		getIntent();


		Log.d("testlist", "www" + maxScrnWidth + "  hhhh" + maxScrnHeight);

		language_num = databaseOpenHelper.getLanguageNum();
		LanguageStringClassManager = new LanguageStringClass(language_num);
		ScrollView scroll_body = (ScrollView) findViewById(R.id.body_scroll);
		// The scroll area takes 90% of the screen height (1920 px gives 1728 px), which leaves the
		// remaining tenth for the footer built in setFooter.
		scroll_body.getLayoutParams().height = (int)(maxScrnHeight * 0.9);
		LinearLayout layout =  (LinearLayout) findViewById(R.id.top_puzzle);
		scroll_body.getLayoutParams().height= (int)(maxScrnHeight*0.9);

		// Horizontal padding is twice the vertical padding; with sukima at 27 px, the text gets 54
		// px on the sides and 27 px above and below.
		int yohaku_width = 2 * sukima;
		TextView help_text1 = (TextView) findViewById(R.id.help_text1);
		help_text1.setPadding(yohaku_width, sukima, yohaku_width, sukima);

		ImageView image_help = (ImageView) findViewById(R.id.help_img);


		String help_str1 = LanguageStringClassManager.howToComent1();
		String tag_color = "#ffff00";
		// replaceAll treats these tags as regular expressions, but they contain no special
		// characters. "<STRONG_COLOR>tap<STRONG_COLOR_END>" becomes "<font
		// color="#ffff00">tap</font>", which Html.fromHtml then renders in yellow.
		help_str1 = help_str1.replaceAll("<STRONG_COLOR>", "<font color=\"" + tag_color + "\">");
		help_str1 = help_str1.replaceAll("<STRONG_COLOR_END>", "</font>");
		Log.d("testlist",help_str1);
		help_text1.setText(Html.fromHtml(help_str1));
		help_text1.setTextColor(Color.WHITE);
		LanguageStringClassManager.setEmbeddedFont(help_text1, getAssets());

		Bitmap help_bmg = BitmapFactory.decodeResource(getResources(),
				R.drawable.help);
		// The help image is rescaled against the full screen width before it is shown.
		help_bmg = StaticData.resizeImg(help_bmg, (int)maxScrnWidth, 0f);
		image_help.setImageBitmap(help_bmg);
		TextView help_text2 = (TextView) findViewById(R.id.help_text2);

		// The second text block goes through the same tag-to-font replacement as the first, so
		// highlighted words use the same yellow.
		String help_str2 = LanguageStringClassManager.howToComent2();
		help_str2 = help_str2.replaceAll("<STRONG_COLOR>", "<font color=\"" + tag_color + "\">");
		help_str2 = help_str2.replaceAll("<STRONG_COLOR_END>", "</font>");
		help_text2.setPadding(yohaku_width, sukima, yohaku_width, sukima);

		Log.d("testlist",help_str2);
		LanguageStringClassManager.setEmbeddedFont(
				help_text2, getAssets());
		help_text2.setText(Html.fromHtml(help_str2));
		help_text2.setTextColor(Color.WHITE);
		// This runs last because setFooter uses LanguageStringClassManager for fonts and the
		// back-button label.
		setFooter();



	}

	/**
	 * Builds the footer at 10% of the screen height. The help button gets an empty label and the
	 * back button gets the localized btnStrings(2). Only the back button gets a click listener
	 * here, and it closes this screen.
	 */
	public void setFooter() {
		double footer_par = 0.1;
		LinearLayout linerLayout_footer = (LinearLayout) findViewById(R.id.top_down_sub);
		// ヘルプボタン
		howToPlay = (Button) findViewById(R.id.how_to_btn);
		// 前へボタン
		back_btn = (Button) findViewById(R.id.back_to_btn);
		LanguageStringClassManager.setEmbeddedFont(howToPlay, getAssets());
		LanguageStringClassManager.setEmbeddedFont(back_btn, getAssets());
		back_btn.setOnClickListener(new ClickListenerFinish());
		StaticData.setFotterLayout(linerLayout_footer, howToPlay, back_btn,
				"", LanguageStringClassManager.btnStrings(2),
				maxScrnWidth, maxScrnHeight * footer_par);
	}

	class ClickListenerFinish implements View.OnClickListener {
		/**
		 * Plays the back sound before finish, so the sound starts while the activity is still
		 * alive.
		 */
		public void onClick(View v) {
			soundManager.playSoundBackBtn();
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Detaches the views under top_top and frees the sound resources held by soundManager.
		super.onDestroy();
		StaticData.cleanupView(findViewById(R.id.top_top));
		soundManager.allSoundRelease();
		linerLayout_top = null;
		databaseOpenHelper = null;
	}
}
