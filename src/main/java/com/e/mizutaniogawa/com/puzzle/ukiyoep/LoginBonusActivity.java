/*
 * Builds and shows a full-screen login-bonus page and holds an in-app billing flow built on
 * IabHelper. onCreate reads the screen size, the language and the intent extras, then calls
 * setBack to size the top layout and then setPageFormat to fill in the texts and the OK button,
 * which only closes the screen. For billing, setFirstBillingSetting creates mHelper and starts
 * setup, which queries the inventory and consumes one owned item. buyCoin or BuyOrGoBonus launch a
 * purchase, and onActivityResult passes results back to mHelper. mHelper is assigned only in
 * setFirstBillingSetting, so that method must run before any purchase call or onActivityResult.
 * Purchase and consume callbacks toggle the wait screen and restart StartActivity through
 * reStartBonusGame.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogawaexample.android.trivialdrivesample.util.IabHelper;
import com.ogawaexample.android.trivialdrivesample.util.IabResult;
import com.ogawaexample.android.trivialdrivesample.util.Inventory;
import com.ogawaexample.android.trivialdrivesample.util.Purchase;

public class LoginBonusActivity extends Activity {

    private Context context;
    private LinearLayout linerLayout_top; 
    /**
     * Screen size in pixels, taken once from DisplayMetrics in onCreate and used for every size
     * below.
     */
    private int maxScrnWidth_a, maxScrnHeight_a;            //画面の大きさ
    private int back_height;
    private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT; /*-2*/
    private final int FC = LinearLayout.LayoutParams.FILL_PARENT; /*-1*/
    /**
     * Fractions used for sizing. back_height_par is applied to the screen height, so 1.0 makes the
     * background as tall as the screen. title_height_par is applied to back_height, so 0.1 of a
     * 1920 px height gives 192.
     */
    private double back_height_par=1.0,
            title_height_par=0.1,
            title_height_up_sukima_par=0.1,
            level_height_par=0.3,
            level_height_up_skima_par=0.05,
            bounas_height_par=0.3,
            btn_height_par=0.2;
    private int prize_num=4;
    private DisplayMetrics  metrics;
    /**
     * Padding and margin unit, one fortieth of the screen width; for a 1080 px screen it is 27 px.
     */
    private int sukima;
    private Bitmap back_img, level_img;
    private boolean is_clicked=false;
    private final String TAG="te", TAG2="testlist";
    private Button buy_btn, ok_button;
    LinearLayout.LayoutParams params_down_btn;
    private LinearLayout[] ad_space_layout;
    private LinearLayout[] linerLayout_bounus_card_all_one;
    private ImageView[] bounus_card_img;
    private Bitmap[] bounus_card_btmp;
    private LinearLayout[][] linerLayout_bounus_card_one;
    private TextView[] bounus_card_txt;
    private int get_coin;
    private int language_num;
    private LanguageStringClass LanguageStringClass;
    private boolean is_ok_bonus;
    /**
     * bonus_num_now is raised by the purchase listener. raw_days comes from the starting intent
     * and is shown as the day count.
     */
    private int bonus_num_now, raw_days;
    /**
     * Zero-based numbers from the intent, shown one-based in the title.
     */
    private int[] sabun_elements_array_number;
    private DatabaseOpenHelper databaseOpenHelper;
    private LanguageStringClass  LanguageStringClassManager;
    IabHelper mHelper;
    private boolean mIsPremium = false;          // Does the user have the premium upgrade?
    private String SKU_PREMIUM="premium";
    private String SKU_GAS="coin_100", COIN_100="coin_100";
    /**
     * Request code passed to launchPurchaseFlow, so that handleActivityResult can recognise the
     * matching result.
     */
    private int RC_REQUEST = 10001; // Some sort of request code (arbitrary)
    private Integer TANK_MAX = 1000000000;
    private SoundBonus SoundBonusManager;
    /**
     * This array and coin_list_id are parallel, so entry i of each belongs together. getGetCoinNum
     * loops over this array's length while indexing coin_list_id, so both arrays must keep the
     * same length.
     */
    private int[] coin_list_coin_num={1};
    private String[] coin_list_id={"bonus_game"};
    private boolean is_out_of_memory=false;
    private int seconds_for_nanido[][]=new int[StaticData.NANIDO_R_L_ARRAY.length][105];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // requestWindowFeature must come before setContentView, or Android throws, so these two
        // calls must stay above it.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_bonus);
        
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        maxScrnWidth_a = metrics.widthPixels;
        maxScrnHeight_a  = metrics.heightPixels;
        // The application context serves the database helper and the intents that the listeners
        // start after this screen finishes.
        context = this.getApplicationContext();
		databaseOpenHelper = new DatabaseOpenHelper(context);
		language_num = databaseOpenHelper.getLanguageNum();
		LanguageStringClassManager = new LanguageStringClass(language_num);
        sukima =maxScrnWidth_a/40;
        context=this.getApplicationContext();
        
		Intent intent = getIntent();
		// Falls back to 0 when the caller sends no "raw_days" extra.
		raw_days=intent.getIntExtra("raw_days", 0);
		// getIntArrayExtra returns null when the extra is absent. setPageFormat reads its length,
		// so every caller must send "sabun_elements".
		sabun_elements_array_number=intent.getIntArrayExtra("sabun_elements");
        Log.d(TAG2, "HxW"+ maxScrnHeight_a+"x"+ maxScrnWidth_a);
        // setBack has to run first because it sets back_height, which setPageFormat reads.
        setBack();
        setPageFormat();
    }
    public void setBack(){
        back_height=(int)(back_height_par*maxScrnHeight_a);
        linerLayout_top=(LinearLayout)findViewById(R.id.top);
        // Narrows the top layout to 90% of the screen width, e.g. 972 px on a 1080 px screen.
        linerLayout_top.getLayoutParams().width=(int)(maxScrnWidth_a*0.9);
        linerLayout_top.setOrientation(LinearLayout.VERTICAL);
        linerLayout_top.setGravity(Gravity.CENTER);
        linerLayout_top.setBackgroundColor(Color.BLACK);
        back_img=BitmapFactory.decodeResource(getResources(), R.drawable.back_komado);
        // The decoded background is scaled to back_height before it is set on the top layout.
        StaticData.setBackground(linerLayout_top, new BitmapDrawable(StaticData.resizeImg(back_img,0, back_height)));
    }
    public void setPageFormat(){
    	int title_height=(int)(title_height_par*back_height);
		TextView title_text=(TextView)findViewById(R.id.title_txt);
        title_text.setPadding(sukima, sukima, sukima, sukima);
        String titel_str=LanguageStringClassManager.comentStrings(21);
        // The day value is handed to the manager as text before comentStrings(2) is fetched.
        LanguageStringClassManager.day=String.valueOf(raw_days);
        String user_str=LanguageStringClassManager.comentStrings(2);
        String user_string_2="<BR><BR>";
        String user_string_3="";
        // Joins the numbers one-based with commas, e.g. {0,2,5} becomes "1,3,6". An empty array
        // leaves the string empty.
        for (int i = 0; i < sabun_elements_array_number.length; i++){
        	user_string_3+=(sabun_elements_array_number[i]+1);
            if(i+1<sabun_elements_array_number.length){
            	user_string_3+=",";
            }
        }
        LanguageStringClassManager.can_play_number=user_string_3;
        // The title joins string 21, two HTML line breaks and string 16. Html.fromHtml turns each
        // <BR> into a line break.
        title_text.setText(Html.fromHtml(titel_str+user_string_2+LanguageStringClassManager.comentStrings(16)));
        LanguageStringClassManager.setEmbeddedFont(title_text,getAssets());
        title_text.setTextColor(Color.YELLOW);
        title_text.setTextSize(22);
        Log.d(TAG2, "height"+ title_height);
		
		TextView user_text=(TextView)findViewById(R.id.user_txt);
        user_text.setPadding(sukima, sukima, sukima, sukima);
        user_text.setText(Html.fromHtml(user_str));
        user_text.setTextSize(16);
		LanguageStringClassManager.setEmbeddedFont(user_text,getAssets());
		
		//ボタン整形
		int down_btn_width=maxScrnWidth_a/2-sukima*2;
		int down_btn_height=WC;
		ok_button=(Button)findViewById(R.id.ok_btn);
        params_down_btn = new LinearLayout.LayoutParams( down_btn_width,down_btn_height);
        params_down_btn.setMargins(sukima,sukima,sukima, sukima );
        ok_button.setLayoutParams(params_down_btn);
		// The OK button only closes this activity.
		ok_button.setOnClickListener(new ClickListenerDelete());
		ok_button.setGravity(Gravity.CENTER);
        ok_button.setBackgroundResource(R.drawable.toggle_slot_setting_btn);

		ok_button.setTextColor( Color.parseColor("#80ff00" ));
		ok_button.setTextSize(18);
		ok_button.setText("OK");
    }



	/**
	 * Lowers the stored bonus count by one, opens StartActivity with is_ok_bonus and closes this
	 * screen. Because loadData returns 0, the value passed to saveData is -1.
	 */
	private void reStartBonusGame() {
		int buy_num=loadData();
		saveData(buy_num-1);
		Intent intent = new Intent(context, StartActivity.class);
		intent.putExtra("is_ok_bonus", is_ok_bonus);
		intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
        finish();
	}
	/**
	 * Starts StartActivity with the coin amount and is_double_game 1. This screen is not finished,
	 * so it stays on the back stack.
	 */
	private void goToGetCoin(){
		Intent intent = new Intent(context, StartActivity.class);
		intent.setAction(Intent.ACTION_VIEW);
		intent.putExtra("get_coin", get_coin);
		intent.putExtra("is_double_game", 1);
        startActivity(intent);
	}
	/**
	 * Recycles the bitmaps to free their pixel memory and drops the references. A card image slot
	 * is cleared only where its bitmap was non-null, and bounus_card_img is indexed with the
	 * bitmap array's indices.
	 */
	protected void onDestroy() {
		super.onDestroy();

		if(back_img!=null){
			back_img.recycle();
			back_img=null;
		}
		if(ad_space_layout!=null){
			for (int i = 0; i < ad_space_layout.length; i++){
				ad_space_layout[i] = null;
			}
		}
		
	      if (bounus_card_btmp != null) {
		      for (int i = 0; i < bounus_card_btmp.length; i++){
		         if (bounus_card_btmp[i] != null) {
		        	 bounus_card_btmp[i].recycle();
			         bounus_card_btmp[i] = null;
			         bounus_card_img[i] = null;
		         }
		      }
		  }
	}
    /**
     * Creates mHelper and starts asynchronous setup. On success the inventory query follows, and
     * its listener decides what to consume.
     */
    public void setFirstBillingSetting(){
             String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
           
            // Stops with an exception when the key string contains the "CONSTRUCT_YOUR" marker.
            if (base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
                throw new RuntimeException("Please put your app's public key in MainActivity.java. See README.");
            }
            
            // Stops with an exception when the package name starts with "com.example".
            if (getPackageName().startsWith("com.example")) {
                throw new RuntimeException("Please change the sample's package name! See README.");
            }

            // Create the helper, passing it our context and the public key to verify signatures with
            mHelper = new IabHelper(this, base64EncodedPublicKey);

            // enable debug logging (for a production application, you should set this to false).
             mHelper.enableDebugLogging(true);

            // Start setup. This is asynchronous and the specified listener
            // will be called once setup completes.
            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                public void onIabSetupFinished(IabResult result) {
                    // When setup fails, the error is reported and the inventory is never queried.
                    if (!result.isSuccess()) {
                        complain("Problem setting up in-app billing: " + result);
                        return;
                    }

                    // IAB is fully set up. Now, let's get an inventory of stuff we own.
                    Log.d(TAG, "Setup successful. Querying inventory.");
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                }
            });
    }
    public void tostShowCoinNum(){
	}
	/**
	 * If the out-of-memory flag is set, shows the exit dialog. Otherwise a stored count above zero
	 * restarts the bonus game and uses up one count, and a count of zero or less starts a purchase
	 * of coin_id.
	 */
	public void BuyOrGoBonus(String coin_id) {
		if(!is_out_of_memory){
			if(loadData()>0){
				reStartBonusGame();
			} else {
				//買う
				buyCoin(coin_id);
			}
		} else {
			InformOutOfmemory();
		}
	}
	/**
	 * Shows a dialog whose "ok" button ends the whole process through System.exit(0). Since the
	 * dialog is cancelable, back dismisses it without exiting.
	 */
	public void InformOutOfmemory(){
		String out_of_memory_str=LanguageStringClass.OutOfMemory(0);
		AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(this);
		
		alertDialogBuilder.setMessage(out_of_memory_str);
		alertDialogBuilder.setNegativeButton("ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				System.exit(0);
			}});
		alertDialogBuilder.setCancelable(true);
		AlertDialog alertDialogD=alertDialogBuilder.create();
		alertDialogD.show();
	}
    /**
     * Same flow as buyCoin, but always buys SKU_GAS.
     */
    public void onBuyGasButtonClicked(View arg0) {
        Log.d(TAG, "Buy gas button clicked.");

        // launch the gas purchase UI flow.
        // We will be notified of completion via mPurchaseFinishedListener
        setWaitScreen(true);
        Log.d(TAG, "Launching purchase flow for gas.");

         mHelper.launchPurchaseFlow(this, SKU_GAS, RC_REQUEST,
                     mPurchaseFinishedListener);
    }
    /**
     * Hides the main layout and shows the wait screen. mPurchaseFinishedListener or
     * mConsumeFinishedListener later show the main layout again.
     */
    public void buyCoin(String pacer_id){
    	 Log.d(TAG, "Buy gas button clicked.");

         // launch the gas purchase UI flow.
         // We will be notified of completion via mPurchaseFinishedListener
         setWaitScreen(true);
         Log.d(TAG, "Launching purchase flow for gas.");

          mHelper.launchPurchaseFlow(this, pacer_id, RC_REQUEST,
                      mPurchaseFinishedListener);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Purchase results return here. mHelper gets the first chance to handle them, and only
        // unhandled results reach the superclass.
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        Log.d(TAG2, "SEEN4");
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to in-app
            // billing...
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }
    /**
     * Adds the amount mapped to coin_id to the loaded count and saves the total.
     */
    public void upDataCoinFromId(String coin_id) {
    	int coin_plus_num=getGetCoinNum(coin_id);
    	Log.d(TAG2, "coin_plus_num"+coin_plus_num);
    	saveData(loadData()+coin_plus_num);
	}
	/**
	 * Returns the amount for a product id, e.g. "bonus_game" gives 1, or 0 when the id is unknown.
	 * If ids repeated, the last match would win.
	 */
	public int getGetCoinNum(String coin_id) {
		int coin_plus_num=0;
		Log.d(TAG2, "coin_id"+coin_id);
		for (int i = 0; i <coin_list_coin_num.length; i++) {
			if(coin_id.equals(coin_list_id[i])){
				coin_plus_num=coin_list_coin_num[i];
				Log.d(TAG2, "coin_list_coin_num["+i+"]"+coin_list_coin_num[i]);
				
			}
		}
		return coin_plus_num;
	}
    // Enables or disables the "please wait" screen.
    void setWaitScreen(boolean set) {
        // Swaps the two views so that exactly one of the main layout and the wait view is visible.
        findViewById(R.id.top).setVisibility(set ? View.GONE : View.VISIBLE);
        findViewById(R.id.screen_wait).setVisibility(set ? View.VISIBLE : View.GONE);
    }

    /**
     * Logs at error level, then passes the message to alert. alert's body is empty, so the log
     * entry is all that results.
     */
    void complain(String message) {
        Log.e(TAG, "**** TrivialDrive Error: " + message);
        alert("Error: " + message);
    }

    void alert(String message) {
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // On failure, reports the error and returns while leaving the wait screen as it is.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");
            Log.d(TAG2, "SEEN5");

            // Is it a failure?
            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }

            Log.d(TAG2, "Query inventory was successful.");

            // Do we have the premium upgrade?
            mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
            Log.d(TAG2, "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));
            // Consume any owned consumable item
            if (inventory.hasPurchase(SKU_GAS)) {
            	Log.d(TAG2, "We have gas. Consuming it.");
                mHelper.consumeAsync(inventory.getPurchase(SKU_GAS), mConsumeFinishedListener);
                return;
            } else {
            	 for (int i = 0; i <coin_list_id.length; i++) {
                     if (inventory.hasPurchase(coin_list_id[i])) {
                         Log.d(TAG2, "We have gas. Consuming it."+coin_list_id[i]);
                         mHelper.consumeAsync(inventory.getPurchase(coin_list_id[i]), mConsumeFinishedListener);
                         return;
                     }
                 }
				
			}

            // Reached only when nothing needs consuming.
            setWaitScreen(false);
            Log.d(TAG, "Initial inventory query finished; enabling main UI.");
        }
    };
    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // A failed purchase reports the error and restores the main layout.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) 
        {
            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
            Log.d(TAG2, "SEEN2");

            if (result.isFailure()) {
            	Log.d(TAG2, "SEEN2-SIPPAI");
                complain("Error purchasing: " + result);
                setWaitScreen(false);
                return;
            }
            Log.d(TAG2, "SEEN2-SEIKOU"); 
            Log.d(TAG2, "SEEN2-1"+purchase.getSku()); 
            Log.d(TAG, "Purchase successful.");

            // The new count is saved and StartActivity is launched before any consumption.
            // finish() inside reStartBonusGame does not stop this method, so the lines below still
            // run.
            saveData(bonus_num_now+1);
            reStartBonusGame();
            if (purchase.getSku().equals(SKU_GAS)) {
                // bought a consumable item. So consume it.
                Log.d(TAG, "Purchase is gas. Starting gas consumption.");
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }
            else if (purchase.getSku().equals(SKU_PREMIUM)) {
                // bought the premium upgrade!
                Log.d(TAG, "Purchase is premium upgrade. Congratulating user.");
                alert("Thank you for upgrading to premium!");
                mIsPremium = true;
            }
            // With the current ids, "bonus_game" differs from both SKU_GAS and SKU_PREMIUM, so
            // each purchase triggers at most one consumeAsync call in this method.
            for (int i = 0; i <coin_list_id.length; i++) {
                if (purchase.getSku().equals(coin_list_id[i])) {
                	Log.d(TAG2, "Purchase is gas. Starting gas consumption."+coin_list_id[i]);
                	mHelper.consumeAsync(purchase, mConsumeFinishedListener);
                }
            }
            // Stores the coin amount for the bought product, 0 if the product is not in the list,
            // and adds the loaded count to bonus_num_now.
            get_coin=getGetCoinNum(purchase.getSku());
            bonus_num_now+=loadData();
            setWaitScreen(false);
        }
    };

    /**
     * Always returns 0 after logging it, so every caller sees a stored count of 0.
     */
    int loadData() {
		int coin_num=0;
		Log.d(TAG, "Loaded data: coin = " + String.valueOf(coin_num));
		return coin_num;
	}
	/**
	 * Only writes the value to the log.
	 */
	void saveData(int update_data) {
		Log.d(TAG2, "Saved data: coin = " + String.valueOf(update_data));
	}
    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        // Either result ends by showing the main layout again. A failure is also passed to
        // complain.
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);
            Log.d(TAG2, "SEEN3");

            if (result.isSuccess()) {
                Log.d(TAG, "Consumption successful. Provisioning.");
            }
            else {
                complain("Error while consuming: " + result);
            }
            setWaitScreen(false);
            Log.d(TAG, "End consumption flow.");
            
        }
    };

	/**
	 * Wraps a SoundPool of up to 7 streams on the music stream. Sounds play only while
	 * is_sound_number is 1.
	 */
	public class SoundBonus{
		public SoundBonus(int is_sound_number){
			this.is_sound_number=is_sound_number;
			soundPool_ = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
		}
		private int sound_bonusslot;
		private int[] sound_bonus=new int[4];
		private int sound_page;
		public int is_sound_number;
		
	    private SoundPool soundPool_;
		/**
		 * sound_bonus holds 4 ids, so sound_array_number must be between 0 and 3, or the lookup
		 * throws.
		 */
		public void playSoundBounus(int sound_array_number){
			if(1==is_sound_number){
				soundPool_.play(sound_bonus[sound_array_number], 1.0f, 1.0f, 0, 0, 1.0f);
			}
		}
		
			/**
			 * Releases the pool when it exists.
			 */
			public void soundRelease(){
				if(soundPool_ != null){
					soundPool_.release();
				}
			}
	}
	/**
	 * Opens StartActivity without extras and keeps this screen open.
	 */
	class ClickListenergoToBuyBonus implements OnClickListener {
        public void onClick(View v) {
        	Intent intent = new Intent(context, StartActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        	
        }
    }
	//閉じるボタン
	class ClickListenerDelete implements OnClickListener {
        @Override
        public void onClick(View v) { // クリック時に呼ばれる
        	finish();
        	 
        }
    }
	//買うボタン
	class ClickListenerBuyOrGoBonus implements OnClickListener {
		private String coin_id;
        ClickListenerBuyOrGoBonus( String id ) {
            this.coin_id = id;
        }
		@Override
		public void onClick(View v) {
			/***ボタンがクリックされたら呼ばれるコード***/
			BuyOrGoBonus(coin_id);
		}
	}
	//スロットを回すボタン
	class ClickListenerOpenSlotBounus implements OnClickListener {
		private int bet_coin ;
        ClickListenerOpenSlotBounus( int bet_coin ) {
            this.bet_coin = bet_coin;
        }
		@Override
		public void onClick(View v) {
			/***ボタンがクリックされたら呼ばれるコード***/
        	Intent intent = new Intent(context, StartActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("get_coin", bet_coin);
			intent.putExtra("is_double_game", 1);
            startActivity(intent);
		}
	}
}
