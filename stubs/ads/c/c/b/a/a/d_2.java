/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.ni2;
import c.c.b.a.e.a.ym;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

/** Native ad loader: a request fails with no fill, unless a test has set fill for the next one. */
public final class d_2 {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Set only by a test: the ad that the next request delivers. */
    public static NativeAppInstallAd fill;

    private final ni2 loader;

    public d_2(Context context, ni2 loader) {
        this.loader = loader;
    }

    /**
     * Asks no ad network, unlike the SDK; a fill set by a test serves only one request.
     */
    public void a(e_2 request) {
        final NativeAppInstallAd ad = fill;
        fill = null;
        ym.b.post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && loader.appInstallListener != null) {
                    loader.appInstallListener.a.onAppInstallAdLoaded(ad);
                } else if (loader.adListener != null) {
                    loader.adListener.a.c(ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
