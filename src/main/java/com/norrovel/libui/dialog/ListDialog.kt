package com.norrovel.libui.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import com.norrovel.libui.widget.ClickableAdapter

/**
 * A list of options (string resources) in a dialog: a tap reports the option's position to the
 * listener and closes the dialog.
 */
class ListDialog : DialogFragment() {

    private var items: List<Int> = emptyList()
    private var listener: ClickableAdapter.OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (the phone turned), it has lost its items and listener with the
        // screen that opened it: it closes instead of showing an empty list.
        if (listener == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = items.map { getString(it) }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { dialog, position ->
                val list = (dialog as AlertDialog).listView
                val itemView = list.getChildAt(position - list.firstVisiblePosition) ?: list
                listener?.onItemClick(itemView, position)
            }
            .create()
    }

    fun show(manager: FragmentManager) {
        show(manager, ListDialog::class.java.simpleName)
    }

    companion object {
        @JvmStatic
        fun newInstance(items: List<Int>, listener: ClickableAdapter.OnItemClickListener): ListDialog =
            ListDialog().apply {
                this.items = items
                this.listener = listener
            }
    }
}
