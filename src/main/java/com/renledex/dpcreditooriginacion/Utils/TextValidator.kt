/*
 * Validates Material text fields that sit two parents below a TextInputLayout. addValidator adds a
 * field to a shared companion list and checks it against a regex after each text change, showing
 * or clearing an invalid-format error. setOnValidateListener runs a click action only when every
 * listed field is non-empty and has no error enabled. setFieldError marks a field as required and
 * clears that error once it gets text.
 */
package com.renledex.dpcreditooriginacion.Utils

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renledex.dpcreditooriginacion.R

class TextValidator {

    companion object {
        /**
         * Fields in the order addValidator received them; isValidField scans them in this order.
         */
        val tietCount = arrayListOf<TextInputEditText>()
        val textValidation = Regex("^[a-zA-Z0-9áéíóúÁÉÍÓÚñÑ\\s]+\$")

        fun TextInputEditText.addValidator(regex: Regex) {
            this@Companion.tietCount.add(this)
            // The cast throws ClassCastException if the field is not nested exactly two levels
            // inside a TextInputLayout.
            val layout = this.parent.parent as TextInputLayout
            this.addTextChangedListener(
                afterTextChanged = {
                    val isValidate = this.text.toString().trim().matches(regex)
                    if(isValidate.not()) layout.error = layout.context.getString(R.string.invalid_format) else {
                        layout.error = null
                        // isValidField tests isErrorEnabled, so the flag is turned off here as
                        // well as the text.
                        layout.isErrorEnabled = false
                    }
                }
            )
        }

        // Fails on the first registered field that already shows an error or is empty
        private fun isValidField(): Boolean {
            for(i in tietCount) {
                val layout = (i.parent.parent as TextInputLayout)
                if (layout.isErrorEnabled || i.text.isNullOrEmpty()) {
                    // Setting a non-null error enables the error state, so an empty field stays
                    // invalid until a passing text change clears it.
                    layout.error =
                        layout.context.getString(R.string.invalid_format)
                    return false
                }
            }
            return true
        }

        fun View.setOnValidateListener(onValid: () -> Unit) {
            this.setOnClickListener {
                // A failed check only shows errors; onValid is not called.
                if(this@Companion.isValidField()) onValid()
            }
        }

        fun TextInputEditText.setFieldError(): Boolean {
            val layout = (this.parent.parent as TextInputLayout)
            layout.error = this.context.getString(R.string.field_required)
            // Each call adds another listener, so repeated calls stack them.
            this.addTextChangedListener(afterTextChanged = {
                when {
                    // Only non-empty text clears the error; emptying the field again does not
                    // restore it.
                    this.text.isNullOrEmpty().not() -> {
                        layout.error = null
                        layout.isErrorEnabled = false
                    }
                }
            })
            // Returns false whatever the field's state.
            return false
        }

            /**
             * Same as the TextInputEditText version, for dropdown fields.
             */
            fun AutoCompleteTextView.setFieldError(): Boolean {
            val layout = (this.parent.parent as TextInputLayout)
            layout.error = this.context.getString(R.string.field_required)
            this.addTextChangedListener(afterTextChanged = {
                when {
                    this.text.isNullOrEmpty().not() -> {
                        layout.error = null
                        layout.isErrorEnabled = false
                    }
                }
            })
            return false
        }
    }

}
