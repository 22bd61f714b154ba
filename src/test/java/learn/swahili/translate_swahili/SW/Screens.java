/*
 * Opens the app's screens the way a user reaches them and reads back what they show. dashboard
 * builds the activity and drains the main looper; phrases continues by tapping a Home row and
 * building QuateActivity from the intent the tap recorded; withText, text and row locate views.
 * Robolectric's main looper is paused, so callers use idle or frames to run what the screens post.
 */
package learn.swahili.translate_swahili.SW;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import learn.swahili.translate_swahili.SW.activity.DashboardActivity;
import learn.swahili.translate_swahili.SW.activity.QuateActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: open screens as the app does and find what they show. */
final class Screens {
    static void idle() {
        // Runs every task already due; delayed tasks wait for the clock to advance.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs one second of frames: the drawer slides only as its window draws. */
    static void frames(Activity activity) {
        // A 1×1 bitmap is enough because only the act of drawing matters, not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 60 steps of 16 ms give 960 ms of clock, with a draw after each step.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static DashboardActivity dashboard() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps the category on Home and opens the activity that the tap starts. */
    static QuateActivity phrases(String category) {
        DashboardActivity dashboard = dashboard();
        View row = withText(dashboard.findViewById(R.id.rvHome), category);
        assertNotNull(category, row);
        row.performClick();
        // Robolectric records the started intent instead of launching it, so the phrase screen is
        // built from it here.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        QuateActivity activity = Robolectric.buildActivity(QuateActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The direct child of parent whose tree holds a TextView showing text, or null. */
    static View withText(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // && binds tighter than ||, so a child matches as a TextView showing the text or as a
            // group with a match somewhere inside; the direct child is returned either way.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())
                    || child instanceof ViewGroup && withText((ViewGroup) child, text) != null) {
                return child;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static RecyclerView.ViewHolder row(Activity activity, int position) {
        // Null when the position has no laid-out row.
        return ((RecyclerView) activity.findViewById(R.id.rvCategory)).findViewHolderForAdapterPosition(position);
    }

    private Screens() {
    }
}
