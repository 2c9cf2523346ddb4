/*
 * Drives the screen for one credit application, whose id comes from the launching intent. It loads
 * the application and the cancellation reasons through the view model, then fills the header, two
 * process lists and the bottom menu from the observed response. Taps on list items either open a
 * sub-screen or show a dialog. Profiling sub-screens are started for a result, so a successful
 * return reloads the application. Stage changes, activation and cancellation each end by opening
 * the stages screen and closing this task's activities.
 */
package com.renledex.dpcreditooriginacion.DpCoupon

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.renledex.dpcreditooriginacion.AbstractActivity
import com.renledex.dpcreditooriginacion.Adapter.IdentityProcessesAdapter
import com.renledex.dpcreditooriginacion.Adapter.ProfilingAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CancellationReasonItem
import com.renledex.dpcreditooriginacion.Api.Item.FileTypeItem
import com.renledex.dpcreditooriginacion.Api.Item.FinantialProductItem
import com.renledex.dpcreditooriginacion.Api.Item.IdentityProcessesItem
import com.renledex.dpcreditooriginacion.Api.Item.ProfilingProcessItem
import com.renledex.dpcreditooriginacion.Api.Request.ApplicationProcessRequest
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.ApplicationFileActivity
import com.renledex.dpcreditooriginacion.CommentsActivity
import com.renledex.dpcreditooriginacion.DpCoupon.CouponViewModel.CouponApplicationViewModel
import com.renledex.dpcreditooriginacion.GuaranteeActivity
import com.renledex.dpcreditooriginacion.LaborDataActivity
import com.renledex.dpcreditooriginacion.PersonalReferenceActivity
import com.renledex.dpcreditooriginacion.ProcessCreditHistoryActivity
import com.renledex.dpcreditooriginacion.ProcessCurpActivity
import com.renledex.dpcreditooriginacion.ProcessIneActivity
import com.renledex.dpcreditooriginacion.ProcessPldActivity
import com.renledex.dpcreditooriginacion.ProcessSignActivity
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.StagesActivity
import com.renledex.dpcreditooriginacion.TransactionalProfileActivity
import com.renledex.dpcreditooriginacion.databinding.ActivityCouponApplicationBinding

class CouponApplicationActivity : AbstractActivity<CouponApplicationViewModel, ActivityCouponApplicationBinding>(CouponApplicationViewModel::class.java, ActivityCouponApplicationBinding::class.java) {

