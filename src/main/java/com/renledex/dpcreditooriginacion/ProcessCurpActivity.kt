/*
 * Lists the CURP validation processes of one application and lets the user start a new process or
 * delete one. The application id comes from the idApplication extra. Requests go through
 * ProcessViewModel with the token. The list observer fills the adapter and toggles the new-process
 * button from canCreate. Create and delete responses show a toast and fetch the list again; the
 * first load happens in onResume, not onCreate.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.ProcessCurpAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CurpDataItem
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.ViewModel.ProcessViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityProcessCurpBinding

class ProcessCurpActivity : AbstractActivity<ProcessViewModel, ActivityProcessCurpBinding>(ProcessViewModel::class.java, ActivityProcessCurpBinding::class.java) {

    /**
     * Zero when the intent carries no idApplication extra; it goes unchanged into every request.
     */
    private var idApplication = 0
    /**
     * Created with the activity and bound to the RecyclerView in onCreate; setupListeners
     * registers the delete callback on this same instance.
     */
    var adapter = ProcessCurpAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getExtras()
        binding.commonToolbar.topAppBar.title = getString(R.string.curp_validation)
        binding.rv.adapter = adapter
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
    }

    private fun setUpServices() {
        viewModel.getProcessCurp(token, idApplication)
    }

    /**
     * Returns RESULT_OK to the caller whatever happened on this screen.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setupListeners() {
        // Sends the same request as setUpServices; only the CURP list is fetched.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getProcessCurp(token, idApplication)
        }

        binding.btnNewProcess.setOnClickListener {
            val request = ApplicationProcessRequest(idApplication)
            viewModel.createProcessCurp(token, request)
        }

        // Non-CurpDataItem rows and items with a null idProcessCurp send no request after the
        // confirmation.
        adapter.setOnDeleteClickListener {
            if (it is CurpDataItem) {
                dialog.questionDialog(getString(R.string.delete_process)) {
                    it.idProcessCurp?.let { processId ->
                        viewModel.deleteProcessCurp(token, processId)
                    }
                }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.processCurpResponse.observe(this) {
            it.result?.let { response ->
                response.process?.let { curpProcess ->
                    adapter.dataList = curpProcess
                }
                // A null canCreate hides the button, just as false does.
                if (response.canCreate == true)
                    binding.btnNewProcess.visibility = View.VISIBLE
                else
                    binding.btnNewProcess.visibility = View.GONE
            }
        }

        // Fetches the list again whatever the create result was.
        viewModel.createProcessCurpResponse.observe(this) {
            viewModel.getProcessCurp(token, idApplication)
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
        }

        // The toast and refetch happen only when the delete result is non-null.
        viewModel.deleteProcessResponse.observe(this) {
            it.result?.let { result ->
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                viewModel.getProcessCurp(token, idApplication)
            }
        }

        super.setUpObservers()
    }

    /**
     * Runs on every resume, including right after onCreate, so the list reloads whenever the
     * screen comes back.
     */
    override fun onResume() {
        setUpServices()
        super.onResume()
    }
}
