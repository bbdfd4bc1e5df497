/*
 * A centered options dialog shows any subset of copy, report, cancel and delete rows, chosen
 * through its nested Builder. The Builder holds four flags, all false at first. build() hands the
 * Builder itself to a new dialog. initView hides every row and then shows only the flagged ones. A
 * tap on any row dismisses the dialog and then passes the dialog and the tapped view to
 * onOptionClickListener.
 */
package com.norrovel.bananasays.module.dialog

import android.databinding.ViewDataBinding
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.R
import io.github.evnevan.android.core.BaseDialogFragment
import io.github.evnevan.android.ext.dpToPx

class CommentOptionsDialog : BaseDialogFragment<ViewDataBinding>() {
    private lateinit var copyView: TextView
    private lateinit var reportView: TextView
    private lateinit var cancelView: TextView
    private lateinit var deleteView: TextView
    /**
     * Set only by Builder.build, so the dialog must be created through Builder rather than its
     * constructor.
     */
    private lateinit var builder: Builder

    /**
     * The View argument is the tapped TextView, so a caller can tell the options apart by
     * comparing its id with tvCopy, tvReport, tvCancel or tvDelete.
     */
    var onOptionClickListener: ((DialogFragment, View) -> Unit)? = null

    private val layoutId = R.layout.dialog_comment_selector

    //<editor-fold desc="Abstract Base Class Override">

    override fun getLayoutId(): Int = layoutId

    override fun initView(container: View) {
        copyView = container.findViewById(R.id.tvCopy)
        reportView = container.findViewById(R.id.tvReport)
        cancelView = container.findViewById(R.id.tvCancel)
        deleteView = container.findViewById(R.id.tvDelete)

        // Hiding all rows first means layout defaults don't matter; only rows whose Builder flag
        // is true end up visible.
        copyView.visibility = View.GONE
        reportView.visibility = View.GONE
        cancelView.visibility = View.GONE
        deleteView.visibility = View.GONE

        if (builder.isCancelVisible()) {
            cancelView.visibility = View.VISIBLE
        }
        if (builder.isCopyVisible()) {
            copyView.visibility = View.VISIBLE
        }
        if (builder.isDeleteVisible()) {
            deleteView.visibility = View.VISIBLE
        }
        if (builder.isReportVisible()) {
            reportView.visibility = View.VISIBLE
        }

        // Each row dismisses before notifying, so the listener runs while the dialog is already
        // closing.
        copyView.setOnClickListener {
            dismiss()
            onOptionClickListener?.invoke(this, it)
        }
        reportView.setOnClickListener {
            dismiss()
            onOptionClickListener?.invoke(this, it)
        }
        cancelView.setOnClickListener {
            dismiss()
            onOptionClickListener?.invoke(this, it)
        }
        deleteView.setOnClickListener {
            dismiss()
            onOptionClickListener?.invoke(this, it)
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidthAndHeight(): Array<Int> {
        // Width is the screen minus a 32dp margin, e.g. 1080px at density 3 gives 1080 - 96 =
        // 984px; height wraps the visible rows.
        return arrayOf(requireContext().resources.displayMetrics.widthPixels - dpToPx(32), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    //</editor-fold>

    class Builder {
        /**
         * With no setter called, build() yields a dialog with all four rows hidden.
         */
        private var copyVisible: Boolean = false
        private var reportVisible: Boolean = false
        private var cancelVisible: Boolean = false
        private var deleteVisible: Boolean = false

        fun setCopyVisible(copyVisibility: Boolean): Builder {
            this.copyVisible = copyVisibility
            return this
        }

        fun isCopyVisible() = copyVisible

        fun setReportVisible(reportVisible: Boolean): Builder {
            this.reportVisible = reportVisible
            return this
        }

        fun isReportVisible() = reportVisible

        fun setCancelVisible(cancelVisible: Boolean): Builder {
            this.cancelVisible = cancelVisible
            return this
        }

        fun isCancelVisible() = cancelVisible

        fun setDeleteVisible(deleteVisible: Boolean): Builder {
            this.deleteVisible = deleteVisible
            return this
        }

        fun isDeleteVisible() = deleteVisible

        /**
         * The dialog keeps this Builder object rather than a copy of its flags, so setter calls
         * made after build but before initView still change which rows appear.
         */
        fun build(): CommentOptionsDialog {
            val dialog = CommentOptionsDialog()
            dialog.builder = this
            return dialog
        }
    }
}
