/*
 * Shows an album's photos full screen, one per page, with a "current/total" counter in the title
 * bar. start passes the album list as a JSON string and a start index as extras. initVariables
 * parses the JSON into data, then builds a horizontal RecyclerView that snaps one page at a time,
 * and scrolls to the start index. Each page loads its photo URL into a zoomable view, and the
 * scroll listener keeps the counter in step.
 */
package com.norrovel.bananasays.activity.me

import android.content.Context
import android.content.Intent
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilies.StatusBarUtils
import com.norrovel.libui.widget.PageChangeScrollListener
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.UserInfoProto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.pejoy.ui.view.photodraweeview.PhotoDraweeView

@StatusColor(value = R.color.white, isTrans = true, isDarkMode = false, isFitSystem = false, navigationBarColor = R.color.white)
class BigPhotoActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * Each access looks the view up again rather than caching it.
     */
    private val recyclerView: RecyclerView
        get() = findViewById(R.id.recyclerView)

    private val titleBar: TitleBar
        get() = findViewById(R.id.titleBar)

    private val data = ObservableArrayList<UserInfoProto.Album>()

    override val resId: Int = R.layout.activity_album_list_big

    override fun initVariables(savedInstanceState: Bundle?) {

        StatusBarUtils.adjustTitleBar(titleBar)
        titleBar.background = ColorDrawable(ContextCompat.getColor(this, R.color.black))
        // The TypeToken keeps the generic element type, so Gson builds Album objects instead of
        // untyped maps.
        data.addAll(Gson().fromJson(intent.getStringExtra(ALBUM_LIST),
            object : TypeToken<ObservableArrayList<UserInfoProto.Album>>() {}.type))


        val pagerAdapter = PhotoPagerAdapter()

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        // Snapping settles each fling on exactly one item, so the horizontal list behaves like a
        // pager.
        val linearSnapHelper = PagerSnapHelper()
        linearSnapHelper.attachToRecyclerView(recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = pagerAdapter
        recyclerView.addOnScrollListener(object : PageChangeScrollListener() {
            override fun onPageSelected(position: Int) {
                // Shows a 1-based index over the album size, e.g. page 0 of 4 albums reads "1/4".
                titleBar.title = "${position + 1}/${data.size}"
            }
        })

        // The list opens at the first photo when no position extra was sent.
        val position = intent.getIntExtra(POSITION, 0)
        recyclerView.scrollToPosition(position)

        // The scroll listener only reports later page changes, so the counter for the start page
        // is set here, e.g. position 2 of 5 reads "3/5".
        titleBar.title = "${position + 1}/${data.size}"
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.white))
    }

    inner class PhotoPagerAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        init {
            // Hands this adapter to a list-change callback on data, so later changes to data reach
            // the adapter.
            data.addOnListChangedCallback(DataListObserver(this))
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(this@BigPhotoActivity, R.layout.item_big_photo, parent)

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The cast requires item_big_photo to hold a PhotoDraweeView with id imageView.
            val photoView = holder.findView(R.id.imageView) as PhotoDraweeView
            photoView.setPhotoUri(Uri.parse(data[position].url))
        }

    }

    companion object {
        fun start(context: Context, data: String, position: Int) {
            val intent = Intent(context, BigPhotoActivity::class.java)
            // Needed when the context is not an Activity, as Android requires a new task in that
            // case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(ALBUM_LIST, data)
            intent.putExtra(POSITION, position)
            context.startActivity(intent)
        }

        /**
         * Extra keys shared by start and initVariables, so both sides must use these same
         * constants.
         */
        const val ALBUM_LIST = "ALBUM_LIST"
        const val POSITION = "position"
    }
}
