/*
 * Signs in to the Play games service when the screen opens. Once sign-in succeeds, it reads the
 * difficulty, the puzzle index and three per-difficulty record arrays from the starting intent. It
 * submits the matching record to a leaderboard whose id comes from a string resource built from
 * those values, then opens that leaderboard. The return button re-reads the same extras, forwards
 * them to PrePuzzleActivity and finishes this screen. The leaderboard_shown flag keeps the submit
 * and display to one run per activity instance.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.example.games.basegameutils.BaseGameActivity;

public class RankingActivity extends BaseGameActivity{
    private LanguageStringClass LanguageStringClassManager;
    /**
     * The preallocated rows are replaced by the arrays passed in the intent; rows are indexed by
     * difficulty, columns by puzzle index.
     */
    private int[][] seconds_for_nanido = new int[StaticData.NANIDO_R_L_ARRAY.length][105];    //記録
    private Context context;

    public int game_nanido;                                         //難易度
    public int puzzle_array_number;                                 //パズルID
    private DatabaseOpenHelper databaseOpenHelper;
    private int language_num;
    private boolean leaderboard_shown;                              //提出・表示済み

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ranking);

        //リスナーつける nanido_num教える
        context = getApplicationContext();


        findViewById(R.id.return_Btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent i = getIntent();
                game_nanido = i.getIntExtra("game_nanido",0);
                puzzle_array_number = i.getIntExtra("puzzle_array_number", 0);
                // getIntArrayExtra returns null when the extra is absent, which replaces the
                // preallocated row.
                seconds_for_nanido[0] = i.getIntArrayExtra("seconds_for_nanido_0");
                seconds_for_nanido[1] = i.getIntArrayExtra("seconds_for_nanido_1");
                seconds_for_nanido[2] = i.getIntArrayExtra("seconds_for_nanido_2");



                Intent pre_puzzle_intent = new Intent(context, PrePuzzleActivity.class);
                // The difficulty sent on comes from the puzzle's entry in PUZZLE_NANIDO_ARRAY, not
                // from the value this screen received.
                pre_puzzle_intent.putExtra("game_nanido", StaticData.PUZZLE_NANIDO_ARRAY[puzzle_array_number]);
                pre_puzzle_intent.putExtra("puzzle_array_number",puzzle_array_number);
                pre_puzzle_intent.putExtra("seconds_for_nanido_0",seconds_for_nanido[0]);
                pre_puzzle_intent.putExtra("seconds_for_nanido_1",seconds_for_nanido[1]);
                pre_puzzle_intent.putExtra("seconds_for_nanido_2",seconds_for_nanido[2]);

                //つぎのぺーじ遷移
                pre_puzzle_intent.setAction(Intent.ACTION_VIEW);
                startActivity(pre_puzzle_intent);
                finish();


            }
        });

        // Starts the helper's sign-in; its outcome arrives in onSignInSucceeded or onSignInFailed.
        beginUserInitiatedSignIn();


    }


    /**
     * On failure nothing is submitted or shown, so the user sees only the layout with its return
     * button.
     */
    @Override
    public void onSignInFailed() {



    }



    @Override
    public void onSignInSucceeded() {
        // The games client signs in again each time the screen restarts, e.g. after the
        // leaderboard closes; the score is submitted and the leaderboard shown only once.
        if (leaderboard_shown) return;
        leaderboard_shown = true;

        Intent i = getIntent();
        game_nanido = i.getIntExtra("game_nanido",0);
        puzzle_array_number = i.getIntExtra("puzzle_array_number", 0);
        seconds_for_nanido[0] = i.getIntArrayExtra("seconds_for_nanido_0");
        seconds_for_nanido[1] = i.getIntArrayExtra("seconds_for_nanido_1");
        seconds_for_nanido[2] = i.getIntArrayExtra("seconds_for_nanido_2");

        databaseOpenHelper = new DatabaseOpenHelper(context);
        language_num = databaseOpenHelper.getLanguageNum();
        LanguageStringClassManager = new LanguageStringClass(language_num);



        // For example, difficulty 1 and puzzle 4 read seconds_for_nanido[1][4].
        long score = seconds_for_nanido[game_nanido][puzzle_array_number];
        String nanido_ranking = "";

        // 0 maps to easy, 1 to normal, and any other value to hard.
        switch (game_nanido){
            case 0:
                nanido_ranking = "easy";
                break;

            case 1:
                nanido_ranking = "normal";
                break;

            default:
                nanido_ranking = "hard";
                break;



        }
        // Puzzle indexes are zero-based while resource names start at 1; puzzle 4 on normal gives
        // leaderboard_no5_normal.
        String real_ranking = String.format("leaderboard_no%d_%s",(puzzle_array_number+1),nanido_ranking);

        // Looks up the string resource by that name; its text is the leaderboard id handed to the
        // games client.
        int resID = getResources().getIdentifier(real_ranking, "string", getPackageName());




                    // A record of 0 or below is not submitted, but the leaderboard is still
                    // opened.
                    if(score > 0){
                        getGamesClient().submitScore(getString(resID), score);

                    }

                    // Opening the leaderboard pauses this screen; on return sign-in runs again,
                    // and the flag above stops a second submit.
                    startActivityForResult(getGamesClient().getLeaderboardIntent(getString(resID)), 5001);

    }



}
