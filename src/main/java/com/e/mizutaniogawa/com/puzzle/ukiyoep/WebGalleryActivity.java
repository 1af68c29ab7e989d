/*
 * Shows one gallery entry in a full-screen WebView that takes 90% of the screen height, above a
 * button strip using the remaining 10%. It loads photo.html or no_photo.html depending on
 * can_see_photo for the current index. The page can call into this activity as "droid" to read the
 * photo number. Prev, next and back restart through SplashActivity with a splash code and then
 * finish this activity, so moving between photos recreates the screen. For an unlocked photo, the
 * wall button opens a dialog to save the rendered page as a JPEG under DCIM, set the photo as
 * wallpaper, or cancel.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebGalleryActivity extends Activity{
	private int puzzle_array_number;
	WebView webView;
	private Context context;
	private int maxScrnHeight;
	private int maxScrnWidth;
	/**
	 * Spacing in pixels, a fortieth of the screen width (1080 gives 27). It is used for the dialog
	 * margins and padding.
	 */
	private int sukima;

	private int language_num;
	private SoundManager soundManager;

	private DatabaseOpenHelper databaseOpenHelper;
	private CustomDialog mDialog;
	private WallpaperManager wpManager;
	private boolean[] can_see_photo;
	private LanguageStringClass LanguageStringClassManager;
	private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final int MA = LinearLayout.LayoutParams.MATCH_PARENT;
	
	public WebGalleryActivity(){
	}
	
	private WebView viewer;
	/**
	 * Together with btn_par this splits the screen height: 1920 gives 1728 px for the WebView and
	 * 192 px for the button strip.
	 */
	private double webview_par = 0.9;
	private double btn_par = 0.1;
	@SuppressLint("JavascriptInterface") 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window windows = getWindow();
        windows.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        windows.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        maxScrnWidth = metrics.widthPixels;
        maxScrnHeight = metrics.heightPixels;
        setContentView(R.layout.gallrey);
        LinearLayout linerLayout_web = (LinearLayout) findViewById(R.id.webview_layout);
		context = getApplicationContext();
		Intent intent = this.getIntent();
		puzzle_array_number = intent.getIntExtra("puzzle_array_number", 0);
		// This array must exist and have an entry at puzzle_array_number, because it is indexed
		// directly below.
		can_see_photo = intent.getBooleanArrayExtra("can_see_photo");
		
		databaseOpenHelper = new DatabaseOpenHelper(context);
		// 設定済みの値を用いるためにDBからget
		language_num = databaseOpenHelper.getLanguageNum();
		LanguageStringClassManager = new LanguageStringClass(language_num);
		soundManager = new SoundManager(getApplicationContext(),databaseOpenHelper.getIsSound());
		Log.d("testlist","puzzle_array_number1"+puzzle_array_number);
		sukima = maxScrnWidth / 40;
		// The WebView is built in code and added to webview_layout with the computed size, rather
		// than inflated from the layout.
		webView = new WebView(getApplicationContext());
		wpManager = WallpaperManager.getInstance(getApplicationContext());
		if(can_see_photo[puzzle_array_number]){
			webView.loadUrl("file:///android_asset/photo.html");
		} else webView.loadUrl("file:///android_asset/no_photo.html");
		webView.getSettings().setJavaScriptEnabled(true);
		// Exposes this activity to page scripts as window.droid. From API 17 on, only methods
		// marked @JavascriptInterface can be called from the page.
		webView.addJavascriptInterface(this, "droid");
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true); 
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		Toast.makeText(this, "No." + (puzzle_array_number+1),
					Toast.LENGTH_SHORT).show();
		// Width is the full screen and height is the 90% share, for example 1080 by 1728 on a
		// 1080x1920 display.
		LinearLayout.LayoutParams linerLayout_webView_params =  new LinearLayout.LayoutParams(maxScrnWidth, (int) (maxScrnHeight*webview_par));
		linerLayout_web.addView(webView,linerLayout_webView_params);
		LinearLayout linerLayout_down_sub = (LinearLayout) findViewById(R.id.top_down_sub);
		linerLayout_down_sub.getLayoutParams().width = maxScrnWidth;
		linerLayout_down_sub.getLayoutParams().height = (int) (btn_par*maxScrnHeight);
		linerLayout_down_sub.setGravity(Gravity.CENTER_VERTICAL);
		ImageView next_btn = (ImageView) findViewById(R.id.next_btn);
		ImageView prev_btn = (ImageView) findViewById(R.id.prev_btn);
		Button back_btn = (Button) findViewById(R.id.back_btn);
		ImageView wall_btn = (ImageView) findViewById(R.id.wall_btn);
		// Icon buttons are scaled to a fifth of half the screen width (1080 gives 108 px). The
		// back button gets half the width and the strip's height.
		setBackgroundImageView(next_btn,StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), R.drawable.next_btn),(int) (maxScrnWidth*0.5*0.2), 0.0f));
		setBackground(back_btn, new BitmapDrawable(getResources(),StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), R.drawable.button_blue_short),(int) (maxScrnWidth*0.5),(int) (btn_par*maxScrnHeight))));
		setBackgroundImageView(prev_btn, StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), R.drawable.prev_btn),(int) (maxScrnWidth*0.5*0.2), 0.0f));
		// Only an unlocked photo gets a click listener on the wall button. Otherwise it shows the
		// off image and does nothing when tapped.
		if(can_see_photo[puzzle_array_number]){
			setBackgroundImageView(wall_btn, StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), R.drawable.wall_btn),(int) (maxScrnWidth*0.5*0.2), 0.0f));
			wall_btn.setOnClickListener(new ClickListenerSetWallOrSave());
		}else setBackgroundImageView(wall_btn, StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), R.drawable.wall_btn_off),(int) (maxScrnWidth*0.5*0.2), 0.0f));
		back_btn.setTextSize(18);
		back_btn.setText(LanguageStringClassManager.btnStrings(2));
		LanguageStringClassManager.setEmbeddedFont(back_btn,getAssets());
		back_btn.setTextColor(Color.YELLOW);
		back_btn.setOnClickListener(new ClickListenerGallrey());
        // Prev is wired only above index 0 and next only below 104, so navigation stays within
        // indexes 0 to 104.
        if(puzzle_array_number > 0) prev_btn.setOnClickListener(new ClickListenerGoToPhoto(puzzle_array_number-1));
        if(puzzle_array_number <104){
        	Log.d("testlist","puzzle_array_number2"+puzzle_array_number);
        	next_btn.setOnClickListener(new ClickListenerGoToPhoto(puzzle_array_number+1));
        }
	}
	@JavascriptInterface
	public String getmaxWidth(){
		return "100";
	}
	public int getmaxHeight(){
		return maxScrnHeight;
	}
	@JavascriptInterface
	public String getPhotoNumber(){
		// Zero-padded 1-based number, so index 6 gives "007".
		return String.format("%1$03d", puzzle_array_number+1);
	}
	class ClickListenerGallrey implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Hands SplashActivity code 6 and the gallery flag. The back sound starts before this
			// activity finishes.
			Intent intent = new Intent(getApplicationContext(),SplashActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.putExtra("set_number_splash", 6);
			intent.putExtra("is_gallarey", true);
			soundManager.playSoundBackBtn();
			startActivity(intent);
			finish();
		}
	}
	/**
	 * Each listener keeps the target index it was built with. On click it forwards the full
	 * can_see_photo array so the next screen can check unlock state, using splash code 3.
	 */
	class ClickListenerGoToPhoto implements View.OnClickListener {
		private int photo_array_numberA = 0;
		public ClickListenerGoToPhoto( int photo_array_number) {
			photo_array_numberA = photo_array_number;
			Log.d("testlist","puzzle_array_number3"+photo_array_numberA);
		}
		@Override
		public void onClick(View v) {
			soundManager.playSoundDefaultBtn();
			Intent intent = new Intent(context,SplashActivity.class);
			intent.putExtra("puzzle_array_number", photo_array_numberA);
			intent.putExtra("can_see_photo", can_see_photo);
			intent.putExtra("set_number_splash", 3);
			intent.setAction(Intent.ACTION_VIEW);
			startActivity(intent);
			finish();
		}
	}
	class ClickListenerSetWallOrSave implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Log.d("testlist","ererereasar1111");
			askMoreDialog();
		}
	}

	/**
	 * The dialog is built on the first call only and kept in mDialog, so later clicks reuse the
	 * same buttons. Yes dismisses and then saves, no sets the wallpaper and then dismisses, and
	 * cancel only dismisses.
	 */
	public void askMoreDialog(){
		if(mDialog == null){
			Log.d("testlist","erererer");
			mDialog = new CustomDialog(WebGalleryActivity.this);
			LinearLayout linearLayout = new LinearLayout(getApplicationContext());
			mDialog.setContentView(linearLayout);
			linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			TextView ex_txt = new TextView(getApplicationContext());
			linearLayout.addView(ex_txt);
			ex_txt.setText(Html.fromHtml(LanguageStringClassManager.comentStrings(9))); 
			ex_txt.setTextSize(18.0f);
			LanguageStringClassManager.setEmbeddedFont(ex_txt,getAssets());
			ex_txt.setTextColor(Color.WHITE);
			ex_txt.setGravity(Gravity.CENTER_HORIZONTAL);
			Button yesBtn = new Button(getApplicationContext());
			Button noBtn = new Button(getApplicationContext());
			Button cancelBtn = new Button(getApplicationContext());
			LanguageStringClassManager.setEmbeddedFont(yesBtn,getAssets());
			LanguageStringClassManager.setEmbeddedFont(noBtn,getAssets());
			LanguageStringClassManager.setEmbeddedFont(cancelBtn,getAssets());
			// All three buttons share this one params object: full screen width, with sukima
			// horizontal margins and half-sukima vertical margins.
			LinearLayout.LayoutParams  linerLayout_btn_params = new LinearLayout.LayoutParams(maxScrnWidth, WC);
			linerLayout_btn_params.setMargins(sukima, sukima/2, sukima, sukima/2);
			yesBtn.setText(LanguageStringClassManager.comentStrings(13));
			yesBtn.setTextColor(Color.parseColor("#FFFFFF"));
			yesBtn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);
			noBtn.setText(LanguageStringClassManager.comentStrings(10));
			noBtn.setTextColor(Color.parseColor("#FFFFFF"));
			noBtn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);
	        cancelBtn.setText(LanguageStringClassManager.comentStrings(19));//キャンセル
	        cancelBtn.setTextColor(Color.parseColor("#FFFFFF"));
	        cancelBtn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);
			linearLayout.addView(yesBtn,linerLayout_btn_params);
			linearLayout.addView(noBtn,linerLayout_btn_params);
        	linearLayout.addView(cancelBtn,linerLayout_btn_params);
        	
        	linearLayout.setPadding(sukima, sukima, sukima, sukima);
        	yesBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
		            mDialog.dismiss();
		        	saveSDcard();
				}
			});
			noBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					setWall();
		            mDialog.dismiss();
				}
			});
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
		            mDialog.dismiss();
				}
			});
		}
    	mDialog.show();
	}
	public void setToastWallPaper(){
		Toast.makeText(this, LanguageStringClassManager.comentStrings(25)+":"+LanguageStringClassManager.comentStrings(26), Toast.LENGTH_LONG).show();
	}
	public void setToastSave(String url){
		Toast.makeText(this, url + "/" + LanguageStringClassManager.comentStrings(24)+":"+LanguageStringClassManager.comentStrings(26), Toast.LENGTH_LONG).show();

	}

	public void saveSDcard(){
		// capturePicture records the whole page content, so the bitmap size follows the content
		// rather than the visible view.
		Picture picture = webView.capturePicture();
		Bitmap b = Bitmap.createBitmap( picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		picture.draw(c);
		String path = "";
		long timeMillisEnd = System.currentTimeMillis();
		// Millisecond precision in the name keeps repeated saves from overwriting each other.
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHH_mm_ss_SSS");  
		String str_date = sdf1.format(new Date(timeMillisEnd));
		try {
			// Any failure opening or writing the file, such as missing storage access, goes to the
			// catch below and shows the failure toast.
			path = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + str_date +".jpg";
            Log.d("testlist",path);
            FileOutputStream fos = new FileOutputStream(path);
        	if (fos != null) {
        	    // JPEG at quality 90. The ARGB bitmap's alpha channel is not kept in the file.
        	    b.compress(Bitmap.CompressFormat.JPEG, 90, fos);

        	    fos.close();
        	}
			setToastSave(path);
		}catch (Exception e) {
            Log.d("testlist", "A" + e.getLocalizedMessage());
			Toast.makeText(this, LanguageStringClassManager.comentStrings(24)+":"+LanguageStringClassManager.comentStrings(27), Toast.LENGTH_LONG).show();
        }
	}
	public void setWall(){
		Bitmap bm;
        try {
			bm = Bitmap.createBitmap(maxScrnWidth, maxScrnHeight, Bitmap.Config.ARGB_8888);
    		// The wallpaper is decoded from the PHOTO_URL resource for this index and scaled to
    		// the screen height, not taken from the WebView. An IOException from setBitmap shows
    		// the failure toast.
    		Bitmap bb = StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), StaticData.PHOTO_URL[puzzle_array_number]),0.0f,maxScrnHeight);
			wpManager.setBitmap(bb);
			setToastWallPaper();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, LanguageStringClassManager.comentStrings(25)+":"+LanguageStringClassManager.comentStrings(27), Toast.LENGTH_LONG).show();
		}
	}

	@SuppressLint("NewApi")
	public View setBackground(View v, Drawable d){
		// Before Jelly Bean only setBackgroundDrawable exists. The view is returned for chaining.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)	v.setBackgroundDrawable(d);
		else v.setBackground(d);
		return v;
	}
	public void setBackgroundImageView(ImageView v, Bitmap b){
		v.setImageBitmap(b);
	}
	public class ImageWebViewClient extends WebViewClient {
	    @Override
	    public void onPageFinished(WebView view, String url) {
	    	viewer.loadUrl("javascript:void(myprj.resize("+viewer.getWidth()+"," + viewer.getHeight() +"))");
	    }
	}
	/**
	 * Stops loading, detaches the clients and destroys the WebView, then nulls the field so the
	 * null check skips this on a repeat call.
	 */
	protected void onDestroy() {
	    super.onDestroy();
	    if (webView != null) {
	    	webView.stopLoading();
	        webView.setWebChromeClient(null);
	        webView.setWebViewClient(null);
	        webView.destroy();
	        webView = null;
	    }
	}
	
}
