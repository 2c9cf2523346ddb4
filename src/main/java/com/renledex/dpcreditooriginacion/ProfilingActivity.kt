/*
 * Shows one loan application with its required processes and complementary steps, and lets the
 * user edit the applicant's phone number and email. setUpServices asks the view model for the
 * application and the cancellation reasons, and it runs on every onResume, on swipe refresh and
 * after most save responses. The observers fill the header, the edit fields and both lists, and
 * store canEvaluate. Tapping an item opens the matching screen or dialog, and the screen reloads
 * when it comes back. initEdit and initProcess switch between the process layout and the edit
 * layout by toggling view visibility.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.renledex.dpcreditooriginacion.Adapter.IdentityProcessesAdapter
import com.renledex.dpcreditooriginacion.Adapter.ProfilingAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CancellationReasonItem
import com.renledex.dpcreditooriginacion.Api.Item.FinantialProductItem
import com.renledex.dpcreditooriginacion.Api.Item.IdentityProcessesItem
import com.renledex.dpcreditooriginacion.Api.Item.ProfilingProcessItem
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.Api.Request.UpdateApplicationRequest
import com.renledex.dpcreditooriginacion.ViewModel.ProfilingViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityProfilingBinding

/**
 * binding, viewModel, token and dialog are not declared here and come from AbstractActivity, which
 * receives the view model and binding classes through the constructor.
 */
