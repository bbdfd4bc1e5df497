/*
 * Shows picked media file paths as fixed-size cells, sometimes ending in an add cell, and keeps
 * RecyclerView in step with data through a list observer. getItemViewType asks shouldShowAddButton
 * whether a position is the add cell (type 1) or a media cell (type 0). onCreateViewHolder
 * inflates the matching layout, and bindItem sizes the cell, loads the file through
 * BanaApplication.imageLoaderManager and wires its clicks. Every click goes to one
 * itemClickListener with the tapped view, so the listener must tell cells and the close icon apart
 * by view. Around the 9-item limit the observer falls back to full refreshes. When the list
 * empties, it sets publishType to 3, which makes getItemCount return 0.
 */
package com.norrovel.bananasays.module.community.publish

import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R

import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.pineapple.IKImageConfig
import io.github.evnevan.pineapple.MiddlewareView

import java.io.File

/**
 * Cells show local file paths from data, each sized to width by height; the cell count and any
 * trailing add cell depend on model.publishType.get().
 */
class PublishMediaAdapter(private val context: Context, private val data: ObservableArrayList<String>, val model: PublishArticleModel, private val width: Int, private val height: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // In image mode the last cell is the add button while fewer than 9 images are picked
    private fun shouldShowAddButton(position: Int) = when (model.publishType.get()) {
        // position + 1 == itemCount picks the last cell. With 4 paths itemCount is 5, so position
        // 4 is the add cell. At exactly 9 paths there is no add cell, which is why data.size != 9
        // is checked first.
        1 -> data.size != 9 && position + 1 == itemCount
        2 -> false
        else -> false
    }

    /**
     * The View is the one that was clicked: the album image, the close icon or the add image. The
     * Int is holder.adapterPosition read at click time, which is RecyclerView.NO_POSITION (-1)
     * while the holder is being removed.
     */
    var itemClickListener: ((View, Int) -> Unit)? = null

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 0 gets the media layout and any other type gets the add-cell layout, matching
        // getItemViewType's 0 and 1.
        return when (viewType) {
            0 -> BaseViewHolder(context, R.layout.item_publish_article_media, parent)
            else -> BaseViewHolder(context, R.layout.item_add_album_image, parent)
        }
    }

    fun bindItem(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val imageView = holder.findView<MiddlewareView>(R.id.ivAlbum)

            val constraintLayoutAlbum = holder.findView<ConstraintLayout>(R.id.conLayoutAlbum)
            // The cell root is resized to the adapter's width and height on each bind. Reassigning
            // layoutParams, rather than only changing the object, makes the view request a new
            // layout.
            val layoutParams = constraintLayoutAlbum.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            constraintLayoutAlbum.layoutParams = layoutParams

            val imageConfig = IKImageConfig()
            imageConfig.allRoundingEnable = false
            imageConfig.placeholderColor = ContextCompat.getColor(context, R.color.colorDivider)
            // Sizes are given in dp and converted to pixels for this screen. For example, 5dp is
            // 10px at density 2.
            imageConfig.overlayWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, context.resources.displayMetrics)
            imageConfig.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5F, context.resources.displayMetrics)
            // Each data entry is treated as a local file path and turned into a file Uri.
            BanaApplication.imageLoaderManager.display(imageView, Uri.fromFile(File(data[position])), imageConfig)

            imageView.setOnClickListener {
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after earlier items are removed.
                itemClickListener?.invoke(it, holder.adapterPosition)
            }
            // The close icon reports through the same listener as the image. Only the View
            // argument distinguishes the two.
            holder.findView<AppCompatImageView>(R.id.imageClose).setOnClickListener {
                itemClickListener?.invoke(it, holder.adapterPosition)
            }
        } else {
            val imageView = holder.findView<ImageView>(R.id.imageView)

            val constraintLayoutAlbum = holder.findView<ConstraintLayout>(R.id.conLayoutAlbum)
            val layoutParams = constraintLayoutAlbum.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            constraintLayoutAlbum.layoutParams = layoutParams

            // The add cell reuses the same sizing and shows a fixed selector drawable.
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_add_picture))
            imageView.setOnClickListener {
                itemClickListener?.invoke(it, holder.adapterPosition)
            }
        }
    }

    /**
     * When get() is 1, an add cell follows the paths while fewer than 9 are picked: 4 paths give 5
     * cells, 9 give 9. When get() is 2, only the paths show, and any other value shows nothing even
     * if data holds paths.
     */
    override fun getItemCount(): Int {
        return when (model.publishType.get()) {
            1 -> {
                if (data.size < 9) {
                    data.size + 1
                } else {
                    data.size
                }
            }
            2 -> data.size
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (shouldShowAddButton(position)) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * The observer holds this adapter for as long as data keeps the callback.
     */
    init {
        data.addOnListChangedCallback(object : DataListObserver<String>(this) {
            override fun onItemRangeInserted(sender: ObservableList<String>, start: Int, count: Int) {
                // Reaching 9 paths removes the add cell, so the cell count does not grow. For
                // example, going from 8 to 9 paths keeps 9 cells. An insert-range notice would
                // claim one cell more, so the whole list is refreshed.
                if (data.size == 9) {
                    notifyDataSetChanged()
                } else {
                    // Below 9 paths, the add cell stays last, so each inserted path adds exactly
                    // one cell at its own index and the range can be passed to the base observer.
                    super.onItemRangeInserted(sender, start, count)
                }
            }

            override fun onItemRangeRemoved(sender: ObservableList<String>, start: Int, count: Int) {
                // The cases are checked in order, so an emptied list takes the first branch even
                // if it held 9 or more paths before.
                when {
                    data.size == 0 -> {
                        // The refresh comes after this call because getItemCount and the view
                        // types read publishType.get().
                        model.publishType.set(3)
                        notifyDataSetChanged()
                    }
                    // data.size + count is the size before the removal. If it was 9 or more, the
                    // add cell may reappear. For example, going from 9 to 8 paths keeps 9 cells,
                    // so a removal range would miscount and a full refresh is used.
                    data.size + count >= 9 -> {
                        notifyDataSetChanged()
                    }
                    else -> super.onItemRangeRemoved(sender, start, count)
                }
            }
        })
    }

    companion object {
    }
}
