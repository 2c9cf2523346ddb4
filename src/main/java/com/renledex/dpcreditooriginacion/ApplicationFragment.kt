/*
 * Shows the applications in the shared MainViewModel's applicationResponse as a list you can swipe
 * to refresh, and opens ApplicationActivity for a tapped row. The adapter is attached to the
 * RecyclerView once the view exists. Taps send the row's id under the "idApplication" extra, and
 * each new response replaces the adapter's data.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renledex.dpcreditooriginacion.Adapter.ApplicationAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.renledex.dpcreditooriginacion.Api.Item.StageItem
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentApplicationBinding

class ApplicationFragment: AbstractFragment<MainViewModel, FragmentApplicationBinding>(
    MainViewModel::class.java, FragmentApplicationBinding::class.java) {

    private var adapter = ApplicationAdapter()
    lateinit var stageItem: StageItem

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

        // Only ApplicationItem rows with a non-null idApplication start the activity; any other
        // row type or a null id is ignored.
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
            applicationResponse.observe(viewLifecycleOwner){
                // A response whose result is null leaves the list as it was.
                it.result?.let { d -> adapter.dataList = d }
            }
        }

        super.setUpObservers()
    }
}
