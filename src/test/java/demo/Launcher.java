/*
 * Runs the Start case outside a test build through JUnitCore, prints each failure's trace, and
 * exits with 0 on success or 1 otherwise.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on Robolectric: MyApplication and the launcher activity come from the manifest, the
 * activity is brought to resumed, and the app's log, page calls included, goes to the console.
 */
public class Launcher {
    public static void main(String[] args) {
        // Set before the run so that Robolectric prints the app's log calls to standard output.
        System.setProperty("robolectric.logging", "stdout");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        @SuppressWarnings("unchecked")
        public void start() throws Exception {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("demo.game");
            // Takes the first activity in demo.game that answers the launcher intent; if there is
            // none, get(0) throws and the run fails.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
            Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            Robolectric.buildActivity(activity, intent).setup();
            // Runs whatever the launch posted to the main looper before the case ends.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
