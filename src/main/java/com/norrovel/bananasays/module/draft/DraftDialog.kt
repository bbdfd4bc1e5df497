package com.norrovel.bananasays.module.draft

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.norrovel.bananasays.R

/**
 * Asks on leaving an unfinished post or topic whether to keep it in the draft box: save runs
 * onSave, discard runs onDiscard.
 */
class DraftDialog : DialogFragment() {

    companion object {
        fun newInstance(onSave: () -> Unit, onDiscard: () -> Unit): DraftDialog =
            DraftDialog().apply {
                this.onSave = onSave
                this.onDiscard = onDiscard
            }
    }

    private var onSave: () -> Unit = {}
    private var onDiscard: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.draft_save_message)
            .setPositiveButton(R.string.draft_save) { _, _ -> onSave() }
            .setNegativeButton(R.string.draft_discard) { _, _ -> onDiscard() }
            .create()
}
