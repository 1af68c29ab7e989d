/*
 * Shows a pre-game screen for one puzzle: its 1-based number, a name and face image chosen by
 * puzzle_array_number, a start button and a footer with how-to and back buttons. onCreate reads
 * the screen size, the language and sound settings from DatabaseOpenHelper, and the intent extras,
 * then calls setPageFormat, which builds the views and ends by calling setFooter. The start
 * listener passes the puzzle index and the three seconds_for_nanido arrays on to PuzzleActivity,
 * and the back listener opens SplashActivity. Both listeners finish this activity, and onDestroy
 * releases the sound and recycles the bitmaps it holds.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogawaexample.android.trivialdrivesample.util.IabHelper;

public class PrePuzzleFirstActivity extends Activity{

    private ImageView[] bounus_card_img;
    private DisplayMetrics metrics;
    private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
    private final int FC = LinearLayout.LayoutParams.MATCH_PARENT;
    private int language_num=0;


    private Button start_btn;
    private Bitmap[] bounus_card_btmp;
    private Bitmap back_img;
    private Bitmap face_bmp;

    private boolean is_ok_bonus=false;

    private double back_height_par =1;
    private int back_height;
    private double title_height_par =0.1;
    private double title_height_up_sukima_par =0.1;
    private double level_height_par =0.3;
    private double level_height_up_skima_par =0.05;
    private double bounas_height_par =0.3;
    private double btn_height_par =0.2;
    private double body_height_par =0.9;

    private int maxScrnWidth_a=0;
    private int maxScrnHeight_a=0;
    private int sukima=0;
    private int bonus_num_now=0;
    private Button cancel_button;
    private int get_coin=0;

    //時系列
    private int raw_days=0;//日数

    private int prize_num=4;

    private int puzzle_array_number=0;

    private LinearLayout[] ad_space_layout;
    private LinearLayout.LayoutParams params_down_btn;
    private LinearLayout linerLayout_top;
    private LinearLayout[] linerLayout_bounus_card_all_one;
    private Context context;

    private SoundManager soundManager;
    private DatabaseOpenHelper databaseOpenHelper;
    private LanguageStringClass LanguageStringClassManager;
    private boolean is_clicked =false;


    private final String TAG ="te";
    private final String TAG2 ="testlist";


    private int[][] bounus_card_url_atai_kind;


    private boolean is_out_of_memory=false;


    //**** Billing Code Start*****

    private boolean mIsPremium = false;

    // SKUs for our products
    private String SKU_PREMIUM = "premium";
    private String SKU_GAS = "coin_100";

    // (arbitrary) request code for the purchase flow
    private int RC_REQUEST = 10001;

    private Integer TANK_MAX=1000000000;
    private String COIN_100="coin_100";
    private int[] coin_list_coin_num = new int[] {
            1,
    };
    private String[] coin_list_id = new String[] {
            "bonus_game",
    };
    IabHelper mHelper;
    /**
     * Rows start as 105-slot arrays, but onCreate replaces rows 0 to 2 with the intent's arrays,
     * which are null if an extra is absent. The table needs at least three rows.
     */
    private int[][] seconds_for_nanido =new int[StaticData.NANIDO_R_L_ARRAY.length][105];



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws when the window
        // feature is requested.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pre_puzzle_first);

        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        maxScrnWidth_a = metrics.widthPixels;
        maxScrnHeight_a = metrics.heightPixels;

        // Padding unit used for most views, a fortieth of the screen width; a 1080 px wide screen
        // gives 27 px.
        sukima = maxScrnWidth_a /40;

        context = getApplicationContext();

        databaseOpenHelper = new DatabaseOpenHelper(context);
        language_num=databaseOpenHelper.getLanguageNum();
        LanguageStringClassManager=new LanguageStringClass(language_num);

        //SoundのONOFFデータのロード

        soundManager = new SoundManager(getApplicationContext(),databaseOpenHelper.getIsSound());


        Intent intent = getIntent();

        //バンドルからの取得//
        raw_days = intent.getIntExtra("raw_days", 0);//日数
        // A missing extra gives puzzle 0, and the screen then shows "No.1".
        puzzle_array_number = intent.getIntExtra("puzzle_array_number", 0);
        seconds_for_nanido[0] =intent.getIntArrayExtra("seconds_for_nanido_0");
        seconds_for_nanido[1] =intent.getIntArrayExtra("seconds_for_nanido_1");
        seconds_for_nanido[2] =intent.getIntArrayExtra("seconds_for_nanido_2");



        Log.d(TAG2,""+"HxW"+maxScrnHeight_a+"x"+maxScrnWidth_a);
        // Runs last because setPageFormat reads the metrics, sukima, the language manager and
        // puzzle_array_number set above.
        setPageFormat();
    }


    /**
     * Makes the root all_top a vertical, centred layout with the first background drawable. The
     * same drawable is also decoded into back_img so onDestroy can recycle it.
     */
    public void setBack(){
        linerLayout_top = (LinearLayout) findViewById(R.id.all_top);
        linerLayout_top.setOrientation(LinearLayout.VERTICAL);
        linerLayout_top.setGravity(Gravity.CENTER);
        back_img = BitmapFactory.decodeResource(getResources(),R.drawable.back_japan_first);

        linerLayout_top.setBackgroundResource(R.drawable.back_japan_first);
    }

    public void setPageFormat(){
        int title_height = (int)(title_height_par*back_height);

        TextView title_text=(TextView)findViewById(R.id.number_txt);


        LinearLayout top_LinearLayout=(LinearLayout) findViewById(R.id.top);
        int top_sukima=sukima;

        top_LinearLayout.setPadding(sukima,top_sukima,sukima,sukima);
        top_LinearLayout.setBackgroundColor(Color.parseColor("#80000000"));
        title_text.setPadding(sukima,sukima,sukima,sukima);


        // The body takes 90% of the screen height, e.g. 1728 px of 1920.
        top_LinearLayout.getLayoutParams().height =(int)(maxScrnHeight_a*body_height_par);


        String titel_str="No."+(puzzle_array_number+1);
        // The modulo wraps the index so every puzzle maps to a name and face entry; with 10
        // entries, index 12 uses entry 2.
        String acter_name_str=StaticData.ACTRESS_NAME[puzzle_array_number% StaticData.ACTRESS_NAME.length];
        int acter_img_url=StaticData.ACTRESS_FACE_URL[puzzle_array_number% StaticData.ACTRESS_FACE_URL.length];
        // The face is scaled to half the screen width, 540 px on a 1080 px screen.
        face_bmp = StaticData.resizeImg(BitmapFactory.decodeResource(getResources(), acter_img_url), (int)(maxScrnWidth_a*0.5), 0);//縦指定でなく、縦を自動リサイズ

        title_text.setText(Html.fromHtml(titel_str));
        title_text.setTextColor(Color.YELLOW);
        // Title size comes from the face width divided by the title length by integer division;
        // 540 px and "No.13" give 108 (sp, as setTextSize takes).
        title_text.setTextSize(face_bmp.getWidth()/titel_str.length());

        Log.d(TAG2,"height"+title_height);

        TextView acter_name_text=(TextView)findViewById(R.id.name_txt);
        acter_name_text.setPadding(sukima,sukima,sukima,sukima);

        acter_name_text.setText(Html.fromHtml(acter_name_str));


        acter_name_text.setTextSize(16);
        acter_name_text.setTextColor(Color.WHITE);

        ImageView fave_img =(ImageView)findViewById(R.id.face_img);
        fave_img.setImageBitmap(face_bmp);

        // Half the width less two padding units; 1080 px gives 540 − 54 = 486 px.
        int down_btn_width = maxScrnWidth_a/2-sukima*2;

        //ゲームを初め最から
        start_btn =(Button)findViewById(R.id.play_btn);
        start_btn.setPadding(sukima,sukima,sukima,sukima);
        start_btn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);
        start_btn.setTextColor(Color.parseColor("#FFFFFF"));
        start_btn.setTextSize(18);



        // The start button is 70% of the screen width, 756 px on a 1080 px screen.
        start_btn.getLayoutParams().width=(int)(maxScrnWidth_a*0.7);
        // The listener keeps its own copy of the index, taken when the page is built.
        start_btn.setOnClickListener(new ClickListenerGoToPuzzle(puzzle_array_number));
        params_down_btn = new LinearLayout.LayoutParams(down_btn_width, WC);
        params_down_btn.setMargins(sukima,sukima,sukima,sukima);

        // Label 0 from the language manager, in the language read in onCreate.
        start_btn.setText(LanguageStringClassManager.btnStrings(0));
        LanguageStringClassManager.setEmbeddedFont(start_btn,getAssets());

        setFooter();
    }

    /**
     * Gives the footer 14% of the screen height, passed as a double. It fonts both buttons and
     * makes the back button return to the stage list before StaticData lays them out.
     */
    public void setFooter(){
        double footer_par=0.14;
        LinearLayout linerLayout_footer = (LinearLayout) findViewById(R.id.top_down_sub);
        Button howToPlay = (Button)findViewById(R.id.how_to_btn);
        Button back_btn = (Button) findViewById(R.id.back_to_btn);
        LanguageStringClassManager.setEmbeddedFont(howToPlay, getAssets());
        LanguageStringClassManager.setEmbeddedFont(back_btn, getAssets());
        back_btn.setOnClickListener(new ClickListenerPuzzleList());

        //linerLayout_footer,setback,setfront,setHelpImg,setNumberTxtStr,baseWidth,baseHeight
        StaticData.setFotterLayout(linerLayout_footer, howToPlay, back_btn, "", LanguageStringClassManager.btnStrings(2), maxScrnWidth_a, maxScrnHeight_a * footer_par);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sound resources created in onCreate before the bitmaps are freed.
        soundManager.soundRelease();

        // Each bitmap is recycled once and then nulled, so a later check skips it.
        if (back_img != null) {
            back_img.recycle();
            back_img = null;
        }
        if (face_bmp != null) {
            face_bmp.recycle();
            face_bmp = null;
        }
        if (ad_space_layout != null) {
            for (int i = 0; i < ad_space_layout.length; i++) {
                ad_space_layout[i] = null;
            }
        }
        // Only non-null slots are recycled, and the matching image view slot is cleared too, so
        // bounus_card_img must be at least as long as bounus_card_btmp.
        if (bounus_card_btmp != null) {
            for (int i = 0; i < bounus_card_btmp.length; i++) {
                if (bounus_card_btmp[i] != null) {
                    bounus_card_btmp[i].recycle();
                    bounus_card_btmp[i] = null;
                    bounus_card_img[i] = null;
                }
            }
        }
        // Detaches what StaticData.cleanupView handles, starting from the root layout.
        StaticData.cleanupView(findViewById(R.id.all_top));
    }






    //戻るボタン、このアクティビティを終了
    class ClickListenerDelete implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    //スタートボタンを押してパズル画面へ
    class ClickListenerGoToPuzzle implements View.OnClickListener{
        /**
         * Shadows the activity field of the same name, so the value given to the constructor is
         * used.
         */
        private int puzzle_array_number=0;

        public ClickListenerGoToPuzzle(int puzzle_array_number){
            this.puzzle_array_number=puzzle_array_number;
        }

        @Override
        public void onClick(View v) {
            soundManager.playSoundStartBtn();
            Intent intent = new Intent(context, PuzzleActivity.class);



            // The difficulty is looked up without the modulo used for names, so the index must be
            // within PUZZLE_NANIDO_ARRAY.
            intent.putExtra("game_nanido", StaticData.PUZZLE_NANIDO_ARRAY[puzzle_array_number]);
            intent.putExtra("puzzle_array_number", puzzle_array_number);
            intent.putExtra("puzzle_array_number", puzzle_array_number);
            // The three timing arrays go on unchanged, as they came from the intent in onCreate.
            intent.putExtra("seconds_for_nanido_0",seconds_for_nanido[0]);
            intent.putExtra("seconds_for_nanido_1",seconds_for_nanido[1]);
            intent.putExtra("seconds_for_nanido_2",seconds_for_nanido[2]);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
            // Finishing after the start removes this screen, so Back from the puzzle does not land
            // here.
            finish();
        }
    }

    //ステージ選択画面に戻る
    class ClickListenerPuzzleList implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // set_number_splash 1 is the value SplashActivity receives from this screen; the sound
            // plays before the switch and finish closes this screen.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("set_number_splash",1);
            soundManager.playSoundBackBtn();
            startActivity(intent);
            finish();
        }
    }
}
