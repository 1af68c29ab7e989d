/*
 * Builds a screen that explains why a locked puzzle cannot be played yet and how close the player
 * is. onCreate reads the puzzle index, the consecutive-login count and three per-difficulty arrays
 * of best times from the intent. It picks one of three unlock kinds: a tweet count, login days, or
 * a best time on another puzzle. It sets number, day, nanido or sec on the LanguageStringClass
 * just before each comentStrings call, so the order of those assignments decides which value each
 * message shows. The back button plays a sound and closes the screen, and onDestroy releases the
 * sounds and clears the view tree.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Tells what unlocks a locked puzzle (login days, a best time, or tweets) and the player's own
 * progress towards it.
 */
public class CantPlayGameActivity extends Activity {

    private LanguageStringClass LanguageStringClassManager;
    private SoundManager soundManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to run before setContentView, which is why the layout is set
        // only after both window calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cant_play);

        DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(getApplicationContext());
        LanguageStringClassManager = new LanguageStringClass(databaseOpenHelper.getLanguageNum());
        // The database supplies the language index used for every text here and whether sound is
        // on.
        soundManager = new SoundManager(getApplicationContext(), databaseOpenHelper.getIsSound());

        Intent intent = getIntent();
        int raw_days = intent.getIntExtra("raw_days", 0);
        int puzzle_array_number = intent.getIntExtra("puzzle_array_number", 0);
        // Row d holds best times at difficulty d, indexed by puzzle, with -1 marking no record;
        // all three extras must be present for a time-based puzzle, since the last branch below
        // indexes into them.
        int[][] seconds_for_nanido = {intent.getIntArrayExtra("seconds_for_nanido_0"),
                intent.getIntArrayExtra("seconds_for_nanido_1"),
                intent.getIntArrayExtra("seconds_for_nanido_2")};

        //解放条件と今の記録
        String condition_str;
        String progress_str;
        // Tested first because indexes from TWEET_PUZZLE_START up have no row in UNLOCK_CONDITION;
        // index 101 gives number 2 in the condition, and the progress shows the stored "tweetNum",
        // 0 when never set.
        if (puzzle_array_number >= StaticData.TWEET_PUZZLE_START) {
            LanguageStringClassManager.number = puzzle_array_number - StaticData.TWEET_PUZZLE_START + 1;
            condition_str = LanguageStringClassManager.comentStrings(14);
            LanguageStringClassManager.number = PreferenceManager.getDefaultSharedPreferences(this).getInt("tweetNum", 0);
            progress_str = LanguageStringClassManager.comentStrings(15);
        } else if (StaticData.UNLOCK_CONDITION[puzzle_array_number][0] > 0) {
            LanguageStringClassManager.day = String.valueOf(StaticData.UNLOCK_CONDITION[puzzle_array_number][0]);
            condition_str = LanguageStringClassManager.comentStrings(1);
            LanguageStringClassManager.day = String.valueOf(raw_days);
            progress_str = LanguageStringClassManager.comentStrings(2);
        } else {
            // Index 3 has row {0, 2, 2, 900}: the message asks for puzzle number 3 at difficulty 2
            // within 900 seconds, and the progress reads seconds_for_nanido[2][2], a millisecond
            // value as setTime formats it.
            int[] condition = StaticData.UNLOCK_CONDITION[puzzle_array_number];
            LanguageStringClassManager.number = condition[1] + 1;
            LanguageStringClassManager.nanido = LanguageStringClassManager.getDifficultyString(condition[2]);
            LanguageStringClassManager.sec = String.valueOf(condition[3]);
            condition_str = LanguageStringClassManager.comentStrings(3);
            int time = seconds_for_nanido[condition[2]][condition[1]];
            // -1 means the required puzzle has no time at that difficulty, so a separate message
            // replaces the time.
            if (time == -1) {
                progress_str = LanguageStringClassManager.comentStrings(5);
            } else {
                progress_str = LanguageStringClassManager.comentStrings(4) + " : " + StaticData.setTime(time);
            }
        }

        // Puzzle index 0 shows as "No.001".
        setText(R.id.title_txt, String.format("No.%1$03d", puzzle_array_number + 1), Color.YELLOW);
        setText(R.id.msg_tv, condition_str, Color.WHITE);
        setText(R.id.user_txt, progress_str, Color.WHITE);

        Button back_btn = (Button) findViewById(R.id.back_to_btn);
        back_btn.setText(LanguageStringClassManager.btnStrings(2));
        LanguageStringClassManager.setEmbeddedFont(back_btn, getAssets());
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundManager.playSoundBackBtn();
                finish();
            }
        });
    }

    /**
     * Sets text, colour and the language's embedded font on one TextView found by id.
     */
    private void setText(int id, String str, int color) {
        TextView text_view = (TextView) findViewById(id);
        text_view.setText(str);
        text_view.setTextColor(color);
        LanguageStringClassManager.setEmbeddedFont(text_view, getAssets());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sounds are freed first; cleanupView then drops drawables and children from the root
        // layout.
        soundManager.allSoundRelease();
        StaticData.cleanupView(findViewById(R.id.top_top));
    }
}
