/*
 * Shows the rows of one category from a local SQLite table as a vertical list, with an adaptive
 * banner ad and, when a network is connected, ad placeholder entries mixed into the list. The work
 * happens in initViews. It reads the category name from the launching intent and queries Audiodata
 * for matching rows. Each row becomes a QuateModel in audioList. A second list, finalList, is then
 * built with or without ad slots and handed to CategoryAdapter for rvCategory.
 */
package learn.swahili.translate_swahili.SW.activity

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import learn.swahili.translate_swahili.categoryads.CategoryAdapter
import app.ui.base.BaseActivity
import app.data.DatabaseHelper
import app.model.QuateModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.android.synthetic.main.activity_quate.*
import learn.swahili.translate_swahili.SW.R

class QuateActivity: BaseActivity() {
    /**
     * Rows from the query in cursor order, before any ad slots are added; only initViews fills it.
     */
    var audioList=ArrayList<QuateModel>()
    lateinit var adView: AdView
    @SuppressLint("NewApi")
    override fun initViews() {

        adView = AdView(this)
        adView.adUnitId = getString(R.string.bennerads)

        val adRequest: AdRequest =
            AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()

        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidthPixels = outMetrics.widthPixels.toFloat()

        // Banner width in dp is screen pixels divided by density, e.g. 1080 px at density 2.625
        // gives 411.43, truncated to 411.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth)
        adView.setAdSize(adSize)
        adView.loadAd(adRequest)
        // The "categoryName" extra is required; the !! throws if it is absent. The same value is
        // the title here and the query argument below.
        tvCategory.text=intent.getStringExtra("categoryName")!!
        val dbHelper = DatabaseHelper(this)
        var cursor: Cursor? = null
        val categoryName=intent.getStringExtra("categoryName")!!
        val db: SQLiteDatabase = dbHelper.readableDatabase
        try {
            // The category name is bound to the "?" placeholder rather than joined into the SQL
            // text.
            cursor =
                db.rawQuery("SELECT * FROM Audiodata WHERE category_name = ?",
                    arrayOf<String?>(categoryName))
        } catch (e: SQLiteException) {
        }
        var audioModel: QuateModel
        // On an empty result moveToFirst returns false, so audioList stays empty and the list
        // shows nothing.
        if (cursor!!.moveToFirst()) {
            do {
                audioModel = QuateModel()
                // The integer id column is kept as a string in the model.
                audioModel.quateId = cursor.getInt(cursor.getColumnIndex("id")).toString()
                audioModel.englishText = cursor.getString(cursor.getColumnIndex("english_text"))
                // swahiliText is read from the column armanic_text.
                audioModel.swahiliText = cursor.getString(cursor.getColumnIndex("armanic_text"))
                audioModel.audioName = cursor.getString(cursor.getColumnIndex("audio_name"))
                audioList.add(audioModel)
            } while (cursor.moveToNext())
        }
        cursor.close()

        val finalList = ArrayList<QuateModel>()
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Ad slots are added only when the active network reports it is connected.
        if (networkInfo != null && networkInfo.isConnected) {
            val divided = audioList.size / 7

            Log.e("getData",divided.toString())
            for (i in 0 until audioList.size) {
                // An empty ad entry goes before every seventh item
                if (i % 7 == 0) {
                    // A placeholder has empty text fields and isAdds true, which is how it differs
                    // from a real row. With 15 rows, slots go before indices 0, 7 and 14, giving
                    // 18 entries.
                    val adsModel = QuateModel()
                    adsModel.quateId = ""
                    adsModel.englishText = ""
                    adsModel.swahiliText = ""
                    adsModel.audioName = ""
                    adsModel.isAdds = true
                    finalList.add(adsModel)
                }

                // Each row is copied into a new model with isAdds false rather than reusing the
                // audioList entry.
                val itemModel = QuateModel()
                itemModel.quateId = audioList[i].quateId
                itemModel.englishText = audioList[i].englishText
                itemModel.swahiliText = audioList[i].swahiliText
                itemModel.audioName = audioList[i].audioName
                itemModel.isAdds = false
                finalList.add(itemModel)
            }
        } else {
            // When offline, rows are copied with no ad slots, so finalList matches audioList one
            // to one.
            for (i in 0 until audioList.size) {
                val itemModel = QuateModel()
                itemModel.quateId = audioList[i].quateId
                itemModel.englishText = audioList[i].englishText
                itemModel.swahiliText = audioList[i].swahiliText
                itemModel.audioName = audioList[i].audioName
                itemModel.isAdds = false
                finalList.add(itemModel)
            }

        }

        var adapter=CategoryAdapter(finalList,this@QuateActivity)
        rvCategory.adapter=adapter
        rvCategory.layoutManager=LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvCategory.itemAnimator=DefaultItemAnimator()
        rvCategory.isNestedScrollingEnabled=true
        ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The system back action and ivBack both just finish the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quate
    }
}
