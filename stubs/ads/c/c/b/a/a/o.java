/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a;

/** Request configuration; -1 in a and b means unset. */
public final class o {
    public int a = -1;
    public int b = -1;
}
