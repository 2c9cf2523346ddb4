package com.renledex.dpcreditooriginacion

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.URI

/** The stand-in server that BuildConfig.BASE_URL points at, started once for the whole run. */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start(URI(BuildConfig.BASE_URL).port) }
}

/** Runs the main looper, where the ViewModels' coroutines and postValue land, until [done]. */
fun waitFor(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

fun <T> LiveData<T>.awaitValue(): T {
    waitFor { value != null }
    return value!!
}

/** The classes of the activities that [activity] started, in order (the permission request has none). */
fun startedBy(activity: android.app.Activity): List<String> =
    generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
