/*
 * Shows one community topic: a header with a follow button, a paged list of article and video
 * posts, and a publish button that opens the post editor with this topic preselected.
 * initVariables runs the setup steps in a fixed order, first resolving the topic id into
 * TopicListModel and last triggering the first refresh. Follow, report and delete are Rx
 * observables from the model, subscribed here; their results change model state, show toasts or
 * close the screen. The options menu shows report or delete depending on whether the topic's user
 * id matches the signed-in user.
 */
package com.norrovel.bananasays.module.topic

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.annotation.RequiresApi
import android.support.v4.app.ActivityOptionsCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.databinding.RefreshListBinding2
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.module.common.ShareDialogFragment
import com.norrovel.bananasays.module.community.publish.PublishArticleActivity
import com.norrovel.bananasays.module.vlayout.CommunityArticleAdapter
import com.norrovel.bananasays.module.vlayout.CommunityVideoAdapter
import com.norrovel.bananasays.module.vlayout.LottieLoadMoreAdapter
import com.norrovel.bananasays.module.vlayout.TopicListHeaderAdapter
import com.norrovel.bananasays.transition.TransitionUtils
import com.norrovel.libui.dialog.ConfirmDialogFragment
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.ErrorCodeProto
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.adapter.MultiTypeDelegateAdapter
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.VideoPlayerFactory
import io.github.evnevan.pejoy.imageloader.PejoyImageLoader
import io.github.evnevan.pejoy.imageloader.ImageLoader
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Extra key for an integer topic id; setupModel checks it before the uuid extra and the data URI.
 */
private const val INTENT_KEY_ID = "topic_id"

/**
 * Extra key for a string uuid; it is only consulted when no integer id extra is present.
 */
private const val INTENT_KEY_UUID = "uuid"

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = true,navigationBarColor = R.color.white,value = R.color.white)
class TopicListActivity : AbstractSwipeBackActivity<RefreshListBinding2>(), ConfirmDialogFragment.OnConfirmDialogListener {

