/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network, nothing fills unless a test asks. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

/** An app-install native ad; only a test builds one, since nothing fills here. */
public class NativeAppInstallAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final List<Image> images = new ArrayList<>();
    private final Double starRating;
    private final VideoController videoController = new VideoController();

    /**
     * This constructor is public so tests can build ads, while in the SDK this class is abstract
     * and only the SDK makes instances.
     */
    public NativeAppInstallAd(String headline, String body, String callToAction, Drawable icon,
                              List<Drawable> images, Double starRating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = new Image(icon);
        for (Drawable image : images) {
            this.images.add(new Image(image));
        }
        this.starRating = starRating;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public List<Image> getImages() {
        return images;
    }

    public Double getStarRating() {
        return starRating;
    }

    /**
     * This type wraps only a drawable, while the SDK's NativeAd.Image also gives a URI and a
     * scale.
     */
    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
