package com.norrovel.bananasays.message.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norrovel.bananasays.message.R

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
            R.layout.msg_layout_cout_view,
            this,
            true
        )
        imageView = view.findViewById<ImageView>(R.id.imageView)!!
        textView = view.findViewById<TextView>(R.id.textView)!!
        textViewBadge = view.findViewById<TextView>(R.id.textViewBadge)!!

        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.MsgCountView
        )
        // Only attributes actually set on the element are visited, so anything unset keeps the
        // layout's own drawable and text.
        for (i in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.MsgCountView_msg_src) {
                imageView.setImageDrawable(typedArray.getDrawable(attr))
            } else if (attr == R.styleable.MsgCountView_msg_text) {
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
