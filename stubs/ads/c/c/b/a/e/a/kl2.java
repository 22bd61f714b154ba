/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import c.c.b.a.a.o;

/** Carries a request configuration. */
public final class kl2 {
    public final o a;

    public kl2(o a) {
        this.a = a;
    }
}
