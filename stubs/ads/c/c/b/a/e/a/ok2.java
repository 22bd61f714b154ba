/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.c.b.a.a.o;
import c.c.b.a.a.w.c_2;

/** Mobile ads settings: set-up completes at once and tells its completion listener. */
public final class ok2 {
    private static final ok2 INSTANCE = new ok2();

    public final Object a_4 = new Object();
    public boolean c_4;
    public Settings b_4;
    public o e = new o();
    public pk2 f;

    public static ok2 c() {
        return INSTANCE;
    }

    public String a() {
        return "19.7.0";
    }

    public void b(Context context) {
        if (b_4 == null) {
            b_4 = new Settings();
        }
    }

    public final class a {
        private final c_2 listener;

        public a(c_2 listener, Object unused) {
            this.listener = listener;
        }
    }

    public final class Settings {
        private a listener;

        public void Q1(a listener) throws RemoteException {
            this.listener = listener;
        }

        public void a2(va adapterCreator) throws RemoteException {
        }

        /**
         * Completion is posted to the main thread at once, while the real SDK reports it only
         * after its mediation adapters have finished initialising.
         */
        public void H0() throws RemoteException {
            final a done = listener;
            if (done != null) {
                ym.b.post(new Runnable() {
                    @Override
                    public void run() {
                        done.listener.a(new pk2(ok2.this));
                    }
                });
            }
        }

        public void j7(String adUnitId, c.c.b.a.c.b_2<?> task) throws RemoteException {
        }

        public void S6(kl2 configuration) throws RemoteException {
            e = configuration.a;
        }
    }
}
