/*
 * Lists the identity-document processes of one application and walks the user through capturing a
 * new document's front and, if needed, its reverse side before handing off to
 * DocumentCaptureActivity. The new-process button loads the file types, and the user's choice sets
 * hasBack and idFileSubtype before the front capture starts. Each capture comes back through
 * onResume, which reads abstractFileUri. isReverse tells it which side just arrived. The ordering
 * relies on abstractFileUri being cleared after each hand-off, so a plain resume reloads the list
 * instead of reusing an old image.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renledex.dpcreditooriginacion.Adapter.ProcessIneAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.IdentificationFileTypeItem
import com.renledex.dpcreditooriginacion.ViewModel.ProcessViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityProcessIneBinding
import java.io.Serializable

class ProcessIneActivity :
    AbstractActivity<ProcessViewModel, ActivityProcessIneBinding>(
        ProcessViewModel::class.java,
        ActivityProcessIneBinding::class.java
    ) {

    /**
     * Defaults to 0 when the launching intent carries no idApplication extra.
     */
    private var idApplication: Int = 0
    private lateinit var identificationFileTypeAdapter: SpinnerAdapter<IdentificationFileTypeItem>
    var adapter = ProcessIneAdapter()
    private val identificationFileTypeData = ArrayList<IdentificationFileTypeItem>()
    /**
     * Nullable so an unknown back-side requirement stays null and is passed on as such, rather
     * than being forced to false.
     */
    var hasBack: Boolean? = null
    var idFileSubtype: Int = 0
    /**
     * Switched on before each capture so onResume knows whether the returned image is the front or
     * the reverse side.
     */
    var isReverse: Boolean = false
    private var frontFilePath: String? = null
    private var reverseFilePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profilingServiceError()
        binding.commonToolbar.topAppBar.title = getString(R.string.id_validation)
        binding.rv.adapter = adapter
        getExtras()
        setUpSelect()
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
    }

    private fun setUpSelect() {

        // Starts with an empty list; the identification-type observer replaces the dataset once
        // the server answers.
        identificationFileTypeAdapter = SpinnerAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, identificationFileTypeData
        ) { value -> value.name.toString() }
    }

    private fun setUpServices() {
        viewModel.getProcessIne(token, idApplication)
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            setUpServices()
        }

        binding.btnNewProcess.setOnClickListener {
            viewModel.identificationFileType(token)
        }
    }

    override fun setUpObservers() {
        viewModel.processIneResponse.observe(this) {
            it.result?.let { response ->
                response.process?.let { process ->
                    adapter.dataList = process
                }
                // The button only shows when the server explicitly says canCreate is true; a null
                // value hides it.
                if (response.canCreate == true) {
                    binding.btnNewProcess.visibility = View.VISIBLE
                } else {
                    binding.btnNewProcess.visibility = View.GONE
                }
            }
        }

        viewModel.identificationFileTypeResponse.observe(this) {
            it.result?.let { result ->
                identificationFileTypeAdapter.notifyDataSetInvalidated()
                val data = ArrayList(result)
                // Inserts a placeholder with id 0 at position 0 of the copied list so the spinner
                // opens with a "select" prompt.
                data.add(0, IdentificationFileTypeItem(0, getString(R.string.select_option)))
                identificationFileTypeAdapter.dataset = data
                identificationFileTypeAdapter.notifyDataSetChanged()

                dialog.documentTypeDialog(
                    getString(R.string.select_document), identificationFileTypeAdapter
                ) { fileType ->
                    hasBack = fileType.hasBack
                    fileType.idFileSubtype?.let { idFileSubtype = it }
                    dialog.questionDialog(getString(R.string.capture_front)) {
                        isReverse = false
                        // Clears any reverse path left from an earlier capture so a front-only
                        // document never carries a stale reverse image.
                        reverseFilePath = null
                        imagePickerCropped()
                    }
                }
            }
        }

        super.setUpObservers()
    }

    private fun startDocumentCaptureActivity() {
        val intent = Intent(this, DocumentCaptureActivity::class.java)
        intent.putExtra("idApplication", idApplication)
        // The cast picks the Serializable overload of putExtra so a null hasBack can be sent,
        // which a Boolean overload would not accept.
        intent.putExtra("hasBack", hasBack as Serializable?)
        intent.putExtra("idFileSubtype", idFileSubtype)
        intent.putExtra("frontFilePath", frontFilePath)
        // The reverse path is added only when it exists, leaving the extra absent for single-sided
        // documents.
        reverseFilePath?.let { intent.putExtra("reverseFilePath", it) }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // No pending image means a normal resume, so the process list is refreshed.
        if (abstractFileUri == null) {
            setUpServices()
        } else if (!isReverse) {
            frontFilePath = abstractFileUri!!.path
            // abstractFileUri is left set here, so the reverse result takes the isReverse branch
            // on the next resume.
            if (hasBack == true) {
                dialog.questionDialog(getString(R.string.capture_reverse)) {
                    isReverse = true
                    imagePickerCropped()
                }
            } else {
                startDocumentCaptureActivity()
                abstractFileUri = null
            }
        } else {
            reverseFilePath = abstractFileUri!!.path
            startDocumentCaptureActivity()
            abstractFileUri = null
        }
    }
}
