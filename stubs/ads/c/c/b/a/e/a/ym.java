/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class ym {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
