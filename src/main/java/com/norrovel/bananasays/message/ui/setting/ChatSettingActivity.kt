/*
 * Shows the settings screen for a one-to-one chat with one other user, whose user-name string
 * arrives in the launch intent. On start it wires the controls' listeners first and then asks the
 * user service for that user's profile. The result is merged with the stored record and put into
 * an observable field, whose callback repaints the avatar, the name and the three switches. The
 * topping and do-not-disturb switches write only to the local repository, while the block switch
 * goes through the chat service and then sends a command message to the other side. Reporting uses
 * the community service, and clearing history empties the local conversation and broadcasts the
 * cleared user id.
 */
package com.norrovel.bananasays.message.ui.setting

import android.content.Context
import android.content.Intent
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.util.ArrayMap
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.LinearLayout

import com.norrovel.bananasays.message.IMManager
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.ui.history.ChatHistoryActivity
import com.norrovel.bananasays.message.data.api.UserApi as UserService
import com.norrovel.bananasays.message.data.api.IMApi as ChatService
import com.norrovel.bananasays.message.data.api.CommunityApi as CommunityService
import com.norrovel.bananasays.message.data.entity.IMUserInfo
import com.norrovel.bananasays.message.data.local.IMUserRepository
import com.norrovel.bananasays.message.utilies.ChatUtils
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.message.widget.MsgSettingView
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import com.hyphenate.chat.EMClient

import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView

/**
 * 聊天设置ui
 */
