/*
 * Shows the current balance as a single header row and keeps it current: binding writes the value
 * into tvChargeValue and registers a property callback that rewrites the text whenever the
 * ObservableInt changes. The callback field lets each new bind drop the previous registration
 * before adding its own.
 */
package com.norrovel.bananasays.message.adapter

import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableInt
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.message.R
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder

class BalanceAdapter(context: Context, private val balance: ObservableInt) : BaseItemAdapter() {

    /**
     * Callback registered by the latest bind; null until the first bind.
     */
    private var balanceCallback: Observable.OnPropertyChangedCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.msg_item_recharge_header
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvChargeValue = holder.findView<TextView>(R.id.tvChargeValue)
        tvChargeValue.text = balance.get().toString()
        // Keep the shown balance in sync with later changes
        balanceCallback?.let { balance.removeOnPropertyChangedCallback(it) }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                tvChargeValue.text = balance.get().toString()
            }
        }
        balanceCallback = callback
        balance.addOnPropertyChangedCallback(callback)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }
}
