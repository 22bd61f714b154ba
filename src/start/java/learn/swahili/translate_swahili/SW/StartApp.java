/*
 * Drives one launch through the app's first two screens: the launcher intent picks the first
 * activity, show builds it fully and screenshots it, and the activity that screen started is shown
 * the same way. Main-looper time is advanced by hand, so the splash's delayed hand-over happens
 * only when start idles the looper.
 */
package learn.swahili.translate_swahili.SW;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part under Robolectric. It launches the app as the launcher would,
 * waits out the splash, follows the activity the splash starts, and prints each screen it passes,
 * writing a screenshot of it to target/. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity activity = show(intent);
        // Three seconds of looper time cover the splash's delay, which StartTest puts at 3000 ms.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Both checks are needed: a recorded intent alone does not show that the splash finished
        // itself.
        if (next == null || !activity.isFinishing()) {
            throw new IllegalStateException("the splash did not hand over to the next screen");
        }
        show(next);
    }

    private static Activity show(Intent intent) throws Exception {
        // The class comes from the intent's component name, so whatever activity the splash starts
        // can be shown without naming it here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        // Runs work posted during setup so it lands before the screenshot is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String name = type.getSimpleName();
        screenshot(activity, "target/" + name + ".png");
        System.out.println("On screen: " + name + " (screenshot target/" + name + ".png)");
        return activity;
    }

    private static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws on a zero width or
        // height, so setup and visible() must have laid the view out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
