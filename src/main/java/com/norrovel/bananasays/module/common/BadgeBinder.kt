/*
 * Binds a badge key to an optional view: the constructor subscribes to BadgeManager, each pushed
 * state is saved and then drawn, and subclasses decide how drawing works.
 */
package com.norrovel.bananasays.module.common

import android.view.View

/**
 * 负责更改小红点的状态管理
 */
abstract class BadgeBinder<T: View>(private val key: String,private val manager: BadgeManager,private var view: T?) {
    init {
        /**
         * 注册监听器 当小红点状态改变时,将改变通知显示或者隐藏
         */
        manager.addListener(key) {
            if(it) show() else hide()
        }
    }

    private fun show() {
        manager.saveState(key,true)
        view?.let {
            applyVisibility(true, it)
        }
    }

    private fun hide() {
        manager.saveState(key, false)
        view?.let {
            applyVisibility(false, it)
        }
    }

    fun refresh() {
        view?.let { applyVisibility(manager.isVisible(key), it) }
    }

    abstract fun applyVisibility(visible: Boolean, view: T)

    /**
     * After this call, state changes are still saved but nothing is drawn.
     */
    fun clearView() {
        this.view = null
    }
}