    companion object {
        /**
         * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. From an
         * Activity on Lollipop or later, it starts with a scene transition built from
         * TransitionUtils pairs and returns early so the intent is not started twice. Older
         * versions fall through to a plain start.
         */
        fun start(ctx: Context, topicId: Int) {
            val intent = Intent(ctx, TopicListActivity::class.java)
                    .apply {
                        putExtra(INTENT_KEY_ID, topicId)
                    }
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val tp = TransitionUtils.getTransitionPairs(ctx, false)
                ctx.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(ctx, *tp).toBundle())
                return
            }
            ctx.startActivity(intent)
        }
    }

    /**
     * Created in setupModel, which initVariables runs first; every later setup step and click
     * handler reads it.
     */
    lateinit var model: TopicListModel
    lateinit var delegateAdapter: DelegateAdapter

    /**
     * Assigned in onCreateOptionsMenu; onMenuOpened relies on the menu having been created before
     * it runs.
     */
    private lateinit var report: MenuItem
    private lateinit var topicListAdapter: MultiTypeDelegateAdapter
    private lateinit var layoutStatusView: EmptyStateView
    lateinit var toolbar: Toolbar

    override val resId: Int = R.layout.activity_topic_list

    /**
     * The header reports the current status. A status of 1 sends 0 (unfollow), and any other value
     * sends 1 (follow). On success the local flag flips as 1 minus its value, so 1 becomes 0 and 0
     * becomes 1.
     */
    private fun onClickFollowingButton(status: Int) {
        val observable = if (status == 1) {
            model.followTopic(model.topicId, 0)
        } else {
            model.followTopic(model.topicId, 1)
        }
        observable.subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
            override fun onSuccess(resp: PublicProto.ResultResponse) {
                // toggle the local follow state
                model.followingStatus.set(1 - model.followingStatus.get())
            }
        })
    }

    /**
     * Opens the media picker for all MIME types with capture enabled. The picked result is emitted
     * as an Intent to SelectionObserver.
     */
    private fun openAlbum() {
        VideoPlayerFactory
                .from(this)
                .choose(MimeType.ofAll())
                .imageLoader(PejoyImageLoader(BanaApplication.imageLoaderManager))
                .maxSelectable(9, 1)
                .capture(true)
                .start()
                .subscribe(SelectionObserver())
    }

    /**
     * A Success error code shows the localized success text, and any other code shows the server's
     * errmsg. A transport error shows the network error text after the base observer's handling.
     */
    private fun reportTopic() {
        model.reportTopic(model.topicId).subscribe(object : SimpleObserver<PublicProto.Result>() {
            override fun onSuccess(resp: PublicProto.Result) {
                ToastUtils.show(if (resp.errcode == ErrorCodeProto.EnumErrorCode.Success)
                    getString(R.string.str_report_success) else resp.errmsg
                )
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                ToastUtils.show(getString(R.string.str_err_network_error))
            }
        })
    }

    /**
     * Builds one TransitionSet in which the toolbar slides in from the top, the publish button
     * from the bottom, and the list fades. All three use the long duration resource. The same set
     * serves as both enter and exit transition. toolbar must already be assigned, which is why
     * setupToolBarAndListener runs before this in initVariables.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setupAnimation() {
        TransitionSet().apply {
            val slide: Slide = Slide(Gravity.TOP).apply {
                addTarget(toolbar)
                duration = resources.getInteger(R.integer.anim_duration_long).toLong()
            }
            this.addTransition(slide)
            val slide1: Slide = Slide(Gravity.BOTTOM).apply {
                addTarget(dataBinding.layoutPublishPost)
                duration = resources.getInteger(R.integer.anim_duration_long).toLong()
            }
            this.addTransition(slide1)

            val fade = Fade().apply {
                addTarget(dataBinding.refreshLayout)
                duration = resources.getInteger(R.integer.anim_duration_long).toLong()
            }
            this.addTransition(fade)

            window.enterTransition = this
            window.exitTransition = this
        }
    }

    /**
     * Resolves the topic id in a fixed priority: integer extra, then uuid extra, then the last
     * segment of the data URI. With none of them present it returns and leaves model.topicId
     * unchanged.
     */
    private fun setupModel() {
        model = ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(TopicListModel::class.java)

        val topicId=when {
            intent.hasExtra(INTENT_KEY_ID) -> intent.getIntExtra(INTENT_KEY_ID, 0)
            intent.hasExtra(INTENT_KEY_UUID) -> {
                val uuid = intent.getStringExtra(INTENT_KEY_UUID)
                // This branch always returns before the assignment below, so it never writes
                // model.topicId itself. A null lookup result shows an error toast and finishes.
                model.findTopicByUuid(uuid) ?: run {
                    ToastUtils.show(getString(R.string.str_err_unknown))
                    finish()
                }
                return
            }
            intent.data!=null->{
                val uri = intent.data
                // The last path segment must be a plain integer, e.g. ".../topic/42" gives 42. Any
                // other segment shows an error toast and finishes the screen.
                uri.lastPathSegment?.toIntOrNull() ?: run {
                    ToastUtils.show(getString(R.string.str_err_unknown))
                    finish()
                    // Non-local return from setupModel through the inline run, skipping the
                    // assignment below.
                    return
                }
            }
            else -> return
        }
        // Reached only by the integer extra and URI branches.
        model.topicId=topicId
    }

    /**
     * The list is three stacked sub-adapters: the topic header, the multi-type post list backed by
     * model.items, and the load-more footer. The article and video delegates get a back reference
     * to the multi-type adapter that hosts them. PagedAdapters wires pull-to-refresh and load-more
     * on the recycler and refresh layout to the model as load listener.
     */
    private fun setupRecyclerView() {
        val layoutManager = VirtualLayoutManager(applicationContext)
        // The true flag makes view types come from the sub-adapters' own item types rather than
        // being remapped per sub-adapter.
        delegateAdapter = DelegateAdapter(layoutManager, true)

        val headerAdapter = TopicListHeaderAdapter(model) { status ->
            onClickFollowingButton(status)
        }

        topicListAdapter = MultiTypeDelegateAdapter(model.items)
        val articleAdapter = CommunityArticleAdapter(this)
        val videoAdapter = CommunityVideoAdapter(this)

        articleAdapter.multiTypeAdapter = topicListAdapter
        videoAdapter.multiTypeAdapter = topicListAdapter

        topicListAdapter.apply {
            registerAdapter2(articleAdapter)
            registerAdapter2(videoAdapter)
        }

        val pagedAdapter = PagedAdapters
                .Builder(dataBinding.recyclerView, dataBinding.refreshLayout, LottieLoadMoreAdapter::class.java)
                .setOnLoadListener(model)
                .build()


        // The order of this list is the display order. The unchecked cast is needed because each
        // sub-adapter has a different ViewHolder type.
        delegateAdapter.setAdapters(arrayListOf(headerAdapter, topicListAdapter, pagedAdapter.loadMoreAdapter) as List<DelegateAdapter.Adapter<RecyclerView.ViewHolder>>)
        dataBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = delegateAdapter
            // cap the number of pooled views per view type
            val viewPool = RecyclerView.RecycledViewPool()
            viewPool.setMaxRecycledViews(7, 1)
            viewPool.setMaxRecycledViews(1, 10)
            viewPool.setMaxRecycledViews(2, 10)
            viewPool.setMaxRecycledViews(0, 10)
            viewPool.setMaxRecycledViews(10001, 1)
            // Replaces the recycler's default pool with the capped one built above.
            this.setRecycledViewPool(viewPool)
        }
    }

    /**
     * Installs the empty-state view as the page layout's no-data view, with the empty-topic text
     * and image.
     */
    private fun setupStatusLayoutManager() {
        layoutStatusView = EmptyStateView(this).apply {
            setTextContent(R.string.str_empty_this_topic)
            setEmptyImageResource(R.drawable.ic_empty_no_chat)
        }
        dataBinding.pageStateLayout.mNoDataView = layoutStatusView
    }

    /**
     * Besides the toolbar, this wires the publish button. The button requests storage, camera and
     * audio permissions, and only a granted result opens the publish screen. A denial does
     * nothing.
     */
    private fun setupToolBarAndListener() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.apply {
            title = "话题"
            setNavigationOnClickListener {
                finish()
            }
        }

        dataBinding.layoutPublishPost.setOnClickListener {
            PermissionRequester(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO)
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(t: Boolean) {
                            if (t) {
                                // Builds a TopicInfo from the current title and id, so the editor
                                // opens with this topic attached.
                                val topicInfo = CommunityProto.TopicInfo.getDefaultInstance()
                                        .toBuilder()
                                        .setTopicTitle(model.topicTitle.get())
                                        .setTopicid(model.topicId)
                                        .build()
                                PublishArticleActivity.startWithTopic(this@TopicListActivity, CommunityTopicEntity.copyFrom(topicInfo))
                            }
                        }
                    })
        }
    }

    /**
     * The confirmation comes back through onDialogConfirm, since this activity implements
     * OnConfirmDialogListener.
     */
    private fun showDeleteDialog() {
        ConfirmDialogFragment
                .newInstance(getString(R.string.str_confirm_remove_topic))
                .show(supportFragmentManager, ConfirmDialogFragment::class.java.name)
    }

    /**
     * Null title or detail becomes an empty string. The share URL embeds the current topic id.
     */
    private fun showShareDialog() {
        ShareDialogFragment.Companion.ShareDialogBuilder()
                .setTitle(model.topicTitle.get() ?: "")
                .setContent(model.topicDetail.get() ?: "")
                .setUrl("https://webshare.example/?topicid=${model.topicId}#/TopicCon")
                .build().showDialog(supportFragmentManager)
    }

    /**
     * Order matters: the model must exist before the recycler and toolbar read it, and the toolbar
     * before the transitions target it.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        setupModel()
        setupStatusLayoutManager()
        setupRecyclerView()
        setupToolBarAndListener()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) setupAnimation()
        // Starts the first load through the refresh layout, which reaches the model as load
        // listener.
        dataBinding.refreshLayout.autoRefresh()
    }


    override fun onDialogConfirm(requestCode: Int) {
        // requestCode is ignored; the only confirm dialog here is the delete prompt. On success
        // the screen closes and a toast confirms removal.
        model.deleteTopic(model.topicId)
                .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                    override fun onSuccess(resp: PublicProto.ResultResponse) {
                        finish()
                        ToastUtils.show(getString(R.string.str_remove_success))
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_topic_details, menu)
        report = menu.findItem(R.id.menu_report)
        return true
    }

    /**
     * Visibility is decided each time the menu opens, so it reflects a topicUserId that loaded
     * after the menu was created. The owner sees delete and not report; anyone else sees report
     * and not delete.
     */
    override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean {
        val isOwnTopic = model.topicUserId == UserRepository.getInstance().userId
        report.isVisible = !isOwnTopic
        menu?.findItem(R.id.menu_delete)?.isVisible = isOwnTopic
        return super.onMenuOpened(featureId, menu)
    }

    /**
     * Returns true for every item, including ids not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_report -> reportTopic()
            R.id.menu_share -> showShareDialog()
            R.id.menu_delete -> showDeleteDialog()
        }
        return true
    }

    /**
     * Receives the picker result. Subscription and completion need no handling.
     */
    class SelectionObserver : Observer<Any> {

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: Any) {
            // Each emission is cast to Intent, so any other type throws ClassCastException.
            handleSelection(t as Intent)
        }

        private fun handleSelection(intent: Intent) {
            // The default of -1 means a missing type extra matches neither branch.
            val type = intent.getIntExtra("extra_result_selection_type", -1)

            if (type == 1) {
                intent.getStringArrayListExtra("extra_result_selection_path")
            } else if (type == 0) {
                intent.getStringArrayListExtra("extra_result_selection_path")
                intent.getParcelableArrayListExtra<Parcelable>("extra_result_selection")
            }
        }

        override fun onError(e: Throwable) {
            // Picker errors show the throwable's message as a toast.
            ToastUtils.show(e.message)
        }

        override fun onComplete() {

        }
    }
}
