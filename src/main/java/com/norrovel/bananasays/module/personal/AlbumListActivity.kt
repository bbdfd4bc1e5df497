/*
 * Shows album photos in a three-column grid, decoded from a JSON string passed in the starting
 * intent. The decoded list is handed to AlbumAdapter as the same instance, and tapping a cell
 * opens BigPhotoActivity with the original JSON and the tapped position. When the modify flag is
 * set, a long press asks for confirmation and then sends a delete request by album id. On an
 * accepted result the photo is removed from the list, a local BROADCAST_MODIFY broadcast is sent,
 * and the dialog is closed. The companion start method writes both extras that initVariables reads
 * back.
 */
package com.norrovel.bananasays.module.personal

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.graphics.Point
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.common.BigPhotoActivity
import com.norrovel.bananasays.module.dialog.ConfirmDialog
import com.norrovel.bananasays.module.dialog.ConfirmListener
import com.norrovel.bananasays.module.vlayout.AlbumAdapter
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.libui.widget.SpaceItemDecoration
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver

@StatusColor(R.color.white, isDarkMode = true, isFitSystem = false, isTrans = true, navigationBarColor = R.color.white)
class AlbumListActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    private val recyclerView: RecyclerView by ViewFinderDelegate(R.id.recyclerView)

    private val titleBar: TitleBar by ViewFinderDelegate(R.id.titleBar)

    /**
     * AlbumAdapter receives this same instance, so the delete handler removes photos from the list
     * the grid is built from.
     */
    private val data = ObservableArrayList<UserInfoProto.Album>()

    private val tvPrompt: TextView by ViewFinderDelegate(R.id.tvPrompt)

    override val resId: Int = R.layout.activity_album_list

    /**
     * Created lazily on first access, which in this class happens only inside a confirmed delete.
     */
    private val userService: UserService by lazy { BanaApplication.networkManager.create(UserService::class.java) }

    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.applyStatusBarPadding()
        val context = this
        val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        val gson = Gson()
        val albumListString = intent.getStringExtra(ALBUM_LIST)
        val ableModify = intent.getBooleanExtra(ABLE_MODIFY, false)
        // An anonymous TypeToken subclass keeps the generic element type, so Gson can build Album
        // objects rather than untyped maps.
        val type = object : TypeToken<ObservableArrayList<UserInfoProto.Album>>() {}.type
        data.addAll(gson.fromJson(albumListString, type))
        recyclerView.layoutManager = layoutManager
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        // Each cell gets a third of the screen width; for example, a 1080 px display gives 360 px
        // images.
        val imageSize = (point.x / 3f).toInt()
        val adapter = AlbumAdapter(context, data, false, -1, imageSize)
        recyclerView.adapter = adapter
        // Converts 8 dp to pixels with rounding; at density 3.0 this is 8 × 3 + 0.5 = 24.5,
        // truncated to 24 px.
        val padding = (8f * resources.displayMetrics.density + 0.5f).toInt()
        recyclerView.addItemDecoration(SpaceItemDecoration(context, padding))
        // Passes the JSON string exactly as received in the intent, together with the tapped
        // adapter position.
        adapter.onItemClickListener = { adapterPosition ->
            BigPhotoActivity.start(this@AlbumListActivity, albumListString, adapterPosition, 101)
        }
        if (ableModify) {
            tvPrompt.visibility = View.VISIBLE
            // Long-press deletion is wired only when the caller allowed modification; otherwise
            // the prompt text is hidden and long presses do nothing here.
            adapter.onItemLongClickListener = { _, adapterPosition ->
                ConfirmDialog.newInstance("确定删除本张照片？")
                        .apply {
                            confirmListener = object : ConfirmListener {
                                override fun onConfirm(dialog: Dialog) {

                                    // The album id is read from data at the position captured by
                                    // the long press, at the moment the user confirms.
                                    val request = PublicProto.IdRequest
                                            .newBuilder()
                                            .setId(data[adapterPosition].id)
                                            .build()
                                    // The filter drops responses that ResultUtils.checkResult
                                    // rejects, so onSuccess runs only for accepted results.
                                    userService.deleteAlbum(request)
                                            .compose(observableBindLifecycleWithSwitchSchedule())
                                            .filter {
                                                ResultUtils.checkResult(it, it.result)
                                            }
                                            .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                                                override fun onSuccess(t: PublicProto.ResultResponse) {
                                                    super.onSuccess(t)
                                                    data.removeAt(adapterPosition)
                                                    // Sent through LocalBroadcastManager, so only
                                                    // receivers in this app's process that listen for
                                                    // BROADCAST_MODIFY are notified of the change.
                                                    LocalBroadcastManager
                                                            .getInstance(this@AlbumListActivity)
                                                            .sendBroadcast(Intent().apply {
                                                                action = "BROADCAST_MODIFY"
                                                            })
                                                    dialog.dismiss()
                                                }

                                                // On failure a toast is shown and the dialog stays
                                                // open, so the user can confirm again or cancel.
                                                override fun onError(throwable: Throwable) {
                                                    super.onError(throwable)
                                                    ToastUtils.show("删除失败，请稍后重试")
                                                }
                                            })

                                }

                                override fun onCancel(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            }
                            show(supportFragmentManager, "delete")
                        }
            }
        } else {
            tvPrompt.visibility = View.INVISIBLE
        }
    }

    companion object {
        const val ABLE_MODIFY = "ableModify"
        const val ALBUM_LIST = "albumList"
        /**
         * ALBUM_LIST must hold JSON that can be parsed as a list of Album, because initVariables
         * decodes it with Gson.
         */
        fun start(context: Context, albumList: String, ableModify: Boolean) {
            context.startActivity(Intent(context, AlbumListActivity::class.java)
                    .apply {
                        putExtra(ABLE_MODIFY, ableModify)
                        putExtra(ALBUM_LIST, albumList)
                    })
        }
    }
}
