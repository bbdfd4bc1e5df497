/*
 * Lists coin orders as rows of avatar, user name, gender badge, gift image and a gift line
 * prefixed by direction, with a date shown only where the month changes. At construction the
 * adapter registers a DataListObserver on the observable list so that list edits reach it, and
 * each bind reads its row by position. The date check compares each row with the one before it
 * through one shared Calendar, so a row's look also depends on its neighbour.
 */
package com.norrovel.bananasays.message.adapter

import android.app.Application
import android.content.Context
import android.databinding.ObservableList
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.badge.GenderBadgeStyle
import com.norrovel.proto.ChargeProto.CoinOrder
import com.norrovel.proto.ChargeProto.EnumPayType
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CoinOrderAdapter(context: Context, private val data: ObservableList<CoinOrder>, private val type: EnumPayType)
    : BaseItemAdapter() {

    init {
        data.addOnListChangedCallback(DataListObserver<CoinOrder>(this))
    }

    /**
     * Looked up from the application's services on first use, which is the first bind.
     */
    private val imageLoader: ImageLoaderManager by lazy {
        (context.applicationContext as Application).getService<ImageLoaderManager>("ImageLoaderManager") as ImageLoaderManager
    }

    /**
     * Formats the timestamp, taken as epoch milliseconds, as year-month-day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
    /**
     * Reused for every month comparison rather than created per bind; it works in the default time
     * zone.
     */
    private val calendar = Calendar.getInstance()

    override fun getLayoutId(): Int {
        return R.layout.msg_item_gift_center
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val order = data[position]
        val user = order.userDetailInfo

        val avatar = holder.findView<MiddlewareView>(R.id.avatar)
        val tvUserName = holder.findView<TextView>(R.id.tvUserName)
        val ivGiftImage = holder.findView<MiddlewareView>(R.id.ivGiftImage)
        val tvGiftDescription = holder.findView<TextView>(R.id.tvGiftDescription)
        val tvUserGenderAndAge = holder.findView<TextViewPlus>(R.id.tvUserGenderAndAge)
        val tvGiftDate = holder.findView<TextView>(R.id.tvGiftDate)

        val gift = order.gift
        imageLoader.load(ivGiftImage, gift.url, ImageOptions().apply {
            setCircleImage(true)
        })
        imageLoader.load(avatar, user.headurl, ImageOptions().apply {
            setCircleImage(true)
        })
        tvUserName.text = user.username

        val gender = user.gender

        GenderBadgeStyle.applyGenderBadge(tvUserGenderAndAge, gender, user.age)

        // Orders of type GAIN get the first prefix; every other pay type gets the second.
        val operationType = if (type == EnumPayType.GAIN) {
            "收到"
        } else {
            "送出"
        }
        tvGiftDescription.text = "$operationType${gift.name}"

        tvGiftDate.text = dateFormat.format(order.timestamp)

        // The date is only shown on the first order of each month
        if (position == 0) {
            // Row 0 has no earlier order to compare with, so its date is always shown.
            tvGiftDate.visibility = View.VISIBLE
        } else {
            // Example: rows dated March, March, April show the date at positions 0 and 2 and hide
            // it at 1. Year and month are both compared, so March of two different years still
            // counts as a change.
            val lastOrder = data[position - 1]
            calendar.timeInMillis = lastOrder.timestamp
            val lastYear = calendar[Calendar.YEAR]
            val lastMonth = calendar[Calendar.MONTH]

            calendar.timeInMillis = order.timestamp
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]

            if (lastYear == year && lastMonth == month) {
                tvGiftDate.visibility = View.GONE
            } else {
                tvGiftDate.visibility = View.VISIBLE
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
