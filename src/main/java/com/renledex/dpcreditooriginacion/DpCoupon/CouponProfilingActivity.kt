/*
 * Android screen that shows one credit application's header, its profiling steps and its
 * complement steps, and sends each tapped step to the screen that handles it. The application id
 * comes from the launching intent. Every reload calls viewModel.application, and the
 * applicationResponse observer uses the result to fill the header, both lists, the evaluate gate
 * and the questionnaire flag. When the complements include the financial product step, a second
 * request fills the product spinner adapter, and a dialog saves the choice and triggers another
 * reload. Profiling screens are launched for a result and reload on RESULT_OK, while complement
 * screens rely on the reload in onResume.
 */
package com.renledex.dpcreditooriginacion.DpCoupon

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.renledex.dpcreditooriginacion.AbstractActivity
import com.renledex.dpcreditooriginacion.Adapter.IdentityProcessesAdapter
import com.renledex.dpcreditooriginacion.Adapter.ProfilingAdapter
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.FileTypeItem
import com.renledex.dpcreditooriginacion.Api.Item.FinantialProductItem
import com.renledex.dpcreditooriginacion.Api.Item.IdentityProcessesItem
import com.renledex.dpcreditooriginacion.Api.Item.ProfilingProcessItem
import com.renledex.dpcreditooriginacion.Api.Request.FinancialProductRequest
import com.renledex.dpcreditooriginacion.ApplicationFileActivity
import com.renledex.dpcreditooriginacion.DpCoupon.CouponViewModel.CouponProfilingViewModel
import com.renledex.dpcreditooriginacion.EvaluateActivity
import com.renledex.dpcreditooriginacion.GuaranteeActivity
import com.renledex.dpcreditooriginacion.LaborDataActivity
import com.renledex.dpcreditooriginacion.PersonalReferenceActivity
import com.renledex.dpcreditooriginacion.ProcessCreditHistoryActivity
import com.renledex.dpcreditooriginacion.ProcessCurpActivity
import com.renledex.dpcreditooriginacion.ProcessIneActivity
import com.renledex.dpcreditooriginacion.ProcessPldActivity
import com.renledex.dpcreditooriginacion.ProcessSignActivity
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.TransactionalProfileActivity
import com.renledex.dpcreditooriginacion.databinding.ActivityCouponProfilingBinding

/**
 * Shows the profiling and complement steps of the application whose id arrives in the intent, and
 * gates evaluation on the backend's canEvaluate flag.
 */
class CouponProfilingActivity: AbstractActivity<CouponProfilingViewModel, ActivityCouponProfilingBinding>(CouponProfilingViewModel::class.java, ActivityCouponProfilingBinding::class.java) {

    private var idFileType = 0
    /**
     * Stays 0 when the launching intent has no "idApplication" extra, and is sent with every
     * request and child screen.
     */
    private var idApplication = 0

    private var fileTypeAdapter: SpinnerAdapter<FileTypeItem>? = null
    private var fileTypeData: ArrayList<FileTypeItem> = ArrayList()

    private var profilingAdapter = ProfilingAdapter()
    private var identityAdapter = IdentityProcessesAdapter()

    private var financialProductData: ArrayList<FinantialProductItem> = ArrayList()
    /**
     * Assigned in setUpSpinner from onCreate, and must be set before a product response arrives or
     * the product dialog opens, otherwise the lateinit access throws.
     */
    private lateinit var financialProductAdapter: SpinnerAdapter<FinantialProductItem>

    /**
     * Stays false until an application response arrives, so a tap before the first load shows the
     * error dialog.
     */
    private var canEvaluate = false
    /**
     * Stays null until a response lists the p05 questionnaire, and holds that entry's canRegister
     * value for the questionnaire screen.
     */
    private var canRegisterProfilingQuest : Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.applicationHeader.ivComment.visibility = View.GONE
        // Must run before onResume triggers setUpServices so the first request uses the real id.
        getExtras()
        // Creates financialProductAdapter, which the product observer and dialog need.
        setUpSpinner()

