/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import c.c.b.a.a.t.c_2;

/** Carries native ad options to the loader. */
public final class e2 {
    public final c_2 a;

    public e2(c_2 a) {
        this.a = a;
    }
}
