/*
 * Builds a scrollable grid of puzzle thumbnails, three per row, and sends taps either to a
 * puzzle's pre-game screen or, in gallery mode, to the photo viewer. On creation it reads
 * settings, best times per difficulty and per-puzzle playable flags from DatabaseOpenHelper. It
 * then compares the stored flags with those StaticData derives from login days and times, and when
 * they differ it writes the difference back and opens LoginBonusActivity. Each thumbnail's image,
 * number label and time overlay depend on whether its puzzle is locked, unlocked without a
 * recorded time, or has a time. onResume restarts through SplashActivity when the stored flags
 * change while this screen is away.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.co.voyagegroup.android.fluct.jar.FluctView;

public class PuzzleListActivity extends Activity {

	private int maxScrnWidth;
	private int maxScrnHeight;
	private LanguageStringClass LanguageStringClassManager;
	private SoundManager soundManager;

	private int language_num;
	private int opening_size;


	/**
	 * Indexed [difficulty][puzzle]. onCreate replaces the first three rows with times read from
	 * the database, and a value of -1 is treated as no recorded time at that difficulty.
	 */
	private int[][] seconds_for_nanido = new int[StaticData.NANIDO_R_L_ARRAY.length][105];	

//	LinearLayout.LayoutParams 用
	private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final int MA = LinearLayout.LayoutParams.MATCH_PARENT;
	
	private DisplayMetrics metrics;
	private DatabaseOpenHelper databaseOpenHelper;
	private ImageView[] img_thum;
	private Context context;
	private Bitmap[] thum_bmp;
	
	private double puzzle_par = 0.8;
	private FluctView mFluctView;
	private int[] able_play_array_from_db;
	private int[] able_play_array_from_login_day_and_time;
	private boolean[] can_see_photo;
	private boolean is_gallarey;
	private int one_line_num = 3;
	private int raw_days;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    		super.onCreate(savedInstanceState);
    			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);   
    			// Must come before setContentView below, because Android rejects window features
    			// requested after content is set.
    			requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    		metrics = new DisplayMetrics();    		// ディスプレイのサイズをする変数
    		getWindowManager().getDefaultDisplay().getMetrics(metrics);
    		maxScrnWidth = metrics.widthPixels;
    		maxScrnHeight = metrics.heightPixels;

    		setContentView(R.layout.activity_puzzle_list);
    		context = getApplicationContext();
    		// One fortieth of the screen width. A quarter of it pads each thumbnail frame and is
    		// taken off the bitmap size.
    		opening_size = maxScrnWidth / 40;

    		
    		Intent intent = getIntent();
    		is_gallarey = intent.getBooleanExtra("is_gallarey", false);

    		databaseOpenHelper = new DatabaseOpenHelper(context);
    		soundManager = new SoundManager(getApplicationContext() ,databaseOpenHelper.getIsSound());
    		
    		language_num = databaseOpenHelper.getLanguageNum();
    		LanguageStringClassManager = new LanguageStringClass(language_num);
    		seconds_for_nanido[0] = databaseOpenHelper.getTimesFromNanido(0);
    		seconds_for_nanido[1] = databaseOpenHelper.getTimesFromNanido(1);
    		seconds_for_nanido[2] = databaseOpenHelper.getTimesFromNanido(2);

    		ScrollView ScrollView_body = new ScrollView(this);
   			LinearLayout in_ScrollView_body = new LinearLayout(this);
   			in_ScrollView_body.setOrientation(LinearLayout.VERTICAL);
   			
   			LinearLayout linerLayout_body_top = (LinearLayout) findViewById(R.id.top_puzzle);
   			ScrollView_body.addView(in_ScrollView_body);
   			// One row layout per three thumbnails; the extra slot covers a partial last row.
   			LinearLayout[] linerLayout_body_one 
   					= new LinearLayout[(StaticData.THUM_NUMBER_URL.length / one_line_num) + 1];
   			int one_size_width  = maxScrnWidth / one_line_num;
   			int one_size_height = one_size_width;
   			// The scrolling grid takes puzzle_par of the screen height, for example 1536 px on a
   			// 1920 px screen.
   			linerLayout_body_top.addView(ScrollView_body,
	   				new LinearLayout.LayoutParams(MA ,(int)(maxScrnHeight * puzzle_par) ));
   			
