/*
 * Boots the app as a device launch would: it asks the package manager for the launcher activity,
 * builds that activity with Robolectric through setup and visible, using native graphics, and
 * saves its window as a PNG. StandIn.server is read and its base URL printed before the activity
 * exists.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the app's host, Robolectric, launches the manifest's launcher activity
 * against the stand-in server and leaves a picture of the first screen in target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("Stand-in server at " + StandIn.server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class name comes from the intent, so the cast cannot be checked; a launcher class
        // that is not an Activity fails only later, inside buildActivity.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().visible().get()
        println("Started " + screen.name)
        screenshot(activity, File("target/start.png"))
    }
}

fun screenshot(activity: Activity, file: File) {
    val view = activity.window.decorView
    // coerceAtLeast(1) keeps createBitmap from throwing when the window was never measured and is
    // 0 by 0.
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The target directory must already exist, because outputStream does not create it.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
