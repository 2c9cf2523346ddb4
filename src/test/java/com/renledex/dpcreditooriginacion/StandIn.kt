package com.renledex.dpcreditooriginacion

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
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

/**
 * Clears the ViewModels of the screens that a test leaves open, so that the requests still under
 * way end in this test instead of landing in the next one.
 */
fun closeScreens() {
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    Stage.values().flatMap { monitor.getActivitiesInStage(it) }
        .forEach { (it as? ComponentActivity)?.viewModelStore?.clear() }
    shadowOf(Looper.getMainLooper()).idle()
}

fun <T> LiveData<T>.awaitValue(): T {
    waitFor { value != null }
    return value!!
}

/** The classes of the activities that [activity] started, in order (the permission request has none). */
fun startedBy(activity: android.app.Activity): List<String> =
    generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

/**
 * A session as LoginActivity leaves it, for screens past the login: a token the server issued to
 * the advisor, remember-me, and the product chosen on Home (card: credit type 1; coupon: 2).
 */
fun session(email: String = "ana.ramirez@example.com", creditCard: Boolean = true): String {
    val store = StandIn.server.store()
    val token = store.issueToken(store.userByEmail(email))
    org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("asbstracApp", android.content.Context.MODE_PRIVATE)
        .edit().putString("TOKEN", token).putBoolean("REMEMBER_ME", true)
        .putBoolean("IS_CREDIT_CARD", creditCard).putInt("ID_CREDIT_TYPE", if (creditCard) 1 else 2).commit()
    return token
}

fun android.app.Activity.actv(id: Int) = findViewById<android.widget.AutoCompleteTextView>(id)!!

fun android.app.Activity.text(id: Int) = findViewById<android.widget.TextView>(id)!!.text.toString()

fun android.app.Activity.type(id: Int, text: String) {
    findViewById<android.widget.TextView>(id)!!.text = text
}

/** Picks the row named [name] from the field's list, as a tap on it does. */
fun choose(field: android.widget.AutoCompleteTextView, name: String) {
    val i = (0 until field.adapter.count).first { field.adapter.getItem(it).toString().let { s -> s == name || s.contains("name=$name)") } }
    field.onItemClickListener.onItemClick(null, null, i, i.toLong())
}

/**
 * This host has no geocoding service: the platform's Geocoder waits about a minute for one before it
 * fails. This one answers at once that it found no address, so the forms keep their map position.
 */
@org.robolectric.annotation.Implements(android.location.Geocoder::class)
class NoAddressGeocoder {
    @org.robolectric.annotation.Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<android.location.Address> = emptyList()
}
