/*
 * Captures the front and, when required, the back of a document as images, keeps each side as a
 * base64 string, and sends them through the view model once the user has ticked three checks.
 * Intent extras fix the mode: whether a back side exists, whether the images go to the file
 * endpoint or the INE process, and whether the capture belongs to a guarantee. Click listeners set
 * isFront before opening a picker, and onResume then routes the picked URI into the matching side.
 * The save button either submits right away or first loads options for a guaranteed-document
 * dialog. Each response observer shows the returned message and closes the screen.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.Base64FileItem
import com.renledex.dpcreditooriginacion.Api.Item.OptionItem
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationFileRequest
import com.renledex.dpcreditooriginacion.Api.Request.ProcessIneRequest
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.Utils.encoded
import com.renledex.dpcreditooriginacion.Utils.glideUri
import com.renledex.dpcreditooriginacion.Utils.glideUrl
import com.renledex.dpcreditooriginacion.ViewModel.DocumentCaptureViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityDocumentCaptureBinding

class DocumentCaptureActivity :
    AbstractActivity<DocumentCaptureViewModel, ActivityDocumentCaptureBinding>(
        DocumentCaptureViewModel::class.java,
        ActivityDocumentCaptureBinding::class.java
    ) {
    private var idApplication = 0
    /**
     * Nullable, but getExtras always assigns it from getBooleanExtra, so checks compare it with
     * true.
     */
    private var hasBack: Boolean? = null
    /**
     * Stays null until a front image is loaded; the save handler uses that null to mean the front
     * was not captured.
     */
    private var frontBase64: String? = null
    private var frontFilePath: String? = null
    /**
     * Plain path handed to the image viewer, kept apart from the base64 payload.
     */
    private var frontImage: String? = null
    private var backBase64: String? = null
    private var backImage: String? = null
    private var reverseFilePath: String? = null
    private var isFromFiles: Boolean = false
    /**
     * Tells getPhoto which side the next picked image fills; every capture listener sets it before
     * opening the picker.
     */
    private var isFront: Boolean = true
    private var idFileType: Int = 0
    private var idFileSubtype: Int = 0
    var isFromGuarantee: Boolean = false
    private var idGuarantee: Int = 0
    /**
     * Stays 0 unless the guaranteed-document dialog returns a choice; it is sent only in
     * ApplicationFileRequest.
     */
    var idGuaranteedDocument: Int = 0
    private var guaranteedDocument: Boolean = false
    private lateinit var optionAdapter: SpinnerAdapter<OptionItem>
    /**
     * Starts empty; the options observer later replaces the adapter's dataset with a new list.
     */
    private var optionData: ArrayList<OptionItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.commonToolbar.topAppBar.title = getString(R.string.validation)

        // Must run first, because the visibility check and getPhotos below read the fields it
        // fills.
        getExtras()
        if (hasBack == true) {
            binding.tvTextBack.visibility = View.VISIBLE
            binding.clBack.visibility = View.VISIBLE
            binding.btnWatchImageBack.visibility = View.VISIBLE
            binding.btnTryAgainBack.visibility = View.VISIBLE
        }
        // Prefills the images from paths passed in the intent, so a reopened capture shows
        // existing files.
        getPhotos()
        // The adapter is lateinit and is read in the options observer, so it has to exist before
        // any option response arrives.
        setUpAutocomplete()
    }

    private fun getExtras() {
        // A missing extra falls back to 0 or false, which selects the applicant, non-file and
        // no-back paths.
        idApplication = intent.getIntExtra("idApplication", 0)
        hasBack = intent.getBooleanExtra("hasBack", false)
        frontFilePath = intent.getStringExtra("frontFilePath")
        reverseFilePath = intent.getStringExtra("reverseFilePath")
        isFromFiles = intent.getBooleanExtra("isFromFiles", false)
        idFileType = intent.getIntExtra("idFileType", 0)
        idFileSubtype = intent.getIntExtra("idFileSubtype", 0)
        isFromGuarantee = intent.getBooleanExtra("isFromGuarantee", false)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
        guaranteedDocument = intent.getBooleanExtra("guaranteedDocument", false)
    }

    private fun setUpAutocomplete() {
        optionAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            optionData
        ) { it.name.toString() }
    }

    private fun getPhotos() {
        frontFilePath?.let {
            binding.ivFileFront.glideUrl(it)
            frontBase64 = it.encoded()
            frontImage = it
        }
        reverseFilePath?.let {
            binding.ivFileBack.glideUrl(it)
            backBase64 = it.encoded()
            backImage = it
        }
    }

    override fun setupListeners() {
        binding.apply {
            clFront.setOnClickListener {
                isFront = true
                setUpImagePicker()
            }
            btnTryAgain.setOnClickListener {
                isFront = true
                setUpImagePicker()
            }
            clBack.setOnClickListener {
                isFront = false
                setUpImagePicker()
            }
            btnTryAgainBack.setOnClickListener {
                isFront = false
                setUpImagePicker()
            }
            btnSave.setOnClickListener {
                // The branches are checked in order, and the first failure shows a toast and
                // stops. For example, with the front captured, hasBack false, all three boxes
                // ticked, guaranteedDocument false and isFromGuarantee false, control reaches
                // createApplicantProcess.
                when {
                    frontBase64 == null -> {
                        Toast.makeText(
                            this@DocumentCaptureActivity,
                            R.string.uncaptured_front,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The back image is required only when the intent declared a back side.
                    hasBack == true && backBase64 == null -> {
                        Toast.makeText(
                            this@DocumentCaptureActivity,
                            R.string.uncaptured_reverse,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    !cbReadable.isChecked -> {
                        Toast.makeText(
                            this@DocumentCaptureActivity,
                            R.string.document_must_be_legible,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    !cbDocumentRecent.isChecked -> {
                        Toast.makeText(
                            this@DocumentCaptureActivity,
                            R.string.document_must_be_recent,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    !cbOwnerData.isChecked -> {
                        Toast.makeText(
                            this@DocumentCaptureActivity,
                            R.string.data_must_be_from_applicant,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Submission is deferred here: the option response opens a dialog, and the
                    // chosen id triggers the create call.
                    guaranteedDocument -> viewModel.option(token)
                    !isFromGuarantee -> createApplicantProcess()
                    else -> createGuaranteeProcess()
                }
            }
            btnWatchImage.setOnClickListener {
                frontImage?.let {
                    goToFilesViewActivity(it)
                }
            }
            btnWatchImageBack.setOnClickListener {
                backImage?.let {
                    goToFilesViewActivity(it)
                }
            }
        }
    }

    override fun setUpObservers() {
        // The three create observers act only on a non-null result, then finish so the user
        // returns to the caller.
        viewModel.processIneResponse.observe(this) { response ->
            response.result?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        viewModel.createApplicationFileResponse.observe(this) { response ->
            response.result?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        viewModel.createGuaranteeProcessIneResponse.observe(this) { response ->
            response.result?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        viewModel.optionResponse.observe(this) { response ->
            response.result?.let { list ->
                optionAdapter.apply {
                    // Invalidates first, then swaps in a copy with a placeholder at index 0
                    // holding id 0. A server list of 3 options becomes 4 entries.
                    notifyDataSetInvalidated()
                    val menuList = ArrayList(list)
                    menuList.add(0, OptionItem(0, getString(R.string.select_option)))
                    dataset = menuList
                    notifyDataSetChanged()
                }
                dialog.guaranteedDocumentDialog(
                    getString(R.string.guaranteed_document),
                    optionAdapter
                ) {
                    // The id is stored before the create call, because createApplicantProcess
                    // reads it from the field.
                    idGuaranteedDocument = it
                    if (!isFromGuarantee) {
                        createApplicantProcess()
                    } else {
                        createGuaranteeProcess()
                    }
                }
            }
        }

        // Runs the base class observers after this screen's own.
        super.setUpObservers()
    }


    override fun onResume() {
        super.onResume()
        // The URI is cleared only after a successful load, so a failure does not leave it pending
        // once the activity restarts.
        abstractFileUri?.let {
            try {
                getPhoto(it)
                abstractFileUri = null
            } catch (_: Exception) {
                Toast.makeText(this, R.string.file_not_found, Toast.LENGTH_SHORT).show()
                // Restarting with the same intent re-reads all extras, which discards any images
                // captured so far.
                refreshActivity()
            }
        }
    }

    private fun refreshActivity() {
        // Finishes, then relaunches this screen with its own intent, with a fade transition.
        finish()
        startActivity(intent)
        overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
    }

    private fun getPhoto(uri: Uri) {
        // Writes to whichever side the last clicked listener chose.
        if (isFront) {
            binding.ivFileFront.glideUri(uri)
            frontBase64 = uri.encoded()
            // Only uri.path is kept for the viewer; the base64 copy is what gets uploaded.
            frontImage = uri.path
        } else {
            binding.ivFileBack.glideUri(uri)
            backBase64 = uri.encoded()
            backImage = uri.path
        }
    }

    fun createApplicantProcess() {
        // Front comes first and back is appended only when present, so the list holds one or two
        // items.
        val file = mutableListOf(Base64FileItem(frontBase64))
        backBase64?.let {
            file.add(Base64FileItem(it))
        }
        // The file endpoint takes the list and the guaranteed-document id, while the INE process
        // takes separate front and back strings plus the notes.
        if (isFromFiles) {
            val request = ApplicationFileRequest(
                idFileSubtype,
                file,
                idApplication,
                idFileType,
                idGuaranteedDocument
            )
            viewModel.createApplicationFile(token, request)
        } else {
            // Arguments are positional, so their order must match the ProcessIneRequest
            // constructor.
            val request = ProcessIneRequest(
                idApplication,
                backBase64,
                frontBase64,
                idFileSubtype,
                binding.tietNotes.text.toString(),
            )
            viewModel.createProcessIne(token, request)
        }
    }

    fun createGuaranteeProcess() {
        // The guarantee variant passes null for the subtype and adds idGuarantee at the end.
        val request = ProcessIneRequest(
            idApplication,
            backBase64,
            frontBase64,
            null,
            binding.tietNotes.text.toString(),
            idGuarantee,
        )
        viewModel.createGuaranteeProcessIne(token, request)
        // Disables save after the guarantee request is sent, which blocks a second submission from
        // this button.
        binding.btnSave.disableSaveButton()
    }

    private fun setUpImagePicker() {
        // File uploads use the plain picker, and the other flows use the cropping picker.
        if (isFromFiles) {
            imagePicker()
        } else {
            imagePickerCropped()
        }
    }

    private fun goToFilesViewActivity(file: String) {
        // Hands the stored path to the viewer under the "file" key.
        Intent(this, ApplicationFilesViewActivity::class.java).also {
            it.putExtra("file", file)
            startActivity(it)
        }
    }
}
