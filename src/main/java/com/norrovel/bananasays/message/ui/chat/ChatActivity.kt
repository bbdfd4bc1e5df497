/*
 * Runs a one-to-one chat screen: a message list backed by ChatModel, an input bar with emoji,
 * voice, album and gift panels, and a floating call button that starts a paid voice chat.
 * initVariables checks the launch extras and then calls initUI, initExtraLayoutWithKeyboard,
 * subscribeOnUI and registerBroadCast in that order, because the later steps use the model, views
 * and listeners that initUI assigns. The adapter draws model.list directly, so changes the model
 * makes to that list show up in the RecyclerView. Model observables drive the title, refresh state
 * and call button, while lifecycle observers add and remove the IM, Realm and broadcast listeners.
 * The gift panel and hideExtraLayout share the isHideOptionContainer flag to hide and restore the
 * input bar.
 */
package com.norrovel.bananasays.message.ui.chat

import android.app.AlertDialog
import android.app.Application
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.norrovel.bananasays.components.UserProvider
import com.norrovel.bananasays.emoji.EmojiPageFragment
import com.norrovel.bananasays.emoji.EmojiPanelFragment
import com.norrovel.bananasays.emoji.EmotionKeyboard
import com.norrovel.bananasays.message.IMManager
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.ChatMessageAdapter
import com.norrovel.bananasays.message.data.entity.IMUserInfo
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.message.ui.charge.NoticeActivity
import com.norrovel.bananasays.message.ui.setting.ChatSettingActivity
import com.norrovel.bananasays.message.utilies.ChatMessageListener
import com.norrovel.bananasays.message.utilies.ChatUtils
import com.norrovel.bananasays.message.utilies.KeyboardVisibilityHelper
import com.norrovel.bananasays.message.utilies.AudioRouter as VoiceModeManager
import com.norrovel.bananasays.message.widget.CanTouchSmartRefreshLayout
import com.norrovel.bananasays.message.widget.VoiceTouchView
import com.norrovel.bananasays.message.widget.floating.FloatingCallView
import com.norrovel.bananasays.utilities.DensityUtils
import com.norrovel.bananasays.utilities.KeyboardUtils
import com.norrovel.libui.R as UiR
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.MeProto
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate as FindViewById
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.functions.BiFunction
import io.realm.RealmChangeListener
import io.realm.RealmResults

