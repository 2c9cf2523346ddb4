/*
 * Stand-in for com.google.firebase:firebase-messaging (RemoteMessage), which no registry serves in
 * a usable form: written from how this app uses it, not from the library. A push message is its
 * data: the key/value pairs the sender put in it. The app reads `message.data["title"]` and
 * `message.data["body"]`. Built from a Map, or from a Bundle (every value that is not null, as
 * text), so that tests and the FirebaseMessagingService stand-in can hand messages in.
 */
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(data: Map<String, String>) {

    /** The message's data pairs; read-only. */
    val data: Map<String, String> = LinkedHashMap(data)

    constructor(bundle: Bundle) : this(
        bundle.keySet().mapNotNull { key -> bundleValue(bundle, key)?.let { key to it.toString() } }.toMap()
    )

    override fun toString(): String = "RemoteMessage(data=$data)"
}

@Suppress("DEPRECATION")
private fun bundleValue(bundle: Bundle, key: String): Any? = bundle.get(key)
