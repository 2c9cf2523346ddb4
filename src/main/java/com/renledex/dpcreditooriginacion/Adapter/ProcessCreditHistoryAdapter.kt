/*
 * Renders each CreditHistoryDataItem as one credit-history row, with a tappable row and delete and
 * resend buttons. onCreateViewHolder inflates the row and wraps it in a ViewHolder.
 * onBindViewHolder calls that holder's bindView to fill the texts, then attaches click handlers
 * for the row, the resend button and the delete button. Every nullable field is written as empty
 * text, and every flag sets its view's visibility in both branches. This keeps a recycled row from
 * showing values left over from an earlier item. isCreditCard is fixed at construction and decides
 * whether the commercial-demand panels are touched at all.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.CreditHistoryDataItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.ItemProcessCreditHistoryBinding

class ProcessCreditHistoryAdapter(
    private val isCreditCard: Boolean
) : AbstractAdapter() {

    /**
     * Reassigned on every onCreateViewHolder call, so it only ever refers to the most recently
     * inflated row.
     */
    private lateinit var binding: ItemProcessCreditHistoryBinding
    /**
     * The no-op defaults let taps do nothing until a setter is called. The click lambdas read
     * these fields when tapped, not when bound, so setting a listener after binding still takes
     * effect.
     */
    private var deleteClickListener: (ItemInterface) -> Unit = {}
    private var resendClickListener: (ItemInterface) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemProcessCreditHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setOnDeleteClickListener(onClickListener: (ItemInterface) -> Unit) {
        deleteClickListener = onClickListener
    }

    fun setOnResendClickListener(onClickListener: (ItemInterface) -> Unit) {
        resendClickListener = onClickListener
    }

    /**
     * Handlers are set again on every bind because a recycled view still holds the handlers from
     * its previous item. Each lambda reads dataList with the position captured at bind time.
     */
    override fun onBindViewHolder(holder: AbstractAdapter.ViewHolder<*>, position: Int) {
        holder.bindView(dataList[position], position)
        holder.itemView.setOnClickListener {
            onClickListener.invoke(dataList[position])
        }

        // Buttons of the holder being bound, not of the last inflated item
        val itemBinding = ItemProcessCreditHistoryBinding.bind(holder.itemView)

        itemBinding.btnResend.setOnClickListener {
            resendClickListener.invoke(dataList[position])
        }

        itemBinding.btnDelete.setOnClickListener {
            deleteClickListener.invoke(dataList[position])
        }
    }

    /**
     * Declared inner so that bindView can read the adapter's isCreditCard.
     */
    inner class ViewHolder(
        private val itemBinding: ItemProcessCreditHistoryBinding
    ) : AbstractAdapter.ViewHolder<View>(itemBinding.root) {

        override fun bindView(item: ItemInterface, position: Int) {
            // Items of any other type are ignored, and the row's views keep their previous
            // contents.
            if (item is CreditHistoryDataItem) {
                with(itemView) {
                    itemBinding.tvIdCreditHistory.text = this.context.getString(
                        R.string.process_id_response,
                        item.idProcessCreditHistory.toString()
                    )

                    itemBinding.tvPhone.text = item.number.toString()

                    // Null score, folio and the texts below become empty strings, which overwrites
                    // whatever a previous item left in the reused views.
                    itemBinding.tvScore.text = item.score?.toString() ?: ""

                    itemBinding.tvFolio.text = item.folio?.toString() ?: ""

                    itemBinding.tvResult.text = item.resultString ?: ""

                    itemBinding.tvRegistered.text = item.registered ?: ""

                    itemBinding.tvBusinessType.text = item.businessType ?: ""

                    // mopValue is passed through toInt() before display, so it is shown as an
                    // integer string.
                    itemBinding.tvMopValue.text = item.mopValue?.toInt()?.toString() ?: ""

                    itemBinding.tvCurrentBalance.text = item.currentBalance?.let {
                        this.context.getString(R.string.cash, it.toDouble())
                    } ?: ""

                    itemBinding.tvTotalAmount.text = item.totalAmount?.let {
                        this.context.getString(R.string.cash, it.toDouble())
                    } ?: ""

                    // For credit cards neither panel's visibility is set here, so both keep their
                    // layout or earlier state.
                    if (!isCreditCard) {
                        // Comparing with == true treats a null hasCommercialDemand as false, which
                        // shows the terms-accepted panel.
                        if (item.hasCommercialDemand == true) {
                            itemBinding.clTermsAccepted.visibility = View.GONE
                            itemBinding.clRejected.visibility = View.VISIBLE
                        } else {
                            itemBinding.clTermsAccepted.visibility = View.VISIBLE
                            itemBinding.clRejected.visibility = View.GONE
                        }
                    }

                    // Null canCancel or canResend hides the matching button.
                    if (item.canCancel == true) {
                        itemBinding.btnDelete.visibility = View.VISIBLE
                    } else {
                        itemBinding.btnDelete.visibility = View.GONE
                    }
                    if (item.canResend == true) {
                        itemBinding.btnResend.visibility = View.VISIBLE
                    } else {
                        itemBinding.btnResend.visibility = View.GONE
                    }
                }
            }
        }
    }
}
