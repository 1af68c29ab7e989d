/*
 * Runs one puzzle round. onCreate sizes a header, a 2:3 puzzle view and a footer from the screen's
 * pixel size, reads the difficulty, puzzle index and three per-difficulty time arrays from the
 * launching intent, then starts the timer. The inner TimerClass posts handler messages every 25
 * ms; each one copies the elapsed milliseconds into seconds and the time label until the
 * PuzzleView reports completion, and then the timer stops itself. askMoreDialog builds a result
 * dialog whose buttons restart through SplashActivity or share on Twitter. Sharing runs OAuth in
 * AsyncTasks, and the browser callback comes back through onNewIntent.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import jp.co.voyagegroup.android.fluct.jar.FluctView;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Each exit to another activity forwards the three seconds_for_nanido rows and then calls finish,
 * so this activity does not stay under the next screen.
 */
public class PuzzleActivity extends Activity {

	private Context context;
	/**
	 * Timer messages do not use this value; they use the timer handler's own WHAT of 1.
	 */
	private final static int WHAT = 0;

	// display
	private DisplayMetrics metrics;
	/**
	 * Pixel size of the display, read once in onCreate; every header, puzzle, footer, text and
	 * dialog size below is derived from these two values.
	 */
	public float maxScrnWidth;
	public float maxScrnHeight;

	/**
	 * Difficulty index taken from the intent (0 if absent). It selects the background music, the
	 * database record and the difficulty forwarded on exit.
	 */
	public int game_nanido;
	public int puzzle_array_number;

	private LanguageStringClass LanguageStringClassManager;
	private SoundManager soundManager;

	//------------------------
	//		ヘッダ関連
	//------------------------
	// レイヤー関連
	private double head_par =0.05;
	/**
	 * Shares of the screen height: header 5%, puzzle area 80%, footer 15%, which add up to the
	 * whole height.
	 */
	private double puzzle_par =0.80;
	private double footer_par =0.15;

	//------------------------
	//		各ビュー
	//------------------------
	private PuzzleView puzzle;
	private TimerClass time_class;
	private TextView time_text;

	private CustomDialog mDialog;

	//------------------------
	//		sub
	//------------------------
	private float sukima;

	//------------------------
	//		データベース
	//------------------------
	private DatabaseOpenHelper databaseOpenHelper;

	//---------------------------
	//		twitter関連
	//---------------------------
	private String mCallbackURL;
	private Twitter mTwitter;
	private RequestToken mRequestToken;
	private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final int MA = LinearLayout.LayoutParams.MATCH_PARENT;

	//---------------------------
	//		仮の変数
	//---------------------------
	private int handrler_times=10;

	//---------------------------
	//		完了図面関連
	//---------------------------
	public int seconds=0;
	/**
	 * Previous record for this puzzle and difficulty, loaded in onCreate; the dialog treats -1 as
	 * "no record yet".
	 */
	public int now_record=0;
	private int language_num;
	/**
	 * The rows allocated here are replaced in onCreate by the intent's three arrays. If an extra
	 * is missing, getIntArrayExtra leaves that row null. The back button replaces the whole table
	 * with fresh database values.
	 */
	private int[][] seconds_for_nanido=new int[StaticData.NANIDO_R_L_ARRAY.length][105];

	private FluctView mFluctView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ウィンドウ単位でシステムUIを非表示
		Window windows = getWindow();
		// Fullscreen is set on the window before setContentView, and the title feature is
		// requested before content is set, as Android requires.
		windows.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		windows.getWindowManager();

		// タイトルバー削除
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		//------------------
		//		取得＿画面サイズ
		//------------------
		metrics = new DisplayMetrics();
		// Sizes are raw pixels from the default display, so the layout follows the orientation the
		// activity was created in.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		maxScrnWidth  = metrics.widthPixels ;
		maxScrnHeight = metrics.heightPixels ;

		//レイアウトの設定
		setContentView(R.layout.activity_puzzle_game);

		//------------------------
		//		アクティビティ起動時の処理
		//------------------------
 		//アプリケーションのコンテクスト
		context = getApplicationContext();

		//アプリ記録用データベース
		databaseOpenHelper = new DatabaseOpenHelper(context);
		language_num=databaseOpenHelper.getLanguageNum();

