/*
 * Fetches one signed document by the process-sign id from the intent and shows it in a PDF view.
 * The request goes out in onCreate, and the observer decodes the reply into bytes and loads them
 * into the view.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import com.renledex.dpcreditooriginacion.ViewModel.ProcessViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityProcessSignPdfBinding
import okio.ByteString.Companion.decodeBase64

class ProcessSignPdfActivity :
    AbstractActivity<ProcessViewModel, ActivityProcessSignPdfBinding>(
        ProcessViewModel::class.java,
        ActivityProcessSignPdfBinding::class.java
    ) {
    private var idProcessSign = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays 0 when the extra is missing, and that 0 is still sent to the view model.
        idProcessSign = intent.getIntExtra("idProcessSign", 0)
        binding.commonToolbar.topAppBar.title = getString(R.string.process_sign)
        viewModel.signedDocument(token, idProcessSign)
    }

    override fun setupListeners() {}

    override fun setUpObservers() {
        viewModel.signedDocumentResponse.observe(this) {
            if (it.result != null) {
                // The signed document arrives as a Base64-encoded PDF
                val byteArrayData = it.result.toString().decodeBase64()?.toByteArray()
                // Okio's decodeBase64 returns null for text that is not valid Base64, so the bytes
                // passed to fromBytes may be null.
                binding.pdfContract.fromBytes(byteArrayData).load()
            }
        }
        super.setUpObservers()
    }
}
