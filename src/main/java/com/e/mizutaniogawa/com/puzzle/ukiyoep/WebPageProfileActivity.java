/*
 * Shows a character profile page, taken from bundled HTML assets, in a full-screen WebView. The
 * page is picked by the acter_array_number extra and by the language stored in the database, and a
 * footer under the page holds a back button. onCreate reads the screen size first, because the
 * WebView height and footer size are fractions of it. Links that the page follows are handed to
 * outside viewer apps instead of loading in place. Page script can call JsObject under the name
 * "andjs" to open fixed external pages.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

public class WebPageProfileActivity extends Activity{
    
    private Context context;
    private DatabaseOpenHelper databaseOpenHelper;
    private int language_num;
    private int maxScrnWidth;
    private int maxScrnHeight;
    private SoundManager soundManager;
    private LanguageStringClass LanguageStringClassManager;

    private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
    private final int MA = LinearLayout.LayoutParams.MATCH_PARENT;
    private WallpaperManager wpManager;
    
    /**
     * Margin of one fortieth of the screen width, so a 1080-pixel-wide screen gives 27.
     */
    private int sukima;
    
    private boolean[] can_see_photo;
    private int puzzle_array_number;
    
    /**
     * Share of screen height given to the WebView, so 0.9 of a 1920-pixel-tall screen gives 1728
     * pixels.
     */
    private double webview_par = 0.9;
    private double btn_par = 0.1;
    private WebView webView;
    
    // ロック監視のブロードキャストを受けたらスタート画面を開く
    BroadcastReceiver mReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this one action opens the start screen, and every other broadcast is ignored.
            if(intent.getAction().equals("jp.cyclemate.Test.LOCK_MONITOR")){
                Intent new_intent = new Intent(context, StartActivity.class);
                new_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(new_intent);
            }
        }
    };
    
    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window windows = getWindow();
        windows.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        windows.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        // Pixel size of the default display, which the WebView and footer sizes are derived from.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        maxScrnWidth = metrics.widthPixels;
        maxScrnHeight = metrics.heightPixels;
        setContentView(R.layout.profile);
        LinearLayout linerLayout_web = (LinearLayout)findViewById(R.id.webview_layout);
        
      //Intentから遷移先のURLを取得
        
        context = getApplicationContext();
        Intent intent = getIntent();
        // Defaults to 0, so without the extra the first entry of StaticData.PROFILE_FILE_NUMBER is
        // used; an index outside that array throws.
        int acter_array_number = intent.getIntExtra("acter_array_number", 0);
        can_see_photo = intent.getBooleanArrayExtra("can_see_photo");
        
        databaseOpenHelper = new DatabaseOpenHelper(context);
        language_num = databaseOpenHelper.getLanguageNum();
        LanguageStringClassManager = new LanguageStringClass(language_num);
        soundManager = new SoundManager(getApplicationContext(), databaseOpenHelper.getIsSound());

        String url = "";
        // Language number 2 picks the jp asset folder, and every other value falls back to en.
        if(language_num==2){
            url = "file:///android_asset/profile/jp/" + StaticData.PROFILE_FILE_NUMBER[acter_array_number];
        }
        else{
            url = "file:///android_asset/profile/en/" + StaticData.PROFILE_FILE_NUMBER[acter_array_number];            
        }
        
        Log.d("testlist", "puzzle_array_number1" + puzzle_array_number);

        // マージン取得
        sukima = maxScrnWidth / 40;
        webView = new WebView(getApplicationContext());
        wpManager = WallpaperManager.getInstance(getApplicationContext());
         
        webView.loadUrl(url);
        // Each navigation the page starts, such as a link click, becomes an ACTION_VIEW intent,
        // and returning true keeps the WebView on the profile page.
        WebViewClient webViewClient = new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

                return true;
            }
        };
        webView.setWebViewClient(webViewClient);

        JsObject jsObj = new JsObject();

        // JavaScript must be on for page script to reach the "andjs" object, and on newer API
        // levels only methods marked @JavascriptInterface are callable from it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsObj, "andjs");
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Full screen width; the height is cast down from the fractional product.
        linerLayout_web.addView(webView, new LinearLayout.LayoutParams(maxScrnWidth , (int)(maxScrnHeight*webview_par)));
        
        setFooter();
    }

    /**
     * Looks up views from R.layout.profile, so it must run after setContentView; only the back
     * button gets a click listener, and the footer is given 0.15 of the screen height, for example
     * 288.0 on a 1920-pixel screen.
     */
    public void setFooter(){
        double footer_par = 0.15;
        LinearLayout linerLayout_footer = (LinearLayout)findViewById(R.id.top_down_sub);
        Button howToPlay = (Button)findViewById(R.id.how_to_btn);
        Button back_btn = (Button)findViewById(R.id.back_to_btn);
        
        LanguageStringClassManager.setEmbeddedFont(howToPlay, getAssets());
        LanguageStringClassManager.setEmbeddedFont(back_btn, getAssets());

        back_btn.setOnClickListener(new ClickListenerFinish());
        
        StaticData.setFotterLayout(linerLayout_footer, howToPlay,  back_btn, "", LanguageStringClassManager.btnStrings(2), maxScrnWidth, maxScrnHeight * footer_par);
    }

    // ページのJavaScriptから "andjs" として呼ばれる
    public class JsObject {

        @JavascriptInterface
        public void goToYouTube() {
            Log.d("testlist",  "ERRRRRTTTTTTTTTTTTTTTTTTTT");
            String url = "http://www.youtube.com/results?search_query=sample_artist";
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goToTwitter() {
            String url = "https://twitter.com/sample_artist";
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
    
    public String getmaxWidth(){
        return "100";
    }
    public int getmaxHeight(){
        return maxScrnHeight;
    }

    /**
     * Zero-pads the one-based number to three digits, so an index of 4 gives "005".
     */
    public String getPhotoNumber(){
        return String.format("%1$03d", puzzle_array_number+1);
    }
    
    /**
     * Closes only this activity, which returns to whatever screen started it.
     */
    class ClickListenerFinish implements OnClickListener {
        public void onClick(View v) {
            finish();
        }
    }
    
    /**
     * Opens the puzzle list with the is_gallarey flag set, then closes this screen.
     */
    class ClickListenerGallrey implements OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent(context, PuzzleListActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("is_gallarey", true);
            startActivity(intent);
            finish();
        }
    }
    
    class ClickListenerGoToPhoto implements OnClickListener {
        /**
         * Each listener keeps the number it was built with, so several buttons can each open a
         * different item.
         */
        private int photo_array_numberA = 0;
        public ClickListenerGoToPhoto(int photo_array_number){
            this.photo_array_numberA = photo_array_number;
            Log.d("testlist",  "puzzle_array_number3" + this.photo_array_numberA);
        }
        public void onClick(View v) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("puzzle_array_number", this.photo_array_numberA);
            // Tells SplashActivity which mode to use, together with the chosen item number.
            intent.putExtra("set_number_splash", 3);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
            finish();
        }
    }

    @SuppressLint("NewApi")
    public View setBackground(View v, Drawable d){
        // View.setBackground exists only from API 16, so older devices use the older
        // setBackgroundDrawable; the view is returned so the call can be chained.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(d);
        }else {
            v.setBackground(d);
        }
        return v;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }  
}
