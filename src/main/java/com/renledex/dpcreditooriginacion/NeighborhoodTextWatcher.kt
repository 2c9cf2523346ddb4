/*
 * Clears the neighborhood and address fields of the application form each time the watched text is
 * edited to something non-empty, so values picked for earlier input do not linger. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package com.renledex.dpcreditooriginacion

import android.text.Editable
import android.text.TextWatcher

import com.renledex.dpcreditooriginacion.databinding.ActivityApplicationFormBinding

class NeighborhoodTextWatcher(
    private val binding: ActivityApplicationFormBinding,
    private val activity: ApplicationFormActivity
): TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Any non-empty change resets the neighborhood and the address fields derived from it
        if (s?.isNotEmpty() == true){
            binding.apply {
                // Dropping the adapter stops the old neighborhood suggestions from being offered.
                actvNeighborhood.setAdapter(null)
                activity.neighborhood = ""
                actvNeighborhood.text?.clear()
                tietSettlement.text?.clear()
                tietCity.text?.clear()
                tietStateLocation.text?.clear()
            }
        }
    }
}
