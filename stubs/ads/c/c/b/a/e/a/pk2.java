/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import c.c.b.a.a.w.b_2;

/** The status of a completed set-up. */
public final class pk2 extends b_2 {
    public pk2(ok2 manager) {
    }
}