    /**
     * Backing lists given to the spinner adapters; the reason and product observers build fresh
     * lists for the adapters instead of filling these.
     */
    private val fileTypeData = ArrayList<FileTypeItem>()
    private val financialProductData = ArrayList<FinantialProductItem>()
    private val cancellationReasonData = ArrayList<CancellationReasonItem>()
    /**
     * Lateinit adapters are assigned in setUpSpinners. Any dialog or observer that touches them
     * first would throw UninitializedPropertyAccessException.
     */
    private lateinit var fileTypeAdapter: SpinnerAdapter<FileTypeItem>
    private lateinit var financialProductAdapter: SpinnerAdapter<FinantialProductItem>
    private lateinit var cancellationReasonAdapter: SpinnerAdapter<CancellationReasonItem>
    private val identityAdapter = IdentityProcessesAdapter()
    private val profilingAdapter = ProfilingAdapter()
    /**
     * Stays 0 when the intent carries no "idApplication" extra, and 0 is then sent in every
     * request.
     */
    var idApplication: Int = 0
    /**
     * Copied from the p05 process on each application load and passed on to the questionnaire
     * screen. It stays null until a load contains p05, and it keeps its old value if a later load
     * lacks p05.
     */
    private var canRegisterProfilingQuest: Boolean? = null
    /**
     * Holds the applicant's mobile number, and housePhone the landline. Both are overwritten on
     * every application load.
     */
    var phoneNumber: String? = null
    var housePhone: String? = null
    private var extension: String? = null
    /**
     * Registered when the activity is constructed, which the Activity Result API requires to
     * happen before the activity is started. Only RESULT_OK refreshes the application; a cancelled
     * or back-pressed sub-screen leaves the screen as it was.
     */
    private val processForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.application(token, idApplication)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the refresh layout to the base class, which presumably stops its spinner. This
        // happens before the first load starts.
        swipeRefresh = binding.swipeRefresh
        idApplication = intent.getIntExtra("idApplication", 0)
        // The requests start here, but their results reach the screen only through the observers
        // set up by the base class.
        setUpServices()
        setUpSpinners()
        binding.rvComplements.adapter = identityAdapter
        binding.rvProcesses.adapter = profilingAdapter
    }

    private fun setUpServices() {
        viewModel.application(token, idApplication)
        viewModel.cancellationReason(token)
    }

    /**
     * A null number shows one toast. A number of exactly 10 characters is dialed straight away:
     * "5512345678" calls, while "+525512345678" (13 characters) shows the invalid-phone toast. No
     * other format check is made. ACTION_CALL places the call without a confirmation screen and
     * needs the CALL_PHONE permission.
     */
    fun setUpCallApplicant(phone: String?) {
        if (phone == null) {
            Toast.makeText(this, R.string.phone_not_avaible, Toast.LENGTH_SHORT).show()
        } else {
            if (phone.toString().length == 10) {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                startActivity(intent)
            } else {
                Toast.makeText(this, R.string.invalid_phone, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun setupListeners() {
        // Only IdentityProcessesItem clicks are acted on; any other item type the adapter reports
        // is ignored.
        identityAdapter.setOnItemClickListener {
            when (it) {
                is IdentityProcessesItem -> {
                    identity(it)
                }
            }
        }

        // A pull-to-refresh reloads both the application and the cancellation reasons.
        binding.swipeRefresh.setOnRefreshListener {
            setUpServices()
        }

        binding.bnv.setOnItemSelectedListener { menu ->
            when (menu.itemId) {
                R.id.forward -> {
                    setUpForward()
                    true
                }

                R.id.backward -> {
                    setUpBackward()
                    true
                }

                R.id.call -> {
                    // The extension is shown in the dialog. A true choice dials the mobile
                    // (phoneNumber) and a false choice dials the landline (housePhone).
                    dialog.dialogCall(extension) { set ->
                        if (set) {
                            setUpCallApplicant(phoneNumber)
                        } else {
                            setUpCallApplicant(housePhone)
                        }
                    }
                    true
                }

                // Authorize sends the same forward request as forward; only its title changes, set
                // by the application observer.
                R.id.authorize -> {
                    setUpForward()
                    true
                }

                R.id.activate -> {
                    setUpActivate()
                    true
                }

                else -> false
            }
        }

        binding.applicationHeader.ivCancel.setOnClickListener {
            // A reason is picked from the cancellation spinner, then a confirmation question is
            // shown. The delete request is sent with that reason's id only after both steps.
            dialog.cancelLoan(cancellationReasonAdapter) { id ->
                dialog.questionDialog(getString(R.string.delete_loan)) {
                    viewModel.deleteApplication(token, idApplication, id)
                }
            }
        }

        binding.applicationHeader.ivComment.setOnClickListener {
            // Comments are started without a result, so returning from them does not reload this
            // screen.
            val intent = Intent(this, CommentsActivity::class.java)
            intent.putExtra("idApplication", idApplication)
            startActivity(intent)
            startAnimation()
        }

        profilingAdapter.setOnItemClickListener {
            when (it) {
                is ProfilingProcessItem -> {
                    // Items whose canRegister is false or null ignore the click, except the
                    // questionnaire (p05), which then opens to be read. Codes are matched
                    // against string resources, and an unmatched code does nothing.
                    if (it.canRegister == true || it.code == getString(R.string.p05profilingQuest)) {
                        when (it.code) {
                            getString(R.string.p01credithistory) -> {
                                val status = it.status
                                val intent = Intent(this, ProcessCreditHistoryActivity::class.java)
                                intent.putExtra("idApplication", idApplication)
                                processForResult.launch(intent)
                                startAnimation()
                            }

                            getString(R.string.p02curp) -> {
                                val intent = Intent(this, ProcessCurpActivity::class.java)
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

                            getString(R.string.p04ine) -> {
                                val intent = Intent(this, ProcessIneActivity::class.java)
                                intent.putExtra("idApplication", idApplication)
                                processForResult.launch(intent)
                                startAnimation()
                            }

                            getString(R.string.p05profilingQuest) -> {
                                val intent = Intent(this, ProfilingQuestActivity::class.java)
                                intent.putExtra("idApplication", idApplication)
                                intent.putExtra(
                                    "canRegisterProfilingQuest", canRegisterProfilingQuest
                                )
                                processForResult.launch(intent)
                                startAnimation()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the item's code, compared with string resources; a code that matches none does
     * nothing. These screens use startActivity rather than processForResult, so unlike the
     * profiling screens their return does not trigger a reload.
     */
    private fun identity(item: IdentityProcessesItem) {
        when (item.code) {
            getString(R.string.c01processsign) -> {
                val intent = Intent(this, ProcessSignActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                startActivity(intent)
                startAnimation()
            }

            // Opens a picker instead of a screen. It uses financialProductAdapter, whose list is
            // loaded only when the application's complements include this same code.
            getString(R.string.c02financialproduct) -> {
                dialog.financialProduct(financialProductAdapter) { it ->
                    val request = FinancialProductRequest(idApplication, it)
                    // The chosen product is saved. Its response observer then reloads everything
                    // through setUpServices.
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
     * Each adapter labels an item with its name. A null name is shown as the text "null", because
     * toString on a null value returns that.
     */
    private fun setUpSpinners() {
        val context = this
        fileTypeAdapter = SpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, fileTypeData) {
            it.name.toString()
        }
        financialProductAdapter = SpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, financialProductData) {
            it.name.toString()
        }


        cancellationReasonAdapter = SpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, cancellationReasonData) {
            it.name.toString()
        }
    }

    override fun setUpObservers() {
        // Runs on every application load: on creation, after a swipe refresh, after a product is
        // saved, and after a profiling screen returns OK.
        viewModel.applicationResponse.observe(this) { response ->
            response.result?.let { result ->
                binding.applicationHeader.tvStage.text = result.stage
                binding.applicationHeader.tvUsername.text = result.fullName
                binding.applicationHeader.tvIdApplication.text = result.idApplication.toString()
                binding.applicationHeader.tvBranch.text = result.branch.toString()
                binding.applicationHeader.tvCreditType.text = result.creditType.toString()
                binding.applicationHeader.tvAddress.text = result.address.toString()

                val forward = binding.bnv.menu.findItem(R.id.forward)
                val authorize = binding.bnv.menu.findItem(R.id.authorize)
                val activate = binding.bnv.menu.findItem(R.id.activate)
                val call = binding.bnv.menu.findItem(R.id.call)
                val backward = binding.bnv.menu.findItem(R.id.backward)

                // The divider is shown first and hidden if either list arrives empty. A list that
                // is null leaves the divider as it is.
                binding.lnDividerLine.visibility = View.VISIBLE

                result.complements?.let { list ->
                    for(element in result.complements) {
                        if(element.code.equals(getString(R.string.c02financialproduct))){
                            // One product request is sent for each complement with this code, so
                            // the product picker is refreshed alongside the application.
                            viewModel.finantialProduct(token, idApplication)
                        }
                    }

                    if(list.isEmpty()) binding.lnDividerLine.visibility = View.GONE
                    identityAdapter.dataList = list
                }

                result.processes?.let { list ->
                    for(element in result.processes) {
                        if(element.code.equals(getString(R.string.p05profilingQuest))){
                            // When several processes share the p05 code, the last one in the list
                            // wins.
                            canRegisterProfilingQuest = element.canRegister
                        }
                    }

                    if(list.isEmpty()) binding.lnDividerLine.visibility = View.GONE
                    profilingAdapter.dataList = list
                }

                // Forward, authorize and activate are reset on every load so that only the button
                // chosen below is left showing.
                forward.isVisible = false
                authorize.isVisible = false
                activate.isVisible = false


                // The first true flag wins, in this order. For example, if canFormalize and
                // canActivate are both true, authorize is shown with the formalization title.
                // canActivate still sends a forward request through authorize, while only
                // canDoActivate shows the activate button, which sends an activate request.
                when {
                    result.canAuthorize -> {
                        authorize.isVisible = true
                        authorize.title = getString(R.string.send_authorization)
                    }

                    result.canFormalize -> {
                        authorize.isVisible = true
                        authorize.title = getString(R.string.send_formalization)
                    }
                    result.canActivate -> {
                        authorize.isVisible = true
                        authorize.title = getString(R.string.send_activation)
                    }
                    result.canDoActivate -> {
                        activate.isVisible = true
                    }
                    else -> forward.isVisible = true
                }

                // This runs after the choice above, so it overrides it. Forward and activate are
                // hidden again, but an authorize button chosen above stays visible.
                if(result.canNotifyApplicant){
                    forward.isVisible = false
                    activate.isVisible = false
                    backward.isVisible = false
                    call.isVisible = true
                }

                // The application keeps the mobile in cellNumber and the house phone in
                // phoneNumber, as the application form sends them.
                phoneNumber = result.cellNumber
                housePhone = result.phoneNumber
                extension = result.extension


            }
        }

        // Forward, backward and activate all finish the same way. finishAffinity closes this
        // activity and those below it in the task, so the stages screen becomes the root and Back
        // cannot return to this application.
        viewModel.forwardResponse.observe(this) {
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
            startActivity(Intent(this, StagesActivity::class.java))
            finishAffinity()
        }

        viewModel.backwardResponse.observe(this) {
            Toast.makeText(this, it.result.toString(), Toast.LENGTH_LONG).show()
            startActivity(Intent(this, StagesActivity::class.java))
            finishAffinity()
        }

        viewModel.cancellationReasonResponse.observe(this) { response ->
            response.result?.let { result ->
                cancellationReasonAdapter.notifyDataSetInvalidated()
                val list = arrayListOf<CancellationReasonItem>()
                list.addAll(result)
                list.add(0, CancellationReasonItem(0, getString(R.string.select_option)))
                cancellationReasonAdapter.dataset = list
                cancellationReasonAdapter.notifyDataSetChanged()
            }
        }

        viewModel.financialProductResponse.observe(this) { response ->
            response.result?.let { result ->
                financialProductAdapter.notifyDataSetInvalidated()
                val list = arrayListOf<FinantialProductItem>()
                list.addAll(result)
                // Same placeholder scheme as the reasons: id 0 marks that no product has been
                // picked.
                list.add(0, FinantialProductItem(0, getString(R.string.select_option)))
                financialProductAdapter.dataset = list
                financialProductAdapter.notifyDataSetChanged()
            }
        }

        viewModel.setFinancialProductResponse.observe(this) { response ->
            Toast.makeText(this, response.result.toString(), Toast.LENGTH_LONG).show()
            setUpServices()
        }

        viewModel.activateResponse.observe(this) { response ->
            Toast.makeText(this, response.result.toString(), Toast.LENGTH_LONG).show()
            startActivity(Intent(this, StagesActivity::class.java))
            finishAffinity()
        }

        // Unlike the other stage-change observers, a null result here does nothing, so the screen
        // stays open.
        viewModel.deleteApplicationResponse.observe(this) { response ->
            response.result?.let { result ->
                Toast.makeText(this, result.toString(), Toast.LENGTH_SHORT).show()
                startActivity(Intent(this, StagesActivity::class.java))
                finishAffinity()
            }
        }
        // Called last, so any observers the base class adds are registered after this screen's
        // own.
        super.setUpObservers()
    }

    /**
     * overridePendingTransition affects only the transition just requested, so every call comes
     * directly after a startActivity or launch.
     */
    private fun startAnimation() {
        overridePendingTransition(
            R.animator.fade_in, R.animator.fade_out
        )
    }

    private fun setUpForward() {
        // The dialog collects a note, and the forward request is sent only once the dialog's
        // callback supplies it. Its result arrives in forwardResponse.
        dialog.changeStageDialog { note ->
            viewModel.forward(token, idApplication, note)
        }
    }

    private fun setUpBackward() {
        dialog.changeStageDialog() { note ->
            viewModel.backward(token, idApplication, note)
        }
    }

    private fun setUpActivate() {
        // Unlike forward and backward, activate sends the id and note wrapped in one request
        // object. Its result arrives in activateResponse.
        dialog.changeStageDialog() { note ->
            val request = ApplicationProcessRequest(idApplication, note)
            viewModel.activate(token, request)
        }
    }

}
