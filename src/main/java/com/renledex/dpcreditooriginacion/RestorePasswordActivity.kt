/*
 * Resets a password from a PIN and a new password entered twice. The send button runs its checks
 * in a fixed order. For the first check that fails, it shows a toast and focuses that field, and
 * it sends the request to the view model only when all checks pass. Any response is shown as a
 * toast, after which the login screen opens and this one finishes.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Api.Request.RestorePasswordRequest
import com.renledex.dpcreditooriginacion.ViewModel.RestorePasswordViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityRestorePasswordBinding

class RestorePasswordActivity : AbstractActivity<RestorePasswordViewModel, ActivityRestorePasswordBinding>(
    RestorePasswordViewModel::class.java, ActivityRestorePasswordBinding::class.java
) {

    override fun setupListeners() {
        binding.btnSend.setOnClickListener {
            // Requires upper case, lower case, digit and symbol, at least 8 characters
            val regex = Regex("(?=[A-Za-z0-9!\"#\$%&'()*\\\\+,-./:;<=>?@\\[^_`{|}~\\]]+\$)^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])(?=.*[!\"#\$%&'\\\\()*+,-./:;<=>?@\\[^_`{|}~\\]])(?=.{8,}).*\$")
            val pin = binding.tietPin.text.toString()
            val newPassword = binding.tietNewPassword.text.toString()
            val confirmPassword = binding.tietConfirmPassword.text.toString()

            // Checks run top to bottom and stop at the first match, so length errors get their own
            // messages before the pattern is tried. For example, "abc" gets the 8-character
            // message, while "password12" passes both length checks but fails the pattern because
            // it lacks an upper case letter and a symbol.
            when {
                pin.isEmpty() -> {
                    Toast.makeText(this, R.string.field_required, Toast.LENGTH_SHORT).show()
                    binding.tietPin.requestFocus()
                }

                newPassword.isEmpty() -> {
                    Toast.makeText(this, R.string.field_required, Toast.LENGTH_SHORT).show()
                    binding.tietNewPassword.requestFocus()
                }

                newPassword.length < 8 -> {
                    Toast.makeText(this, getString(R.string.min_characters_required, 8),
                        Toast.LENGTH_SHORT).show()
                    binding.tietNewPassword.requestFocus()
                }
                newPassword.length > 16
                -> {
                    Toast.makeText(this, getString(R.string.max_characters_required, 16),
                        Toast.LENGTH_SHORT).show()
                    binding.tietNewPassword.requestFocus()
                }

                // The pattern also rejects any character outside its first class, such as a space,
                // so "Pass word1!" fails here even though it has every required kind.
                !regex.matches(newPassword) -> {
                    Toast.makeText(this, getString(R.string.invalid_format), Toast.LENGTH_SHORT).show()
                    binding.tietNewPassword.requestFocus()
                }

                confirmPassword.isEmpty() -> {
                    Toast.makeText(this, R.string.field_required, Toast.LENGTH_SHORT).show()
                    binding.tietConfirmPassword.requestFocus()
                }

                // With "Passw0rd!" as the new password, a confirmation of "Passw0rd?" stops here.
                newPassword != confirmPassword -> {
                    Toast.makeText(this, R.string.do_not_match_password,
                            Toast.LENGTH_SHORT)
                        .show()
                    binding.tietConfirmPassword.requestFocus()
                }

                else -> {
                    val request = RestorePasswordRequest(
                        pin = pin,
                        newPassword = newPassword,
                        confirmPassword = confirmPassword
                    )
                    // Reached only when every check above has passed.
                    viewModel.restorePassword(request)

                }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.restorePasswordResponse.observe(this) {
            // Runs for every emission whatever the result holds, so any reply ends on the login
            // screen.
            Toast.makeText(this, "${it.result}", Toast.LENGTH_LONG).show()
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java
                )
            )
            // Finishing removes this screen from the back stack, so pressing back from login does
            // not return to it.
            finish()
        }
        super.setUpObservers()
    }

}
