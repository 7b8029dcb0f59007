/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, with the back image
 * wired to ActivityClickListener.
 */
package com.pribedex.siskawallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import clicks.ActivityClickListener;

public class menu_siskawallpaper_privacypolicy extends Activity {
    public static final int flags;

    static {
        flags = 0;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_siskawallpaper_privacy);

        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new ActivityClickListener(this, 1));

        final WebView webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled before loadUrl so scripts in the bundled page run on the first
        // load.
        settings.setJavaScriptEnabled(true);
        String url = "file:///android_asset/privacy_policy.html";
        webView.loadUrl(url);
    }
}
