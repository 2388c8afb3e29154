// Stand-in for the StartApp ad SDK's ads: shows no ad, no network; it logs what it is asked.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

    private final Context context;

    /** Only keeps the context: callers build this in a field initializer, before the activity is attached. */
    public StartAppAd(Context context) {
        this.context = context;
    }

    public void showAd() {
        Log.i("StartApp", "showAd for " + context.getClass().getSimpleName());
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i("StartApp", "showSplash for " + activity.getClass().getSimpleName());
    }

    public static void onBackPressed(Activity activity) {
        Log.i("StartApp", "onBackPressed for " + activity.getClass().getSimpleName());
    }
}
