/*
 * Application subclass that adds nothing to the platform's default startup.
 */
package learn.swahili.translate_swahili.SW.base;

import android.app.Application;

public final class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
