// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Android Service. It
// delivers nothing by itself; a caller (a test) hands it a RemoteMessage through onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
