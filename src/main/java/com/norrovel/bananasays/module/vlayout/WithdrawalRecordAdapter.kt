/*
 * Lists withdrawal records, each row showing fixed destination text, amount, time and a colored
 * status label. A DataListObserver registered in init forwards ObservableList changes to the
 * adapter, and rows use a LinearLayoutHelper.
 */
package com.norrovel.bananasays.module.vlayout

import android.databinding.ObservableList
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.TimeUtil
import com.norrovel.proto.ChargeProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver

/**
 * 提现记录
 */
class WithdrawalRecordAdapter(private val data: ObservableList<ChargeProto.WithdrawalRecord>) : BaseItemAdapter() {

    init {
        data.addOnListChangedCallback(DataListObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_extract_record
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val record = data[position]
        holder.setText2(R.id.tvExtractType, "提现到微信零钱")
        // amount is divided by 100 as a float, so 1250 shows as ¥12.5 and 1200 as ¥12.0.
        holder.setText2(R.id.tvMoney, "¥" + record.amount.toFloat() / 100)
        val time = TimeUtil.getDateToString(record.timestamp, "yyyy-MM-dd HH-mm")
        holder.setText2(R.id.tvTime, time)
        val statue = holder.findView(R.id.tvStatue) as TextView
        // Withdrawaled and Withdring get their own text and color; every other status value falls
        // to the gray invalid label.
        when (record.status) {
            ChargeProto.WithdrawalStatus.Withdrawaled -> {
                statue.text = "已提现"
                // Text and background are set in every branch, so a recycled row never keeps a
                // previous record's status.
                statue.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_extracted))
            }
            ChargeProto.WithdrawalStatus.Withdring -> {
                statue.text = "提现中"
                statue.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_extracting))
            }
            else -> {
                statue.text = "无效提现"
                statue.setBackgroundColor(ContextCompat.getColor(context, R.color.gray))
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }
}
