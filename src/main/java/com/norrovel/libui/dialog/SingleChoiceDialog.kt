package com.norrovel.libui.dialog

import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.libui.widget.ClickableAdapter

/**
 * The list dialog under the name and listener of the older screens: one of the items (string
 * resources) is picked.
 */
object SingleChoiceDialog {
    @JvmStatic
    fun newInstance(items: List<Int>, listener: BaseRecyclerAdapter.ItemClickListener): ListDialog =
        ListDialog.newInstance(items, object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(view: android.view.View, position: Int) = listener.onItemClick(view, position)
        })
}
