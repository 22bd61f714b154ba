/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package c.c.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

/** Carries an app-install ad listener to the loader. */
public final class y4 {
    public final NativeAppInstallAd.OnAppInstallAdLoadedListener a;

    public y4(NativeAppInstallAd.OnAppInstallAdLoadedListener a) {
        this.a = a;
    }
}
