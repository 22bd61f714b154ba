/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import android.content.Context;

/** Start-up of the mediation adapters; there are none here. */
public final class qa {
    public static qa b;

    public void b(Context context, String appId) {
    }
}
