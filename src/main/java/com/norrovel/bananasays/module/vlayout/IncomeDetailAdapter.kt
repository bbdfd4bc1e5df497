/*
 * Lists coin income orders, each row showing income type, amount, relative time and a year-month
 * header. A DataListObserver registered in init forwards changes of the ObservableList to the
 * adapter. bindViewHolder compares each order's timestamp with the previous order's through one
 * shared Calendar, so the header appears on the first row and wherever year or month changes.
 */
package com.norrovel.bananasays.module.vlayout

import android.databinding.ObservableList
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.RelativeTimeFormatter
import com.norrovel.proto.ChargeProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 收入详情
 */
class IncomeDetailAdapter(private val data: ObservableList<ChargeProto.CoinOrder>) : BaseItemAdapter() {

    init {
        data.addOnListChangedCallback(DataListObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_income_detail
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val order = data[position]

        val date = holder.findView(R.id.tvTimeDate) as TextView
        val time = holder.findView(R.id.tvTime) as TextView
        val type = holder.findView(R.id.tvExtractType) as TextView

        // Only sound-record and gift orders set the type and amount; other detail cases clear
        // both.
        when (order.detailCase) {
            ChargeProto.CoinOrder.DetailCase.SOUNDRECORD -> {
                type.text = "语音收入"
                holder.setText2(R.id.tvMoney, "${order.soundRecord.payamount} 香蕉币")
            }
            ChargeProto.CoinOrder.DetailCase.GIFT -> {
                type.text = "礼物收入"
                // A gift with coinamount 0 shows the free label instead of an amount.
                if (order.gift.coinamount == 0){
                    holder.setText2(R.id.tvMoney, "免费")
                }else {
                    holder.setText2(R.id.tvMoney, "${order.gift.coinamount} 香蕉币")
                }
            }
            else -> {
                type.text = ""
                holder.setText2(R.id.tvMoney, "")
            }
        }

        time.text = RelativeTimeFormatter.formatRelative(order.timestamp)
        date.text = monthFormat.format(order.timestamp)

        // The month header is hidden when the previous order is in the same month
        var visible: Int
        // The first row always shows the header. Later rows show it only when year or month
        // differs from the previous row, so the same month in different years still shows it.
        if (position == 0) {
            visible = View.VISIBLE
        } else {
            val preTimeStamp = data[position - 1].timestamp
            // The single calendar is set to the previous timestamp and read before being reset to
            // this order's timestamp; reversing the order would compare a time with itself.
            calendar.timeInMillis = preTimeStamp
            val preYear = calendar.get(Calendar.YEAR)
            val preMonth = calendar.get(Calendar.MONTH)
            val preDay = calendar.get(Calendar.DAY_OF_YEAR)

            calendar.timeInMillis = order.timestamp
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_YEAR)
            if (preYear == year && preMonth == month) {
                visible = View.GONE
            } else {
                visible = View.VISIBLE
            }
        }
        date.visibility = visible
    }

    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
    private val monthFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINESE)
    private val decimalFormat = DecimalFormat("0.00")
    /**
     * These formatters and the calendar are reused across binds instead of allocated per row.
     * SimpleDateFormat and Calendar are mutable, so only one bind may use them at a time.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Counts straight from the observable list, so it matches the indexes bindViewHolder reads.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }
}
