/*
 * Like control that inflates an icon and a count label into itself and is clickable as a whole. It
 * uses the standard activated state to pick the icon. It turns off child and padding clipping so
 * the children can draw past its bounds.
 */
package com.norrovel.libui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norrovel.libui.R

class UiLikeView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.ui_layout_like, this, true)
        likeIcon = findViewById(R.id.ivLike)
        countView = findViewById(R.id.tvContent)
        isClickable = true
        clipChildren = false
        clipToPadding = false
    }

    private val likeIcon: ImageView
    private val countView: TextView

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // Calling super first keeps the view's own state in sync, and setActivated(true) shows
        // icon_zan_light.
        val res = if (activated) {
            R.drawable.icon_zan_light
        } else {
            R.drawable.icon_zan_normal
        }
        likeIcon.setImageResource(res)
    }

    fun setLikeCount(likeCount: Int) {
        // The count is shown as a plain decimal, so 1200 appears as "1200".
        countView.text = "$likeCount"
    }
}
