/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.lk2;
import c.c.b.a.e.a.ym;

/** Interstitial: never loaded unless a test sets fill; when shown it closes at once. */
public final class k {
    /** Set only by a test: interstitials loaded from now on report loaded. */
    public static boolean fill;

    public final lk2 a = new lk2();
    private c_2 listener;

    public k(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void a(e_2 request) {
        a.e = new lk2.a(fill);
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Closes at once here; the SDK displays the ad first.
     */
    public void e() {
        if (a.e == null || !a.e.loaded) {
            return;
        }
        a.e.loaded = false;
        ym.b.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }
}
