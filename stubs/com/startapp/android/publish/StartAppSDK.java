// Stand-in for the StartApp ad SDK's entry point: no ads, no network; it logs what it is asked.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartApp", "init " + appId + " returnAds=" + returnAds + " for " + context.getClass().getSimpleName());
    }
}
