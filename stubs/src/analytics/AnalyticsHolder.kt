// Stand-in for the Firebase Analytics ktx cache: the shared FirebaseAnalytics and the lock that
// guards making it.
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    @JvmField
    @Volatile
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()
}
