/*
 * Builds the screen shown before a puzzle starts. It shows the chosen picture's thumbnail and
 * number, then one row per difficulty with the recorded time and buttons to start, open rankings
 * or tweet. onCreate reads the language, the sound setting, the puzzle index and three
 * per-difficulty time arrays from the intent, then lays out the top area, the difficulty rows and
 * the footer, all sized as fractions of the screen's pixel size. Each button listener opens
 * another activity and passes on the puzzle index and the same three time arrays. Tweeting without
 * a stored access token first runs a browser OAuth flow, whose request token waits in a field
 * until the callback arrives through onNewIntent.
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
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import jp.co.voyagegroup.android.fluct.jar.FluctView;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class PrePuzzleActivity extends Activity {

    private Context context = null;
    /**
     * Used only in onCreate, to read the language number and the sound setting.
     */
    private DatabaseOpenHelper databaseOpenHelper = null;
    /**
     * Built from the stored language number; supplies every label, button text and the embedded
     * font used on this screen.
     */
    private LanguageStringClass LanguageStringClassManager = null;
    private SoundManager soundManager;

    private DisplayMetrics metrics = null;
    /**
     * Screen size in pixels, read once in onCreate; nearly every size below is a fraction of one
     * of these two values.
     */
    private int maxScreenHeight;
    private int maxScreenWidth;

    private Bitmap back_img = null;
    private Bitmap puzzle_bmp = null;
    private ImageView puzzle_img_view = null;

    private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final int FC = ViewGroup.LayoutParams.FILL_PARENT;
    private final int MC = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * Share of the screen height given to the top area (25%); body_per is the share for the
     * scrolling difficulty list (58%), and the footer takes 14% in setFooter.
     */
    private final double top_per = 0.25;
    private final double body_per = 0.58;

    private int puzzle_array_number;
    /**
     * Rows are difficulties 0 to 2 and columns are puzzle indices. onCreate replaces each row with
     * the array from the intent, so the 105-column allocation only lasts until then.
     */
    private int[][] seconds_for_nanido = new int[StaticData.NANIDO_R_L_ARRAY.length][105];

    private Button profile_btn;
    private Button cancel_btn;

    /**
     * Kept as a field so onDestroy can recycle the three difficulty icons decoded in
     * setPageFormatDown.
     */
    private Bitmap[] icon_bmp;
    /**
     * Padding unit used throughout the layout: one fortieth of the screen width, e.g. 27 px on a
     * 1080 px wide screen.
     */
    private int sukima;
    private int language_num;


    /** Twitter **/
    private Twitter mTwitter = null;
    /**
     * Written on the background thread in startAuthorize and read later in onNewIntent; the
     * access-token exchange must use the same request token that produced the login page.
     */
    private RequestToken mRequestToken = null;
    /**
     * Also used by onNewIntent as the prefix that marks an incoming intent as the OAuth callback.
     */
    private String mCallbackURL = null;

    /**
     * Created in setFooter and kept so onDestroy can destroy it.
     */
    private FluctView mFluctView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //このActivityの画面をフルスクリーンにする
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //タイトルバー消去
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //レイアウトファイルの指定（pre_puzzleファイルを開く）
        setContentView(R.layout.pre_puzzle);
        //画面サイズの取得
        metrics = new DisplayMetrics();
        //画面サイズの取得
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        maxScreenWidth = metrics.widthPixels;
        maxScreenHeight = metrics.heightPixels;

        // Integer division, so any remainder is dropped: 1080 / 40 = 27.
        sukima = maxScreenWidth / 40;

        context = getApplicationContext();
        databaseOpenHelper = new DatabaseOpenHelper(context);


        // The language must be known before the layout methods run, because they take all their
        // text and fonts from LanguageStringClassManager.
        language_num = databaseOpenHelper.getLanguageNum();
        LanguageStringClassManager = new LanguageStringClass(language_num);

        soundManager = new SoundManager(getApplicationContext(),
                databaseOpenHelper.getIsSound());

        Intent intent = getIntent();
        // A missing extra falls back to index 0, the first puzzle.
        puzzle_array_number = intent.getIntExtra("puzzle_array_number", 0);
        // Each array is indexed by puzzle number; setPageFormatDown reads
        // seconds_for_nanido[difficulty][puzzle_array_number].
        seconds_for_nanido[0] = intent.getIntArrayExtra("seconds_for_nanido_0");
        seconds_for_nanido[1] = intent.getIntArrayExtra("seconds_for_nanido_1");
        seconds_for_nanido[2] = intent.getIntArrayExtra("seconds_for_nanido_2");

        Log.d("testlist", "HxW" + maxScreenHeight + "x" + maxScreenWidth);

        // These layout calls depend on the fields set above: screen size, sukima, the puzzle
        // index, the time arrays and the language strings.
        setBack();
        //上画面の配置
        setPageFormatTop();
        //下画面の配置
        setPageFormatDown();
        setFooter();

        // The Twitter client is only used once a tweet button is pressed, so it can be set up
        // after the layout.
        mCallbackURL = getString(R.string.twitter_callback_url);
        mTwitter = TwitterClass.getTwitterInstance(PrePuzzleActivity.this);

    }

    public void setBack() {
    }

    public void setPageFormatTop() {
        LinearLayout top_up_layout = (LinearLayout) findViewById(R.id.top);
        // The top area gets 25% of the screen height, e.g. 480 px on a 1920 px tall screen.
        top_up_layout.getLayoutParams().height = (int) (maxScreenHeight * top_per);

        LinearLayout top_right_layout = (LinearLayout) findViewById(R.id.top_right);
        top_right_layout.setPadding(sukima, sukima, sukima, sukima);

        // パズル画像の配置
        int other_thump_png = StaticData.THUMP_NUMBER_URL[puzzle_array_number];
        // The thumbnail resource is looked up by puzzle index, then scaled to a square 35% of the
        // screen width, e.g. 378 px on a 1080 px wide screen.
        puzzle_bmp = BitmapFactory.decodeResource(getResources(), other_thump_png);
        puzzle_bmp = StaticData.resizeImg(puzzle_bmp, (int) (maxScreenWidth * 0.35), (int) (maxScreenWidth * 0.35));

        puzzle_img_view = (ImageView) findViewById(R.id.img_left);
        puzzle_img_view.setImageBitmap(puzzle_bmp);


        // テキストの設定
        TextView title_text = (TextView) findViewById(R.id.title_txt);
        title_text.setPadding(sukima, 0, sukima, 0);

        // The shown number is 1-based: index 0 is shown as "No.1".
        String titel_str = "No." + (puzzle_array_number + 1);
        // The modulo wraps the index, so puzzle indices past the end of the name array reuse names
        // from its start instead of going out of bounds.
        String user_str = StaticData.ACTRESS_NAME[puzzle_array_number % StaticData.ACTRESS_NAME.length];

        title_text.setText(Html.fromHtml(titel_str));
        title_text.setTextColor(Color.YELLOW);
        title_text.setTextSize(16);

        TextView user_text = (TextView) findViewById(R.id.user_txt);
        user_text.setPadding(sukima, 0, sukima, 0);

        user_text.setText(Html.fromHtml(user_str));
        user_text.setTextColor(Color.WHITE);
        user_text.setTextSize(16);

        //プロフィールボタンの設定

        int down_btn_width = maxScreenWidth / 2 - sukima * 2;

        // The button is as wide as half the screen minus two padding units, e.g. 540 − 54 = 486 px
        // on a 1080 px wide screen.
        profile_btn = (Button) findViewById(R.id.profile_btn);
        profile_btn.setPadding(sukima, 0, sukima, 0);
        profile_btn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);
        profile_btn.setTextColor(Color.parseColor("#FFFFFF"));//ボタンの文字色
        profile_btn.setTextSize(18);//文字の大きさ
        profile_btn.setText(LanguageStringClassManager
                .pageTitleStrings(4));//挿入する文章
        // The font is applied after the text is set, on the same button.
        LanguageStringClassManager.setEmbeddedFont(profile_btn, getAssets());

        profile_btn.getLayoutParams().width = down_btn_width;
        profile_btn
                .setOnClickListener(new ClickListenerGoToProfile());


    }

    public void setFooter() {
        // The footer's share of the screen height; it is passed as a double, e.g. 1920 × 0.14 =
        // 268.8.
        double footer_par = 0.14;

        LinearLayout linerLayout_footer = (LinearLayout) findViewById(R.id.top_down_sub);

        //ヘルプボタンの作成
        Button howToPlay = (Button) findViewById(R.id.how_to_btn);
        //キャンセルボタンの作成
        Button back_btn = (Button) findViewById(R.id.back_to_btn);

        LanguageStringClassManager.setEmbeddedFont(howToPlay, getAssets());
        LanguageStringClassManager.setEmbeddedFont(back_btn, getAssets());

        // Only the back button gets a listener here; the help button is passed to the footer
        // helper with empty text.
        back_btn.setOnClickListener(new ClickListenerPuzzleList());

        StaticData.setFotterLayout(linerLayout_footer, howToPlay, back_btn, "", LanguageStringClassManager.btnStrings(2), maxScreenWidth, maxScreenHeight*footer_par);
        // The FluctView is created with the application context and added to add_layout.
        mFluctView = new FluctView(context, "FLUCT_MEDIA_ID");
        LinearLayout layout_add = (LinearLayout) findViewById(R.id.add_layout);
        layout_add.addView(mFluctView);

    }


    public void setPageFormatDown() {
        // Every array in this method has three entries, one per difficulty row, and index i also
        // serves as the difficulty passed to the listeners.
        LinearLayout[] linerLayout_top_down = new LinearLayout[3];
        linerLayout_top_down[0] = (LinearLayout) findViewById(R.id.liner_top_01);
        linerLayout_top_down[1] = (LinearLayout) findViewById(R.id.liner_top_02);
        linerLayout_top_down[2] = (LinearLayout) findViewById(R.id.liner_top_03);
        LinearLayout[] linerLayout_down = new LinearLayout[3];
        linerLayout_down[0] = (LinearLayout) findViewById(R.id.liner_01);
        linerLayout_down[1] = (LinearLayout) findViewById(R.id.liner_02);
        linerLayout_down[2] = (LinearLayout) findViewById(R.id.liner_03);

        ScrollView linerLayout_scroll = (ScrollView) findViewById(R.id.scroll_layout);
        // The scrolling list gets 58% of the screen height, e.g. 1113 px on a 1920 px tall screen.
        linerLayout_scroll.getLayoutParams().height = (int) (maxScreenHeight * body_per);

        ImageView[] icon_image = new ImageView[3];
        icon_image[0] = (ImageView) findViewById(R.id.icon_01);
        icon_image[1] = (ImageView) findViewById(R.id.icon_02);
        icon_image[2] = (ImageView) findViewById(R.id.icon_03);

        LinearLayout[] linerLayout_top = new LinearLayout[3];
        // These are the same three views as linerLayout_top_down: this array sets their background
        // colour and the other sets their padding.
        linerLayout_top[0] = (LinearLayout) findViewById(R.id.liner_top_01);
        linerLayout_top[1] = (LinearLayout) findViewById(R.id.liner_top_02);
        linerLayout_top[2] = (LinearLayout) findViewById(R.id.liner_top_03);
        LinearLayout[] linerLayout_down_sub = new LinearLayout[3];
        linerLayout_down_sub[0] = (LinearLayout) findViewById(R.id.liner_sub_01);
        linerLayout_down_sub[1] = (LinearLayout) findViewById(R.id.liner_sub_02);
        linerLayout_down_sub[2] = (LinearLayout) findViewById(R.id.liner_sub_03);

        final String[] title_str = new String[3];

        title_str[0] = LanguageStringClassManager.getDifficultyString(0);
        title_str[1] = LanguageStringClassManager.getDifficultyString(1);
        title_str[2] = LanguageStringClassManager.getDifficultyString(2);


        TextView[] title_sub_txt = new TextView[3];
        title_sub_txt[0] = (TextView) findViewById(R.id.title_sub_txt_01);
        title_sub_txt[1] = (TextView) findViewById(R.id.title_sub_txt_02);
        title_sub_txt[2] = (TextView) findViewById(R.id.title_sub_txt_03);

        // This finds the longest difficulty label, so every label gets the same text size from 40%
        // of the screen width. The setTextSize(16) further down in the loop then replaces it.
        int title_str_num = title_str[0].length();
        for (int i = 0; i < title_str.length; i++) {
            if (title_str_num < title_str[i].length())
                title_str_num = title_str[i].length();
        }

        TextView[] time_txt = new TextView[3];
        time_txt[0] = (TextView) findViewById(R.id.time_txt_01);
        time_txt[1] = (TextView) findViewById(R.id.time_txt_02);
        time_txt[2] = (TextView) findViewById(R.id.time_txt_03);

        ImageView[] ranking_btn_t = new ImageView[3];
        ranking_btn_t[0] = (ImageView) findViewById(R.id.ranking_01);
        ranking_btn_t[1] = (ImageView) findViewById(R.id.ranking_02);
        ranking_btn_t[2] = (ImageView) findViewById(R.id.ranking_03);

        Button[] start_btn_t = new Button[3];
        start_btn_t[0] = (Button) findViewById(R.id.start_btn_01);
        start_btn_t[1] = (Button) findViewById(R.id.start_btn_02);
        start_btn_t[2] = (Button) findViewById(R.id.start_btn_03);

        ImageView[] twitter_btn_t = new ImageView[3];
        twitter_btn_t[0] = (ImageView) findViewById(R.id.twitter_btn_01);
        twitter_btn_t[1] = (ImageView) findViewById(R.id.twitter_btn_02);
        twitter_btn_t[2] = (ImageView) findViewById(R.id.twitter_btn_03);


        //画像のリソースデータ
        Bitmap twitter_bmp;
        Bitmap twitter_brank_bmp;
        Bitmap ranking_bmp;
        // Icons and the start button's height are 12% of the screen width, e.g. 129 px on a 1080
        // px wide screen.
        Double btn_width = 0.12;

        //画像をセットする
        twitter_bmp = StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), R.drawable.twitter_logo), (int) (maxScreenWidth * btn_width), (int) (maxScreenWidth * btn_width));
        // The gray logo fills two roles below: the inactive tweet icon, and the ranking icon for
        // puzzles with index above 9.
        twitter_brank_bmp = StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), R.drawable.twitter_logo_gray), (int) (maxScreenWidth * btn_width), (int) (maxScreenWidth * btn_width));
        ranking_bmp = StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), R.drawable.ranking_logo), (int) (maxScreenWidth * btn_width), (int) (maxScreenWidth * btn_width));

        // アイコン画像の設定
        icon_bmp = new Bitmap[3];
        int[] icon_url = {R.drawable.icon_3x4, R.drawable.icon_4x5, R.drawable.icon_5x6};
        for (int i = 0; i < 3; i++) {
            icon_bmp[i] = BitmapFactory.decodeResource(getResources(), icon_url[i]);
            // The icon is scaled to 10% of the screen width, e.g. 108 px on a 1080 px wide screen.
            icon_bmp[i] = StaticData.resizeImg(icon_bmp[i], (int) (maxScreenWidth * 0.1), 0); // 幅の設定
            icon_image[i].setImageBitmap(icon_bmp[i]);

            title_sub_txt[i].setText(title_str[i]);
            LanguageStringClassManager.setEmbeddedFont(title_sub_txt[i], getAssets());
            // Worked size: with an 8-character longest label on a 1080 px wide screen, 1080 × 0.4
            // / 8 = 54.
            title_sub_txt[i].setTextSize((int) (maxScreenWidth * 0.4 / title_str_num));
            title_sub_txt[i].setTextColor(Color.WHITE);


            // The recorded time for this difficulty and this puzzle; StaticData.setTime formats it
            // for display.
            int seconds = seconds_for_nanido[i][puzzle_array_number];

            // -1 means no recorded time for this difficulty. The row then shows dashes, and the
            // tweet button below gets the gray, inactive icon.
            if (seconds != -1) {
                time_txt[i].setText(" " + StaticData.setTime(seconds));
            } else {
                time_txt[i].setText(" --------");
            }
            time_txt[i].setTextColor(Color.WHITE);
            title_sub_txt[i].setTextSize(16);

            // スタートボタンの設定
            start_btn_t[i].setPadding(sukima, sukima, sukima, sukima);
            start_btn_t[i].setBackgroundResource(R.drawable.toggle_slot_setting_btn);
            start_btn_t[i].setTextColor(Color.parseColor("#FFFFFF"));//ボタンの文字色
            start_btn_t[i].setTextSize(18);//文字の大きさ
            start_btn_t[i].setText(LanguageStringClassManager.btnStrings(0));//挿入する文章
            LanguageStringClassManager.setEmbeddedFont(start_btn_t[i], getAssets());

            // The start button is half the screen width, and its height equals the icon size so it
            // lines up with the ranking and tweet icons.
            start_btn_t[i].getLayoutParams().width = (int) (maxScreenWidth * 0.5);
            start_btn_t[i].getLayoutParams().height = (int) (maxScreenWidth * btn_width);
            // Row index i is the difficulty that the listener forwards as game_nanido.
            start_btn_t[i].setOnClickListener(new ClickListenerGoToPuzzle(i));


            //背景色・線の設定
            linerLayout_top[i].setBackgroundColor(Color.parseColor("#801F1F1F"));	// 背景色の変更
            linerLayout_top_down[i].setPadding(sukima, 1, sukima, 1);
            linerLayout_down_sub[i].setPadding(sukima, sukima, sukima, sukima);
            linerLayout_down[i].setPadding(sukima, 1, sukima, 1);

            // The lower part of each row spans 90% of the screen width, e.g. 972 px at 1080.
            linerLayout_down[i].getLayoutParams().width = (int) (maxScreenWidth * 0.9);

            // Puzzles with index 10 and up get the gray icon and no listener, so tapping there
            // does nothing; indices 0 to 9 open RankingActivity.
            if (puzzle_array_number > 9) {
                ranking_btn_t[i].setImageBitmap(twitter_brank_bmp);
            } else {
                ranking_btn_t[i].setImageBitmap(ranking_bmp);
                //ランキングページへ
                ranking_btn_t[i].setOnClickListener(new ClickListenerGoToRanking(i));

            }
            // A tweet listener is attached only when a time exists, so a row without a record
            // cannot start the OAuth flow or the tweet screen.
            if (seconds != -1) {
                twitter_btn_t[i].setImageBitmap(twitter_bmp);
                twitter_btn_t[i].setOnClickListener(new ClickListenerGoToTweet(i));
            } else {
                twitter_btn_t[i].setImageBitmap(twitter_brank_bmp);
            }
        }
    }


    /**
     * Starts the OAuth login by fetching a request token and opening the login page in a browser.
     */
    private void startAuthorize() {

        // getOAuthRequestToken does network I/O, which Android does not allow on the UI thread, so
        // it runs in doInBackground.
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String url = null;
                try {
                    // Twitterオブジェクトを使って、request tokenを取得する。
                    mRequestToken = mTwitter.getOAuthRequestToken(mCallbackURL);
                    // ログイン用ページのURL
                    url = mRequestToken.getAuthorizationURL();
                } catch (TwitterException e) {
                    // On failure, url stays null and the exception is only logged.
                    e.printStackTrace();
                }
                // Null means the request token could not be fetched; the browser is then not
                // opened and the failure message is shown.
                return url;
            }

            // 主処理は終わったが、非同期スレッドになっただけなので結局UIスレッドで出力。
            protected void onPostExecute(String url) {
                // onPostExecute runs on the UI thread, so it can start an activity or show a toast
                // directly.
                if (url != null) {
                    // ログイン用ページへ飛ぶ。
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // After the user allows access, the service redirects to mCallbackURL, which
                    // is delivered to this activity through onNewIntent.
                    startActivity(intent);
                } else {
                    showToast(LanguageStringClassManager.comentStrings(27));
                }
            }
        };
        // 処理開始。
        task.execute();
    }

    /**
     * OAuthコールバックを受けてアクセストークンを取得する
     */
    @Override
    public void onNewIntent(Intent intent) {
        // Any new intent whose data does not start with the callback URL is ignored.
        if (intent == null || intent.getData() == null ||
                !intent.getData().toString().startsWith(mCallbackURL))
            return;
        // The verifier is null if the callback has no oauth_verifier parameter; doInBackground
        // then skips the exchange and returns null, which leads to the failure toast.
        String verifier = intent.getData().getQueryParameter("oauth_verifier");

        AsyncTask<String, Void, AccessToken> task =
                new AsyncTask<String, Void, AccessToken>() {
                    @Override
                    protected AccessToken doInBackground(String... params) {
                        AccessToken accessToken = null;
                        if (params[0] != null) {
                            try {
                                // Trades the request token saved by startAuthorize and the
                                // verifier for a long-lived access token.
                                accessToken = mTwitter.
                                        getOAuthAccessToken(mRequestToken, params[0]);
                            } catch (TwitterException e) {
                                e.printStackTrace();
                            }
                        }
                        return accessToken;
                    }

                    protected void onPostExecute(final AccessToken accessToken) {
                        if (accessToken != null) {
                            showToast(LanguageStringClassManager.comentStrings(26));
                            // successOAuth stores the token; the tweet screen follows.
                            successOAuth(accessToken);

                            Intent intent = new Intent(context, TweetActivity.class);
                            // On this path game_nanido is looked up in PUZZLE_NANIDO_ARRAY by
                            // puzzle index; the tweet listener instead passes the tapped row
                            // index.
                            intent.putExtra("game_nanido",
                                    StaticData.PUZZLE_NANIDO_ARRAY[puzzle_array_number]);
                            intent.putExtra("puzzle_array_number", puzzle_array_number);
                            intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
                            intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
                            intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);

                            intent.setAction(Intent.ACTION_VIEW);
                            startActivity(intent);
                            // finish removes this screen from the back stack once the tweet screen
                            // is open.
                            finish();
                        } else {
                            showToast(LanguageStringClassManager.comentStrings(27));
                        }
                    }
                };
        task.execute(verifier);
    }

    /**
     * Saves the token through TwitterClass, keyed by this activity's context.
     */
    private void successOAuth(AccessToken accessToken) {
        TwitterClass.storeAccessToken(PrePuzzleActivity.this,
                accessToken);
    }

    /**
     * Short toast on this activity, used for the OAuth success and failure messages.
     */
    private void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the sound, then the image views and bitmaps, then the FluctView, and last the
        // whole view tree under all_top.
        soundManager.soundRelease();

        StaticData.RecycleImageView(puzzle_img_view);
        puzzle_img_view = null;

        // mFluctView is created in setFooter during onCreate.
        mFluctView.destroy();


        if (back_img != null) {
            back_img.recycle();
            back_img = null;
        }
        if (puzzle_bmp != null) {
            puzzle_bmp.recycle();
            puzzle_bmp = null;
        }
        // icon_bmp is filled in setPageFormatDown; null entries are skipped.
        for (int i = 0; i < icon_bmp.length; i++) {
            if (icon_bmp[i] != null) {
                icon_bmp[i].recycle();
                icon_bmp[i] = null;
            }
        }
        View ll = findViewById(R.id.all_top);

        // Clears the rest of the view tree after the bitmaps it showed have been recycled.
        StaticData.cleanupView(ll);
    }


    class ClickListenerDelete implements OnClickListener {
        public void onClick(View v) {
            // Closes this screen with no further navigation.
            PrePuzzleActivity.this.finish();
        }
    }


    /**
     * 画像イメージを生成
     *
     * @param   width_size  表示するアイテムの幅
     * @param   height_size 表示するアイテムの高さ
     * @return 表示画像アイテムを生成するBitmap
     */
    private Bitmap loadBitmap2(int width_size, int height_size) {

        Bitmap bmp;
        InputStream in;
        BitmapFactory.Options imageOptions;
        BitmapFactory.Options imageOptions2;

        float imageScaleWidth = 0;
        float imageScaleHeight = 0;

        //1回目はデコードしない、画像サイズだけ確認
        in = getResources().openRawResource(
                StaticData.PHOTO_URL[puzzle_array_number]);
        imageOptions = new BitmapFactory.Options();
        // The first pass reads only the image's width and height into imageOptions and decodes no
        // pixels.
        imageOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, imageOptions);

        Log.d("testlist", "Original Image Size: " + imageOptions.outWidth
                + " x " + imageOptions.outHeight);
        try {
            // The bounds pass consumed the stream, so it is closed here and the resource is
            // reopened for the real decode.
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //2回目にサンプルサイズを指定してBitmapを生成
        in = getResources().openRawResource(
                StaticData.PHOTO_URL[puzzle_array_number]);

        // A size of 0 leaves that ratio at 0, so the other dimension alone sets the scale.
        if (width_size != 0)
            imageScaleWidth = (float) (imageOptions.outWidth)
                    / (float) (width_size);
        if (height_size != 0)
            imageScaleHeight = (float) (imageOptions.outHeight)
                    / (float) (height_size);

        Log.d("testlist", "W " + imageOptions.outWidth + "/ " + width_size);
        Log.d("testlist", "H " + imageOptions.outHeight + "/ " + height_size);

        Log.d("testlist", "imageOptions.outWidth " + imageOptions.outWidth
                + "imageOptions.outHeight " + imageOptions.outHeight);

        Log.d("testlist", "imageScaleWidth " + imageScaleWidth
                + "imageScaleHeight " + imageScaleHeight);

        imageOptions2 = new BitmapFactory.Options();

        // The larger of the two ratios is kept, so the dimension that needs the most shrinking
        // decides the sample size.
        if (imageScaleWidth < imageScaleHeight)
            imageScaleWidth = imageScaleHeight;

        int imageScale = (int) Math.floor(imageScaleWidth);

        // Leaves inSampleSize at the largest power of two below imageScale. For a 2000 x 1500
        // image and a 400 x 300 target, both ratios are 5.0, so i = 2 and then 4 are stored and
        // the loop stops at 8.
        for (int i = 2; i < imageScale; i *= 2) {
            imageOptions2.inSampleSize = i;
        }

        // Doubling the example's 4 gives 8, which decodes the image at 250 x 187. If imageScale is
        // 2 or less the loop never runs, 0 × 2 stays 0, and BitmapFactory treats values of 1 or
        // less as full size.
        imageOptions2.inSampleSize = imageOptions2.inSampleSize * 2;

        Log.d("testlist", "imageOptions2.inSampleSize "
                + imageOptions2.inSampleSize);

        //2回目(画像を読み込む)
        bmp = BitmapFactory.decodeStream(in, null, imageOptions2);

        Log.v("image", "Sample Size: 1/" + imageOptions2.inSampleSize);

        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bmp;
    }

    /**
     * プロフィールページへボタンを押下時に反応
     */
    class ClickListenerGoToProfile implements OnClickListener {
        public void onClick(View v) {
            // Passes 7 as set_number_splash along with the puzzle index. This screen is not
            // finished, so Back returns here.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("set_number_splash", 7);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("puzzle_array_number", puzzle_array_number);
            startActivity(intent);
            soundManager.playSoundDefaultBtn();
        }
    }

    class ClickListenerGoToTweet implements View.OnClickListener {
        private int puzzle_nanido = 0;

        public ClickListenerGoToTweet(int puzzle_nanido) {
            this.puzzle_nanido = puzzle_nanido;
        }

        @Override
        public void onClick(View v) {

            // Without a stored token, the OAuth flow runs first and its callback opens
            // TweetActivity; with one, the tweet screen opens straight away.
            if (!TwitterClass.hasAccessToken(context)) {
                startAuthorize();
            } else {
                Intent intent = new Intent(context, TweetActivity.class);
                intent.putExtra("game_nanido",
                        puzzle_nanido);
                intent.putExtra("puzzle_array_number", puzzle_array_number);
                intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
                intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
                intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);

                startActivity(intent);
                finish();
            }
        }
    }

    class ClickListenerGoToRanking implements View.OnClickListener {
        private int puzzle_nanido = 0;

        public ClickListenerGoToRanking(int puzzle_nanido) {
            this.puzzle_nanido = puzzle_nanido;
        }

        @Override
        public void onClick(View v) {
            // Opens rankings for the tapped difficulty, passing on the time arrays, and closes
            // this screen.
            Intent intent = new Intent(context, RankingActivity.class);
            intent.putExtra("game_nanido",
                    puzzle_nanido);
            intent.putExtra("puzzle_array_number", puzzle_array_number);
            intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
            intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
            intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
            startActivity(intent);
            finish();


        }
    }


    /**
     * スタートボタンを押下時に反応
     */
    class ClickListenerGoToPuzzle implements OnClickListener {
        private int puzzle_nanido = 0;

        public ClickListenerGoToPuzzle(int puzzle_nanido) {
            this.puzzle_nanido = puzzle_nanido;
        }

        public void onClick(View v) {
            // Starts the puzzle at the tapped difficulty, passing all three time arrays on to the
            // puzzle screen.
            Intent intent = new Intent(context, PuzzleActivity.class);
            intent.putExtra("game_nanido",
                    puzzle_nanido);
            intent.putExtra("puzzle_array_number", puzzle_array_number);
            intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
            intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
            intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
            soundManager.playSoundStartBtn();
            // The start sound plays before finish, so this screen is gone once the puzzle opens.
            finish();
        }
    }

    /**
     * ヘルプボタンを押下時に反応
     */
    class ClickListenerHelpPage implements OnClickListener {
        public void onClick(View v) {

            // Opens the help page without finishing, so Back returns here.
            Intent intent = new Intent(getApplicationContext(), HelpPageActivity.class);
            soundManager.playSoundDefaultBtn();
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        }
    }

    /**
     * パズル一覧ページを押下時に反応
     */
    class ClickListenerPuzzleList implements OnClickListener {
        public void onClick(View v) {
            // Passes 1 as set_number_splash to SplashActivity, plays the button sound and closes
            // this screen.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("set_number_splash", 1);
            soundManager.playSoundDefaultBtn();
            startActivity(intent);
            finish();
        }
    }


}
