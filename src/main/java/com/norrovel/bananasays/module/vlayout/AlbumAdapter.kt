/*
 * Shows album images from an observable list as fixed-size cells, optionally followed by one extra
 * "add picture" cell after the last album. At construction a DataListObserver wrapping this
 * adapter is registered as the list's change callback. getItemViewType marks only the position
 * equal to data.size as the extra cell, and only when addFooter is set. onCreateViewHolder
 * inflates one of two layouts by that type. bindViewHolder then sizes the cell and routes taps to
 * the listener properties, which are read when the tap happens.
 */
package com.norrovel.bananasays.module.vlayout

import android.content.Context
import android.databinding.ObservableList
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.pineapple.ImageLoaderOptions
import io.github.evnevan.pineapple.MiddlewareView

/**
 * 相册数据列表
 */
class AlbumAdapter(private val context: Context, private val data: ObservableList<UserInfoProto.Album>,
                   private val addFooter: Boolean, private val itemWidth: Int, private val itemHeight: Int)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Invoked for taps on album images and on the extra cell; for the extra cell the position equals
   * data.size.
   */
  var onItemClickListener: ((position: Int) -> Unit)? = null
  /**
   * Only album image cells set a long-click listener, so the extra cell never reports long clicks.
   */
  var onItemLongClickListener: ((view: View, position: Int) -> Unit)? = null

  init {
    data.addOnListChangedCallback(DataListObserver(this))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createAlbumHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because createAlbumHolder is the only source of holders here and it returns a
    // BaseViewHolder in both branches.
    bindViewHolder(holder as BaseViewHolder, position)
  }

  fun createAlbumHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    // Any type other than ITEM_VIEW_TYPE_DATA gets the add-image layout.
    return if (viewType == ITEM_VIEW_TYPE_DATA) {
      BaseViewHolder(context, R.layout.item_personal_album, parent)
    } else {
      BaseViewHolder(context, R.layout.item_add_album_image, parent)
    }
  }

  fun bindViewHolder(holder: BaseViewHolder, position: Int) {
    val viewType = getItemViewType(position)
    if (viewType == ITEM_VIEW_TYPE_DATA) {

      val imageView = holder.findView<MiddlewareView>(R.id.ivAlbum)
      val conLayoutAlbum = holder.findView<View>(R.id.conLayoutAlbum) as ConstraintLayout
      // Both branches force the container to the constructor's pixel size, so every cell matches
      // whatever the loaded image's size.
      conLayoutAlbum.layoutParams = (conLayoutAlbum.layoutParams).apply {
        width = itemWidth
        height = itemHeight
      }
      val imageLoader = BanaApplication.imageLoaderManager
      imageLoader.showImage(imageView, data[position].url,
        ImageLoaderOptions().apply {
          setCircle(false)
          borderColor = ContextCompat.getColor(context, R.color.colorDivider)
          // 1dp converted to pixels for the screen density, e.g. 3 px at density 3.0; the 5dp
          // corner radius below is converted the same way.
          borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
          cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics)
        })

      imageView.setOnClickListener {
        // layoutPosition is read when the tap happens, not captured at bind time, so it reflects
        // the cell's current layout position.
        onItemClickListener?.invoke(holder.layoutPosition)
      }
      imageView.setOnLongClickListener {
        onItemLongClickListener?.invoke(imageView, holder.layoutPosition)
        // Returning true consumes the touch, so the click listener does not also fire when
        // the finger lifts.
        true
      }

    } else {

      val imageView = holder.findView<ImageView>(R.id.imageView)
      val conLayoutAlbum = holder.findView<View>(R.id.conLayoutAlbum) as ConstraintLayout
      conLayoutAlbum.layoutParams = (conLayoutAlbum.layoutParams).apply {
        width = itemWidth
        height = itemHeight
      }
      imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_add_picture))
      imageView.setOnClickListener {
        onItemClickListener?.invoke(holder.layoutPosition)
      }
    }
  }

  override fun getItemCount(): Int {
    // With addFooter and 4 albums the count is 5, and position 4 is the extra cell.
    return if (addFooter) {
      data.size + 1
    } else {
      data.size
    }
  }


  override fun getItemViewType(position: Int): Int {
    // With 4 albums and addFooter, position 4 returns ITEM_VIEW_TYPE_HEADER and positions 0–3
    // return ITEM_VIEW_TYPE_DATA.
    return if (position == data.size && addFooter) {
      ITEM_VIEW_TYPE_HEADER
    } else {
      ITEM_VIEW_TYPE_DATA
    }
  }

  companion object {

    const val ITEM_VIEW_TYPE_DATA = 0
    /**
     * Used for the trailing add-picture cell, which sits after the last album.
     */
    const val ITEM_VIEW_TYPE_HEADER = 1

  }
}
