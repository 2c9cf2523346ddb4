/*
 * Lists the CURP validation processes of one guarantee and lets the user start a new process,
 * upload a document for a listed process, or open that process's document. The application and
 * guarantee ids come from the launching intent and go into every view-model request. The observers
 * refill the adapter, show or hide the new-process button, and reload the list after an upload or
 * a creation succeeds. A picked file is read in onResume through the inherited abstractFileUri,
 * encoded, and uploaded for the process whose id the last item click stored.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.renledex.dpcreditooriginacion.Adapter.GuaranteeCurpAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CurpDataItem
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeDocumentCurpRequest
import com.renledex.dpcreditooriginacion.Api.Request.GuaranteeProcessRequest
import com.renledex.dpcreditooriginacion.Utils.encoded
import com.renledex.dpcreditooriginacion.ViewModel.GuaranteeCurpViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityGuaranteeProcessCurpBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GuaranteeProcessCurpActivity : AbstractActivity<GuaranteeCurpViewModel,ActivityGuaranteeProcessCurpBinding>(
    GuaranteeCurpViewModel::class.java,
    ActivityGuaranteeProcessCurpBinding::class.java
) {

    /**
     * Both ids stay 0 when the launching intent lacks the extra, and 0 is then sent in every
     * request.
     */
    private var idGuarantee: Int = 0
    private var idApplication: Int = 0
    /**
     * Stays null until a CurpDataItem is tapped, so an upload before any tap sends a null process
     * id.
     */
    private var idProcessCurp: Int? = null

    val adapter = GuaranteeCurpAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.curp_validation)

        // Must run before getCurpProcess, which reads the ids; in the other order the first
        // request would use 0 for both ids.
        getExtras()
        getCurpProcess()
        binding.rv.adapter = adapter
    }

    private fun getCurpProcess() {
        viewModel.getGuaranteeProcessCurp(token, idGuarantee, idApplication)
    }


    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            getCurpProcess()
        }
        // The two flags are checked separately, so an item with both set opens the picker and also
        // starts DownloadFileActivity.
        adapter.setOnItemClickListener {
            if(it is CurpDataItem){
                idProcessCurp = it.idProcessCurp
                if(it.canUpload==true)imagePicker()
                if(it.viewDocument==true){
                    val intent = Intent(this, DownloadFileActivity::class.java)
                    intent.putExtra("idProcessCurp", it.idProcessCurp)
                    startActivity(intent)
                }
                }
        }

        binding.btnNewProcess.setOnClickListener {
            val request = GuaranteeProcessRequest(idApplication, idGuarantee)
            viewModel.createGuaranteeProcessCurp(token,request)
        }
    }

    override fun setUpObservers() {
        super.setUpObservers()

        // A null process keeps the current list, and a null canCreate leaves the button's
        // visibility as it was.
        viewModel.guaranteeProcessCurpResponse.observe(this){
            it.result?.apply {
                process?.let {l->
                    adapter.dataList = l
                }
                canCreate?.let {
                    if(it){
                        binding.btnNewProcess.visibility = View.VISIBLE
                    }else binding.btnNewProcess.visibility = View.GONE
                }
            }
        }

        // Only a non-null result shows the toast and reloads the list.
        viewModel.guaranteeDocumentCurpResponse.observe(this){
            it.result?.let {
                Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
                getCurpProcess()
            }
        }
        viewModel.createGuaranteeProcessCurpResponse.observe(this){
            it.result?.let {
                Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
                getCurpProcess()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The uri is cleared after the upload call so that a later resume does not upload the same
        // file again. runBlocking waits only until uploadCurp launches its IO coroutine, not until
        // the request ends.
        abstractFileUri?.let {
         val s =  it.encoded()
            runBlocking {
                uploadCurp(s)
                abstractFileUri = null
            }
        }
    }

    private fun uploadCurp(imageEncode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val request = GuaranteeDocumentCurpRequest(idApplication,idGuarantee,idProcessCurp,imageEncode)
            viewModel.createGuaranteeDocumentCurp(token, request)
        }
    }


}
