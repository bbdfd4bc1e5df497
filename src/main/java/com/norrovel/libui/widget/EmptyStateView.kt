/*
 * Vertical empty-state widget that inflates an image-and-text layout into itself and sets the
 * drawable and string by resource id. The constructor must look up both child views before any
 * setter runs, because the properties and set methods write straight to them. The companion create
 * sets both resources through the properties and returns the view hidden, so the caller has to
 * make it visible.
 */
package com.norrovel.libui.widget

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norrovel.libui.R

/**
 * 通用页面空态视图。由三个部分组成：
 * 1. LinearLayout
 * 2. ImageView
 * 3. TextView
 *
 * 创建EmptyStateView实例有两种方式：
 * 1. 使用EmptyStateView类的伴生方法`create`，创建出的EmptyStateView不在页面上显示；即`visibility = View.GONE`；
 *    @see create
 *
 * 2. 直接使用构造方法(即`EmptyStateView()`)，并将EmptyStateView实例通过代码添加到页面上指定的容器中。
 */
class EmptyStateView : LinearLayout {

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        orientation = LinearLayout.VERTICAL
        // With attachToRoot true the children are added to this widget and inflate returns this
        // root, so view is the widget itself and the lookups below search its new children.
        view = LayoutInflater.from(context).inflate(
                R.layout.layout_statue_empty_topic, this, true
        )
        contentText = view.findViewById(R.id.tvEmptyContent)
        emptyImage = view.findViewById(R.id.imgEmptyRecourse)
    }

    private val view: View
    private val contentText: TextView
    private val emptyImage: AppCompatImageView

    @DrawableRes
    var emptyImageRes: Int = -1
        set(value) {
            emptyImage.setImageResource(value)
            field = value
        }

    @StringRes
    var emptyTextContent: Int = -1
        set(value) {
            contentText.setText(value)
            field = value
        }

    /**
     * Changes the image without updating emptyImageRes, so that property keeps its previous value.
     */
    fun setEmptyImageResource(@DrawableRes id: Int) {
        emptyImage.setImageResource(id)
    }

    fun setTextContent(@StringRes id: Int) {
        contentText.setText(id)
    }

    companion object {

        /**
         * 创建一个用于全局页面空态显示的EmptyStateView实例。
         */
        @JvmStatic
        fun create(
                context: Context,
                @DrawableRes imageRes: Int,
                @StringRes textRes: Int
        ): EmptyStateView {
            return EmptyStateView(context).apply {
                emptyImageRes = imageRes
                emptyTextContent = textRes
                visibility = View.GONE
            }
        }
    }
}
