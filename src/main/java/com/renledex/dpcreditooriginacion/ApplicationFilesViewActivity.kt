/*
 * Shows one file of an application or guarantee, and offers a button to upload it again when the
 * file is marked as not correct. The file comes either from a local path passed as "file" or by
 * fetching its base64 content. getExtras fills every field and then calls setUpActivity, which
 * either shows the path directly or starts a fetch. The fetch result arrives through one of two
 * observers, and showImage draws it as a bitmap or a PDF. The correct button passes all ids and
 * flags to FileMultipleActivity or FileSimpleActivity and closes this screen.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.graphics.BitmapFactory
import androidx.core.net.toUri
import com.renledex.dpcreditooriginacion.Utils.glideUri
import com.renledex.dpcreditooriginacion.ViewModel.ApplicationFilesViewViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityApplicationFilesViewBinding
import okio.ByteString.Companion.decodeBase64

class ApplicationFilesViewActivity : AbstractActivity<ApplicationFilesViewViewModel, ActivityApplicationFilesViewBinding>(
    ApplicationFilesViewViewModel::class.java,
    ActivityApplicationFilesViewBinding::class.java
){

    private var idApplication = 0
    var idApplicationFile = 0
    private var idFileType = 0
    private var idFileSubtype = 0
    private var guaranteedDocument = false
    private var hasBack = false
    private var isFromGuarantee = false
    private var idGuarantee = 0
    private var filePath: String? = null
    /**
     * This defaults to true, so the correct button stays hidden unless the caller passes false.
     */
    private var isCorrect: Boolean = true
    private var isMultipleFile: Boolean = false
    /**
     * Nothing here changes this value, so every upload screen opened from here is told to allow
     * only the camera.
     */
    private var onlyAllowCamera: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.files)
        getExtras()

    }


    private fun getExtras() {
        idApplicationFile = intent.getIntExtra("idApplicationFile", 0)
        guaranteedDocument = intent.getBooleanExtra("guaranteedDocument", false)
        hasBack = intent.getBooleanExtra("hasBack", false)
        isCorrect = intent.getBooleanExtra("isCorrect", true)
        idFileType = intent.getIntExtra("idFileType", 0)
        idFileSubtype = intent.getIntExtra("idFileSubtype", 0)
        idApplication = intent.getIntExtra("idApplication", 0)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
        // ApplicationFilesActivity does not put "file", so when launched from there filePath is
        // null and the content is fetched.
        filePath = intent.getStringExtra("file")
        isFromGuarantee = intent.getBooleanExtra("isFromGuarantee", false)
        isMultipleFile = intent.getBooleanExtra("isMultipleFile", false)

        // setUpActivity is called last because it reads filePath, isCorrect and the ids that the
        // lines above set.
        setUpActivity()
    }

   private fun setUpActivity() {
        // A local path is loaded straight into the image view, and no request is made.
        if (filePath != null) {
            binding.ivViewImage.visibility = View.VISIBLE
            filePath?.let {
                binding.ivViewImage.glideUri(it.toUri())
            }
        } else {
            getViewFiles()
        }

        if (!isCorrect) {
            binding.btnCorrect.visibility = View.VISIBLE
        }
    }

    private fun getViewFiles() {
        // Both endpoints take the same idApplicationFile. Only the route differs.
        if (isFromGuarantee)
            viewModel.viewGuaranteeFiles(token, idApplicationFile)
        else
            viewModel.applicationFilesView(token, idApplicationFile)
    }

    override fun setupListeners() {

        binding.btnCorrect.setOnClickListener {
            setUpDocuments()
        }
    }

    override fun setUpObservers() {
        viewModel.applicationFilesViewResponse.observe(this){
            it.result?.let { item ->
                showImage(item.type, item.base64)
            }
        }

        viewModel.guaranteeFilesViewResponse.observe(this){
            it.result?.let { item ->
                showImage(item.type, item.base64)
            }
        }
        super.setUpObservers()
    }

    private fun showImage(type: String?, base64: String?) {
        // Any other type, including null, changes neither view.
        when (type) {
            "image" -> {
                binding.ivViewImage.visibility = View.VISIBLE
                // If the decoded bytes are not an image, decodeByteArray returns null and the view
                // is left with no bitmap.
                val decodedString = Base64.decode(base64, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                binding.ivViewImage.setImageBitmap(decodedByte)
            }
            "pdf" -> {
                binding.ivViewPdf.visibility = View.VISIBLE
                // toString turns a null base64 into the text "null". okio's decodeBase64 returns
                // null for input it cannot decode, so fromBytes may receive null.
                val decodedString = base64.toString().decodeBase64()
                binding.ivViewPdf.fromBytes(decodedString?.toByteArray()).load()
            }
        }
    }

    private fun setUpDocuments() {
        // Only a file with no back that belongs to a multiple-file type goes to
        // FileMultipleActivity. For example, hasBack false with isMultipleFile true opens the
        // multiple screen, while hasBack true opens the simple one whatever isMultipleFile is.
        val intent = if (!hasBack && isMultipleFile) {
            Intent(this, FileMultipleActivity::class.java)
        } else {
            Intent(this, FileSimpleActivity::class.java)
        }
        goToNextActivity(intent)
    }

    private fun goToNextActivity(intent: Intent) {
        intent.putExtra("idApplicationFile", idApplicationFile)
        intent.putExtra("idApplication", idApplication)
        intent.putExtra("idFileType", idFileType)
        intent.putExtra("idFileSubtype", idFileSubtype)
        // This is null whenever the content was fetched rather than passed as a path.
        intent.putExtra("frontFilePath", filePath)
        intent.putExtra("hasBack", hasBack)
        intent.putExtra("guaranteedDocument", guaranteedDocument)
        intent.putExtra("isFromFiles", true)
        intent.putExtra("isMultipleFile", isMultipleFile)
        intent.putExtra("onlyAllowCamera", onlyAllowCamera)
        intent.putExtra("idGuarantee", idGuarantee)
        intent.putExtra("isFromGuarantee", isFromGuarantee)
        // Finishing first removes this viewer, so backing out of the upload screen does not return
        // here.
        finish()
        startActivity(intent)
    }
}
