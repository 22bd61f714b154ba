/*
 * Launches the app from its launcher intent and checks that MainActivity is the splash, that it
 * starts nothing for the first 2900 ms, and that by 3000 ms of main-looper time it has started the
 * dashboard, finished, and reset the stored tap count.
 */
package learn.swahili.translate_swahili.SW;

import android.content.Intent;
import android.content.SharedPreferences;

import c.c.b.a.e.a.ok2;

import java.util.concurrent.TimeUnit;

import learn.swahili.translate_swahili.SW.activity.DashboardActivity;
import learn.swahili.translate_swahili.SW.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashSetsUpAdsThenAfter3000msResetsCountAndOpensDashboard() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("QuoteApp", 0);
        // A nonzero count is stored first so the reset to 0 can be seen.
        prefs.edit().putInt("count", 5).apply();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(ok2.c().c_4);

        // Laying out the splash's first frame takes a few milliseconds of the delay.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        // 2900 ms in, nothing has been started and the splash is still open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The further 100 ms brings the total to 3000 ms, past the splash's delay.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(DashboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(0, prefs.getInt("count", -1));
    }
}
