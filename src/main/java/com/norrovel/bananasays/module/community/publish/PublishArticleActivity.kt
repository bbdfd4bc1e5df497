/*
 * Runs the screen for writing a community post: its text, up to nine images or a single video, and
 * a set of topics. On first creation, a topic passed as JSON in the intent is added to the model's
 * selected topics. Three RecyclerViews are then bound straight to the model's lists, and
 * recommended topics are loaded. Media picking runs in two steps: checkMediaType asks for
 * permissions based on model.publishType, then openAlbum opens the picker and writes the chosen
 * paths back into the model, which also sets publishType. Topics make a JSON round trip through
 * CreateTopicActivity and come back in onActivityResult, and sending hands the text and a progress
 * dialog to model.publish.
 */
package com.norrovel.bananasays.module.community.publish

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.Observable
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.utilities.FlowLayoutManager
import com.norrovel.bananasays.databinding.PublishPostBinding
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.exoplayer.ui.VideoPlayActivity
import com.norrovel.bananasays.module.dialog.ProgressDialog
import com.norrovel.bananasays.module.common.BigPhotoActivity
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.utilities.ThrottledClickListener
import com.norrovel.libui.widget.SpaceItemDecoration
import com.norrovel.proto.UserInfoProto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.VideoPlayerFactory
import io.github.evnevan.pejoy.imageloader.PejoyImageLoader
import io.github.evnevan.pejoy.utilities.UriUtils
import io.reactivex.functions.Consumer
import java.lang.reflect.Type
import java.util.ArrayList

@StatusColor(value = R.color.white, navigationBarColor = R.color.white, isDarkMode = true)
class PublishArticleActivity : AbstractActivity<PublishPostBinding>() {

    companion object {
        /**
         * Opens the editor with no topic preselected.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PublishArticleActivity::class.java))
        }

        /**
         * The topic travels as a Gson JSON string under TOPIC, and initIntent parses it back on
         * first creation.
         */
        fun startWithTopic(context: Context, communityTopicEntity: CommunityTopicEntity) {
            val intent = Intent(context, PublishArticleActivity::class.java)
            intent.putExtra(TOPIC, Gson().toJson(communityTopicEntity))
            context.startActivity(intent)
        }

        const val TOPIC = "Topic"
        //已选中的话题
        const val SELECTED_TOPIC_TAG = "SELECTED_TOPIC_TAG"
        /**
         * Used both as the request code and as the expected result code in onActivityResult, so
         * CreateTopicActivity must return result code 100 for its selection to be applied.
         */
        const val SELECTED_TOPIC_CODE = 100

        /**
         * These values only choose picker modes in openAlbum; OPEN_CAMERA is also passed as the
         * last argument of BigPhotoActivity.start.
         */
        private const val OPEN_ALBUM = 101
        private const val OPEN_CAMERA = 102
        private const val OPEN_ADD = 103

        /**
         * Values stored in model.publishType; checkMediaType matches the same numbers as the
         * literals 1, 2 and 3.
         */
        const val TYPE_IMAGES = 1
        const val TYPE_VIDEO = 2
        const val TYPE_EMPTY = 3
    }

    /**
     * ViewModelProviders keeps this instance across configuration changes, which is why initIntent
     * is skipped when there is saved state.
     */
    val model: PublishArticleModel by lazy {
        ViewModelProviders.of(this, LifecycleViewModelFactory(this))
            .get(PublishArticleModel::class.java)
    }

    private lateinit var mediaAdapter: PublishMediaAdapter
    private lateinit var recommendTopicAdapter: RecommendTopicAdapter
    private lateinit var selectedTopicAdapter: SelectedTopicAdapter
    /**
     * Kept so onDestroy can detach the exact callback instance that was registered on publishType.
     */
    private var publishTypeCallback: Observable.OnPropertyChangedCallback? = null

    override val resId: Int = R.layout.activity_publish_article

