/*
 * Lists the files attached to an application, or to one of its guarantees when isFromGuarantee is
 * set, and lets the user open a file, read its comments or add a new one. onCreate reads the
 * launch extras before the first request, so every call to the view model carries the ids the
 * caller passed. Adding a file is a chain: the add button requests subtypes, their observer opens
 * a chooser whose callback stores idFileSubtype and calls imagePicker, and onResume forwards the
 * picked image to FileSimpleActivity. Each list and comment request has a plain and a guarantee
 * variant, chosen by isFromGuarantee, and both variants feed the same adapter or comment dialog.
 */
package com.renledex.dpcreditooriginacion

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.renledex.dpcreditooriginacion.Adapter.ApplicationFilesAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationFilesItem
import com.renledex.dpcreditooriginacion.Api.Item.FileSubtypeItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.ViewModel.ApplicationFilesViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityApplicationFilesBinding

class ApplicationFilesActivity: AbstractActivity<ApplicationFilesViewModel, ActivityApplicationFilesBinding>(
    ApplicationFilesViewModel::class.java,
    ActivityApplicationFilesBinding::class.java
) {

    /**
     * The ids stay 0 when the intent lacks the extra, because getExtras reads them with 0 as the
     * fallback.
     */
    private var idApplication = 0
    /**
     * This is null only until getExtras runs and false when the extra is missing. It is passed
     * unchanged to both screens opened from here.
     */
    private var guaranteedDocument: Boolean? = null
    private var idFileType = 0
    /**
     * The subtype chooser's callback sets this. onResume then reads it both to build the upload
     * intent and to look up hasBack.
     */
    private var idFileSubtype = 0
    private var isFromGuarantee = false
    private var idGuarantee = 0
    private var isMultipleFile: Boolean? = null

    private lateinit var fileSubTypeAdapter: SpinnerAdapter<FileSubtypeItem>
    private var fileSubTypeData = arrayListOf<FileSubtypeItem>()
    /**
     * The adapter is built on first use, which is onCreate attaching it to the list, so
     * isProductCreditCard is read once at that moment.
     */
    private val adapter by lazy {
        ApplicationFilesAdapter(isProductCreditCard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.files)
        binding.rv.adapter = adapter
        // getExtras must run before getFiles, or the first request would go out with every id at
        // 0.
        getExtras()
        getFiles()
        // This creates fileSubTypeAdapter, which the subtype observer and onResume both use.
        setUpAutoComplete()
    }

    private fun getFiles() {
        // Only the guarantee request uses idGuarantee. The plain request ignores it.
        if (isFromGuarantee){
            viewModel.getGuaranteeFiles(token, idApplication, idGuarantee, idFileType)
        } else
            viewModel.applicationFiles(token, idApplication, idFileType)
    }

    private fun getFileComment(idApplicationFile: Int) {
        if (isFromGuarantee)
            viewModel.getGuaranteeFileComment(token, idApplicationFile)
        else
            viewModel.getFileComment(token, idApplicationFile)

    }

    private fun setUpAutoComplete() {
        // The adapter starts bound to the empty fileSubTypeData list. The subtype observer later
        // replaces its dataset, and each row shows the item's name as text.
        fileSubTypeAdapter = SpinnerAdapter(this,
            android.R.layout.simple_spinner_dropdown_item, fileSubTypeData
        ) {
            it.name.toString()
        }
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
        idFileType = intent.getIntExtra("idFileType", 0)
        guaranteedDocument = intent.getBooleanExtra("guaranteedDocument", false)
        isFromGuarantee = intent.getBooleanExtra("isFromGuarantee", false)
        idGuarantee = intent.getIntExtra("idGuarantee", 0)
        isMultipleFile = intent.getBooleanExtra("isMultipleFile", false)
    }

    override fun setupListeners() {
        // Pull-to-refresh repeats the first load, going through the same plain or guarantee
        // branch.
        binding.swipeRefresh.setOnRefreshListener {
            getFiles()
        }

        binding.btnAdd.setOnClickListener {
            // This only requests the subtypes of the current file type. The chooser opens later,
            // from the fileSubtypeResponse observer.
            viewModel.fileSubtype(token, idFileType)
        }

        // Rows that are not ApplicationFilesItem are ignored. The viewer gets the row's own type,
        // subtype, back and correctness values, while the application, guarantee and multiple-file
        // values come from this screen.
        val openFile: (ItemInterface) -> Unit = { item ->
            if (item is ApplicationFilesItem) {
                val intent = Intent(this, ApplicationFilesViewActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                intent.putExtra("idFileType", item.idFileType)
                intent.putExtra("idFileSubtype", item.idFileSubtype)
                intent.putExtra("guaranteedDocument", guaranteedDocument)
                intent.putExtra("hasBack", item.hasBack)
                intent.putExtra("isCorrect", item.isCorrect)
                intent.putExtra("idApplicationFile", item.idApplicationFile)
                intent.putExtra("isMultipleFile", isMultipleFile)
                intent.putExtra("isFromGuarantee", isFromGuarantee)
                intent.putExtra("idGuarantee", idGuarantee)
                startActivity(intent)
            }
        }
        adapter.setOnItemClickListener(openFile)
        // The eye icon takes its own taps, so it opens the file as the row does.
        adapter.setPreviewClickListener(openFile)

        // Nothing happens when the tapped row has no idApplicationFile.
        adapter.setOnCommentClickListener {
            if (it is ApplicationFilesItem)
                it.idApplicationFile?.let { id -> getFileComment(id) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setUpObservers() {
        // The guarantee observer also writes adapter.dataList, so whichever response arrives last
        // decides what the list shows.
        viewModel.applicationFilesResponse.observe(this) {
            it.result?.let { it1 ->
                adapter.dataList = it1
            }
        }

        viewModel.fileSubtypeResponse.observe(this) {
            it.result?.let { it1 ->
                fileSubTypeAdapter.notifyDataSetInvalidated()
                // The response is copied so the placeholder stays out of the received list. For
                // example, subtypes [A, B] become [select option, A, B], with the placeholder at
                // index 0 and id 0.
                val data: ArrayList<FileSubtypeItem> = ArrayList(it1)
                data.add(0, FileSubtypeItem(0, getString(R.string.select_option)))
                fileSubTypeAdapter.dataset = data
                fileSubTypeAdapter.notifyDataSetChanged()
                // The chooser reports the chosen subtype id. After the picker returns, onResume
                // handles the picked image.
                dialog.fileSubType(fileSubTypeAdapter) {
                    idFileSubtype = it
                    imagePicker()
                }
            }
        }

        viewModel.fileCommentsResponse.observe(this){
            it.result?.let { it1 ->
                dialog.commentaryDialog(it1)
            }
        }

        viewModel.guaranteeFilesResponse.observe(this) {
            it.result?.let { it1 ->
                adapter.dataList = it1
            }
        }

        viewModel.guaranteeFileCommentsResponse.observe(this){
            it.result?.let { it1 ->
                dialog.commentaryDialog(it1)
            }
        }

        super.setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // The image picked after "add" goes to the upload screen as the front of the chosen subtype.
        abstractFileUri?.let { uri ->
            abstractFileUri = null
            val intent = Intent(this, FileSimpleActivity::class.java)
            intent.putExtra("idApplication", idApplication)
            intent.putExtra("isFromFiles", true)
            intent.putExtra("idFileType", idFileType)
            intent.putExtra("idFileSubtype", idFileSubtype)
            intent.putExtra("guaranteedDocument", guaranteedDocument)
            // hasBack comes from the dataset entry whose id matches idFileSubtype. If no entry
            // matches, the extra is put as null.
            intent.putExtra("hasBack", fileSubTypeAdapter.dataset.find { it.idFileSubtype == idFileSubtype }?.hasBack)
            intent.putExtra("frontFilePath", uri.path)
            intent.putExtra("idGuarantee", idGuarantee)
            intent.putExtra("isFromGuarantee", isFromGuarantee)
            startActivity(intent)
        }
        // This runs on every resume, including the one right after onCreate. At startup the list
        // is therefore requested twice.
        getFiles()
    }
}
