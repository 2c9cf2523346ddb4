/*
 * Shows the INE validation processes of one guarantee and runs a two-step capture, front then
 * reverse, before passing both file paths to DocumentCaptureActivity. The new-process button asks
 * for the front side and sets isReverse to false. onResume then reads the inherited
 * abstractFileUri. With no file it reloads the list. With isReverse false it stores the front path
 * and asks for the reverse side. With isReverse true it stores the reverse path and opens the
 * capture screen. View-model errors appear in a dialog that closes this screen.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renledex.dpcreditooriginacion.Adapter.ProcessIneAdapter
import com.renledex.dpcreditooriginacion.ViewModel.GuaranteeProcessIneViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityGuaranteeProcessIneBinding

class GuaranteeProcessIneActivity : AbstractActivity<GuaranteeProcessIneViewModel,
        ActivityGuaranteeProcessIneBinding>(
    GuaranteeProcessIneViewModel::class.java,
    ActivityGuaranteeProcessIneBinding::class.java
) {

    private var idGuarantee: Int = 0
    private var idApplication: Int = 0
    var adapter = ProcessIneAdapter()
    /**
     * Tells onResume which side the file now in abstractFileUri belongs to.
     */
    var isReverse = false

    private var frontFilePath: String? = null
    private var reverseFilePath: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
        binding.commonToolbar.topAppBar.title = getString(R.string.ine_validation)
        binding.rv.adapter = adapter
        getServices()
        overrideAbstractErrors()
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
    }

    private fun getServices() {
        viewModel.getGuaranteeProcessIne(token, idGuarantee, idApplication)
    }

    /**
     * Always returns RESULT_OK, including when the error dialog closes the screen.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            getServices()
        }
        binding.btnNewProcess.setOnClickListener {
            dialog.questionDialog("Captura el frente del documento") {
                isReverse = false
                imagePickerCropped()
            }
        }
    }

    override fun setUpObservers() {

        viewModel.guaranteeProcessIneResponse.observe(this) {
            it.result?.apply {
                process?.let {l->
                    adapter.dataList = l
                }

                // Unlike a false value, a null canCreate also hides the button here.
                if(canCreate == true){
                    binding.btnNewProcess.visibility  = View.VISIBLE
                }else binding.btnNewProcess.visibility  = View.GONE
            }
        }


        super.setUpObservers()
    }

    private fun overrideAbstractErrors() {
        viewModel.bad.observe(this) {
            // Builds the message followed by each error after a blank line; for example, msn
            // "Fail" with errors ["a"] gives "Fail\n\na".
            val builder = StringBuilder()
            if (it.msn != null) builder.append(it.msn)
            it.errors?.forEach { i ->
                builder.append("\n\n").append(i)
            }
            dialog.dialogError(builder.toString()) {
                onBackPressed()
            }
        }
    }


    private fun startDocumentCaptureActivity() {
        val intent = Intent(this, DocumentCaptureActivity::class.java)
        intent.putExtra("idApplication", idApplication)
        intent.putExtra("frontFilePath", frontFilePath)
        intent.putExtra("hasBack", true)
        intent.putExtra("isFromGuarantee", true)
        intent.putExtra("idGuarantee", idGuarantee)
        reverseFilePath?.let {
            intent.putExtra("reverseFilePath", it)
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // After the front side the uri is not cleared. It is set back to null only after the
        // reverse path is stored and the capture screen is started.
        if(abstractFileUri == null)getServices()
        else if(!isReverse){
            frontFilePath = abstractFileUri!!.path
            dialog.questionDialog(getString(R.string.capture_reverse)){
                isReverse = true
                imagePickerCropped()
            }
        }else{
            reverseFilePath = abstractFileUri!!.path
            startDocumentCaptureActivity()
            abstractFileUri = null
        }

    }

}
