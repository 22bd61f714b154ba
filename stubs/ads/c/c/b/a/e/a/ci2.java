/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

/** The SDK's shared parts: j.b makes ad clients, j.f reads flags. */
public final class ci2 {
    public static final ci2 j = new ci2();

    public final th2 b = new th2();
    public final Flags f = new Flags();

    public static final class Flags {
        public <T> T a(i<T> flag) {
            return flag.a;
        }
    }
}
