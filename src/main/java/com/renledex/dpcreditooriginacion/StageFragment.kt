/*
 * Shows a stage list through a StageAdapter held for the fragment's whole lifetime.
 * Swipe-to-refresh asks MainViewModel.stage for new data, passing the token and a null second
 * argument.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle
import android.view.View

import com.renledex.dpcreditooriginacion.Adapter.StageAdapter
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentStageBinding

class StageFragment : AbstractFragment<MainViewModel, FragmentStageBinding>(MainViewModel::class.java, FragmentStageBinding::class.java) {

    val adapter: StageAdapter = StageAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwipeRefresh(binding.swipeRefresh)
        binding.rv.adapter = adapter
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // view goes away to stop the RecyclerView from keeping a reference to it.
        binding.rv.adapter = null
        super.onDestroyView()
    }

    override fun setUpListener() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.stage(getToken(), null)
        }
    }

}
