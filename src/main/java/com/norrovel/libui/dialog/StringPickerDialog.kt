/*
 * Shows a full-width dialog that lists string resource IDs in a RecyclerView, forwards a tap to
 * the caller's listener and then dismisses itself. newInstance fills the items list and sets the
 * adapter's click listener right after construction. The adapter holds that same list, so the view
 * created later displays whatever was added.
 */
package com.norrovel.libui.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.norrovel.libui.R
import com.norrovel.libui.widget.ClickableAdapter

open class StringPickerDialog : DialogFragment() {

  /**
   * Holds string resource IDs, not text; each is turned into text with getString when its row is
   * bound.
   */
  private val items = arrayListOf<Int>()

  private val adapter = StringAdapter(items)

  fun showDialog(manager: FragmentManager) {
    show(manager, StringPickerDialog::class.java.simpleName)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_dialog_string_picker, container, false)
  }

  override fun onStart() {
    super.onStart()
    // Runs after the dialog window exists; it widens the window to match the parent's width while
    // the height follows the content.
    dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    recyclerView.adapter = adapter
    recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
  }

  companion object {
    private class StringAdapter(
        private val items: ArrayList<Int>
    ) : ClickableAdapter() {

      override fun getItemCount(): Int = items.size

      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as StringViewHolder)) {
          val ctx = itemView.context
          textView.text = ctx.getString(items[position])
        }
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StringViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_string_picker, parent, false)
        )
      }

      inner class StringViewHolder(itemView: View) : ClickViewHolder(itemView) {
        /**
         * The item layout's root view must be a TextView, or this cast throws.
         */
        val textView: TextView = itemView as TextView
      }
    }

    fun newInstance(list: ArrayList<Int>, l: ClickableAdapter.OnItemClickListener): StringPickerDialog {
      return StringPickerDialog()
          .apply {
            items.addAll(list)
            adapter.onItemClickListener = object : ClickableAdapter.OnItemClickListener {
              override fun onItemClick(v: View, i: Int) {
                l.onItemClick(v, i)

                // Dismisses after the caller's listener returns. Allowing state loss means a tap
                // that comes after the state is saved does not throw.
                dismissAllowingStateLoss()
              }
            }
          }
    }
  }
}
