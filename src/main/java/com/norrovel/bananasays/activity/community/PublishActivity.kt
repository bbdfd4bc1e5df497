/*
 * Lets the user compose a community post as plain text, up to nine images, or one video with a
 * cover image, and optionally save it as a draft. The companion launch helpers pack the media
 * paths, topic and draft fields into Intent extras, and initVariables unpacks them into the files
 * list, type, videoPath and topic fields. The files list is shared with PublishImageAdapter, so
 * every change to it is followed by a notify call and filesChanged. Publishing builds a
 * CommunityProto.PostInfo on an RxJava pipeline and hands it to PublishPresenter, which reports
 * back through onPublishSuccess or onPublishFailed. Leaving with content attached or typed offers
 * a draft dialog instead of closing.
 */
package com.norrovel.bananasays.activity.community

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.net.Uri
import android.os.Bundle
import android.support.v4.util.Pair
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.alibaba.sdk.android.man.MANServiceProvider
import com.alibaba.sdk.android.man.customperf.MANCustomPerformanceHitBuilder
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.ImageActivity
import com.norrovel.bananasays.analytics.PerformanceTracker
import com.norrovel.bananasays.data.entity.PostDraftEntity
import com.norrovel.bananasays.data.entity.PostDraftPathEntity
import com.norrovel.bananasays.data.local.PostDraftRepository
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.utilities.Preferences as CommonPreferences
import com.norrovel.bananasays.module.community.ImageGridDecoration
import com.norrovel.bananasays.module.draft.DraftDialog
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.presenter.publish.PublishPresenter
import com.norrovel.bananasays.presenter.publish.PublishView
import com.norrovel.bananasays.dialog.loading.LoadingDialog as LoadingDialogs
import com.norrovel.libmedia.VideoPreviewActivity
import com.norrovel.libui.dialog.DialogCallbacks
import com.norrovel.libui.dialog.SingleChoiceDialog
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.bananasays.utilities.DensityUtils
import com.norrovel.libutils.ImageUtils
import com.norrovel.libutils.PermissionUtils
import io.github.evnevan.android.utilities.ToastUtils
import com.norrovel.proto.CommunityProto
import com.orhanobut.logger.Logger

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pineapple.MiddlewareView
import io.reactivex.Observable

import java.io.File
import java.util.UUID

/**
 * 发帖,支持文字、图片和视频形式
 */
