package com.norrovel.libui.dialog

/**
 * The callbacks of the older screens' dialogs: a ConfirmListener host gets the confirm dialog's
 * onDialogConfirm.
 */
interface DialogCallbacks {
    interface ConfirmListener : ConfirmDialogFragment.OnConfirmDialogListener
}
