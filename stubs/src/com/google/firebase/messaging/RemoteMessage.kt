// Stand-in for Firebase Cloud Messaging's RemoteMessage with its notification part (title, body,
// image), built directly from those values.
package com.google.firebase.messaging

import android.net.Uri

class RemoteMessage(val notification: Notification?) {
    class Notification(val title: String?, val body: String?, val imageUrl: Uri?)
}
