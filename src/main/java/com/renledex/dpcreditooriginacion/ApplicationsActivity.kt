/*
 * Shows one list of credit applications, rejected, activated or cancelled, picked by the
 * "comesFrom" extra and split into a credit card tab and a coupon tab. onCreate reads the extras,
 * sets the toolbar title, attaches the adapter and loads the credit card list. Tab changes and
 * swipe refresh call the same loaders with the other credit type id. The view model answers
 * through three LiveData responses, and every one of them writes into the same adapter.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.renledex.dpcreditooriginacion.Adapter.ApplicationAdapter
import com.renledex.dpcreditooriginacion.Adapter.CancelledApplicationAdapter
import com.renledex.dpcreditooriginacion.Adapter.RejectedRequestAdapter
import com.renledex.dpcreditooriginacion.ViewModel.ApplicationsViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityApplicationsBinding

class ApplicationsActivity: AbstractActivity<ApplicationsViewModel, ActivityApplicationsBinding>(
    ApplicationsViewModel::class.java, ActivityApplicationsBinding::class.java
) {

    // Each list has the adapter that draws its own item.
    private val adapter by lazy {
        // The lazy adapter reads comesFrom on first use, so it must not be touched before onCreate
        // sets it, or it falls back to ApplicationAdapter; "activated" also gets
        // ApplicationAdapter.
        when (comesFrom) {
            "rejected" -> RejectedRequestAdapter()
            "cancelled" -> CancelledApplicationAdapter()
            else -> ApplicationAdapter()
        }
    }
    private var comesFrom: String? = null
    private var idCreditTypeCouponSend = 0
    private var idCreditTypeCreditCardSend = 0
    /**
     * 1 means the credit card tab is in view and 2 the coupon tab; swipe refresh uses it to reload
     * the tab being shown.
     */
    private var optionSelected = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        comesFrom = intent.getStringExtra("comesFrom")
        // A missing extra defaults to 0, and that 0 is then sent as the credit type id.
        idCreditTypeCouponSend = intent.getIntExtra("idCreditTypeCoupon", 0)
        idCreditTypeCreditCardSend = intent.getIntExtra("idCreditTypeCreditCard", 0)

        // An unknown or missing comesFrom leaves the toolbar title unchanged, and the loaders then
        // send no request.
        when (comesFrom) {
            "rejected" -> {
                binding.commonToolbar.topAppBar.setTitle(R.string.rejected)
            }
            "activated" -> {
                binding.commonToolbar.topAppBar.setTitle(R.string.activated)
            }
            "cancelled" -> {
                binding.commonToolbar.topAppBar.setTitle(R.string.cancelled)
            }
        }
        binding.rv.adapter = adapter
        // The first load is for credit cards, matching the starting optionSelected of 1.
        getCreditCardApplications()
    }

    /**
     * Asks the view model for the list that matches comesFrom, filtered by the credit card type
     * id; the data comes back through the observers, not as a return value.
     */
    private fun getCreditCardApplications(){
        when (comesFrom) {
            "rejected" -> {
                viewModel.rejectedRequest(token, idCreditTypeCreditCardSend)
            }
            "activated" -> {
                viewModel.activatedApplication(token, idCreditTypeCreditCardSend)
            }
            "cancelled" -> {
                viewModel.cancelledApplications(token, idCreditTypeCreditCardSend)
            }
        }
    }

    /**
     * Same dispatch as getCreditCardApplications, but with the coupon type id.
     */
    private fun getCouponApplications(){
        when (comesFrom) {
            "rejected" -> {
                viewModel.rejectedRequest(token, idCreditTypeCouponSend)
            }
            "activated" -> {
                viewModel.activatedApplication(token, idCreditTypeCouponSend)
            }
            "cancelled" -> {
                viewModel.cancelledApplications(token, idCreditTypeCouponSend)
            }
        }
    }

    override fun setupListeners() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                if (optionSelected == 1) {
                    getCreditCardApplications()
                } else {
                    getCouponApplications()
                }
            }

            tlForm.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 is credit cards and 1 is coupons; any other position, or a null
                    // tab, changes nothing.
                    val isCoupon = tab?.position
                    if (isCoupon == 0) {
                        getCreditCardApplications()
                        optionSelected = 1
                    } else if (isCoupon == 1) {
                        getCouponApplications()
                        optionSelected = 2
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    override fun setUpObservers() {
        super.setUpObservers()
        viewModel.apply {
            cancelledApplicationsResponse.observe(this@ApplicationsActivity) {
                // A null response or result keeps the current list.
                it?.result?.let { d -> adapter.dataList = d }
            }

            rejectedRequestResponse.observe(this@ApplicationsActivity) {
                it?.result?.let { d -> adapter.dataList = d }
            }

            activatedApplicationResponse.observe(this@ApplicationsActivity) {
                it?.result?.let { d -> adapter.dataList = d }
            }

        }

    }

}
