/*
 * Loading indicator backed by one shared LoadingDialog held in the companion; every show and
 * dismiss call, under any alias, acts on that same fragment. Showing sets cancelability and then
 * re-adds the fragment through showDialog. Dismissing does nothing unless the fragment is attached
 * to a manager that is not destroyed. The view is inflated from a layout and centered on a
 * transparent window background.
 */
package com.norrovel.bananasays.dialog.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrovel.bananasays.R
import com.norrovel.bananasays.dialog.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {
    companion object {
        // The forms other screens call: LoadingDialog.controller.showLoading…, LoadingDialog.dismiss().
        val controller: Companion get() = this

        fun dismiss() = dismissLoading()

        // The forms the older screens call (as LoadingDialogs, LoadingController): show(fm[,
        // cancelable]), getInstance().show(fm), hide().
        fun getInstance(): Companion = this

        fun show(manager: FragmentManager, cancelable: Boolean = true) = showLoadingCancelable(manager, cancelable)

        fun hide() = dismissLoading()

        /**
         * Created once when the companion initializes, and reused by every show and dismiss call.
         */
        private val instance = LoadingDialog()

        fun showLoading(manager: FragmentManager) {
            showLoadingCancelable(manager, true)
        }

        fun showLoadingCancelable(manager: FragmentManager, cancelable: Boolean) {
            instance.isCancelable = cancelable
            instance.showDialog(manager)
        }

        fun dismissLoading() {
            // fragmentManager is null while the fragment is not attached, so dismissing before any
            // show, or after the dialog is gone, does nothing.
            if (instance.fragmentManager != null && !instance.fragmentManager!!.isDestroyed) {
                instance.dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_loading, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
