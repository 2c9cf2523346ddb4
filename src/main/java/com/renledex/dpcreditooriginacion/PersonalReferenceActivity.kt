/*
 * Lists the personal references of one application, chosen by the idApplication extra, and lets
 * the user add, edit and disable them. Every load goes through getPersonalReferences, which asks
 * the view model for the list; the personalReferencesResponse observer then replaces the adapter's
 * data. Adding opens PersonalReferenceFormActivity through a result launcher, editing opens it
 * with the reference id, and a left swipe asks for confirmation before disabling. Loads happen on
 * create, on each resume, on pull-to-refresh, after a successful form result, after a disable and
 * after a cancelled swipe.
 */
package com.renledex.dpcreditooriginacion

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renledex.dpcreditooriginacion.Adapter.PersonalReferenceAdapter
import com.renledex.dpcreditooriginacion.Adapter.SwipeAdapter
import com.renledex.dpcreditooriginacion.Api.Item.PersonalReferenceItem
import com.renledex.dpcreditooriginacion.Utils.idCreditTypeCreditCard
import com.renledex.dpcreditooriginacion.ViewModel.PersonalReferenceViewModel
import com.renledex.dpcreditooriginacion.databinding.ActivityPersonalReferenceBinding

class PersonalReferenceActivity : AbstractActivity<PersonalReferenceViewModel, ActivityPersonalReferenceBinding>(
    PersonalReferenceViewModel::class.java,
    ActivityPersonalReferenceBinding::class.java
) {
    /**
     * Stays 0 when the launching intent has no idApplication extra; getExtras reads it before the
     * first load.
     */
    private var idApplication: Int = 0
    private var adapter: PersonalReferenceAdapter = PersonalReferenceAdapter()
    /**
     * Registered as a field so that it exists before the activity starts. Only a RESULT_OK from
     * the form triggers a reload.
     */
    private val personalReferenceResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            getPersonalReferences()
        }
    }
    private val swipeItem = object : SwipeAdapter() {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Only left swipes are handled, and the row is looked up by its adapter position at
            // the moment of the swipe.
            if (direction == ItemTouchHelper.LEFT) {
                val position = viewHolder.absoluteAdapterPosition
                val item = adapter.getItem(position)

                dialog.deleteGuaranteeDialog(
                    getString(R.string.disable_personal_reference),
                    {
                        // On confirm, rows that are not PersonalReferenceItem, or that have a null
                        // id, are ignored.
                        if (item is PersonalReferenceItem) {
                            item.idPersonalReference?.let {
                                viewModel.disablePersonalReference(token, it)
                            }
                        }
                    },
                    {
                        // Reload so the swiped row comes back
                        getPersonalReferences()
                    }
                )
            }
        }
    }
    /**
     * Built from swipeItem at construction and attached to the list in setUpAdapter.
     */
    private val touchHelper = ItemTouchHelper(swipeItem)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.commonToolbar.topAppBar.title = getString(R.string.personal_references)

        getExtras()
        setUpAdapter()
        getPersonalReferences()
    }

    /**
     * Reloading on every resume picks up edits saved in the form opened by an item click, which
     * uses startActivity and returns no result.
     */
    override fun onResume() {
        getPersonalReferences()
        super.onResume()
    }

    private fun getExtras() {
        idApplication = intent.getIntExtra("idApplication", 0)
    }

    fun getPersonalReferences() {
        viewModel.getPersonalReferences(token, idApplication)
    }

    private fun setUpAdapter() {
        binding.rv.adapter = adapter
        touchHelper.attachToRecyclerView(binding.rv)
    }

    override fun setupListeners() {
        with(binding) {
            swipeRefresh.setOnRefreshListener {
                getPersonalReferences()
            }

            btnNew.setOnClickListener {
                val intent = Intent(this@PersonalReferenceActivity, PersonalReferenceFormActivity::class.java)
                intent.putExtra("idApplication", idApplication)
                personalReferenceResult.launch(intent)
            }
        }

        adapter.setOnItemClickListener {
            if (it is PersonalReferenceItem) {
                // Local copies give stable values for the null check and the comparison.
                val creditType = creditType
                val idCreditTypeCreditCard = idCreditTypeCreditCard

                // Editing is blocked only for the credit-card credit type. With
                // idCreditTypeCreditCard "5" and creditType 5 the click does nothing, while a null
                // idCreditTypeCreditCard always opens the form.
                if (idCreditTypeCreditCard == null || creditType != idCreditTypeCreditCard.toInt()) {
                    val intent = Intent(this@PersonalReferenceActivity, PersonalReferenceFormActivity::class.java)

                    intent.putExtra("idApplication", idApplication)
                    intent.putExtra("idPersonalReference", it.idPersonalReference)

                    startActivity(intent)
                }
            }
        }
    }

    override fun setUpObservers() {
        with(viewModel) {
            personalReferencesResponse.observe(this@PersonalReferenceActivity) {
                it.result?.let {
                    // The whole list is replaced, and a null result keeps the current rows.
                    adapter.dataList = it
                }
            }

            disablePersonalReferenceResponse.observe(this@PersonalReferenceActivity) {
                it.result?.let {
                    Toast.makeText(this@PersonalReferenceActivity, it, Toast.LENGTH_SHORT).show()

                    // Reloads the list once the disable call reports a result.
                    getPersonalReferences()
                }
            }
        }

        super.setUpObservers()
    }
}
