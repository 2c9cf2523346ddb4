/*
 * Shows application counts for four fixed stages and a list of configurable stages, loaded through
 * StagesViewModel with token and creditType. onCreate sets up the toolbar, title and adapter, then
 * requests the stages, and a swipe refresh requests them again. The observer writes each fixed
 * stage's total to its text view and gives the dynamic list to StageAdapter. Tapping a fixed stage
 * card or a list item opens StageActivity with an isFrom code.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.renledex.dpcreditooriginacion.Adapter.StageAdapter
import com.renledex.dpcreditooriginacion.Api.Item.DynamicsStagesItem
import com.renledex.dpcreditooriginacion.ViewModel.StagesViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityStagesBinding
import java.io.Serializable

// Values sent to StageActivity as the "isFrom" extra
const val PROFILING = 1
const val AUTHORIZATION = 2
const val FORMALIZATION = 3
const val ACTIVATION = 4
const val CONFIGURABLE = 5

class StagesActivity : AbstractActivity<StagesViewModel, ActivityStagesBinding>(
    StagesViewModel::class.java,
    ActivityStagesBinding::class.java
) {

    /**
     * One adapter instance is shared by the RecyclerView, the item-click listener and the
     * observer, which replaces its dataList on each response.
     */
    private val adapter = StageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar()
        binding.commonToolbar.topAppBar.title = if(isProductCreditCard) getString(R.string.credit_card) else getString(R.string.coupon)
        binding.rvTdc.adapter = adapter
        getServices()
    }

    private fun getServices() {
        // Results come back through stageResponse, which setUpObservers observes.
        viewModel.stage(token, creditType)
    }

    /**
     * Each tap starts a new StageActivity carrying only the isFrom code, and this activity is not
     * finished.
     */
    private fun onClickedAction(constraintLayout: ConstraintLayout,isFrom: Int){
        constraintLayout.setOnClickListener{
            val intent = Intent(this, StageActivity::class.java)
            intent.putExtra("isFrom", isFrom)
            startActivity(intent)
        }
    }

    override fun setupListeners() {
        binding.apply {
            // Pull-to-refresh repeats the same stage request with the current token and
            // creditType.
            swipeRefresh.setOnRefreshListener{
                getServices()
            }
            onClickedAction(clProfiling, PROFILING)
            onClickedAction(clAuthorization, AUTHORIZATION)
            onClickedAction(clFormalization, FORMALIZATION)
            onClickedAction(clActivation, ACTIVATION)
            // List items that are not a DynamicsStagesItem are ignored.
            adapter.setOnItemClickListener { item ->
                if (item is DynamicsStagesItem) {
                    val intent = Intent(this@StagesActivity, StageActivity::class.java)
                    intent.putExtra("isFrom", CONFIGURABLE)
                    // The cast to Serializable? selects the putExtra overload that takes a
                    // nullable idStage.
                    intent.putExtra("idStage", item.idStage as Serializable?)
                    intent.putExtra("stageString", item.name)
                    startActivity(intent)
                }
            }
        }
    }

    override fun setUpObservers() {
        super.setUpObservers()
        viewModel.stageResponse.observe(this) {
            // A null result or fixed group leaves the current texts unchanged, and a null total
            // shows as the text "null", because toString on null returns that.
            it.result?.let { result ->
                result.fixed?.let { fixed ->
                    binding.apply {
                        tvProcessingApplications.text = fixed.profiling?.total.toString()
                        tvTdcAuthorizationApplications.text = fixed.authorization?.total.toString()
                        tvFormalizationApplications.text = fixed.formalization?.total.toString()
                        tvActivationApplications.text = fixed.activation?.total.toString()
                    }
                }
                // The adapter's data is replaced only when dynamics is present; otherwise the
                // earlier list stays.
                result.dynamics?.let { system ->
                    adapter.dataList = system
                }
            }
        }
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<MaterialToolbar>(R.id.topAppBar)
        // Without a topAppBar view in the layout, no navigation handler is set.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener {
                // MainActivity is started before this screen finishes, so Back does not return
                // here.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

}
