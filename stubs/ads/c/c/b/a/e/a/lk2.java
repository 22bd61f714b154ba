/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import android.os.RemoteException;

/** An interstitial's state: e is set once a load was asked for. */
public final class lk2 {
    public a e;

    public static final class a {
        public boolean loaded;

        public a(boolean loaded) {
            this.loaded = loaded;
        }

        public boolean n0() throws RemoteException {
            return loaded;
        }
    }
}
