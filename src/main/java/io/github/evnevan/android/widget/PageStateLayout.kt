/*
 * A FrameLayout that treats its first XML child as the page content and switches between it and
 * optional loading, no-data, load-error and no-network views. The state views come from layout
 * attributes: the constructor inflates them and hides them, and onFinishInflate inserts them once
 * the XML children exist. Each show method first hides every known view and then reveals one.
 * Views assigned later through the m-prefixed properties are attached by the show methods if they
 * have no parent yet.
 */
package io.github.evnevan.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.github.evnevan.android.R

class PageStateLayout : FrameLayout {

    /**
     * Set in onFinishInflate to child 0, taken before any state view is inserted.
     */
    private var contentView: View? = null
    private var errorView: View? = null
    private var emptyView: View? = null
    private var networkErrorView: View? = null
    private var loadingView: View? = null

    // The state views under the names the page-state service fills in.
    var mLoadingView: View? get() = loadingView; set(value) { loadingView = value }
    var mNoDataView: View? get() = emptyView; set(value) { emptyView = value }
    var mLoadError: View? get() = errorView; set(value) { errorView = value }


    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PageStateLayout)
        // indexCount only counts attributes that have a value, so a layout attribute that is not
        // given leaves its view null.
        val n = array.indexCount
        for (i in 0 until n) {
            val attr = array.getIndex(i)
            if (attr == R.styleable.PageStateLayout_psl_load_error_layout) {
                val errorViewId = array.getResourceId(attr, -1)
                // attachToRoot is false, so layout params are built against this parent but the
                // view is not added yet. Adding it here would make it child 0 ahead of the XML
                // content.
                errorView = LayoutInflater.from(getContext()).inflate(errorViewId, this as ViewGroup, false)
                errorView?.setVisibility(GONE)
            } else if (attr == R.styleable.PageStateLayout_psl_no_data_layout) {
                val resourceId = array.getResourceId(attr, -1)
                emptyView = LayoutInflater.from(getContext()).inflate(resourceId, this as ViewGroup, false)
                emptyView?.setVisibility(GONE)
            } else if (attr == R.styleable.PageStateLayout_psl_no_network_layout) {
                val networkError = array.getResourceId(attr, -1)
                networkErrorView =
                    LayoutInflater.from(getContext()).inflate(networkError, this as ViewGroup, false)
                networkErrorView?.setVisibility(GONE)
            } else if (attr == R.styleable.PageStateLayout_psl_loading_layout) {
                val loading = array.getResourceId(attr, -1)
                loadingView = LayoutInflater.from(getContext()).inflate(loading, this as ViewGroup, false)
                loadingView?.setVisibility(GONE)
            }
        }
        array.recycle()
    }

    /**
     * This hides the content too, so each show method starts with nothing visible.
     */
    private fun hideAllStateViews() {
        contentView?.setVisibility(GONE)
        emptyView?.setVisibility(GONE)
        networkErrorView?.setVisibility(GONE)
        errorView?.setVisibility(GONE)
        loadingView?.setVisibility(GONE)
    }

    fun showContent() {
        hideAllStateViews()
        contentView?.setVisibility(VISIBLE)
    }

    fun showEmpty() {
        hideAllStateViews()
        // a no-data view given after inflation and placed nowhere else joins beneath the content
        emptyView?.let { if (it.parent == null) addView(it, 0) }
        emptyView?.setVisibility(VISIBLE)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            /*如果对原View有修改的操作，可以这里做*/
            contentView = getChildAt(0)
            errorView?.let {
                // Each insert at index 0 goes in front of the previous one. The final order is
                // loading, no-network, no-data, error, then content last.
                addView(it, 0)
            }
            emptyView?.let {
                addView(it, 0)
            }
            networkErrorView?.let {
                addView(it, 0)
            }
            loadingView?.let {
                addView(it, 0)
            }
        } else {
            // A layout with no XML child has no content to switch back to.
            throw IllegalArgumentException(javaClass.simpleName + "'child count must > 0")
        }
    }

    /**
     * Same as showEmpty.
     */
    fun showNoData() = showEmpty()

    fun showLoading() {
        hideAllStateViews()
        // A loading view set through mLoadingView after inflation is attached here on first use.
        loadingView?.let { if (it.parent == null) addView(it, 0) }
        loadingView?.setVisibility(VISIBLE)
    }

    fun showError() {
        hideAllStateViews()
        errorView?.let { if (it.parent == null) addView(it, 0) }
        errorView?.setVisibility(VISIBLE)
    }

}
