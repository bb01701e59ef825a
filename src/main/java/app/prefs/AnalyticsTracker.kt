package app.prefs

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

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
        if (f8.a_2.a == null) {
            // Second null check inside the lock stops two threads that both passed the first check
            // from creating the instance twice.
            synchronized(f8.a_2.b) {
                if (f8.a_2.a == null) {
                    val firebaseApp = b8.d_2.b()
                    firebaseApp.a()
                    f8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
                }
            }
        }
        val analytics = f8.a_2.a!!
        val bundle = Bundle()
        // param1 holds the prefix from logDownload or logClick; param2 holds the category, which
        // defaults to empty.
        bundle.putString("param1", eventType)
        bundle.putString("param2", eventCategory)
        analytics.a.b(null, eventName, bundle, false, true, null)
    }
}
