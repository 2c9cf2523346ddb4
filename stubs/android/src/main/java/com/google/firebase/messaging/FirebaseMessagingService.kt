/*
 * Stand-in for com.google.firebase:firebase-messaging (FirebaseMessagingService), which no registry
 * serves in a usable form and whose messages come from Google's servers: written from how this app
 * uses it, not from the library. A plain android.app.Service that the app extends (FCMService,
 * declared in the app's manifest with the intent filter action "com.google.firebase.MESSAGING_EVENT"):
 *   - onMessageReceived(RemoteMessage) and onNewToken(String) do nothing here; the app overrides them.
 *   - onBind returns null: nothing binds to it.
 * With no server, a message is handed in by starting the service (a test, or
 * `adb shell am startservice`) with an Intent whose action is ACTION_MESSAGE
 * ("com.google.firebase.MESSAGING_EVENT") and whose extras are the message's data pairs; an Intent
 * with action ACTION_NEW_TOKEN ("com.google.firebase.messaging.standin.NEW_TOKEN") and the extra
 * "token" calls onNewToken. Both are called on the main thread, then the service stops itself.
 * Tests may as well call onMessageReceived(RemoteMessage(mapOf(...))) on the service directly.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    private companion object {
        /** Starts the service with a message: the extras are its data. */
        const val ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT"

        /** Starts the service with a new token in the extra "token". */
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.standin.NEW_TOKEN"
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseMessaging.serviceContext = applicationContext
    }

    /** A push message arrived. */
    open fun onMessageReceived(message: RemoteMessage) {}

    /** The device's push token is new. */
    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_MESSAGE -> onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let { onNewToken(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
