/*
 * Captures the front image, and the back image when needed, of one document and submits both as
 * base64 for either a loan application or a guarantee. onCreate reads the intent extras, shows the
 * back controls if needed and preloads any stored images. Each tap sets isFront before opening the
 * picker, and onResume later places the returned Uri into that slot. Save first checks the images
 * and the three checkboxes. For a guaranteed document it then loads options and waits for the
 * dialog's accept before createFile; otherwise it calls createFile directly. A non-null result
 * from either create response shows a toast and closes the screen.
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
import com.renledex.dpcreditooriginacion.Utils.encoded
import com.renledex.dpcreditooriginacion.Utils.glideUri
import com.renledex.dpcreditooriginacion.Utils.glideUrl
import com.renledex.dpcreditooriginacion.ViewModel.FileSimpleViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityFileSimpleBinding

class FileSimpleActivity : AbstractActivity<FileSimpleViewModel, ActivityFileSimpleBinding>(
    FileSimpleViewModel::class.java,
    ActivityFileSimpleBinding::class.java
) {

    /**
     * Chooses which slot the next picked image fills; each click listener sets it before
     * takePhoto, and getPhoto reads it when the result arrives in onResume.
     */
    private var isFront = true

    /**
     * The base64 payloads sent by createFile; null means that side has not been captured, which
     * the save checks rely on.
     */
    private var frontBase64: String? = null
    private var backBase64: String? = null

    // Needed for watching the images in a view
    private var frontImage: String? = null
    private var backImage: String? = null

    /**
     * Always assigned in getExtras with a false default, so after onCreate it is never null; it is
     * still compared with == true.
     */
    private var hasBack: Boolean? = null

    /**
     * Each id is 0 when its extra is absent and is passed unchanged into the request.
     */
    private var idFileSubtype: Int = 0
    private var idFileType: Int = 0
    private var idApplication: Int = 0
    private var idGuarantee: Int = 0

    /**
     * Paths of images already stored; getPhotos preloads them so saving without retaking still has
     * base64 to send.
     */
    private var frontFilePath: String? = null
    private var reverseFilePath: String? = null

    private var isFromFiles = false
    /**
     * True by default, which limits the picker to the camera.
     */
    private var onlyAllowCamera = true

    //Guaranteed document only when is a guarantee file
    var idGuaranteedDocument = 0 //Document id, 0 document ¨by defect¨
    /**
     * Selects the guarantee endpoint instead of the application endpoint in createFile.
     */
    private var isFromGuarantee = false

    //Ask if the guarantee document is guaranteed
    private var guaranteedDocument = false

    //Optional options
    private lateinit var optionAdapter: SpinnerAdapter<OptionItem>
    /**
     * Starts empty; the options observer replaces the adapter's dataset with a fresh list.
     */
    private var optionData: ArrayList<OptionItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.files)
        // getExtras must run first, because setUpHasBack and getPhotos read the fields it fills.
        getExtras()
        setUpHasBack()
        getPhotos()
        setUpAutocomplete()
    }

    /**
     * Only reveals the back controls; when hasBack is false they stay as the layout defines them.
     */
    private fun setUpHasBack() {
        if (hasBack == true) {
            binding.tvTextBack.visibility = View.VISIBLE
            binding.clBack.visibility = View.VISIBLE
            binding.btnWatchImageBack.visibility = View.VISIBLE
            binding.btnTryAgainBack.visibility = View.VISIBLE
        }
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
        hasBack = intent.getBooleanExtra("hasBack", false)
        frontFilePath = intent.getStringExtra("frontFilePath")
        reverseFilePath = intent.getStringExtra("reverseFilePath")
        isFromFiles = intent.getBooleanExtra("isFromFiles", false)
        idFileType = intent.getIntExtra("idFileType", 0)
        onlyAllowCamera = intent.getBooleanExtra("onlyAllowCamera", true)
        idFileSubtype = intent.getIntExtra("idFileSubtype", 0)
        isFromGuarantee = intent.getBooleanExtra("isFromGuarantee", false)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
        guaranteedDocument = intent.getBooleanExtra("guaranteedDocument", false)
    }

    private fun setUpAutocomplete() {
        optionAdapter = SpinnerAdapter(
            this@FileSimpleActivity,
            android.R.layout.simple_spinner_dropdown_item,
            optionData,
            setText = {
                it.name.toString()
            }
        )
    }

    private fun getPhotos() {
        // Sets the preview, base64 and viewer path together, so the save checks and the viewer
        // behave as if the image had just been picked.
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

    fun takePhoto() {
        if(onlyAllowCamera) {
            imagePicker(CAMERA_ONLY)
        } else {
            imagePicker(CAMERA_AND_GALLERY)
        }
    }

    override fun setupListeners() {
        binding.clFront.setOnClickListener {
            isFront = true
            takePhoto()
        }

        binding.btnTryAgain.setOnClickListener {
            isFront = true
            takePhoto()
        }

        binding.clBack.setOnClickListener {
            isFront = false
            takePhoto()
        }

        binding.btnTryAgainBack.setOnClickListener {
            isFront = false
            takePhoto()
        }

        // Checks run in order and the first failure shows its toast and stops. The back image is
        // required only when hasBack is true.
        binding.btnSave.setOnClickListener {
            if(frontBase64 == null) {
                Toast.makeText(
                    this,
                    R.string.uncaptured_front,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (hasBack == true && backBase64 == null) {
                Toast.makeText(
                    this,
                    R.string.uncaptured_reverse,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (!binding.cbReadable.isChecked) {
                Toast.makeText(
                    this,
                    R.string.document_must_be_legible,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (!binding.cbDocumentRecent.isChecked) {
                Toast.makeText(
                    this,
                    R.string.document_must_be_recent,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (!binding.cbOwnerData.isChecked) {
                Toast.makeText(
                    this,
                    R.string.data_must_be_from_applicant,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // A guaranteed document needs an option chosen first, so createFile is deferred to the
            // dialog's onAccept in the options observer.
            if (guaranteedDocument) {
                viewModel.option(token)
            } else {
                createFile()
            }
        }

        with(binding) {
            binding.btnWatchImage.setOnClickListener {
                // The viewer opens only once an image exists for that side.
                frontImage?.let { goToFilesViewActivity(it) }
            }
            binding.btnWatchImageBack.setOnClickListener {
                backImage?.let { goToFilesViewActivity(it) }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.createApplicationFileResponse.observe(this) { response ->
            response.result?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        viewModel.optionResponse.observe(this) { response ->
            response.result?.let {
                optionAdapter.notifyDataSetInvalidated()

                // Copies the server list and puts a placeholder with id 0 at index 0, so two
                // returned options give three entries with the placeholder first.
                val list = ArrayList<OptionItem>(it)
                list.add(0, OptionItem(0, getString(R.string.select_option)))

                optionAdapter.dataset = list
                optionAdapter.notifyDataSetChanged()

                // The Int passed to onAccept is stored as idGuaranteedDocument before createFile
                // builds the request.
                dialog.guaranteedDocumentDialog(
                    getString(R.string.guaranteed_document),
                    optionAdapter,
                    onAccept = {
                        idGuaranteedDocument = it
                        createFile()
                    }
                )
            }
        }

        // Mirrors the application observer for guarantee uploads.
        viewModel.createGuaranteeFileResponse.observe(this) { response ->
            response.result?.let {
                Toast.makeText( this, it, Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        super.setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // The Uri is consumed only once: it is cleared only after getPhoto succeeds. On an
        // exception, refreshActivity restarts with the same intent, which reruns onCreate with the
        // original extras, so an image picked in this session is lost and only the preloaded paths
        // return.
        abstractFileUri?.let {
            try {
                getPhoto(it)
                abstractFileUri = null
            } catch (e: Exception) {
                Toast.makeText(this, R.string.file_not_found, Toast.LENGTH_SHORT).show()
                refreshActivity()
            }
        }
    }

    private fun refreshActivity() {
        finish()
        startActivity(intent)
        overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
    }

    /**
     * Updates only the side chosen by isFront; the viewer path comes from uri.path, which may be
     * null, in which case the watch button does nothing.
     */
    private fun getPhoto(uri: Uri) {
        if (isFront) {
            binding.ivFileFront.glideUri(uri)
            frontBase64 = uri.encoded()
            frontImage = uri.path
        } else {
            binding.ivFileBack.glideUri(uri)
            backBase64 = uri.encoded()
            backImage = uri.path
        }
    }

    fun createFile() {
        // The front entry always comes first; the back is appended only when captured, so the list
        // has one or two items.
        val list = mutableListOf(Base64FileItem(frontBase64))
        backBase64?.let {
            list.add(Base64FileItem(it))
        }

        val request = ApplicationFileRequest(
            idFileSubtype = idFileSubtype,
            files = list,
            idApplication = idApplication,
            idFileType = idFileType,
            idGuaranteedDocument = idGuaranteedDocument, //Document Id, 0 document ¨by defect¨
            idGuarantee = idGuarantee
        )
        // Both calls receive the same request; only the endpoint differs.
        if (isFromGuarantee) {
            viewModel.createGuaranteeFile(token, request)
        } else {
            viewModel.createApplicationFile(token, request)
        }
    }

    /**
     * Passes the stored path string under the "file" extra.
     */
    private fun goToFilesViewActivity(file: String) {
        val intent = Intent(this, ApplicationFilesViewActivity::class.java)
        intent.putExtra("file", file)
        startActivity(intent)
    }
}
