/*
 * Loads a bundled HTML asset into a WebView that fills the activity. JavaScript is enabled, and
 * the activity itself is exposed to page script as "droid", so the page can log a message through
 * x and read a fixed string from y.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WebviewTestActivity extends Activity {
    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WebView wv = new WebView(this);

        wv.getSettings().setJavaScriptEnabled(true);
        wv.addJavascriptInterface(this, "droid");
        wv.getSettings().setBuiltInZoomControls(true);

        setContentView(wv);
        wv.loadUrl("file:///android_asset/hoge.html");
    }

    @JavascriptInterface
    public void x(String msg) {
        Log.d("WebViewTest", msg);
    }

    @JavascriptInterface
    public String y() {
        return "fuga";
    }
}
