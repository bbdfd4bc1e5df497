/*
 * Shows a swipeable preview of the selected images, each cropped to its stored transform, lets the
 * user pick one of a fixed set of filters per page, and on confirm saves every filtered page as a
 * JPEG and returns the files to the hosting activity. newInstance packs the selection and each
 * page's transform into the arguments, and initVariables reads them back through initFromState,
 * which builds the pager, the filter strip and the listeners in turn. setupPager fills zoomViews
 * with one ZoomImageView per selected item, and the filter click handler, the page-change listener
 * and the confirm pipeline all index it by pager position. imageParameterMap supplies each item's
 * aspect mode and crop matrix by item id, and an image is loaded only once its view's surface has
 * been created.
 */
package io.github.evnevan.pejoy.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v4.content.ContextCompat
import android.support.v4.util.ArrayMap
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.norrovel.bananasays.libaspect.AspectJPageSign
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.pejoy.R
import io.github.evnevan.pejoy.adapter.FilterAdapter
import io.github.evnevan.pejoy.databinding.FragmentPreviewBinding
import io.github.evnevan.pejoy.utilities.UriUtils
import io.github.evnevan.pejoy.internal.model.SelectedItemCollection
import io.github.evnevan.pejoy.internal.entity.Item
import io.github.evnevan.pejoy.internal.entity.SelectionSpec
import io.github.evnevan.pejoy.internal.entity.TransformState
import io.github.evnevan.pejoy.ui.view.ProportionMode
import io.github.evnevan.pejoy.ui.view.zoom.ZoomImageView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic
import kotlin.math.min

@AspectJPageSign(pageID = "016", pageName = "PreviewFragment", pageType = "1")
class PreviewFragment : BaseBindingFragment<FragmentPreviewBinding>() {

    /**
     * Shared selection settings; only its theme's image loader is used here, in loadImageInto.
     */
    private val selectionSpec = SelectionSpec.getInstance()

    /**
     * Keyed by Item.id; newInstance sets it to the caller's map, and initFromState only adds ids
     * that are missing.
     */
    private var imageParameterMap = ArrayMap<Long, TransformState>()

    /**
     * Index equals both the pager position and the index into the selected items list.
     */
    private var zoomViews = ArrayList<ZoomImageView>()

    /**
     * Filled by setupFilters in the same order as filterParameters, which onPageSelected relies on
     * when it maps a page's filter string back to a list position.
     */
    private val filterItems = ArrayList<FilterItem>()

    /**
     * Each entry is handed unchanged to setFilterWithConfig; onPageSelected finds the highlighted
     * entry by string equality against this array, so index and FilterItem position must stay
     * aligned.
     */
    private val filterParameters = arrayOf(
        "", //空内容等于还原
        "@curve R(0, 0)(119, 100)(255, 255)G(0, 0)(82, 87)(255, 255)B(0, 0)(178, 175)(255, 255)RGB(0, 0)(121, 127)(255, 255) @adjust brightness 0.08 @adjust contrast 1.04 @adjust colorbalance 0.23 0.01 0.08 ",
        "@curve R(0, 0)(124, 129)(255, 255)G(0, 0)(68, 81)(255, 255)B(0, 0)(108, 127)(255, 255)RGB(0, 0)(79, 113)(255, 255) @adjust colorbalance 0.17 0 0 @adjust brightness 0.08 ",
        "@curve R(0, 0)(146, 119)(255, 255)G(0, 0)(124, 113)(255, 255)B(0, 0)(129, 106)(255, 255)RGB(0, 0)(81, 103)(255, 255) @adjust brightness 0.15@adjust saturation 0.93@adjust exposure 0.08 @adjust colorbalance 0.15 0 0.11 ",
        "@adjust saturation 0 @adjust brightness 0.17 "
    )

    /**
     * isSelector marks the highlighted entry; both handlers clear every flag before setting one,
     * so one entry is highlighted at a time.
     */
    class FilterItem(val filterName: String, val filterParameter: String, val filterResource: Int, var isSelector: Boolean)

    override fun getResId(): Int = R.layout.fragment_preview

    companion object {
        /**
         * Exposed as a static method so Java callers can use PreviewFragment.newInstance directly.
         */
        @JvmStatic
        fun newInstance(selectedItemCollection: SelectedItemCollection, imageParameterMap: ArrayMap<Long, TransformState>) = PreviewFragment().apply {
            // asBundle supplies the "state_selection" list that initFromState reads back.
            arguments = selectedItemCollection.asBundle().apply {
                // Each page's transform also goes into the arguments, so a fragment the system
                // recreates gets its transform map back in initFromState.
                imageParameterMap.forEach { (id, state) ->
                    putSerializable("state_photo_mode_$id", state.photoMode)
                    // Matrix is neither Parcelable nor Serializable, so its nine values are stored
                    // as a float array and rebuilt with setValues.
                    putFloatArray("state_image_matrix_$id", FloatArray(9).also { state.imageViewMatrix.getValues(it) })
                }
            }
            // Kept directly as well, so the normal path uses the caller's objects; initFromState
            // then skips every id already present here.
            this.imageParameterMap = imageParameterMap
        }
    }


