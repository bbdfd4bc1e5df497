/*
 * Keeps the application context and shows toasts with it; every overload and alias funnels into
 * the four-argument show. That call drops out when no context was set or the text is null or
 * empty, wraps the toast in a Runnable, and runs it at once on the main thread or posts it there
 * from any other thread.
 */
package io.github.evnevan.android.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.annotation.StringRes
import android.view.Gravity
import android.widget.Toast

/**
 * Short and long toasts from anywhere: calls off the main thread are posted to it. Nothing is shown
 * before init; a null or empty text shows nothing.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    private var context: Context? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(context: Context) {
        // Stores the application context rather than an Activity, so the static field holds no
        // screen; it falls back to the given context when that is null.
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun show(gravity: Int, duration: Int, yOffset: Int, text: CharSequence?) {
        val ctx = context ?: return
        if (text.isNullOrEmpty()) return
        val action = Runnable {
            val toast = Toast.makeText(ctx, text, duration)
            // NO_GRAVITY leaves the system's own position, and yOffset is then ignored.
            if (gravity != Gravity.NO_GRAVITY) toast.setGravity(gravity, 0, yOffset)
            toast.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }

    @JvmStatic
    fun show(text: CharSequence?) = show(Gravity.NO_GRAVITY, Toast.LENGTH_SHORT, 0, text)

    @JvmStatic
    fun show(@StringRes resId: Int) = show(context?.getString(resId))

    @JvmStatic
    fun showLong(text: CharSequence?) = show(Gravity.NO_GRAVITY, Toast.LENGTH_LONG, 0, text)

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun toast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showInfo(text: CharSequence?) = show(text)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showError(text: CharSequence?) = show(text)

    @JvmStatic
    fun showSuccess(text: CharSequence?) = show(text)

    @JvmStatic
    fun showResource(@StringRes resId: Int) = show(resId)
}
