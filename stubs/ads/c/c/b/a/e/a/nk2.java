/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import android.content.Context;

/** A task handed to the SDK at set-up; nothing runs it here. */
public final class nk2 implements Runnable {
    public nk2(ok2 manager, Context context) {
    }

    @Override
    public void run() {
    }
}
