/*
 * Shows the authorizations in the shared MainViewModel's authorizationsResponse as a list you can
 * swipe to refresh, and opens ApplicationActivity for a tapped row, passing its id as
 * "idApplication". The adapter is attached once the view is created. The observer is tied to the
 * view's lifecycle and is registered before the base class sets up its own observers.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renledex.dpcreditooriginacion.Adapter.ApplicationAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentAuthorizationBinding

class AuthorizationFragment: AbstractFragment<MainViewModel, FragmentAuthorizationBinding>(
    MainViewModel::class.java, FragmentAuthorizationBinding::class.java) {

    var adapter = ApplicationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwipeRefresh(binding.swipeRefresh)
        binding.rv.adapter = adapter
    }

    override fun setUpListener() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {

            }
        }

        // Rows that are not ApplicationItem, or that have a null idApplication, open nothing.
        adapter.setOnItemClickListener { applicationItem ->
            if (applicationItem is ApplicationItem)
                applicationItem.idApplication?.let {
                    val intent = Intent(context, ApplicationActivity::class.java)
                    intent.putExtra("idApplication", it)
                    startActivity(intent)
                }
        }
    }

    override fun setUpObservers() {
        viewModel.apply {
            authorizationsResponse.observe(viewLifecycleOwner){
                // A null result leaves the list on screen untouched.
                it.result?.let { d -> adapter.dataList = d }
            }
        }

        super.setUpObservers()
    }
}
