/*
 * Pushes a TitleBar's content below the status bar and sets its back icon.
 */
package com.norrovel.bananasays.utilities

import android.support.annotation.DrawableRes
import android.widget.ImageView
import com.norrovel.bananasays.R
import com.norrovel.libui.widget.TitleBar

/**
 * 自动添加状态栏高度的 padding
 */
fun TitleBar.applyStatusBarPadding() {
    val statusBarHeight = DensityUtils.getStatusBarHeight(resources)
    setPadding(
        paddingLeft,
        paddingTop + statusBarHeight,
        paddingRight,
        paddingBottom
    )
    // The height grows by the same amount as the top padding so the content keeps its space; each
    // call adds both again.
    layoutParams.height += statusBarHeight
}

/**
 * 设置返回按钮图标
 */
fun TitleBar.setBackIcon(@DrawableRes iconRes: Int) {
    findViewById<ImageView>(R.id.ivBack).setImageResource(iconRes)
}
