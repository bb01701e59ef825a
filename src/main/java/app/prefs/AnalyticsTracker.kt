package app.prefs

import android.os.Bundle
import analytics.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.FirebaseAppHolder

/**
 * Logs user actions to Firebase Analytics.
 */
object AnalyticsTracker {

    /**
     * Logs a download event with the provided event name.
     *
     * @param eventName The name of the event.
     */
    fun logDownload(eventName: String, eventCategory: String = "") {
        logEvent(eventName, "DOWNLOAD_", eventCategory)
    }

    fun logClick(eventName: String, eventCategory: String = "") {
        logEvent(eventName, "CLICK_", eventCategory)
    }

    fun logEvent(eventName: String, eventType: String, eventCategory: String) {
        // Lazily creates the shared FirebaseAnalytics instance
        if (AnalyticsHolder.analytics == null) {
            // Second null check inside the lock stops two threads that both passed the first check
            // from creating the instance twice.
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    val firebaseApp = FirebaseAppHolder.getInstance()
                    firebaseApp.checkAvailable()
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
                }
            }
        }
        val analytics = AnalyticsHolder.analytics!!
        val bundle = Bundle()
        // param1 holds the prefix from logDownload or logClick; param2 holds the category, which
        // defaults to empty.
        bundle.putString("param1", eventType)
        bundle.putString("param2", eventCategory)
        analytics.logEvent(eventName, bundle)
    }
}