    /**
     * Order matters: initIntent fills selectedTopics before setUpView builds its adapter, and
     * subscribeOnUI must come after setUpView because its callback uses the lateinit mediaAdapter.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        // On recreation the model already holds the intent's topic, so reading it again would add
        // a duplicate.
        if (savedInstanceState == null) {
            initIntent()
        }
        setUpView()
        subscribeOnUI()
        model.loadRecommendedTopics()
    }
    /**
     * Chooses the accepted MIME types and permissions from the current publishType: images only
     * once images are chosen, video only once a video is chosen, and both when empty. Any other
     * publishType value does nothing, and openType is passed to openAlbum unchanged.
     */
    private fun checkMediaType(openType:Int){
        when (model.publishType.get()) {//检测是否是编辑发帖中
            1 -> {
                PermissionRequester(this)
                    .request(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA
                    )
                    .compose(bindObservableLifeCycle())
                    .subscribe({
                        if (it) {
                            val type = MimeType.of(
                                MimeType.JPEG,
                                MimeType.BMP,
                                MimeType.PNG,
                                MimeType.WEBP
                            )
                            openAlbum(type, openType)
                        } else {
                            ToastUtils.showLong("您强制拒绝了权限申请，请手动开启相册权限")
                        }
                    }, PlayErrorHandler)
            }
            2 -> {//编辑视频
                PermissionRequester(this)
                    .request(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.RECORD_AUDIO
                    )
                    .compose(bindObservableLifeCycle())
                    .subscribe({
                        if (it) {
                            val type = MimeType.ofVideo()
                            openAlbum(type, openType)
                        } else {
                            ToastUtils.showLong("您强制拒绝了权限申请，请手动开启相机权限")
                        }
                    })
            }
            3 -> {//空白编辑
                PermissionRequester(this)
                    .request(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.RECORD_AUDIO
                    )
                    .compose(bindObservableLifeCycle())
                    .subscribe({
                    if (it) {
                        // In the empty state both video and image formats are accepted, so the
                        // first pick decides what kind of post this becomes.
                        val type = MimeType.of(
                            MimeType.MPEG,
                            MimeType.MP4,
                            MimeType.QUICKTIME,
                            MimeType.THREEGPP,
                            MimeType.THREEGPP2,
                            MimeType.MKV,
                            MimeType.WEBM,
                            MimeType.TS,
                            MimeType.AVI,
                            MimeType.JPEG,
                            MimeType.BMP,
                            MimeType.PNG,
                            MimeType.WEBP
                        )
                        openAlbum(type, openType)
                    } else {
                        ToastUtils.showLong("您强制拒绝了权限申请，请手动开启相机权限")
                    }
                })
            }
        }
    }

    /**
     * Only the TOPIC extra is read; if it is null or empty, selectedTopics is left untouched. The
     * parsed topic is stored through CommunityTopicEntity.copyTo, the same conversion
     * onActivityResult uses.
     */
    private fun initIntent() {
        val topic = intent.getStringExtra(TOPIC)
        if (!topic.isNullOrEmpty()) {
            val communityTopicEntity = Gson().fromJson(
                intent.getStringExtra(TOPIC),
                CommunityTopicEntity::class.java
            )
            model.selectedTopics.add(CommunityTopicEntity.copyTo(communityTopicEntity))
        }
    }

    /**
     * Sets the picker's modes from openType and publishType, caps how many items can be picked,
     * and on a result writes paths into imagePaths or videoPath and switches publishType.
     */
    private fun openAlbum(mimeType: Set<MimeType>, openType: Int) {
        val option = VideoPlayerFactory.from(this).choose(mimeType)
        when (openType) {
            OPEN_ALBUM -> {
                option.pickModes(VideoPlayerFactory.PickMode.ALBUM)
            }
            OPEN_CAMERA -> {
                if (openType == OPEN_CAMERA){
                    if (model.publishType.get() == TYPE_EMPTY){
                        option.pickModes(VideoPlayerFactory.PickMode.TAKE_PHOTO,VideoPlayerFactory.PickMode.TAKE_VIDEO)
                    }else if (model.publishType.get() == TYPE_IMAGES){
                        option.pickModes(VideoPlayerFactory.PickMode.TAKE_PHOTO)
                    }else{
                        option.pickModes(VideoPlayerFactory.PickMode.TAKE_VIDEO)
                    }
                }
            }
            OPEN_ADD ->{
                // The add tile offers the default modes while empty; otherwise it offers the album
                // plus the capture mode that matches the current post type.
                if (model.publishType.get() == TYPE_EMPTY){
                    option.pickModes(VideoPlayerFactory.PickMode.DEFAULT)
                }else if (model.publishType.get() == TYPE_IMAGES){
                    option.pickModes(VideoPlayerFactory.PickMode.ALBUM, VideoPlayerFactory.PickMode.TAKE_PHOTO)
                }else{
                    option.pickModes(VideoPlayerFactory.PickMode.ALBUM, VideoPlayerFactory.PickMode.TAKE_VIDEO)
                }
            }
        }
        // At most nine images in total: with 4 already chosen, 9 - 4 = 5 more can be picked, and
        // at 9 the toast shows and the picker never starts. After a video pick, imagePaths holds
        // one path, so this cap becomes 8.
        val maxImagePicker = 9 - model.imagePaths.size
        if (maxImagePicker < 1) {
            ToastUtils.show("已经到达最大数量了哦~")
            return
        }
        option.imageLoader(PejoyImageLoader(BanaApplication.imageLoaderManager))
            .maxSelectable(maxImagePicker, 1)
            .countable(true)
            .start()
            .subscribe({
                // Selection type 1 means images, whose paths are appended. Type 0 means a video:
                // imagePaths is replaced by the single path resolved from the first Uri, and
                // videoPath takes the first selection path. A missing extra (-1) or any other
                // value is ignored.
                when (it.getIntExtra("extra_result_selection_type", -1)) {
                    1 -> {
                        val selectedPathsList =
                            it.getStringArrayListExtra("extra_result_selection_path")

                        model.imagePaths.addAll(selectedPathsList)
                        model.publishType.set(TYPE_IMAGES)
                    }
                    0 -> {
                        val selectedPathsList =
                            it.getStringArrayListExtra("extra_result_selection_path")
                        val selectedImages =
                            it.getParcelableArrayListExtra<Uri>("extra_result_selection")
                        // Cleared so the grid shows only the entry for the video.
                        model.imagePaths.clear()
                        model.imagePaths.add(UriUtils.getPath(this,selectedImages[0]))
                        model.videoPath.set(selectedPathsList[0].toString())
                        model.publishType.set(TYPE_VIDEO)
                    }
                    else -> {
                    }
                }
            }, PlayErrorHandlerForAlbum)
    }

