/*
 * Shows the terms page from the bundled assets in a WebView, using the Japanese file when the
 * default language is Japanese and the default file otherwise. It also initialises the StartApp
 * SDK and reports start and stop to EasyTracker.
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

public class web3 extends Activity {
    WebView mWebView;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.webview);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);
        

        mWebView = findViewById(R.id.webkit);
        mWebView.getSettings().getLayoutAlgorithm();
        // SINGLE_COLUMN asks the WebView to fit the page into one column at screen width.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        
// Only the language part is compared, so every Japanese locale, whatever its country, gets
// Terms_jp.html. Every other language gets Terms.htm, whose extension differs from the Japanese
// file's.
String lang = Locale.getDefault().getLanguage();
        
        android.util.Log.d("bahasa", lang);
        
        if (lang.equals("ja")){
        
        mWebView.loadUrl("file:///android_asset/Terms_jp.html");
        }
        else
        {
        mWebView.loadUrl("file:///android_asset/Terms.htm");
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
		// Paired with the start call above so the tracker records each period this screen is
		// visible.
		super.onStop();
			
	}
    
    
}
