/*
 * Gathers one or more picked or photographed files for an application document and submits them
 * through the view model. Launch extras set the ids and flags. Each picker result reaches onResume
 * through abstractFileUri and is stored under a label in two maps that share keys. Save checks
 * three checkboxes, then either submits at once or first fetches options so a dialog can choose
 * idGuaranteedDocument. The observers show the server's result text and close the screen.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.MultipleFilesAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.Base64FileItem
import com.renledex.dpcreditooriginacion.Api.Item.FileItem
import com.renledex.dpcreditooriginacion.Api.Item.FileSubtypeItem
import com.renledex.dpcreditooriginacion.Api.Item.OptionItem
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationFileRequest
import com.renledex.dpcreditooriginacion.Utils.encoded
import com.renledex.dpcreditooriginacion.ViewModel.FileMultipleViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityFileMultipleBinding

class FileMultipleActivity : AbstractActivity<FileMultipleViewModel, ActivityFileMultipleBinding>(FileMultipleViewModel::class.java, ActivityFileMultipleBinding::class.java) {
    private var idApplication = 0
    private var idFileType = 0
    /**
     * Both maps share the same label keys. filesList holds the encoded payloads that are sent, and
     * adapterList holds what the list shows. mutableMapOf keeps insertion order, so a replaced key
     * keeps its place in the list.
     */
    private val filesList: MutableMap<String, Base64FileItem> = mutableMapOf()
    private val adapterList: MutableMap<String, FileItem> = mutableMapOf()
    /**
     * Null means the next picker result becomes a new numbered entry. An existing label makes that
     * result overwrite that entry in both maps.
     */
    private var fileName: String? = null
    private val adapter = MultipleFilesAdapter()
    private var onlyAllowCamera = true
    private var idFileSubtype = 0
    private var guaranteedDocument = false
    private var idGuarantee = 0
    private var isFromGuarantee = false
    private lateinit var fileSubTypeAdapter: SpinnerAdapter<FileSubtypeItem>
    private var fileSubTypeData = arrayListOf<FileSubtypeItem>()
    private lateinit var optionAdapter: SpinnerAdapter<OptionItem>
    private var optionData = arrayListOf<OptionItem>()
    /**
     * Stays 0 unless the option dialog returns an id, and it is sent in every request.
     */
    internal var idGuaranteedDocument = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.files)
        getExtras()
        setUpSpinners()
        binding.rv.adapter = adapter
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
        idFileType = intent.getIntExtra("idFileType", 0)
        onlyAllowCamera = intent.getBooleanExtra("onlyAllowCamera", true)
        idFileSubtype = intent.getIntExtra("idFileSubtype", 0)
        guaranteedDocument = intent.getBooleanExtra("guaranteedDocument", false)
        isFromGuarantee = intent.getBooleanExtra("isFromGuarantee", false)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
    }

    private fun getOption() {
        viewModel.option(token)
    }

    private fun setUpSpinners() {
        fileSubTypeAdapter = SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, fileSubTypeData,
            { "${it.name}" })

        optionAdapter = SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, optionData,
            { "${it.name}" })
    }

    override fun setupListeners() {
        binding.fabTakePhoto.setOnClickListener {
            takePhoto()
            // Cleared after launching the picker because the result is only handled later in
            // onResume, where a null name yields a new entry.
            fileName = null
        }
        binding.btnSave.setOnClickListener {
            // Checks run in order and only the first failing one shows a toast. All three
            // checkboxes must be ticked before anything is sent.
            if (filesList.isEmpty()) {
                Toast.makeText(this, R.string.files_remain, Toast.LENGTH_SHORT).show()
            } else if (!binding.cbReadable.isChecked) {
                Toast.makeText(this, R.string.document_must_be_legible, Toast.LENGTH_SHORT).show()
            } else if (!binding.cbDocumentRecent.isChecked) {
                Toast.makeText(this, R.string.document_must_be_recent, Toast.LENGTH_SHORT).show()
            } else if (!binding.cbOwnerData.isChecked) {
                Toast.makeText(this, R.string.data_must_be_from_applicant, Toast.LENGTH_SHORT).show()
            } else {
                // On this branch createFiles runs only from the dialog callback in the
                // optionResponse observer, once the options arrive.
                if (guaranteedDocument) {
                    getOption()
                } else {
                    createFiles()
                }
            }
        }
        adapter.setPreviewClickListener { item ->
            if (item is FileItem) {
                item.fileUri?.let { goToFilesViewActivity(it.toString()) }
            }
        }
        adapter.setRetakeClickListener { item ->
            if (item is FileItem) {
                takePhoto()
                // Set after launching the picker but before its result is handled, so the returned
                // file replaces this item under the same label.
                fileName = item.name
            }
        }
    }

    fun takePhoto() {
        if (onlyAllowCamera) {
            imagePicker(CAMERA_ONLY)
        } else {
            imagePicker(CAMERA_AND_GALLERY)
        }
    }

    override fun setUpObservers() {
        super.setUpObservers()
        viewModel.optionResponse.observe(this) {
            it.result?.let { optionItems ->
                optionAdapter.notifyDataSetInvalidated()
                // The result is copied before a placeholder with id 0 is put at index 0, leaving
                // the response list itself unchanged.
                val item = ArrayList(optionItems)
                item.add(0, OptionItem(0, getString(R.string.select_option)))
                optionAdapter.dataset = item
                optionAdapter.notifyDataSetChanged()
                dialog.guaranteedDocumentDialog(getString(R.string.guaranteed_document), optionAdapter) { id ->
                    idGuaranteedDocument = id
                    createFiles()
                }
            }
        }
        viewModel.createApplicationFileResponse.observe(this) {
            it.result?.let { result ->
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        viewModel.createGuaranteeFileResponse.observe(this) {
            it.result?.let { result ->
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The picker result is cleared only after it has been stored, so a later resume does not
        // add the same file again. If storing throws, the screen restarts.
        if (abstractFileUri != null) {
            try {
                setUpPictures()
                abstractFileUri = null
            } catch (e: Exception) {
                Toast.makeText(this, R.string.file_not_found, Toast.LENGTH_SHORT).show()
                refreshActivity()
            }
        }
    }

    private fun setUpPictures() {
        val fileLabel =
            if (fileName.isNullOrEmpty()) {
                // The count is taken before insertion, so with two stored files the new label is
                // "Archivo 3".
                val pictureNumber = filesList.size + 1
                "Archivo $pictureNumber"
            } else {
                fileName.toString()
            }
        filesList[fileLabel] = Base64FileItem(abstractFileUri?.let { it.encoded() })
        // The third argument is the map size after insertion. Retaking "Archivo 1" while three
        // files are stored therefore passes 3, not 1.
        adapterList[fileLabel] = FileItem(fileLabel, abstractFileUri, filesList.size)
        adapter.dataList = adapterList.values.toList()
        adapter.notifyDataSetChanged()
    }

    private fun refreshActivity() {
        finish()
        // Restarts with the same intent so the extras are read again. Files collected so far are
        // not kept.
        startActivity(intent)
        overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
    }

    internal fun createFiles() {
        val request =
            ApplicationFileRequest(idFileSubtype, filesList.values.toList(), idApplication, idFileType, idGuaranteedDocument, idGuarantee)
        if (isFromGuarantee) {
            viewModel.createGuaranteeFile(token, request)
        } else {
            viewModel.createApplicationFile(token, request)
        }
    }

    private fun goToFilesViewActivity(file: String) {
        Intent(this, ApplicationFilesViewActivity::class.java).apply {
            // The URI is passed as a string under the "file" key.
            putExtra("file", file)
            startActivity(this)
        }
    }
}
