/*
 * Shows ChargeProto gifts in a RecyclerView and keeps one selection as an index, which
 * getSelectedGift turns back into a gift. Rows show the selection through isSelected. A tap moves
 * the selection and asks only the two affected rows to rebind.
 */
package com.norrovel.bananasays.message.adapter

import android.content.Context
import android.databinding.ObservableArrayList
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.message.R
import com.norrovel.proto.ChargeProto
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView

/**
 * The gifts that can be given (image, name, price in coins); a tap selects one, shown highlighted.
 */
class GiftListAdapter(private val context: Context, private val gifts: ObservableArrayList<ChargeProto.Gift>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the selected gift, -1 while none is.
     */
    private var selectedPosition = -1

    /**
     * Hands this adapter to a DataListObserver, registered as the gift list's change callback.
     */
    init {
        gifts.addOnListChangedCallback(DataListObserver<ChargeProto.Gift>(this))
    }

    /**
     * Returns null while nothing is selected. getOrNull also returns null if the index no longer
     * falls within gifts, because the index is kept as it is when the list changes.
     */
    fun getSelectedGift(): ChargeProto.Gift? = gifts.getOrNull(selectedPosition)

    override fun getItemCount(): Int = gifts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BaseViewHolder(context, R.layout.msg_item_gift, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder
        val gift = gifts[position]
        ImageLoaderManager.getInstance().load(holder.findView<MiddlewareView>(R.id.ivGiftImage), gift.url, ImageOptions())
        holder.findView<TextView>(R.id.tvGiftName).text = gift.name
        holder.findView<TextView>(R.id.tvGiftPrice).text = context.getString(R.string.msg_gift_price, gift.coinamount)
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // adapterPosition is read at tap time instead of using the captured position, which
            // can be stale once items move.
            selectedPosition = holder.adapterPosition
            // Only the old and the new row rebind. Example: with gift 2 selected, tapping row 5
            // refreshes rows 2 and 5. On the first tap the previous index is -1, so that refresh
            // is skipped.
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }
}
