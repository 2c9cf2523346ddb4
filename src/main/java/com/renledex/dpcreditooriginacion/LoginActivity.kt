/*
 * Signs the user in and registers the device for push messages. A non-null token in the
 * authentication response is saved with the remember-me switch. Then the Firebase Cloud Messaging
 * token is registered under that session token. MainActivity opens only once the register response
 * arrives.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessaging
import com.renledex.dpcreditooriginacion.Api.Request.AuthenticationRequest
import com.renledex.dpcreditooriginacion.Api.Request.RegisterRequest
import com.renledex.dpcreditooriginacion.ViewModel.LoginViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityLoginBinding

class LoginActivity: AbstractActivity<LoginViewModel, ActivityLoginBinding>(LoginViewModel::class.java,ActivityLoginBinding::class.java) {

    override fun setupListeners() {
        binding.btnLogin.setOnClickListener {
            val password = binding.tietPassword.text.toString()
            val email= binding.tietEmail.text.toString()
            // AuthenticationRequest takes password first, then email.
            val requestUSER = AuthenticationRequest(password,email)
            viewModel.authentication(requestUSER)
        }
        binding.tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, RestorePasswordPinActivity::class.java))
        }
    }

    override fun setUpObservers() {
        viewModel.authenticationResponse.observe(this){
            val token = it.result
            if (token != null) {
                val rememberMe = binding.smRemember.isChecked

                val sharedPref = sharedPreferences
                val editor = sharedPref.edit()
                // clear() wipes every stored key, not only the two written below.
                editor.clear()
                editor.putString("TOKEN", token)
                editor.putBoolean("REMEMBER_ME", rememberMe)
                editor.apply()

                val firebaseMessaging = FirebaseMessaging.getInstance()
                // The fetch is asynchronous. On failure or a null token, register is never called,
                // so the screen does not advance.
                firebaseMessaging.token.addOnSuccessListener {
                    if (it != null) {
                        val request = RegisterRequest(it)
                        viewModel.register(token, request)
                    }
                }

            }
        }
        viewModel.registerResponse.observe(this){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // Runs the inherited observer setup after these observers are added.
        super.setUpObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        token.let {
            // A non-blank token alone is not enough; REMEMBER_ME must be true, and a missing key
            // counts as false.
            if (it.isNotBlank() && sharedPreferences.getBoolean("REMEMBER_ME", false)){
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }


}
