/*
 * Shows the splash layout and initializes the ads manager once, holding its lock, then after three
 * seconds resets a stored counter and opens the dashboard. RemoteExceptions during setup are
 * logged, not thrown, so navigation is still scheduled. The same callback instance goes to both
 * the manager's listener and the fallback path.
 */
package learn.swahili.translate_swahili.SW.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;

import app.ui.base.BaseActivity;
import c.c.b.a.a.o;
import c.c.b.a.b.l.d_2;
import c.c.b.a.e.a.ci2;
import c.c.b.a.e.a.i;
import c.c.b.a.e.a.kl2;
import c.c.b.a.e.a.nk2;
import c.c.b.a.e.a.ok2;
import c.c.b.a.e.a.pk2;
import c.c.b.a.e.a.qa;
import c.c.b.a.e.a.qk2;
import c.c.b.a.e.a.s;
import c.c.b.a.e.a.va;
import c.c.b.a.e.a.ym;

import learn.swahili.translate_swahili.SW.R;

public final class MainActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        // Initialize the mobile ads SDK once, then open the dashboard after the splash delay.
        EmptyCallback emptyCallback = EmptyCallback.INSTANCE;
        ok2 manager = ok2.c();
        // Checking and setting the manager's flag under its lock stops two launches from running
        // this setup at the same time.
        synchronized (manager.a_4) {
            if (!manager.c_4) {
                try {
                    if (qa.b == null) {
                        qa.b = new qa();
                    }
                    qa.b.b(this, null);
                    manager.b(this);
                    // The flag is set before the remote calls, so even if one of them throws,
                    // later launches skip this block.
                    manager.c_4 = true;
                    manager.b_4.Q1(manager.new a(emptyCallback, null));
                    manager.b_4.a2(new va());
                    manager.b_4.H0();
                    manager.b_4.j7(null, new c.c.b.a.c.b_2<>(new nk2(manager, this)));
                    // The request configuration is sent only when at least one of its two fields
                    // differs from -1.
                    if (manager.e.a != -1 || manager.e.b != -1) {
                        o requestConfiguration = manager.e;
                        try {
                            manager.b_4.S6(new kl2(requestConfiguration));
                        } catch (RemoteException e) {
                            d_2.h2("Unable to set request configuration parcel.", e);
                        }
                    }
                    s.a(this);
                    i<Boolean> flag = s.v2;
                    // The fallback runs only when the flag reads false and the manager's string
                    // does not end in "0"; the callback is then handed to a posted task.
                    if (!ci2.j.f.a(flag).booleanValue() && !manager.a().endsWith("0")) {
                        d_2.A2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.f = new pk2(manager);
                        ym.b.post(new qk2(manager, emptyCallback));
                    }
                } catch (RemoteException e) {
                    d_2.l2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs 3000 ms after setup. The count is reset to 0 before the dashboard starts,
                // and finish() drops the splash from the back stack.
                SharedPreferences sharedPreferences = MainActivity.this.getSharedPreferences("QuoteApp", Context.MODE_PRIVATE);
                sharedPreferences.edit().putInt("count", 0).apply();
                MainActivity.this.startActivity(new Intent(MainActivity.this, DashboardActivity.class));
                MainActivity.this.finish();
            }
        }, 3000L);
    }
}
