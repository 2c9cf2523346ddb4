/*
 * Screen where the user changes their password: a button click reads the current, new and confirm
 * fields, runs them through an ordered chain of checks, and only when all pass builds a
 * ChangePasswordRequest and hands it with token to the view model. The activity then waits on the
 * view model's changePasswordResponse, where a non-null result is shown as a toast and closes the
 * screen.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.widget.Toast

import com.renledex.dpcreditooriginacion.Api.Request.ChangePasswordRequest
import com.renledex.dpcreditooriginacion.ViewModel.ChangePasswordViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityChangePasswordBinding

class ChangePasswordActivity : AbstractActivity<ChangePasswordViewModel,ActivityChangePasswordBinding>(ChangePasswordViewModel::class.java,ActivityChangePasswordBinding::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title= getString(R.string.change_password)
    }

    override fun setupListeners() {
        binding.btnChangingPassword.setOnClickListener{
            // Only letters, digits and symbols; needs an upper case letter, a lower case letter,
            // a digit and a symbol, and at least 8 characters
            val regex ="(?=[A-Za-z0-9" +"!\"#\$%&\'()*\\\\+,-./:;<=>?@\\[^_`{|}~\\]]+\$)^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])(?=.*[" +
                    "!\"#\$%&'\\\\" + "()*+,-./:;<=>?@\\[^_`{|}~\\]])(?=.{8,}).*\$"
            val password: String = binding.tietPassword.text.toString()
            val newPassword: String = binding.tietNewPassword.text.toString()
            val confirmPassword: String = binding.tietConfirmPassword.text.toString()

            // Checks run in this order and stop at the first failure, which shows a toast and
            // focuses the failing field; e.g. a 5-character new password gets the minimum-length
            // message, not the format one, even though the pattern would also reject it.
            if(password.isEmpty()){
                Toast.makeText(this,getString(R.string.field_required), Toast.LENGTH_SHORT).show()
                binding.tietPassword.requestFocus()
            }else if(newPassword.isEmpty()) {
                Toast.makeText(this, getString(R.string.field_required), Toast.LENGTH_SHORT).show()
                binding.tietNewPassword.requestFocus()
            }else if(newPassword.length < 8){
                Toast.makeText(this, getString(R.string.min_characters_required,8), Toast.LENGTH_SHORT).show()
                binding.tietNewPassword.requestFocus()
            }else if (newPassword.length > 16) {
                Toast.makeText(this, getString(R.string.max_characters_required, 16), Toast.LENGTH_SHORT).show()
                binding.tietNewPassword.requestFocus()
            }else if(!newPassword.matches(regex.toRegex())) {
                Toast.makeText(this,getString(R.string.invalid_format), Toast.LENGTH_SHORT).show()
                binding.tietNewPassword.requestFocus()
            }else if(confirmPassword.isEmpty()) {
                Toast.makeText(this,getString(R.string.field_required), Toast.LENGTH_SHORT).show()
                binding.tietConfirmPassword.requestFocus()
            }else if(newPassword != confirmPassword ){
                Toast.makeText(this,getString(R.string.do_not_match_password), Toast.LENGTH_SHORT).show()
                binding.tietConfirmPassword.requestFocus()
            }else{
                val request = ChangePasswordRequest(password,newPassword,confirmPassword)
                viewModel.changePassword(token,request)
            }

        }
    }

    override fun setUpObservers() {
        super.setUpObservers()

        viewModel.changePasswordResponse.observe(this){
            // A null response or null result leaves the screen open; only a present result message
            // is shown, and then the activity finishes.
            it?.result?.let {
                Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
                finish()
            }

        }
    }


}