    /**
     * 裁剪得到的图片
     */
    private fun cropBitmap(zoomView: ZoomImageView, bitmap: Bitmap, transformState: TransformState): Bitmap {
        // The matrix maps bitmap pixels into the view, so a negative translation is the part of
        // the scaled image pushed off the left or top edge. Dividing by the scale turns that
        // offset and the view size into bitmap pixels. Example: scale 2, transX -300, view width
        // 1080, bitmap width 1000 gives x 150 and width min(540, 850) = 540.
        val values = FloatArray(9)
        transformState.imageViewMatrix.getValues(values)
        val finalScaleX = values[Matrix.MSCALE_X]
        val finalScaleY = values[Matrix.MSCALE_Y]
        val finalTransX = values[Matrix.MTRANS_X]
        val finalTransY = values[Matrix.MTRANS_Y]


        // A zero or positive translation means the image starts inside the view, so the crop
        // starts at the bitmap's edge.
        var cropOffsetX = if (finalTransX < 0) {
            Math.abs(finalTransX)
        } else 0f
        var cropOffsetY = if (finalTransY < 0) {
            Math.abs(finalTransY)
        } else 0f

        val cropLengthX = zoomView.width
        val cropLengthY = zoomView.height

        cropOffsetX += 0
        cropOffsetY += 0

        val x = cropOffsetX / finalScaleX
        val y = cropOffsetY / finalScaleY
        // Clamping to what remains after the offset keeps x plus width within the bitmap, which
        // Bitmap.createBitmap requires.
        val cropWidth = min((cropLengthX / finalScaleX), bitmap.width - x)
        val cropHeight = min((cropLengthY / finalScaleY), bitmap.height - y)
        // Offsets and sizes are truncated to whole pixels.
        return Bitmap.createBitmap(
            bitmap,
            x.toInt(), y.toInt(), cropWidth.toInt(), cropHeight.toInt()
        )
    }


