/*
 * Shows the guarantees attached to one application in a pull-to-refresh list, loading them through
 * the view model with the inherited token and the application id taken from the launching intent.
 * The list reloads on create, on every resume, on pull-to-refresh, after a delete response, and
 * when the form or detail screen returns RESULT_OK. Swiping a row left opens a confirmation
 * dialog: confirming asks the view model to delete that guarantee, the other path reloads the
 * list. Observers push loaded rows into the adapter and attach the swipe handler once data has
 * arrived.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renledex.dpcreditooriginacion.Adapter.GuaranteeAdapter
import com.renledex.dpcreditooriginacion.Adapter.SwipeAdapter
import com.renledex.dpcreditooriginacion.Api.Item.GuaranteeItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.ViewModel.GuaranteeViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityGuaranteeBinding

class GuaranteeActivity : AbstractActivity<GuaranteeViewModel, ActivityGuaranteeBinding>
    (GuaranteeViewModel::class.java, ActivityGuaranteeBinding::class.java) {

    /**
     * Falls back to 0 when the intent has no "idApplication" extra; every load, new-guarantee
     * launch and detail launch sends this value.
     */
    private var idApplication: Int = 0
    private var adapter = GuaranteeAdapter()

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity starts; both launched screens report back here, and only RESULT_OK triggers a
     * reload.
     */
    private val guaranteeResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK){
            viewModel.getGuarantees(token, idApplication)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val swipeRefresh = this.binding.swipeRefresh
        this.swipeRefresh = swipeRefresh

        binding.commonToolbar.topAppBar.title = getString(R.string.guarantees)
        // Read before getGuarantees below so the first request carries the received id instead of
        // the default 0.
        idApplication = intent.getIntExtra("idApplication", 0)


        binding.rv.adapter = adapter
        getGuarantees()
    }

    fun getGuarantees(){
        viewModel.getGuarantees(token, idApplication)
    }

    override fun setupListeners() {


        binding.swipeRefresh.setOnRefreshListener {
           viewModel.getGuarantees(token, idApplication)
        }

        binding.btnNew.setOnClickListener {
            val intent = Intent(this, GuaranteeFormActivity::class.java)
            intent.putExtra("idApplication", idApplication)
            guaranteeResult.launch(intent)
        }

        // Only GuaranteeItem rows open the detail screen; any other ItemInterface type falls
        // through the when and nothing happens.
        adapter.setOnItemClickListener { item ->
            when (item) {
                is GuaranteeItem -> {
                    val intent = Intent(this, GuaranteeDetail::class.java)
                    intent.putExtra("idApplication", idApplication)
                    intent.putExtra("idGuarantee", item.idGuarantee)
                    guaranteeResult.launch(intent)
                }
            }
        }
    }

    override fun setUpObservers() {
        viewModel.guaranteeResponse.observe(this, Observer { response ->
            val guarantees = response.result
            // A null result leaves the current list in place. Repeated attachToRecyclerView calls
            // with the same RecyclerView are ignored by ItemTouchHelper, so attaching on every
            // load is harmless.
            guarantees?.let {
                adapter.dataList = it
                touchHelper.attachToRecyclerView(binding.rv)
            }
        })
        viewModel.deleteGuaranteeResponse.observe(this, Observer { response ->
            val result = response.result
            // The non-null result text is shown as a toast and the list is reloaded so the deleted
            // row disappears.
            result?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                getGuarantees()
            }
        })
        super.setUpObservers()
    }

    private val swipeItem = object : SwipeAdapter() {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Only left swipes are handled; any other direction does nothing here.
            if(direction == ItemTouchHelper.LEFT) {
                val item = adapter.getItem(viewHolder.absoluteAdapterPosition)
                val message = getString(R.string.delete_guarantee)
                // The second callback reloads the list so a row swiped away but not deleted is
                // drawn again.
                dialog.deleteGuaranteeDialog(message , { deleteCoupon(item) } , {getGuarantees()})
            }
        }
    }



    /**
     * Declared after swipeItem because property initializers run in declaration order; placed
     * earlier, it would receive swipeItem before it was set.
     */
    private val touchHelper = ItemTouchHelper(swipeItem)

    public fun deleteCoupon(c: ItemInterface){

        // Only a GuaranteeItem with a non-null idGuarantee reaches deleteGuarantee; other items
        // are skipped silently.
        when(c){
            is GuaranteeItem ->{
                var idGuarantee = c.idGuarantee
                idGuarantee?.let {
                    val idCoupon = it.toInt()
                    viewModel.deleteGuarantee(token, idGuarantee)
                }
            }
        }
    }

    override fun onResume() {
        // Also reloads after a launched screen finishes without RESULT_OK, since onResume runs
        // whenever the activity returns to the foreground.
        getGuarantees()
        super.onResume()
    }
}
