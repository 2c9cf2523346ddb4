/*
 * Lists the signing processes of one loan application and lets the user create, resend or delete
 * them. The application id comes from the intent, and setUpServices asks the view model for
 * contracts, the process list and send options. Observers put each reply into the list adapter or
 * one of two spinner adapters. Create, delete and resend go through dialogs to view model calls,
 * and each reply shows a toast and calls setUpServices again to reload the list. The contract and
 * send-options observers write into the lateinit spinner adapters, so setUpSpinners must have run
 * before those replies arrive.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.ProcessSignAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ContractItem
import com.renledex.dpcreditooriginacion.Api.Item.ProcessSignItem
import com.renledex.dpcreditooriginacion.Api.Item.SendOptionsItem
import com.renledex.dpcreditooriginacion.Api.Request.ProcessSignRequest
import com.renledex.dpcreditooriginacion.ViewModel.ProcessViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityProcessSignBinding

class ProcessSignActivity :
    AbstractActivity<ProcessViewModel, ActivityProcessSignBinding>(
        ProcessViewModel::class.java,
        ActivityProcessSignBinding::class.java
    ) {

    /**
     * Read from the intent in onCreate and sent with every list and create request; it stays 0
     * when the extra is missing.
     */
    var idApplication = 0
    /**
     * Set from the contract the user picks in the new-process dialog, just before the create
     * request is built.
     */
    var idContract = 0

    /**
     * Built in setUpSpinners, shown by the contract dialog, and refilled by the contract observer.
     */
    private lateinit var contractAdapter: SpinnerAdapter<ContractItem>

    private lateinit var sendOptionsAdapter: SpinnerAdapter<SendOptionsItem>

    private var contractData = arrayListOf<ContractItem>()

    private var sendOptionsData = arrayListOf<SendOptionsItem>()


    /**
     * The observer replaces its dataList with each process-sign reply; it also reports resend and
     * delete taps back to this activity.
     */
    var adapter = ProcessSignAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.process_sign)
        idApplication = intent.getIntExtra("idApplication", 0)
        binding.rv.adapter = adapter

        this.setUpServices()
        this.setUpSpinners()
    }

    private fun setUpServices() {
        // These are three separate requests, and each reply is handled by its own observer in
        // setUpObservers.
        viewModel.contract(token, creditType)
        viewModel.getProcessSign(token, idApplication)
        viewModel.sendOptions(token)
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            this.setUpServices()
        }
        binding.btnNewProcess.setOnClickListener {
            // The dialog shows the contract spinner and passes back the id of the chosen contract.
            dialog.contract(contractAdapter) { id ->
                run {
                    this.idContract = id
                    val request = ProcessSignRequest(
                        idContract = idContract,
                        idApplication = idApplication
                    )
                    viewModel.createProcessSign(
                        token,
                        request
                    )
                }
            }
        }

        adapter.setOnResendClickListener {
            // Only a ProcessSignItem carries idProcessSign, and a null id sends no resend request.
            if (it is ProcessSignItem) {
                dialog.resendDialog(sendOptionsAdapter) { option ->
                    run {
                        it.idProcessSign?.let { it1 -> viewModel.resendProcessSign(token, it1, option) }
                    }
                }
            }
        }

        adapter.setOnDeleteClickListener { it ->
            if (it is ProcessSignItem) {
                // The delete request is sent only after the user confirms the question dialog.
                dialog.questionDialog(getString(R.string.delete_process)) {
                    it.idProcessSign?.let { dataId -> viewModel.deleteProcessSign(token, dataId) }
                }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.processSignResponse.observe(this) {
            it.result?.let { data ->
                adapter.dataList = data
            }
        }
        viewModel.sendOptionsResponse.observe(this) {
            it.result?.let { options ->
                sendOptionsAdapter.notifyDataSetInvalidated()
                // A new list is built so that adding the placeholder does not change the reply's
                // own list.
                val newOptionList: ArrayList<SendOptionsItem> = ArrayList(options)
                // A placeholder with id 0 goes in at index 0, so the spinner's first row is a
                // prompt; for example, two options become three rows.
                newOptionList.add(
                    0,
                    SendOptionsItem(
                        0,
                        getString(R.string.select_option)
                    )
                )

                sendOptionsAdapter.dataset = newOptionList
                sendOptionsAdapter.notifyDataSetChanged()
            }
        }
        viewModel.contractResponse.observe(this) {
            it.result?.let { contracts ->
                contractAdapter.notifyDataSetInvalidated()
                val newContractList: ArrayList<ContractItem> = ArrayList(contracts)
                newContractList.add(0, ContractItem(0, getString(R.string.select_option)))
                contractAdapter.dataset = newContractList
                contractAdapter.notifyDataSetChanged()

            }
        }
        viewModel.createProcessSignResponse.observe(this) {
            // Unlike delete and resend, this toasts and reloads without first checking that result
            // is non-null.
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
            setUpServices()
        }
        viewModel.deleteProcessResponse.observe(this) {
            it.result?.let { data ->
                Toast.makeText(this, data, Toast.LENGTH_SHORT).show()
                setUpServices()
            }
        }
        viewModel.resendProcessResponse.observe(this) {
            it.result?.let { data ->
                Toast.makeText(this, data, Toast.LENGTH_SHORT).show()
                setUpServices()
            }
        }

        // The base class's observers are registered after this screen's own.
        super.setUpObservers()
    }

    private fun setUpSpinners() {
        // Each spinner row is labelled with the item's name converted to text.
        contractAdapter = SpinnerAdapter(
            this, android.R.layout.simple_spinner_dropdown_item,
            contractData
        ) { contract -> contract.name.toString() }

        sendOptionsAdapter = SpinnerAdapter(
            this, android.R.layout.simple_spinner_dropdown_item,
            sendOptionsData
        ) { sendOptions -> sendOptions.name.toString() }
    }

    override fun onResume() {
        // The data reloads every time the screen returns to the foreground, so on first launch
        // both onCreate and onResume send the requests.
        this.setUpServices()
        super.onResume()
    }
}
