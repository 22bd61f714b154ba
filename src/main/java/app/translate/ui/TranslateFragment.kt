/*
 * Shows an adaptive banner ad and sends the English text field to a translation endpoint, writing
 * the returned text into the second field. Tapping go checks for a connected network and shows a
 * progress dialog. It then assembles a GET request from the shared client's HttpClient, context
 * and encoding flag, and submits it to that client's thread pool. The progressDialog field is
 * shared by showProgressDialog, the response handler and onDestroyView. Each show replaces any
 * earlier dialog, and each dismiss of a showing dialog clears the field.
 */
package app.translate.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.ImageView
import app.ui.base.BaseFragment
import app.holder.SharedHolder
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpRequest
import com.loopj.android.http.HttpGet
import com.loopj.android.http.JsonHttpResponseHandler
import com.loopj.android.http.LogHandler
import com.loopj.android.http.LogInterface
import com.loopj.android.http.ResponseHandlerInterface
import cz.msebera.android.httpclient.Header
import cz.msebera.android.httpclient.impl.client.AbstractHttpClient
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.circularreveal.CircularRevealFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import learn.swahili.translate_swahili.SW.R
import learn.swahili.translate_swahili.SW.activity.DashboardActivity
import org.json.JSONException
import org.json.JSONObject

class TranslateFragment : BaseFragment() {


    /**
     * Null when no dialog is held; set by showProgressDialog and cleared by dismissProgressDialog,
     * which the handler calls from onSuccess, its JSON error path and onFinish.
     */
    var progressDialog: Dialog? = null


