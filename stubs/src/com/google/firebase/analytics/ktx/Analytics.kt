// Stand-in for Firebase Analytics' ktx extension `Firebase.analytics`: the shared FirebaseAnalytics,
// made once for the app set up by FirebaseAppHolder and kept in AnalyticsHolder.
package com.google.firebase.analytics.ktx

import analytics.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import firebase.FirebaseAppHolder

val Firebase.analytics: FirebaseAnalytics
    get() = AnalyticsHolder.analytics ?: synchronized(AnalyticsHolder.lock) {
        AnalyticsHolder.analytics
            ?: FirebaseAnalytics.getInstance(FirebaseAppHolder.getInstance().applicationContext)
                .also { AnalyticsHolder.analytics = it }
    }
