/*
 * Shows one user's profile page: a collapsing header with avatar, background, counts, voice intro
 * and badges, a horizontal album strip, a paged feed of posts whose videos autoplay on scroll, and
 * a bottom bar for messaging or voice calls. initVariables runs the setup in a fixed order.
 * initView stores the target user id in the shared PersonalModel and creates the MediaPlayer. The
 * later steps build adapters over the model's observable lists, wire clicks, attach change
 * callbacks that trigger the first loads, and listen for profile-edit broadcasts. Whether the
 * viewed id equals model.myUserId decides editing, album uploads and which bottom bar appears.
 */
package com.norrovel.bananasays.module.personal

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.Observable
import android.databinding.ObservableList
import android.graphics.Rect
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.view.ViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.databinding.UserProfileBinding
import com.norrovel.bananasays.exoplayer.utilities.AutoPlayScrollListener
import com.norrovel.bananasays.launch.formatVoiceUrl
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.message.ui.charge.NoticeActivity
import com.norrovel.bananasays.message.utilies.ChatUtils
import com.norrovel.bananasays.module.common.BigPhotoActivity
import com.norrovel.bananasays.module.dialog.CommunityActionDialog
import com.norrovel.bananasays.module.personal.modify.ProfileUpdateActivity
import com.norrovel.bananasays.module.vlayout.AlbumAdapter
import com.norrovel.bananasays.module.vlayout.CommunityArticleAdapter
import com.norrovel.bananasays.module.vlayout.CommunityVideoAdapter
import com.norrovel.bananasays.permission.PermissionRequester
import com.norrovel.bananasays.transition.TransitionUtils
import com.norrovel.bananasays.utilities.DensityUtils
import com.norrovel.bananasays.utilities.GenderBadgeBinder
import com.norrovel.bananasays.utilities.VideoItemPlayer
import com.norrovel.bananasays.widget.RelationShipButton
import com.norrovel.libui.dialog.ListDialog
import com.norrovel.libui.widget.ClickableAdapter
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto
import com.google.gson.Gson

import io.github.evnevan.android.adapter.RecyclerBuilder
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.databinding.ListChangeCallback
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.VideoPlayerFactory
import io.github.evnevan.pejoy.imageloader.PejoyImageLoader
import io.github.evnevan.pineapple.ImageLoaderOptions
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.functions.BiFunction

import java.util.ArrayList

@AspectJPageSign(pageID = "037", pageName = "PersonalActivity", pageType = "1")
@StatusColor(value = R.color.white, isDarkMode = false, isFitSystem = false, navigationBarColor = R.color.white, isTrans = true)
class PersonalActivity : AbstractSwipeBackActivity<UserProfileBinding>() {
    /**
     * Created on first access. ViewModelProviders keeps one PersonalModel per activity scope, so
     * userAbstract, albums, posts and totalPostCount live there rather than in the activity.
     */
    private val model by lazy {
        ViewModelProviders.of(this, LifecycleViewModelFactory(this)).get(PersonalModel::class.java)
    }

    /**
     * Plays the user's voice intro. It is assigned in initView and released on ON_DESTROY, so the
     * click handlers that use it only work between those two points.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Comes from the RecyclerBuilder in initRecyclerView and is handed to VideoItemPlayer so
     * autoplay can find items in the post list.
     */
    private lateinit var delegateAdapter: DelegateAdapter

    override val resId: Int = R.layout.activity_personal


