/*
 * Reads the note typed into the dialog's tietNote field and passes it to accept. Only after accept
 * returns is the dialog dismissed, so the callback still sees an open dialog.
 */
package com.renledex.dpcreditooriginacion.Utils

import com.renledex.dpcreditooriginacion.databinding.DialogChangeStageBinding

internal class ChangeStageAcceptLambda(val binding : DialogChangeStageBinding, val accept : (String) -> Unit, val dialog: android.app.Dialog) : Function0<Unit> {
    override fun invoke() {
        val notes = binding.tietNote.text.toString()
        accept(notes)
        dialog.dismiss()
    }
}
