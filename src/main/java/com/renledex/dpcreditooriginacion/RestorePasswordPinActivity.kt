/*
 * Takes a cell phone number and asks RestorePasswordPinViewModel to start a PIN-based password
 * restore for it. When the view model emits a response, its result is shown as a toast and control
 * moves on to RestorePasswordActivity. setupListeners and setUpObservers override hooks of
 * AbstractActivity, which also supplies binding and viewModel.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.widget.Toast

import com.renledex.dpcreditooriginacion.Api.Request.RestorePasswordPinRequest
import com.renledex.dpcreditooriginacion.ViewModel.RestorePasswordPinViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityRestorePasswordPinBinding

class RestorePasswordPinActivity : AbstractActivity<RestorePasswordPinViewModel, ActivityRestorePasswordPinBinding>(
    RestorePasswordPinViewModel::class.java,
    ActivityRestorePasswordPinBinding::class.java
) {

    override fun setupListeners() {
        binding.btnSend.setOnClickListener {
            val cellPhone = binding.tietCellPhone.text.toString()

            when {
                // Only an empty field is rejected; whitespace-only or malformed numbers go into
                // the request unchanged.
                cellPhone.isEmpty() -> {
                    Toast.makeText(this, R.string.field_required, Toast.LENGTH_SHORT).show()
                    binding.tietCellPhone.requestFocus()
                }
                else -> {
                    val restorePasswordPinRequest = RestorePasswordPinRequest(cellPhone)
                    viewModel.restorePasswordPin(restorePasswordPinRequest)
                }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.restorePasswordPinResponse.observe(this){
            // Every emitted response leads on to RestorePasswordActivity, whatever its result;
            // finish() drops this screen so Back does not return to it.
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
            startActivity(Intent(this, RestorePasswordActivity::class.java))
            finish()
        }
        super.setUpObservers()
    }
}
