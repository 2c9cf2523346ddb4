/*
 * Lists loan applications in a RecyclerView backed by one ApplicationAdapter and opens
 * ApplicationActivity for a tapped entry. Data arrives through the view model's
 * activationsResponse LiveData, whose result replaces the adapter's list, while the base fragment
 * runs the listener and observer setup.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renledex.dpcreditooriginacion.Adapter.ApplicationAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentActivationBinding

class ActivationFragment: AbstractFragment<MainViewModel, FragmentActivationBinding>(MainViewModel::class.java, FragmentActivationBinding::class.java) {

    var adapter: ApplicationAdapter = ApplicationAdapter()

    override fun setUpListener() {
        // Pulling to refresh triggers no reload here.
        binding.swipeRefresh.setOnRefreshListener {

        }
        // Only ApplicationItem entries with a non-null idApplication start ApplicationActivity;
        // other items and null ids do nothing.
        adapter.setOnItemClickListener {
            when (it) {
                is ApplicationItem -> {
                    it.idApplication?.let { applicationId ->
                        val activity = Intent(context, ApplicationActivity::class.java)
                        activity.putExtra("idApplication", applicationId)
                        startActivity(activity)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwipeRefresh(binding.swipeRefresh)
        binding.rv.adapter = adapter
    }

    override fun setUpObservers() {
        viewModel.activationsResponse.observe(viewLifecycleOwner){
            it.result?.let{
                // A null result keeps the current list; otherwise the whole list is swapped.
                adapter.dataList = it
            }
        }
        super.setUpObservers()
    }
}
