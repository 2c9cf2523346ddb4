/*
 * Lists the file types of an application, or of a guarantee when the launching intent says so, and
 * routes each tapped type to the screen that captures or shows its documents. A type that already
 * has items opens ApplicationFilesActivity; any other type loads its subtypes, which fill the
 * spinner adapter and open a subtype dialog. Fields set by the tap and by the dialog choice carry
 * the type's settings to goToNextActivity, which copies them into the next intent. On resume, a
 * pending abstractFileUri becomes the front file path and the next screen is opened again.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.ApplicationFileAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationFileItem
import com.renledex.dpcreditooriginacion.Api.Item.FileSubtypeItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.ViewModel.ApplicationFileViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityApplicationFileBinding
import kotlinx.coroutines.runBlocking

class ApplicationFileActivity : AbstractActivity<ApplicationFileViewModel, ActivityApplicationFileBinding>(
    ApplicationFileViewModel::class.java,
    ActivityApplicationFileBinding::class.java
) {
    /**
     * These stay 0 when the launching intent lacks the matching extra, and getFiles sends them as
     * they are.
     */
    private var idApplication: Int = 0
    private var guaranteedDocument: Boolean? = null
    private var isFromGuarantee: Boolean = false
    private var idGuarantee: Int = 0
    private var isMultipleFile: Boolean? = null
    /**
     * Null until a subtype is chosen; setUpDocuments treats null like true and opens
     * FileSimpleActivity.
     */
    var hasBack: Boolean? = null
    private var idFileType: Int = 0
    var idFileSubtype: Int = 0
    private val fileSubTypeData: ArrayList<FileSubtypeItem> = arrayListOf()
    private lateinit var fileSubTypeAdapter: SpinnerAdapter<FileSubtypeItem>
    private var path: String? = null
    private val adapter = ApplicationFileAdapter()
    /**
     * Stays true until a tapped type supplies its own value.
     */
    private var onlyAllowCamera = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.commonToolbar.topAppBar.title = getString(R.string.files)
        binding.rv.adapter = adapter
        // getExtras has to run before getFiles, because getFiles reads isFromGuarantee and both
        // ids.
        getExtras()
        getFiles()
        // The spinner adapter starts on the empty fileSubTypeData list and labels each entry with
        // its name.
        setUpAutoComplete()
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
        isFromGuarantee = intent.getBooleanExtra("isFromGuarantee", false)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
    }

    private fun setUpAutoComplete() {
        fileSubTypeAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            fileSubTypeData
        ) {
            it.name.toString()
        }
    }

    /**
     * The isFromGuarantee extra picks the endpoint, and each endpoint's result reaches the list
     * through its own observer.
     */
    private fun getFiles() {
        if (isFromGuarantee) {
            viewModel.getGuaranteeFile(
                token,
                idGuarantee,
                idApplication
            )
        } else {
            viewModel.getApplicationFile(
                token,
                idApplication
            )
        }
    }

    /**
     * As in getFiles, the flag picks which subtype response will fire and open the dialog.
     */
    private fun getFileSubType(idFileType: Int?) {
        if (isFromGuarantee) {
            viewModel.getGuaranteeFileSubtype(
                token,
                idFileType
            )
        } else {
            viewModel.fileSubtype(
                token,
                idFileType
            )
        }
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener{
            getFiles()
        }
        val openFileType: (ItemInterface) -> Unit = {
            if (it is ApplicationFileItem) {
                // A type that already has items goes straight to ApplicationFilesActivity with the
                // tapped item's values.
                if (it.hasItems) {
                    val intent = Intent(
                        this,
                        ApplicationFilesActivity::class.java
                    )
                    intent.putExtra("guaranteedDocument", it.guaranteedDocument)
                    intent.putExtra("idApplication", idApplication)
                    intent.putExtra("idFileType", it.idFileType)
                    intent.putExtra("onlyAllowCamera", it.onlyAllowCamera)
                    intent.putExtra("isFromGuarantee", isFromGuarantee)
                    intent.putExtra("idGuarantee", idGuarantee)
                    intent.putExtra("isMultipleFile", it.isMultipleFile)
                    startActivity(intent)
                } else {
                    // Cleared on every tap, so a guaranteedDocument left from an earlier type is
                    // not reused when this item has none.
                    guaranteedDocument = null
                    // This is only overwritten when the item carries a value, so a null keeps what
                    // the last tapped type set.
                    it.idFileType?.let { fileType ->
                        idFileType = fileType
                    }
                    it.guaranteedDocument?.let { guarantee ->
                        guaranteedDocument = guarantee
                    }
                    it.isMultipleFile?.let { multiple ->
                        isMultipleFile = multiple
                    }
                    onlyAllowCamera = it.onlyAllowCamera
                    getFileSubType(it.idFileType)
                }
            }
        }
        adapter.setOnItemClickListener(openFileType)
        // The upload and preview icons take their own taps, so they open the type as the row does.
        adapter.setUploadClickListener(openFileType)
        adapter.setPreviewClickListener(openFileType)
    }

    override fun setUpObservers() {
        with(viewModel) {
            fileSubtypeResponse.observe(this@ApplicationFileActivity) {
                // The response is copied, and a placeholder with id 0 is put at index 0. A reply
                // of two subtypes therefore shows three rows.
                it.result?.let { response ->
                    fileSubTypeAdapter.notifyDataSetInvalidated()
                    val list = ArrayList(response)
                    list.add(0, FileSubtypeItem(0, getString(R.string.select_option)))
                    fileSubTypeAdapter.dataset = list
                    fileSubTypeAdapter.notifyDataSetChanged()
                }
                // The dialog opens even when result is null, and then it lists whatever the
                // adapter last held.
                dialog.documentSubType(fileSubTypeAdapter) { item ->
                    item.idFileSubtype?.let { idFile ->
                        idFileSubtype = idFile
                    }
                    item.hasBack?.let { back ->
                        hasBack = back
                    }
                    setUpDocuments()
                }
            }
            // A successful reply replaces the whole adapter list, so the swipe refresh calls
            // getFiles again.
            applicationFileResponse.observe(this@ApplicationFileActivity) {
                it.result?.let { response ->
                    adapter.dataList = response
                }
            }
            guaranteeFileSubtypeResponse.observe(this@ApplicationFileActivity) {
                it.result?.let { response ->
                    fileSubTypeAdapter.notifyDataSetInvalidated()
                    val list = ArrayList(response)
                    list.add(0, FileSubtypeItem(0, getString(R.string.select_option)))
                    fileSubTypeAdapter.dataset = list
                    fileSubTypeAdapter.notifyDataSetChanged()
                }
                dialog.documentSubType(fileSubTypeAdapter) { item ->
                    item.idFileSubtype?.let { idFile ->
                        idFileSubtype = idFile
                    }
                    item.hasBack?.let { back ->
                        hasBack = back
                    }

                    setUpDocuments()
                }
            }
            getGuaranteeFileResponse.observe(this@ApplicationFileActivity) {
                it.result?.let { response ->
                    adapter.dataList = response
                }
            }
        }
        super.setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // The uri is cleared before launching, so a later resume does not open the same file
        // twice.
        abstractFileUri?.let { uri ->
            try {
                runBlocking {
                    abstractFileUri = null
                    path = uri.path
                    setUpDocuments()
                }
            } catch (e: Exception) {
                // Any exception thrown while launching shows only this toast, and the list reload
                // below still runs.
                Toast.makeText(
                    this,
                    R.string.file_not_found,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // This runs on every resume, including the first, so on a fresh start the list is
        // requested twice: once from onCreate and once here.
        getFiles()
    }

    fun setUpDocuments(){
        // Only hasBack false together with isMultipleFile true opens FileMultipleActivity. If
        // hasBack is null and isMultipleFile is true, the check fails and FileSimpleActivity
        // opens.
        if(hasBack == false && isMultipleFile == true){
            val intent = Intent(this, FileMultipleActivity::class.java)
            goToNextActivity(intent)
        }else{
            val intent = Intent(this, FileSimpleActivity::class.java)
            goToNextActivity(intent)
        }
    }

    private fun goToNextActivity(intent: Intent) {
        intent.putExtra("idApplication", idApplication)
        intent.putExtra("isFromFiles", true)
        intent.putExtra("idFileType", idFileType)
        intent.putExtra("idFileSubtype", idFileSubtype)
        // guaranteedDocument, hasBack and isMultipleFile are nullable, so these extras may hold
        // null.
        intent.putExtra("guaranteedDocument", guaranteedDocument)
        intent.putExtra("hasBack", hasBack)
        intent.putExtra("isMultipleFile", isMultipleFile)
        intent.putExtra("onlyAllowCamera", onlyAllowCamera)
        intent.putExtra("frontFilePath", path)
        // The path is cleared after being attached, so only the launch that follows a resume with
        // a file carries a front file path.
        path = null
        intent.putExtra("idGuarantee", idGuarantee)
        intent.putExtra("isFromGuarantee", isFromGuarantee)
        startActivity(intent)
    }
}