    /**
     * Every lookup goes through requireView, so this must run after the fragment's view exists;
     * the click listeners look views up again each time they fire.
     */
    @SuppressLint("NewApi")
    override fun onViewCreated(v: View) {
        // The banner is built in code and added to the container; its unit id and size are set
        // before loadAd, which needs both.
        adView= AdView(activity)
        adView!!.adUnitId = getString(R.string.bennerads)
        requireView().findViewById<CircularRevealFrameLayout>(R.id.ad_view_container).addView(adView!!)
        val adRequest = AdRequest.Builder()
        adRequest.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = adRequest.build()
        // Reads the getter below, so the width comes from the display at the time the view is
        // created.
        val adSize = adSize
        adView!!.setAdSize(adSize)
        adView!!.loadAd(request)

        requireView().findViewById<MaterialTextView>(R.id.tvReset).setOnClickListener{
            requireView().findViewById<TextInputEditText>(R.id.edEnglish).setText("")
            requireView().findViewById<TextInputEditText>(R.id.edArmein).setText("")
        }

        // Requires the host to be a DashboardActivity whose drawer and nav view are set; otherwise
        // one of the !! operators throws.
        requireView().findViewById<ImageView>(R.id.ivMenu).setOnClickListener {
            val dashboardActivity = activity as DashboardActivity?
            dashboardActivity!!.drawerLayout!!.openDrawer(dashboardActivity.navView!!)
        }

        requireView().findViewById<ImageView>(R.id.ivGo).setOnClickListener {
            val activityContext: Context = activity!!
            val connectivityManager = activityContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // With no connected network the tap is ignored, with no dialog or message.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                showProgressDialog()
                val ed = requireView().findViewById<TextInputEditText>(R.id.edEnglish)
                val englishText = ed.text.toString()

                // Only a successful JSON response is shown; the reply carries the text at
                // data.translations[0].translatedText. onFinish closes the dialog on any outcome.
                val jsonHttpResponseHandler: ResponseHandlerInterface = object : JsonHttpResponseHandler() {

                    // A missing key or an empty translations array raises JSONException, which is
                    // caught so the second field keeps its old text.
                    override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: JSONObject) {
                        dismissProgressDialog()

                        try {
                            val jsonObject = JSONObject(response.toString())
                            val translation = jsonObject.getJSONObject("data").getJSONArray("translations").getJSONObject(0)
                            // The view is null if it was destroyed before the reply arrived.
                            view?.findViewById<TextInputEditText>(R.id.edArmein)?.setText(translation.getString("translatedText"))


                        } catch (e: JSONException) {
                            dismissProgressDialog()
                            e.printStackTrace()
                        }

                    }

                    // Runs after success or failure, so the dialog also closes when the request
                    // fails.
                    override fun onFinish() {
                        dismissProgressDialog()
                    }
                }

                // The shared client supplies the HttpClient, context, encoding flag and thread
                // pool used below.
                val asyncHttpClient = SharedHolder.httpClient
                // The query text is form-encoded so spaces and symbols survive inside the query
                // string; it is appended after the URL below is rebuilt, so it is not decoded again.
                val query = "&q=" + URLEncoder.encode(englishText)
                // Source and target languages are fixed to en and sw, and the key travels in the
                // query string.
                val fullUrl = "https://translation.googleapis.com/language/translate/v2?key=YOUR_API_KEY&source=en&target=sw"

                // The cast requires the shared client's httpClient to be an AbstractHttpClient, or
                // it throws ClassCastException.
                val client = asyncHttpClient.httpClient as AbstractHttpClient
                val context = asyncHttpClient.httpContext
                val urlEncodingEnabled = asyncHttpClient.isUrlEncodingEnabled
                // With URL encoding enabled, the URL is decoded and then rebuilt through URI,
                // which re-escapes illegal characters; the encoded text follows it unchanged.
                val urlWithParams = getUrlWithQueryString(urlEncodingEnabled, fullUrl) + query
                // For input "good morning" the request URL ends with "&target=sw&q=good+morning".
                val getRequest = HttpGet(urlWithParams)
                // A handler in synchronous mode that does not use the pool thread is rejected with
                // an exception before anything is sent.
                if (jsonHttpResponseHandler.useSynchronousMode && !jsonHttpResponseHandler.usePoolThread) {
                    throw IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.")
                }
                // The handler receives the request's headers and URI before submission, so its
                // callbacks can read them.
                jsonHttpResponseHandler.requestHeaders = getRequest.allHeaders
                jsonHttpResponseHandler.requestURI = getRequest.uri
                // submit returns at once; the handler's callbacks fire later, and the dialog stays
                // up until then.
                val request = AsyncHttpRequest(client, context, getRequest, jsonHttpResponseHandler)
                asyncHttpClient.threadPool.submit(request)
            }
        }

    }
    /**
     * When enabled, decodes the URL as UTF-8, parses it and rebuilds it with the seven-part URI
     * constructor, so toASCIIString re-escapes it; "a%20b" in a path decodes to "a b" and comes
     * back as "a%20b". When disabled, or when any step throws, the input is returned unchanged and
     * the failure is only logged.
     */
    private fun getUrlWithQueryString(shouldEncodeUrl: Boolean, url: String): String {
        var url = url
        if (shouldEncodeUrl)
            try {
                val decodedURL = URLDecoder.decode(url, "UTF-8")
                val _url = URL(decodedURL)
                val _uri = URI(_url.protocol, _url.userInfo, _url.host, _url.port, _url.path, _url.query, _url.ref)

                url = _uri.toASCIIString()
            } catch (ex: Exception) {
                (AsyncHttpClient.log as LogHandler).logWithThrowable(LogInterface.ERROR, "AsyncHttpClient", "getUrlWithQueryString encoding URL", ex)
            }

        return url
    }
    /**
     * Any earlier dialog is dismissed first, so repeated taps never stack dialogs; the new one is
     * untitled, transparent-backed and not cancelable, so only dismissProgressDialog closes it.
     */
    private fun showProgressDialog() {
        val fragmentActivity = activity!!
        progressDialog?.let {
            it.dismiss()
        }
        progressDialog = null
        progressDialog = Dialog(fragmentActivity)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog!!.setContentView(R.layout.dlg_progress)
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()

    }

    /**
     * A dialog is dismissed and the field cleared only while it is showing; a held dialog that is
     * not showing stays referenced.
     */
    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }
    /**
     * The ad and dialog are released before super so they do not outlive the view.
     */
    override fun onDestroyView() {
        adView?.destroy()
        dismissProgressDialog()
        super.onDestroyView()
    }
    private var adView: AdView? = null
    /**
     * Width in dp is the screen width in pixels divided by density, truncated; for example, 1080
     * px at density 2.75 gives 392. That value yields an anchored adaptive banner size for the
     * current orientation.
     */
    private val adSize: AdSize
        get() {
            // Determine the screen width (less decorations) to use for the ad width.
            val display = activity!!.windowManager.getDefaultDisplay()
            val outMetrics = DisplayMetrics()

            display.getMetrics(outMetrics)
            val density = outMetrics.density

            val adWidthPixels = outMetrics.widthPixels.toFloat()

            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_translate
    }
}
