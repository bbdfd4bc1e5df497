/*
 * Shows the coin packages for sale in a three-column grid and tracks which one is selected. The
 * observer registered in init forwards list edits to this adapter. Binding styles each cell as
 * selected or normal, and a click moves the selection by having both the old and the new cell
 * rebound. getSelectedCoin reads the current choice back for the caller.
 */
package com.norrovel.bananasays.message.adapter

import android.content.Context
import android.databinding.ObservableArrayList
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.norrovel.bananasays.message.R
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.ChargeProto.ChargeCoin
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver

class CoinPackageAdapter(private val context: Context, private val data: ObservableArrayList<ChargeCoin>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first package is preselected whenever the list is non-empty.
     */
    private var selectedPosition = 0

    init {
        data.addOnListChangedCallback(DataListObserver<ChargeProto.ChargeCoin>(this))
    }

    /**
     * Returns null when the list is empty or has shrunk below the selected index.
     */
    fun getSelectedCoin(): ChargeCoin? {
        if (selectedPosition < data.size) {
            return data[selectedPosition]
        }
        return null
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Three columns; the count passed is the list size at the moment the helper is created.
        return GridLayoutHelper(3, data.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.msg_item_recharge_list, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as BaseViewHolder
        val coin = data[position]
        val tvCoinCount = baseViewHolder.findView<TextView>(R.id.tvCoinCount)
        val tvCoinValue = baseViewHolder.findView<TextView>(R.id.tvCoinValue)

        if (selectedPosition == position) {
            baseViewHolder.itemView.setBackgroundResource(R.drawable.msg_ic_charge_selected)
            tvCoinCount.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            tvCoinValue.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            baseViewHolder.itemView.setBackgroundResource(R.drawable.msg_ic_charge_normal)
            tvCoinCount.setTextColor(ContextCompat.getColor(context, R.color.undefined_333333))
            tvCoinValue.setTextColor(ContextCompat.getColor(context, R.color.undefined_777777))
        }

        // Example: bcoin 60 with price 600 shows 60 plus the coin suffix and ￥6.0; a price of 1999
        // shows ￥19.99.
        tvCoinCount.text = coin.bcoin.toString() + "香蕉币"
        // The price is given in cents
        tvCoinValue.text = "￥" + (coin.price / 100f).toString()

        // Clicking the selected cell does nothing. Otherwise the old cell is rebound first so it
        // reverts to normal, then the new one picks up the selected style.
        baseViewHolder.itemView.setOnClickListener {
            if (position != selectedPosition) {
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(position)
            }
        }
    }
}
