/*
 * Inflates a text and a toggle view into itself and keeps whether the text is unfolded; each new
 * text or toggle tap reapplies the line limit, the toggle's visibility and its label.
 */
package com.norrovel.libui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norrovel.libui.R

/**
 * Text shown folded to a few lines, with a "全文"/"收起" toggle under it when it is longer.
 */
class UiExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val toggleView: TextView
    private var expanded = false

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.ui_layout_expandable_text, this, true)
        textView = findViewById(R.id.expandable_text)
        toggleView = findViewById(R.id.expand_collapse)
        toggleView.setOnClickListener {
            expanded = !expanded
            applyState()
        }
    }

    var text: CharSequence?
        get() = textView.text
        set(value) {
            expanded = false
            textView.text = value
            // The line count is only known once the text view has laid out, so the check waits for
            // a post; setting new text also folds it again.
            textView.post { applyState() }
        }

    private fun applyState() {
        textView.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        // Before the first layout the text counts as short; the toggle stays shown while unfolded
        // regardless, so the reader can always fold it again.
        val longer = textView.layout != null && textView.lineCount > COLLAPSED_LINES
        toggleView.visibility = if (longer || expanded) View.VISIBLE else View.GONE
        toggleView.setText(if (expanded) R.string.ui_text_collapse else R.string.ui_text_expand)
    }

    companion object {
        private const val COLLAPSED_LINES = 4
    }
}
