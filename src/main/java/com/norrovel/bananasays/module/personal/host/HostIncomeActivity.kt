/*
 * Shows a host's income screen: zero placeholders are drawn first, then two independent network
 * requests fill in accumulated income, the withdrawable amount and a count, while a button
 * requests a withdrawal. Every view is looked up through findViewById on each property access. All
 * requests go through one lazily created service and are bound to the activity lifecycle with
 * switched schedulers. Only responses that pass ResultUtils.isSuccess reach the success handlers;
 * rejected ones leave the placeholder values in place.
 */
package com.norrovel.bananasays.module.personal.host

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.widget.TextView

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.remote.ChargeApi as HostService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.bananasays.utilities.formatPrice
import com.norrovel.bananasays.utilities.setBackIcon
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.PublicProto

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver

/**
 * @use:房东收入界面
 */
@StatusColor(isDarkMode = true, isFitSystem = false, isTrans = true, navigationBarColor = R.color.white)
class HostIncomeActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    override val resId: Int
        get() = R.layout.activity_host_income

    val titleBar: TitleBar get() = findViewById(R.id.titleBar)
    private val tvRecord: TextView get() = findViewById(R.id.tvRecord)


    private val tvAddIncome: TextView get() = findViewById(R.id.tvAddIncome)
    private val tvAbleUsePrice: TextView get() = findViewById(R.id.tvAbleUsePrice)
    val btnExtract: AppCompatButton get() = findViewById(R.id.btnExtract)
    private val tvUnsettledOrderCon:TextView get() = findViewById(R.id.tvUnsettledOrderCon)

    /**
     * Created on first access and then shared by the withdrawal click and both requests in
     * initData, so the network manager builds the service once per activity instance.
     */
    private val hostService: HostService by lazy { BanaApplication.networkManager.create(HostService::class.java) }

    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.applyStatusBarPadding()
        titleBar.setBackIcon(R.drawable.ic_arrow_left_gray)

        tvRecord.setOnClickListener {
           IncomeDetailRecordActivity.start(this@HostIncomeActivity)
        }
        // Runs before any request so the screen shows zero values and the disabled button style
        // while responses are pending, and keeps them if a response is filtered out.
        restView()

        // Setting a click listener makes the button clickable, so taps go through until the income
        // response or its error path sets isClickable; initData is called after this line so that
        // later value is the one that lasts.
        btnExtract.setOnClickListener {
            hostService.createWithdrawal()
                    .compose(observableBindLifecycleWithSwitchSchedule())
                    .filter { ResultUtils.isSuccess(it, it.result) }
                    .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                        override fun onSuccess(resp: PublicProto.ResultResponse) {
                            super.onSuccess(resp)
                            // After a successful withdrawal the available amount is shown as zero
                            // locally instead of being fetched again; the accumulated income and
                            // the button state are left unchanged.
                            tvAbleUsePrice.text = 0.formatPrice()
                            ToastUtils.show("提现成功,不日便会到到达账户")
                        }
                    })
        }
        initData()
    }

    private fun initData() {
        // The two requests below are started back to back and finish independently; each writes
        // only its own views, so their order of arrival does not matter.
        hostService.getMyIncome()
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.isSuccess(it, it.result) }
                .subscribe(object : SimpleObserver<ChargeProto.MyIncomeResponse>() {
                    override fun onSuccess(resp: ChargeProto.MyIncomeResponse) {
                        tvAddIncome.text = resp.accumulatedIncome.formatPrice()
                        tvAbleUsePrice.text = resp.withdrawal.formatPrice()
                        // A status of 1 selects the enabled style; any other value selects the
                        // disabled style. The button takes clicks only with a status of 1.
                        btnExtract.isClickable = resp.status == 1
                        if (resp.status == 1)
                            btnExtract.background = ContextCompat.getDrawable(this@HostIncomeActivity, R.drawable.shape_bg_extract)
                        else btnExtract.background = ContextCompat.getDrawable(this@HostIncomeActivity, R.drawable.shape_bg_unable_extract)
                    }

                    // A response rejected by the filter never arrives here; this path covers
                    // errors in the stream and forces zero values and a disabled, unclickable
                    // button.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        tvAddIncome.text = 0.formatPrice()
                        tvAbleUsePrice.text = 0.formatPrice()
                        btnExtract.isClickable = false
                        btnExtract.background = ContextCompat.getDrawable(this@HostIncomeActivity, R.drawable.shape_bg_unable_extract)
                    }
                })
        hostService.getNormalCoinAmount()
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.isSuccess(it, it.result) }
                .subscribe(object : SimpleObserver<ChargeProto.AmountResponse>() {
                    override fun onSuccess(resp: ChargeProto.AmountResponse) {
                        // Shows the amount followed by a count suffix, so an amount of 3 becomes
                        // "3个".
                        tvUnsettledOrderCon.text = "${resp.amount}个"
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        tvUnsettledOrderCon.text = "0个"
                    }
                })
    }


    private fun restView() {
        btnExtract.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_unable_extract)
        tvAddIncome.text = 0.formatPrice()
        tvAbleUsePrice.text = 0.formatPrice()
        tvUnsettledOrderCon.text = "0个"

    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HostIncomeActivity::class.java))
        }
    }
}
