/*
 * Base for data-bound dialog fragments. onCreateDialog builds a CancelableDialog and takes its
 * dim, size, gravity and animation from overridable hooks. onCreateView inflates getLayoutId()
 * through data binding, or plainly if that fails, then calls configureContentView and initView on
 * the view. onResume applies getWidthAndHeight to the window, and each lifecycle callback pushes
 * its event into a BehaviorSubject. An ACTION_DOWN beyond the decor view bounds plus the window
 * touch slop calls onOutsideTouch and then dismisses the dialog.
 */
package io.github.evnevan.android.core

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.annotation.LayoutRes
import android.support.v4.app.DialogFragment
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import io.github.evnevan.android.R
import com.norrovel.libcore.lifecycle.LifecycleEvent
import io.reactivex.subjects.BehaviorSubject

abstract class BaseDialogFragment<DB: ViewDataBinding>: DialogFragment() {

    /**
     * the contentView of this Fragment get by onCreateView()
     */
    protected lateinit var mContentView: View

    protected lateinit var dataBinding: DB

    protected lateinit var contextHolder: Context

    /**
     * BehaviorSubject keeps the latest event, so a new subscriber first receives the current phase
     * and then each later one.
     */
    private var lifecycleSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create<LifecycleEvent>()

    /**
     * the layout id of this DialogFragment Contents
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * init View for contentView
     */
    abstract fun initView(contentView: View)

    /**
     * Dim behind the dialog ranges from 0 (none) to 1 (opaque), so 0.35 darkens it partly.
     */
    open fun getDimAmount(): Float {
        return 0.35f
    }

    /**
     * return gravity of android:layout_gravity
     */
    abstract fun getGravity(): Int

    /**
     * use contentView to find View by ID
     */
    fun <V : View> findViewById(@IdRes id: Int): V {
        return mContentView.findViewById<V>(id)
    }

    /**
     * on this [DialogFragment] touch outside the content-view of this [DialogFragment]
     */
    open fun onOutsideTouch() {}

    /**
     * override this method if you want to change the width and height of this [DialogFragment]
     *
     * [android.view.Window.setLayout(int,int)]
     *
     * @return an {@code Array<Integer>} with two element, first is the width , second is the height
     */
    open fun getWidthAndHeight(): Array<Int> {
        // onResume uses this pair as the window size, and by default it fills the width and wraps
        // the content's height.
        return arrayOf(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    protected fun getBinding(): DB {
        return dataBinding
    }

    /**
     * -1 keeps the theme's window animations, and any other value is written as the window
     * animation style.
     */
    open fun getWindowAnimations(): Int {
        return -1
    }

    /**
     * method would be callback after create contentView
     */
    protected open fun configureContentView() {

    }

    /**
     * -1 leaves the theme's width in place, but onResume later sets width and height again from
     * getWidthAndHeight.
     */
    open fun getDialogWidth(): Int {
        return -1
    }

    open fun getDialogHeight(): Int {
        return -1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Kept so that onCreateDialog can still build the dialog when activity is null.
        contextHolder = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CancelableDialog(activity ?: contextHolder, R.style.dialog)

        isCancelable = true
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        Log.d("tag","onCreateDialog")

        // window can be null, and in that case none of these window settings are applied.
        dialog.window?.run {
            this.setDimAmount(getDimAmount())
            val lp = attributes
            val dialogWidth = getDialogWidth()
            if (dialogWidth != -1)
                lp.width = dialogWidth
            val dialogHeight = getDialogHeight()
            if (dialogHeight != -1)
                lp.height = dialogHeight
            lp.gravity = getGravity()
            attributes = lp
            val windowAnimations = getWindowAnimations()
            if (windowAnimations != -1)
                attributes.windowAnimations = windowAnimations
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflate returns null when the layout is not a data binding layout. The view is then
        // inflated plainly and dataBinding stays unset, so getBinding would throw
        // UninitializedPropertyAccessException.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), null, false)
        mContentView = dataBinding?.run {
            // The cast to DB is unchecked, so a binding of the wrong class only fails where it is
            // first used as its concrete type.
            this@BaseDialogFragment.dataBinding = this as DB
            root
        } ?: inflater.inflate(getLayoutId(), null, false)

        mContentView.fitsSystemWindows = false

        configureContentView()

        // A clickable content view consumes its own touches, so only touches that miss it reach
        // CancelableDialog.onTouchEvent.
        mContentView.isClickable = true

        initView(mContentView)

        Log.d("tag","onCreateView")

        return mContentView
    }

    override fun onDestroy() {
        // DESTROY is emitted before super.onDestroy, while the other events are emitted after
        // their super call.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        lifecycleSubject.onNext(LifecycleEvent.PAUSE)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(LifecycleEvent.RESUME)

        val dialog = dialog

        val widthAndHeight = getWidthAndHeight()

        // Only a two-element array is accepted, and any other length throws
        // IllegalArgumentException on every resume.
        if (widthAndHeight.size != 2) {
            throw IllegalArgumentException("setWidthAndHeight() must return 2 integer value => [width,height]")
        }
        // This runs on each resume after onCreateDialog, so these values replace any width and
        // height from getDialogWidth and getDialogHeight.
        dialog.window!!.setLayout(widthAndHeight[0], widthAndHeight[1])
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(LifecycleEvent.START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleSubject.onNext(LifecycleEvent.STOP)
    }

    @Suppress("MemberVisibilityCanPrivate")
    inner class CancelableDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
        private fun isTouchOutside(event: MotionEvent): Boolean {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // With a slop of 16 and a decor view 1080 pixels wide, x = -17 or x = 1097 counts as
            // outside, while x = -16 or x = 1096 counts as inside.
            val slop = ViewConfiguration.get(this.context).scaledWindowTouchSlop
            val decorView: View = window!!.decorView
            return x < -slop || y < -slop
                    || x > decorView.width + slop
                    || y > decorView.height + slop
        }


        /**
         * Only an ACTION_DOWN outside the bounds while the dialog is showing is handled. Every
         * other event returns false without calling Dialog.onTouchEvent.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (isShowing && event.action == MotionEvent.ACTION_DOWN && isTouchOutside(event)) {
                onOutsideTouch()
                dismiss()
                return true
            }
            return false
        }

    }

}
