/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import android.content.Context;

/** Makes a native ad loader builder for an ad unit. */
public final class wh2 {
    public wh2(th2 factory, Context context, String adUnitId, va adapterCreator) {
    }

    public ni2 b(Context context, boolean unused) {
        return new ni2();
    }
}
