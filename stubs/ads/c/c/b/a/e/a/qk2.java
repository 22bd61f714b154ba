/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import c.c.b.a.a.w.c_2;

/** Tells a completion listener the manager's status. */
public final class qk2 implements Runnable {
    private final ok2 manager;
    private final c_2 listener;

    public qk2(ok2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.f);
    }
}
