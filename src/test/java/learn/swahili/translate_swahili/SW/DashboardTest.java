/*
 * Checks the dashboard's screens under Robolectric: which fragment sits in the FramFragment
 * container, what the toolbar title and mode controls show, where drawer rows and navigateTo codes
 * lead, and what back and the exit dialog do. Each test starts from a freshly set up dashboard,
 * and night mode is reset afterwards because AppCompatDelegate keeps it in a static that outlives
 * the activity. Drawer taps go through tapDrawerRow, which draws frames between steps so the
 * drawer's slide actually advances.
 */
package learn.swahili.translate_swahili.SW;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.ui.AboutFragment;
import app.translate.ui.HomeFragment;
import app.translate.ui.TranslateFragment;

import learn.swahili.translate_swahili.SW.activity.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static learn.swahili.translate_swahili.SW.Screens.idle;
import static learn.swahili.translate_swahili.SW.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private DashboardActivity activity;

    @Before
    public void openDashboard() {
        activity = Screens.dashboard();
    }

    /**
     * Unspecified is the default, so a test that turned night mode on cannot leave the next test's
     * dashboard in night mode.
     */
    @After
    public void dayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    /**
     * The fragment now attached to the dashboard's container, found by the container's view id.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.FramFragment);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    /** Opens the drawer with the menu button, taps the row and lets the drawer settle. */
    private void tapDrawerRow(int id) {
        activity.findViewById(R.id.ivMenu).performClick();
        // Without these drawn frames the opening slide does not advance and isDrawerOpen stays
        // false.
        Screens.frames(activity);
        assertTrue(drawer().isDrawerOpen(activity.navView));
        activity.findViewById(id).performClick();
        // idle first runs the work the tap posted, then frames lets the closing slide finish
        // before callers check the drawer.
        idle();
        Screens.frames(activity);
    }

    @Test
    public void homeShowsCategoriesUnderTheCategoryToolbar() {
        assertEquals("CATEGORY", text(activity, R.id.tvCategory));
        assertEquals(View.VISIBLE, visibility(R.id.tvMode));
        assertEquals(View.VISIBLE, visibility(R.id.Switch));
        assertTrue(shown() instanceof HomeFragment);
        RecyclerView categories = activity.findViewById(R.id.rvHome);
        // Three rows, in the order the category ids give them, which is their first appearance in
        // the bundled data.
        assertEquals(3, categories.getAdapter().getItemCount());
        String[] names = {"Greetings", "Numbers", "Everyday"};
        for (int i = 0; i < names.length; i++) {
            // Indexing children works because all three rows are laid out, so child i is adapter
            // position i.
            assertEquals(names[i], ((TextView) categories.getChildAt(i).findViewById(R.id.tvCategoryName)).getText().toString());
        }
    }

    @Test
    public void aboutRowShowsAboutWithoutModeSwitch() {
        tapDrawerRow(R.id.rlAboutUs);
        assertFalse(drawer().isDrawerOpen(activity.navView));
        assertEquals("ABOUT", text(activity, R.id.tvCategory));
        // About hides both night-mode controls yet keeps the toolbar.
        assertEquals(View.GONE, visibility(R.id.tvMode));
        assertEquals(View.GONE, visibility(R.id.Switch));
        assertEquals(View.VISIBLE, visibility(R.id.rlToolBar));
        assertTrue(shown() instanceof AboutFragment);
    }

    @Test
    public void drawerRowsCloseItAndNavigate() {
        tapDrawerRow(R.id.rlTranlator);
        assertFalse(drawer().isDrawerOpen(activity.navView));
        assertTrue(shown() instanceof TranslateFragment);
        // The translator screen hides the whole toolbar, and going back Home brings it back.
        assertEquals(View.GONE, visibility(R.id.rlToolBar));

        tapDrawerRow(R.id.rl_home);
        assertFalse(drawer().isDrawerOpen(activity.navView));
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(View.VISIBLE, visibility(R.id.rlToolBar));

        tapDrawerRow(R.id.rl_exit);
        assertFalse(drawer().isDrawerOpen(activity.navView));
        // The exit row closes the drawer and shows the exit dialog rather than finishing at once.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerLinkRowsStartTheirActivities() {
        // Robolectric records started intents without checking that anything can handle them, so
        // no toast appears here.
        activity.findViewById(R.id.rl_likes).performClick();
        Intent likes = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, likes.getAction());
        assertEquals("http://publisher.example/", likes.getDataString());

        activity.findViewById(R.id.rl_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Let me recommend you this application\n\n"
                + "https://play.google.com/store/apps/details?id=learn.swahili.translate_swahili.SW",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.rl_moreapps).performClick();
        assertEquals("market://details?id=learn.swahili.translate_swahili.SW",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsWithoutMarketShowsToast() {
        // With checkActivities on, startActivity throws ActivityNotFoundException for the market
        // intent, which the dashboard answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rl_moreapps).performClick();
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchOnSetsNightModeAndOffReloadsHomeInDayMode() {
        // The looper stays paused: each mode change would recreate the dashboard once it runs.
        SwitchCompat nightSwitch = activity.findViewById(R.id.Switch);
        nightSwitch.setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Code 3 shows About first, so turning the switch off is seen to bring Home back rather
        // than leave the screen as it was.
        activity.navigateTo(3);
        // Commits the fragment change without running the looper, which would also run the pending
        // recreate.
        activity.getSupportFragmentManager().executePendingTransactions();
        nightSwitch.setChecked(false);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals("CATEGORY", text(activity, R.id.tvCategory));
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void backShowsExitDialogWhereNoDismissesAndYesFinishes() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /**
     * Codes seen here: 1 Home, 2 the translator, 3 About, 5 nothing at all, 7 the exit dialog.
     */
    @Test
    public void navigateToCodes() {
        activity.navigateTo(2);
        idle();
        assertTrue(shown() instanceof TranslateFragment);
        assertEquals(View.GONE, visibility(R.id.rlToolBar));
        assertEquals(View.VISIBLE, visibility(R.id.Switch));

        activity.navigateTo(3);
        idle();
        assertTrue(shown() instanceof AboutFragment);
        assertEquals(View.VISIBLE, visibility(R.id.rlToolBar));

        activity.navigateTo(1);
        idle();
        Fragment home = shown();
        assertTrue(home instanceof HomeFragment);
        assertEquals(View.VISIBLE, visibility(R.id.Switch));

        activity.navigateTo(5);
        idle();
        // Code 5 keeps the very same Home instance and opens no dialog.
        assertSame(home, shown());
        assertNull(ShadowDialog.getLatestDialog());

        activity.navigateTo(7);
        // No idle is needed; the dialog is already showing when navigateTo returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
