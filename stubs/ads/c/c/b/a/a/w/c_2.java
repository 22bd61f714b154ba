/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a.w;

/** Initialisation completion listener. */
public interface c_2 {
    void a(b_2 status);
}
