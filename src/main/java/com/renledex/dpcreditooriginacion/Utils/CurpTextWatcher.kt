/*
 * Checks CURP input on every text change and sets an error on tilCurp. Text of any length other
 * than 18 gets the length error. Text of exactly 18 characters that fails curpRegex gets the
 * invalid-format error.
 */
package com.renledex.dpcreditooriginacion.Utils

import android.text.Editable
import android.text.TextWatcher
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.DialogCurpBinding
import kotlin.text.Regex

class CurpTextWatcher(private val binding: DialogCurpBinding, private val dialog: android.app.Dialog, private val curpRegex: Regex) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text != null) {
            // A CURP is always 18 characters long
            if (text.length != 18) {
                binding.tilCurp.error = dialog.context.getString(R.string.curp_length)
            } else {
                // Regex.matches requires the entire text to match. This is the only branch that
                // clears and disables the error. For example, a 17-character entry keeps the
                // length error.
                if (curpRegex.matches(text)) {
                    binding.tilCurp.error = null
                    binding.tilCurp.isErrorEnabled = false
                } else {
                    binding.tilCurp.error = dialog.context.getString(R.string.invalid_curp)
                }
            }
        }
    }
}
