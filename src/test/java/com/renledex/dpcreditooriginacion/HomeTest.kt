/*
 * Drives the home screen and its settings screens under Robolectric. Tests log in through
 * session(), build MainActivity or a settings screen, act on its views, then check the started
 * intents, the asbstracApp preferences, toasts, dialogs and the store from StandIn.server.
 * started() drains the started intents and drops those without a component. pickPhoto goes through
 * the image picker's camera button and hands its result back between pause and resume. The push
 * test starts FCMService with intents and reads the posted notification and the user's push token.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.renledex.dpcreditooriginacion.Service.FCMService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home (MainActivity), its settings (Profile, ChangePassword, About) and the push service. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() = closeScreens()

    private val store = StandIn.server.store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Same preferences file the app writes TOKEN, REMEMBER_ME, IS_CREDIT_CARD and ID_CREDIT_TYPE
     * to, read directly to check what the screens stored.
     */
    private val prefs = app.getSharedPreferences("asbstracApp", Context.MODE_PRIVATE)

    /**
     * Returns only once tv_username is filled, so the user's data has loaded before a test reads
     * counters or taps.
     */
    private fun home(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { c ->
        waitFor { c.get().findViewById<TextView>(R.id.tv_username)!!.text.isNotEmpty() }
    }

    /**
     * Parses the counter's text as Int; text that isn't a number throws NumberFormatException.
     */
    private fun Activity.count(id: Int) = text(id).toInt()

    /** The activities [activity] started, leaving out the permission request. */
    private fun started(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.component != null }.toList()

    /**
     * Depth-first search for the first view of the given type whose text equals label. Views that
     * aren't TextViews never match.
     */
    private fun <T : View> View.find(type: Class<T>, label: String): T? = when {
        type.isInstance(this) && (this as? TextView)?.text == label -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, label) }
        else -> null
    }

    /** Taps [id], takes a picture with the picker's "Cámara" and returns to the screen with it. */
    private fun pickPhoto(screen: ActivityController<out Activity>, id: Int) {
        screen.get().findViewById<View>(id)!!.performClick()
        // single() fails if the tap started no activity or more than one.
        val request = started(screen.get()).single()
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request).setup().get()
        picker.window.decorView.find(Button::class.java, "Cámara")!!.performClick()
        // The result is delivered while the screen is paused and the screen is resumed afterward,
        // as when coming back from the picker.
        screen.pause()
        shadowOf(screen.get()).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        screen.resume()
    }

    private fun addApplication(email: String, idCreditType: Int, state: String) =
        store.addApplication(store.userByEmail(email), mutableMapOf<String, Any>("idCreditType" to idCreditType, "_state" to state))

    @Test
    fun homeShowsTheAdvisorAndCountersFromTheStoreAndSwipeAndResumeRefreshThem() {
        session()
        val screen = home()
        val main = screen.get()
        assertEquals("Ana Lucía Ramírez Torres", main.text(R.id.tv_username))
        assertEquals(emptyList<Intent>(), started(main))  // no Play Store: the update check starts no flow
        // Counters are read before anything is added, so the checks compare differences and hold
        // whatever the store already holds.
        val card = main.count(R.id.tv_tdc_applications)
        val coupon = main.count(R.id.tv_applications_dp_coupon)
        val rejected = main.count(R.id.tv_rejected_applications)
        val cancelled = main.count(R.id.tv_cancelled_applications)
        val activated = main.count(R.id.tv_activated_applications)

        addApplication("ana.ramirez@example.com", 1, "authorization")
        addApplication("ana.ramirez@example.com", 2, "rejected")
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { main.count(R.id.tv_rejected_applications) == rejected + 1 }
        assertEquals(card + 1, main.count(R.id.tv_tdc_applications))
        // The rejected type 2 application raises the rejected counter but not the coupon counter.
        // The type 1 application in authorization raised the card counter by one.
        assertEquals(coupon, main.count(R.id.tv_applications_dp_coupon))

        // The type 2 application at stage:1 counts as a coupon. The cancelled and activated type 1
        // applications raise only their own counters, so the card counter stays at card + 1.
        addApplication("ana.ramirez@example.com", 2, "stage:1")
        addApplication("ana.ramirez@example.com", 1, "cancelled")
        addApplication("ana.ramirez@example.com", 1, "activated")
        // The pause/resume cycle alone is expected to refresh the counters.
        screen.pause().resume()
        waitFor { main.count(R.id.tv_activated_applications) == activated + 1 }
        assertEquals(cancelled + 1, main.count(R.id.tv_cancelled_applications))
        assertEquals(coupon + 1, main.count(R.id.tv_applications_dp_coupon))
        assertEquals(card + 1, main.count(R.id.tv_tdc_applications))
    }

    @Test
    fun aPhotoPickedOnHomeAndOnProfileIsKeptByTheServerAndShownFromIt() {
        session("maria.gomez@example.com")
        val maria = store.userByEmail("maria.gomez@example.com")
        pickPhoto(home(), R.id.civ_photo)
        waitFor { maria.photo != null }
        // The check is on the data URI prefix of a base64 JPEG, not on the image's content.
        assertTrue(maria.photo.startsWith("data:image/jpeg;base64,/9j/"))

        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        waitFor { profile.get().findViewById<ImageView>(R.id.civ_photo)!!.drawable != null }
        assertEquals("Correo: maria.gomez@example.com", profile.get().text(R.id.tv_email))
        // Clearing the photo means the next wait succeeds only on the profile's own upload.
        maria.photo = null
        pickPhoto(profile, R.id.iv_add)
        waitFor { maria.photo != null }
        waitFor { ShadowToast.getTextOfLatestToast() == "Foto actualizada correctamente" }
    }

    @Test
    fun theProductTilesStoreTheProductAndTheListTilesOpenApplicationsWithTheirExtras() {
        session(creditCard = true)
        val main = home().get()
        main.findViewById<View>(R.id.cl_dp_vale)!!.performClick()
        assertEquals(StagesActivity::class.java.name, started(main).single().component!!.className)
        // The defaults given to getBoolean and getInt are the opposite of the expected values, so
        // a key that was never written fails the check.
        assertFalse(prefs.getBoolean("IS_CREDIT_CARD", true))
        assertEquals(2, prefs.getInt("ID_CREDIT_TYPE", 0))
        main.findViewById<View>(R.id.cl_origination)!!.performClick()
        assertEquals(StagesActivity::class.java.name, started(main).single().component!!.className)
        assertTrue(prefs.getBoolean("IS_CREDIT_CARD", false))
        assertEquals(1, prefs.getInt("ID_CREDIT_TYPE", 0))

        // Each list tile opens ApplicationsActivity with its list name in comesFrom, plus both
        // credit type ids: 2 for coupon and 1 for credit card.
        for ((tile, list) in listOf(R.id.cl_rejected to REJECTED, R.id.cl_cancelled to CANCELLED, R.id.cl_activated to ACTIVATED)) {
            main.findViewById<View>(tile)!!.performClick()
            val intent = started(main).single()
            assertEquals(ApplicationsActivity::class.java.name, intent.component!!.className)
            assertEquals(list, intent.getStringExtra("comesFrom"))
            assertEquals(2, intent.getIntExtra("idCreditTypeCoupon", 0))
            assertEquals(1, intent.getIntExtra("idCreditTypeCreditCard", 0))
        }
    }

    @Test
    fun settingsOpenProfileAndAboutAndLogoutEndsTheSession() {
        val token = session()
        val main = home().get()
        for ((item, screen) in listOf(R.id.cl_profile to ProfileActivity::class.java, R.id.cl_about to AboutActivity::class.java)) {
            // The settings dialog is opened again on each pass, and the row is tapped inside that
            // dialog.
            main.findViewById<View>(R.id.civ_settings)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(item)!!.performClick()
            assertEquals(screen.name, started(main).single().component!!.className)
        }
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("Versión 2.0.17", about.text(R.id.tv_version))

        main.findViewById<View>(R.id.civ_settings)!!.performClick()
        // Logout is expected to end the token in the store, remove TOKEN from the preferences, and
        // finish home, which starts LoginActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_logout)!!.performClick()
        waitFor { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, started(main).single().component!!.className)
        assertNull(store.userForToken(token))
        assertNull(prefs.getString("TOKEN", null))
    }

    @Test
    fun theSettingsDialogLaysOutEachRowWideEnoughForItsLabel() {
        session()
        home().get().findViewById<View>(R.id.civ_settings)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Widths are read only once the last row has been laid out.
        waitFor { dialog.findViewById<View>(R.id.cl_logout)!!.isLaidOut }
        for (row in listOf(R.id.cl_profile, R.id.cl_about, R.id.cl_logout)) {
            val label = dialog.findViewById<ViewGroup>(row)!!.getChildAt(0) as TextView
            // room is the label's width minus its total left and right padding. measureText gives
            // the width the text needs on one line.
            val room = label.width - label.totalPaddingLeft - label.totalPaddingRight
            // The label's text is the failure message, so a failure names the row that is too
            // narrow.
            assertTrue(label.text.toString(), room >= label.paint.measureText(label.text.toString()))
        }
    }

    @Test
    fun backAsksBeforeClosingTheApp() {
        session()
        val main = home().get()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("¿Deseas salir de la aplicación?", dialog.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        // Cancel keeps home open, and a second back press followed by accept closes it.
        dialog.findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun changePasswordValidatesTheFormThenChangesItOnTheServerOrShowsItsError() {
        val email = "maria.gomez@example.com"
        session(email)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor { profile.text(R.id.tv_username) == "María Fernanda Gómez Ruiz" }
        profile.findViewById<View>(R.id.btn_change_password)!!.performClick()
        assertEquals(ChangePasswordActivity::class.java.name, started(profile).single().component!!.className)

        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        fun send(current: String, new: String, confirm: String) {
            screen.findViewById<TextView>(R.id.tiet_password)!!.text = current
            screen.findViewById<TextView>(R.id.tiet_new_password)!!.text = new
            screen.findViewById<TextView>(R.id.tiet_confirm_password)!!.text = confirm
            screen.findViewById<View>(R.id.btn_changing_password)!!.performClick()
        }
        // Each row breaks one rule and gets a toast before any request. The rules are: empty
        // current password, under 8 characters, over 16, a format without the symbol of the
        // accepted Nueva2025!, and a mismatched confirmation.
        for ((form, message) in listOf(
            Triple("", "Nueva2025!", "Nueva2025!") to "Campo obligatorio",
            Triple("Origina123", "Nu2025!", "Nu2025!") to "Se requieren al menos 8 caracteres",
            Triple("Origina123", "Nueva2025!Nueva2025!", "x") to "Se permiten como máximo 16 caracteres",
            Triple("Origina123", "Nueva20251", "Nueva20251") to "Formato inválido",
            Triple("Origina123", "Nueva2025!", "Nueva2025?") to "Las contraseñas no coinciden",
        )) {
            send(form.first, form.second, form.third)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        val user = store.userByEmail(email)
        // finally puts the original password back in the store, so later tests can still use it.
        try {
            send("Equivocada1!", "Nueva2025!", "Nueva2025!")
            waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.tv_message) != null } == true }
            val error = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)!!.text.toString()
            // A wrong current password gets the server's error in a dialog, and the stored
            // password stays unchanged.
            assertEquals("No fue posible cambiar la contraseña\n\nLa contraseña actual es incorrecta", error)
            assertTrue(store.checkPassword(user, "Origina123"))

            send("Origina123", "Nueva2025!", "Nueva2025!")
            waitFor { screen.isFinishing }
            assertEquals("Contraseña actualizada correctamente", ShadowToast.getTextOfLatestToast())
            assertTrue(store.checkPassword(user, "Nueva2025!"))
        } finally {
            store.setPassword(user, "Origina123")
        }
    }

    @Test
    fun aSessionTheServerDoesNotKnowReturnsToLoginWithThePreferencesCleared() {
        // A token the store doesn't know, with REMEMBER_ME set, written synchronously by commit
        // before the screen starts.
        prefs.edit().putString("TOKEN", "expired-token").putBoolean("REMEMBER_ME", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, started(main).last().component!!.className)
        // The whole preferences file is emptied, REMEMBER_ME included.
        assertTrue(prefs.all.isEmpty())
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensHomeAndANewTokenIsRegistered() {
        val token = session("carlos.hernandez@example.com")
        // The push message carries its title and body as plain intent extras.
        val message = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Solicitud 12").putExtra("body", "Pasó a autorización")
        Robolectric.buildService(FCMService::class.java, message).create().startCommand(0, 1)
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // single() fails unless the service posted exactly one notification.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("dp_credito_originacion_default", notification.channelId)
        assertEquals("Notificaciones generales", manager.getNotificationChannel(notification.channelId)!!.name)
        assertEquals("Solicitud 12", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Pasó a autorización", notification.extras.getString(Notification.EXTRA_TEXT))
        // The notification's content intent opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // A second command with the new-token action; the service is expected to register the
        // token for the logged-in user.
        val newToken = Intent("com.google.firebase.messaging.standin.NEW_TOKEN").putExtra("token", "standin:nuevo")
        Robolectric.buildService(FCMService::class.java, newToken).create().startCommand(0, 2)
        // The store links the new push token to the same session token.
        waitFor { store.userForToken(token).pushToken == "standin:nuevo" }
    }
}
