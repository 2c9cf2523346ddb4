/*
 * Shows the applications in one stage and sends a tapped application to the screen for that step.
 * The extras read in onCreate pick the stage (isFrom), and getServices uses it to set the toolbar
 * title and request the matching list from StagesViewModel. Each of the five response LiveData
 * then replaces the adapter's data. Lists are fetched again on create, on resume, on
 * swipe-to-refresh and when a form launched through profilingResult returns RESULT_OK. In the
 * profiling stage, a bottom navigation bar also starts a new application by CURP, from a picked
 * image for OCR, or by manual entry.
 */
package com.renledex.dpcreditooriginacion

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.renledex.dpcreditooriginacion.Adapter.ApplicationAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.renledex.dpcreditooriginacion.DpCoupon.CouponApplicationActivity
import com.renledex.dpcreditooriginacion.DpCoupon.CouponProfilingActivity
import com.renledex.dpcreditooriginacion.ViewModel.StagesViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityStageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class StageActivity: AbstractActivity<StagesViewModel, ActivityStageBinding>(
    StagesViewModel::class.java,
    ActivityStageBinding::class.java
) {
    /**
     * Compared against PROFILING, AUTHORIZATION, FORMALIZATION, ACTIVATION and CONFIGURABLE; a
     * value matching none of them gets no title, no fetch and no item routing beyond the
     * canDoProcess check.
     */
    private var isFrom: Int = 0
    /**
     * Stage id sent with the applications request; it is used only for CONFIGURABLE.
     */
    private var idStage: Int = 0
    /**
     * A single adapter instance is kept for the activity; observers swap its dataList instead of
     * creating a new adapter.
     */
    private var adapter: ApplicationAdapter = ApplicationAdapter()
    /**
     * Toolbar title for CONFIGURABLE; a missing extra leaves it empty.
     */
    private var stageString: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras must be read first, because setUpNavigation and getServices both branch on
        // isFrom.
        getExtras()
        setUpNavigation()
        getServices()
        binding.rv.adapter = adapter
    }

    private fun getExtras(){
        isFrom = intent.getIntExtra("isFrom", 0)
        idStage = intent.getIntExtra("idStage", 0)
        stageString = intent.getStringExtra("stageString") ?: ""
    }

    private fun setUpNavigation(){
        // The bottom navigation for starting a new application appears only in the profiling list.
        if (isFrom == PROFILING){
            binding.bnv.visibility = View.VISIBLE
        }
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            getServices()
        }

        // Routing depends on both isFrom and isProductCreditCard. For example, a non-credit-card
        // item opens CouponApplicationActivity under AUTHORIZATION but CouponProfilingActivity
        // under PROFILING.
        adapter.setOnItemClickListener {
            // Items that are not ApplicationItem are ignored.
            if (it is ApplicationItem) {
                val idApplication = it.idApplication

                // Order matters. FORMALIZATION or ACTIVATION with a non-credit-card product, and
                // CONFIGURABLE, fall through to the canDoProcess check below.
                if (isFrom == PROFILING && !isProductCreditCard) {
                    val couponProfilingIntent = Intent(this, CouponProfilingActivity::class.java)
                    couponProfilingIntent.putExtra("idApplication", idApplication)
                    startActivity(couponProfilingIntent)
                }else if (isFrom == PROFILING && isProductCreditCard) {
                    val applicationIntent = Intent(this, ProfilingActivity::class.java)
                    applicationIntent.putExtra("idApplication", idApplication)
                    startActivity(applicationIntent)
                }else if (isFrom == AUTHORIZATION && isProductCreditCard) {
                    val applicationIntent = Intent(this, ApplicationActivity::class.java)
                    applicationIntent.putExtra("idApplication", idApplication)
                    startActivity(applicationIntent)
                }else if (isFrom == AUTHORIZATION && !isProductCreditCard) {
                    val couponApplicationIntent = Intent(this, CouponApplicationActivity::class.java)
                    couponApplicationIntent.putExtra("idApplication", idApplication)
                    startActivity(couponApplicationIntent)
                }else if (isFrom == FORMALIZATION && isProductCreditCard) {
                    val applicationIntent = Intent(this, ApplicationActivity::class.java)
                    applicationIntent.putExtra("idApplication", idApplication)
                    startActivity(applicationIntent)
                }else if (isFrom == ACTIVATION && isProductCreditCard) {
                    val applicationIntent = Intent(this, ApplicationActivity::class.java)
                    applicationIntent.putExtra("idApplication", idApplication)
                    startActivity(applicationIntent)
                }else if (it.canDoProcess == true){
                    if (isProductCreditCard) {
                        val applicationIntent = Intent(this, ApplicationActivity::class.java)
                        applicationIntent.putExtra("idApplication", idApplication)
                        startActivity(applicationIntent)
                    }else{
                        val couponApplicationIntent = Intent(this, CouponApplicationActivity::class.java)
                        couponApplicationIntent.putExtra("idApplication", idApplication)
                        startActivity(couponApplicationIntent)
                    }
                }
            }
        }

        binding.bnv.setOnItemSelectedListener {
            // One intent is built per selection; each branch adds its own extras, or none.
            val applicationFormIntent = Intent(this, ApplicationFormActivity::class.java)

            when (it.itemId) {
                R.id.curp -> {
                    // The form is launched only from the dialog's callback, once a CURP is
                    // supplied, but the item is reported as handled right away.
                    dialog.curp { curp ->
                        applicationFormIntent.putExtra("curp", curp)
                        profilingResult.launch(applicationFormIntent)
                    }
                    return@setOnItemSelectedListener true
                }

                R.id.ocr -> {
                    // No form is opened here; the OCR form is started from onResume once
                    // abstractFileUri is set.
                    imagePickerCropped()
                    return@setOnItemSelectedListener true
                }

                R.id.manual -> {
                    // Launched through profilingResult so the list reloads when the form returns
                    // RESULT_OK.
                    profilingResult.launch(applicationFormIntent)
                    return@setOnItemSelectedListener true
                }
            }

            // Returning false leaves unknown items unselected in the bar.
            return@setOnItemSelectedListener false
        }
    }

    override fun setUpObservers() {
        viewModel.profilingResponse.observe(this){
            // A null result keeps the current list instead of clearing it.
            it.result?.let { it1 -> adapter.dataList = it1 }
        }

        // All five observers write to the same adapter, so the last response to arrive decides
        // what is shown; getServices requests only the one matching isFrom.
        viewModel.applicationResponse.observe(this){
            it.result?.let { it1 -> adapter.dataList = it1 }
        }

        viewModel.authorizationsResponse.observe(this){
            it.result?.let { it1 -> adapter.dataList = it1 }
        }

        viewModel.formalizationsResponse.observe(this){
            it.result?.let { it1 -> adapter.dataList = it1 }
        }

        viewModel.activationsResponse.observe(this){
            it.result?.let { it1 -> adapter.dataList = it1 }
        }

        super.setUpObservers()
    }

    /**
     * Sets the toolbar title and fetches the list for the current isFrom. Only CONFIGURABLE uses
     * idStage and the stageString title from the extras.
     */
    private fun getServices() {
        when (isFrom) {
            PROFILING -> {
                binding.commonToolbar.topAppBar.title = getString(R.string.profiling)
                viewModel.profilings(token, creditType)
            }

            AUTHORIZATION -> {
                binding.commonToolbar.topAppBar.title = getString(R.string.authorization)
                viewModel.authorizations(token, creditType)
            }

            FORMALIZATION -> {
                binding.commonToolbar.topAppBar.title = getString(R.string.formalization)
                viewModel.formalizations(token, creditType)
            }

            ACTIVATION -> {
                binding.commonToolbar.topAppBar.title = getString(R.string.activation)
                viewModel.activations(token, creditType)
            }

            CONFIGURABLE -> {
                binding.commonToolbar.topAppBar.title = stageString
                viewModel.applications(token, idStage, creditType)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Any result other than RESULT_OK leaves the list as it
     * is.
     */
    internal val profilingResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getServices()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back to the front, including after screens opened
        // with plain startActivity, which bypass profilingResult.
        getServices()
        // abstractFileUri is cleared after use, so each picked image opens the OCR form once
        // rather than on every resume.
        abstractFileUri?.let {
            runBlocking {
                startOCR(it)
                abstractFileUri = null
            }
        }
    }

    private fun startOCR(uri: Uri?) {
        CoroutineScope(Dispatchers.IO).launch {
            val applicationFormIntent =
                Intent(this@StageActivity, ApplicationFormActivity::class.java)
            // Only the URI's path is passed, as the ocrPath extra; a null uri gives a null extra.
            applicationFormIntent.putExtra("ocrPath", uri?.path)
            startActivity(applicationFormIntent)
        }
    }
}
