/*
 * Shows the credit profiles for one application, sends the profile the user taps for evaluation,
 * and moves on when the evaluation succeeds. The id from the intent is used for the first load,
 * for pull-to-refresh and in every evaluation request. A successful evaluation shows its message,
 * then opens the next screen for the product type and closes this one. The toolbar navigation icon
 * and the back key both go back to the profiling screen for that product type instead of just
 * popping this activity.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import com.google.android.material.appbar.MaterialToolbar
import com.renledex.dpcreditooriginacion.Adapter.CreditProfileAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CreditProfileItem
import com.renledex.dpcreditooriginacion.Api.Request.EvaluateRequest
import com.renledex.dpcreditooriginacion.DpCoupon.CouponApplicationActivity
import com.renledex.dpcreditooriginacion.DpCoupon.CouponProfilingActivity
import com.renledex.dpcreditooriginacion.ViewModel.EvaluateViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityEvaluateBinding

class EvaluateActivity : AbstractActivity<EvaluateViewModel, ActivityEvaluateBinding>(EvaluateViewModel::class.java, ActivityEvaluateBinding::class.java) {

    private var idApplication: Int = 0
    private val adapter = CreditProfileAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeRefresh = binding.swipeRefresh
        binding.commonToolbar.topAppBar.title = getString(R.string.credit_profile)

        // Defaults to 0 when no "idApplication" extra is present.
        idApplication = intent.getIntExtra("idApplication", 0)

        binding.rv.adapter = adapter

        // Initial load; the refresh listener repeats the same call.
        viewModel.evaluate(token, idApplication)
    }

    override fun setUpObservers() {
        viewModel.creditProfileResponse.observe(this) { response ->
            response.result?.let { adapter.dataList = it }
        }
        viewModel.evaluateResponse.observe(this) { response ->
            response.result?.let {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                // Non-credit-card products go on to the coupon application screen and credit cards
                // go to ApplicationActivity; finish removes this screen from the back stack either
                // way.
                if (!isProductCreditCard) {
                    val intent = Intent(this, CouponApplicationActivity::class.java)
                    intent.putExtra("idApplication", idApplication)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, ApplicationActivity::class.java)
                    intent.putExtra("idApplication", idApplication)
                    startActivity(intent)
                    finish()
                }

            }
        }
        super.setUpObservers()
    }

    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.evaluate(token, idApplication)
        }

        adapter.setOnItemClickListener { item ->
            if (item is CreditProfileItem) {
                // The request pairs the tapped profile's id with this screen's application id.
                val request = EvaluateRequest(
                    idCreditProfile = item.idCreditProfile,
                    idApplication = idApplication
                )
                viewModel.setEvaluate(token, request)
            }
        }

        findViewById<MaterialToolbar>(R.id.topAppBar)?.setNavigationOnClickListener {
            // The profiling screen is chosen by product type, the reverse of the forward
            // navigation above.
            val intent = if(isProductCreditCard) {
                Intent(this, ProfilingActivity::class.java)
            } else {
                Intent(this, CouponProfilingActivity::class.java)
            }
            intent.putExtra("idApplication", idApplication)
            startActivity(intent)
            finish()
            // Called after finish so the fade is used instead of the default transition.
            setupAnimator()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = if(isProductCreditCard) {
                Intent(this, ProfilingActivity::class.java)
            } else {
                Intent(this, CouponProfilingActivity::class.java)
            }
            intent.putExtra("idApplication", idApplication)
            startActivity(intent)
            finish()
            setupAnimator()
            // Returning true stops the default back handling, so only the explicit navigation
            // above runs.
            return true
        }
        // Keys other than back get the default behavior.
        return super.onKeyDown(keyCode, event)
    }

    private fun setupAnimator() {
        overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
    }

}
