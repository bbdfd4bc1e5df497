package com.norrovel.bananasays.ui.dialog

import com.norrovel.bananasays.module.common.ShareDialogFragment

/**
 * The share dialog of the older screens: the app's ShareDialogFragment, the description as its
 * content.
 */
object ShareDialog {
    object ShareDialogOptions {
        class ShareDialogBuilder {
            private val builder = ShareDialogFragment.Companion.ShareDialogBuilder()

            fun setTitle(title: String?) = apply { builder.setTitle(title) }

            fun setDescription(description: String) = apply { builder.setContent(description) }

            fun setUrl(url: String) = apply { builder.setUrl(url) }

            fun build(): ShareDialogFragment = builder.build()
        }
    }
}
