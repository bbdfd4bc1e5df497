/*
 * A centred confirm/cancel dialog that shows a message passed through its arguments. Both buttons
 * pass the dialog to `confirmListener`, which the caller sets after newInstance. Layout, size, dim
 * amount and gravity come from the BaseDialogFragment hooks overridden here.
 */
package com.norrovel.bananasays.module.dialog

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.R
import io.github.evnevan.android.core.BaseDialogFragment

class RouteDialogFragment:BaseDialogFragment<ViewDataBinding>(){

    companion object {
        fun newInstance(content:String) = RouteDialogFragment().apply {
            this.arguments = Bundle().apply {
                // The message is stored under the key "RouteDialogFragment".
                putString("RouteDialogFragment",content)
            }
        }
    }

    /**
     * These three views are set in initView. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvConfirm:TextView

    lateinit var tvCancel:TextView

    lateinit var tvMessage:TextView

    // layout of the dialog
    override fun getLayoutId(): Int {
        return R.layout.dialog_route;
    }

    // binds the views of the inflated layout
    override fun initView(container: View) {
        tvConfirm = container.findViewById(R.id.tvConfirm)
        tvCancel = container.findViewById(R.id.tvCancel)
        tvMessage = container.findViewById(R.id.tvMessage)

        tvMessage.text = this.arguments!!.getString(tag)

        tvConfirm.setOnClickListener {
            // With no listener set, clicks do nothing. Nothing here dismisses the dialog, so the
            // listener must do it.
            confirmListener?.onConfirm(dialog)
        }

        tvCancel.setOnClickListener {
            confirmListener?.onCancel(dialog)
        }
    }

    // window size: 325dp wide, wrap content high
    override fun getWidthAndHeight(): Array<Int> {
        // Converts 325dp to pixels, for example 975 px at density 3.0.
        return arrayOf((325 * requireContext().resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // dim amount behind the dialog
    override fun getDimAmount(): Float {
        return 0.5f
    }

    // gravity of the dialog window
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    var confirmListener:ConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment creates the dialog before onCreateView, so its window exists here and the
        // animation is set before the view is built.
        dialog.window.setWindowAnimations(R.style.DialogIOSAnim)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
