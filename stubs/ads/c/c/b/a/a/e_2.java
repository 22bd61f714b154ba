/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a;

/** An ad request, made by its builder a. */
public final class e_2 {
    public static final class a {
        public e_2 b() {
            return new e_2();
        }
    }
}
