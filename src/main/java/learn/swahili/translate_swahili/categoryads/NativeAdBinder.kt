/*
 * Fills one category list row's ad frame with a native app-install ad once it loads. On load it
 * inflates the ad layout through the adapter's activity. It then binds the headline, body,
 * call-to-action, icon, media or image, and star rating. Whatever the frame held before is
 * replaced, and setNativeAd is called only after all asset views are registered.
 */
package learn.swahili.translate_swahili.categoryads

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAppInstallAd
import com.google.android.gms.ads.formats.NativeAppInstallAdView
import learn.swahili.translate_swahili.SW.R

/**
 * Keeps the adapter for its activity's inflater and the holder whose itemView contains ad_frame.
 */
class NativeAdBinder(private val adapter: CategoryAdapter, private val holder: CategoryAdapter.ViewHolder) :
        NativeAppInstallAd.OnAppInstallAdLoadedListener {


    /**
     * ad must be non-null, or the !! throws; because the frame is cleared first, a reused holder
     * shows only the latest ad.
     */
    override fun onAppInstallAdLoaded(ad: NativeAppInstallAd?) {
        val adFrame: FrameLayout = holder.itemView.findViewById(R.id.ad_frame)
        val inflater = adapter.activity.layoutInflater

        // Inflated with no parent, so the frame's layout params apply once it is added.
        val adView = inflater.inflate(R.layout.ad_view, null) as NativeAppInstallAdView
        mapAppInstallAdToLayout(adView, ad!!)
        adFrame.removeAllViews()
        adFrame.addView(adView)

    }

    private fun mapAppInstallAdToLayout(adView: NativeAppInstallAdView, nativeAd: NativeAppInstallAd) {
        val videoController: VideoController = nativeAd.videoController

        // The installed callbacks object overrides nothing, so no video lifecycle event is
        // handled.
        videoController.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {

        }

        adView.headlineView = adView.findViewById(R.id.appinstall_headline)
        val body: ConstraintLayout = adView.findViewById(R.id.body)

        adView.bodyView = adView.findViewById(R.id.appinstall_body)
        adView.callToActionView = adView.findViewById(R.id.appinstall_call_to_action)
        adView.iconView = adView.findViewById(R.id.appinstall_app_icon)
        adView.starRatingView = adView.findViewById(R.id.appinstall_stars)

        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)

        val mediaView: MediaView = adView.findViewById(R.id.appinstall_media)
        val icon = adView.findViewById<ImageView>(R.id.icon)
        // Video ads use the media view; other ads show their first image instead.
        if (videoController.hasVideoContent()) {
            adView.mediaView = mediaView
            icon.visibility = View.GONE
        } else {
            adView.imageView = icon
            mediaView.visibility = View.GONE
            // This branch reads images[0], so an ad without video must carry at least one image,
            // or this throws.
            icon.setImageDrawable(nativeAd.images[0].drawable)
        }
        if (nativeAd.getStarRating() == null) {
            // INVISIBLE keeps the bar's space, so the row layout does not shift when no rating
            // exists.
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.getStarRating().toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
    }
}
