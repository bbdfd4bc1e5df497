/*
 * Shows a message taken from the notice extra, with two buttons whose labels and actions depend on
 * the mode extra. In mode 0 the buttons read later or recharge now, and the positive button opens
 * RechargeActivity. In mode 1 they read cancel or confirm, and the positive button sends a local
 * voice_chat broadcast and shows a waiting toast. Every handled button finishes the activity
 * first. Any other mode leaves both buttons without text or listeners.
 */
package com.norrovel.bananasays.message.ui.charge

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.widget.TextView
import com.norrovel.bananasays.message.R
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils

//普通的Activity
class NoticeActivity : Activity() {
    val tvContent: TextView by ViewFinderDelegate(R.id.tvContent)
    val tvNavigateButton: TextView by ViewFinderDelegate(R.id.tvNavigateButton)
    val tvPositiveButton: TextView by ViewFinderDelegate(R.id.tvPositiveButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is forced only below Android O; from O onward the orientation is not set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.msg_balance_not_enough_activity)

        // This is null when the extra is missing, and the content text is then set to null.
        val notice = intent.getStringExtra("notice")
        val mode = intent.getIntExtra("mode", 0)

        tvContent.text = notice
        when (mode) {
            0 -> {
                tvNavigateButton.text = "稍后再说"
                tvPositiveButton.text = "立即充值"

                tvNavigateButton.setOnClickListener { finish() }
                tvPositiveButton.setOnClickListener {
                    finish()
                    val intent = Intent(this, RechargeActivity::class.java)
                    startActivity(intent)
                }
            }
            1 -> {
                tvNavigateButton.text = "取消"
                tvPositiveButton.text = "确定"

                tvNavigateButton.setOnClickListener { finish() }
                tvPositiveButton.setOnClickListener {
                    finish()
                    // Because this goes through LocalBroadcastManager, only receivers registered
                    // in this app's process for this action receive it.
                    val intent = Intent("com.norrovel.bananasays.im.voice_chat")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    ToastUtils.show("已申请，请耐心等待对方回应~")
                }
            }
        }
    }

    companion object
}
