/*
 * Robolectric tests of the menu screen. They cover the outdated-guide dialog shown at start and
 * the step buttons, which unlock in order and lose their gray tint 5 seconds after the previous
 * step opens. They also cover the exit dialog and the lifecycle calls logged by the ad and tracker
 * stubs. Helpers start menu from the real launch intent, read the next started intent after
 * draining the main looper, and check store-page intents.
 */
package com.zalvavel.pokemongo.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Store intents must carry all three flags; the mask check accepts any extra flags as well.
     */
    private static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY
            | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

    private final Application app = RuntimeEnvironment.getApplication();

    private menu start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher is not menu, so every test starts where a user would.
        assertEquals(menu.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(menu.class, launch).setup().get();
    }

    private Intent nextStarted() {
        // Runs work already due on the main looper before the queue is read.
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertStorePage(String appId, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + appId, intent.getDataString());
        // Masking keeps only these three bits: an added NEW_TASK still passes, but a missing
        // NO_HISTORY fails.
        assertEquals(STORE_FLAGS, intent.getFlags() & STORE_FLAGS);
    }

    /** The default button background is a ripple over the inset shape that the tint reaches. */
    private static ColorFilter gray(menu activity, int id) {
        // A null filter means the button is not grayed out. The cast fails if the background is
        // not a LayerDrawable.
        return ((LayerDrawable) activity.findViewById(id).getBackground()).getDrawable(0).getColorFilter();
    }

    @Test
    public void startShowsOutdatedDialog_yesOpensNewerGuide_notNowOnlyCloses() {
        start();
        // The dialog shown during setup of the activity just started.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This Guide is outdated, get the latest one?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertStorePage("com.zalvavel.pokemongobeta.guide.update", nextStarted());

        // A fresh launch gives a new dialog, so the negative button is tested on one that is not
        // yet answered.
        start();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(nextStarted());
        assertFalse(dialog.isShowing());

        // Built without the launch intent; both the start dialog and the exit dialog are open when
        // the activity is recreated, as on rotation, and neither may stay showing afterwards.
        ActivityController<menu> rotated = Robolectric.buildActivity(menu.class).setup();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        rotated.get().onBackPressed();
        Dialog exitDialog = ShadowDialog.getLatestDialog();
        rotated.recreate();
        assertFalse(dialog.isShowing());
        assertFalse(exitDialog.isShowing());
    }

    @Test
    public void stepsOpenOnlyInOrder_andTheNextStepLosesItsGrayFiveSecondsLater() {
        menu activity = start();
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        Class<?>[] screens = {web1.class, web2.class, web3.class, web4.class, web5.class};
        // Step 1 is always open, so its button has no tint.
        assertNull(gray(activity, R.id.button1));

        // For each step, clicking the following button first must be refused with a toast and
        // start nothing. Then this step's button opens its screen, and the following button stays
        // gray until 5000 ms later.
        for (int step = 0; step < 5; step++) {
            if (step < 4) {
                // Clears earlier toasts so the text checked comes from this click.
                ShadowToast.reset();
                activity.findViewById(buttons[step + 1]).performClick();
                assertEquals("You Should Finish Previous Step", ShadowToast.getTextOfLatestToast());
                assertNull(nextStarted());
            }
            activity.findViewById(buttons[step]).performClick();
            assertEquals(screens[step].getName(), nextStarted().getComponent().getClassName());
            // After step 5 there is no following button, so the tint checks stop at index 3.
            if (step < 4) {
                assertNotNull(gray(activity, buttons[step + 1]));
                // Trace: at 4999 ms the tint is still set; one more millisecond reaches 5000 and
                // it is cleared.
                ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
                assertNotNull(gray(activity, buttons[step + 1]));
                ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
                assertNull(gray(activity, buttons[step + 1]));
            }
        }
    }

    @Test
    public void backOpensExitDialog_closeKeepsMenu_buyOpensOtherApp_exitFinishes() {
        menu activity = start();
        // Calls the handler directly, without a key event.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Buy both closes the dialog and opens the store page of the other app.
        dialog.findViewById(R.id.btnBuy).performClick();
        assertFalse(dialog.isShowing());
        assertStorePage("com.zalvavel.snapface", nextStarted());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screensReportToTracker_andMenuForwardsItsLifecycleToChartboost() {
        // menu runs to destroy and web3 only to stop; the activities run one after the other, so
        // their log lines do not interleave.
        Robolectric.buildActivity(menu.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(web3.class).setup().pause().stop();

        // Only menu entries appear, so web screens forward nothing to Chartboost, and create and
        // start are not forwarded either.
        assertEquals(List.of("onResume for menu", "onPause for menu", "onStop for menu", "onDestroy for menu"),
                messages("Chartboost"));
        assertEquals(List.of("activityStart for menu", "activityStop for menu",
                "activityStart for web3", "activityStop for web3"), messages("EasyTracker"));
    }

    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        // Items come back in the order they were logged, which the exact list comparisons rely on.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
