package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.data.DinToken
import app.model.Carousel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import content.AdStatus
import model.SummaryInfo
import model.SummaryModel

/**
 * The app's preferences. The splash saves what the server sent: the request methods under
 * PREF_REQUEST_METHOD (the repository's fetch policy), the ad settings under PREF_AD_STATUS (read
 * with AdStatusListType), the carousel, the app status and the base file URL (storageUrl()).
 */
class PrefManager(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** The one editor every caller writes through; a caller's apply() stores its puts. */
    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun editor(): SharedPreferences.Editor = editor

    fun setMode(mode: Int) = editor.putInt(PREF_MODE, mode).apply()

    fun setDownloadCount(count: Int) = editor.putInt(PREF_DOWNLOAD_COUNT, count).apply()

    /** The base URL that skin files and images are relative to; "" before the first splash. */
    fun storageUrl(): String = sharedPreferences.getString(PREF_STORAGE_URL, null) ?: ""

    fun saveRequestMethods(list: List<SummaryInfo>) = saveJson(PREF_REQUEST_METHOD, list)

    fun saveAdStatus(list: List<AdStatus>) = saveJson(PREF_AD_STATUS, list)

    fun saveBanners(list: List<Carousel>) = saveJson(PREF_BANNERS, list)

    fun saveAppStatus(list: List<SummaryModel>) = saveJson(PREF_APP_STATUS, list)

    fun saveStorageUrl(token: DinToken) = editor.putString(PREF_STORAGE_URL, token.baseFileUrl).apply()

    /** The carousel the splash saved, empty before the first splash. */
    fun savedBanners(): List<Carousel> =
        Gson().fromJson(sharedPreferences.getString(PREF_BANNERS, null), object : TypeToken<List<Carousel>>() {}.type)
            ?: emptyList()

    /** The ad settings the splash saved, empty before the first splash. */
    fun savedAdStatus(): List<AdStatus> =
        Gson().fromJson<List<AdStatus>>(sharedPreferences.getString(PREF_AD_STATUS, null), AdStatusListType().type) ?: emptyList()

    private fun saveJson(key: String, value: Any) = editor.putString(key, Gson().toJson(value)).apply()

    companion object {
        const val PREF_NAME = "skinpackml"
        const val PREF_REQUEST_METHOD = "PREF_REQUEST_METHOD"
        const val PREF_AD_STATUS = "PREF_AD_STATUS"
        const val PREF_BANNERS = "PREF_BANNERS"
        const val PREF_APP_STATUS = "PREF_APP_STATUS"
        const val PREF_STORAGE_URL = "PREF_STORAGE_URL"
        const val PREF_MODE = "spMode"
        const val PREF_DOWNLOAD_COUNT = "spCountDownloadSkins"
    }
}