//   			パズル選択一覧を表示する
   			img_thum = new ImageView[StaticData.THUM_NUMBER_URL.length];
   			LinearLayout[] linerLayout_time = new LinearLayout[StaticData.THUM_NUMBER_URL.length];
   			TextView[] txt_thum = new TextView[StaticData.THUM_NUMBER_URL.length];
   			TextView[][] txt_time = new TextView[StaticData.THUM_NUMBER_URL.length][StaticData.NANIDO_R_L_ARRAY.length];
   			FrameLayout[] frame_thum = new FrameLayout[StaticData.THUM_NUMBER_URL.length];
   			 
   			
   			//[Local]databaseのIsAblePlayNumberを取得
   			raw_days = databaseOpenHelper.countTabelLoginBonus();
   			raw_days += 0; //テスト用
   			
   			able_play_array_from_db = databaseOpenHelper.getIsAblePlayArray();
   			// Flags that the login-day count and recorded times say should be playable, compared
   			// below with the flags stored in the database.
   			able_play_array_from_login_day_and_time 
   				= StaticData.getAblePlayGameArray(raw_days, seconds_for_nanido);
//   			ログインボーナス表示の表示をするかしないかメソッド　	
   			
   			StaticData.seeArray(1, able_play_array_from_db); 
   			StaticData.seeArray(2, able_play_array_from_login_day_and_time); 
   			int[] able_play_array_numbers_from_db 
					= StaticData.changeAblePlayArrayNumberFrom01(able_play_array_from_db);
   			int[] able_play_array_numbers_from_login_day_and_time 
   					= StaticData.changeAblePlayArrayNumberFrom01(able_play_array_from_login_day_and_time);
   			StaticData.seeArray(3, able_play_array_numbers_from_db); 
   			StaticData.seeArray(4, able_play_array_numbers_from_login_day_and_time); 
   			// A positive count, as returned by StaticData, triggers recording the differing
   			// elements and showing the bonus screen.
   			int sabun_elements_num 
   				= StaticData.getArraySabunElementNum(able_play_array_numbers_from_db, able_play_array_numbers_from_login_day_and_time);
   			Log.d("testlist","tuukaA");
   			Log.d("testlist","sabun_elements_num"+ sabun_elements_num);
   			testIsAblePlayArray(0);
   			
   			if(sabun_elements_num > 0){ 
   				Log.d("testlist","tuukaB");
			
   				int[] sabun_elements 
   						= StaticData.getArraySabunElement(able_play_array_numbers_from_db, able_play_array_numbers_from_login_day_and_time);
   				StaticData.seeArray(8, sabun_elements); 
   				
   				// The database is updated before the bonus screen starts. startActivity does not
   				// wait, so onCreate carries on building the list.
   				databaseOpenHelper.upDateAblePlay(sabun_elements);
   				Intent intent_bonus = new Intent(context,LoginBonusActivity.class);
   				intent_bonus.putExtra("sabun_elements", sabun_elements);
   				intent_bonus.putExtra("raw_days", raw_days);
    			intent_bonus.setAction(Intent.ACTION_VIEW);
    			startActivity(intent_bonus);
    			// Reloaded so the grid shows the new unlocks, and so onResume, which runs right
    			// after onCreate, compares against the updated flags instead of restarting through
    			// SplashActivity.
    			able_play_array_from_db = databaseOpenHelper.getIsAblePlayArray();
   			}
   			Log.d("testlist","tuukaC");
   			testIsAblePlayArray(1);
			databaseOpenHelper.checkLoginDayTable();
			
   			
   			// Set true below only for puzzles with a recorded time, then handed to the gallery.
   			can_see_photo = new boolean[105];
   			for (int i = 0; i < 105; i++) {
   				can_see_photo[i] = false;
			}
   			
   			thum_bmp = new Bitmap[105];
   			
   			int line_num = 0;
   			
  			LinearLayout.LayoutParams time_text_params 
  				= new LinearLayout.LayoutParams(one_size_width,WC);
   	    	time_text_params.setMargins(0, 1, 0, 0);
   	    	
   	    	
   			// Fills 105 cells, three per row. A new row starts whenever i % 3 is 0, so cell 7
   			// lands in row 2 (0-based), position 1.
   			for (int i = 0; i < 105; i++) {

   				
   				if(i % one_line_num == 0){
   					linerLayout_body_one[line_num] = new LinearLayout(this);
   				}

   				
   				
   				frame_thum[i] =new FrameLayout(this);
   				img_thum[i] = new ImageView(this);
   				txt_thum[i] = new TextView(this);
   				txt_thum[i].setTextColor(Color.WHITE);
   				txt_thum[i].setTextSize(18.0f);
   				
   				// Gallery mode sends taps to the photo viewer; otherwise they go to the puzzle
   				// flow.
   				if(is_gallarey == true){
	   				img_thum[i].setOnClickListener(new ClickListenerGoToPhoto(i));
   				}else{ //パズルを選んでいる場合
   					img_thum[i].setOnClickListener(new ClickListenerGoToPuzzle(i));
   				}
   				frame_thum[i].addView(img_thum[i]);
   				frame_thum[i].addView(txt_thum[i]);

	    	    frame_thum[i].setPadding(opening_size/4, opening_size/4, opening_size/4, 0);
   	    		linerLayout_body_one[line_num]
   	    				.addView(frame_thum[i],new LinearLayout.LayoutParams(one_size_width ,one_size_height));
   	    		
   	    		linerLayout_time[i] = new LinearLayout(this);
	    	    linerLayout_time[i].setGravity(Gravity.CENTER|Gravity.BOTTOM);
	    	    
	    	    
	    	    
	    	    // 時間を記入するloop
	    	    if((able_play_array_from_db[i] != 0) &&
	    	    		(seconds_for_nanido 
	    	    				[StaticData.PUZZLE_NANIDO_ARRAY[i]][i] != -1) &&
	    	    				(is_gallarey == false)){
	    	    	// Reached only outside gallery mode, for unlocked puzzles that have a time at
	    	    	// their own difficulty. One text per difficulty stacks at the bottom, with
	    	    	// dashes where that difficulty has no time.
	    	    	linerLayout_time[i].setGravity(Gravity.BOTTOM);
	    	    	linerLayout_time[i].setOrientation(LinearLayout.VERTICAL);
		    	    for (int s = 0; s < StaticData.NANIDO_R_L_ARRAY.length; s++) {
		    	    	txt_time[i][s] = new TextView(this);
		    	    	txt_time[i][s].setTextColor(Color.WHITE);
		    	    	txt_time[i][s].setGravity(Gravity.CENTER);
		    	    	if(seconds_for_nanido[s][i] != -1){
			    	    	txt_time[i][s].setText(StaticData.setTime(seconds_for_nanido[s][i]));
		    	    	}else{
		    	    		txt_time[i][s].setText("--------");
		    	    	}
			    	    // Alpha 0x5A gives a translucent black behind the white text. The size is
			    	    // a third of the width divided by 12, for example 30 px on a 1080 px wide
			    	    // screen.
			    	    txt_time[i][s].setBackgroundColor(Color.parseColor("#5A000000"));
			    	    txt_time[i][s].setTextSize(TypedValue.COMPLEX_UNIT_PX, maxScrnWidth/3/12);
			    	    linerLayout_time[i].addView(txt_time[i][s],time_text_params);
		    	    }
	    	    }
	    	    
	    	    
	    	    
   	    		// Holds a drawable resource id, chosen by the puzzle's lock state.
   	    		int img_url;
   	    		
   	    		// The time check uses the puzzle's own difficulty from PUZZLE_NANIDO_ARRAY, the
   	    		// same test as the time overlay above.
   	    		if(able_play_array_from_db[i] == 0){
   	    			// pattern 01 できない
   	    			img_url = StaticData.THUMP_NUMBER_NO_ABLE_URL[i];
   	    			
   	    		}else if(seconds_for_nanido[StaticData.PUZZLE_NANIDO_ARRAY[i]][i] == (-1)){
   	    			// pattern 02 はじめてできるようになったやつ
   	    			img_url = StaticData.THUM_NUMBER_URL[i];
   	    			
   	    		}else{
   	    			// pattern 03 見え方をかえる
	   	    		txt_thum[i].setText(String.format("%1$02d",(i+1)));
	   	    		img_url = StaticData.THUMP_NUMBER_URL[i];
	   	    		// Only these puzzles get a number label (index 0 shows 01) and become viewable
	   	    		// in the gallery.
	   	    		can_see_photo[i] = true;
   	    		}
   	    		 // Scaled to a square of cell width minus a quarter of opening_size. On a 1080 px
   	    		 // wide screen that is 360 - 6 = 354 px.
   	    		 thum_bmp[i] = StaticData.resizeImg( BitmapFactory.decodeResource(getResources(), img_url)
   	    				 ,one_size_width - opening_size/4
   	    				 ,one_size_width - opening_size/4);
   	    		 img_thum[i].setImageBitmap(thum_bmp[i]);
   	    		frame_thum[i].addView(linerLayout_time[i], new LinearLayout.LayoutParams(one_size_width ,one_size_height));
   	    		
   	    		 // A row is attached once its third cell is added. The i == 104 test also attaches
   	    		 // the row holding the last cell.
   	    		 if(i % one_line_num == (one_line_num - 1 ) || i == 104){
   	    			 in_ScrollView_body.addView(linerLayout_body_one[line_num]);
   	    			 line_num++;
   	    		 }
   			}
   		
    		setFooter();
			
	}
	
	public void setFooter(){
//		フッター
    		LinearLayout linerLayout_footer = (LinearLayout) findViewById(R.id.top_down_sub) ;

    		Button howToPlay = (Button) findViewById(R.id.how_to_btn);
    		howToPlay.setOnClickListener(new ClickListenerHelpPage());
    		
		Button back_btn = (Button) findViewById(R.id.back_to_btn);
    		LanguageStringClassManager.setEmbeddedFont(howToPlay,getAssets());
    		LanguageStringClassManager.setEmbeddedFont(back_btn,getAssets());
    		back_btn.setOnClickListener(new ClickListenerTop());

   		// Footer height is 15% of the screen height; the button labels come from the chosen
   		// language.
   		StaticData.setFotterLayout(linerLayout_footer, howToPlay, back_btn 
   				,LanguageStringClassManager.btnStrings(1), LanguageStringClassManager.btnStrings(2) 
   				, maxScrnWidth, maxScrnHeight * 0.15);


   		// Fluctの広告を入れる
		mFluctView = new FluctView(context, "YOUR_FLUCT_MEDIA_ID");
		// The ad view goes into add_layout and is destroyed in onDestroy.
		LinearLayout layout = (LinearLayout)findViewById(R.id.add_layout);
		layout.addView(mFluctView);
   		
	}

	// テスト用メソッド　プレイ可否の配列をログに出す
	private void testIsAblePlayArray(int number){
		// Logs the stored flags joined with dots, tagged with number so the dumps before and after
		// the bonus check can be told apart.
		int[] test_array = databaseOpenHelper.getIsAblePlayArray();
		String test_srt = "";
		for (int i = 0; i < test_array.length; i++) {
			test_srt += String.valueOf(test_array[i])+".";
		}
		Log.d("testlist", "getIsAblePlayArray" + String.valueOf(number) +"/"+test_srt);
	}
	
	class ClickListenerTop implements OnClickListener {
	  	public void onClick(View v) {
	  		Intent intent = new Intent(context,StartActivity.class);
	    		soundManager.playSoundBackBtn();
	  		intent.setAction(Intent.ACTION_VIEW);
	    		startActivity(intent);
	    		// finish closes this list, so going back does not return to it.
	    		finish();    		
	    	}
	}
	

	class ClickListenerSyoukai implements OnClickListener {
	  	public void onClick(View v) {
	  	    // Shares fixed text through an app chooser whose title reuses the same text.
	  	    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
	  	    intent.setType("text/plain");
	  	    // 共有する文章
	  	    String text = getString(R.string.app_name) + "\n" + "おくりました<br>NOMAL 09:10";
	  	    intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
	  	    // アプリケーションチューザーの表示
	  	    Intent app = Intent.createChooser(intent, text);
	    		startActivity(app);
	    	}
	}	
	
	
	class ClickListenerHelpPage implements OnClickListener {
		public void onClick(View v) {
			Intent intent = new Intent(PuzzleListActivity.this.getApplicationContext(),HelpPageActivity.class);
			soundManager.playSoundDefaultBtn();
			
			intent.setAction(Intent.ACTION_VIEW);
			// This screen is not finished, so leaving help comes back to the list.
			PuzzleListActivity.this.startActivity(intent);				
	    	}
	}
	
	class ClickListenerGoToPuzzle implements OnClickListener {
	  	private int puzzle_array_number = 0;
	  	public ClickListenerGoToPuzzle(int puzzle_array_number){
	  		this.puzzle_array_number = puzzle_array_number;
	  	}
	  	
  		public void onClick(View v) {
	    		// Only a stored flag of exactly 1 opens the puzzle, and a puzzle with no time at
	    		// its difficulty goes to the first-play screen. All three time rows travel with
	    		// the intent.
	    		if(able_play_array_from_db[puzzle_array_number] == 1){
    				Intent intent ;
		    		// 最初の一回目(seconds_for_nanido=-1)
		    		if(seconds_for_nanido[StaticData.PUZZLE_NANIDO_ARRAY[puzzle_array_number]][puzzle_array_number] == -1){
				    		intent = new Intent(context,PrePuzzleFirstActivity.class);
		    		}else{
			    		intent = new Intent(context,PrePuzzleActivity.class);			    			
		    		}
		    		soundManager.playSoundDefaultBtn();;
		    		intent.putExtra("game_nanido", StaticData.PUZZLE_NANIDO_ARRAY[puzzle_array_number]);
		    		intent.putExtra("puzzle_array_number", puzzle_array_number);
		    		
		    		intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
		    		intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
		    		intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
		    		
		    		intent.setAction(Intent.ACTION_VIEW);
		    		startActivity(intent);
		    		finish();    			
	    		}else{
	    			// The list stays open here; raw_days goes along with the index.
	    			Intent intent = new Intent(context,CantPlayGameActivity.class);
		    		intent.putExtra("raw_days", raw_days);
		    		intent.putExtra("puzzle_array_number", puzzle_array_number);
		    		
	    			intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
	    			intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
	    			intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
	    			
		    		intent.setAction(Intent.ACTION_VIEW);
		    		startActivity(intent);	    			
	    		}
	    	}
	}
	
	class ClickListenerGoToPhoto implements OnClickListener {
	  	private int photo_array_number = 0;
	  	public ClickListenerGoToPhoto(int photo_array_number){
	  		this.photo_array_number = photo_array_number;
	  	}
	  	
		public void onClick(View v) {
	  		soundManager.playSoundDefaultBtn();;
			Intent intent = new Intent(context,WebGalleryActivity.class);
    			intent.putExtra("puzzle_array_number", photo_array_number);
    			// The whole per-puzzle visibility array is passed, not just this photo's flag.
    			intent.putExtra("can_see_photo", can_see_photo);
    			intent.setAction(Intent.ACTION_VIEW);
    			startActivity(intent);	    
    			finish();
	    	}
	}
	

    @Override
    protected void onDestroy() {
    		super.onDestroy();
    		// Releases the ad view and the thumbnail bitmaps, nulling each recycled slot so it
    		// cannot be recycled twice.
    		mFluctView.destroy();
    		StaticData.cleanupView(findViewById(R.id.top_top));	
    		for (int i = 0; i < img_thum.length; i++) {
    			
    			if(thum_bmp[i] != null){
    				thum_bmp[i].recycle();
    				thum_bmp[i] = null;

			    	StaticData.RecycleImageView(img_thum[i]);
        			
    			}
			img_thum[i] = null;
		}
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, where the stored flags were read or reloaded, so a
        // restart happens only when the database changed after that.
        boolean is_difference = false;
        
		int[] able_play_array_from_db_now = databaseOpenHelper.getIsAblePlayArray();
		for (int i = 0; i < able_play_array_from_db.length; i++) {
			if(able_play_array_from_db[i] != able_play_array_from_db_now[i]){
				is_difference = true;
			}
		}
		
		if(is_difference){
			// Hands off to SplashActivity with set_number_splash 1 and finishes, so this grid is
			// not kept with outdated flags.
			Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.putExtra("set_number_splash", 1);
			soundManager.playSoundDefaultBtn();
			startActivity(intent);
			finish();
		}
   	}
    
    
    public class puzzleClass{
    		public puzzleClass(int url){
    			
    		}

    }

}
