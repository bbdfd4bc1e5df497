/*
 * Shows the text passed in the "notice" intent extra and offers two buttons. One just closes the
 * screen; the other closes it and opens RechargeActivity.
 */
package com.norrovel.bananasays.message.ui.charge

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.norrovel.bananasays.message.R

import io.github.evnevan.android.ext.ViewFinderDelegate as FindViewDelegate

class BalanceNotEnoughActivity : Activity() {
    val tvContent by FindViewDelegate<TextView>(R.id.tvContent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced only below Android O (API 26); on O and later the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.msg_balance_not_enough_activity)

        // If the extra is missing, getStringExtra returns null and the text view shows nothing.
        val notice = intent.getStringExtra("notice")

        tvContent.text = notice

        findViewById<View>(R.id.tvNavigateButton).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.tvPositiveButton).setOnClickListener {
            finish()
            startActivity(Intent(this, RechargeActivity::class.java))
        }
    }
}
