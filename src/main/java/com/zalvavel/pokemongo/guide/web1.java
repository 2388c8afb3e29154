/*
 * Shows the introduction page from the app's bundled assets in a WebView. It picks the Japanese
 * file when the device's default language is Japanese and the default file otherwise. It also
 * initialises the StartApp SDK and reports start and stop to EasyTracker.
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

public class web1 extends Activity {
    WebView mWebView;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.webview);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);
        

        mWebView = findViewById(R.id.webkit);
        mWebView.getSettings().getLayoutAlgorithm();
        // SINGLE_COLUMN asks the WebView to lay content into one column that fits the screen
        // width.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        
        // getLanguage gives the bare language code, so any Japanese locale such as ja_JP yields
        // "ja". The Japanese asset ends in .html while the default one ends in .htm, and both
        // names must match the asset files exactly.
        String lang = Locale.getDefault().getLanguage();
        
        android.util.Log.d("bahasa", lang);
        
        if (lang.equals("ja")){
        
        mWebView.loadUrl("file:///android_asset/Intro_jp.html");
        }
        else
        {
        mWebView.loadUrl("file:///android_asset/Intro.htm");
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
		super.onStop();
			
	}
}
