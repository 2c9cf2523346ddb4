/*
 * Shows one credit application whose id comes from the launching intent and lets the user complete
 * its steps and move it between stages. Loading starts with two view model requests; the observers
 * then fill the header, the complements and processes lists, the two spinner adapters and the
 * bottom menu. List clicks open a step screen keyed by the item's code, always passing
 * idApplication. Profiling process screens are launched through processForResult so a successful
 * return reloads the application. Stage changes, activation and cancellation each go through a
 * dialog, then a view model call, and a successful response clears the task and opens
 * StagesActivity.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.renledex.dpcreditooriginacion.Adapter.IdentityProcessesAdapter
import com.renledex.dpcreditooriginacion.Adapter.ProfilingAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CancellationReasonItem
import com.renledex.dpcreditooriginacion.Api.Item.FinantialProductItem
import com.renledex.dpcreditooriginacion.Api.Item.IdentityProcessesItem
import com.renledex.dpcreditooriginacion.Api.Item.ProfilingProcessItem
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.Utils.glideUrl
import com.renledex.dpcreditooriginacion.ViewModel.ApplicationViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityApplicationBinding

class ApplicationActivity :
    AbstractActivity<ApplicationViewModel, ActivityApplicationBinding>(
        ApplicationViewModel::class.java,
        ActivityApplicationBinding::class.java
    ) {
    /**
     * Stays 0 until onCreate reads the extra, and stays 0 if the extra is missing; every request
     * and child intent uses this value.
     */
    var idApplication: Int = 0
    /**
     * Assigned only in setUpSpinners, so the cancel and financial product dialogs and their
     * observers depend on that method having run.
     */
    private lateinit var financialProductAdapter: SpinnerAdapter<FinantialProductItem>
    /**
     * Initial backing list; the financial product observer later replaces the adapter's dataset
     * with a new list rather than filling this one.
     */
    private val financialProductData = ArrayList<FinantialProductItem>()
    private val profilingAdapter = ProfilingAdapter()
    private lateinit var cancellationReasonAdapter: SpinnerAdapter<CancellationReasonItem>
    private val cancellationReasonData = ArrayList<CancellationReasonItem>()
    private val identityAdapter  = IdentityProcessesAdapter()

    // Reloads the application once a launched process finishes successfully
    private val processForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloading lets the applicationResponse observer redraw the header, both lists
                // and the bottom menu with the step's new state.
                viewModel.application(token, idApplication)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeRefresh = binding.swipeRefresh
        // With no extra the default 0 is used, so the screen requests application 0.
        idApplication = intent.getIntExtra("idApplication", 0)
        setUpServices()
        setUpSpinners()
        binding.rvComplements.adapter = identityAdapter
        binding.rvProcesses.adapter = profilingAdapter
    }

    /**
     * Runs on create and on each pull-to-refresh. Financial products are not loaded here; the
     * application observer requests them when a matching complement appears.
     */
    private fun setUpServices() {
        viewModel.application(token, idApplication)
        viewModel.cancellationReason(token)
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            setUpServices()
        }
        // Returning true marks the item as handled; unknown ids return false. The authorize item
        // opens the same forward dialog as the forward item, and only its title differs.
        binding.bnv.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.backward -> setUpBackward()
                R.id.forward -> setUpForward()
                R.id.activate -> setUpActivate()
                R.id.authorize -> setUpForward()
                else -> return@setOnItemSelectedListener false
            }
            true
        }
        // Items that are not IdentityProcessesItem are ignored.
        identityAdapter.setOnItemClickListener { item ->
            when (item) {
                is IdentityProcessesItem -> identity(item)
                else -> {}
            }
        }
        profilingAdapter.setOnItemClickListener { item ->
            when (item) {
                is ProfilingProcessItem -> {
                    // canRegister is nullable, so both null and false make the click do nothing. A
                    // code that matches none of the four strings is also ignored.
                    if (item.canRegister == true) {
                        when (item.code) {
                            getString(R.string.p02curp) -> {
                                val intent = Intent(this, ProcessCurpActivity::class.java)
                                intent.putExtra("idApplication", idApplication)
                                // Launched for a result so that RESULT_OK reloads the application,
                                // unlike identity screens, which use plain startActivity and do
                                // not refresh this screen.
                                processForResult.launch(intent)
                                startAnimation()
                            }

                            getString(R.string.p04ine) -> {
                                val intent = Intent(this, ProcessIneActivity::class.java)
                                intent.putExtra("idApplication", idApplication)
                                processForResult.launch(intent)
                                startAnimation()
                            }

                            getString(R.string.p03pld) -> {
                                val intent = Intent(this, ProcessPldActivity::class.java)
                                intent.putExtra("idApplication", idApplication)
                                processForResult.launch(intent)
                                startAnimation()
                            }

                            getString(R.string.p01credithistory) -> {
                                val intent = Intent(this, ProcessCreditHistoryActivity::class.java)
                                intent.putExtra("idApplication", idApplication)
                                processForResult.launch(intent)
                                startAnimation()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
        binding.applicationHeader.ivCancel.setOnClickListener {
            // Deletion needs two steps: a reason picked in the cancel dialog, then a confirmation.
            // Only after both does deleteApplication run, with the chosen idCancellation.
            dialog.cancelLoan(cancellationReasonAdapter) { idCancellation ->
                dialog.questionDialog(
                    getString(R.string.delete_loan),
                ) {
                    viewModel.deleteApplication(token, idApplication, idCancellation)
                }
            }
        }
        // The comments screen is started without a result, so returning from it does not reload
        // anything.
        binding.applicationHeader.ivComment.setOnClickListener {
            val intent = Intent(this, CommentsActivity::class.java)
            intent.putExtra("idApplication", idApplication)
            startActivity(intent)
            startAnimation()
        }
    }

    /**
     * Dispatches on item.code against string resources. An unmatched code does nothing, and the
     * financial product code opens a picker dialog instead of a screen.
     */
    private fun identity(item: IdentityProcessesItem) {
        when (item.code) {
            getString(R.string.c01processsign) -> {
                val intent = Intent(this, ProcessSignActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                startActivity(intent)
                startAnimation()
            }

            getString(R.string.c02financialproduct) -> {
                // The adapter holds whatever the financialProductResponse observer last set;
                // before any response it still shows the initial empty list.
                dialog.financialProduct(financialProductAdapter) { idProduct ->
                    val request = FinancialProductRequest(idApplication, idProduct)
                    // The outcome is only shown as a toast by setFinancialProductResponse, and the
                    // application is not reloaded here.
                    viewModel.setFinancialProduct(token, request)
                }
            }

            getString(R.string.c03labordata) -> {
                val intent = Intent(this, LaborDataActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                startActivity(intent)
                startAnimation()
            }

            getString(R.string.c04personalreferences) -> {
                val intent = Intent(this, PersonalReferenceActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                startActivity(intent)
                startAnimation()
            }

            getString(R.string.c05guarantees) -> {
                val intent = Intent(this, GuaranteeActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                startActivity(intent)
                startAnimation()
            }

            getString(R.string.c06transactionprofile) -> {
                val intent = Intent(this, TransactionalProfileActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                startActivity(intent)
                startAnimation()
            }

            getString(R.string.c007files) -> {
                val intent = Intent(this, ApplicationFileActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                startActivity(intent)
                startAnimation()
            }
        }
    }

    /**
     * Both adapters render each row as name.toString(), so a null name is shown as the text
     * "null".
     */
    private fun setUpSpinners() {
        financialProductAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            financialProductData
        ) { item ->
            item.name.toString()
        }

        cancellationReasonAdapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            cancellationReasonData
        ) { item ->
            item.name.toString()
        }
    }

    override fun setUpObservers() {
        viewModel.applicationResponse.observe(this) { response ->
            response.result?.let { result ->
                binding.applicationHeader.tvStage.text = result.stage
                binding.applicationHeader.tvUsername.text = result.fullName
                binding.applicationHeader.tvIdApplication.text = result.idApplication.toString()
                binding.applicationHeader.tvBranch.text = result.branch.toString()
                binding.applicationHeader.tvCreditType.text = result.creditType.toString()
                binding.applicationHeader.tvAddress.text = result.address.toString()
                result.photo?.let {
                    binding.applicationHeader.civPhoto.glideUrl(it)
                }
                val itemAuthorize = binding.bnv.menu.findItem(R.id.authorize)
                val itemActivate = binding.bnv.menu.findItem(R.id.activate)
                val itemForward = binding.bnv.menu.findItem(R.id.forward)

                // Each complement whose code equals the financial product string exactly
                // (case-sensitive) sends its own finantialProduct request, so two matching items
                // send two requests.
                result.complements?.let { complements ->
                    complements.forEach { item ->
                        if (
                            item.code.equals(
                                getString(R.string.c02financialproduct),
                                ignoreCase = false
                            )
                        ) {
                            viewModel.finantialProduct(token, idApplication)
                        }
                    }
                    identityAdapter.dataList = complements
                    // The divider is hidden when either list is empty and shown again otherwise. A
                    // null list leaves it as it is.
                    if (complements.isEmpty()) {
                        binding.lnDividerLine.visibility = View.GONE
                    } else {
                        binding.lnDividerLine.visibility = View.VISIBLE
                    }
                }
                // An empty processes list hides the divider even if complements made it visible. A
                // non-empty list does not show it again.
                result.processes?.let { processes ->
                    profilingAdapter.dataList = processes
                    if (processes.isEmpty()) {
                        binding.lnDividerLine.visibility = View.GONE
                    }
                }
                // All three items are hidden first so that visibility from an earlier response
                // does not carry over. Exactly one item is then shown.
                itemForward.isVisible = false
                itemAuthorize.isVisible = false
                itemActivate.isVisible = false
                // Checks go in priority order. The first three flags share the authorize item and
                // differ only in title. For example, canFormalize and canDoActivate both true
                // shows authorize titled send_formalization, and activate stays hidden.
                if (result.canAuthorize) {
                    itemAuthorize.isVisible = true
                    itemAuthorize.title = getString(R.string.send_authorization)
                } else if (result.canFormalize) {
                    itemAuthorize.isVisible = true
                    itemAuthorize.title = getString(R.string.send_formalization)
                } else if(result.canActivate) {
                    itemAuthorize.isVisible = true
                    itemAuthorize.title = getString(R.string.send_activation)
                }else if (result.canDoActivate) {
                    itemActivate.isVisible = true
                } else {
                    // Forward is the fallback when no flag is set.
                    itemForward.isVisible = true
                }
            }
        }

        // Forward, backward and activate responses act the same: a toast, then StagesActivity,
        // with finishAffinity closing this activity and those below it in the task.
        viewModel.forwardResponse.observe(this) { response ->
            Toast.makeText(this, response.result.toString(), Toast.LENGTH_LONG).show()
            startActivity(Intent(this, StagesActivity::class.java))
            finishAffinity()
        }

        viewModel.backwardResponse.observe(this) { response ->
            Toast.makeText(this, response.result.toString(), Toast.LENGTH_LONG).show()
            startActivity(Intent(this, StagesActivity::class.java))
            finishAffinity()
        }

        viewModel.cancellationReasonResponse.observe(this) { response ->
            response.result?.let { results ->
                cancellationReasonAdapter.notifyDataSetInvalidated()
                val items = ArrayList(results)
                items.add(0, CancellationReasonItem(0, getString(R.string.select_option)))
                cancellationReasonAdapter.dataset = items
                cancellationReasonAdapter.notifyDataSetChanged()
            }
        }

        viewModel.financialProductResponse.observe(this) { response ->
            response.result?.let { results ->
                financialProductAdapter.notifyDataSetInvalidated()
                // Same placeholder pattern as the cancellation reasons, so every response rebuilds
                // the list from scratch rather than appending to it.
                val items = ArrayList(results)
                items.add(0, FinantialProductItem(0, getString(R.string.select_option)))
                financialProductAdapter.dataset = items
                financialProductAdapter.notifyDataSetChanged()
            }
        }

        viewModel.setFinancialProductResponse.observe(this) { response ->
            Toast.makeText(this, response.result.toString(), Toast.LENGTH_LONG).show()
        }

        viewModel.activateResponse.observe(this) { response ->
            Toast.makeText(this, response.result.toString(), Toast.LENGTH_LONG).show()
            startActivity(Intent(this, StagesActivity::class.java))
            finishAffinity()
        }

        // Navigation happens only when result is non-null; a null result leaves the user on this
        // screen with no message.
        viewModel.deleteApplicationResponse.observe(this) { response ->
            response.result?.let { result ->
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                startActivity(Intent(this, StagesActivity::class.java))
                finishAffinity()
            }
        }
        // The inherited observer setup runs after the registrations above.
        super.setUpObservers()
    }
    private fun startAnimation() {
        // Replaces the default transition with a fade and is called right after each start or
        // launch.
        overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
    }
    /**
     * Collects a note in the stage dialog; forward and backward send the id and note as separate
     * arguments.
     */
    private fun setUpForward() {
        dialog.changeStageDialog { note ->
            viewModel.forward(token, idApplication, note)
        }
    }

    private fun setUpBackward() {
        dialog.changeStageDialog { note ->
            viewModel.backward(token, idApplication, note)
        }
    }

    private fun setUpActivate() {
        // Unlike forward and backward, activation wraps the id and note in an
        // ApplicationProcessRequest.
        dialog.changeStageDialog { note ->
            val request = ApplicationProcessRequest(idApplication, note)
            viewModel.activate(token, request)
        }
    }
}
