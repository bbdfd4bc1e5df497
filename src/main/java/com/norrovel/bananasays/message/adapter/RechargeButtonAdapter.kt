/*
 * Builds the footer of the recharge page: a charge button, a checkbox and an agreement line with a
 * clickable link. The checkbox drives the button's look, and tapping the agreement line toggles
 * the checkbox. The button forwards to the caller's listener only while the box is checked and
 * shows a toast otherwise.
 */
package com.norrovel.bananasays.message.adapter

import android.content.Intent
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.utilities.SpanUtils
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.utilities.ToastUtils

class RechargeButtonAdapter(onConfirmClickListener: View.OnClickListener) : BaseItemAdapter() {

    /**
     * Listener supplied by the caller; the charge button runs it only once the agreement is
     * accepted.
     */
    private val onConfirmClickListener = onConfirmClickListener

    override fun getLayoutId(): Int {
        return R.layout.msg_item_recharge_footer
    }


    override fun getItemCount(): Int {
        return 1
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val chargeButton = holder.findView<TextView>(R.id.btnChargeButton)
        val contractView = holder.findView<TextView>(R.id.tvChargeContract)
        val checkBox = holder.findView<CheckBox>(R.id.checkBox)

        // Only changes of state restyle the button; at bind time the button keeps the look from
        // the layout until the box is toggled.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val resid = if (isChecked) {
                chargeButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                R.drawable.msg_ic_charge_btn_background
            } else {
                chargeButton.setTextColor(ContextCompat.getColor(context, R.color.undefined_AAAAAA))
                R.drawable.msg_ic_charge_disabled_btn_background
            }
            chargeButton.setBackgroundResource(resid)
        }

        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the tint that would otherwise flash over the link when pressed.
        contractView.movementMethod = LinkMovementMethod.getInstance()
        contractView.highlightColor = ContextCompat.getColor(context.applicationContext, android.R.color.transparent)
        contractView.setOnClickListener(CheckBoxToggleListener(checkBox))
        // The click span is set after the second append, so only the bracketed phrase opens the
        // agreement, while the text before it is drawn in the plain dark colour.
        contractView.text = SpanUtils(context)
                .append("已阅读并同意")
                .setForegroundColor(ContextCompat.getColor(context, R.color.undefined_333333))
                .append("《用户充值协议》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View?) {
                        val intent = Intent("com.norrovel.bananasays.open_browser")
                        // Starting an activity from a context that is not an Activity requires
                        // NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("title", "用户充值协议")
                        intent.putExtra("url", "https://www.service.example/agreement/rechargeCriterion.html")
                        context.startActivity(intent)
                    }

                    // Draws the link in the accent colour without the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.colorAccent)
                        ds.isUnderlineText = false
                    }
                })
                .create()

        // Charging is only allowed once the agreement has been accepted
        chargeButton.setOnClickListener {
            if (checkBox.isChecked) {
                onConfirmClickListener.onClick(it)
            } else {
                ToastUtils.show("请同意用户充值协议")
            }
        }
    }

    /**
     * Flipping isChecked fires the checkbox's change listener, so the button style also follows a
     * tap on the agreement line.
     */
    private class CheckBoxToggleListener(private val checkBox: CheckBox) : View.OnClickListener {
        override fun onClick(v: View?) {
            checkBox.isChecked = !checkBox.isChecked
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }
}
