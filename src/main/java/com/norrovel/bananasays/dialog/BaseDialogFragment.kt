/*
 * Dialog fragment base whose showDialog re-adds the fragment under its simple class name, removing
 * it first if it is already added, and commits while allowing state loss.
 */
package com.norrovel.bananasays.dialog

import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {

  /**
   * showDialog under the name the older screens call.
   */
  fun show(manager: FragmentManager) = showDialog(manager)

  fun showDialog(manager: FragmentManager) {
    // Flushes queued transactions so that isAdded also reflects adds that are still pending.
    manager.executePendingTransactions()
    if (isAdded) {
      manager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    manager.beginTransaction().run {
      this.add(this@BaseDialogFragment, this@BaseDialogFragment.javaClass.simpleName)
      commitAllowingStateLoss()
    }
  }
}
