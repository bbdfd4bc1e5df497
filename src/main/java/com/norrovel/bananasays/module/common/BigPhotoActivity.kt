/*
 * Shows a swipeable, full-screen gallery of album photos that arrive as a JSON string in the
 * launching intent. Gson parses that string through AlbumListTypeToken into `data`, and
 * PhotoPagerAdapter builds one zoomable page per entry from that list. The title shows the current
 * page and the total, and it is updated whenever a page is selected. In network mode a save button
 * fetches the current photo's decoded bitmap from Fresco, asks for storage permission and writes
 * the image through ImageUtils2. In local mode the entries are file paths and saving is hidden.
 */
package com.norrovel.bananasays.module.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.view.ViewGroup
import com.norrovel.bananasays.R
import com.norrovel.bananasays.launch.appendImageProcessing
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.utilities.ImageUtils2
import com.norrovel.libui.widget.MultiTouchViewPager
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.UserInfoProto
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.google.gson.Gson
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pejoy.ui.view.photodraweeview.PhotoDraweeView
import io.github.evnevan.pejoy.ui.view.photodraweeview.OnViewTapListener

@io.github.evnevan.android.annotation.StatusColor(isTrans = true,isFitSystem = false,isDarkMode = true,navigationBarColor = R.color.white)
class BigPhotoActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    override val resId: Int
        get() = R.layout.activity_album_list_big

    companion object {
        const val ALBUM_LIST: String = "ALBUM_LIST"

        const val POSITION = "position"

        const val TYPE_LOAD = "TYPE_LOAD"

        const val TYPE_NETWORK = 101
        const val TYPE_LOCAL = 102

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. `data` must be a
         * JSON array of albums, and `loadType` is TYPE_NETWORK or TYPE_LOCAL.
         */
        fun start(context: Context, data: String, position: Int,loadType:Int) {
            val intent = Intent(context, BigPhotoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(ALBUM_LIST, data)
            intent.putExtra(POSITION, position)
            intent.putExtra(TYPE_LOAD,loadType)
            context.startActivity(intent)
        }
    }

    private val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

    private val viewPager: MultiTouchViewPager by ViewFinderDelegate(R.id.viewPager)

    private val ivSave: AppCompatImageView by ViewFinderDelegate(R.id.ivSave)

    /**
     * Filled once in initVariables before the adapter is attached, so getCount sees the full list
     * from the first layout.
     */
    private val data = ObservableArrayList<UserInfoProto.Album>()

    /**
     * Stays 0 until initVariables reads the intent. A missing extra falls back to TYPE_NETWORK.
     */
    private var loadType = 0

    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.apply {
            background = ColorDrawable(ContextCompat.getColor(this@BigPhotoActivity,R.color.transparent))

        }
        loadType = intent.getIntExtra(TYPE_LOAD,TYPE_NETWORK)
        // The extra must hold a JSON array of albums. This step runs before the adapter is set so
        // the pager never sees an empty list.
        data.addAll(Gson().fromJson(intent.getStringExtra(ALBUM_LIST),AlbumListTypeToken().type))
        viewPager.apply {
            adapter = PhotoPagerAdapter()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Positions are zero-based, so the third of five photos shows "3/5".
                override fun onPageSelected(position: Int) {
                    titleBar.setTitle("${position + 1}/${data.size}")
                }

            })
        }

        val position = intent.getIntExtra(POSITION,0)

        // The title is also set below because selecting the page already current, such as position
        // 0, may not call onPageSelected.
        viewPager.currentItem = position

        titleBar.setTitle("${position+1}/${data.size}")
        titleBar.setTitleColor(ContextCompat.getColor(this,R.color.white))

        if (loadType == TYPE_NETWORK){
            ivSave.visibility = View.VISIBLE
            ivSave.setOnClickListener {
                // Reads currentItem at click time, so the photo on screen is the one saved.
                saveNetImage(data[viewPager.currentItem].url)
            }
        }else{
            ivSave.visibility = View.GONE
        }
    }

    /**
     * The URL goes through appendImageProcessing before Fresco fetches it. CallerThreadExecutor
     * runs the callbacks on whichever thread delivers the result.
     */
    private fun saveNetImage(url: String) {
        Fresco.getImagePipeline()
            .fetchDecodedImage(ImageRequest.fromUri(appendImageProcessing(url)), this)
            .subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // Fresco owns the delivered bitmap only for the duration of this callback, so
                    // a copy is taken before the asynchronous permission request. A null config
                    // falls back to ARGB_8888.
                    val savedBitmap = bitmap?.let { b -> b.copy(b.config ?: Bitmap.Config.ARGB_8888, false) }
                    // The save only continues if both storage permissions are granted. The stream
                    // goes through the base activity's bindObservableLifeCycle().
                    PermissionRequester(this@BigPhotoActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).compose(bindObservableLifeCycle()).subscribe {
                        if (it){
                            // savedBitmap is null when Fresco delivered no bitmap, and only a
                            // failure toast is shown.
                            if (savedBitmap==null){
                                ToastUtils.show("保存失败")
                            }else{
                                // Writes into the banana/banana_image folder under external
                                // storage. SaveSuccessConsumer toasts the resulting path and
                                // SaveErrorConsumer toasts the error message.
                                ImageUtils2.saveBitmap(this@BigPhotoActivity,"${Environment.getExternalStorageDirectory().absolutePath}/banana/banana_image",savedBitmap).subscribe(SaveSuccessConsumer,SaveErrorConsumer)
                            }
                        }else{
                            ToastUtils.showLong("您强制拒绝了权限申请，请手动开启内存读写权限")
                        }
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                }
            }, CallerThreadExecutor.getInstance())
    }

    /**
     * Each page is a new PhotoDraweeView that serves both as the page's key object and as its
     * view. That is why isViewFromObject compares identity and destroyItem removes the object
     * itself.
     */
    inner class PhotoPagerAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoDraweeView(container.context)
            photoView.onViewTapListener = object : OnViewTapListener {
                override fun onViewTap(view: View?, x: Float, y: Float) {
                    // Tapping a photo behaves like the back key.
                    onBackPressed()
                }
            }
            val uri: String = if (loadType == TYPE_NETWORK){
                data[position].url
            }else{
                "file://"+data[position].url
            }
            val builder =
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse(uri))
            val old = photoView.controller
            builder.oldController = old
            // Once the final image is set, the listener hands its size to the view.
            builder.controllerListener = PhotoLoadListener(photoView)
            photoView.controller = builder.build()
            // If adding the view fails, the exception is only printed and the page is still
            // returned.
            try {
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return photoView
        }
    }
}