    /**
     * The order matters. initView must set model.userId before initRecyclerView computes canAdd
     * and before subscribeOnUI starts the loads. It also creates mediaPlayer, which the voice
     * click in initListener uses.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        initRecyclerView()
        initListener()
        subscribeOnUI()
        initModifyEvent()

        // Starts the refresh layout's refresh once everything is wired. That layout was bound to
        // the builder, with the model as listener, in initRecyclerView.
        dataBinding.refreshLayout.autoRefresh()
    }


    private fun initListener() {
        dataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // This button is only visible on other users' profiles. The block entry's label follows
        // the current relationship, so it offers unblocking when the relationship is BLOCKING. It
        // reads userAbstract with !!, so it expects the user to be loaded already.
        dataBinding.ivMoreBackground.setOnClickListener {
            val dialog = CommunityActionDialog.Builder()
                    .setBlackVisible(true)
                    .setReportVisible(false)
                    .setUnlikeVisible(false)
                    .setDeleteVisible(false)
                    .setBlackText(if (model.userAbstract.get()!!.relationship == UserInfoProto.EnumRelationShip.BLOCKING) {
                        "解除拉黑"
                    } else {
                        "拉黑"
                    })
                    .build()
            dialog.show(supportFragmentManager, "CommunityDialogFragment")
            // Action id 2 is the block entry. toggleBlock switches the state on the model side.
            dialog.actionListener = { view, id ->
                //拉黑
                if (id == 2) {
                    model.toggleBlock()
                }
            }
        }
        // Passes the album list to the list page as JSON, with a flag telling whether the viewer
        // owns the albums.
        dataBinding.conLayoutAlbum.setOnClickListener {
            AlbumListActivity.start(this, Gson().toJson(model.albums), model.userId == model.myUserId)
        }
        dataBinding.ivHead.setOnClickListener {
            // Wraps the avatar URL in a one-element Album list so the photo viewer can show it at
            // index 0.
            val images = arrayListOf<UserInfoProto.Album>(
                    UserInfoProto.Album.newBuilder().setUrl(model.userAbstract.get()!!.headurl).build()
            )
            BigPhotoActivity.start(this, Gson().toJson(images), 0, 101)
        }
        dataBinding.tvName.setOnClickListener {
            // Name, signature, body info and gender open the edit page only on your own profile;
            // on others these taps do nothing. Reloading after an edit is left to the
            // BROADCAST_MODIFY receiver in initModifyEvent.
            if (model.userId == model.myUserId) {
                ProfileUpdateActivity.start(this)
            }
        }
        dataBinding.tvSignature.setOnClickListener {
            if (model.userId == model.myUserId) {
                ProfileUpdateActivity.start(this)
            }
        }
        dataBinding.tvProvince.setOnClickListener {
            if (model.userId == model.myUserId) {
                ProfileUpdateActivity.start(this)
            }
        }
        dataBinding.tvGender.setOnClickListener {
            if (model.userId == model.myUserId) {
                ProfileUpdateActivity.start(this)
            }
        }
        dataBinding.tvFansCount.setOnClickListener {
            // Fans and follows share one implicit action: type 1 lists fans, type 0 lists follows.
            val intent = Intent()
            intent.action = "com.norrovel.bananasays.contace_activity"
            intent.putExtra("userId", model.userId)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        dataBinding.tvFollowCount.setOnClickListener {
            val intent = Intent()
            intent.action = "com.norrovel.bananasays.contace_activity"
            intent.putExtra("userId", model.userId)
            intent.putExtra("type", 0)
            startActivity(intent)
        }
        dataBinding.tvVoice.setOnClickListener {

            // A soundtime of zero or less means there is no playable clip, so a toast is shown
            // instead.
            if (model.userAbstract.get()!!.soundtime <= 0) {
                ToastUtils.show("音频内容不能正常播放哦~")
                return@setOnClickListener
            }

            // A second tap while playing stops the clip. reset returns the player to its idle
            // state so a later setDataSource is accepted, and the icon goes back to "play".
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.reset()
                val icon = ContextCompat.getDrawable(this, R.drawable.icon_voice_play)
                // The icon is scaled to 18dp. At density 3.0, applyDimension gives 54px, so the
                // bounds become 0,0,54,54.
                val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics).toInt()

                icon!!.setBounds(0, 0, iconSize, iconSize)
                dataBinding.tvVoice.setCompoundDrawables(icon, null, null, null)
                return@setOnClickListener
            }
            try {
                val uri = Uri.parse(formatVoiceUrl(model.userAbstract.get()!!.soundurl))
                // The stream type is set before preparing. prepareAsync returns at once; the
                // OnPreparedListener installed in initView starts playback when the data is ready.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer.setDataSource(applicationContext, uri)
                mediaPlayer.prepareAsync()
                val icon = ContextCompat.getDrawable(this, R.drawable.icon_voice_stop)
                val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics).toInt()

                icon!!.setBounds(0, 0, iconSize, iconSize)
                dataBinding.tvVoice.setCompoundDrawables(icon, null, null, null)
            } catch (e: Exception) {
                ToastUtils.show("音频内容不能正常播放哦~")
                Log.d("voiceCatch", e.toString())

            }
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun openAlbum(pickMode: VideoPlayerFactory.PickMode) {
        // The slots left are the cap minus the current album count: 10 for memlevel 0, 15 for any
        // other level. For example, memlevel 0 with 7 albums leaves 3, and 10 albums leaves 0,
        // which stops here with a toast.
        val canUploadSize = when (UserRepository.getInstance().currentUser.memlevel) {
            0 -> 10
            else -> 15
        } - model.albums.size
        if (canUploadSize <= 0) {
            ToastUtils.showLong("图片数量已到达上限")
            return
        }

        // Only JPEG, BMP, PNG and WEBP can be picked, with cropping on, and no more than the slots
        // left. The pick mode decides whether the preview bar offers the album or the camera.
        VideoPlayerFactory.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.BMP, MimeType.PNG, MimeType.WEBP))
                .enablePreviewBottomBar(arrayOf(pickMode))
                .maxSelectable(canUploadSize)
                .imageLoader(PejoyImageLoader(BanaApplication.imageLoaderManager))
                .isCrop(true)
                .start()
                .subscribe({
                    // A missing extra yields -1, so neither branch runs. Type 1 carries image
                    // paths, which are sent to uploadAlbumImages.
                    val type = it.getIntExtra("extra_result_selection_type", -1)
                    if (type == 1) {
                        val imagePaths = it.getStringArrayListExtra("extra_result_selection_path")
                        model.uploadAlbumImages(imagePaths)
                    } else if (type == 0) {
                        val videoPaths = it.getStringArrayListExtra("extra_result_selection_path")
                        val videoUri = it.getParcelableArrayListExtra<Uri>("extra_result_selection")
                    }
                }, {
                    ToastUtils.show(it.message)
                })
    }

    private fun initRecyclerView() {
        // Converts 70dp to pixels, rounded to nearest. At density 2.75 that is 192.5 + 0.5 = 193px
        // square per album image.
        val imageSize = (70 * resources.displayMetrics.density + 0.5f).toInt()
        // The add option is offered only on your own profile and only while the album count is
        // under the member cap (10 or 15). It is computed once, from the albums held at setup
        // time.
        val canAdd = if (model.userId == UserRepository.getInstance().userId) {
            when (UserRepository.getInstance().currentUser.memlevel) {
                0 -> {
                    model.albums.size < 10
                }
                else -> {
                    model.albums.size < 15
                }
            }
        } else {
            false
        }
        val adapter = AlbumAdapter(this, model.albums, canAdd, imageSize, imageSize)

        dataBinding.rvPersonalAlbum.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Adds an 8dp gap to the right of every album item.
                outRect.set(0, 0, (8 * resources.displayMetrics.density + 0.5f).toInt(), 0)
            }
        })

        // An item of view type 1 opens the add-photo picker; any other item opens the full album
        // list.
        adapter.onItemClickListener = {
            val type = adapter.getItemViewType(it)
            if (type == 1) {
                showImagePicker()
            } else {
                AlbumListActivity.start(this, Gson().toJson(model.albums), model.myUserId == model.userId)
            }
        }
        dataBinding.rvPersonalAlbum.adapter = adapter
        dataBinding.rvPersonalAlbum.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)


        val articleAdapter = CommunityArticleAdapter(this)
        val communityVideoAdapter = CommunityVideoAdapter(this)
        // Builds the post feed over model.posts. Articles and videos each have their own adapter,
        // load-more is enabled, and the model is registered as the builder's listener. The result
        // is bound to the recycler view and the refresh layout.
        val recyclerBuilderBase = RecyclerBuilder(this, model.posts)
                .addAdapter(articleAdapter)
                .addAdapter(communityVideoAdapter)
                .enableLoadMore()
                .addListener(model)
                .build(dataBinding.recyclerView, dataBinding.refreshLayout)
        delegateAdapter = recyclerBuilderBase.delegateAdapter
        // Both adapters get the builder's shared multiTypeAdapter. It only exists after build, so
        // this assignment has to come afterwards.
        articleAdapter.multiTypeAdapter = recyclerBuilderBase.multiTypeAdapter
        communityVideoAdapter.multiTypeAdapter = recyclerBuilderBase.multiTypeAdapter

        val manager = recyclerBuilderBase.virtualLayoutManager
        // Drives video autoplay while scrolling. It uses the builder's layout manager to locate
        // items and a VideoItemPlayer over the same posts, and looks for the view with id
        // playerView inside each item.
        val videoPlayerRecyclerScrollListener = AutoPlayScrollListener(
                manager,
                VideoItemPlayer(this, delegateAdapter, model.posts),
                this@PersonalActivity,
                R.id.playerView
        )

        dataBinding.recyclerView.addOnScrollListener(videoPlayerRecyclerScrollListener)
    }

    @SuppressLint("RestrictedApi")
    private fun initView() {

        // An explicit "userId" extra wins; otherwise the last path segment of the launch URI is
        // used when it parses as an Int. Otherwise the signed-in user's own profile opens.
        val userId = if (intent.hasExtra("userId")) {
            intent.getIntExtra("userId", UserRepository.getInstance().userId)
        } else {
            intent.data?.lastPathSegment?.toIntOrNull() ?: UserRepository.getInstance().userId
        }
        // Must happen first, since every later userId comparison and every load in the model reads
        // it.
        model.userId = userId
        // Both badges start hidden; setupUserInfo shows them once the user data says so.
        dataBinding.ivMemberTag.visibility = View.GONE
        dataBinding.ivTeacherTag.visibility = View.GONE
        if (model.userId == model.myUserId) {
            dataBinding.ivMoreBackground.visibility = View.GONE
        } else {
            dataBinding.ivMoreBackground.visibility = View.VISIBLE
        }


        val typedValue = TypedValue()
        // The prepared listener completes the prepareAsync call in the voice click. The completion
        // listener resets the player to idle so the next tap can set a new data source, and
        // restores the "play" icon.
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnPreparedListener { it.start() }
        mediaPlayer.setOnCompletionListener {
            it.reset()
            val icon = ContextCompat.getDrawable(this, R.drawable.icon_voice_play)
            val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics).toInt()
            icon!!.setBounds(0, 0, iconSize, iconSize)
            dataBinding.tvVoice.setCompoundDrawables(icon, null, null, null)
        }
        // Frees the native player when the activity is destroyed.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                mediaPlayer.release()
            }
        })
        // The collapsed toolbar height is the status bar plus the theme's actionBarSize. For
        // example, 72px + 168px gives 240px, with 72px of top padding so the toolbar content sits
        // below a transparent status bar.
        theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        val actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        val statusHeight = DensityUtils.getStatusBarHeight(resources)

        dataBinding.layoutCollapsingToolbar.minimumHeight = statusHeight + actionBarHeight
        dataBinding.toolbarLayout.minimumHeight = statusHeight + actionBarHeight
        dataBinding.toolbarLayout.setPadding(0, statusHeight, 0, 0)
        dataBinding.toolbarLayout.layoutParams.height = statusHeight + actionBarHeight

        // On another user's profile, the user is fetched by id, the bottom bar starts in mode 1
        // and the album section stays hidden until the album list changes. On your own profile,
        // the bottom bar is hidden and the album section is shown at once.
        if (model.userId != model.myUserId) {
            model.loadUserById()
            setupBottomChatContainer(1)
            dataBinding.rvPersonalAlbum.visibility = View.GONE
            dataBinding.tvPersonalAlbum.visibility = View.GONE
            dataBinding.tvAlbumAll.visibility = View.GONE
        } else {
            setupBottomChatContainer(0)
            dataBinding.rvPersonalAlbum.visibility = View.VISIBLE
            dataBinding.tvPersonalAlbum.visibility = View.VISIBLE
            dataBinding.tvAlbumAll.visibility = View.VISIBLE
        }

        // viewList收集
        val viewList = ArrayList<View>()
        // ivBackground is left out so the background image stays opaque while the rest of the
        // header fades.
        for (i in 0 until dataBinding.headerLayout.childCount) {
            val child = dataBinding.headerLayout.getChildAt(i)
            if (child.id != R.id.ivBackground) {
                viewList.add(child)
            }
        }

        val threshold = 0.1f
        // 随折叠进度淡出头部控件
        dataBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val abs = Math.abs(i).toFloat()

            // value is the collapse fraction, |offset| / totalScrollRange. Below 0.1, alpha stays
            // 1; above it, alpha falls linearly to 0 at full collapse. For example, value 0.55
            // gives 1 - (0.45 / 0.9) = 0.5.
            val value = abs / appBarLayout.totalScrollRange
            if (value >= 0.1) {
                viewList.forEach {
                    it.alpha = 1 - ((value - threshold) / (1 - threshold))
                }
            } else {
                viewList.forEach {
                    it.alpha = 1f
                }
            }
        })
    }


    /**
     * The flag values match the STATE_* constants in the companion object. Mode 1 hides only the
     * voice button and divider, so messaging stays. Mode 0 hides the whole bar. The click
     * listeners are set again on every call; subscribeOnUI calls this on each user update, and
     * each call replaces the previous listeners.
     */
    private fun setupBottomChatContainer(flag: Int) {
        when (flag) {
            0 -> {//自己
                findViewById<View>(R.id.bottomContainer).visibility = View.GONE
            }
            1 -> {//他人 陪玩或非陪玩
                findViewById<View>(R.id.voiceChatContainer).visibility = View.GONE
                findViewById<View>(R.id.chatDivider).visibility = View.GONE
            }
            2 -> {//他人 陪玩 在线
                findViewById<View>(R.id.voiceChatContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvVoiceLabel).text = "语音聊天\n${model.userAbstract.get()!!.price}香蕉币/分"
                findViewById<View>(R.id.voiceChatContainer).background = ContextCompat.getDrawable(this, R.drawable.shape_bg_chat)
                findViewById<View>(R.id.chatDivider).visibility = View.VISIBLE
            }
            3 -> {//他人 陪玩 不在线
                findViewById<View>(R.id.voiceChatContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvVoiceLabel).text = "语音聊天\n${model.userAbstract.get()!!.price}香蕉币/分"
                findViewById<View>(R.id.voiceChatContainer).background = ContextCompat.getDrawable(this, R.drawable.shape_bg_unonline)
                findViewById<View>(R.id.chatDivider).visibility = View.VISIBLE

            }
        }

        // Fetches fresh user info and the coin balance together. zip runs the combiner only after
        // both have emitted, so the checks use current values rather than the cached userAbstract.
        findViewById<View>(R.id.voiceChatContainer).setOnClickListener {
            io.reactivex.Observable.zip(
                    model.fetchUserInfo().compose(observableBindLifecycleWithSwitchSchedule()),
                    model.fetchCoinCount().compose(observableBindLifecycleWithSwitchSchedule()),
                    BiFunction<MeProto.AnyBodyUserInfoResponse, ChargeProto.MyCoinResponse, Unit> { data, coin ->
                        val toChatUser = data.userAbstract
                        // Only anchorflag 1 may be called, and only while onlineflag is 1; each
                        // failed check shows a toast and ends the handler.
                        if (toChatUser.anchorflag != 1) {
                            ToastUtils.show("对方不是主播，无法拨打语音电话")
                            return@BiFunction
                        }

                        if (toChatUser.onlineflag != 1) {
                            ToastUtils.show("对方不在线上，无法拨打语音电话")
                            return@BiFunction
                        }

                        // Only a balance strictly below the per-minute price is rejected. A
                        // balance of 5 against a price of 6 opens the notice page; 6 against 6
                        // goes on to the confirm dialog.
                        if (coin.balance < data.userAbstract.price) {
                            val intent = Intent(this, NoticeActivity::class.java)
                            intent.putExtra("notice", "当前香蕉币余额不足")
                            startActivity(intent)
                            return@BiFunction
                        }

                        AlertDialog.Builder(this, R.style.LightAlertDialog)
                                .setTitle("提示")
                                .setMessage("确认邀请对方开始聊天(${toChatUser.price}香蕉币/分钟)?")
                                .setPositiveButton(R.string.str_determine) { dialog, which ->
                                    val bundle = Intent()
                                    // The ids are sent as strings, and isComingCall false marks
                                    // this as an outgoing call.
                                    bundle.putExtra("from", model.myUserId.toString())
                                    bundle.putExtra("to", toChatUser.userid.toString())
                                    bundle.putExtra("isComingCall", false)
                                    bundle.putExtra("username", toChatUser.username)

                                    ChatUtils.Navigator.openVoiceChat(this, bundle)
                                    dialog.dismiss()
                                }
                                .setNegativeButton(R.string.str_cancel) { dialog, _ -> dialog.dismiss() }
                                .show()
                    })
                    .subscribe(SimpleObserver<Unit>())

        }

        // Opens a text chat with the profile's user id.
        findViewById<View>(R.id.messageChatContainer).setOnClickListener {
            val userId = model.userId
            ChatUtils.Navigator.openChat(this, userId)
        }
    }

