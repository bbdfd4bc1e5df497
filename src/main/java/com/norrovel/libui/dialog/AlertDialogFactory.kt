package com.norrovel.libui.dialog

/**
 * The confirm dialog of the older screens: the app's ConfirmDialogFragment, whose host hears the
 * confirmation as onDeleteConfirmed.
 */
object AlertDialogFactory {
    interface OnDialogActionListener : ConfirmDialogFragment.OnConfirmDialogListener {
        fun onDeleteConfirmed(position: Int)

        override fun onDialogConfirm(code: Int) = onDeleteConfirmed(code)
    }

    @JvmStatic
    fun create(message: String): ConfirmDialogFragment = ConfirmDialogFragment.newInstance(message)
}
