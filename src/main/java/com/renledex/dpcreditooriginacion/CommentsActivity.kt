/*
 * Shows the comments for one application in a list: on creation it reads the application id from
 * the intent, asks the view model for that application's comments with token, and attaches a
 * single adapter. Pulling to refresh repeats the same request, and each response with a non-null
 * result replaces the adapter's whole list.
 */
package com.renledex.dpcreditooriginacion

import android.os.Bundle

import com.renledex.dpcreditooriginacion.Adapter.CommentAdapter
import com.renledex.dpcreditooriginacion.ViewModel.CommentsViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityCommentsBinding

class CommentsActivity : AbstractActivity<CommentsViewModel,ActivityCommentsBinding>(CommentsViewModel::class.java,ActivityCommentsBinding::class.java) {

    private var idApplication: Int = 0
    private val adapter = CommentAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonToolbar.topAppBar.title = getString(R.string.commentary)

        getExtras()
        getServices()
        setUpAdapter()
    }

    private fun getExtras(){
        // A missing extra falls back to 0, and that 0 is still sent to the view model as the id.
        idApplication = intent.getIntExtra("idApplication",0)
    }

    private fun getServices(){
        viewModel.getComment(token,idApplication)
    }

    private fun setUpAdapter() {
        binding.rv.adapter = adapter
    }


    override fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            getServices()
        }
    }

    override fun setUpObservers() {
        super.setUpObservers()
        viewModel.commentResponse.observe(this){
            it.result?.let {list ->
                adapter.dataList = list
            }
        }
    }
}