        binding.rvProcesses.adapter = profilingAdapter
        binding.rvComplements.adapter = identityAdapter

    }

    private fun setUpSpinner() {


        fileTypeAdapter = SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            fileTypeData, { it.name.toString() })

        financialProductAdapter = SpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            financialProductData, { it.name.toString() })
    }


    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
    }


    private fun setUpServices() {
        // Single reload path, called from onResume, from swipe refresh and after a financial
        // product is saved.
        viewModel.application(token, idApplication)
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            setUpServices()
        }

        binding.btnEvaluate.setOnClickListener {

            // Reflects the last loaded response, not live server state.
            if (canEvaluate) {
                val screen = Intent(this, EvaluateActivity::class.java)
                screen.putExtra("idApplication", idApplication)
                startActivity(screen)
                // Closes this screen so the user doesn't come back to it after evaluation.
                finish()
                // overridePendingTransition affects the transition just requested, so it has to
                // follow startActivity and finish.
                setupAnimator()

            } else {
                dialog.dialogError(getString(R.string.necessary_complete_process))
            }
        }

        // Profiling

        profilingAdapter.setOnItemClickListener { item ->
            // The questionnaire (p05) also opens when it can't be registered, to be read.
            if (item is ProfilingProcessItem && (item.canRegister == true || item.code == getString(R.string.p05profilingQuest))) {

                // Codes are matched against string resources, and an unmatched code does nothing.
                when(item.code) {
                    getString(R.string.p02curp) -> {
                        val screen = Intent(this, ProcessCurpActivity::class.java)
                        screen.putExtra("idApplication", idApplication)
                        // Launched for a result so processForResult can reload the application
                        // when the step reports RESULT_OK.
                        processForResult.launch(screen)
                        setupAnimator()
                    }


                    getString(R.string.p04ine) -> {
                        val screen = Intent(this, ProcessIneActivity::class.java)
                        screen.putExtra("idApplication", idApplication)
                        processForResult.launch(screen)
                        setupAnimator()
                    }

                    getString(R.string.p03pld) -> {
                        val screen = Intent(this, ProcessPldActivity::class.java)
                        screen.putExtra("idApplication", idApplication)
                        processForResult.launch(screen)
                        setupAnimator()
                    }

                    getString(R.string.p01credithistory) -> {
                        val screen = Intent(this, ProcessCreditHistoryActivity::class.java)
                        screen.putExtra("idApplication", idApplication)
                        processForResult.launch(screen)
                        setupAnimator()
                    }

                    getString(R.string.p05profilingQuest) -> {
                        val screen = Intent(this, ProfilingQuestActivity::class.java)
                        screen.putExtra("idApplication", idApplication)
                        // Forwards the flag from the last response, which can be null if no
                        // questionnaire entry was listed.
                        screen.putExtra("canRegisterProfilingQuest", canRegisterProfilingQuest)
                        processForResult.launch(screen)
                        setupAnimator()
                    }
                }
            }
        }


        // Identity

        identityAdapter.setOnItemClickListener { item ->
            if (item is IdentityProcessesItem) {

                identity(item)

            }
        }

    }

    override fun setUpObservers() {

        // Fires after a financial product is saved, showing the server's result text and then
        // reloading so the lists reflect the change.
        viewModel.setFinancialProductResponse.observe(this){ response ->

            Toast.makeText(this, response.result.toString(), Toast.LENGTH_LONG).show()
            // notificar que se inserto

            setUpServices()
        }

        viewModel.applicationResponse.observe(this){ response ->

            response.result?.let{

                binding.applicationHeader.tvStage.text = it.stage
                binding.applicationHeader.tvUsername.text = it.fullName
                binding.applicationHeader.tvIdApplication.text = it.idApplication.toString()
                binding.applicationHeader.tvBranch.text = it.branch.toString()
                binding.applicationHeader.tvCreditType.text = it.creditType.toString()
                binding.applicationHeader.tvAddress.text = it.address.toString()

                canEvaluate = it.canEvaluate

                // The divider is shown first and then hidden if either list comes back empty, e.g.
                // three processes and no complements hides it.
                binding.lnDividerLine.isVisible = true

                it.processes?.let{ data ->

                    if (data.isEmpty()){
                        binding.lnDividerLine.isVisible = false
                    }

                    profilingAdapter.dataList = data

                    // If several entries share the questionnaire code, the last one sets the flag.
                    for (item in data){
                        if (item.code.equals(getString(R.string.p05profilingQuest))){
                           canRegisterProfilingQuest = item.canRegister
                        }
                    }


                }

                it.complements?.let{data ->

                    for (item in data){
                        // The product list is requested on every reload that includes this
                        // complement, once per matching entry.
                        if (item.code.equals(getString(R.string.c02financialproduct))){
                            viewModel.finantialProduct(token, idApplication)
                        }
                    }

                    identityAdapter.dataList = data
                    if (data.isEmpty()){
                        binding.lnDividerLine.isVisible = false
                    }
                }
            }


        }


        viewModel.financialProductResponse.observe(this){ response ->
            response.result?.let{
                // Invalidated before the dataset is swapped so the spinner drops views bound to
                // the old list.
                financialProductAdapter.notifyDataSetInvalidated()

                //Agregue una opcion con el valor de 0 para que se muestre la palabra selecione una opcion.
                val financialProductList = ArrayList(it)

                // Placeholder with id 0 at index 0, so two products from the server give three
                // rows with the prompt first.
                financialProductList.add(0, FinantialProductItem(0, getString(R.string.select_option)))

                // Works on a copy made from the response, so the observed list itself is not
                // modified.
                financialProductAdapter.dataset = financialProductList
                financialProductAdapter.notifyDataSetChanged()

            }
        }


        super.setUpObservers()
    }


    private fun setupAnimator() {
        // Replaces the default activity transition with fade animators for every screen this
        // activity opens.
        overridePendingTransition(
            R.animator.fade_in, R.animator.fade_out
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which also refreshes after returning from complement screens
        // started without a result.
        setUpServices()
    }

    /**
     * Routes a tapped complement by code; the financial product step opens a dialog instead of a
     * screen.
     */
    private fun identity(item: IdentityProcessesItem) {
        when(item.code) {

            getString(R.string.c01processsign) -> {
                val screen = Intent(this, ProcessSignActivity::class.java)
                screen.putExtra("idApplication", idApplication)
                startActivity(screen)
                setupAnimator()
            }


            getString(R.string.c02financialproduct) -> {

                // The dialog uses the adapter filled by the product observer and returns the
                // chosen product id.
                dialog.financialProduct(financialProductAdapter){ idFinancialProduct ->

                    val requestFinancialProduct = FinancialProductRequest(idApplication, idFinancialProduct)
                    // Its response is handled by the setFinancialProductResponse observer, which
                    // reloads the application.
                    viewModel.setFinancialProduct(token, requestFinancialProduct)


                }


            }

            getString(R.string.c03labordata) -> {
                val screen = Intent(this, LaborDataActivity::class.java)
                screen.putExtra("idApplication", idApplication)
                startActivity(screen)
                setupAnimator()
            }

            getString(R.string.c04personalreferences) -> {
                val screen = Intent(this, PersonalReferenceActivity::class.java)
                screen.putExtra("idApplication", idApplication)
                startActivity(screen)
                setupAnimator()
            }

            getString(R.string.c05guarantees) -> {
                val screen = Intent(this, GuaranteeActivity::class.java)
                screen.putExtra("idApplication", idApplication)
                startActivity(screen)
                setupAnimator()
            }

            getString(R.string.c06transactionprofile) -> {
                val screen = Intent(this, TransactionalProfileActivity::class.java)
                screen.putExtra("idApplication", idApplication)
                startActivity(screen)
                setupAnimator()
            }

            getString(R.string.c007files) -> {
                val screen = Intent(this, ApplicationFileActivity::class.java)
                screen.putExtra("idApplication", idApplication)
                startActivity(screen)
                setupAnimator()
            }
        }
    }


    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as registerForActivityResult requires; onResume reloads as well.
     */
    private val processForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == RESULT_OK){
            viewModel.application(token, idApplication)
        }
    }
}