		//言語別の文字列とフォント
		LanguageStringClassManager = new LanguageStringClass(language_num);

		// The sound manager gets the stored sound on/off setting at construction.
		soundManager = new SoundManager(this.getApplicationContext(),databaseOpenHelper.getIsSound() );

		//間隔
		sukima = maxScrnWidth/40;

		//-----------------------------
		//		ヘッダーの設定
		//-----------------------------
		LinearLayout linerLayout_head= (LinearLayout) findViewById(R.id.top_up);
		LinearLayout.LayoutParams  linerLayout_head_params = new LinearLayout.LayoutParams(
				(int)maxScrnWidth,(int)(maxScrnHeight*head_par));
		linerLayout_head_params.setMargins(0, 0, 0, 0);
		// Header strip: full screen width, 5% of the screen height, with no margins.
		linerLayout_head.setLayoutParams(linerLayout_head_params);


		//------------------
		//		起動準備
		//------------------
		Intent intent = getIntent();

		//---------------
		//		その他+必要
		//---------------
		game_nanido =  intent.getIntExtra("game_nanido", 0);
		puzzle_array_number = intent.getIntExtra("puzzle_array_number", 0);
		// Rows 0 to 2 are filled from the intent.
		seconds_for_nanido[0]= intent.getIntArrayExtra("seconds_for_nanido_0");
		seconds_for_nanido[1]= intent.getIntArrayExtra("seconds_for_nanido_1");
		seconds_for_nanido[2]= intent.getIntArrayExtra("seconds_for_nanido_2");
		// Music is chosen by difficulty here. onResume selects it again and only plays it if the
		// puzzle is unfinished.
		soundManager.setMusicPlayer( game_nanido );
		Log.d("testlist", "game_nanido_pzz/3"+ game_nanido);




		//-----------------------------
		//		中央画像の設定
		//-----------------------------
		LinearLayout linerLayout_puzzle= (LinearLayout) findViewById(R.id.top_puzzle);
		int puzzle_width=0,puzzle_height=0;
		Log.d("testlist","www"+maxScrnWidth+"  hhhh"+maxScrnHeight);
		// Width for a 2:3 (width:height) puzzle that fills 80% of the screen height. On a 720x1280
		// screen: 1280*0.8 = 1024, /300*200 = 682.
		puzzle_width = (int)(maxScrnHeight*puzzle_par/300*200);
		Log.d("testlist"	,""+puzzle_width+"="+maxScrnHeight*puzzle_par+"/"+300+"*"+200);
		Log.d("testlist"	,"0w"+puzzle_width+"   h"+puzzle_height);
		// If that width exceeds the screen, the screen width is used and the height is 1.5 times
		// it. For example, 600x1280 gives 682 > 600, so the puzzle is 600x900.
		if(puzzle_width > maxScrnWidth){
			puzzle_width  = (int)maxScrnWidth;
			puzzle_height = (int)((maxScrnWidth/200.0)*300.0);
			Log.d("testlist"	,"1w"+puzzle_width+"h"+puzzle_height);
		}else{
			// Otherwise the height follows from the width: 682/200*300 = 1023.
			puzzle_height = (int)((puzzle_width/200.0)*300.0);
			Log.d("testlist"	,"2w"+puzzle_width+"  h"+puzzle_height);
		}

		/*データベースから完了タイムを収集する*/
		now_record =getDatabaseSec();

		// The puzzle view gets its exact pixel size. now_record has already been read from the
		// database at this point.
		puzzle = new PuzzleView(this ,puzzle_width,puzzle_height);
		LinearLayout.LayoutParams  linerLayout_puzzle_params = new LinearLayout.LayoutParams(
				puzzle_width,puzzle_height
		);
		linerLayout_puzzle.addView(puzzle,linerLayout_puzzle_params);
		// After the puzzle is added, its container is widened to the full screen; the puzzle
		// itself keeps the computed size.
		linerLayout_puzzle.getLayoutParams().width =  (int)maxScrnWidth;

