/*
 * Lists the applications in formalization in a RecyclerView and opens an application when one is
 * tapped. MainViewModel's formalizationsResponse supplies the rows, and the observer replaces the
 * adapter's data on each non-null result. A click opens ApplicationActivity with the item's
 * idApplication.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renledex.dpcreditooriginacion.Adapter.ApplicationAdapter
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.renledex.dpcreditooriginacion.Fragment.AbstractFragment
import com.renledex.dpcreditooriginacion.ViewModel.MainViewModel
import com.renledex.dpcreditooriginacion.databinding.FragmentFormalizationBinding

class FormalizationFragment : AbstractFragment<MainViewModel, FragmentFormalizationBinding>(
    MainViewModel::class.java,
    FragmentFormalizationBinding::class.java
) {
    /**
     * Created with the fragment and attached in onViewCreated, so the observer can assign data
     * before or after the view exists.
     */
    var adapter: ApplicationAdapter = ApplicationAdapter()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwipeRefresh(binding.swipeRefresh)
        binding.rv.adapter = adapter
    }

    override fun setUpListener() {
        with(binding) {
            // The refresh listener itself does nothing
            swipeRefresh.setOnRefreshListener {
            }
        }

        with(adapter) {
            // A click is ignored unless the item is an ApplicationItem with a non-null
            // idApplication.
            setOnItemClickListener {
                if (it is ApplicationItem) {
                    it.idApplication?.let {
                        val intent = Intent(context, ApplicationActivity::class.java)
                        intent.putExtra("idApplication", it)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun setUpObservers() {
        // Tied to viewLifecycleOwner so the observer stops with the view; a null result leaves the
        // current list unchanged.
        viewModel.formalizationsResponse.observe(viewLifecycleOwner) { response ->
            response.result?.let {
                adapter.dataList = it
            }
        }

        super.setUpObservers()
    }
}
