/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a;

/** Ad listener: b closed, c(code) failed to load, e left the app, f loaded, g opened, h clicked, l impression. */
public abstract class c_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }

    public void l() {
    }
}
