/*
 * Shows signing process entries as list rows. Each row has a contract, a status, a registration
 * value, an optional signature image and resend and delete buttons. onBindViewHolder fills the row
 * through bindView, then routes a row tap to the inherited onClickListener. Resend and delete taps
 * go to the callbacks from setOnResendClickListener and setOnDeleteClickListener. When a signature
 * is present, bindView also lets a tap on the inner item view open ProcessSignPdfActivity for that
 * process.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.Api.Item.ProcessSignItem
import com.renledex.dpcreditooriginacion.ProcessSignPdfActivity
import com.renledex.dpcreditooriginacion.databinding.ItemProcessSignBinding

class ProcessSignAdapter : AbstractAdapter() {

    /**
     * Refers only to the last inflated row and is used only when a holder is not this adapter's
     * ViewHolder.
     */
    private lateinit var binding: ItemProcessSignBinding
    /**
     * Both callbacks start as no-ops, so button taps before their setters are called are ignored.
     */
    private var deleteClickListener: (item: ItemInterface) -> Unit = {}
    private var resendClickListener: (item: ItemInterface) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding =
            ItemProcessSignBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    fun setOnDeleteClickListener(onClickListener: (item: ItemInterface) -> Unit) {
        deleteClickListener = onClickListener
    }

    fun setOnResendClickListener(onClickListener: (item: ItemInterface) -> Unit) {
        resendClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: AbstractAdapter.ViewHolder<*>, position: Int) {
        holder.bindView(dataList[position] as ItemInterface, position)
        holder.itemView.setOnClickListener {
            onClickListener.invoke(dataList[position])
        }
        // Use the bound holder's own views; recycled holders are not re-inflated
        val itemBinding = (holder as? ViewHolder)?.itemBinding ?: binding
        // Both button listeners are replaced on every bind, so they always target the item the row
        // shows now.
        itemBinding.btnResend.setOnClickListener {
            resendClickListener.invoke(dataList[position])
        }
        itemBinding.btnDelete.setOnClickListener {
            deleteClickListener.invoke(dataList[position])
        }
    }

    class ViewHolder(val itemBinding: ItemProcessSignBinding) :
        AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is ProcessSignItem) {
                itemBinding.run {
                    // A null id becomes 0, so the Intent extra is always an Int.
                    val idProcessSign = item.idProcessSign ?: 0
                    tvContract.text = item.contract
                    tvStatus.text = item.resultString.toString()
                    tvRegistered.text = item.registered.toString()
                    // The signature is Base64 text decoded into a bitmap, and only then does a tap
                    // on the item open ProcessSignPdfActivity. With a null signature, ivIconSign is
                    // shown and ivSign and that click handler are cleared.
                    if(item.signature != null ){
                        ivIconSign.visibility = View.GONE
                        // The string is decoded with Base64.DEFAULT, and text that is not valid
                        // Base64 makes decode throw. If the bytes are not an image,
                        // decodeByteArray returns null and the image view is left empty.
                        val signature = Base64.decode(item.signature.toString(), Base64.DEFAULT)
                        val bitmapToByte = BitmapFactory.decodeByteArray(signature,0,signature.size)
                        ivSign.setImageBitmap(bitmapToByte)
                        // This handler is on the layout's item view, not on holder.itemView, which
                        // onBindViewHolder handles separately.
                        itemBinding.item.setOnClickListener {
                            val activity = Intent(itemView.context, ProcessSignPdfActivity::class.java)
                            // The target activity reads the id under the key "idProcessSign".
                            activity.putExtra("idProcessSign",idProcessSign)
                            itemView.context.startActivity(activity)
                        }
                    } else {
                        ivIconSign.visibility = View.VISIBLE
                        ivSign.setImageDrawable(null)
                        itemBinding.item.setOnClickListener(null)
                    }
                    // A null canCancel or canResend counts as false, so the matching button is
                    // hidden.
                    if(item.canCancel == true){
                        btnDelete.visibility = View.VISIBLE
                    }
                    else{
                        // Each branch sets visibility explicitly, so a recycled row never keeps a
                        // button from a previous item.
                        btnDelete.visibility = View.GONE
                    }

                    if(item.canResend == true){
                        btnResend.visibility = View.VISIBLE
                    }
                    else{
                        btnResend.visibility = View.GONE

                    }
                }
            }
        }
    }
}
