// Stand-in for the Chartboost ad SDK: shows no ad, no network; it logs the lifecycle it is handed.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    private static void log(String event, Activity activity) {
        Log.i("Chartboost", event + " for " + activity.getClass().getSimpleName());
    }
}
