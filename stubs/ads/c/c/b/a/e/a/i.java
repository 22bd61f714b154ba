/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

/** A flag with its value. */
public final class i<T> {
    public final T a;

    public i(T a) {
        this.a = a;
    }
}
