/*
 * Drives LoginActivity and the two PIN-based password restore screens against the StandIn server's
 * store. Each test builds a screen, types into its fields and taps its button. It then pumps the
 * main looper with waitFor until the screen finishes or shows a dialog. Results are checked in
 * three places: the activities it started (startedBy), the "asbstracApp" preferences and the
 * store's users. closeScreens runs after each test, so a request still under way cannot finish
 * inside the next test.
 */
package com.renledex.dpcreditooriginacion

import android.content.Context
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @After
    fun tearDown() = closeScreens()

    /**
     * The server starts lazily once per run, so this store and its data are shared by every test
     * class, not rebuilt per test.
     */
    private val store = StandIn.server.store()
    /**
     * This is the same preferences file that session() writes, so TOKEN and REMEMBER_ME set here
     * are what the screens read.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("asbstracApp", Context.MODE_PRIVATE)

    /**
     * Returns right after the click, before the login request has answered, so callers must
     * waitFor whatever they assert.
     */
    private fun logIn(email: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tiet_email)!!.text = email
        activity.findViewById<TextView>(R.id.tiet_password)!!.text = password
        activity.findViewById<TextView>(R.id.btn_login)!!.performClick()
        return activity
    }

    @Test
    fun loggingInStoresTheTokenRegistersThePushTokenAndOpensHome() {
        val activity = logIn("carlos.hernandez@example.com", "Credito01")
        // The login answer arrives on the main looper, so the finish is only visible after waitFor
        // has idled it.
        waitFor { activity.isFinishing }
        assertEquals(listOf(MainActivity::class.java.name), startedBy(activity))
        // Reading the saved TOKEN back through the store proves the screen kept a token the server
        // actually issued to this user.
        val user = store.userForToken(prefs.getString("TOKEN", "")!!)
        assertEquals("carlos.hernandez@example.com", user.email)
        // A non-blank push token on the user shows that login also registered it with the server.
        assertTrue(user.pushToken!!.isNotBlank())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        val activity = logIn("carlos.hernandez@example.com", "Equivocada9")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)!!.text.toString()
        // startsWith allows extra text after the server's message, and passing message as the
        // first argument prints the real text when the check fails.
        assertTrue(message, message.startsWith("Usuario o contraseña incorrectos"))
        assertFalse(activity.isFinishing)
        // startedBy drains every pending start, so an empty list means the screen did not navigate
        // anywhere.
        assertEquals(emptyList<String>(), startedBy(activity))
    }

    @Test
    fun aStoredTokenWithRememberMeGoesStraightToHome() {
        // commit writes synchronously, so the values are already stored when the activity reads
        // them during setup.
        prefs.edit().putString("TOKEN", "stored-token").putBoolean("REMEMBER_ME", true).commit()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // No waitFor here: the redirect to Home has to happen during setup itself, with no server
        // round trip.
        assertTrue(activity.isFinishing)
        assertEquals(listOf(MainActivity::class.java.name), startedBy(activity))
    }

    @Test
    fun aPinSetsANewPasswordThatThenLogsIn() {
        val pinScreen = Robolectric.buildActivity(RestorePasswordPinActivity::class.java).setup().get()
        pinScreen.findViewById<TextView>(R.id.tiet_cell_phone)!!.text = "8112345678"
        pinScreen.findViewById<TextView>(R.id.btn_send)!!.performClick()
        waitFor { pinScreen.isFinishing }
        assertEquals(listOf(RestorePasswordActivity::class.java.name), startedBy(pinScreen))

        val restore = Robolectric.buildActivity(RestorePasswordActivity::class.java).setup().get()
        // The PIN is read from what the server recorded for that phone, so no message has to be
        // delivered.
        restore.findViewById<TextView>(R.id.tiet_pin)!!.text = store.lastPinFor("8112345678")
        restore.findViewById<TextView>(R.id.tiet_new_password)!!.text = "Nueva2025!"
        restore.findViewById<TextView>(R.id.tiet_confirm_password)!!.text = "Nueva2025!"
        restore.findViewById<TextView>(R.id.btn_send)!!.performClick()
        waitFor { restore.isFinishing }
        assertEquals(listOf(LoginActivity::class.java.name), startedBy(restore))

        // The new password is tried on jorge.salinas's account, so this passes only if the store
        // links the phone 8112345678 to that user.
        val login = logIn("jorge.salinas@example.com", "Nueva2025!")
        waitFor { login.isFinishing }
        assertEquals(listOf(MainActivity::class.java.name), startedBy(login))
    }
}
