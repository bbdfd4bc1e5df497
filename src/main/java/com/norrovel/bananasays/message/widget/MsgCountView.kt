package com.norrovel.bananasays.message.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norrovel.bananasays.message.MessageResources

class MsgCountView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaching to this view means the returned view is this layout, so the lookups below
        // search the inflated children.
        val view = LayoutInflater.from(context).inflate(
            MessageResources.Layout.msg_layout_cout_view,
            this,
            true
        )
        imageView = view.findViewById(MessageResources.Id.imageView) as ImageView
        textView = view.findViewById(MessageResources.Id.textView) as TextView
        textViewBadge = view.findViewById(MessageResources.Id.textViewBadge) as TextView

        val typedArray = context.resources.obtainAttributes(attrs,
            MessageResources.ResourceStyleable.MsgCountView
        )
        // Only attributes actually set on the element are visited, so anything unset keeps the
        // layout's own drawable and text.
        for (i in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(i)
            if (attr == MessageResources.ResourceStyleable.MsgCountView_msg_src) {
                imageView.setImageDrawable(typedArray.getDrawable(attr))
            } else if (attr == MessageResources.ResourceStyleable.MsgCountView_msg_text) {
                textView.text = typedArray.getString(attr)
            }
        }
        typedArray.recycle()
    }

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView
    private lateinit var textViewBadge: TextView

    private var count: Int = 0

    /**
     * Zero or negative hides the badge. Above 99 the text is capped, so 150 shows "99".
     */
    fun setCount(count:Int) {
        this.count = count
        textViewBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
        textViewBadge.text = if (count > 99) "99" else "$count"
    }
}
