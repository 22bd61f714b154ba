/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import android.os.RemoteException;

/** Native ad loader builder: holds the listeners and options that X1 builds into a loader. */
public final class ni2 {
    public y4 appInstallListener;
    public bh2 adListener;

    public void T6(y4 listener) throws RemoteException {
        appInstallListener = listener;
    }

    public void E3(e2 options) throws RemoteException {
    }

    public void l6(bh2 listener) throws RemoteException {
        adListener = listener;
    }

    public ni2 X1() throws RemoteException {
        return this;
    }
}
