/*
 * Shows the tips page from the bundled assets in a WebView, choosing the Japanese file when the
 * device's default language is Japanese and the default file otherwise. It also initialises the
 * StartApp SDK and reports start and stop to EasyTracker.
 */
package com.zalvavel.pokemongo.guide;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.analytics.tracking.android.EasyTracker;
import com.startapp.android.publish.StartAppSDK;

import java.util.Date;
import java.util.Locale;

public class web4 extends Activity {
    WebView mWebView;
    private int adsCounter = 0;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.webview);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);

        mWebView = findViewById(R.id.webkit);
        mWebView.getSettings().getLayoutAlgorithm();
        // SINGLE_COLUMN asks the WebView to fit content into one screen-width column.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        
        // getLanguage drops the country part, so ja_JP and any other Japanese locale give "ja" and
        // load Tips_jp.html. Every other language loads Tips.htm; the two extensions differ and
        // must match the asset names.
        String lang = Locale.getDefault().getLanguage();
        
        android.util.Log.d("bahasa", lang);
        
        if (lang.equals("ja")){
        
        mWebView.loadUrl("file:///android_asset/Tips_jp.html");
        }
        else
        {
        mWebView.loadUrl("file:///android_asset/Tips.htm");
        }
    }


    // Initialization of html text
      void loadTime() {
        String dateString = new Date().toString();
        String text = "<html><body>"
            + "<a href=\"clock\">"
            + dateString
            + "</a></body></html>";
    }

    private class Callback extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          return true;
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
		// Paired with the start call so the tracker sees each visible period of this screen.
		super.onStop();
	}
	
    
    
}