		//-----------------------------
		//		フッターの設定
		//-----------------------------
		LinearLayout linerLayout_footer= (LinearLayout) findViewById(R.id.top_down_sub);
		// Footer: full width and 15% of the screen height. The params are built as RelativeLayout
		// params for this container.
		RelativeLayout.LayoutParams  linerLayout_footer_params = new RelativeLayout.LayoutParams(
				MA,(int)(maxScrnHeight*footer_par));
		linerLayout_footer.setLayoutParams(linerLayout_footer_params);
		linerLayout_footer.setGravity(Gravity.CENTER_HORIZONTAL);

		time_text = (TextView) findViewById(R.id.time_text);

		// The TimerClass constructor already writes the zero time into the label.
		time_class = new TimerClass(this.getApplicationContext(),time_text);
		time_text.setTextColor(Color.YELLOW);
		// Label size scales with the screen width; 1080 px gives 43.
		time_text.setTextSize((int)(maxScrnWidth/25));

		//-----------------------------
		//		フッターの設定
		//-----------------------------
		setFooter();

		//-----------------------------
		//		タイマースタート
		//-----------------------------
		time_class.startTime();


		//-----------------------------
		//		ツイートリンク
		//-----------------------------
		mCallbackURL = getString(R.string.twitter_callback_url2);
		// This Twitter instance and the callback URL are shared by startAuthorize and onNewIntent.
		mTwitter = TwitterClass.getTwitterInstance(this);
	}

	/**
	 * フッターリンク
	 */
	public void setFooter(){
		// This local 0.15 hides the field of the same name and value.
		double footer_par = 0.15;

		LinearLayout linerLayout_footer = (LinearLayout) findViewById(R.id.top_down_sub);

		//------------------------
		//		ボタン作成
		//------------------------
		Button howToPlay = (Button)findViewById(R.id.how_to_btn);

		//---------------------------------------
		//	ボタン（戻る）作成
		//---------------------------------------
		//クリックリスナー（戻る） 画像
		Button back_btn  = (Button)findViewById(R.id.back_to_btn);
		back_btn.setOnClickListener(new ClickListenerBack());
		howToPlay.setOnClickListener(new ClickListenerHelpPage());
		LanguageStringClassManager.setEmbeddedFont(howToPlay,getAssets());
		LanguageStringClassManager.setEmbeddedFont(back_btn,getAssets());
		// Lays out the help and back buttons in the footer, using button strings 1 and 2 and the
		// footer's pixel height.
		StaticData.setFotterLayout(linerLayout_footer, howToPlay, back_btn,
				LanguageStringClassManager.btnStrings(1), LanguageStringClassManager.btnStrings(2), maxScrnWidth,maxScrnHeight*footer_par);

		// Ad view placed in the add_layout container. onDestroy destroys it.
		mFluctView = new FluctView(context, "0000002675");

		LinearLayout layout_add = (LinearLayout) findViewById(R.id.add_layout);

		layout_add.addView(mFluctView);
	}

	/**
	 * ダイアログ
	 */
	public void askMoreDialog(){
		// The dialog is built only once. Later calls skip this block and just show the same dialog
		// again, so the completion sound and stopping the music happen only on the first call.
		if (mDialog == null) {
			mDialog = new CustomDialog(this);
			soundManager.playSoundCompletedPuzzle();
			soundManager.StopMusic();

			//マネージャー
			LinearLayout linearLayout = new LinearLayout(getApplicationContext());
			LinearLayout linearLayout_share = new LinearLayout(getApplicationContext());

			linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout_share.setGravity(Gravity.CENTER_HORIZONTAL);
			linearLayout_share.setOrientation(LinearLayout.HORIZONTAL);

			//内容
			TextView title_txt = new TextView(getApplicationContext());

			ImageView ex_image = new ImageView(getApplicationContext());
			ImageView share_image = new ImageView(getApplicationContext());
			TextView ex_txt = new TextView(getApplicationContext());
			TextView share_txt = new TextView(getApplicationContext());
			TextView retry_txt = new TextView(getApplicationContext());

			//テキストサイズ調整
			int title_srt_length_num =LanguageStringClassManager.btnStrings(15).length();
			// Title text size is 90% of the screen width divided by 1.2 per character, with at
			// least 10 characters assumed. At 1080 px, 10 characters give 972/12 = 81, and 20
			// characters give 972/24 = 40.
			if(title_srt_length_num < 10)
				title_srt_length_num = 10 ;
			title_txt.setText(LanguageStringClassManager.btnStrings(15) );
			title_txt.setTextSize((int)(maxScrnWidth*0.9/ (title_srt_length_num*1.2) ));
			LanguageStringClassManager.setEmbeddedFont(title_txt,getAssets());
			title_txt.setGravity(Gravity.CENTER_HORIZONTAL);

			/*　ヘッダーへ　*/
			linearLayout.addView(title_txt,new LinearLayout.LayoutParams((int)(maxScrnWidth*0.9),WC));
			linearLayout.addView(ex_image);
			linearLayout.addView(ex_txt);
			linearLayout_share.addView(share_txt);
			linearLayout_share.addView(share_image);
			linearLayout.addView(linearLayout_share);
			linearLayout.addView(retry_txt);

			//Img調整
			Bitmap ex_btmp  = BitmapFactory.decodeResource( getResources(),  R.drawable.congla_img );
			// The congratulation image is scaled to 90% of the screen width; the height argument
			// is passed as 0.
			ex_btmp	= StaticData.resizeImg(ex_btmp,(int)(maxScrnWidth*0.9),0);
			ex_image.setImageBitmap( ex_btmp );

			//画面判別
			metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// The width is read again from the display. Unless the display changed, it matches
			// maxScrnWidth.
			int maxScrnWidth_a  = metrics.widthPixels ;

			//share　ボタン調整
			Double btn_width = 0.12;
			Bitmap twitter_bmp = BitmapFactory.decodeResource( getResources(), R.drawable.twitter_logo);
			// The Twitter icon is square, with a side of 12% of the screen width; on a 1080 px
			// screen that is 129 px.
			twitter_bmp = StaticData.resizeImg(twitter_bmp,(int)(maxScrnWidth_a*btn_width),(int)(maxScrnWidth_a*btn_width));
			share_image.setImageBitmap(twitter_bmp);
			//イベントの登録
			share_txt.getLayoutParams().height=(int)(maxScrnWidth_a*btn_width);
			share_txt.setGravity(Gravity.CENTER_VERTICAL);
			share_image.setOnClickListener(new ClickListenerGoToTweet());

			//文章にする　ボディー
			String tag_color = "#ffff2b" ;
			// seconds holds the elapsed milliseconds from the timer's last tick, shown in yellow
			// as a larger font.
			String ex_str_time="<br>" +"<big><font color=\"" + tag_color +"\">" + StaticData.setTime(seconds) + "</big></font>";
			// The new-record note appears when there was no record (-1) or this time beats the
			// stored one. A tie does not count.
			if( now_record >seconds || -1 == now_record ){
				ex_str_time+="<br>("+ LanguageStringClassManager.comentStrings(11) +")";
			}
			ex_str_time+="<br>";

			//文章にする　tweet
			share_txt.setText(LanguageStringClassManager.comentStrings(20) +"  " );
			share_txt.setTextColor(Color.WHITE);
			//文章にする　ex
			ex_txt.setText(Html.fromHtml(ex_str_time));
			ex_txt.setTextSize(18);
			ex_txt.setTextColor(Color.WHITE);
			//文章にする　ex
			String ex_str = LanguageStringClassManager.comentStrings(6);
			retry_txt.setText(Html.fromHtml( "<br>" +
					ex_str +"<br>" ));
			retry_txt.setTextSize(18);
			retry_txt.setTextColor(Color.WHITE);


			LanguageStringClassManager.setEmbeddedFont(ex_txt,getAssets());
			LanguageStringClassManager.setEmbeddedFont(retry_txt,getAssets());
			LanguageStringClassManager.setEmbeddedFont(share_txt,getAssets());
			share_txt.setGravity(Gravity.CENTER_VERTICAL);
			retry_txt.setGravity(Gravity.CENTER_HORIZONTAL);
			ex_txt.setGravity(Gravity.CENTER_HORIZONTAL);

			//スクロールビュー
			ScrollView scrollView = new ScrollView(getApplicationContext());
			scrollView.setBackgroundColor(Color.BLACK);
			scrollView.addView(linearLayout);
			scrollView.setForegroundGravity(Gravity.CENTER_HORIZONTAL);

			// The dialog content is set before the button row is added. That row goes into
			// linearLayout, which is already inside the scroll view, so it still shows.
			mDialog.setContentView(scrollView);

			//ボタン
			Button yesBtn = new Button(getApplicationContext());
			Button noBtn = new Button(getApplicationContext());
			int width_div = 3 ;
			// Each button is one third of the screen width, with a horizontal margin of sukima
			// (width/40) and a vertical margin of half that.
			LinearLayout.LayoutParams linerLayout_btn_params = new LinearLayout.LayoutParams(
					(int)(maxScrnWidth/width_div),WC);
			linerLayout_btn_params.setMargins((int)sukima, (int)(sukima/2), (int)sukima, (int)(sukima/2));
			LinearLayout linearLayout_btn = new LinearLayout(getApplicationContext());
			yesBtn.setLayoutParams(linerLayout_btn_params);
			noBtn.setLayoutParams(linerLayout_btn_params);


			yesBtn.setText(LanguageStringClassManager.btnStrings(7));
			LanguageStringClassManager.setEmbeddedFont(yesBtn ,getAssets());
			yesBtn.setTextColor(Color.parseColor("#FFFFFF"));
			yesBtn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);

			noBtn.setText(LanguageStringClassManager.btnStrings(8));
			LanguageStringClassManager.setEmbeddedFont(noBtn ,getAssets());
			noBtn.setTextColor(Color.parseColor("#FFFFFF"));
			noBtn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);

			//マネージャー
			linearLayout_btn.addView(yesBtn);
			linearLayout_btn.addView(noBtn);
			linearLayout.addView(linearLayout_btn);
			linearLayout_btn.setGravity(Gravity.CENTER_HORIZONTAL);


			// Yes dismisses the dialog and restarts through the splash screen.
			yesBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mDialog.dismiss();

					//次へ行く
					initActivity();
				}
			});
			// No only closes the dialog. The activity stays open, and a later askMoreDialog call
			// shows the same dialog instance again.
			noBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					soundManager.playSoundBackBtn();
					mDialog.dismiss();
				}
			});
		}

		mDialog.show();
	}

	/**
	 * Relaunches SplashActivity with mode 2 for the same puzzle and difficulty, passing the time
	 * arrays on, then finishes this activity.
	 */
	public void initActivity(){
		//------------------
		//		起動準備
		//------------------
		Intent intent = new Intent(context, SplashActivity.class);
		intent.setAction(Intent.ACTION_VIEW);
		intent.putExtra("puzzle_array_number", puzzle_array_number);
		Log.d("testlist", "game_nanido_pzz/1"+ game_nanido);
		intent.putExtra("game_nanido",game_nanido);
		// The splash mode differs by exit: 2 here, and 1 or 5 from the back button.
		intent.putExtra("set_number_splash",2);
		intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
		intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
		intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
		soundManager.playSoundStartBtn();
		//起動
		startActivity(intent);

		finish();

	}

	/**
	 * 時間に関して
	 * @param sec
	 * @return
	 */
	private String setTime(int sec){
		// Adds a "TIME" prefix to StaticData's formatting of the given value.
		String time = "TIME" +StaticData.setTime(sec);
		return time ;
	}

	/**
	 * 時間に関して
	 * データベースにセットする。
	 * @param sec
	 */
	public void setDatabaseSec(int sec){
		Log.d("testlist", "puzzle_array_number="+puzzle_array_number+"/game_nanido"+game_nanido+"/sec"+sec);
		// Writes the time for this puzzle index at the current difficulty through the database
		// helper.
		databaseOpenHelper.upDateTimeTable(puzzle_array_number,game_nanido,sec);
	}

	/**
	 * 時間に関して
	 * データベースから持ってくる。
	 * @return
	 */
	public int getDatabaseSec(){
		Log.d("testlist", "getDatabaseSec---game_nanido"+game_nanido+"/puzzle_array_number"+puzzle_array_number);
		// Takes the stored times for the current difficulty and indexes them by puzzle number. The
		// number must be a valid index into that array.
		return databaseOpenHelper.getTimesFromNanido(game_nanido)[puzzle_array_number];
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.puzzle, menu);
		return true;
	}


	// ----------------------------
	//		アスカント処理
	// ----------------------------

    private void startAuthorize() {
        // アプリ認証画面へ遷移
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // Runs off the main thread because getting the request token is a network call.
                Log.v("tag", "startAuthorize");

                String authorizationUrl = null;
                try {
                    // The request token is kept in a field because onNewIntent needs the same
                    // token to exchange the verifier.
                    mRequestToken = mTwitter.getOAuthRequestToken(mCallbackURL);
                    authorizationUrl = mRequestToken.getAuthorizationURL();
                } catch (TwitterException e) {
                    // On a Twitter error the URL stays null, and onPostExecute shows failure
                    // message 27.
                    e.printStackTrace();
                }
                return authorizationUrl;
            }

            @Override
            protected void onPostExecute(String url) {
            	Log.v("tag", "onPostExecute" +url);
            	// A failed request-token call returns null; then no browser is opened and the
            	// failure message is shown.
            	if (url != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Opens the authorization page in the browser. After the user approves,
                    // Twitter redirects to mCallbackURL, which brings the user back through
                    // onNewIntent.
                    startActivity(intent);
                } else {
                    showToast(LanguageStringClassManager.comentStrings(27));
                }
            }
        };
        task.execute();
    }




    /**
     * Ignores any intent whose data does not start with the callback URL, so only the OAuth
     * redirect goes on to the token exchange.
     */
    @Override
    public void onNewIntent(Intent intent) {
        // 認証処理
        Log.v("tag", "onNewIntent");
        // after callback
        if (intent == null
                || intent.getData() == null
                || !intent.getData().toString().startsWith(mCallbackURL)) {
            return;
        }

        // If the redirect has no oauth_verifier, this is null. The background step then skips the
        // call, returns null, and failure message 27 is shown.
        String verifier = intent.getData().getQueryParameter("oauth_verifier");
        AsyncTask<String, Void, AccessToken> task = new AsyncTask<String, Void, AccessToken>() {
            @Override
            protected AccessToken doInBackground(String... params) {
                AccessToken accessToken = null;
                if (params[0] != null) {
                    try {
                        // Trades the saved request token and verifier for an access token over the
                        // network. A TwitterException leaves the token null.
                        accessToken = mTwitter.getOAuthAccessToken(mRequestToken, params[0]);
                    } catch (TwitterException e) {
                        e.printStackTrace();
                    }
                }
                return accessToken;
            }

            @Override
            protected void onPostExecute(AccessToken accessToken) {
            	//認証完了
                if (accessToken != null) {
                    showToast(LanguageStringClassManager.comentStrings(26));
                    // The token is stored before TweetActivity opens, so later share taps see
                    // hasAccessToken and go straight to tweeting.
                    successOAuth(accessToken);
                    Intent intent = new Intent(context, TweetActivity.class);
					intent.putExtra("game_nanido", game_nanido);
					// now_second carries the milliseconds recorded by the timer, not whole
					// seconds.
					intent.putExtra("now_second", seconds);
					intent.putExtra("puzzle_array_number", puzzle_array_number);
					intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
					intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
					intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
					intent.putExtra("go_to_puzzle_list", true);
					//起動
					startActivity(intent);
					finish();
                } else {
                    showToast(LanguageStringClassManager.comentStrings(27));
                }
            }
        };
        task.execute(verifier);
    }

    // ツイター
    private void successOAuth(AccessToken accessToken) {
        // Stores the access token through TwitterClass.
        TwitterClass.storeAccessToken(this,accessToken);
    }

    private void showToast(String text) {
        // Shows a short toast with the given text.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }



	//終了時の処理
	@Override
	protected void onDestroy() {
		// Teardown order: stop the timer so no more ticks are posted, free the puzzle bitmaps,
		// clear the view tree, release sounds, destroy the ad view.
		super.onDestroy();

		//コンテンツ系
		databaseOpenHelper = null;
		// The timer's ticks reschedule themselves until it is stopped.
		time_class.stopTime();

		// Once puzzle is null, any tick still running skips the display and completion check.
		puzzle.deleteBitmap();
		puzzle = null;

		//レイアウト
		StaticData.cleanupView(findViewById(R.id.top_top));

		//サウンド
		soundManager.allSoundRelease();
		// The ad view is destroyed last, after the sounds are released.
		mFluctView.destroy();
	}

	//---------------------------------------
	//	マス移動時の効果音再生
	//---------------------------------------
	public void moveMassSoundPlay(){
		soundManager.playSoundMassMovement();
	}



	//----------------------------------
	//		BGM(音楽処理)
	//----------------------------------
	@Override
    protected void onResume() {
		super.onResume();
		// The track is selected again on each resume before the completion check decides whether
		// to play it.
		soundManager.setMusicPlayer(  game_nanido  );

		// 未完成の間だけ曲を流す
		if(!puzzle.getCollect())
			soundManager.PlayMusic();
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	// Music stops whenever the activity leaves the foreground; onResume restarts it only if
    	// the puzzle is unfinished.
    	soundManager.StopMusic();
    }



	//---------------------------------------
	//		クリックリスナー（戻るボタン）
	//---------------------------------------
	class ClickListenerBack  implements OnClickListener{
		/**
		 * Back button: reloads every difficulty's times from the database so the splash screen
		 * gets current records, not the values this activity was started with.
		 */
		@Override
		public void onClick(View v) {
			// インテントを作成する。
			Intent intent = new Intent(context, SplashActivity.class);
			//データの更新をここでしたい。
			seconds_for_nanido = databaseOpenHelper.getTimesFromNanido();

			intent.setAction(Intent.ACTION_VIEW);
			intent.putExtra("puzzle_array_number", puzzle_array_number);
			intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
			intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
			intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);

			soundManager.playSoundBackBtn();
			// The difficulty row comes from StaticData.PUZZLE_NANIDO_ARRAY for this puzzle, not
			// from game_nanido. Mode 5 is sent when that entry is -1 (no time stored); otherwise
			// mode 1 is sent.
			if( seconds_for_nanido[  StaticData.PUZZLE_NANIDO_ARRAY[puzzle_array_number]  ][puzzle_array_number]   == -1)
				intent.putExtra("set_number_splash", 5);
			else
				intent.putExtra("set_number_splash", 1);
			//起動
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Share icon: uses the stored token if there is one; otherwise it starts OAuth, and
	 * TweetActivity opens later from onNewIntent with the same extras.
	 */
	class ClickListenerGoToTweet implements OnClickListener{
		@Override
		public void onClick(View v) {
			/*　Tweet画面へ遷移する。すでにしているかどうかの判定	*/
			if(!TwitterClass.hasAccessToken(context)){
				startAuthorize();
			}else{// Tweet画面へ
				// インテントを作成する。
				Intent intent = new Intent(context, TweetActivity.class);
				//　データを用意する。1ゲームの難度2現在のセコンド3どこの　何番目のパズルでクリアしたかと現在まで最短タイム
				intent.putExtra("game_nanido", game_nanido);
				intent.putExtra("now_second", seconds);
				intent.putExtra("puzzle_array_number", puzzle_array_number);
				intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
				intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
				intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
				intent.putExtra("go_to_puzzle_list", true);
				//起動
				startActivity(intent);
				finish();
			}
		}
	}

	/**
	 * クリックリスナー（ヘルプボタン）
	 */
	class ClickListenerHelpPage  implements OnClickListener{
		/**
		 * Help button: opens HelpPageActivity without finishing this activity, so going back
		 * returns to the running puzzle.
		 */
		@Override
		public void onClick(View v) {
			//ヘルプアクテビティへ遷移する。
			Intent intent = new Intent(getApplicationContext() ,HelpPageActivity.class);
			soundManager.playSoundDefaultBtn();
			intent.setAction(Intent.ACTION_VIEW);
			startActivity(intent);
		}
	}



	/**
	 * ダイアログ表示のクリックイベント
	 */
	class ClickListenerShowDialog  implements OnClickListener{
		/**
		 * Click handler that only opens the result dialog.
		 */
		@Override
		public void onClick(View v) {
			askMoreDialog();
		}
	}

	//---------------------------
	//		計測クラス
	//---------------------------
	public class TimerClass {
		/**
		 * Initial label text written by the constructor.
		 */
		private static final String ZERO = "00:00:00.000";

		/**
		 * startTime is a wall-clock base adjusted by pauseTime. pauseTime is the elapsed time kept
		 * at the last stop; it is 0 until the first stop.
		 */
		private long startTime;
		private long pauseTime;

		private TextView timeView;
		private MyHandler2 myHandler;


		/** タイマー稼働中フラグ */
		private boolean isRunning;

		/** コンストラクタ */
		public TimerClass(Context context, TextView timeView) {
			// タイマー稼働時間の0クリア
			this.pauseTime = 0;

			// タイマー稼働中フラグをfalseに
			this.isRunning = false;

			// タイマーを表示するTextViewコンポーネントの保持
			this.timeView = timeView;

			//自身の保持
			WeakReference<TimerClass> me = new WeakReference<PuzzleActivity.TimerClass>(this);

			// 自前のHandlerをインスタンス化
			this.myHandler = new MyHandler2(me);

			// タイマーの初期値をセット
			timeView.setText(ZERO);
		}

		/** タイマー開始 */
		public void startTime() {
			// 開始時刻を取得
			this.startTime = System.currentTimeMillis()-this.pauseTime;
			// Handlerクラスにタイマー動作を開始させる
			this.myHandler.isAlive =true;
			// Subtracting pauseTime lets a restart continue from the time already counted. For
			// example, stopping at 5000 ms and restarting sets the base 5000 ms in the past. The
			// first tick is posted at once.
			this.myHandler.sendEmptyMessage(MyHandler2.WHAT);
		}

		/** タイマー停止 */
		public void stopTime() {

			// isAlive is cleared first so a tick that is already running does not post another
			// one.
			this.myHandler.isAlive=false;

			// 停止時刻を格納
			this.pauseTime = System.currentTimeMillis()-this.startTime;
			// The elapsed time is saved before pending ticks are removed, so a later startTime can
			// continue from it.
			this.myHandler.removeMessages(MyHandler2.WHAT);

			// タイマー稼働中フラグをfalseに
			this.isRunning = false;
		}

		/**
		 * Clears the saved elapsed time so the next startTime counts from zero.
		 */
		public void pauseTimeTime (){
			//pauseTimeのリセット
			this.pauseTime= 0 ;

		}

		/** Handlerクラス */
		private class MyHandler2 extends Handler {
			// 識別子
			public final static int WHAT = 1;
			// 繰り返し間隔
			private final static long DELAY = 25;

			/**
			 * Gates re-posting: ticks keep scheduling themselves only while this is true.
			 */
			public boolean isAlive=false;
			private TextView timeView;

			/**
			 * Last computed elapsed time in milliseconds, returned by getTime.
			 */
			private long timeDiff;

			public long getTime(){
				//経過時間の取得
				return this.timeDiff ;

			}

			/**
			 * The weak reference is used only here, to copy the timer's TextView; the handler
			 * keeps no reference to the timer itself.
			 */
			MyHandler2(WeakReference<TimerClass> me) {
				//--------------------------
				//		コンポーネントの取得
				//--------------------------
				// 時間表示を行うTextView
				this.timeView = me.get().timeView;
			}

			/** メッセージキューからの呼出されるメソッド */
			//経過時間の表示を行う。
			@Override
			public void handleMessage(Message msg) {

				// メッセージキューからWHATを取り除く
				removeMessages(WHAT);

				// 経過時間をミリ秒で取得
				timeDiff = System.currentTimeMillis() - startTime;

				// Reads startTime from the enclosing TimerClass. Removing queued ticks first
				// leaves at most one pending tick after this one.
				if(puzzle!=null){

					// While unfinished, each tick stores the elapsed milliseconds in the
					// activity's seconds field and updates the label. Once the puzzle is complete,
					// seconds keeps the last tick's value.
					if(!puzzle.getCollect()){//未完成ならば
						seconds = (int) timeDiff ;
						timeView.setText(StaticData.setTime((int) timeDiff));

					}else{//完成したら停止
						// On completion, stopTime clears isAlive, so the check below posts nothing
						// and the ticking ends.
						TimerClass.this.stopTime();
					}


				}

				// 再び自分にメッセージを送信（DELAY後）
				// ただし停止中は送らない
				if(isAlive){
					// Schedules the next tick in 25 ms, which gives about 40 label updates per
					// second.
					sendEmptyMessageDelayed(WHAT, DELAY);
				}
			}


		}
	}
}
