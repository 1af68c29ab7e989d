/*
 * Drives the app from its launch screen through the list and the records screen to the profile of
 * a cleared puzzle. It checks which language's asset page the WebView loads, that the page calls
 * the "andjs" bridge, and that each bridge method opens a browser intent. Changing the stored
 * language and reopening the profile then switches the asset folder from jp to en.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Profile on the records screen -> Splash 7 -> WebPageProfileActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebPageProfileTest {

    /**
     * Takes the WebView as the first child of the webview_layout container, not by an id of its
     * own.
     */
    static WebView web(Activity profile) {
        return (WebView) ((ViewGroup) profile.findViewById(R.id.webview_layout)).getChildAt(0);
    }

    @Test
    public void profileOpensArtistPageInLanguageWithLinks() throws Exception {
        // Gives every media source a 1000 ms length and no preparation delay, so sounds the
        // screens play can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        DatabaseOpenHelper db = new DatabaseOpenHelper(RuntimeEnvironment.getApplication());
        // Language 2 selects the jp asset folder, as the first assert shows; language 1 selects en
        // further down.
        db.upDateLanguage(2);
        db.upDateAblePlayALL();
        db.upDateTimeTable(7, 1, 65000); // No.8 (Normal) cleared: its artist is the third
        Activity list = AppDriver.click(AppDriver.launch().findViewById(R.id.btn01));
        // Thumbnail index 7 is the puzzle whose time was stored above, so its records screen
        // offers the profile.
        Activity records = AppDriver.click(WebGalleryTest.thumb(list, 7));

        Activity profile = AppDriver.click(records.findViewById(R.id.profile_btn));
        assertEquals("file:///android_asset/profile/jp/profile03.html", shadowOf(web(profile)).getLastLoadedUrl());
        try (InputStream in = profile.getAssets().open("profile/jp/profile03.html")) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The page must name both bridge methods, since the shadow WebView will not run its
            // script.
            assertTrue(page.contains("andjs.goToYouTube()") && page.contains("andjs.goToTwitter()"));
        }
        // Fetches the object registered under "andjs", the name the page script uses, so its
        // methods can be called directly.
        WebPageProfileActivity.JsObject andjs = (WebPageProfileActivity.JsObject) shadowOf(web(profile)).getJavascriptInterface("andjs");
        andjs.goToYouTube();
        // getNextStartedActivity removes the intent it returns, so the next call after goToTwitter
        // sees only the Twitter intent.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("http://www.youtube.com/"));
        andjs.goToTwitter();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().startsWith("https://twitter.com/"));
        profile.findViewById(R.id.back_to_btn).performClick();
        assertTrue(profile.isFinishing());

        // The records screen is still open, so reopening the profile reads the new language and
        // loads the en page of the same artist.
        db.upDateLanguage(1);
        profile = AppDriver.click(records.findViewById(R.id.profile_btn));
        assertEquals("file:///android_asset/profile/en/profile03.html", shadowOf(web(profile)).getLastLoadedUrl());
    }
}
