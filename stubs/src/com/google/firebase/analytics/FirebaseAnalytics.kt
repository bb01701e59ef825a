// Stand-in for Firebase Analytics' FirebaseAnalytics: every event is written to logcat
// (android.util.Log, tag "FirebaseAnalytics") and sent nowhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    /** The event recorder that logEvent hands on to; the project's Java callers call it directly. */
    @JvmField
    val a = EventRecorder()

    fun logEvent(name: String, params: Bundle?) {
        a.b(null, name, params, false, true, null)
    }

    class EventRecorder {
        @Suppress("DEPRECATION")
        fun b(origin: String?, name: String, params: Bundle?, p3: Boolean, p4: Boolean, timestamp: Long?) {
            val values = params?.keySet()?.sorted()?.joinToString { "$it=${params.get(it)}" }
            Log.i(TAG, "event $name {${values ?: ""}}")
        }
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