@AspectJPageSign(pageID = "017", pageName = "PublishActivity", pageType = "1")
@StatusColor(value = R.color.white, isDarkMode = true, navigationBarColor = R.color.white)
class PublishActivity : AbstractActivity<ViewDataBinding>(), PublishView,
        DialogCallbacks.ConfirmListener {

    /**
     * The three TYPE_ values are the media modes shared by the Intent extras, the activity's type
     * field and the adapter's mediaType.
     */
    companion object {

        const val TYPE_TEXT = 0
        const val TYPE_IMAGES = 1
        const val TYPE_VIDEO = 2

        /**
         * Draft saves and successful publishes both post the key matched here, so subscribers get
         * one event stream for either outcome.
         */
        fun getPublishEvents(): Observable<Pair<String, Any>> {
            return BanaApplication.eventBus().filter { "com.norrovel.bananasays.publish" == it.first }
        }

        /**
         * Images take precedence over video; the video branch needs both the cover and video paths
         * to be non-empty. If neither branch applies, the method returns without starting
         * anything, so a text-only topic launch opens nothing.
         */
        fun launchWithTopic(activity: Activity, topicId: Int, topicTitle: String, images: List<String>? = null, videPath: String? = null, coverPath: String? = null) {
            val intent = Intent(activity, PublishActivity::class.java)
            intent.putExtra("type", TYPE_TEXT)
            intent.putExtra("topic_id", topicId)
            intent.putExtra("topic_title", topicTitle)

            if (images != null) {
                intent.putExtra("type", TYPE_IMAGES)
                intent.putExtra("images", ArrayList<String>(images))
            } else if (!TextUtils.isEmpty(coverPath) && !TextUtils.isEmpty(videPath)) {
                intent.putExtra("type", TYPE_VIDEO)
                intent.putExtra("video_path", videPath)
                intent.putExtra("cover_path", coverPath)
            } else {
                return
            }

            // The caller gets RESULT_OK with a LOCAL_UUID extra through request code 153 when
            // onPublishSuccess finishes a topic-launched post.
            activity.startActivityForResult(intent, 153)
        }

        fun launch(ctx: Context) {
            val intent = Intent(ctx, PublishActivity::class.java)
            intent.putExtra("type", TYPE_TEXT)

            ctx.startActivity(intent)
        }

        /**
         * The draft's type comes from which path lists are filled. No paths gives text, images
         * alone give images, and any video path gives video.
         */
        fun launchDraft(ctx: Context, draft: PostDraftEntity) {
            val intent = Intent(ctx, PublishActivity::class.java)


            val type: Int
            if (draft.imagePaths.isEmpty() && draft.videoPaths.isEmpty()) {
                type = Companion.TYPE_TEXT
            } else if (draft.imagePaths.isNotEmpty() && draft.videoPaths.isEmpty()) {
                type = Companion.TYPE_IMAGES
            } else {
                type = Companion.TYPE_VIDEO
                // In video mode the cover is read from imagePaths[0], which matches how
                // showSaveDraftDialog stores every entry of files, the cover included, as an image
                // path.
                intent.putExtra("cover_path", draft.imagePaths[0]?.localPath)
                intent.putExtra("video_path", draft.videoPaths[0]?.localPath)
            }

            val images = ArrayList(draft.imagePaths.map { it.localPath })
            val videos = ArrayList(draft.videoPaths.map { it.localPath })
            intent.putExtra("draft_id", draft.id)
            intent.putExtra("type", type)
            intent.putStringArrayListExtra("images", images)
            intent.putStringArrayListExtra("video", videos)
            // Because topic_id is always put here, initVariables treats every reopened draft as
            // fromTopic.
            intent.putExtra("topic_id", draft.topicId)
            intent.putExtra("topic_title", draft.topicName)
            // The topic_detail extra carries the draft's body text, which initVariables writes
            // into the content editor.
            intent.putExtra("topic_detail", draft.postDetail)
            intent.putExtra("post_detail", draft.postTitle)

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            ctx.startActivity(intent)
        }

        private const val TAG = "PublishActivity"

        /**
         * Shows the files list as preview tiles, followed by one add tile while more can be
         * picked. The list is the activity's own ArrayList passed by reference, so the activity
         * must call the notify methods after changing it.
         */
        class PublishImageAdapter(
                private val context: Context,
                private val files: ArrayList<String>,
                private var mediaType: Int) : BaseRecyclerAdapter() {

            inner class AddViewHolder(itemView: View) : BaseRecyclerAdapter.BaseViewHolder(itemView)

            inner class PreviewViewHolder(itemView: View) : BaseRecyclerAdapter.BaseViewHolder(itemView) {
                val imageView: MiddlewareView = itemView.findViewById(R.id.imageView)
            }

            fun isAddItemPosition(position: Int): Boolean {
                // The add tile is the last position, and it exists only when there are not exactly
                // 9 files and the mode is not video. With 3 images, itemCount is 4 and position 3
                // is the add tile.
                val isAdd = position + 1 == this.itemCount && this.files.size != 9 && this.mediaType != TYPE_VIDEO
                return isAdd
            }

            /**
             * itemCount and the add tile depend on mediaType, so callers follow this with
             * notifyDataSetChanged.
             */
            fun setMediaType(mediaType: Int) {
                this.mediaType = mediaType
            }

            /**
             * View type 0 is the add tile and 1 is a preview, as returned by getItemViewType.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                if (viewType == 0) {
                    return AddViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_publish_add, parent, false))
                } else {
                    return PreviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_publish_preview, parent, false))
                }
            }

            override fun getItemViewType(position: Int): Int {
                return if (isAddItemPosition(position)) 0 else 1
            }

            override fun getItemCount(): Int {
                // Example: 9 images give 9 items with no add tile, and video mode gives just the
                // cover tile.
                return if (files.size != 9 && mediaType != TYPE_VIDEO) {
                    files.size + 1
                } else this.files.size

            }

            /**
             * Only previews are bound. The add tile is a static layout, and files[position] is
             * valid because the add tile is always the last position.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is PublishImageAdapter.PreviewViewHolder) {

                    val imageLoader = BanaApplication.imageLoader()
                    val uri = Uri.fromFile(File(files[position]))
                    val options = io.github.evnevan.pineapple.ImageLoaderOptions()
                    // Each preview is decoded at the publish_image_size dimension, center-cropped,
                    // with 10dp rounded corners, so full-size images are not loaded into the row.
                    options.resizeWidth(context.resources.getDimension(R.dimen.publish_image_size).toInt())
                    options.resizeHeight(context.resources.getDimension(R.dimen.publish_image_size).toInt())
                    options.scaleType(io.github.evnevan.pineapple.ImageLoaderOptions.ScaleType.CENTER_CROP)
                    options.cornersPx(DensityUtils.dp2px(context, 10f).toFloat())
                    imageLoader.load(holder.imageView, uri, options)
                }
            }
        }
    }

    override val resId: Int get() {
        return R.layout.activity_publish
    }

    /**
     * Analytics service used by onPublishFailed to send the failure performance record.
     */
    private val manService = MANServiceProvider.getService()
    private var adapter: PublishImageAdapter? = null
    /**
     * Local paths shown by the adapter. In video mode the list holds only the cover image, and the
     * video itself is in videoPath.
     */
    private val files = ArrayList<String>()
    /**
     * Current media mode. It decides the picker's MIME filter and the upload path, and
     * filesChanged resets it to TYPE_TEXT once files is empty.
     */
    private var type = TYPE_TEXT
    private var videoPath = ""
    private var topicId = 0
    private var topicTitle = ""
    /**
     * Set when a topic_id extra is present. It decides whether a successful publish returns
     * RESULT_OK with the post's LOCAL_UUID.
     */
    private var fromTopic = false
    private var menuPublish: MenuItem? = null
    private var publishPresenter: PublishPresenter? = null

    /**
     * Created in startUpload and only read in onPublishFailed, so a failure callback is expected
     * to come after startUpload.
     */
    private var performanceHitBuilder: MANCustomPerformanceHitBuilder? = null

    override fun initVariables(savedInstanceState: Bundle?) {
        // A missing type extra falls back to text mode.
        type = intent.getIntExtra("type", TYPE_TEXT)

        if (type == TYPE_VIDEO) {
            // Video mode puts the cover into files so it appears as a tile, and keeps the video
            // path separately for preview and upload.
            files.add(intent.getStringExtra("cover_path"))
            videoPath = intent.getStringExtra("video_path")
        } else if (type == TYPE_IMAGES) {
            files.addAll(intent.getStringArrayListExtra("images"))
        }

        // The topic text set here is shown by initView, which runs after this block.
        if (intent.hasExtra("topic_id")) {
            topicTitle = intent.getStringExtra("topic_title")
            topicId = intent.getIntExtra("topic_id", 0)
            fromTopic = true
        }

        // 针对草稿箱存入的属性
        var draft_id = intent.getStringExtra("draft_id")
        val contentPre = intent.getStringExtra("topic_detail")

        val topicDetail = intent.getStringExtra("post_detail")
        val contentEdit = findViewById<EditText>(R.id.contentEdit)
        contentEdit.setText(contentPre)

        immersionBar
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init()

        // initView and initAdapter read fromTopic, topicTitle, type and files, so they must run
        // after the extras above are unpacked.
        initView()
        initAdapter()

        // The activity serves as both the presenter's context and its PublishView callback target.
        publishPresenter = PublishPresenter(this, this)
        // When not opened from a draft the presenter gets an empty id; doBuildArticle later
        // replaces it with each post's localUUID.
        publishPresenter?.setDraftId(draft_id ?: "")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The toolbar's back arrow follows the same rule as onBackPressed: offer a draft save when
        // there is content, otherwise close.
        toolbar.setNavigationOnClickListener {
            if (isEditing()) {
                showSaveDraftDialog()
            } else {
                finish()
            }
        }

        immersionBar
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init()
    }

    private fun initAdapter() {
        adapter = PublishImageAdapter(this, files, type)
        // Tapping the add tile opens the picker only when the required permissions are already
        // granted. Tapping a preview opens the video player in video mode, or the single image
        // otherwise.
        adapter!!.setOnItemClickListener(BaseRecyclerAdapter.ItemClickListener { view, i ->
            if (adapter!!.isAddItemPosition(i)) {
                if (PermissionUtils.hasPermissions(this, PermissionUtils.requiredPermissions())) {
                    showPicker()
                }
            } else {
                // 预览视频
                if (type == TYPE_VIDEO) {
                    VideoPreviewActivity.start(this@PublishActivity, videoPath, files[i])
                    return@ItemClickListener
                }

                //查看图片
                ImageActivity.startImage(this@PublishActivity, files[i])
            }
        })

        // Long-pressing a preview offers removal. Returning true consumes the event, so no click
        // follows.
        adapter!!.setOnItemLongClickListener(BaseRecyclerAdapter.ItemLongClickListener { view, i ->
            if (files.isNotEmpty() && !adapter!!.isAddItemPosition(i)) {
                showAdapterPicker(i)
            }
            true
        })

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this@PublishActivity, LinearLayoutManager.HORIZONTAL, false)
        // The spacing decoration is added only when none exists, so a second call does not stack
        // it.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ImageGridDecoration(this@PublishActivity, DensityUtils.dp2px(this@PublishActivity, 16f), R.color.white))
        }

        recyclerView.adapter = adapter
        // Normalizes the type back to text if the activity started with no media.
        filesChanged()
    }

    private fun initView() {
        val topicText = findViewById<TextView>(R.id.topicText)
        if (fromTopic) {
            topicText.text = getString(R.string.publish_format_topic, topicTitle)
        }

        // The topic picker's result comes back with request code 0x22 in onActivityResult.
        topicText.setOnClickListener {
            val intent = Intent(this@PublishActivity, PublishStepTagActivity::class.java)
            startActivityForResult(intent, 0x22)
        }

        val contentEdit = findViewById<EditText>(R.id.contentEdit)
        contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Publishing needs more than two characters of text whatever the media: "ab" keeps
                // the menu disabled and "abc" enables it.
                menuPublish?.isEnabled = s!!.length > 2
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Any attached media counts as unsaved work. Without media, only non-empty text does.
     */
    private fun isEditing(): Boolean {
        return if (files.isEmpty()) {
            findViewById<EditText>(R.id.contentEdit).text.isNotEmpty()
        } else {
            true
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. A topic result updates the topic fields and label, and
        // any other OK result refreshes the tiles and normalizes the type.
        if (resultCode != Activity.RESULT_OK) return
        if (data != null) {
            if (requestCode == 0x22) {
                topicId = data.getIntExtra("topic_id", 0)
                topicTitle = data.getStringExtra("topic_title")
                findViewById<TextView>(R.id.topicText).text = getString(R.string.publish_format_topic, topicTitle)
            } else {
                adapter?.notifyDataSetChanged()
                filesChanged()
            }
        }

    }

    override fun onBackPressed() {
        if (isEditing()) {
            showSaveDraftDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun openAlbum(mimeType: Set<MimeType>) {
        // The picker limit is what is left of nine. With 6 files attached, at most 3 more can be
        // chosen.
        val maxNum = 9 - files.size

        io.github.evnevan.pejoy.Pejoy.from(this)
                .choose(mimeType)
                .imageLoader(io.github.evnevan.pejoy.imageloader.PejoyImageLoader(BanaApplication.imageLoader()))
                .setMaxSelectable(maxNum, 1)
                .setCountable(true)
                .start()
                .subscribe({ it ->
                    val selectionType = it.getIntExtra("extra_result_selection_type", -1)
                    // Selection type 0 is handled as a video and type 1 as images. Any other value
                    // leaves files and type unchanged.
                    when (selectionType) {
                        0 -> {
                            val paths = it.getStringArrayListExtra("extra_result_selection_path")
                            val selections = it.getParcelableArrayListExtra<Uri>("extra_result_selection")
                            // The path resolved from the first selected Uri becomes the tile in
                            // files, while the first entry of the path list becomes videoPath.
                            val videoPath = io.github.evnevan.pejoy.utils.UriUtils.getPath(this, selections[0])
                            this.files.add(videoPath)
                            this.videoPath = paths[0]
                            adapter?.setMediaType(TYPE_VIDEO)
                            this.type = TYPE_VIDEO
                        }
                        1 -> {
                            this.files.size
                            val paths = it.getStringArrayListExtra("extra_result_selection_path")
                            // New images are appended after any already attached, keeping their
                            // selection order.
                            this.files.addAll(paths)
                            adapter?.setMediaType(TYPE_IMAGES)
                            this.type = TYPE_IMAGES
                        }
                        else -> {
                            return@subscribe
                        }
                    }
                    // A full refresh is needed because the mode change can add or remove the
                    // trailing add tile.
                    adapter?.notifyDataSetChanged()

                }, { ToastUtils.show(it.message) })

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once the system grants the requested permissions, the picker is opened again on the UI
        // thread.
        if (PermissionUtils.isGranted(requestCode, grantResults)) {
            runOnUiThread { showPicker() }
        }
    }


    /**
     * The picker's filter follows the current mode, so a post never mixes media. Text mode allows
     * anything, image mode only images, video mode only videos.
     */
    private fun showPicker() {
        PermissionRequester(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        val mimeType = when (type) {
                            TYPE_TEXT -> {
                                MimeType.ofAll()
                            }
                            TYPE_IMAGES -> {
                                MimeType.ofImage()
                            }
                            TYPE_VIDEO -> {
                                MimeType.ofVideo()
                            }
                            else -> {
                                return@subscribe
                            }
                        }

                        openAlbum(mimeType)
                    }
                }
    }

    private fun showAdapterPicker(position: Int) {
        val items = arrayListOf(R.string.str_remove)
        // The dialog reports the tapped row index, which is mapped back to its string resource in
        // items.
        val itemClickListener = BaseRecyclerAdapter.ItemClickListener { _, i ->
            val itemStr = items[i]
            when (itemStr) {
                R.string.str_remove -> {
                    // After removal filesChanged runs. Removing the last image, or the only cover
                    // in video mode, returns the post to text mode and clears videoPath.
                    this.files.removeAt(position)
                    adapter?.notifyItemRemoved(position)
                    filesChanged()
                }
                else -> {

                }
            }
        }

        SingleChoiceDialog.newInstance(items, itemClickListener)
                .show(supportFragmentManager)
    }

    /**
     * Only an empty list triggers the reset. Partial removals keep the current mode.
     */
    private fun filesChanged() {
        if (files.isEmpty()) {
            this.type = TYPE_TEXT
            this.videoPath = ""
            adapter?.setMediaType(TYPE_TEXT)

            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_publish, menu)
        menuPublish = menu.findItem(R.id.menu_publish)
        // Publishing starts disabled and is enabled by the text watcher once the text is long
        // enough.
        menuPublish?.isEnabled = false
        return true
    }

    /**
     * Shows the blocking loading dialog and starts the performance hit that onPublishFailed ends
     * and reports.
     */
    private fun startUpload() {
        LoadingDialogs.getInstance().show(supportFragmentManager)
        performanceHitBuilder = MANCustomPerformanceHitBuilder(PerformanceTracker.getPageName())
        performanceHitBuilder?.hitStart()
    }

    /**
     * Confirming this dialog cancels the result for any caller waiting on startActivityForResult
     * and closes the screen.
     */
    override fun onDialogConfirm(requestCode: Int) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_publish) {
            return super.onOptionsItemSelected(item)
        }

        // Disabled at once so a second tap cannot start a second upload. Only onPublishFailed
        // enables it again, because success closes the activity.
        this.menuPublish?.isEnabled = false

        when (type) {
            TYPE_TEXT -> {
                doPreUploadText()
            }
            TYPE_IMAGES -> {
                doPreUploadImages()
            }
            TYPE_VIDEO -> {
                doPreUploadVideo()
            }
            else -> {

            }
        }
        return true
    }

    private fun showSaveDraftDialog() {
        // The first callback saves a draft and closes the screen; the second closes it without
        // saving.
        val saveDialog = DraftDialog.newInstance({
            val entity = PostDraftEntity()

            // Uses the presenter's content value as the draft id when it is non-empty; otherwise a
            // new random UUID makes a new draft.
            val draftID = if (publishPresenter!!.getContent().isEmpty()) UUID.randomUUID().toString() else publishPresenter!!.getContent()

            entity.id = draftID
            entity.userId = UserRepository.getInstance().user.userid.toLong()
            entity.topicName = topicTitle
            entity.postDetail = findViewById<EditText>(R.id.contentEdit).text.toString()
            entity.joinDraftTimestamp = System.currentTimeMillis()
            // Every entry of files is saved as an image path, including a video's cover, and
            // launchDraft reads the cover back from imagePaths[0].
            entity.imagePaths.addAll(files.map { data -> PostDraftPathEntity().apply { localPath = data } })
            if (!videoPath.isEmpty()) {
                entity.videoPaths.add(PostDraftPathEntity().apply { localPath = videoPath })
            }

            PostDraftRepository.getInstance().save(entity)

            // Sets the flag under key_draft_badge, so a badge can be shown for the new draft.
            CommonPreferences.getInstance().put("key_draft_badge", true)

            BanaApplication.postEvent("com.norrovel.bananasays.publish")

            finish()
        }, {
            finish()
        })

        // The draft dialog is added through a plain fragment transaction under the tag
        // save_dialog.
        supportFragmentManager
                .beginTransaction()
                .add(saveDialog, "save_dialog")
                .commit()
    }

    /**
     * 图文处理
     */
    private fun doPreUploadImages() {
        Log.i(TAG, "doPreUploadImages files=$files")
        startUpload()
        // Each path is compressed and measured on an IO thread. toList waits for every image
        // before one PostInfo is built, and the map steps keep the original file order.
        Observable.fromIterable<String>(files)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map {
                    File(it)
                }
                .map { file ->
                    val compressPath = ImageUtils.compress(this@PublishActivity, file.path)
                    File(compressPath)
                }
                .map {
                    // Width and height come from decoding only the image bounds, so the pixel data
                    // is not loaded.
                    val option = ImageUtils.decodeBounds(it)
                    CommunityProto.ImageInfo.newBuilder()
                            .setImageurl(it.path)
                            .setImageSize(CommunityProto.ImageSize
                                    .newBuilder()
                                    .setWidth(option.outWidth)
                                    .setHeight(option.outHeight)
                            ).build()
                }
                .toList()
                .map {
                    val postInfoBuilder = CommunityProto.PostInfo.newBuilder()

                    postInfoBuilder.addAllImageInfo(it)

                    this.doBuildArticle(postInfoBuilder)

                    postInfoBuilder
                }
                .subscribe({
                    // This runs on the IO thread. Failures in any step reach onPublishFailed,
                    // which switches to the UI thread itself.
                    publishPresenter?.uploadPreview(it)
                    publishPresenter!!.publishImages(it)
                }, {
                    onPublishFailed(it)
                })
    }

    /**
     * 文字处理
     */
    private fun doPreUploadText() {
        Log.i(TAG, "doPreUploadText files=$files")
        startUpload()
        // A single dummy emission lets the text post follow the same Rx path, with the builder
        // filled on the main thread.
        Observable.just("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map {
                    val postInfoBuilder = CommunityProto.PostInfo.newBuilder()

                    this.doBuildArticle(postInfoBuilder)

                    postInfoBuilder
                }
                .subscribe {
                    publishPresenter?.publishText(it.build())
                }
    }

    /**
     * Fills the fields common to every post type, trimming surrounding whitespace from the text.
     * Each call makes a fresh localUUID and passes it to the presenter as the draft id.
     */
    private fun doBuildArticle(articleBuilder: CommunityProto.PostInfo.Builder) {
        val user = UserRepository.getInstance()
        val contentEdit = findViewById<EditText>(R.id.contentEdit)

        articleBuilder.postdetail = contentEdit.text.toString().trim()
        articleBuilder.postTimestamp = System.currentTimeMillis()
        articleBuilder.userAbstract = UserRepository.buildAbstract(user.user)
        articleBuilder.localUUID = UUID.randomUUID().toString()
        articleBuilder.topicTitle = topicTitle
        articleBuilder.topicId = topicId

        publishPresenter?.setDraftId(articleBuilder.localUUID)
    }

    /**
     * 发布视频
     */
    private fun doPreUploadVideo() {
        startUpload()
        Logger.d("doPreUploadVideo.................")

        // files[0] is the cover image in video mode; its bounds become the thumbnail size sent
        // with the video path.
        Observable.just<String>(files[0])
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map {
                    val fpath = it
                    val option = ImageUtils.decodeBounds(File(fpath))
                    val photoInfo = CommunityProto.ImageInfo.newBuilder()
                            .setImageurl(fpath)
                            .setImageSize(CommunityProto.ImageSize
                                    .newBuilder()
                                    .setWidth(option.outWidth)
                                    .setHeight(option.outHeight)
                            ).build()

                    val articleBuilder = CommunityProto.PostInfo.newBuilder()
                    articleBuilder.setVideoThumbailImageInfo(photoInfo)
                    articleBuilder.setVideoUrl(this.videoPath)

                    this.doBuildArticle(articleBuilder)

                    articleBuilder
                }
                .subscribe({
                    Logger.d("doPreUploadVideo ................. successful")

                    publishPresenter?.uploadPreview(it)
                    publishPresenter!!.publishVideo(it)
                }, {
                    Logger.d("doPreUploadVideo ................. failed")

                    onPublishFailed(it)
                })
    }

    /**
     * Runs on the UI thread because the presenter may call back from another thread. The event
     * notifies listeners from getPublishEvents, and topic launches also get RESULT_OK with the
     * post's LOCAL_UUID.
     */
    override fun onPublishSuccess(info: CommunityProto.PostInfo?) {
        runOnUiThread {
            LoadingDialogs.hide()
            ToastUtils.showSuccess("发帖成功")

            BanaApplication.postEvent("com.norrovel.bananasays.publish")

            if (fromTopic) {
                val intent = Intent()
                intent.putExtra("LOCAL_UUID", info!!.localUUID)
                setResult(Activity.RESULT_OK, intent)
            }

            finish()
        }
    }

    /**
     * Restores the publish button and hides the loading dialog. It then ends the performance hit
     * from startUpload and sends it, with the error message, through the analytics service.
     */
    override fun onPublishFailed(throwable: Throwable) {
        runOnUiThread {
            this.menuPublish!!.isEnabled = true
            LoadingDialogs.hide()
            ToastUtils.show(throwable.message)

            val builder = performanceHitBuilder!!
            builder.hitEnd()
            PerformanceTracker.recordFailure(builder, throwable.message.orEmpty())
            val man = manService.manAnalytics
            man.sendCustomPerformance(performanceHitBuilder!!.build())
        }
    }
}
