/*
 * Shows the rejected requests in a list inside a swipe-refresh layout. The adapter's data is
 * replaced each time rejectedRequestResponse delivers a non-null result.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.view.View
import com.renledex.dpcreditooriginacion.Adapter.RejectedRequestAdapter
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentRejectedBinding

class RejectedFragment :
    AbstractFragment<MainViewModel, FragmentRejectedBinding>(MainViewModel::class.java, FragmentRejectedBinding::class.java) {

    var adapter = RejectedRequestAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSwipeRefresh(binding.swipeRefresh)

        binding.rv.adapter = adapter

    }

    override fun setUpListener() {

        binding.swipeRefresh.setOnRefreshListener {
        }

    }


    override fun setUpObservers() {
        // Tying the observer to viewLifecycleOwner stops it when the view is destroyed, and a null
        // result keeps the current list.
        viewModel.rejectedRequestResponse.observe(viewLifecycleOwner) { response ->
            response.result?.let { result ->
                adapter.dataList = result
            }
        }
        super.setUpObservers()
    }
}
