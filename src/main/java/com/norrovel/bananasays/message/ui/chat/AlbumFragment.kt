/*
 * Gives the chat screen two buttons, one for the camera and one for the album. Each button asks
 * for camera and storage permissions, opens the media picker with cropping turned on, and passes
 * the first returned image path to the chat model as an image message. The picker returns its
 * result as an Intent through an Rx subscription, and the selection type extra in that Intent
 * decides whether anything is sent. setModel must be called before a picker can return a photo,
 * because the lateinit model field is read only inside those result callbacks.
 */
package com.norrovel.bananasays.message.ui.chat

import android.Manifest
import android.app.Application
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.permission.PermissionRequester
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.VideoPlayerFactory
import io.github.evnevan.pejoy.VideoPlayerFactory.PickMode
import io.github.evnevan.pejoy.imageloader.PejoyImageLoader
import io.github.evnevan.pineapple.ImageLoaderManager
import io.reactivex.functions.Consumer

class AlbumFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Layout resource that getResId hands to the base fragment for inflation.
     */
    private val resId = R.layout.msg_fragment_album

    /**
     * Looked up by the name ImageLoaderManager on first access, which happens only when a picker
     * is built; the cast fails if applicationContext is not an Application.
     */
    val imageLoader by lazy { (applicationContext as Application).getService<ImageLoaderManager>("ImageLoaderManager") }

    override fun getResId(): Int = resId

    /**
     * Read only in the picker callbacks, so an image result that arrives before setModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: ChatModel

    fun setModel(model: ChatModel) {
        this.model = model
    }

    /**
     * Runs with the inflated view; it removes the container background and only wires listeners,
     * so no permission prompt or picker opens until a tap.
     */
    override fun initVariables(container: View, savedInstanceState: Bundle?) {

        container.background = null

        //拍照
        findViewById<View>(R.id.takePhoto)
                .setOnClickListener {

                    // A fresh requester is made on every tap; each granted value it emits either
                    // opens the picker or falls through to the permission-denied toast.
                    val permissionRequester = PermissionRequester(requireActivity())
                    permissionRequester.request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                                if (granted) {
                                    // Offers every media type, shows only the take-photo mode in
                                    // the bottom bar, and turns on cropping with cropResource(1,
                                    // 1); the result Intent is handled below, and errors go to a
                                    // toast of their message.
                                    val mimeType = MimeType.ofAll()
                                    VideoPlayerFactory.from(this@AlbumFragment)
                                            .choose(mimeType)
                                            .enablePreviewBottomBar(arrayOf(PickMode.TAKE_PHOTO))
                                            .imageLoader(PejoyImageLoader(imageLoader))
                                            .cropResource(1, 1)
                                            .isCrop(true)
                                            .start()
                                            .subscribe(Consumer { it ->
                                                val isSelectPhotos = it.getIntExtra("extra_result_selection_type", -1)
                                                // Type 1 marks a photo result; any other value,
                                                // including the -1 default when the extra is
                                                // missing, sends nothing.
                                                if (isSelectPhotos == 1) {

                                                    val resultList = it.getStringArrayListExtra("extra_result_selection_path")

                                                    Log.d("jdoe", resultList.toString())

                                                    // Only index 0 is sent even when several paths come
                                                    // back; an empty list shows a toast instead of
                                                    // sending.
                                                    if (resultList.isNotEmpty()) model.sendImageMessage(resultList[0])
                                                    else ToastUtils.showToast("选择的图片不存在")

                                                }
                                            }, Consumer { t -> ToastUtils.showToast(t.message) })
                                } else {
                                    ToastUtils.showToast("未获取到权限,无法打开")
                                }
                            }

                }

        // Same permission and picker flow as the camera button, except the bottom bar offers
        // PickMode.ALBUM and a type 0 result is also read.
        findViewById<View>(R.id.takeAlbum)
                .setOnClickListener {

                    val permissionRequester = PermissionRequester(requireActivity())
                    permissionRequester.request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                                if (granted) {
                                    val mimeType = MimeType.ofAll()
                                    VideoPlayerFactory.from(this@AlbumFragment)
                                            .choose(mimeType)
                                            .enablePreviewBottomBar(arrayOf(PickMode.ALBUM))
                                            .imageLoader(PejoyImageLoader(imageLoader))
                                            .cropResource(1, 1)
                                            .isCrop(true)
                                            .start()
                                            .subscribe(Consumer { t ->

                                                val isSelectPhotos = t.getIntExtra("extra_result_selection_type", -1)
                                                if (isSelectPhotos == 1) {

                                                    val resultList = t.getStringArrayListExtra("extra_result_selection_path")

                                                    Log.d("jdoe", resultList.toString())

                                                    // As with the camera result, a type 1 selection
                                                    // sends only its first path, and an empty list shows
                                                    // a toast.
                                                    if (resultList.isNotEmpty()) model.sendImageMessage(resultList[0])
                                                    else ToastUtils.showToast("选择的图片不存在")
                                                } else if (isSelectPhotos == 0) {
                                                    val selectPath = t.getStringArrayListExtra("extra_result_selection_path")
                                                    t.getParcelableArrayListExtra<Parcelable>("extra_result_selection")

                                                    Log.d("jdoe", selectPath.toString())

                                                }
                                            }, Consumer { t -> ToastUtils.showToast(t.message) })
                                } else {
                                    ToastUtils.showToast("未获取到权限,无法打开")
                                }
                            }

                }
    }
}