@StatusColor(isDarkMode = true, isFitSystem = true, isTrans = false)
class ChatActivity : AbstractSwipeBackActivity<ViewDataBinding>(), View.OnClickListener,
    EmojiPageFragment.OnEmojiClickListener {

    /**
     * Assigned in initUI from ViewModelProviders, and passed to the voice, album and gift
     * fragments, so nothing may read it before initUI has run.
     */
    lateinit var model: ChatModel
    private lateinit var chatListAdapter: ChatMessageAdapter
    private lateinit var chatMessageListener: ChatMessageListener
    private lateinit var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: CanTouchSmartRefreshLayout

    /**
     * Built in initUI with the model. The gift branch of the panel click listener refreshes it and
     * swaps it into extraContainer.
     */
    lateinit var giftFragment: GiftFragment

    val optionContainer: View by FindViewById<View>(R.id.optionContainer)

    val commentLayout: View by FindViewById<View>(R.id.commentLayout)

    private val ivGift: View by FindViewById<View>(R.id.ivGift)

    private val tvSend: TextView by FindViewById<TextView>(R.id.tvSend)

    private val etInput: EditText by FindViewById<EditText>(R.id.etEmojiEditText)

    private val titleBar: TitleBar by FindViewById<TitleBar>(R.id.titleBar)

    private lateinit var emotionKeyboard: EmotionKeyboard

    /**
     * The three panel fragments are created once with the activity and reused: each button tap
     * swaps the matching instance into extraContainer rather than making a new one.
     */
    val voiceFragment = VoiceFragment()
    val albumFragment = AlbumFragment()
    val emojiFragment = EmojiPanelFragment.newInstance(0)

    private val voiceModeManager: VoiceModeManager by lazy {
        VoiceModeManager.obtain(applicationContext)
    }

    /**
     * Created lazily on first use, which is the attachRelativeTo call in initUI. Its visibility
     * then follows model.isAnchor and the calling state from VoiceChatManager.
     */
    private val callView: FloatingCallView by lazy {
        FloatingCallView(this)
    }

    override val resId: Int = R.layout.msg_activity_chat

    /**
     * Wires the panel buttons, the settings button and keyboard tracking. It relies on initUI
     * having set model, recyclerView and giftFragment, because its listeners read them.
     */
    private fun initExtraLayoutWithKeyboard() {
        val editText = findViewById<EditText>(R.id.etEmojiEditText)

        val emotionButton = findViewById<View>(R.id.extraContainer)
        val mSwipeRefreshLayout = findViewById<CanTouchSmartRefreshLayout>(R.id.refreshLayout)
        val emotion = findViewById<ImageView>(R.id.ivEmotion)

        titleBar.setRightClickListener(View.OnClickListener {
            ChatSettingActivity.route(
                this@ChatActivity,
                model.toChatUsername
            )
        })

        // Any touch on the message list area closes the emoji panel, the soft keyboard and any
        // hidden input bar through hideExtraLayout.
        mSwipeRefreshLayout.setOnDispatchTouchListener {
            hideExtraLayout()
        }

        KeyboardVisibilityHelper.attach(
            this, object : KeyboardVisibilityHelper.KeyboardListener {

                override fun keyBoardHide(height: Int) {
                    // With SOFT_INPUT_ADJUST_RESIZE set in initUI, showing or hiding the keyboard
                    // resizes the list. Scrolling to the last index keeps the newest message in
                    // view.
                    recyclerView.scrollToPosition(model.list.size - 1)
                }

                override fun keyBoardShow(height: Int) {
                    recyclerView.scrollToPosition(model.list.size - 1)
                }
            }
        )

        // Every panel button resets all icons, highlights the tapped one and picks a fragment. A
        // null fragment means nothing is replaced at the end of the listener.
        val clickListener = View.OnClickListener { view ->
            var fragment: Fragment?
            when (view.id) {
                R.id.ivEmotion -> {
                    restoreImageViews()
                    (view as ImageView).setImageResource(R.drawable.msg_ic_emoji_yellow)
                    fragment = emojiFragment
                }

                R.id.ivSound -> {
                    restoreImageViews()
                    (view as ImageView).setImageResource(R.drawable.msg_ic_sound_yellow)
                    voiceFragment.setModel(model)
                    // While recording, the option row fades to alpha 0 over 100 ms. Both complete
                    // and discard fade it back to 1, so it reappears whatever the recording
                    // outcome.
                    voiceFragment.setRecordCompleteListener(object :
                        VoiceTouchView.RecordListener {

                        fun anim(visibility: Boolean) {
                            optionContainer.animate().alpha(if (visibility) 1.0f else 0.toFloat())
                                .setDuration(100).start()
                        }

                        override fun completeRecord() {
                            anim(true)
                        }

                        override fun discardRecord() {
                            anim(true)
                        }

                        override fun startRecord() {
                            anim(false)
                        }
                    })
                    fragment = voiceFragment
                }

                R.id.ivAlbum -> {
                    restoreImageViews()
                    albumFragment.setModel(model)
                    (view as ImageView).setImageResource(R.drawable.msg_ic_chat_picture)
                    fragment = albumFragment
                }

                R.id.ivGift -> {
                    restoreImageViews()

                    // The gift panel does its own fragment swap after a 70 ms delay and also hides
                    // the option row and comment bar. For that reason its branch returns a null
                    // fragment so the shared replace below is skipped.
                    commentLayout.postDelayed({
                        giftFragment.refresh()

                        supportFragmentManager.beginTransaction()
                            .replace(R.id.extraContainer, giftFragment)
                            .commit()

                        optionContainer.visibility = View.GONE
                        commentLayout.visibility = View.GONE

                        // Marks that the input bar was hidden, so hideExtraLayout knows to make it
                        // visible again.
                        isHideOptionContainer = true
                    }, 70)

                    fragment = null
                }

                else -> {
                    fragment = null
                }
            }

            if (fragment == null) {
                return@OnClickListener
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.extraContainer, fragment)
                .commit()
        }

        // Hands the window, panel container, list layout, edit text, the shared click listener and
        // the four buttons to EmotionKeyboard. Which fragment fills the panel is decided by the
        // when block above.
        emotionKeyboard = EmotionKeyboard
            .with(window)
            .bindToContent(emotionButton)
            .bindToContentLayout(mSwipeRefreshLayout)
            .bindToEditText(editText)
            .bindToEmotionButton(
                clickListener,
                emotion,
                findViewById(R.id.ivSound),
                findViewById(R.id.ivAlbum),
                findViewById(R.id.ivGift)
            )
    }

    /**
     * Only set to true in this class, by the gift branch. Once true, every later hideExtraLayout
     * call sets the option row and comment bar back to VISIBLE.
     */
    var isHideOptionContainer = false

    private lateinit var linearLayoutManager: LinearLayoutManager

    private fun initUI() {
        model = ViewModelProviders.of(
            this@ChatActivity,
            LifecycleViewModelFactory(applicationContext, this)
        ).get(ChatModel::class.java)
        giftFragment = GiftFragment.newInstance(model)
        chatMessageListener = ChatMessageListener(model)

        // The adapter receives model.list itself, so the model's inserts and clears on that list
        // are what the RecyclerView draws.
        chatListAdapter = ChatMessageAdapter(model.list)

        recyclerView = findViewById(R.id.recyclerView)
        smartRefreshLayout = findViewById(R.id.refreshLayout)

        immersionBar.keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .navigationBarColor(R.color.white)
            .init()

        linearLayoutManager = LinearLayoutManager(applicationContext)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = chatListAdapter

        // Positions the floating call button against commentLayout, shifted by -10 dp and -50 dp
        // after conversion to pixels.
        callView.attachRelativeTo(
            this,
            findViewById<View>(R.id.commentLayout),
            -DensityUtils.dp2px(applicationContext, 10f),
            -DensityUtils.dp2px(applicationContext, 50f),
            1,
            2
        )
    }

    private fun onClickCall() {
        // Waits until both the chat partner's info and the current coin balance have arrived, then
        // runs the checks once with the two results together.
        io.reactivex.Observable.zip(
            model.loadChatUserInfo().compose(RxSchedulers.getObservableTransformer()),
            model.loadCurrentCoin().compose(RxSchedulers.getObservableTransformer()),
            BiFunction<MeProto.AnyBodyUserInfoResponse, ChargeProto.MyCoinResponse, Unit> { anyBodyUserInfoResponse: MeProto.AnyBodyUserInfoResponse, myCoinResponse: ChargeProto.MyCoinResponse ->
                val userAbstract = anyBodyUserInfoResponse.userAbstract
                // Only a partner whose anchorflag is 1 can be called. Otherwise a toast says the
                // other side is not an anchor and the voice call cannot be made.
                if (userAbstract.anchorflag != 1) {
                    ToastUtils.show("对方不是主播，无法拨打语音电话")
                    return@BiFunction
                }

                // The online flag is stored before the online check, so the call button's online
                // state is updated even when the call is refused.
                model.isAnchorOnline.set(userAbstract.onlineflag == 1)

                if (userAbstract.onlineflag != 1) {
                    ToastUtils.show("对方不在线上，无法拨打语音电话")
                    return@BiFunction
                }

                val balance = myCoinResponse.balance

                // An example: with a balance of 30 and a per-minute price of 50, NoticeActivity
                // opens with a low-balance notice and no dialog is shown. A balance equal to the
                // price is allowed through.
                if (balance < anyBodyUserInfoResponse.userAbstract.price) {
                    val intent = Intent(this, NoticeActivity::class.java).apply {
                        putExtra("notice", "当前香蕉币余额不足")
                    }
                    startActivity(intent)
                    return@BiFunction
                }

                // The confirmation dialog shows the per-minute price. Only the positive button
                // builds the call intent and opens the voice chat.
                AlertDialog.Builder(this, UiR.style.LightAlertDialog)
                    .setTitle("提示")
                    .setMessage("确认邀请对方开始聊天(${userAbstract.price}香蕉币/分钟)?")
                    .setPositiveButton(UiR.string.str_determine) { dialog, _ ->
                        val intent = Intent()
                        /**
                         * 启动语音视频聊天Activity
                         */
                        //主叫方的IM账号的UserName
                        intent.putExtra(
                            "from",
                            getService<Any>(
                                applicationContext as Application,
                                "UserComponentService"
                            ).let {
                                // The service returned under "UserComponentService" is cast to
                                // UserProvider, whose user id becomes the caller's IM user name.
                                it as UserProvider
                            }
                                .getUserAbstract()
                                .userid.toString()
                        )

                        //被叫方的IM账号的UserName
                        intent.putExtra("to", model.toChatUsername)

                        //是否来电
                        intent.putExtra("isComingCall", false)

                        //用户的名字
                        intent.putExtra(
                            "username",
                            model.toChatUsername
                        )

                        ChatUtils.Navigator.openVoiceChat(this, intent)

                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.str_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            })
            .compose(observableBindLifecycleWithSwitchSchedule())
            .subscribe(SimpleObserver<Unit>())
    }

    /**
     * Registers two local receivers that live until the activity is destroyed. Because they are
     * local, only broadcasts sent inside this app reach them.
     */
    private fun registerBroadCast() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // On a voice-chat broadcast, a text message naming the current user is sent into
                // this conversation, announcing a voice-chat request.
                model.sendTextMessage("${model.provideUserService().getUserAbstract().username}发来语音申请，快来聊聊吧~")
            }
        }
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(receiver, IntentFilter("com.norrovel.bananasays.im.voice_chat"))

        val clearReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Clears the chat list held by the model when the clear-list event arrives.
                model.clearChatList()
            }
        }
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(clearReceiver, IntentFilter("act_event_clear_list"))

        // Both receivers are unregistered on ON_DESTROY, so they stop calling into this activity's
        // model after it is gone.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(receiver)
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(clearReceiver)
            }
        })
    }

    /**
     * Resets the sound, album and emoji icons to their default drawables. The gift icon is not
     * changed.
     */
    fun restoreImageViews() {
        findViewById<ImageView>(R.id.ivSound).setImageResource(R.drawable.msg_ic_sound)
        findViewById<ImageView>(R.id.ivAlbum).setImageResource(R.drawable.msg_ic_album)
        findViewById<ImageView>(R.id.ivEmotion).setImageResource(R.drawable.msg_ic_emoji)
    }

    /**
     * Connects model observables, the IM message listener, the Realm user-info listener and the
     * calling-state listener to the views. It needs linearLayoutManager, smartRefreshLayout and
     * chatMessageListener from initUI.
     */
    private fun subscribeOnUI() {
        val realmChangeLis = object : RealmChangeListener<RealmResults<IMUserInfo>> {
            override fun onChange(t: RealmResults<IMUserInfo>) {
                /**
                 * 刷新接收到的消息，以便于头像显示最新的头像
                 */
                for (position in linearLayoutManager.findFirstVisibleItemPosition()..linearLayoutManager.findLastVisibleItemPosition()) {
                    // position >= 0 leaves out RecyclerView.NO_POSITION (-1), which both
                    // visible-position calls return when nothing is laid out. Only received
                    // messages are redrawn, so their avatars pick up the latest
                    // user info.
                    if (model.list.isNotEmpty() && position >= 0 && model.list[position].direct() == EMMessage.Direct.RECEIVE) {
                        chatListAdapter.notifyItemChanged(position)
                    }
                }
            }
        }

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                // Marks this user id as the open chat for IMManager. The !! cannot fail here,
                // because initVariables returns before subscribeOnUI when the extras are missing.
                IMManager.getInstance().currentChatUserId =
                        intent.extras!!.getString("userId")

                // The IM listener is added on ON_CREATE and removed on ON_DESTROY below, so
                // incoming messages reach the model only while this screen exists.
                EMClient.getInstance().chatManager().addMessageListener(chatMessageListener)

                IMUserRepository.instance.addChangeListener(realmChangeLis)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                IMManager.getInstance().currentChatUserId = null

                EMClient.getInstance().chatManager().removeMessageListener(chatMessageListener)

                IMUserRepository.instance.removeChangeListener(realmChangeLis)

                // Clears the singleton's calling-state listener so VoiceChatManager no longer
                // holds this activity's callView after destroy.
                VoiceChatManager.getInstance(applicationContext).setCallingStateListener(null)
            }
        })

        // The callback gets whether a call is in progress. True hides the button. False shows it
        // only when the partner is an anchor. callView.post runs the change on the UI thread.
        VoiceChatManager.getInstance(applicationContext).setCallingStateListener {
            callView.post {
                if (it) {
                    callView.hide()
                } else {
                    if (model.isAnchor.get()) {
                        callView.show()
                    }
                }
            }
        }

        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Without more history nothing is loaded, and finishRefresh() is called straight away from the
                // refresh callback.
                if (model.canLoadMore) {
                    model.loadMoreMessage()
                } else {
                    smartRefreshLayout.finishRefresh()
                }
            }
        })

        // true calls autoRefresh() and false calls finishRefresh() on the refresh layout.
        model.isLoadMore.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableBoolean).get()) {
                    smartRefreshLayout.autoRefresh()
                } else {
                    smartRefreshLayout.finishRefresh()
                }
            }
        })

        model.title.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null title is ignored, so the title bar keeps its last text.
                val s = (sender as ObservableField<String>).get()
                if (s != null) {
                    titleBar.setTitle(s)
                }
            }

        })

        model.isAnchor.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The button appears only when the partner is an anchor and no call is active.
                // Every other combination hides it.
                if (model.isAnchor.get()) {
                    if (!VoiceChatManager.getInstance(applicationContext).isCalling) {
                        callView.show()
                    } else {
                        callView.hide()
                    }
                } else {
                    callView.hide()
                }
            }
        });

        model.isAnchorOnline.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                callView.setOnlineState(model.isAnchorOnline.get())
            }
        })

        // Both the floating call button and the send button go to onClick, which tells them apart.
        callView.setOnClickListener(this)
        tvSend.setOnClickListener(this)
    }

    override fun finish() {
        super.finish()
        // Hides the soft keyboard after super.finish, so it closes along with the screen.
        KeyboardUtils(applicationContext).hideSoftInput(etInput)
    }

    /**
     * Closes the emoji panel and the soft keyboard. It also restores the option row and comment
     * bar once the gift panel has hidden them.
     */
    fun hideExtraLayout() {
        emotionKeyboard.hideEmotionLayout()
        emotionKeyboard.hideSoftInput()

        if(isHideOptionContainer) {
            optionContainer.visibility = View.VISIBLE
            commentLayout.visibility = View.VISIBLE
        }
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.white)

        val bundle = intent.extras

        // Without extras no setup runs at all: the lateinit fields stay unset and the screen
        // closes after a toast.
        if (bundle == null) {
            ToastUtils.show("获取聊天用户信息失败!")
            finish()
            return
        }

        // The intent must carry "userId": it is passed with !! to setupWithUI and also read again
        // on ON_CREATE.
        val userId = bundle.getString("userId")

        // initUI must run first, because the next three calls use the model, views and layout
        // manager it assigns.
        initUI()
        initExtraLayoutWithKeyboard()
        subscribeOnUI()
        registerBroadCast()

        model.setupWithUI(recyclerView, chatListAdapter, userId!!)
        model.loadUserInfo()

        if (voiceModeManager.getHeadsetType() != 0) {
        }
        voiceModeManager.routeToSpeaker()
    }

    override fun onClick(v: View) {
        // callView is matched by identity, since it is created in code. The send button is matched
        // by its id.
        if (v == callView) {
            onClickCall()
            return
        }
        if (v.id == R.id.tvSend) {
            val content = etInput.text.toString()
            // Whatever is in the input box is given to the model as a text message, and the box is
            // then emptied.
            model.sendTextMessage(content)

            etInput.text.clear()
        }
    }

    fun onClickSendGiftButton() {
        // Lets other code open the gift panel by triggering the same click handling as a tap on
        // ivGift.
        ivGift.performClick()
    }

    override fun onEmojiClicked(emoji: String) {
        // Inserts the tapped emoji into the input box through EmojiPanelFragment.
        EmojiPanelFragment.insertEmoji(etInput, emoji)
    }

    override fun onResume() {
        // Removes focus from the input box before the resume proceeds.
        findViewById<EditText>(R.id.etEmojiEditText).clearFocus()
        super.onResume()
    }
}