@StatusColor(isDarkMode = true, isTrans = false, isFitSystem = true)
class ChatSettingActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * Serves as both the numeric user id in requests, through Integer.parseInt, and the
     * conversation id. It holds an empty string when the intent lacks the extra.
     */
    private lateinit var toChatUserName: String

    /**
     * Each view is looked up through ViewFinderDelegate by its layout id.
     */
    private val mvCheckChatHistory: View by ViewFinderDelegate(R.id.mvCheckChatHistory)
    private val mvClearChatHistory: View by ViewFinderDelegate(R.id.mvClearChatHistory)
    private val mvUserChatTopping: MsgSettingView by ViewFinderDelegate(R.id.mvUserChatTopping)
    private val mvMessageAvoidance: MsgSettingView by ViewFinderDelegate(R.id.mvMessageAvoidance)
    private val mvSetBlackUser: MsgSettingView by ViewFinderDelegate(R.id.mvSetBlackUser)
    private val ivAvatar: MiddlewareView by ViewFinderDelegate(R.id.ivAvatar)
    private val mvUserProfile: MsgSettingView by ViewFinderDelegate(R.id.mvUserProfile)
    private val userLayout: LinearLayout by ViewFinderDelegate(R.id.userLayout)
    private val mvReport: MsgSettingView by ViewFinderDelegate(R.id.mvReport)
    /**
     * Each service is created on first use from the application's "NetworkManager" service, and
     * the cast throws ClassCastException if that service is some other type.
     */
    private val userService: UserService by lazy {
        getService<Any>(application, "NetworkManager").run {
            (this as NetworkManager).create(UserService::class.java)
        }
    }
    private val chatService: ChatService by lazy {
        getService<Any>(application, "NetworkManager").run {
            (this as NetworkManager).create(ChatService::class.java)
        }
    }
    private val imageLoader: ImageLoaderManager by lazy {
        getService(application, "ImageLoaderManager") as ImageLoaderManager
    }
    private val communityService: CommunityService by lazy {
        getService<Any>(application, "NetworkManager").run {
            (this as NetworkManager).create(CommunityService::class.java)
        }
    }
    /**
     * Shared store of per-user records; here it is the only place the topping and do-not-disturb
     * flags are kept.
     */
    private val imUserRepository = IMUserRepository.instance

    companion object {
        @JvmStatic
        fun route(context: Context, toChatUserName: String) {
            // The extra key "toChatUserName" must match the key that initVariables reads.
            val intent = Intent(context, ChatSettingActivity::class.java)
            intent.putExtra("toChatUserName", toChatUserName)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until loadUserInfo succeeds, and the listeners refuse their actions while it is
     * null.
     */
    private var user = ObservableField<IMUserInfo>()
    /**
     * Mirrors the block state last confirmed by the server, and decides whether the next request
     * is BLOCK or UNBLOCK.
     */
    private var isBlack = ObservableBoolean(false)
    override val resId: Int = R.layout.msg_activity_chat_setting

    override fun initVariables(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.white)
        // A missing extra becomes "", which loadUserInfo turns into user id 0.
        toChatUserName = intent.getStringExtra("toChatUserName") ?: ""

        // Runs before loadUserInfo so that the callback on user is registered before any response
        // can set it.
        subscribeOnUi()

        loadUserInfo()
    }

    private fun loadUserInfo() {
        val request = MeProto.AnyBodyUserInfoRequest.newBuilder()
                .setUserid(if (toChatUserName.isEmpty()) 0 else Integer.parseInt(toChatUserName))
                .build()
        userService
                .getUserInfo(request)
                .compose(observableBindLifecycleWithSwitchSchedule())
                .subscribe(object : SimpleObserver<MeProto.AnyBodyUserInfoResponse>() {
                    override fun onSuccess(resp: MeProto.AnyBodyUserInfoResponse) {
                        // The topping and do-not-disturb flags are copied from the stored record
                        // onto the fresh one, so a refresh does not reset them. isBlack follows
                        // the server value, with or without a stored record.
                        val oldUser = imUserRepository.getUserInfo(toChatUserName)
                        val newUser = IMUserInfo.convertUserAbstract2IMUserInfo(resp.userAbstract)
                        oldUser?.let {
                            newUser.isTopping = it.isTopping
                            newUser.isMessageAvoidance = it.isMessageAvoidance
                        }
                        isBlack.set(newUser.isBlacking)
                        // Saves only when the merged record differs from the stored one under
                        // IMUserInfo's equality, and always when nothing was stored, because
                        // oldUser is then null.
                        if (newUser != oldUser) {
                            imUserRepository.saveUserInfo(newUser)
                        }
                        // newUser is a new object, so the set differs from the held value and
                        // triggers the repaint callback registered in subscribeOnUi.
                        user.set(newUser)
                    }
                })
    }

    private fun subscribeOnUi() {
        mvCheckChatHistory.setOnClickListener {
            ChatHistoryActivity.route(this, toChatUserName)
        }
        user.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Reads the current value instead of using sender, and does nothing when the field
                // holds null.
                val value = user.get()
                value?.apply {
                    imageLoader.load(ivAvatar,headurl, ImageOptions().apply { isCircle = true })
                    mvUserProfile.setLeftText(username)
                    mvUserChatTopping.setSwitch(isTopping)
                    mvMessageAvoidance.setSwitch(isMessageAvoidance)
                    // Shows the block switch from the profile's isBlacking, which loadUserInfo
                    // also copied into isBlack.
                    mvSetBlackUser.setSwitch(isBlacking)
                }
            }

        })

        // b is the state the user asked for; it is written through the let when the profile is
        // loaded, and otherwise the elvis branch shows a toast. toggleSwitch runs in both cases.
        mvUserChatTopping.setSwitchListener { switchView, b ->
            user.get()?.let { m -> imUserRepository.setTopping(m.userId, b) }
                    ?: ToastUtils.show("修改置顶聊天失败! 用户数据还未加载完成")

            mvUserChatTopping.toggleSwitch()
        }
        mvMessageAvoidance.setSwitchListener { switchView, b ->
            user.get()?.let { m -> imUserRepository.setMessageAvoidance(m.userId, b) }
                    ?: ToastUtils.show("修改消息免打扰失败! 用户数据还未加载完成")

            mvMessageAvoidance.toggleSwitch()
        }
        mvSetBlackUser.setSwitchListener { switchView, b ->
            if (user.get() != null) {
                chatService
                        .changeRelation(MeProto.BlockUserRequest.newBuilder()
                                .setUserid(Integer.parseInt(toChatUserName))
                                .setBlockUserState(if (isBlack.get()) MeProto.EnumBlockUserState.UNBLOCK else MeProto.EnumBlockUserState.BLOCK)
                                .build()
                        )
                        .compose(observableBindLifecycleWithSwitchSchedule())
                        .filter { ResultUtils.checkResult(it, it.result) }
                        .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                            override fun onSuccess(resp: PublicProto.ResultResponse) {
                                // isBlack is updated only after the server has accepted the
                                // change.
                                isBlack.set(b)
                                val params = ArrayMap<String, String>()
                                // The other side is told the new state as "1" for blocked or "0"
                                // for not blocked, under the key "isBlacked".
                                params["isBlacked"] = if (isBlack.get()) "1" else "0"
                                IMManager.getInstance().sendCmdMessage(toChatUserName, "com.norrovel.bananasays.im.black", params)

                                // The switch flips only here, after the server has confirmed the
                                // change.
                                mvSetBlackUser.toggleSwitch()
                            }

                            // On failure the switch keeps the state the server has.
                            override fun onError(throwable: Throwable) {
                                super.onError(throwable)
                                mvSetBlackUser.setSwitch(isBlack.get())
                            }
                        })
            } else {
                // This branch sends no request when the user has not loaded yet, so the switch
                // keeps its state.
                ToastUtils.show("修改消息免打扰失败! 用户数据还未加载完成")
                mvSetBlackUser.setSwitch(isBlack.get())
            }
        }
        val listener = View.OnClickListener {
            // Does nothing until the profile has loaded; the personal page is opened through an
            // implicit intent action carrying userId as an int.
            user.get()?.userId?.let { id ->
                val intent = Intent("com.norrovel.bananasays.personal")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra("userId", Integer.parseInt(id))
                startActivity(intent)
            }
        }
        // The row and the avatar share one listener, so both open the same page.
        userLayout.setOnClickListener(listener)
        ivAvatar.setOnClickListener(listener)

        mvReport.setOnClickListener {
            // The report runs only after the user confirms; cancelling just closes the dialog.
            AlertDialog.Builder(this)
                    .setMessage("你是否要举报对方")
                    .setCancelable(true)
                    .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, which ->
                        val item = user.get()
                        item?.apply {
                            // The report carries the user id from the loaded profile, parsed as an
                            // int, not toChatUserName.
                            val request = CommunityProto.ReportContentRequest.newBuilder()
                                    .setUserId(Integer.parseInt(userId))
                                    .build()
                            communityService.reportContent(request)
                                    .compose(observableBindLifecycleWithSwitchSchedule())
                                    .filter { results ->
                                        ResultUtils.checkResult(results, results)
                                    }
                                    .subscribe(object : SimpleObserver<PublicProto.Result>() {
                                        override fun onSuccess(resp: PublicProto.Result) {
                                            dialog.dismiss()
                                            ToastUtils.show("举报成功")
                                        }

                                        // The dialog is closed before the base error handling and
                                        // the failure toast.
                                        override fun onError(throwable: Throwable) {
                                            dialog.dismiss()
                                            super.onError(throwable)
                                            ToastUtils.show("举报失败，请稍后重试")
                                        }
                                    })
                        } ?: run {
                            // Without a loaded profile, confirming only closes the dialog.
                            dialog.dismiss()
                        }
                    }
                    .show()
        }
        mvClearChatHistory.setOnClickListener {
            // The confirmation needs the loaded profile, because its text includes the username.
            user.get()?.let { item ->
                AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定删除和" + item.username + "的聊天记录?")
                        .setPositiveButton("确定") { dialog, _ ->
                            // 删除本地数据库数据
                            val conversation = EMClient.getInstance().chatManager().getConversation(
                                    toChatUserName, ChatUtils.toConversationType(1), true
                            )
                            // The local broadcast carries the user id and the time of the last
                            // message, so receivers learn which list was cleared and up to which
                            // time.
                            val intent = Intent("act_event_clear_list")
                            intent.putExtra("attr_user_id", toChatUserName)
                            val lastMsg = conversation.lastMessage
                            // an empty conversation has no last message
                            if (lastMsg != null) {
                                intent.putExtra("attr_last_msg_time", lastMsg.msgTime)
                                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                            }
                            // Clearing comes after lastMessage is read; clearing first would leave
                            // no time to send.
                            conversation.clearAllMessages()
                            dialog.dismiss()
                        }
                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                        .show()
            }
        }

    }
    
}
