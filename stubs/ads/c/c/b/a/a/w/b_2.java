/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a.w;

/** Initialisation status. */
public class b_2 {
}
