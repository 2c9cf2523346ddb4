/*
 * Drives LoginViewModel and ChangePasswordViewModel against the store of StandIn.server. Each
 * call's outcome is read from one of the model's results with awaitValue, and the store is then
 * checked for what the call changed. The password test changes a seeded user's password in the
 * store, and it logs in as a different seeded user from the other tests.
 */
package com.renledex.dpcreditooriginacion.ViewModel

import com.renledex.dpcreditooriginacion.Api.Request.AuthenticationRequest
import com.renledex.dpcreditooriginacion.Api.Request.ChangePasswordRequest
import com.renledex.dpcreditooriginacion.Api.Request.RegisterRequest
import com.renledex.dpcreditooriginacion.StandIn
import com.renledex.dpcreditooriginacion.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val store = StandIn.server.store()

    /**
     * Builds a fresh model for each login and starts authentication at once; the caller reads
     * whichever result that login posts.
     */
    private fun logIn(email: String, password: String) =
        LoginViewModel().apply { authentication(AuthenticationRequest(password = password, username = email)) }

    @Test
    fun seededUserGetsATokenThatRegistersThePushToken() {
        val vm = logIn("ana.ramirez@example.com", "Asesor2024")
        // result holds the token, and the store maps it back to the user it was issued to.
        val token = vm.authenticationResponse.awaitValue().result!!
        assertEquals("ana.ramirez@example.com", store.userForToken(token).email)

        vm.register(token, RegisterRequest(googleToken = "device-token-1"))
        vm.registerResponse.awaitValue()
        assertEquals("device-token-1", store.userForToken(token).pushToken)
    }

    @Test
    fun wrongPasswordPostsTheServersMessageAsBad() {
        // A wrong password posts to bad, not to authenticationResponse, with the server's message
        // in msn.
        val bad = logIn("ana.ramirez@example.com", "Incorrecta1").bad.awaitValue()
        assertEquals("Usuario o contraseña incorrectos", bad.msn)
    }

    @Test
    fun unknownTokenPostsUnauthorized() {
        val vm = LoginViewModel()
        // A token the store never issued makes register post to unauthorized rather than to bad.
        vm.register("not-a-token", RegisterRequest(googleToken = "x"))
        assertTrue(vm.unauthorized.awaitValue().message!!.contains("Unauthorized"))
    }

    @Test
    fun afterChangePasswordOnlyTheNewPasswordLogsIn() {
        val token = logIn("maria.gomez@example.com", "Origina123").authenticationResponse.awaitValue().result!!
        val change = ChangePasswordViewModel()
        change.changePassword(token, ChangePasswordRequest("Origina123", "Nueva2025x", "Nueva2025x"))
        change.changePasswordResponse.awaitValue()

        // The old password now fails with the same message as any wrong password.
        assertEquals("Usuario o contraseña incorrectos", logIn("maria.gomez@example.com", "Origina123").bad.awaitValue().msn)
        val again = logIn("maria.gomez@example.com", "Nueva2025x").authenticationResponse.awaitValue().result!!
        assertEquals("maria.gomez@example.com", store.userForToken(again).email)
    }
}
