/*
 * Wraps a list item view for a RecyclerView holder, keeping an optional data binding and a
 * per-holder cache of child views looked up by id. The chainable setters all go through findView,
 * so each child is searched for in the item view only once.
 */
package io.github.evnevan.android.adapter

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

open class BaseViewHolder : RecyclerView.ViewHolder {

    /**
     * Set only by the binding constructor; it stays null when the holder was built from a plain
     * view or an inflated layout.
     */
    private var mBinding: ViewDataBinding? = null

    private val views = SparseArray<View>()

    constructor(context: Context, @LayoutRes layoutRes: Int, parent: ViewGroup?) : this(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    constructor(binding: ViewDataBinding) : super(binding.root) {
        mBinding = binding
    }

    constructor(view: View) : super(view)

    fun getBinding(): ViewDataBinding? {
        return mBinding
    }

    fun <T : View> findView(id: Int): T {
        var view: View? = views.get(id)
        // On a cache miss, search the item view once and store the result, so later calls for the
        // same id skip findViewById.
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun setBackgroundRes(id: Int, resId: Int): BaseViewHolder {
        findView<View>(id).setBackgroundResource(resId)
        return this
    }

    fun setText2(id: Int, value: CharSequence): BaseViewHolder {
        findView<TextView>(id).text = value
        return this
    }

    fun setVisible(id: Int, visible: Boolean) {
        findView<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object
}
