/*
 * Lists the device's pictures in a grid, plus its videos if any video type is allowed, and lets
 * the user pick among them. initVariables fills medias from the media store through query and then
 * hands the list to MediaAdapter. A tap runs toggle, which edits selected, and the adapter then
 * redraws every cell and the confirm label. confirm turns selected into the activity result.
 * medias, selected and dates are fragment state shared by these steps.
 */
package io.github.evnevan.pejoy.ui

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.R
import io.github.evnevan.pejoy.databinding.FragmentAlbumBinding
import io.github.evnevan.pejoy.internal.entity.SelectionSpec
import java.io.File
import java.io.FileOutputStream

/**
 * The album page of the picker: the images (and videos, when SelectionSpec asks for them) in the
 * media store, newest first. Up to SelectionSpec.maxCount images, or one video, are picked and
 * handed back to the caller of PejoyActivity with the confirm button: type 1 with the images'
 * Uris and paths, or type 0 with the video's path and a cover image's Uri.
 */
class AlbumFragment : BaseBindingFragment<FragmentAlbumBinding>() {

    /** One medium of the store. */
    class Media(val uri: Uri, val path: String, val isVideo: Boolean)

    private val spec = SelectionSpec.getInstance()
    private val medias = ArrayList<Media>()
    private val selected = ArrayList<Media>()
    /**
     * DATE_ADDED of each Media, kept so that images and videos from two queries can be merged by
     * age. Media has no equals, so keys match by identity.
     */
    private val dates = HashMap<Media, Long>()
    private lateinit var tvConfirm: TextView

    override fun getResId(): Int = R.layout.fragment_album

