/*
 * Handles a tap on a row's play button by playing that row's raw audio clip and keeping a tap
 * counter under "count" in the "QuoteApp" shared preferences. Below the threshold it plays the
 * clip and stores the count plus one. At 7 it asks whether the adapter's interstitialAd reports
 * loaded: if so it calls e and passes an AudioAdCallback to b, otherwise it plays the clip
 * directly. In both cases it then resets the count to 0.
 */
package learn.swahili.translate_swahili.categoryads;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import app.model.QuateModel;

import c.c.b.a.a.k;
import c.c.b.a.e.a.lk2;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        Context context = adapter.activity;
        SharedPreferences sp = context.getSharedPreferences("QuoteApp", Context.MODE_PRIVATE);
        // A missing key reads as -1, so the first tap stores 0. The tenth tap on a fresh install
        // is the first to read 7, and after a reset every eighth tap does.
        int tapCount = sp.getInt("count", -1);
        // At a stored click count of 7 the interstitial ad is shown if loaded, and the count is reset
        if (tapCount == 7) {
            QuateModel item = adapter.items.get(this.position);
            k interstitialAd = adapter.interstitialAd;
            lk2 adManager = interstitialAd.a;

            boolean loaded;
            try {
                // A null adManager.e, like a RemoteException from n0, counts as not loaded, so the
                // clip is played directly instead.
                if (adManager.e != null) {
                    loaded = adManager.e.n0();
                } else {
                    loaded = false;
                }
            } catch (RemoteException e) {
                c.c.b.a.b.l.d_2.p2("#007 Could not call remote method.", e);
                loaded = false;
            }

            if (loaded) {
                // On this path the clip is not played here; only AudioAdCallback's b or c override
                // plays it.
                adapter.interstitialAd.e();
                adapter.interstitialAd.b(new AudioAdCallback(adapter, item));
            } else {
                String res = item.audioName.replace(".mp3", "");
                res = res.toLowerCase();

                Log.e("getRes>>", res);

                int resID = adapter.activity.getResources()
                        .getIdentifier(res, "raw", adapter.activity.getPackageName());

                MediaPlayer mp = MediaPlayer.create(adapter.activity, resID);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
            }

            context = adapter.activity;
            sp = context.getSharedPreferences("QuoteApp", Context.MODE_PRIVATE);
            // The reset to 0 runs after both the loaded and the fallback branch.
            sp.edit().putInt("count", 0).apply();
        } else {
            String res = this.adapter.items.get(this.position).audioName.replace(".mp3", "");
            res = res.toLowerCase();

            Log.e("getRes>>", res);

            int resID = this.adapter.activity.getResources()
                    .getIdentifier(res, "raw", this.adapter.activity.getPackageName());

            MediaPlayer mp = MediaPlayer.create(this.adapter.activity, resID);
            mp.start();
            mp.setOnCompletionListener(MediaPlayer::release);
            context = this.adapter.activity;
            sp = context.getSharedPreferences("QuoteApp", Context.MODE_PRIVATE);
            // The count is read again instead of reusing tapCount; nothing is written in between,
            // so both hold the same stored value.
            tapCount = sp.getInt("count", -1);
            // Example: a stored 3 becomes 4. Starting from -1 or 0, the stored value climbs no
            // higher than 7 before the other branch resets it.
            ++tapCount;
            sp = context.getSharedPreferences("QuoteApp", Context.MODE_PRIVATE);
            sp.edit().putInt("count", tapCount).apply();
        }
    }

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
