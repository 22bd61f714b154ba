/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import android.content.Context;

/** Flags: v2 tells whether set-up reports completion itself. */
public final class s {
    public static final i<Boolean> v2 = new i<>(true);

    public static void a(Context context) {
    }
}
