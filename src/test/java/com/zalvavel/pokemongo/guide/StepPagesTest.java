/*
 * Checks that each step screen asks its WebView to load the right asset page, for the default
 * locale and for Japanese. It also checks that the page really exists in the assets. assertLoads
 * builds the screen, checks the layout setting and the last loaded URL, and opens the asset.
 */
package com.zalvavel.pokemongo.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepPagesTest {

    /**
     * Stripped back off the URL below to get the path that AssetManager expects.
     */
    private static final String ASSET = "file:///android_asset/";

    private static void assertLoads(Class<? extends Activity> screen, String page) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView webView = activity.findViewById(R.id.webkit);
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, webView.getSettings().getLayoutAlgorithm());
        // Robolectric's WebView shadow records the URL without rendering the page.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(ASSET + page, url);
        // open throws IOException when the file is missing, which fails the test; a matching URL
        // alone would not catch that.
        try (InputStream in = activity.getAssets().open(url.substring(ASSET.length()))) {
            assertNotNull(in);
        }
    }

    @Test
    public void eachStepLoadsItsOwnPageFromAssets() throws Exception {
        assertLoads(web1.class, "Intro.htm");
        assertLoads(web2.class, "Step2.htm");
        assertLoads(web3.class, "Terms.htm");
        assertLoads(web4.class, "Tips.htm");
        assertLoads(web5.class, "Step5.htm");
    }

    @Test
    public void japaneseDeviceLoadsJapanesePages() throws Exception {
        // The default Locale is JVM-wide, so it is restored in finally to keep later tests on the
        // original language.
        Locale before = Locale.getDefault();
        // Locale.JAPAN has the language code "ja", which is what each screen compares.
        Locale.setDefault(Locale.JAPAN);
        try {
            assertLoads(web1.class, "Intro_jp.html");
            assertLoads(web2.class, "Step2_jp.html");
            assertLoads(web3.class, "Terms_jp.html");
            assertLoads(web4.class, "Tips_jp.html");
            assertLoads(web5.class, "Step5_jp.html");
        } finally {
            Locale.setDefault(before);
        }
    }
}
