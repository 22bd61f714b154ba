/*
 * Checks the phrase list that a category tap opens: how ad entries are spread among phrases online
 * and offline, which raw audio a play tap starts, how the tap count kept in the "QuoteApp"
 * preferences changes what a tap does once it reaches 7, and how native ad rows look when an ad
 * fails or arrives. Every MediaPlayer created during a test, including the ones the test makes for
 * comparison, lands in players through the create listener, so the checks clear that list as they
 * go. Static fills set by a test are reset in noFill.
 */
package learn.swahili.translate_swahili.SW;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.QuateModel;

import c.c.b.a.a.d_2;
import c.c.b.a.a.k;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import learn.swahili.translate_swahili.SW.activity.QuateActivity;
import learn.swahili.translate_swahili.categoryads.CategoryAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static learn.swahili.translate_swahili.SW.Screens.idle;
import static learn.swahili.translate_swahili.SW.Screens.phrases;
import static learn.swahili.translate_swahili.SW.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhraseListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void recordPlayers() {
        // Every data source reports 500 ms with no preparation delay, which ShadowMediaPlayer
        // needs before a player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void noFill() {
        // These statics outlive the test, so a fill left set would reach the next test's activity.
        k.fill = false;
        d_2.fill = null;
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; StartTest uses the same file name.
        return app.getSharedPreferences("QuoteApp", 0);
    }

    private static ArrayList<QuateModel> items(QuateActivity activity) {
        return ((CategoryAdapter) ((RecyclerView) activity.findViewById(R.id.rvCategory)).getAdapter()).items;
    }

    private void play(QuateActivity activity, int position) {
        ((CategoryAdapter.ViewHolder) row(activity, position)).playImage.performClick();
    }

    /** Asserts that exactly one player was made, for the raw resource resId, and that it plays. */
    private void assertPlayed(int resId) {
        // Counted before the reference player below is made, since creating it also goes through
        // the create listener.
        assertEquals(1, players.size());
        MediaPlayer expected = MediaPlayer.create(app, resId);
        assertEquals(shadowOf(expected).getDataSource(), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        // Clears the reference player along with the checked one so the next check counts from
        // zero.
        players.clear();
    }

    @Test
    public void categoryListsItsPhrasesWithAnAdEntryBeforeEverySeventhOnline() {
        QuateActivity activity = phrases("Greetings");
        assertEquals("Greetings", activity.getIntent().getStringExtra("categoryName"));
        assertEquals("Greetings", Screens.text(activity, R.id.tvCategory));
        ArrayList<QuateModel> items = items(activity);
        // Ten phrases plus two ad entries: position 0 is an ad, 1 to 7 are the first seven
        // phrases, 8 is the next ad and 9 to 11 the last three.
        assertEquals(12, items.size());
        for (int i = 0; i < items.size(); i++) {
            // The message names the entry so a failure shows which position broke.
            assertEquals("entry " + i, i == 0 || i == 8, items.get(i).isAdds);
        }
        assertEquals("Hello", items.get(1).englishText);
        assertEquals("Jambo", items.get(1).swahiliText);
        assertEquals("Thank you", items.get(9).englishText);
        CategoryAdapter.ViewHolder first = (CategoryAdapter.ViewHolder) row(activity, 1);
        assertEquals("Hello", first.titleText.getText().toString());
        assertEquals("Jambo", first.subtitleText.getText().toString());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineListHasNoAdEntriesAndBackFinishes() {
        Screens.offline();
        QuateActivity activity = phrases("Numbers");
        ArrayList<QuateModel> items = items(activity);
        assertEquals(5, items.size());
        for (QuateModel item : items) {
            assertFalse(item.isAdds);
        }
        assertEquals("One", items.get(0).englishText);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playPlaysThePhraseAudioAndCountsTapsFromMissing() {
        QuateActivity activity = phrases("Greetings");
        play(activity, 2);
        assertPlayed(R.raw.good_morning);
        // With no stored count, the first tap stores 0 and the second stores 1.
        assertEquals(0, prefs().getInt("count", -1));
        play(activity, 2);
        assertPlayed(R.raw.good_morning);
        assertEquals(1, prefs().getInt("count", -1));
    }

    @Test
    public void seventhTapWithoutLoadedInterstitialPlaysAtOnceAndResets() {
        // A stored 7 makes the next tap reach the reset; with k.fill false after noFill, playback
        // starts at once.
        prefs().edit().putInt("count", 7).apply();
        QuateActivity activity = phrases("Greetings");
        play(activity, 1);
        assertPlayed(R.raw.hello);
        assertEquals(0, prefs().getInt("count", -1));
    }

    @Test
    public void seventhTapShowsLoadedInterstitialAndPlaysWhenItCloses() {
        k.fill = true;
        prefs().edit().putInt("count", 7).apply();
        QuateActivity activity = phrases("Greetings");
        play(activity, 1);
        // With k.fill set, the tap resets the count but starts no player until the looper runs.
        assertTrue(players.isEmpty());
        assertEquals(0, prefs().getInt("count", -1));
        // Once the looper runs, the held-back audio plays.
        idle();
        assertPlayed(R.raw.hello);
    }

    @Test
    public void everyPhraseFindsItsRawAudio() {
        // A name with no raw resource resolves to id 0.
        Object noResource = shadowOf(MediaPlayer.create(app, 0)).getDataSource();
        // The probe player above went through the create listener, so it is dropped before
        // counting.
        players.clear();
        // Offline lists hold no ad entries, so every position is a phrase with audio.
        Screens.offline();
        for (String category : new String[]{"Greetings", "Numbers", "Everyday"}) {
            QuateActivity activity = phrases(category);
            RecyclerView list = activity.findViewById(R.id.rvCategory);
            CategoryAdapter adapter = (CategoryAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // A holder is made and bound for each position because the RecyclerView lays out
                // only the rows that fit, and findViewHolderForAdapterPosition would return null
                // for the rest.
                CategoryAdapter.ViewHolder holder = (CategoryAdapter.ViewHolder) adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(holder, i);
                holder.playImage.performClick();
                String name = adapter.items.get(i).audioName;
                assertEquals(name, 1, players.size());
                MediaPlayer player = players.remove(0);
                // Matching the id-0 probe would mean the audio name found no raw resource.
                assertNotEquals(name, noResource, shadowOf(player).getDataSource());
                assertTrue(name, player.isPlaying());
            }
        }
    }

    @Test
    public void failedNativeAdHidesItsRow() {
        QuateActivity activity = phrases("Greetings");
        CategoryAdapter.ViewHolder ad = (CategoryAdapter.ViewHolder) row(activity, 0);
        // With d_2.fill left null, the ad row hides both its card and its native layout, and a
        // phrase row never shows the native layout.
        assertEquals(View.GONE, ad.cardView.getVisibility());
        assertEquals(View.GONE, ad.nativeAdLayout.getVisibility());
        assertEquals(View.GONE, ((CategoryAdapter.ViewHolder) row(activity, 1)).nativeAdLayout.getVisibility());
    }

    @Test
    public void arrivingNativeAdFillsItsRow() {
        d_2.fill = new NativeAppInstallAd("Words every day", "Ten new words", "Install", new ColorDrawable(0xFF3F51B5),
                Arrays.asList(new ColorDrawable(0xFF009688)), 4.5);
        QuateActivity activity = phrases("Greetings");
        CategoryAdapter.ViewHolder ad = (CategoryAdapter.ViewHolder) row(activity, 0);
        assertEquals(View.VISIBLE, ad.nativeAdLayout.getVisibility());
        // The filled ad view is the first child of the row's ad_frame.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) ((FrameLayout) ad.itemView.findViewById(R.id.ad_frame)).getChildAt(0);
        assertEquals("Words every day", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Install", ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals(4.5f, ((RatingBar) adView.getStarRatingView()).getRating(), 0.01f);
        // The media view stays hidden while the headline, button text and rating are shown.
        assertEquals(View.GONE, adView.findViewById(R.id.appinstall_media).getVisibility());
    }
}
