/*
 * Loads the step 2 guide page from the APK's assets into a WebView and reports the screen to the
 * analytics tracker. onCreate first starts the StartApp ad SDK, then picks the page. onStart and
 * onStop bracket the time the screen is visible for EasyTracker.
 */
package com.zalvavel.pokemongo.guide;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.analytics.tracking.android.EasyTracker;
import com.startapp.android.publish.StartAppSDK;

import java.util.Locale;

/**
 * Step 2 screen: shows the step 2 page from the app's assets, in Japanese when the device language
 * is Japanese.
 */
public class web2 extends Activity {
    WebView mWebView;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.webview);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);

        mWebView = findViewById(R.id.webkit);
        // SINGLE_COLUMN lays the page out to fit the screen width; StepPagesTest checks this
        // setting.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        String lang = Locale.getDefault().getLanguage();

        // Only the language code is compared, so ja_JP or plain ja both get the Japanese page. The
        // two files differ in extension (.html against .htm), and each name must match its asset
        // exactly.
        if (lang.equals("ja")){
        mWebView.loadUrl("file:///android_asset/Step2_jp.html");
        }
        else
        {
        mWebView.loadUrl("file:///android_asset/Step2.htm");
        }
    }

	@Override
	protected void onStart() {
		EasyTracker.getInstance(this).activityStart(this);
		super.onStart();
	}

	@Override
	protected void onStop() {
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}
}
