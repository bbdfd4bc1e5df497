/*
 * Shows a list of charge orders as bill rows in a linear layout, with a month header over each row
 * whose calendar month differs from the row above. At construction the adapter adds a
 * DataListObserver built around itself as the list's change callback. Each bind picks the order
 * kind from its proto type and detail case, then fills the icon, title, date and amount. It then
 * compares year and month with the previous item's timestamp, which getTimestamp reads. The
 * formatters and a single Calendar are fields that every bind reuses.
 */
package com.norrovel.bananasays.message.adapter

import android.annotation.SuppressLint
import android.databinding.ObservableList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.message.R
import com.norrovel.proto.ChargeProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BillListAdapter(private val items: ObservableList<Any>) : BaseItemAdapter() {

    init {
        // This runs in init, so list changes are reported to this adapter from the start.
        items.addOnListChangedCallback(DataListObserver(this))
    }

    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)

    private val monthFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINESE)

    /**
     * Always prints two decimals: 1999 / 100 gives "19.99" and 500 / 100 gives "5.00".
     */
    private val priceFormat = DecimalFormat("0.00")

    //获取指定位置账单的时间戳
    private fun getTimestamp(position: Int): Long {
        // This uses the same four cases as bindViewHolder, so the month check reads the same
        // timestamp the row shows. Any other item counts as happening now.
        val item = items[position]
        return when {
            item is ChargeProto.CoinOrder && item.detailCase == ChargeProto.CoinOrder.DetailCase.GIFT -> item.timestamp
            item is ChargeProto.CoinOrder && item.detailCase == ChargeProto.CoinOrder.DetailCase.SOUNDRECORD -> item.timestamp
            item is ChargeProto.RmbOrder && item.detailCase == ChargeProto.RmbOrder.DetailCase.MEMBERPACKAGE -> item.timestamp
            item is ChargeProto.RmbOrder && item.detailCase == ChargeProto.RmbOrder.DetailCase.CHARGECOIN -> item.timestamp
            else -> System.currentTimeMillis()
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun getLayoutId(): Int = R.layout.msg_item_bill_list

    /**
     * Every bind reuses this Calendar, and each comparison sets its time twice, so year and month
     * are read right after each set.
     */
    private val calendar = Calendar.getInstance()

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]

        // There is no initializer. Each when branch assigns the value exactly once, which Kotlin
        // checks before the header logic reads it.
        val timestamp: Long

        val billMonthText = holder.findView<TextView>(R.id.tvBillMonth)
        val iconImage = holder.findView<ImageView>(R.id.icon)
        val billNameText = holder.findView<TextView>(R.id.tvBillName)
        val billDateText = holder.findView<TextView>(R.id.tvBillDate)
        val billSpendText = holder.findView<TextView>(R.id.tvBillSpend)

        when {
            //购买礼物的记录
            item is ChargeProto.CoinOrder && item.detailCase == ChargeProto.CoinOrder.DetailCase.GIFT -> {
                iconImage.setImageResource(R.drawable.msg_ic_gift_record)
                billNameText.text = "购买${item.gift.name}"
                billDateText.text = dateTimeFormat.format(item.timestamp)
                billSpendText.text = "-${item.gift.coinamount}香蕉币"

                timestamp = item.timestamp
            }
            //语音通话记录
            item is ChargeProto.CoinOrder && item.detailCase == ChargeProto.CoinOrder.DetailCase.SOUNDRECORD -> {
                iconImage.setImageResource(R.drawable.msg_ic_sound_record)
                // The minute count is calltime divided by 60. With integer fields this truncates,
                // so 150 gives 2.
                billNameText.text = "语音通话${item.soundRecord.calltime / 60}分钟"
                billDateText.text = dateTimeFormat.format(item.timestamp)
                billSpendText.text = "-${item.soundRecord.payamount}香蕉币"

                timestamp = item.timestamp
            }
            //会员充值记录
            item is ChargeProto.RmbOrder && item.detailCase == ChargeProto.RmbOrder.DetailCase.MEMBERPACKAGE -> {
                iconImage.setImageResource(R.drawable.msg_ic_member_record)
                billNameText.text = "开通${item.memberPackage.duration}天会员"
                billDateText.text = dateTimeFormat.format(item.timestamp)
                // The price is divided by 100 as a Double, so realprice 2500 shows as "-25.00".
                billSpendText.text = "-${priceFormat.format(item.memberPackage.realprice.toDouble() / 100)}"

                timestamp = item.timestamp
            }
            //购币记录
            item is ChargeProto.RmbOrder && item.detailCase == ChargeProto.RmbOrder.DetailCase.CHARGECOIN -> {
                iconImage.setImageResource(R.drawable.msg_ic_coin_record)
                billNameText.text = "购买${item.chargeCoin.bcoin}香蕉币"
                billDateText.text = dateTimeFormat.format(item.timestamp)
                billSpendText.text = "-${priceFormat.format(item.chargeCoin.price.toDouble() / 100)}"

                timestamp = item.timestamp
            }
            else -> {
                // An unknown item takes the current time, matching getTimestamp, so the header
                // check still has a value to compare.
                timestamp = System.currentTimeMillis()
            }
        }

        //判断是否需要展示账单月份
        val shouldShow = if (position == 0) {
            // The first row has nothing above it, so it always gets a header.
            true
        } else {
            val last = getTimestamp(position - 1)

            calendar.timeInMillis = last
            val year1 = calendar.get(Calendar.YEAR)
            val month1 = calendar.get(Calendar.MONTH)

            calendar.timeInMillis = timestamp
            val year2 = calendar.get(Calendar.YEAR)
            val month2 = calendar.get(Calendar.MONTH)

            // Both year and month are compared, so the same month in two different years still
            // starts a new header.
            year1 != year2 || month1 != month2
        }

        // The text is set even when the header is hidden, so a recycled row never keeps an old
        // month.
        billMonthText.text = monthFormat.format(timestamp)
        billMonthText.visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getItemCount(): Int = items.size
}
