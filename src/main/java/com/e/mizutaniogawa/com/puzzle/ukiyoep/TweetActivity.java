/*
 * Composes a prefilled tweet for a finished puzzle, posts it with twitter4j and then returns to
 * either the puzzle list or the pre-puzzle screen. onCreate reads the difficulty, puzzle index,
 * per-difficulty time arrays and return flag from the launching Intent, builds the text and wires
 * two buttons. The tweet button posts on a background AsyncTask. On success it counts posts in the
 * default SharedPreferences, unlocks one puzzle for each of the first five, and then navigates
 * exactly as cancel does. Both paths pass the time arrays back so the next screen keeps them.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import twitter4j.Twitter;
import twitter4j.TwitterException;

public class TweetActivity extends FragmentActivity {
	private Twitter mTwitter;
	private EditText mInputText;
	public int game_nanido;
	public int puzzle_array_number;
	/**
	 * Rows are indexed by difficulty and columns by puzzle index. onCreate replaces rows 0 to 2
	 * with the arrays from the Intent, and getIntArrayExtra yields null for an absent extra.
	 */
	private int[][] seconds_for_nanido = new int[StaticData.NANIDO_R_L_ARRAY.length][105];
	private boolean go_to_list;
	private int now_second;
	private LanguageStringClass LanguageStringClassManager;
	private DatabaseOpenHelper databaseOpenHelper;
	private int language_num;
	private Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tweet);
		mTwitter = TwitterClass.getTwitterInstance(this);
		mInputText = (EditText) findViewById(R.id.input_text);
		context = getApplicationContext();
		Intent intent = this.getIntent();
		game_nanido = intent.getIntExtra("game_nanido", 0);
		puzzle_array_number = intent.getIntExtra("puzzle_array_number", 0);
		seconds_for_nanido[0] = intent.getIntArrayExtra("seconds_for_nanido_0");
		seconds_for_nanido[1] = intent.getIntArrayExtra("seconds_for_nanido_1");
		seconds_for_nanido[2] = intent.getIntArrayExtra("seconds_for_nanido_2");
		go_to_list = intent.getBooleanExtra("go_to_puzzle_list", false);
		// -1 means no time for the current play, so the stored time for this difficulty and puzzle
		// is shown instead.
		now_second = intent.getIntExtra("now_second", -1);
		databaseOpenHelper = new DatabaseOpenHelper(context);
		language_num = databaseOpenHelper.getLanguageNum();
		LanguageStringClassManager = new LanguageStringClass(language_num);
		int seconds;
		// Example: now_second 83 is used as is; with -1 the value comes from
		// seconds_for_nanido[game_nanido][puzzle_array_number].
		if(now_second != -1) seconds = now_second;
		else seconds = seconds_for_nanido[game_nanido][puzzle_array_number];
		// %1$03d zero-pads the 1-based puzzle number, so index 6 gives "No.007". The name index
		// wraps with modulo, while TMBLR_URL is indexed directly.
		String text = String.format("#ukiyoe \n" + StaticData.ACTRESS_NAME[puzzle_array_number%StaticData.ACTRESS_NAME.length] + 
					" No.%1$03d " + LanguageStringClassManager.getDifficultyString(game_nanido) +  " " + StaticData.setTime(seconds) + 
					"\n" + StaticData.TMBLR_URL[puzzle_array_number] + "\n http://puzzle-blog.example/", puzzle_array_number+1);
		mInputText.setText(text);
		Button tweet_btn = (Button) findViewById(R.id.action_tweet);
		tweet_btn.setText(LanguageStringClassManager.comentStrings(18));
		LanguageStringClassManager.setEmbeddedFont(tweet_btn,getAssets());
		tweet_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tweet();
			}
		});
		Button cancel_btn = (Button) findViewById(R.id.action_tweet_cancel);
		cancel_btn.setText(LanguageStringClassManager.comentStrings(19));
		LanguageStringClassManager.setEmbeddedFont(cancel_btn,getAssets());
		cancel_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		
	}
	/**
	 * Sends the puzzle's own difficulty from PUZZLE_NANIDO_ARRAY rather than game_nanido. finish()
	 * removes this screen so Back does not return to it.
	 */
	protected void cancel() {
		if(go_to_list){
			Intent intent = new Intent(context, PuzzleListActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			startActivity(intent);
		} else {
			Intent intent = new Intent(context, PrePuzzleActivity.class);
			intent.putExtra("game_nanido", StaticData.PUZZLE_NANIDO_ARRAY[puzzle_array_number]);
			intent.putExtra("puzzle_array_number", puzzle_array_number);
			intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
			intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
			intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
			intent.setAction(Intent.ACTION_VIEW);
			startActivity(intent);
		}
		finish();
		
	}
	private void tweet() {
	    // doInBackground runs the network call off the UI thread. onPostExecute runs on the UI
	    // thread, so it can show toasts and start activities.
	    AsyncTask<String, Void, Boolean> task = new AsyncTask<String, Void, Boolean>() {
	        @Override
	        protected Boolean doInBackground(String... params) {
	            Boolean ret = true;
	            try {
	                // A TwitterException turns the result into false. Other exceptions are not
	                // caught here.
	                mTwitter.updateStatus(params[0]);
	            } catch (TwitterException e) {
	                ret = false;
	                e.printStackTrace();
	            }

	            return ret;
	        }

	        @Override
	        protected void onPostExecute(Boolean result) {
	        	if (result) {
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
					// tweetNum counts successful posts across app runs, and commit() writes
					// synchronously before the count is used.
					int tweetNum = sp.getInt("tweetNum", 0);
					tweetNum++;
					sp.edit().putInt("tweetNum",tweetNum).commit();
					// tweetNum 1 to 5 unlocks TWEET_PUZZLE_START through TWEET_PUZZLE_START+4, one
					// per post. The sixth and later posts unlock nothing.
					if(tweetNum <= 5){
						databaseOpenHelper.upDateAblePlayOne(tweetNum+StaticData.TWEET_PUZZLE_START-1);
					}
	        		showToast(LanguageStringClassManager.comentStrings(22));
	        		if(go_to_list){
	        			Intent intent = new Intent(context, PuzzleListActivity.class);
	        			intent.setAction(Intent.ACTION_VIEW);
	        			startActivity(intent);
	        		} else {
	        			Intent intent = new Intent(context, PrePuzzleActivity.class);
						intent.putExtra("game_nanido", StaticData.PUZZLE_NANIDO_ARRAY[puzzle_array_number]);
						intent.putExtra("puzzle_array_number", puzzle_array_number);
						intent.putExtra("seconds_for_nanido_0", seconds_for_nanido[0]);
						intent.putExtra("seconds_for_nanido_1", seconds_for_nanido[1]);
						intent.putExtra("seconds_for_nanido_2", seconds_for_nanido[2]);
						intent.setAction(Intent.ACTION_VIEW);
						startActivity(intent);
	        		}
	        		finish();
	            } else {
					// On failure the screen stays open, so the user can edit the text and try
					// again.
					showToast(LanguageStringClassManager.comentStrings(27));
	            }
	        }
	    };
	    
	    // The current contents of the edit box are posted, so the user's edits to the prefilled
	    // text are kept.
	    task.execute(mInputText.getText().toString());
	}

	private void showToast(String text) {
	    Toast.makeText(TweetActivity.this, text, Toast.LENGTH_SHORT).show();
	}
	
}
