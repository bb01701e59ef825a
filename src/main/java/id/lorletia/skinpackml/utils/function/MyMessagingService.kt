/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. Only messages with a
 * notification payload are handled. When that payload has an image URL, Glide loads the image as a
 * bitmap asynchronously, and showNotification is called from the load callbacks: with the bitmap
 * as the large icon on success, or without it on failure. Without an image URL it is called
 * directly. showNotification builds a notification whose tap opens HomeActivity in a fresh task.
 * On Android O and later it creates the channel, then posts under a fixed id, so a newer
 * notification replaces the previous one.
 */
package id.lorletia.skinpackml.utils.function

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.ui.home.HomeActivity

class MyMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification

        // Data-only messages have no notification block and produce nothing here.
        if (notification != null) {
            // Load the image first when the message carries one
            if (!notification.imageUrl?.toString().isNullOrEmpty()){
                // If the image fails to load, the notification is posted without it.
                Glide.with(applicationContext).asBitmap().load(notification.imageUrl.toString())
                    .into(object : CustomTarget<Bitmap>(){
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            showNotification(notification.title, notification.body, true, resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showNotification(notification.title, notification.body, false, null)
                        }

                        // The bitmap is handed to the notification as soon as it is ready, so
                        // there is nothing held here to release.
                        override fun onLoadCleared(placeholder: Drawable?) { /* nothing to do */ }
                    })
            } else {
                showNotification(notification.title, notification.body, false, null)
            }
        }
    }

    /**
     * largeIcon is used only when hasLargeIcon is true.
     */
    fun showNotification(
        title: String?,
        body: String?,
        hasLargeIcon: Boolean,
        largeIcon:Bitmap?
    ) {
        // The default notification sound; getDefaultUri can return null, and setSound then gets
        // null.
        val uri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(this, HomeActivity::class.java)
        // Combined with NEW_TASK, CLEAR_TASK clears any existing task, so HomeActivity starts as
        // its root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE was added in API 23, so older devices get flags 0.
        val supportsImmutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        val pendingIntent = if (supportsImmutableFlag) {
            // Request code 0 is shared by every notification, so the same PendingIntent is reused
            // and UPDATE_CURRENT refreshes it.
            PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(applicationContext, 0, intent, 0)
        }

        // The builder and the channel created below must use the same id, or the notification is
        // not shown on O and later.
        val channelId = "channel_0"
        val builder : NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, channelId)
            .apply {
                setSmallIcon(R.drawable.ic_notifications)
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                setSound(uri)
                // BigTextStyle shows the whole body when the notification is expanded.
                setStyle(NotificationCompat.BigTextStyle().bigText(body))
                setContentIntent(pendingIntent)
                // This priority applies before O; from O onward the channel's IMPORTANCE_DEFAULT
                // governs.
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // A bitmap passed with hasLargeIcon false is ignored.
                if (hasLargeIcon) {
                    setLargeIcon(largeIcon)
                }
            }

        val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset its importance, so calling
            // this on every notification is harmless.
            notificationManager.createNotificationChannel(NotificationChannel(channelId,
                "channel_name",
                NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        // With a constant id, each newly posted notification replaces the one still showing.
        val notificationId = 0
        notificationManager.notify(notificationId, builder.build())
    }
}
