/*
 * Lists cancelled applications from the shared MainViewModel's cancelledApplicationsResponse in a
 * CancelledApplicationAdapter. It reuses the FragmentFormalizationBinding layout for its swipe
 * refresh and RecyclerView, and this fragment's observer is registered before the base class's
 * own.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.view.View

import com.renledex.dpcreditooriginacion.Adapter.CancelledApplicationAdapter
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentFormalizationBinding

class CancelledApplicationFragment: AbstractFragment<MainViewModel, FragmentFormalizationBinding>(
    MainViewModel::class.java, FragmentFormalizationBinding::class.java) {
    var adapter = CancelledApplicationAdapter()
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

        adapter.setOnItemClickListener {

        }
    }
    override fun setUpObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; a null result
        // keeps the current rows.
        viewModel.cancelledApplicationsResponse.observe(viewLifecycleOwner){
            it.result?.let { d -> adapter.dataList = d }
        }

        super.setUpObservers()
    }
}
