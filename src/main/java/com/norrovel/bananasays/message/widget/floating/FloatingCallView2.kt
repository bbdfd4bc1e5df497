package com.norrovel.bananasays.message.widget.floating

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import com.norrovel.bananasays.message.R

/**
 * The call window FloatingService keeps over other apps while a call runs outside the call screen:
 * the call icon and the elapsed time (tvCountTime). show() adds it to the window manager and hide()
 * removes it; without the overlay permission (Android 6 and later) nothing is shown.
 */
class FloatingCallView2(context: Context) : FrameLayout(context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var attached = false

    init {
        LayoutInflater.from(context).inflate(R.layout.msg_floating_call_view, this, true)
    }

    fun show() {
        if (attached) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) return
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT)
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        windowManager.addView(this, params)
        attached = true
    }

    fun hide() {
        if (!attached) return
        windowManager.removeView(this)
        attached = false
    }
}
