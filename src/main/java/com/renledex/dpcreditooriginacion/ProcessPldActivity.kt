/*
 * Lists the blacklist-search processes of one application and lets the user create or delete them.
 * Loading happens in onResume and on swipe-to-refresh. After each successful create or delete, the
 * list is reloaded and the server's message is shown in a toast. Going back always reports
 * RESULT_OK to the caller.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.ProcessPldAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ProcessPldDataItem
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.ViewModel.ProcessViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityProcessPldBinding

class ProcessPldActivity :
    AbstractActivity<ProcessViewModel, ActivityProcessPldBinding>(
        ProcessViewModel::class.java,
        ActivityProcessPldBinding::class.java
    ) {

    private var idApplication: Int = 0
    var adapter = ProcessPldAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profilingServiceError()
        binding.commonToolbar.topAppBar.title = getString(R.string.pld_blacklist_search)
        binding.rv.adapter = adapter
        getExtras()
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
    }

    private fun setUpServices() {
        viewModel.getProcessPld(token, idApplication)
    }

    /**
     * Sets RESULT_OK on every back press, whether or not anything changed, so the caller can
     * refresh unconditionally.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getProcessPld(token, idApplication)
        }

        binding.btnNewProcess.setOnClickListener {
            // The request carries only the application id; the server decides the process
            // contents.
            val applicationProcessRequest = ApplicationProcessRequest(idApplication)
            viewModel.createProcessPld(token, applicationProcessRequest)
        }

        adapter.setOnDeleteClickListener {
            // The type check guards the untyped item the adapter passes. Items without an
            // idProcessPld are silently ignored after the user confirms.
            if (it is ProcessPldDataItem) {
                dialog.questionDialog(getString(R.string.delete_process)) {
                    it.idProcessPld?.let { idProcessPld ->
                        viewModel.deleteProcessPLD(token, idProcessPld)
                    }
                }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.processPldResponse.observe(this) {
            it.result?.let { response ->
                response.process?.let { process ->
                    adapter.dataList = process
                }
                // Same rule as the list screen: only an explicit true shows the create button.
                if (response.canCreate == true) {
                    binding.btnNewProcess.visibility = View.VISIBLE
                } else {
                    binding.btnNewProcess.visibility = View.GONE
                }
            }
        }

        viewModel.createProcessPldResponse.observe(this) {
            // Reloads before the toast, so the new process appears as soon as the list response
            // arrives.
            viewModel.getProcessPld(token, idApplication)
            Toast.makeText(
                this, it.result.toString(), Toast.LENGTH_LONG
            ).show()
        }

        viewModel.deleteProcessResponse.observe(this) {
            // Without a result message, neither a toast nor a reload happens after a delete.
            it.result?.let { result ->
                Toast.makeText(
                    this, result, Toast.LENGTH_SHORT
                ).show()
                viewModel.getProcessPld(token, idApplication)
            }
        }

        super.setUpObservers()
    }

    override fun onResume() {
        // Loads before super.onResume, so every return to this screen, including the first start,
        // fetches the list.
        setUpServices()
        super.onResume()
    }
}
