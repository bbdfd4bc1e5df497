/*
 * Callback for confirm/cancel; by default confirming closes the dialog.
 */
package com.norrovel.bananasays.module.dialog

import android.app.Dialog

interface ConfirmListener {
  fun onConfirm(dialog: Dialog) {
    dialog.dismiss()
  }
  fun onCancel(dialog: Dialog)
}