class ProfilingActivity : AbstractActivity<ProfilingViewModel, ActivityProfilingBinding>(
    ProfilingViewModel::class.java,
    ActivityProfilingBinding::class.java
) {

    /**
     * Read from the launching intent's "idApplication" extra, with 0 if the extra is missing. The
     * same id is passed to every child screen and every view model request.
     */
    var idApplication = 0
    /**
     * lateinit: assigned in setUpSpinners during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var financialProductAdapter: SpinnerAdapter<FinantialProductItem>
    /**
     * Passed as the initial data of financialProductAdapter; the financial product observer later
     * gives the adapter a new list instead of filling this one.
     */
    private val financialProductData = arrayListOf<FinantialProductItem>()
    private val profilingAdapter = ProfilingAdapter()
    private val identityAdapter = IdentityProcessesAdapter()
    private lateinit var cancellationReasonAdapter : SpinnerAdapter<CancellationReasonItem>
    private val cancellationReasonData = ArrayList<CancellationReasonItem>()
    /**
     * Stays false until an application response arrives, then mirrors result.canEvaluate; only the
     * evaluate button reads it.
     */
    private var canEvaluate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.applicationHeader.ivComment.visibility = View.GONE
        // Must be read before any request is made, because setUpServices and every click handler
        // use it.
        idApplication = intent.getIntExtra("idApplication",0)
        onRestrictCopyAndPaste()
        // Starts in process mode: the edit form, the save button and the back arrow are hidden.
        initProcess()
        setUpSpinners()
        binding.rvProcesses.adapter = profilingAdapter
        binding.rvComplements.adapter = identityAdapter
    }

    /**
     * Called from onResume, swipe refresh, the set-financial-product observer and the
     * create-process observers, so returning from any child screen reloads the header and lists.
     */
    private fun setUpServices() {
        viewModel.application(token,idApplication)
        viewModel.cancellationReason(token)
    }

    override fun setupListeners() {

        binding.swipeRefresh.setOnRefreshListener{
            setUpServices()
        }

        binding.btnEvaluate.setOnClickListener {
            // canEvaluate reflects the last application response, so a stale value holds until the
            // next reload.
            if(canEvaluate){
                val intent = Intent(this,EvaluateActivity::class.java)
                intent.putExtra("idApplication",idApplication)
                startActivity(intent)
                // finish removes this screen from the back stack; setupAnimator runs after
                // startActivity and finish so the fade applies to this transition.
                finish()
                setupAnimator()
            }else{
                dialog.dialogError("Para poder evaluar es necesario completar los procesos")
            }

        }

        binding.applicationHeader.ivCancel.setOnClickListener {
            // Two steps: cancelLoan lets the user pick a reason from cancellationReasonAdapter and
            // returns its id, then a yes/no question must be confirmed before deleteApplication is
            // sent.
            dialog.cancelLoan(cancellationReasonAdapter){ idCancellation ->
                dialog.questionDialog(getString(R.string.delete_loan)){
                    viewModel.deleteApplication(
                        token,
                        idApplication,
                        idCancellation
                    )
                }
            }
        }

        binding.applicationHeader.ivEdit.setOnClickListener { initEdit() }

        // Leaving edit mode clears the field errors so they do not reappear when the form is
        // opened again.
        binding.applicationHeader.tvTextEdit.setOnClickListener { initProcess(); clearErrors() }

        binding.applicationHeader.ivBack.setOnClickListener { initProcess(); clearErrors() }

        binding.btnSave.setOnClickListener {

            // The checks run in order and stop at the first failure, which gets focus and an
            // error: phone length, confirm length, phone match, email format, confirm email
            // format, email match. For example, 5512345678 and 5512345679 both pass the length
            // check but fail the match, so the error goes on the confirm field. Length is only a
            // minimum, so 11 digits also pass.
            if (binding.tietPhoneNumber.text!!.length < 10) {
                binding.tietPhoneNumber.requestFocus()
                binding.tietPhoneNumber.error = getString(R.string.incomplete_phone_number)
            } else if (binding.tietConfirmPhoneNumber.text!!.length < 10) {
                binding.tietConfirmPhoneNumber.requestFocus()
                binding.tietConfirmPhoneNumber.error = getString(R.string.incomplete_phone_number)
            } else if (binding.tietPhoneNumber.text.toString() != binding.tietConfirmPhoneNumber.text.toString()) {
                binding.tietConfirmPhoneNumber.requestFocus()
                binding.tietConfirmPhoneNumber.error = getString(R.string.phone_dont_match)
            } else if (!emailValidator(binding.tietEmail.text.toString())) {
                binding.tietEmail.requestFocus()
                binding.tietEmail.error = getString(R.string.invalid_email)
            } else if (!emailValidator(binding.tietConfirmEmail.text.toString())) {
                binding.tietConfirmEmail.requestFocus()
                binding.tietConfirmEmail.error = getString(R.string.invalid_email)
            } else if (binding.tietEmail.text.toString() != binding.tietConfirmEmail.text.toString()) {
                binding.tietConfirmEmail.requestFocus()
                binding.tietConfirmEmail.error = getString(R.string.email_dont_match)
            } else {
                // Only phoneNumber and email are set on the request; the confirm fields are just
                // compared and are never sent.
                val request = UpdateApplicationRequest()
                request.phoneNumber = binding.tietPhoneNumber.text.toString()
                request.email = binding.tietEmail.text.toString()
              viewModel.updateApplication(
                  token,
                  idApplication,
                  request
              )
            }
        }

        // A process opens only when canRegister is exactly true; null or false does nothing. Codes
        // are compared with string resources, and a code that matches none of them is ignored.
        // Each screen is launched through processForResult, so the application reloads when it
        // returns RESULT_OK.
        profilingAdapter.setOnItemClickListener {
            when(it) {
                is ProfilingProcessItem -> {
                    if (it.canRegister == true){
                        when {
                            it.code.equals(getString(R.string.p02curp)) -> {
                                val intent = Intent(this,ProcessCurpActivity::class.java)
                                intent.putExtra("idApplication",idApplication)
                                processForResult.launch(intent)
                                setupAnimator()
                            }
                            it.code.equals(getString(R.string.p04ine)) -> {
                                val intent = Intent(this,ProcessIneActivity::class.java)
                                intent.putExtra("idApplication",idApplication)
                                processForResult.launch(intent)
                                setupAnimator()
                            }
                            it.code.equals(getString(R.string.p03pld)) -> {
                                val intent = Intent(this,ProcessPldActivity::class.java)
                                intent.putExtra("idApplication",idApplication)
                                processForResult.launch(intent)
                                setupAnimator()
                            }
                            it.code.equals(getString(R.string.p01credithistory)) -> {
                                val intent = Intent(this, ProcessCreditHistoryActivity::class.java)
                                intent.putExtra("idApplication",idApplication)
                                processForResult.launch(intent)
                                setupAnimator()
                            }
                        }
                    }
                }
            }
        }

        // Complement items are handled by identity; any other item type is ignored.
        identityAdapter.setOnItemClickListener {
            when(it) {
                is IdentityProcessesItem -> identity(it)
            }
        }

    }

    override fun setUpObservers() {

        // A response with a null result leaves the screen unchanged.
        viewModel.applicationResponse.observe(this){ success ->
            success.result?.let { result ->

                binding.applicationHeader.tvStage.text = result.stage
                binding.applicationHeader.tvUsername.text = result.fullName
                binding.applicationHeader.tvIdApplication.text = result.idApplication.toString()
                binding.applicationHeader.tvBranch.text = result.branch.toString()
                binding.applicationHeader.tvCreditType.text = result.creditType.toString()
                binding.applicationHeader.tvAddress.text = result.address.toString()

                canEvaluate = result.canEvaluate

                // Both the field and its confirmation get the same stored value, so the match
                // checks pass until the user edits one of them.
                binding.tietPhoneNumber.setText(result.phoneNumber)
                binding.tietConfirmPhoneNumber.setText(result.phoneNumber)
                binding.tietEmail.setText(result.email)
                binding.tietConfirmEmail.setText(result.email)

                // The divider follows the process list here, but the complements block below can
                // hide it again.
                result.processes?.let{
                    profilingAdapter.dataList = it
                    if (it.isEmpty())
                        binding.lnDividerLine.visibility = View.GONE
                    else
                        binding.lnDividerLine.visibility = View.VISIBLE
                }

                result.complements?.let {
                    // Each complement whose code is the financial product code triggers a
                    // financial product request to fill the spinner. A duplicate entry triggers
                    // one request per match.
                    for (item in it) {
                        if (item.code.equals(getString(R.string.c02financialproduct)))
                            viewModel.finantialProduct(token,idApplication)
                    }

                    // Only hides the divider, never shows it. With three processes and no
                    // complements the divider ends up hidden.
                    if (it.isEmpty())
                        binding.lnDividerLine.visibility = View.GONE

                    identityAdapter.dataList = it
                }


            }
        }

        // The toast shows result.toString(), so a null result appears as "null". The reload then
        // refreshes the complement list.
        viewModel.setFinancialProductResponse.observe(this) { success ->
            Toast.makeText(this,success.result.toString(),
                Toast.LENGTH_LONG).show()
            setUpServices()
        }

        viewModel.cancellationReasonResponse.observe(this){ success ->
            success.result?.let {
                // A new list is built on every response, with a placeholder of id 0 at position 0.
                // Repeated responses therefore never stack placeholders; ten reasons give eleven
                // entries.
                cancellationReasonAdapter.notifyDataSetInvalidated()
                val list = arrayListOf<CancellationReasonItem>()
                list.addAll(it)
                list.add(0,CancellationReasonItem(0,getString(R.string.select_option)))
                cancellationReasonAdapter.dataset = list
                cancellationReasonAdapter.notifyDataSetChanged()
            }
        }

        viewModel.financialProductResponse.observe(this){ success ->
            success.result?.let {
                // Same scheme as the cancellation reasons: position 0 is the "select option"
                // placeholder with id 0.
                financialProductAdapter.notifyDataSetInvalidated()
                val list = arrayListOf<FinantialProductItem>()
                list.addAll(it)
                list.add(0,FinantialProductItem(0,getString(R.string.select_option)))
                financialProductAdapter.dataset = list
                financialProductAdapter.notifyDataSetChanged()
            }
        }

        // Any non-null result reloads the application so the process list shows the new state.
        viewModel.createProcessCurpResponse.observe(this){ success ->
            success.result?.let {
                setUpServices()
            }
        }

        viewModel.createProcessCreditHistoryResponse.observe(this){ success ->
            success.result?.let {
                setUpServices()
            }
        }

        viewModel.createProcessPldResponse.observe(this){ success ->
            success.result?.let {
                setUpServices()
            }
        }

        // finishAffinity closes this screen and the activities below it in the task, so
        // MainActivity becomes the only one the user can return to.
        viewModel.deleteApplicationResponse.observe(this){ success ->
            success.result?.let {
                Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
        }

        viewModel.updateApplicationResponse.observe(this){ success ->
            success.result?.let {
                Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
            }
        }

        // super runs last, after this screen's observers are registered.
        super.setUpObservers()
    }

    private fun setUpSpinners() {
        // Each label is name.toString(), so an item with a null name shows "null".
        financialProductAdapter = SpinnerAdapter(this,android.R.layout.simple_spinner_dropdown_item,financialProductData){ it.name.toString() }
        cancellationReasonAdapter = SpinnerAdapter(this,android.R.layout.simple_spinner_dropdown_item,cancellationReasonData){ it.name.toString() }
    }

    // Consuming the long click keeps the copy/paste menu from showing
    private fun onRestrictCopyAndPaste() {

        binding.tietEmail.setOnLongClickListener {
            return@setOnLongClickListener true
        }

        binding.tietConfirmEmail.setOnLongClickListener {
            return@setOnLongClickListener true
        }

        binding.tietPhoneNumber.setOnLongClickListener {
            return@setOnLongClickListener true
        }

        binding.tietConfirmPhoneNumber.setOnLongClickListener {
            return@setOnLongClickListener true
        }
    }

    /**
     * Edit mode hides the process layout, the cancel and edit icons and the evaluate button, and
     * shows the form, the back controls and save. initProcess is its exact mirror.
     */
    private fun initEdit(){
        binding.clProcess.visibility = View.GONE
        binding.clEdit.visibility = View.VISIBLE
        binding.applicationHeader.ivCancel.visibility = View.GONE
        binding.applicationHeader.ivEdit.visibility = View.GONE
        binding.applicationHeader.ivBack.visibility = View.VISIBLE
        binding.applicationHeader.tvTextEdit.visibility = View.VISIBLE
        binding.btnSave.visibility = View.VISIBLE
        binding.btnEvaluate.visibility = View.GONE
    }

    private fun initProcess(){
        binding.clProcess.visibility = View.VISIBLE
        binding.clEdit.visibility = View.GONE
        binding.applicationHeader.ivCancel.visibility = View.VISIBLE
        binding.applicationHeader.ivEdit.visibility = View.VISIBLE
        binding.applicationHeader.ivBack.visibility = View.GONE
        binding.applicationHeader.tvTextEdit.visibility = View.GONE
        binding.btnSave.visibility = View.GONE
        binding.btnEvaluate.visibility = View.VISIBLE
    }

    /**
     * Clears the error on all four fields so that stale validation messages are not kept.
     */
    private fun clearErrors() {
        binding.tietEmail.error = null
        binding.tietPhoneNumber.error = null
        binding.tietConfirmEmail.error = null
        binding.tietConfirmPhoneNumber.error = null
    }

    /**
     * overridePendingTransition affects the startActivity or finish call just made, so it must run
     * right after them.
     */
    private fun setupAnimator(){
        overridePendingTransition(
            R.animator.fade_in,
            R.animator.fade_out
        )
    }

    private fun emailValidator(email: String): Boolean {
        if (email.isNullOrBlank()) {
            return false
        }
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return true
        }
        return false
    }

    /**
     * Unlike the processes, these screens start with startActivity, not for a result, so their
     * changes show up through the reload in onResume. The financial product code opens a dialog
     * instead; the chosen id goes into a FinancialProductRequest. A code that matches none is
     * ignored.
     */
    private fun identity(item : IdentityProcessesItem){
        when {
            item.code.equals(getString(R.string.c01processsign)) -> {
                val intent = Intent(this,ProcessSignActivity::class.java)
                intent.putExtra("idApplication",idApplication)
                startActivity(intent)
                setupAnimator()
            }
            item.code.equals(getString(R.string.c02financialproduct)) -> {
                dialog.financialProduct(financialProductAdapter) { idFinantialProduct ->
                    val request = FinancialProductRequest(idApplication, idFinantialProduct)
                    viewModel.setFinancialProduct(token, request)
                }
            }
            item.code.equals(getString(R.string.c03labordata)) -> {
                val intent = Intent(this,LaborDataActivity::class.java)
                intent.putExtra("idApplication",idApplication)
                startActivity(intent)
                setupAnimator()
            }
            item.code.equals(getString(R.string.c04personalreferences)) -> {
                val intent = Intent(this,PersonalReferenceActivity::class.java)
                intent.putExtra("idApplication",idApplication)
                startActivity(intent)
                setupAnimator()
            }
            item.code.equals(getString(R.string.c05guarantees)) -> {
                val intent = Intent(this,GuaranteeActivity::class.java)
                intent.putExtra("idApplication",idApplication)
                startActivity(intent)
                setupAnimator()
            }
            item.code.equals(getString(R.string.c06transactionprofile)) -> {
                val intent = Intent(this,TransactionalProfileActivity::class.java)
                intent.putExtra("idApplication",idApplication)
                startActivity(intent)
                setupAnimator()
            }
            item.code.equals(getString(R.string.c007files)) -> {
                val intent = Intent(this,ApplicationFileActivity::class.java)
                intent.putExtra("idApplication",idApplication)
                startActivity(intent)
                setupAnimator()
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before onCreate, as the Activity Result
     * API requires. On RESULT_OK it reloads only the application, not the cancellation reasons.
     */
    private val processForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ success ->
        if(success.resultCode == RESULT_OK ){
            viewModel.application(token, idApplication)
        }
    }

    /**
     * Runs on the first show and on every return from another screen, so the data is fetched each
     * time this screen comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setUpServices()
    }

}
