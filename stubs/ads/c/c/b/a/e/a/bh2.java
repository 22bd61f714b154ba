/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import c.c.b.a.a.c_2;

/** Carries an ad listener to the loader. */
public final class bh2 {
    public final c_2 a;

    public bh2(c_2 a) {
        this.a = a;
    }
}
