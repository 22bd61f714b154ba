/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a.t;

import c.c.b.a.a.r;

/** Native ad options; the builder's e holds the video options. */
public final class c_2 {
    public final r videoOptions;

    private c_2(a builder) {
        this.videoOptions = builder.e;
    }

    public static final class a {
        public r e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
