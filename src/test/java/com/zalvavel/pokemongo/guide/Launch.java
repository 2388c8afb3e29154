/*
 * Starts the app the way the launcher would, by asking the package manager for the launch intent
 * and building whichever activity it names. It then prints the activity's name, the labels of its
 * five step buttons and the message of the latest dialog.
 */
package com.zalvavel.pokemongo.guide;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric: launches the activity that the package manager's launch
 * intent names and prints what its screen shows. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Sends Robolectric's log output to the console, so the ad and tracker stubs' log lines
        // print too.
        ShadowLog.stream = System.out;
        // Comes from the manifest's launcher activity; with no launcher entry this is null and the
        // next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is read from the intent rather than named, so the test follows whatever the
        // manifest declares.
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, and makes the activity visible, so any start-up
        // dialog is already shown.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();

        System.out.println("Screen: " + activity.getClass().getSimpleName());
        // Expects all five ids on the launched screen as Buttons; a missing one gives a
        // NullPointerException.
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5}) {
            System.out.println("  [" + ((Button) activity.findViewById(id)).getText() + "]");
        }
        // Fails with a NullPointerException if no dialog was shown during setup.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        System.out.println("Dialog: " + message.getText());
    }
}
