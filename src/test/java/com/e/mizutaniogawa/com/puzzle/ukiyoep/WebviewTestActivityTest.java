/*
 * Starts WebviewTestActivity on its own and checks the asset URL its WebView loads, the object
 * behind the "droid" script name, and the calls that hoge.html makes on it.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** WebviewTestActivity loads hoge.html, whose script talks to the activity as "droid". */
@RunWith(RobolectricTestRunner.class)
public class WebviewTestActivityTest {

    @Test
    public void loadsHogeWithDroidBridge() throws Exception {
        Activity activity = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), WebviewTestActivity.class));
        // Takes the WebView as the first child of android.R.id.content, where setContentView
        // places the activity's root view.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/hoge.html", shadowOf(web).getLastLoadedUrl());
        // assertSame requires the activity itself, not a separate helper object, to be the bridge
        // the script reaches.
        assertSame(activity, shadowOf(web).getJavascriptInterface("droid"));
        // Robolectric's WebView runs no script: read the page instead.
        try (InputStream in = activity.getAssets().open("hoge.html")) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Checks that the page calls x with arguments and y with none.
            assertTrue(page.contains("droid.x(") && page.contains("droid.y()"));
        }
    }
}