    /**
     * Writes a JPEG at quality 90 into the public Pictures directory, with the current time in
     * milliseconds in the file name.
     */
    private fun saveBitmap(bitmap: Bitmap): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "图片_${System.currentTimeMillis()}" + ".jpg"
        )

        var fileOutputStream: FileOutputStream? = null

        try {
            fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            fileOutputStream.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Rethrown so the confirm pipeline's error consumer receives it.
            throw e
        } finally {
            // Runs on success and on failure; stays null if the stream could not be opened.
            fileOutputStream?.close()
        }

        return file
    }

    private fun setupFilters() {

        // The first entry starts highlighted, matching a page that has no filter yet.
        filterItems.add(FilterItem("无滤镜", filterParameters[0], R.drawable.filter_null, true))
        filterItems.add(FilterItem("复古", filterParameters[1], R.drawable.filter_retro, false))
        filterItems.add(FilterItem("温暖", filterParameters[2], R.drawable.filter_warm, false))
        filterItems.add(FilterItem("浓郁", filterParameters[3], R.drawable.filter_rich, false))
        filterItems.add(FilterItem("黑白", filterParameters[4], R.drawable.filter_bw, false))

        // A click moves the highlight to the tapped entry and applies its configuration to the
        // page showing at that moment.
        dataBinding.rvFilter.adapter = FilterAdapter(applicationContext, filterItems, { _: View, position: Int ->
            clearFilterSelections()

            filterItems.get(position).isSelector = true
            dataBinding.rvFilter.adapter!!.notifyItemChanged(position)
            dataBinding.rvFilter.scrollToPosition(position)

            // Work is queued on the view, and currentItem is read again when it runs.
            zoomViews[dataBinding.viewPager.currentItem].post {
                zoomViews[dataBinding.viewPager.currentItem].setFilterWithConfig(filterItems[position].filterParameter)

                // Stored on the view so onPageSelected can restore this page's highlight later.
                zoomViews[dataBinding.viewPager.currentItem].currentFilter = filterItems[position].filterParameter
                dataBinding.viewPager.adapter?.notifyDataSetChanged()
            }

        })
        dataBinding.rvFilter.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Both spacings are 10dp converted to pixels for the current display.
            private val itemSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
            private val edgeSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val count = parent.adapter!!.itemCount
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // The first item pads only its left and the last only its right, so the strip has
                // a 10dp margin at each end, 10dp between an end item and its neighbour, and 20dp
                // between two middle items; a single item falls into the first branch.
                when {
                    childAdapterPosition == 0 ->
                        outRect.set(edgeSpacing.toInt(), 0, 0, 0)
                    childAdapterPosition == count - 1 ->
                        outRect.set(0, 0, edgeSpacing.toInt(), 0)
                    else ->
                        outRect.set(itemSpacing.toInt(), 0, itemSpacing.toInt(), 0)
                }
            }
        })
        // Horizontal strip of filter thumbnails.
        val layoutManager = LinearLayoutManager(applicationContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.rvFilter.layoutManager = layoutManager
    }

    /**
     * Rebuilds each item's TransformState from its saved mode and image matrix, using a fresh
     * Matrix for the other argument; an item with no saved mode is skipped and keeps no transform,
     * so its page stays empty.
     */
    private fun initFromState(bundle: Bundle) {
        val selectedItems = bundle.getParcelableArrayList<Item>("state_selection")
        for (item in selectedItems) {
            val photoMode = bundle.getSerializable("state_photo_mode_${item.id}") as ProportionMode? ?: continue
            if (imageParameterMap[item.id] == null) {
                imageParameterMap[item.id] = TransformState(photoMode, Matrix(), Matrix().apply { setValues(bundle.getFloatArray("state_image_matrix_${item.id}")) })
            }
        }
        // setupPager fills zoomViews, which the filter and page handlers index into.
        setupPager(selectedItems)
        setupFilters()
        setupViews(selectedItems)
    }

    /**
     * The loader answers through a callback; failure shows a toast, and success crops the bitmap
     * with the item's transform using the view's current size.
     */
    private fun loadImageInto(item: Item, zoomView: ZoomImageView, transformState: TransformState) {
        selectionSpec.theme.imageLoader.getBitmap(applicationContext, item.uri.toString()) { bitmap ->
            if (bitmap == null || bitmap.isRecycled) {
                Toast.makeText(applicationContext, "图片获取失败", Toast.LENGTH_SHORT).show()
            } else {
                zoomView.setImageBitmap(cropBitmap(zoomView, bitmap, transformState))
            }
        }
    }


    /**
     * Indexes are collected first, then each flag is cleared and its row redrawn, so only rows
     * that were highlighted are notified.
     */
    private fun clearFilterSelections() {
        val selectedIndexes = ArrayList<Int>()
        filterItems.forEachIndexed { index, filterItem ->
            if (filterItem.isSelector) {
                selectedIndexes.add(index)
            }
        }
        selectedIndexes.forEach {
            filterItems[it].isSelector = false
            dataBinding.rvFilter.adapter!!.notifyItemChanged(it)
        }
    }

    private fun setupViews(items: ArrayList<Item>) {

        // Back returns to the previous fragment in the back stack.
        dataBinding.ivBack.setOnClickListener {
            fragmentManager?.popBackStack()
        }

        dataBinding.tvConfirm.setOnClickListener {
            // query the filtered bitmap of every page, save them and hand the files back in page order
            Observable.fromIterable(zoomViews)
                .flatMap(object : Function<ZoomImageView, Observable<Pair<Int, Bitmap>>> {
                    // Each view's getResultBitmap callback is wrapped as an observable that emits
                    // its bitmap with the view's page index; the emitter is never completed, so
                    // buffer below decides when results are handed on.
                    override fun apply(t: ZoomImageView): Observable<Pair<Int, Bitmap>> = Observable.create(object : ObservableOnSubscribe<Pair<Int, Bitmap>> {
                        override fun subscribe(e: ObservableEmitter<Pair<Int, Bitmap>>) {
                            t.getResultBitmap { bitmap ->
                                val indexOf = zoomViews.indexOf(t)
                                // flatMap may deliver results in any order, so the page index
                                // travels with each bitmap and is used to sort the files later.
                                e.onNext(indexOf to bitmap)
                            }
                        }
                    })
                })
                .map(object : Function<Pair<Int, Bitmap>, Pair<Int, File>> {
                    override fun apply(t: Pair<Int, Bitmap>): Pair<Int, File> {
                        /**
                         * bitmap index
                         */
                        val index = t.first

                        val it = t.second
                        // A failed save throws here, and the error reaches the error consumer
                        // below.
                        val saveBitmap = this@PreviewFragment.saveBitmap(it)
                        return index to saveBitmap
                    }
                })
                .buffer(zoomViews.size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SortedFileMapper)
                .subscribe(Consumer<List<File>> {
                    // The result carries file URIs, their resolved paths and a type value of 1.
                    val intent = Intent().apply {
                        val uris = it.map {
                            Uri.fromFile(it)
                        }
                        val paths = uris.map { UriUtils.getPath(requireContext(), it) }
                        putParcelableArrayListExtra(
                            "extra_result_selection",
                            ArrayList(uris)
                        )
                        putStringArrayListExtra(
                            "extra_result_selection_path",
                            ArrayList(paths)
                        )
                        putExtra("extra_result_selection_type", 1)
                    }

                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }, Consumer<Throwable> { t ->
                    val context = requireContext()
                    Toast.makeText(context.applicationContext, "发生了一个未知的错误", Toast.LENGTH_SHORT).show()
                    fragmentManager?.popBackStack()
                    Log.e("pejoy", Log.getStackTraceString(t))
                })

        }

        // Title starts at page 1 of the total number of items.
        dataBinding.tvTitle.text = resources.getString(R.string.string_preview_title, 1, items.size)
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            @SuppressLint("RestrictedApi")
            override fun onPageSelected(position: Int) {
                // Updates the title, colours the header for the page's aspect mode and moves the
                // filter highlight to the filter stored on that page.
                val item = items[position]
                val transformState = imageParameterMap[item.id]
                dataBinding.tvTitle.text = resources.getString(R.string.string_preview_title, position + 1, items.size)
                if (transformState != null) {
                    when (transformState.photoMode) {
                        // A square page is laid out below the header, so the back icon and title
                        // use a grey tint.
                        ProportionMode.MODE_W_1_H_1 -> {
                            ContextCompat.getColor(context!!, R.color.pejoy_undefined_AAAAAA).apply {
                                dataBinding.ivBack.supportImageTintList = ColorStateList.valueOf(this)
                                dataBinding.tvTitle.setTextColor(this)
                            }
                        }
                        // A 3:4 page starts at the top of the frame, under the header, so the back
                        // icon and title turn white.
                        ProportionMode.MODE_W_3_H_4 -> {
                            ContextCompat.getColor(context!!, android.R.color.white).apply {
                                dataBinding.ivBack.supportImageTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, android.R.color.white))
                                dataBinding.tvTitle.setTextColor(this)
                            }
                        }
                    }
                }

                // Maps the page's filter string back to its index; a string not in
                // filterParameters leaves the highlight unchanged.
                filterParameters.forEachIndexed { index, s ->
                    if (s == zoomViews[position].currentFilter) {
                        clearFilterSelections()

                        filterItems[index].isSelector = true
                        dataBinding.rvFilter.adapter!!.notifyItemChanged(index)
                        dataBinding.rvFilter.scrollToPosition(index)
                    }
                }
            }
        })
    }


    /**
     * Every page view is created up front, so zoomViews is complete before any page is shown.
     */
    private fun setupPager(items: ArrayList<Item>) {
        for (i in 0 until items.size) {
            val zoomView = ZoomImageView(activity as Context)

            zoomViews.add(zoomView)
        }

        // Keeps every page instantiated, so all views stay available to the filter handler and the
        // confirm pipeline.
        dataBinding.viewPager.offscreenPageLimit = items.size
        dataBinding.viewPager.adapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun getCount(): Int {
                return items.size
            }


            // Wraps the page's view in a FrameLayout sized by its aspect mode: square pages are
            // screen-width squares pushed down by the header height, and 3:4 pages are screen
            // width by width times 4/3, e.g. 1080 by 1440.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val context = container.context
                val view = FrameLayout(context)
                val zoomView = zoomViews[position]
                val item = items[position]
                val transformState = imageParameterMap[item.id]

                // A page with no transform adds only the empty frame.
                if (transformState != null) {
                    val layoutParams = when (transformState.photoMode) {
                        ProportionMode.MODE_W_1_H_1 -> {
                            val paramWidth = context.resources.displayMetrics.widthPixels
                            val paramHeight = context.resources.displayMetrics.widthPixels
                            FrameLayout.LayoutParams(paramWidth, paramHeight).also {
                                it.topMargin = resources.getDimension(R.dimen.header_height).toInt()
                            }
                        }
                        ProportionMode.MODE_W_3_H_4 -> {
                            val paramWidth = context.resources.displayMetrics.widthPixels
                            val paramHeight = context.resources.displayMetrics.widthPixels * 4.0f / 3
                            FrameLayout.LayoutParams(paramWidth, paramHeight.toInt())
                        }
                    }
                    view.addView(zoomView, layoutParams)

                    // Loading waits for the surface, so the crop can use the view's laid-out size.
                    zoomView.setSurfaceCreatedCallback {
                        loadImageInto(item, zoomView, transformState)
                    }
                }

                container.addView(view)
                return view
            }

            // Pages are the frames returned by instantiateItem, so identity comparison is enough.
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }
        }
    }

    /**
     * Setup runs only when arguments exist; without them the pager and filters are never built.
     */
    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            initFromState(arguments)
        }
    }
}
