// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the token is made on this device
// (a random id, kept for the process) and handed back as a finished play-services Task; topic
// subscriptions are only logged. Nothing is sent or received.
package com.google.firebase.messaging

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val localToken = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(localToken)

    fun subscribeToTopic(topic: String): Task<Void> {
        Log.d(TAG, "subscribeToTopic $topic (kept local)")
        return Tasks.forResult(null)
    }

    companion object {
        private const val TAG = "FirebaseMessaging"
        private val instance = FirebaseMessaging()

        /** The topics store slot that TopicSubscriber reads; the stand-in keeps none. */
        @JvmField
        var o: g_2? = null

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
