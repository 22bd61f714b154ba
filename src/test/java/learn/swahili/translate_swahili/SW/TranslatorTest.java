/*
 * Exercises the translator screen reached through the drawer: Go sends the English text and fills
 * the Swahili field with the answer, with a progress dialog in between; a failed request, leaving
 * the screen early and being offline are each checked. Replies come back on the HTTP client's
 * threads and are handed to the main looper, so the tests sleep on the real clock and idle the
 * looper in turns. SharedHolder.httpClient is shared static state, so a test that swaps it
 * restores it.
 */
package learn.swahili.translate_swahili.SW;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import app.holder.SharedHolder;

import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;

import learn.swahili.translate_swahili.SW.activity.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import standin.TranslationStandIn;

import static learn.swahili.translate_swahili.SW.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    private DashboardActivity activity;

    @Before
    public void openTranslator() throws Exception {
        TranslationStandIn.start();
        activity = Screens.dashboard();
        activity.findViewById(R.id.rlTranlator).performClick();
        idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /** Types English, taps Go and waits up to 10 s for the answer; returns the Swahili field's text. */
    private String translate(String english) throws InterruptedException {
        field(R.id.edEnglish).setText(english);
        // Cleared so the wait loop below can tell the answer arrived by the field becoming
        // non-empty.
        field(R.id.edArmein).setText("");
        activity.findViewById(R.id.ivGo).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // At most 200 rounds of 50 ms, 10 s in all; idle delivers whatever the client thread has
        // posted.
        for (int i = 0; i < 200 && field(R.id.edArmein).length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(progress.isShowing());
        return field(R.id.edArmein).getText().toString();
    }

    @Test
    public void goSendsTheTextAndShowsTheSwahiliAnswer() throws Exception {
        assertEquals("nzuri asubuhi", translate("good morning"));
        assertEquals("asante rafiki Juma", translate("Thank friend Juma"));
        // The ampersand must come back in the answer rather than cut the text short.
        assertEquals("maji & chakula", translate("water & food"));
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        // The banner placed in ad_view_container uses the ad unit id from the bennerads string.
        assertEquals(activity.getString(R.string.bennerads), banner.getAdUnitId());
    }

    @Test
    public void failedRequestClosesTheProgressDialog() throws Exception {
        AsyncHttpClient shared = SharedHolder.httpClient;
        int closedPort;
        // Port 0 asks for any free port; closing the socket leaves a port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // In this AsyncHttpClient constructor the last argument is the HTTPS port, here the closed
        // one.
        SharedHolder.httpClient = new AsyncHttpClient(false, 80, closedPort);
        // No retries, so the failure is reported after the first attempt.
        SharedHolder.httpClient.setMaxRetriesAndTimeout(0, 0);
        try {
            field(R.id.edEnglish).setText("good morning");
            activity.findViewById(R.id.ivGo).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            for (int i = 0; i < 200 && progress.isShowing(); i++) {
                Thread.sleep(50);
                idle();
            }
            assertFalse(progress.isShowing());
        } finally {
            // Restored even if an assertion fails, since later tests use the shared client.
            SharedHolder.httpClient = shared;
        }
    }

    @Test
    public void replyAfterLeavingTheTranslatorIsDropped() throws Exception {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) SharedHolder.httpClient.getThreadPool();
        // Growth in the pool's completed task count marks when the request's thread has finished.
        long finished = pool.getCompletedTaskCount();
        field(R.id.edEnglish).setText("good morning");
        activity.findViewById(R.id.ivGo).performClick();
        // Home is tapped before any reply can reach the main thread, since the looper has not run
        // yet.
        activity.findViewById(R.id.rl_home).performClick();
        idle();
        for (int i = 0; i < 200 && pool.getCompletedTaskCount() == finished; i++) {
            Thread.sleep(50);
        }
        // The reply is parsed on a thread of its own, then handed to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        // The title still reads CATEGORY, so the late reply neither changed the screen nor threw
        // on the main looper.
        assertEquals("CATEGORY", Screens.text(activity, R.id.tvCategory));
    }

    @Test
    public void offlineGoDoesNothing() throws Exception {
        Screens.offline();
        field(R.id.edEnglish).setText("good morning");
        activity.findViewById(R.id.ivGo).performClick();
        // Offline, Go does not even show the progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // The sleep and a second of looper time give any stray reply room to land before the field
        // is checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("", field(R.id.edArmein).getText().toString());
    }

    @Test
    public void resetClearsBothFieldsAndMenuOpensDrawer() {
        field(R.id.edEnglish).setText("good morning");
        field(R.id.edArmein).setText("nzuri asubuhi");
        activity.findViewById(R.id.tvReset).performClick();
        assertEquals("", field(R.id.edEnglish).getText().toString());
        assertEquals("", field(R.id.edArmein).getText().toString());

        ((ViewGroup) activity.findViewById(R.id.FramFragment)).findViewById(R.id.ivMenu).performClick();
        Screens.frames(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(activity.navView));
    }
}
