/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a;

/** Video options, made from their builder a. */
public final class r {
    public r(a builder, Object unused) {
    }

    public static final class a {
    }
}
