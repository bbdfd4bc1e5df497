/*
 * Fills a PageStateLayout with its three state views: a loading view inflated from a layout, then
 * an empty-result view and a load-error view built by EmptyStateView with the same icon but
 * different messages. Each view is stored in its field on the layout and added as a child, in that
 * order.
 */
package com.norrovel.bananasays.launch.provider

import android.view.LayoutInflater
import android.view.View
import com.norrovel.bananasays.R
import com.norrovel.bananasays.components.PageStateHandler
import com.norrovel.libui.widget.EmptyStateView
import io.github.evnevan.android.AppContext
import io.github.evnevan.android.widget.PageStateLayout

class PageStateComponentServiceImpl : PageStateHandler {

    override fun showIn(pageStateLayout: PageStateLayout) {
        val loadingView = LayoutInflater.from(AppContext.get())
                .inflate(R.layout.ui_layout_loading, pageStateLayout, false)
        pageStateLayout.mLoadingView = loadingView
        pageStateLayout.addView(loadingView)

        val mNoDataView: View =
            EmptyStateView.create(
                AppContext.get(),
                R.drawable.ic_empty_no_message,
                R.string.str_empty_result_default
            )
        pageStateLayout.mNoDataView = mNoDataView
        pageStateLayout.addView(mNoDataView)

        val mLoadErrorView: View =
            EmptyStateView.create(
                AppContext.get(),
                R.drawable.ic_empty_no_message,
                R.string.str_err_no_network_click_reload
            )
        pageStateLayout.mLoadError = mLoadErrorView
        pageStateLayout.addView(mLoadErrorView)
    }

}
