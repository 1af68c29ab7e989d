/*
 * Runs complete flows for tweeting a cleared time and for the ranking screen. setUp starts a local
 * server from the twitterapi package and has AsyncTasks run inline. It also stores a 75000 ms Easy
 * time for No.1, which the records screen tweets and submits. browse plays the browser: it reads
 * the 302 from the authorization URL and returns the callback. The tests deliver that callback
 * through onNewIntent to the activity that started authorization. records, list, thumbnail and
 * collect move between screens by clickable images in tree order.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.games.GamesClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import twitter4j.Twitter;
import twitter4j.auth.RequestToken;
import twitterapi.TwitterApiServer;

/** Tweeting a time (through the Twitter API stand-in) and the ranking, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class TweetAndRankingTest {
    /**
     * This is the text the tweet screen fills in; the stored 75000 ms appears as 00:01:15.000.
     */
    private static final String TEXT = "#ukiyoe \nKatsushika Hokusai No.001 Easy 00:01:15.000\n"
            + "http://puzzle-blog.example/image/001\n http://puzzle-blog.example/";

    private final Application app = RuntimeEnvironment.getApplication();
    private TwitterApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TwitterApiServer.running();
        // Posts are accepted unless a test turns refusal on, as the failure test does.
        server.refusePosts(false);
        // The screens' AsyncTasks run where they are started, so a click is done when it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Screens reached here prepare media, and the MediaPlayer shadow needs info for each
        // source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        DatabaseOpenHelper db = new DatabaseOpenHelper(app);
        db.upDateLanguage(1);
        db.upDateTimeTable(0, 0, 75000);
    }

    @Test
    public void tweetsATimeAfterAuthorizing() throws Exception {
        Activity records = records();
        records.findViewById(R.id.twitter_btn_01).performClick();
        // Runs the queued main-thread work so the authorization step gets as far as starting the
        // browser intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // The browsable category is added so resolution matches the filter that receives the
        // callback.
        Intent callback = new Intent(Intent.ACTION_VIEW, browse(browser.getDataString()))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = app.getPackageManager().resolveActivity(callback, 0).activityInfo;
        assertEquals(PrePuzzleActivity.class.getName(), target.name);
        // Single-task launch mode means the callback reaches the existing screen through
        // onNewIntent, which the test calls directly.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode);
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(records, callback);
        Activity tweet = AppDriver.next();
        // Only the tweet screen was started after the callback.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The callback completed authorization, so an access token is now stored.
        assertTrue(TwitterClass.hasAccessToken(app));
        assertEquals(TEXT, ((EditText) tweet.findViewById(R.id.input_text)).getText().toString());

        // A successful post starts the records screen again, so click returns it.
        records = AppDriver.click(tweet.findViewById(R.id.action_tweet));
        List<String> posts = server.posts();
        assertEquals(TEXT, posts.get(posts.size() - 1));
        assertEquals("Succeed", ShadowToast.getTextOfLatestToast());
        // Each successful post adds one to the tweetNum preference.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("tweetNum", 0));
        assertTrue(records instanceof PrePuzzleActivity);

        // A second tweet goes straight to the tweet screen; cancel returns to the records screen.
        tweet = AppDriver.click(records.findViewById(R.id.twitter_btn_01));
        assertTrue(tweet instanceof TweetActivity);
        records = AppDriver.click(tweet.findViewById(R.id.action_tweet_cancel));
        records.findViewById(R.id.back_to_btn).performClick();
        // One tweet is enough to open No.101 at list index 100, so its thumbnail now goes to the
        // pre-puzzle screen.
        assertTrue(AppDriver.click(thumbnail(list(), 100)) instanceof PrePuzzleFirstActivity);
    }

    @Test
    public void sharesFromTheSolvedPuzzleAfterAuthorizing() throws Exception {
        // Index 0 is No.1.
        Intent intent = new Intent(app, PuzzleActivity.class).putExtra("puzzle_array_number", 0);
        Activity puzzle = AppDriver.start(intent);
        PuzzleActivityTest.solve(puzzle);
        List<View> icons = new ArrayList<View>();
        // The completion dialog's one clickable image is the share icon.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), icons);
        // Authorization here also starts from the completion dialog and needs the looper run
        // before the browser intent appears.
        icons.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Uri callback = browse(shadowOf(app).getNextStartedActivity().getDataString());
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(puzzle,
                new Intent(Intent.ACTION_VIEW, callback));
        assertTrue(AppDriver.next() instanceof TweetActivity);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRefusedPostShowsFailureAndStays() throws Exception {
        // Authorizes directly through twitter4j, so the tweet button goes straight to the tweet
        // screen without a browser step.
        Twitter twitter = TwitterClass.getTwitterInstance(app);
        RequestToken token = twitter.getOAuthRequestToken(app.getString(R.string.twitter_callback_url));
        TwitterClass.storeAccessToken(app, twitter.getOAuthAccessToken(token,
                browse(token.getAuthorizationURL()).getQueryParameter("oauth_verifier")));
        server.refusePosts(true);
        int before = server.posts().size();

        Activity tweet = AppDriver.click(records().findViewById(R.id.twitter_btn_01));
        // A failed post starts no activity, so click returns null.
        assertEquals(null, AppDriver.click(tweet.findViewById(R.id.action_tweet)));
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(tweet.isFinishing());
        // The server's post count and the tweetNum preference both stay unchanged after a refused
        // post.
        assertEquals(before, server.posts().size());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("tweetNum", 0));
    }

    @Test
    public void rankingSubmitsTheTimeAndShowsTheLeaderboard() {
        Activity records = records();
        records.findViewById(R.id.ranking_01).performClick();
        Activity ranking = AppDriver.next();
        String board = app.getString(R.string.leaderboard_no1_easy);
        // The time for No.1 Easy was submitted once, as 75000, to that puzzle's leaderboard.
        assertEquals(Arrays.asList(75000L), GamesClient.getSubmittedScores(board));
        // The leaderboard is shown through startActivityForResult, so it is read from the
        // for-result queue.
        Intent shown = shadowOf(ranking).getNextStartedActivityForResult().intent;
        assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, shown.getAction());
        assertEquals(board, shown.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));

        // The plain started queue is cleared so the click below returns the screen that return_Btn
        // starts.
        shadowOf(app).clearNextStartedActivities();
        records = AppDriver.click(ranking.findViewById(R.id.return_Btn));
        assertTrue(records instanceof PrePuzzleActivity);
        // Return rebuilds the records screen with the same puzzle index, 0.
        assertEquals(0, records.getIntent().getIntExtra("puzzle_array_number", -1));
    }

    /** Launcher -> Play -> list -> puzzle 1 (cleared at Easy in 1:15): its records screen. */
    private static Activity records() {
        AppDriver.launch().findViewById(R.id.btn01).performClick();
        // Thumbnail 0 is No.1, whose stored time gives the records screen something to tweet and
        // rank.
        return AppDriver.click(thumbnail(list(), 0));
    }

    /** Follows the screens started after a click and returns the puzzle list among them. */
    private static Activity list() {
        Activity list = null;
        // AppDriver.next returns null once no started activity is left; the last puzzle list seen
        // is kept, and null is returned if none appears.
        for (Activity next = AppDriver.next(); next != null; next = AppDriver.next()) {
            if (next instanceof PuzzleListActivity) list = next;
        }
        return list;
    }

    private static View thumbnail(Activity list, int index) {
        List<View> thumbnails = new ArrayList<View>();
        collect(list.getWindow().getDecorView(), thumbnails);
        // Indexes follow depth-first order of clickable images, which on the list screen matches
        // puzzle order.
        return thumbnails.get(index);
    }

    private static void collect(View view, List<View> thumbnails) {
        // Only ImageViews with click listeners are collected; other clickable views are skipped.
        if (view instanceof ImageView && view.hasOnClickListeners()) thumbnails.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), thumbnails);
            }
        }
    }

    /** Plays the browser: opens the authorization URL and returns the callback it redirects to. */
    private static Uri browse(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 302 and its Location, the app's callback, can be
        // read.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return Uri.parse(connection.getHeaderField("Location"));
    }
}
