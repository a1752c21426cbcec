/*
 * Follows the launch path by intents: each activity is built from the intent the previous one
 * started, and the main looper is idled past the splash delay to release the redirect. open and
 * nextStarted are reused by the other tests, and onlyConnected runs first because what the menu
 * does as it starts depends on the connectivity state.
 */
package avengers.infinity.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start, as a launcher opens it: splash, first screen, the category menu and back. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Opens the activity that an intent names, as the system would. */
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        // Pops the oldest started intent, so each call sees the next one, and null once none
        // remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherLeadsThroughFirstActivityToTheMenuAndBack() throws Exception {
        SecondActivityTest.onlyConnected(ConnectivityManager.TYPE_WIFI);
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        // Null here shows the redirect waits on the Handler rather than starting at once.
        assertNull(nextStarted(splash));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MILLIS));
        assertTrue(splash.isFinishing());
        Activity first = open(nextStarted(splash));
        assertTrue(first instanceof FirstActivity);

        first.findViewById(R.id.btnStart).performClick();
        Activity menu = open(nextStarted(first));
        assertTrue(menu instanceof SecondActivity);

        menu.onBackPressed();
        // Back in the menu starts FirstActivity explicitly as well as finishing.
        assertEquals(FirstActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
