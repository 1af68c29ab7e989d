/*
 * Settings screen built on a layout resource. It sizes views from the screen's pixel dimensions
 * and labels them through LanguageStringClass, using the language number stored in the database.
 * The sound on and off buttons write a shared 0-or-1 flag, which the database stores and
 * SoundManager uses for its next sounds. setSoundButton then repaints both buttons from that flag.
 * Other buttons open the language page, the help page, a contact web page, the store listing, or
 * the start screen through the footer. onDestroy releases the loaded sounds.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

//設定画面
public class SettingPageActivity extends Activity{

    private DisplayMetrics metrics;
    private LanguageStringClass LanguageStringClassManager;
    private float maxScrnWidth;
    private float maxScrnHeight;
    /**
     * Shorthands for the LinearLayout size constants used when building layout params.
     */
    private final  int WC =  LinearLayout.LayoutParams.WRAP_CONTENT;
    private final  int MA = LinearLayout.LayoutParams.MATCH_PARENT;
    private Button back_btn;
    private Button howToPlay;
    private Context context;
    /**
     * Gap unit in pixels, a fortieth of the screen width, used for padding and margins.
     */
    private int sukima;
    private TextView gallaly_text;
    private CustomDialog mDialog;
    private double puzzle_par = 0.8;
    private static final int WHAT = 0;
    private int handrler_times = 10;
    private int seconds = 0;
    private double body_par = 0.9;


    private LinearLayout linerLayout_top;
    private TextView time_text;


    private  Button sound_on_btn,sound_off_btn;
    private DatabaseOpenHelper databaseOpenHelper;
    private SoundManager soundManager;
    private int is_sound_num;
    private int language_num;
    private TextView[] language_text_view;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //フルスクリーンへ
        Window windows=getWindow();
        windows.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager m = windows.getWindowManager();

        // Window features must be requested before setContentView adds content, so this call stays
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        //画面サイズ取得
        metrics = new DisplayMetrics();
        // Pixel sizes of the default display; every size and margin below is derived from them.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        maxScrnWidth = metrics.widthPixels;
        maxScrnHeight = metrics.heightPixels;

        //レイアウト画面へ
        setContentView(R.layout.setting_page);

        context = getApplicationContext();

        //その他データロード
        databaseOpenHelper = new DatabaseOpenHelper(context);
        soundManager = new SoundManager(getApplicationContext(),databaseOpenHelper.getIsSound());





        // For example, a 1080-pixel-wide screen gives a gap of 27 pixels.
        sukima = (int)( maxScrnWidth / 40);
        is_sound_num = databaseOpenHelper.getIsSound();



        linerLayout_top = (LinearLayout)findViewById(R.id.top_top);
        linerLayout_top.setBackgroundResource(R.drawable.back_japan_first);

        LinearLayout linerLayout_body = (LinearLayout)findViewById(R.id.top_body);
        // The body and its scroll view take 90% of the screen height; 1920 pixels gives 1728.
        linerLayout_body.getLayoutParams().height = (int)(body_par * maxScrnHeight);


        ScrollView scroll_body = (ScrollView)findViewById(R.id.body_scroll);
        scroll_body.getLayoutParams().height = (int)(body_par * maxScrnHeight);

        Intent i = getIntent();
        LinearLayout puzzle_layout = (LinearLayout)findViewById(R.id.top_puzzle);


        Log.d("testlist", "www" + maxScrnWidth + "  hhhh" + maxScrnHeight);


        //列の設定
        language_num=databaseOpenHelper.getLanguageNum();
        // Every label below comes from this object, so it must exist before setButtonDesin and
        // setFooter run.
        LanguageStringClassManager=new LanguageStringClass(language_num);
        //スタイル設定
        LinearLayout.LayoutParams  linerLayout_text_params = new LinearLayout.LayoutParams(WC,WC);
        LinearLayout.LayoutParams linerLayout_sound_btn_params = new LinearLayout.LayoutParams(WC,WC);
        //スタイル設定
        linerLayout_text_params.setMargins(0,(int)(maxScrnHeight*0.1),0,0);
        //ボタンのセット
        Button language_btn = (Button)findViewById(R.id.language_btn);
        sound_on_btn = (Button)findViewById(R.id.sound_on_btn);
        sound_off_btn = (Button)findViewById(R.id.sound_off_btn);
        TextView sound_text =(TextView)findViewById(R.id.sound_text);
        Button help_btn = (Button)findViewById(R.id.help_btn);
        Button info_btn = (Button)findViewById(R.id.info_btn);
        Button rate_btn = (Button)findViewById(R.id.rate_btn);
        //言語選択ボタン
        language_btn.setOnClickListener(new ClickListenerLanguagePageActivity());
        //設定する
        setButtonDesin(language_btn,LanguageStringClassManager.btnStrings(9),false);
        //サウンド
        sound_text.setLayoutParams(linerLayout_text_params);
        sound_text.setText(LanguageStringClassManager.comentStrings(12));
        sound_text.setTextColor(Color.WHITE);
        sound_text.setTextSize(22);
        LanguageStringClassManager.setEmbeddedFont(sound_text, getAssets());
        //サウンドを使う、使わない
        linerLayout_sound_btn_params.setMargins(sukima,sukima,sukima,sukima * 3);
        //スタイルセット
        sound_on_btn.setLayoutParams(linerLayout_sound_btn_params);
        // The argument is the sound value the button sets: 1 for on, 0 for off.
        sound_on_btn.setOnClickListener(new ClickListenerSetSound(1));
        // Both sound buttons share one params object, so the width setButtonDesin writes applies
        // to both.
        sound_off_btn.setLayoutParams(linerLayout_sound_btn_params);
        sound_off_btn.setOnClickListener(new ClickListenerSetSound(0));
        // Each button starts gray when it matches the stored setting.
        setButtonDesin(sound_on_btn, LanguageStringClassManager.btnStrings(12), (is_sound_num == 1));
        setButtonDesin(sound_off_btn,LanguageStringClassManager.btnStrings(13),(is_sound_num == 0));
        //ヘルプ
        LinearLayout.LayoutParams  linerLayout_btn_params = new LinearLayout.LayoutParams(WC,WC);
        // The help, rate and info buttons share this params object, and each gets a top margin of
        // one gap and a bottom margin of three.
        linerLayout_btn_params.setMargins(0,sukima,0,sukima * 3);
        help_btn.setLayoutParams(linerLayout_btn_params);
        rate_btn.setLayoutParams(linerLayout_btn_params);
        info_btn.setLayoutParams(linerLayout_btn_params);
        //ボタン
        setButtonDesin(help_btn,LanguageStringClassManager.btnStrings(1),false);
        setButtonDesin(info_btn,LanguageStringClassManager.btnStrings(6),false);
        setButtonDesin(rate_btn,LanguageStringClassManager.btnStrings(5),false);
        //押したときの処理
        help_btn.setOnClickListener(new ClickListenerHelpPage());
        rate_btn.setOnClickListener(new ClickListenergotoAppStore());
        info_btn.setOnClickListener(new ClickListenergotoContact());


        //フッター
        setFooter();
        //サウンドボタンの表示更新


        setSoundButton();







    }


    /**
     * Gray marks the selected option: with sound on the on button is gray, otherwise the off
     * button is gray.
     */
    public void setSoundButton(){
        //on_offを
        if(is_sound_num == 1){
            sound_on_btn.setBackgroundResource(R.drawable.toggle_btn_gray);
            sound_off_btn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);

        }
        else{
            sound_off_btn.setBackgroundResource(R.drawable.toggle_btn_gray);
            sound_on_btn.setBackgroundResource(R.drawable.toggle_slot_setting_btn);
        }
    }
    //ボタンデザイン設定
    public void setButtonDesin(Button btn_view,String str,boolean is_gray){

        // Half the screen width minus two gaps; 1080 pixels with a 27-pixel gap gives 486.
        int down_btn_width = (int)( maxScrnWidth / 2 - sukima * 2);
        // Every button gets one gap of padding on each side, whatever its state.
        btn_view.setPadding(sukima, sukima, sukima, sukima);
        if(is_gray){
            btn_view.setBackgroundResource(R.drawable.toggle_btn_gray);
        }
        else{
            btn_view.setBackgroundResource(R.drawable.toggle_slot_setting_btn);
        }

        btn_view.setTextColor(Color.parseColor("#FFFFFF"));
        LanguageStringClassManager.setEmbeddedFont(btn_view, getAssets());
        btn_view.setTextSize(18);
        btn_view.setText(str);

        // Writes into the button's current LayoutParams, so any params a button needs must be set
        // before this call.
        btn_view.getLayoutParams().width = down_btn_width;





    }

    //フッター
    public void setFooter(){
        // The footer gets a tenth of the screen height.
        double footer_par = 0.1;
        LinearLayout linerLayout_footer = (LinearLayout)findViewById(R.id.top_down_sub);
        howToPlay = (Button)findViewById(R.id.how_to_btn);


        back_btn = (Button)findViewById(R.id.back_to_btn);
        LanguageStringClassManager.setEmbeddedFont(howToPlay,getAssets());
        LanguageStringClassManager.setEmbeddedFont(back_btn, getAssets());
        // The back button leads to the start screen, not just a finish.
        back_btn.setOnClickListener(new ClickListenerTop());

        // The first button label is an empty string; the back button gets label 2 from the
        // language table.
        StaticData.setFotterLayout(linerLayout_footer,howToPlay,back_btn,"",LanguageStringClassManager.btnStrings(2),maxScrnWidth,(maxScrnHeight * footer_par));


    }

    //カウンターセット
    private String setTime(int sec){
        // Prefixes the StaticData time text with TIME.
        return "TIME" + StaticData.setTime(sec);
    }


    //テスト
    @Override

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.puzzle, menu);
        return true;
    }

    @Override
    protected void onDestroy(){
        // Unbinds the layout tree from the top view and frees the sound pool; this screen never
        // creates a music player.
        super.onDestroy();

        //レイアウト開放
        StaticData.cleanupView(findViewById(R.id.top_top));

        soundManager.allSoundRelease();
        linerLayout_top = null;
        databaseOpenHelper = null;
    }

    //音用
    class ClickListenerSetSound implements View.OnClickListener{


        /**
         * The value, 1 or 0, that this button stores as the sound setting.
         */
        private int sound_btn_number = 0;


        ClickListenerSetSound(int btn_num){
            sound_btn_number = btn_num;
        }


        @Override
        public void onClick(View v) {
            // The click plays under the old setting, so turning sound off from on is heard but
            // turning it on from off is silent.
            soundManager.playSoundDefaultBtn();
            if(sound_btn_number == 1){
                is_sound_num = 1;
            }
            else{
                is_sound_num = 0;
            }

            // Updates the live SoundManager so later sounds on this screen follow the new choice
            // without reloading.
            soundManager.is_sound_number = is_sound_num;
            // Stored so other screens read the same setting.
            databaseOpenHelper.upDateIsSound(is_sound_num);
            // Repaints both buttons so only the chosen one is gray.
            setSoundButton();





        }




    }


    //戻るとき
    class ClickListenerFinish implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            //アクティビティ終了
            soundManager.playSoundBackBtn();
            // Plays the back sound, then closes this screen.
            finish();
        }
    }
    //戻るとき
    class ClickListenerTop implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            soundManager.playSoundBackBtn();
            // Starts the start screen and finishes this one, so settings are not left on the back
            // stack.
            Intent top_intent = new Intent(context, StartActivity.class);
            //つぎのぺーじ遷移
            top_intent.setAction(Intent.ACTION_VIEW);
            startActivity(top_intent);
            finish();
        }
    }
    //言語ページのためのリスナー
    class ClickListenerLanguagePageActivity implements View.OnClickListener{
        public void onClick(View v) {
            soundManager.playSoundDefaultBtn();

            Intent langage_intent = new Intent(context, LanguagePageActivity.class);

            langage_intent.setAction(Intent.ACTION_VIEW);

            //つぎのぺーじ遷移
            startActivity(langage_intent);
            // This screen closes after launching the language page.
            finish();

        }
    }


    //リスナー
    class ClickListenerHelpPage implements View.OnClickListener{
        public void onClick(View v) {

            Intent help_intent = new Intent(getApplicationContext(), HelpPageActivity.class);
            soundManager.playSoundDefaultBtn();
            //つぎのぺーじ遷移
            help_intent.setAction(Intent.ACTION_VIEW);
            // Unlike the other page links this does not finish, so leaving help returns to the
            // settings screen.
            startActivity(help_intent);
        }
    }
    class ClickListenergotoContact implements View.OnClickListener{
        public void onClick(View v) {

            // Opens the contact page in whatever app handles web links.
            String url = "http://puzzle-app.example/";
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);



        }
    }




    //リスナー
    class ClickListenergotoAppStore implements View.OnClickListener{
        public void onClick(View v) {
            // The market scheme opens the store listing for this package id.
            String url = "market://details?id="+"com.e.mizutaniogawa.com.puzzle.ukiyoep";
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);



        }
    }

}
