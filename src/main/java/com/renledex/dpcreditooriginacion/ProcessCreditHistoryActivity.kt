/*
 * Lists the credit-history processes of one application and lets the user create, resend or delete
 * them. The application id comes from the idApplication extra. Each action goes through
 * ProcessViewModel with the token, and replies arrive on LiveData observers. The list observer
 * fills the adapter and shows the new-process button only when the server allows creation. The
 * other observers show a toast and call setUpServices to reload the list and the send options.
 * setUpSpinners runs in onCreate so the spinner adapter exists before onResume starts loading.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.ProcessCreditHistoryAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CreditHistoryDataItem
import com.renledex.dpcreditooriginacion.Api.Item.SendOptionsItem
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.ViewModel.ProcessViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityProcessCreditHistoryBinding

class ProcessCreditHistoryActivity : AbstractActivity<ProcessViewModel, ActivityProcessCreditHistoryBinding>(ProcessViewModel::class.java, ActivityProcessCreditHistoryBinding::class.java) {
    /**
     * An empty starting list for the spinner adapter; later option lists go to the adapter's
     * dataset instead of being added here.
     */
    private var sendOptionsData: ArrayList<SendOptionsItem> = arrayListOf()
    /**
     * Zero until getExtras runs, and still zero when the intent has no idApplication extra; it
     * goes unchanged into every request.
     */
    private var idApplication = 0
    /**
     * Assigned in setUpSpinners; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendOptionsAdapter: SpinnerAdapter<SendOptionsItem>
    /**
     * Built on first access, in setUpAdapter after getExtras, so isProductCreditCard is
     * evaluated then and not at construction.
     */
    private val adapter by lazy { ProcessCreditHistoryAdapter(isProductCreditCard) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        profilingServiceError()
        binding.commonToolbar.topAppBar.title = getString(R.string.credit_history)
        getExtras()
        setUpAdapter()
        setUpSpinners()
    }

    private fun setUpAdapter() {
        binding.rv.adapter = adapter
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
    }

    /**
     * Returns RESULT_OK to the caller whatever happened on this screen.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Reloads both the process list and the send options; it runs on resume, on swipe refresh and
     * after create, resend and delete responses.
     */
    private fun setUpServices() {
        viewModel.getProcessCreditHistory(token, idApplication)
        viewModel.sendOptions(token)
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener { setUpServices() }

        binding.btnNewProcess.setOnClickListener {
            val request = ApplicationProcessRequest(idApplication)
            viewModel.createProcessCreditHistory(token, request)
        }

        // Only CreditHistoryDataItem rows are handled, and an item with a null
        // idProcessCreditHistory sends no request; the idSend chosen in the resend dialog goes
        // straight to the view model.
        adapter.setOnResendClickListener {
            if (it is CreditHistoryDataItem) {
                dialog.resendDialog(sendOptionsAdapter) { idSend ->
                    it.idProcessCreditHistory?.let { processId ->
                        viewModel.resendProcessCreditHistory(token, processId, idSend)
                    }
                }
            }
        }
        // Non-CreditHistoryDataItem rows and items with a null idProcessCreditHistory send no
        // request after the confirmation.
        adapter.setOnDeleteClickListener {
            if (it is CreditHistoryDataItem) {
                dialog.questionDialog(getString(R.string.delete_process)) {
                    it.idProcessCreditHistory?.let { processId ->
                        viewModel.deleteProcessCreditHistory(token, processId)
                    }
                }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.processCreditHistoryResponse.observe(this) {
            it.result?.let { response ->
                response.process?.let { data ->
                    adapter.dataList = data
                }
                // A null canCreate counts as false, so the button is hidden unless the server
                // returns true.
                if (response.canCreate == true)
                    binding.btnNewProcess.visibility = View.VISIBLE
                else
                    binding.btnNewProcess.visibility = View.GONE
            }
        }

        // Reloads whatever the create outcome was and shows the result text in a toast.
        viewModel.createProcessCreditHistoryResponse.observe(this) {
            setUpServices()
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
        }

        viewModel.sendOptionsResponse.observe(this) {
            it.result?.let { data ->
                sendOptionsAdapter.notifyDataSetInvalidated()
                // Copies the server list and inserts a placeholder with id 0 at the front, so
                // position 0 is the select-option prompt and real options start at position 1;
                // three server options give four spinner rows.
                val options = ArrayList(data)
                options.add(0, SendOptionsItem(0, getString(R.string.select_option)))
                sendOptionsAdapter.dataset = options
                sendOptionsAdapter.notifyDataSetChanged()
            }
        }

        // The toast and reload happen only when the result is non-null.
        viewModel.resendProcessResponse.observe(this) {
            it.result?.let { result ->
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                setUpServices()
            }
        }

        viewModel.deleteProcessResponse.observe(this) {
            it.result?.let { result ->
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                setUpServices()
            }
        }

        super.setUpObservers()
    }

    private fun setUpSpinners() {
        sendOptionsAdapter = SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, sendOptionsData) {
            it.name.toString()
        }
    }

    /**
     * Loading runs on every resume, including the first one after onCreate, so the list is fetched
     * again whenever the screen comes back.
     */
    override fun onResume() {
        setUpServices()
        super.onResume()
    }
}