    private fun subscribeOnUI() {
        // Each user update re-renders the header and picks the bottom bar mode from the loaded
        // data: 0 for yourself, 2 or 3 for an online or offline anchor, and 1 for anyone else.
        model.userAbstract.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val userAbstract = model.userAbstract.get()!!
                val isMyself = userAbstract.userid == model.myUserId
                setupUserInfo(userAbstract)

                if (isMyself) {
                    setupBottomChatContainer(0)
                } else if (!isMyself && userAbstract.anchorflag == 1) {
                    if (userAbstract.onlineflag == 1) {
                        setupBottomChatContainer(2)
                    } else {
                        setupBottomChatContainer(3)
                    }
                } else {
                    setupBottomChatContainer(1)
                }

            }
        })
        model.totalPostCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Keeps the post-count label in step with the model's total.
                dataBinding.tvDynamicCount.text = "动态(${model.totalPostCount.get()})"
            }
        })
        // On another user's profile, any change to the album list, even a removal, shows the album
        // section. Nothing hides it again afterwards.
        model.albums.addOnListChangedCallback(object : ListChangeCallback<UserInfoProto.Album>() {
            override fun onListChanged(observable: ObservableList<UserInfoProto.Album>, startIndex: Int, itemCount: Int) {
                if (model.userId != model.myUserId) {
                    dataBinding.rvPersonalAlbum.visibility = View.VISIBLE
                    dataBinding.tvPersonalAlbum.visibility = View.VISIBLE
                    dataBinding.tvAlbumAll.visibility = View.VISIBLE
                }
            }
        })

        // The loads start only after the callbacks are attached, so their first results reach the
        // UI.
        model.loadUserInfo()
        model.loadAlbum()
    }


    /**
     * Makes the first fromIndex characters bold at 16dip. For example, "128粉丝" with fromIndex 3
     * styles "128" only.
     */
    private fun bindSpannable(text: String, fromIndex: Int): SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(AbsoluteSizeSpan(16, true), 0, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    @SuppressLint("SetTextI18n")
    private fun setupUserInfo(user: UserInfoProto.UserAbstract) {
        dataBinding.tvName.text = user.username

        GenderBadgeBinder.bind(dataBinding.tvGender, user.gender, user.age)

        val imageLoaderManager = BanaApplication.imageLoaderManager
        // The background comes from the model's current userAbstract, with a local placeholder
        // shown while it loads or when it is missing.
        imageLoaderManager.showImage(
                dataBinding.ivBackground,
                model.userAbstract.get()!!.backgroundimage,
                ImageLoaderOptions()
                        .apply {
                            setPlaceHolder(ContextCompat.getDrawable(this@PersonalActivity, R.mipmap.ic_personal_background))
                        })

        imageLoaderManager.showImage(dataBinding.ivHead, user.headThumbNailUrl, ImageLoaderOptions()
                .apply {
                    setCircleImage(true)
                    // Success and failure both call supportStartPostponedEnterTransition, so the
                    // enter transition starts either way.
                    setOnSuccess { supportStartPostponedEnterTransition() }
                    setOnFail { supportStartPostponedEnterTransition() }
                })

        // The voice intro is shown only for anchors (anchorflag 1).
        dataBinding.tvVoice.visibility = if (user.anchorflag == 1) View.VISIBLE else View.GONE

        dataBinding.relationshipBtn.setCurrentStyle(RelationShipButton.getOutlineStyle())
        dataBinding.relationshipBtn.bindRelation(model.userId, user.relationship)

        dataBinding.tvSignature.text = if (TextUtils.isEmpty(user.signature)) "这个家伙很懒，什么都没留下" else user.signature

        var fansString = user.followerCount.toString() + "粉丝"
        // The number's length is the span end, so only the digits are emphasised, not the label
        // after them.
        dataBinding.tvFansCount.text = bindSpannable(fansString, user.followerCount.toString().length)

        fansString = user.followingCount.toString() + "关注"
        dataBinding.tvFollowCount.text = bindSpannable(fansString, user.followingCount.toString().length)

        // The length is shown with a double-prime seconds mark; without a clip, "0" is shown.
        dataBinding.tvVoice.text = if (user.soundtime > 0) user.soundtime.toString() + "″" else "0"

        // Zero values show "--". Weight is truncated with toInt first, so a weight of 0.4 also
        // shows "--".
        val heightValue = if (user.height == 0) "--" else user.height.toString() + "cm"
        val weightValue = if (user.weight.toInt() == 0) "--" else user.weight.toString() + "kg"
        dataBinding.tvProvince.text = "身高:$heightValue  体重:$weightValue"

        // The anchor badge picks a male, female or fallback image from the gender.
        if (user.anchorflag == 1) {
            dataBinding.ivTeacherTag.visibility = View.VISIBLE
            dataBinding.ivTeacherTag.setImageDrawable(ContextCompat.getDrawable(this@PersonalActivity, when (user.gender) {
                UserInfoProto.EnumGender.MALE -> {
                    R.mipmap.icon_teacher_male_personal
                }
                UserInfoProto.EnumGender.FEMALE -> {
                    R.mipmap.icon_teacher_female_personal
                }
                else -> {
                    R.mipmap.icon_teacher_unknow_personal
                }
            }))
        } else {

            dataBinding.ivTeacherTag.visibility = View.GONE
        }

        // Any memlevel other than 0 shows the member badge.
        if (user.memlevel == 0) {
            dataBinding.ivMemberTag.visibility = View.GONE
        } else {
            dataBinding.ivMemberTag.visibility = View.VISIBLE
            dataBinding.ivMemberTag.setImageDrawable(ContextCompat.getDrawable(this@PersonalActivity, R.drawable.ic_member_personal))
        }
    }

    private fun initModifyEvent() {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only your own profile reloads its info and albums when a BROADCAST_MODIFY
                // arrives.
                if (model.userId == UserRepository.getInstance().userId) {
                    model.loadUserInfo()
                    model.loadAlbum()
                }
            }
        }

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Unregisters from the same application-context LocalBroadcastManager used for
                // registering, so the receiver does not outlive the activity.
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
            }
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction("BROADCAST_MODIFY")
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun showImagePicker() {
        val items = arrayListOf(
                R.string.str_album,
                R.string.str_camera
        )

        ListDialog.newInstance(items, object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                // The list items are string resource ids, so the tapped position is mapped back to
                // the id and compared with it.
                when (items[position]) {
                    R.string.str_album -> {
                        PermissionRequester(this@PersonalActivity)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe {
                                    if (it) {
                                        openAlbum(VideoPlayerFactory.PickMode.ALBUM)
                                    } else {
                                        ToastUtils.showLong("由于您的拒绝，获取存储权限失败，请前往设置界面手动开启权限")
                                    }
                                }
                    }
                    R.string.str_camera -> {
                        // The camera path also needs CAMERA and RECORD_AUDIO on top of storage. If
                        // any permission is denied, a long toast points the user to the settings
                        // page.
                        PermissionRequester(this@PersonalActivity)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO)
                                .subscribe {
                                    if (it) {
                                        openAlbum(VideoPlayerFactory.PickMode.TAKE_PHOTO)
                                    } else {
                                        ToastUtils.showLong("由于您的拒绝，获取存储、相机、录音权限失败，请前往设置界面手动开启权限")
                                    }
                                }
                    }
                }
            }
        }).show(supportFragmentManager)
    }

    companion object {
        private const val EXTRA_TRANSITION_NAME = "transition_name"

        /**
         * Same key that initView reads for the target user id.
         */
        private const val EXTRA_USER_ID = "userId"

        /**
         * These values are the flags taken by setupBottomChatContainer.
         */
        const val STATE_ME = 0//自己

        const val STATE_OTHER = 1//其他人 非主播

        const val STATE_OTHER_ANCHOR_ONLINE = 2 //主播 在线

        const val STATE_OTHER_ANCHOR_UNONLINE = 3 //主播 不在线

        /**
         * Uses a shared-element transition only when the context is an Activity, a view is given,
         * the API level is 21 or higher and the view has a non-empty transition name. Otherwise it
         * starts plainly. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an
         * activity.
         */
        fun launch(ctx: Context, userId: Int, view: MiddlewareView? = null) {
            val intent = Intent(ctx, PersonalActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_USER_ID, userId)
            if (ctx is Activity && view != null) {
                val transitionName = ViewCompat.getTransitionName(view)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !TextUtils.isEmpty(transitionName)) {
                    intent.putExtra(EXTRA_TRANSITION_NAME, transitionName)
                    // The pairs from TransitionUtils are spread into makeSceneTransitionAnimation,
                    // and the transition name is also stored in the intent.
                    val pairs = TransitionUtils.getTransitionPairs(ctx, false, android.support.v4.util.Pair.create(view, transitionName))
                    ctx.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(ctx, *pairs).toBundle())
                } else {
                    ctx.startActivity(intent)
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent)
            }
        }
    }

}