    companion object {
        @JvmStatic
        fun newInstance() = AlbumFragment()
    }

    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        // A null mimeTypes in the spec means every type that MimeType.ofAll gives.
        val types = spec.mimeTypes ?: MimeType.ofAll()
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, types, false)
        // Videos are queried only if some allowed type is a video type.
        if (types.any { MimeType.ofVideo().contains(it) }) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, types, true)
            // Each query returns its rows newest first, but the videos come after all the images,
            // so the merged list is sorted again by date. A missing date counts as 0, the oldest.
            medias.sortByDescending { dates[it] ?: 0L }
        }
        dataBinding.tvEmpty.visibility = if (medias.isEmpty()) View.VISIBLE else View.GONE
        // A spanCount of 0 or less falls back to 3 columns. onCreateViewHolder uses the same rule
        // for the cell size.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, if (spec.spanCount > 0) spec.spanCount else 3)
        dataBinding.recyclerView.adapter = MediaAdapter()
        tvConfirm = container.findViewById(R.id.tvConfirm)
        tvConfirm.setOnClickListener { confirm() }
    }

    private fun query(store: Uri, types: Set<MimeType>, isVideo: Boolean) {
        @Suppress("DEPRECATION")
        val data = MediaStore.MediaColumns.DATA
        // Rows are filtered here by mime type name rather than in the query, so a row whose type
        // isn't in the set, or is null, is skipped.
        val names = types.map { it.mimeTypeName }
        applicationContext.contentResolver.query(store,
            arrayOf(MediaStore.MediaColumns._ID, data, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_ADDED),
            null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndexOrThrow(data))
                // Rows with no path, or whose file no longer exists, are dropped, so every Media
                // points to a file on disk.
                if (names.contains(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)))
                    && path != null && File(path).exists()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    // The item's Uri is the store Uri with the row id appended, so row 42 becomes
                    // the store Uri followed by /42.
                    val media = Media(ContentUris.withAppendedId(store, id), path, isVideo)
                    dates[media] = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED))
                    medias.add(media)
                }
            }
        }
    }

    /** A video is picked alone; images up to maxCount. */
    private fun toggle(media: Media) {
        // Tapping a picked item unpicks it, whatever else is picked.
        if (selected.remove(media)) {
            return
        }
        // Picking a video drops everything picked before it, and picking an image while a video is
        // picked drops the video, so a video is never mixed with images.
        if (media.isVideo || selected.any { it.isVideo }) {
            selected.clear()
        } else if (spec.maxCount > 0 && selected.size >= spec.maxCount) {
            Toast.makeText(applicationContext, getString(R.string.pejoy_max_selectable, spec.maxCount), Toast.LENGTH_SHORT).show()
            return
        }
        selected.add(media)
    }

    private fun confirm() {
        // With nothing picked, the button does nothing and the page stays.
        if (selected.isEmpty()) {
            return
        }
        val intent = Intent()
        // A picked video is always alone (see toggle), so looking at the first item is enough.
        if (selected[0].isVideo) {
            val video = selected[0]
            @Suppress("DEPRECATION")
            val frame = ThumbnailUtils.createVideoThumbnail(video.path, MediaStore.Images.Thumbnails.MINI_KIND)
                ?: Bitmap.createBitmap(320, 240, Bitmap.Config.RGB_565)
            // The current time in the name gives each cover its own file in the cache directory.
            val cover = File(applicationContext.cacheDir, "cover_${System.currentTimeMillis()}.jpg")
            // Writes JPEG at quality 90. use closes the stream after compressing.
            FileOutputStream(cover).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            intent.putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(cover)))
            intent.putStringArrayListExtra("extra_result_selection_path", arrayListOf(video.path))
            intent.putExtra("extra_result_selection_type", 0)
        } else {
            intent.putParcelableArrayListExtra("extra_result_selection", ArrayList(selected.map { it.uri }))
            intent.putStringArrayListExtra("extra_result_selection_path", ArrayList(selected.map { it.path }))
            intent.putExtra("extra_result_selection_type", 1)
        }
        // If the fragment is no longer attached to an activity, no result is set and nothing
        // finishes.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Cells are square, the screen width divided by the column count: a 1080px wide screen
            // with 3 columns gives 360px cells.
            val size = parent.resources.displayMetrics.widthPixels / (if (spec.spanCount > 0) spec.spanCount else 3)
            val cell = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
            // The image is 4px smaller than the cell and centred, leaving a 2px gap on each side.
            // Child 0 is the image and child 1 the overlay label, which is how onBindViewHolder
            // reads them.
            cell.addView(MiddlewareView(parent.context), FrameLayout.LayoutParams(size - 4, size - 4, Gravity.CENTER))
            cell.addView(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(parent.context, R.color.colorContent))
            }, FrameLayout.LayoutParams(size, size))
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = medias[position]
            val cell = holder.itemView as FrameLayout
            val image = cell.getChildAt(0) as MiddlewareView
            // No thumbnail is loaded when the spec has no theme. The requested size is the image
            // view's width.
            spec.theme?.loadThumbnail(image.context, image.layoutParams.width, null, image, media.uri)
            val mark = cell.getChildAt(1) as TextView
            // The position in selected gives the pick order, and -1 means not picked.
            val index = selected.indexOf(media)
            // Colour 0 is fully transparent, so only picked cells get the mask.
            mark.setBackgroundColor(if (index < 0) 0 else ContextCompat.getColor(cell.context, R.color.pejoy_selected_mask))
            // an empty circle to pick it; once picked its order number when countable, else a mark
            mark.text = if (index < 0) if (media.isVideo) "▶" else "○" else if (spec.countable) "${index + 1}" else "✓"
            cell.setOnClickListener {
                toggle(media)
                // The whole list is redrawn because unpicking one item shifts the order numbers of
                // the others.
                notifyDataSetChanged()
                tvConfirm.text = if (selected.isEmpty()) getString(R.string.pejoy_confirm)
                    else getString(R.string.pejoy_confirm_count, selected.size)
            }
        }

        override fun getItemCount(): Int = medias.size
    }
}