    /**
     * Shows the throwable's raw message when the picker stream fails.
     */
    private object PlayErrorHandlerForAlbum : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtils.show(t.message)
        }

    }

    private fun setUpView() {
        dataBinding.rvRecommendedTopic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recommendTopicAdapter = RecommendTopicAdapter(this, model.recommendedTopics)
        dataBinding.rvRecommendedTopic.adapter = recommendTopicAdapter
        dataBinding.rvRecommendedTopic.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // 8 dp converted to pixels with rounding, e.g. at density 3.0: 8 * 3 + 0.5 = 24.5,
                // which becomes 24 px, applied on the right and bottom.
                val space = (8 * resources.displayMetrics.density + 0.5f).toInt()
                outRect.set(0, 0, space, space)
            }
        })
        // View type 0 opens CreateTopicActivity with the current selection. Other positions read
        // recommendedTopics[it - 1], so adapter position 3 maps to list index 2.
        recommendTopicAdapter.itemClickListener = {
            if (recommendTopicAdapter.getItemViewType(it) == 0) {
                val intent = Intent(this, CreateTopicActivity::class.java)
                val gson = Gson()
                val list = ArrayList<CommunityTopicEntity>()
                // Topics are converted with copyFrom before serializing, and the returned list is
                // converted back with copyTo in onActivityResult.
                list.addAll(model.selectedTopics.map {
                    CommunityTopicEntity.copyFrom(it)
                })
                intent.putExtra(SELECTED_TOPIC_TAG, gson.toJson(list))
                startActivityForResult(intent, SELECTED_TOPIC_CODE)
            } else {
                val topic = model.recommendedTopics[it - 1]
                // addSelectedTopic returns a pair; when its first value is false, the second is
                // shown as the toast message.
                val result = model.addSelectedTopic(topic)
                if (!result.first) {
                    ToastUtils.show(result.second)
                }
            }
        }

        dataBinding.rvSelectedTopic.layoutManager = FlowLayoutManager()
        selectedTopicAdapter = SelectedTopicAdapter(this, model.selectedTopics)
        dataBinding.rvSelectedTopic.adapter = selectedTopicAdapter
        dataBinding.rvSelectedTopic.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val space = (8 * resources.displayMetrics.density + 0.5f).toInt()
                outRect.set(0, 0, space, space)
            }
        })
        // Tapping an already selected topic hands it to model.toggleTopic.
        selectedTopicAdapter.itemClickListener = { position ->
            val topic = model.selectedTopics[position]
            model.toggleTopic(topic)
        }

        // Three columns; param is one third of the screen width in pixels (1080 / 3 = 360) and is
        // passed to PublishMediaAdapter.
        dataBinding.rvMedia.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        val param = (point.x / 3.0f).toInt()
        var type = -1
        mediaAdapter = PublishMediaAdapter(this, model.imagePaths, model,type,param)
        dataBinding.rvMedia.adapter = mediaAdapter
        // Clicks are routed by view id. The close icon removes the path at index. An imageView on
        // view type 1 opens the picker. An ivAlbum on view type 0 previews the media: images go to
        // BigPhotoActivity starting at index, and a video plays videoPath.
        mediaAdapter.itemClickListener = { view, index ->
            if (view.id == R.id.imageClose) {
                // Removing a path does not change publishType here; the grid refresh in
                // subscribeOnUI runs only when publishType is set to TYPE_EMPTY.
                model.imagePaths.removeAt(index)
            }
            if (view.id == R.id.imageView && mediaAdapter.getItemViewType(index) == 1) {
                checkMediaType(OPEN_ALBUM)
            }
            if (view.id == R.id.ivAlbum && model.publishType.get() == 1 && mediaAdapter.getItemViewType(index) == 0) {
                // Each path is wrapped in an Album proto with only its url set, so
                // BigPhotoActivity receives a JSON list.
                val album: MutableList<UserInfoProto.Album> = ArrayList()

                album.addAll(model.imagePaths.map {
                    UserInfoProto.Album.getDefaultInstance().toBuilder().setUrl(it).build()
                })
                BigPhotoActivity.start(this,Gson().toJson(album),index,OPEN_CAMERA)
            }
            if (view.id == R.id.ivAlbum && model.publishType.get() == 2 && mediaAdapter.getItemViewType(index) == 0) {
                VideoPlayActivity.start(model.videoPath.get())
            }
        }
        // Same 8 dp spacing as the topic lists, applied through SpaceItemDecoration.
        val space = (8 * resources.displayMetrics.density + 0.5f).toInt()
        dataBinding.rvMedia.addItemDecoration(SpaceItemDecoration(this,space))

        dataBinding.ivAlbum.setOnClickListener {
            checkMediaType(OPEN_ALBUM)
        }

        dataBinding.ivTakePhoto.setOnClickListener {
            checkMediaType(OPEN_CAMERA)
        }

        dataBinding.ivClose.setOnClickListener {
            onBackPressed()
        }
        // Empty text stops the send with a toast before any dialog is shown; otherwise the dialog
        // is shown and passed to model.publish together with the text and this activity.
        dataBinding.tvSend.setOnClickListener(object:ThrottledClickListener(){
            override fun onThrottledClick(v: View) {

                val dialog = ProgressDialog()
                if (TextUtils.isEmpty(dataBinding.etPost.text.toString())){
                    ToastUtils.show("请填写文字内容~")
                    return
                }
                ProgressDialog.show(this@PublishArticleActivity,dialog)
                model.publish(dataBinding.etPost.text.toString(),dialog,this@PublishArticleActivity)
            }
        })
        // The window resizes for the soft keyboard, so the input and the send controls stay
        // visible.
        immersionBar.keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .navigationBarColor(R.color.white)
            .init()
        dataBinding.etPost.addTextChangedListener(object :TextWatcher{
            // The send button's selected state follows whether the text is non-empty, matching the
            // check made before publishing.
            override fun afterTextChanged(s: Editable?) {
                dataBinding.tvSend.isSelected = !TextUtils.isEmpty(dataBinding.etPost.text.toString())

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    // 监听器，在media类型变为空白时刷新adapter
    private fun subscribeOnUI() {
        // Fires on every publishType change but returns early unless the new value is TYPE_EMPTY,
        // so only a switch back to empty forces a full refresh of the media grid.
        val callback = object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val type = model.publishType.get()
                if(type != TYPE_EMPTY){
                    return
                }
                mediaAdapter.notifyDataSetChanged()
            }

        }
        publishTypeCallback = callback
        model.publishType.addOnPropertyChangedCallback(callback)
    }

    /**
     * Detached before super.onDestroy, because the model can outlive this activity and would
     * otherwise keep the callback, this activity and its adapter alive.
     */
    override fun onDestroy() {
        publishTypeCallback?.let { model.publishType.removeOnPropertyChangedCallback(it) }
        publishTypeCallback = null
        super.onDestroy()
    }

    /**
     * Error handler for the image-branch permission request; it prefixes the throwable's message.
     */
    private object PlayErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtils.show("播放失败:${t.message}")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must equal SELECTED_TOPIC_CODE; any other result leaves the current selection
        // as it is.
        if (requestCode == SELECTED_TOPIC_CODE && resultCode == SELECTED_TOPIC_CODE) {
            val gson = Gson()
            val backData = data?.getStringExtra(SELECTED_TOPIC_TAG)
            val listType: Type = object : TypeToken<ArrayList<CommunityTopicEntity>>() {}.type
            // Cleared first so the returned list replaces the selection instead of merging into
            // it.
            model.selectedTopics.clear()
            val selectTopics = gson.fromJson<ArrayList<CommunityTopicEntity>>(backData, listType)
            model.selectedTopics.addAll(selectTopics.map {
                CommunityTopicEntity.copyTo(it)
            })
        }
    }
//关闭键盘
    override fun finish() {
        // The keyboard is hidden before super.finish, while the input's window token is still
        // attached.
        val inputMethodManager = dataBinding.etPost.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(dataBinding.etPost.windowToken, android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS)
        super.finish()
    }
}
