/*
 * Plays a list item's bundled audio clip from a callback. The b and c overrides run the same
 * steps: strip ".mp3" from the item's audioName, lowercase it, look the name up as a raw resource
 * of the adapter's activity, and start a MediaPlayer. CategoryClickListener hands this object to
 * the adapter's interstitialAd, and the remaining overrides do nothing.
 */
package learn.swahili.translate_swahili.categoryads;

import android.media.MediaPlayer;
import android.util.Log;

import app.model.QuateModel;

import c.c.b.a.a.c_2;

public final class AudioAdCallback extends c_2 {
    public final CategoryAdapter adapter;
    public final QuateModel item;

    @Override
    public void b() {
        // Example: an audioName of "Hello.mp3" becomes "hello", the lowercase, extensionless form
        // that raw resource names take.
        String res = item.audioName.replace(".mp3", "");
        res = res.toLowerCase();

        Log.e("getRes>>", res);

        int resID = adapter.activity.getResources()
                .getIdentifier(res, "raw", adapter.activity.getPackageName());

        MediaPlayer mp = MediaPlayer.create(adapter.activity, resID);
        mp.start();
        // The completion listener frees each player once its clip ends, so repeated plays do not
        // keep players alive.
        mp.setOnCompletionListener(MediaPlayer::release);
    }

    @Override
    public void c(int adError) {
        String res = item.audioName.replace(".mp3", "");
        res = res.toLowerCase();

        Log.e("getRes>>", res);

        int resID = adapter.activity.getResources()
                .getIdentifier(res, "raw", adapter.activity.getPackageName());

        MediaPlayer mp = MediaPlayer.create(adapter.activity, resID);
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
    }

    public AudioAdCallback(CategoryAdapter adapter, QuateModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void e() {

    }

    @Override
    public void f() {

    }

    @Override
    public void g() {

    }

    @Override
    public void h() {

    }

    @Override
    public void l() {

    }
}
