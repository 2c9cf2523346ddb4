/*
 * Receives Firebase Cloud Messaging events. Each incoming message becomes a high-priority system
 * notification, and tapping it opens MainActivity. Each refreshed device token is sent to the
 * backend. The title and body come only from the message's data map and default to empty strings.
 * Token registration runs on an IO coroutine and reads the session token stored under "TOKEN" in
 * the "asbstracApp" preferences.
 */
package com.renledex.dpcreditooriginacion.Service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renledex.dpcreditooriginacion.Api.ApiManager
import com.renledex.dpcreditooriginacion.Api.Request.RegisterRequest
import com.renledex.dpcreditooriginacion.MainActivity
import com.renledex.dpcreditooriginacion.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FCMService : FirebaseMessagingService() {
    /**
     * Every received message is shown as a notification, whatever its data holds.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val title = message.data["title"] as String?
        val body = message.data["body"] as String?
        foregroundNotification(message)
    }

    override fun onNewToken(googleToken: String) {
        registerToken(googleToken)
    }

    // Sends the new FCM token to the backend using the stored session token.
    private fun registerToken(googleToken: String): Job = CoroutineScope(Dispatchers.IO).launch {
        // onNewToken ignores the returned Job, so token refresh does not wait for the request. A
        // missing stored token is sent as an empty string.
        val preferences = getSharedPreferences("asbstracApp", MODE_PRIVATE)
        val token = preferences.getString("TOKEN", "") ?: ""
        val apiManager = ApiManager()
        val registerRequest = RegisterRequest(googleToken)
        apiManager.register(token, registerRequest)
    }

    private fun foregroundNotification(message: RemoteMessage) {
        val text = message.data["body"] as String? ?: ""
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
        // PendingIntent. It carries no extras, so a tap only opens MainActivity.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // setDefaults(-1) is DEFAULT_ALL, which turns on the default sound, vibration and lights.
        // The channel id must match the channel created below.
        val notification = NotificationCompat.Builder(
            this,
            getString(R.string.default_notification_channel_id)
        )
            .setContentTitle(message.data["title"] as String? ?: "")
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_launcher_background)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(-1)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        val notificationManagerCompat = NotificationManagerCompat.from(this.applicationContext)

        // Channels exist only from API 26. Creating one again with the same id does not reset its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val priority = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                getString(R.string.default_notification_channel_name),
                priority
            )
            notificationManagerCompat.createNotificationChannel(channel)
        }
        // Because the id is fixed at 0, each new message replaces the previous notification
        // instead of stacking.
        notificationManagerCompat.notify(0, notification)
    }
}
