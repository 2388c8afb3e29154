// Stand-in for Google Analytics' EasyTracker: sends nothing; it logs the screens it is told of.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {

    private static EasyTracker instance;

    /**
     * This stub ignores the context, which the real EasyTracker reads its settings from.
     */
    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        Log.i("EasyTracker", "activityStart for " + activity.getClass().getSimpleName());
    }

    public void activityStop(Activity activity) {
        Log.i("EasyTracker", "activityStop for " + activity.getClass().getSimpleName());
    }
}
