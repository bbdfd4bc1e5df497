/*
 * Shows the signed-in user's membership page: a header with name, avatar and member tag, plus a
 * three-column grid of membership perks loaded from the server. initVariables runs initView,
 * initData and initModifyEvent in that order, so views and the grid adapter exist before any
 * network response lands. The adapter observes permissionList, so filling that list from the
 * perk-list response refreshes the grid without any explicit notify call. requestMemberExpiredDate
 * fetches fresh user info to set the explanation text and button label. It runs once at start and
 * again whenever a local MEMBER_MODIFY broadcast arrives; the receiver for that broadcast is
 * unregistered on ON_DESTROY.
 */
package com.norrovel.bananasays.module.personal.member

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.UserEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.MemberApi as MemberService
import com.norrovel.bananasays.message.data.api.UserApi as UserService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.utilities.SpanUtils
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.bananasays.utilities.loadUrl
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.MeProto
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.ext.ViewFinderDelegate as FindViewById
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderOptions
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import java.text.SimpleDateFormat

@StatusColor(
  isDarkMode = true,
  isFitSystem = false,
  isTrans = true,
  navigationBarColor = R.color.white

)
class MemberPermissionActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

  /**
   * Built from the NetworkManager service registered under the "NetworkManager" key, and created
   * lazily on the first requestMemberExpiredDate call.
   */
  private val userService by lazy {
    application.getService<NetworkManager>("NetworkManager").create(UserService::class.java)
  }

  private val memberService by lazy {
    BanaApplication.networkManager.create(MemberService::class.java)
  }

  /**
   * Read once when the activity is constructed; the member tag icon in initView and in the
   * broadcast receiver reads memlevel from this object, while the explanation text and button
   * label use the value just fetched from the server.
   */
  val user: UserEntity = UserRepository.getInstance().getCurrentUser()!!

  /**
   * Builds a two-tone label: the perk title in the darker color, then the description on a
   * following line in the lighter gray, each color applied to the segment appended just before it.
   */
  private fun bindSpannable(
    authrition: String,
    description: String
  ): SpannableStringBuilder {
    return SpanUtils(applicationContext)
      .append(authrition)
      .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.undefined_333333))
      .appendLine()
      .append("\n${description}")
      .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.undefined_777777))
      .create()

  }

  private fun initData() {
    requestMemberExpiredDate()

    // Responses that fail ResultUtils.checkResult are dropped by the filter, so onSuccess only
    // sees valid lists; the composed transformer ties the request to this activity's lifecycle and
    // switches threads.
    memberService
      .getMemberAuthList()
      .filter { ResultUtils.checkResult(it, it.result) }
      .compose(observableBindLifecycleWithSwitchSchedule())
      .subscribe(object : SimpleObserver<ChargeProto.MemberAuthListResponse>() {
        override fun onSuccess(resp: ChargeProto.MemberAuthListResponse) {
          // Adding to the observable list fires DataListObserver, which updates the grid adapter.
          permissionList.addAll(resp.memberAuthList)
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
        }
      })
  }

  val permissionList: ObservableArrayList<ChargeProto.MemberAuth> = ObservableArrayList()

  inner class PermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The callback is registered when the adapter is created, so the list must not be filled
    // before initView installs the adapter for the first items to show through this callback.
    init {
      permissionList.addOnListChangedCallback(DataListObserver<ChargeProto.MemberAuth>(this))
    }

    fun createHolder(parent: ViewGroup, position: Int): BaseViewHolder {
      return BaseViewHolder(this@MemberPermissionActivity, R.layout.item_member_permission, parent)
    }

    // Each cell reads its title, description and icon URL from permissionList at the bound
    // position.
    fun bindHolder(holder: BaseViewHolder, position: Int) {
      val tvPermission = holder.itemView.findViewById<TextView>(R.id.tvPermission)
      val ivMemberIcon = holder.itemView.findViewById<MiddlewareView>(R.id.ivMemberIcon)

      tvPermission.text = bindSpannable(
        permissionList[position].authrition,
        permissionList[position].description
      )

      BanaApplication.imageLoaderManager.showImage(
        ivMemberIcon,
        permissionList[position].icon,
        ImageLoaderOptions()
      )
    }

    override fun getItemCount(): Int {
      return permissionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      bindHolder(holder as BaseViewHolder, position)
    }

    // viewType is passed in the position slot of createHolder, which does not use it; every cell
    // inflates item_member_permission.
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return createHolder(group, viewType)
    }
  }

  override val resId: Int = R.layout.activity_member_permission

  val titleBar: TitleBar by FindViewById(R.id.titleBar)

  val ivHead: MiddlewareView
          by FindViewById(R.id.ivHead)

  val tvName: TextView
          by FindViewById(R.id.tvName)

  val tvMemberExplanation: TextView
          by FindViewById(R.id.tvMemberExplanation)

  val ivMemberTag: AppCompatImageView
          by FindViewById(R.id.ivMemberTag)

  val btnOpenMember: AppCompatButton
          by FindViewById(R.id.btnOpenMember)

  private val rvMemberPermission: RecyclerView by FindViewById(R.id.rvMemberPermission)

  private fun initView() {
    titleBar.applyStatusBarPadding()

    tvName.text = user.username
    ivHead.loadUrl(user.headThumbNailUrl)

    with(rvMemberPermission) {
      adapter = PermissionAdapter()
      // Three cells per row, scrolling vertically.
      layoutManager = GridLayoutManager(this@MemberPermissionActivity, 3, RecyclerView.VERTICAL, false)
    }

    btnOpenMember.setOnClickListener {
      MemberRechargeActivity.start(this@MemberPermissionActivity)
    }

    // Left blank until requestMemberExpiredDate picks the text for the current membership state.
    tvMemberExplanation.text = ""
    btnOpenMember.text = ""

    // memlevel 0 selects the non-member icon; any other value selects the member icon.
    ivMemberTag.setImageDrawable(
      ContextCompat.getDrawable(
        this@MemberPermissionActivity,
        if (user.memlevel == 0) R.drawable.ic_not_member else R.drawable.ic_member
      )
    )

  }

  private fun initModifyEvent() {
    // On a membership change it refreshes the tag icon from the cached user and refetches the
    // expiry text and button label.
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        ivMemberTag.setImageDrawable(
          ContextCompat.getDrawable(
            this@MemberPermissionActivity,
            if (user.memlevel == 0) R.drawable.ic_not_member else R.drawable.ic_member
          )
        )
        requestMemberExpiredDate()
      }
    }

    // Unregistering on destroy stops the local broadcast manager from keeping a receiver that
    // touches this activity's views after it is gone.
    lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        LocalBroadcastManager
          .getInstance(applicationContext)
          .unregisterReceiver(receiver)
      }
    })

    val filter = IntentFilter()
    filter.addAction(MemberRechargeActivity.MEMBER_MODIFY)
    // Listens only for MEMBER_MODIFY, which comes from MemberRechargeActivity.
    LocalBroadcastManager.getInstance(applicationContext).registerReceiver(receiver, filter)
  }

  /**
   * initView comes first so the adapter is registered on permissionList before initData starts
   * filling it.
   */
  override fun initVariables(savedInstanceState: Bundle?) {
    initView()
    initData()
    initModifyEvent()
  }

  fun requestMemberExpiredDate() {
    userService.getMyUserInfo()
      .filter { ResultUtils.checkResult(it, it.result) }
      .compose(observableBindLifecycleWithSwitchSchedule())
      .subscribe(object : SimpleObserver<MeProto.MeUserInfoResponse>() {
        override fun onSuccess(resp: MeProto.MeUserInfoResponse) {
          val userInfo = resp.userInfo
          //show member explanation
          if (userInfo.memlevel == 0) {
            tvMemberExplanation.text = resources.getString(R.string.str_member_explanation)
            btnOpenMember.text = resources.getString(R.string.anon_open_member)
          } else {
            // The expiry date is shown as year-month-day, in the yyyy-MM-dd pattern, inside the
            // explanation text.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            tvMemberExplanation.text = "会员${simpleDateFormat.format(userInfo.memExpireTime)}到期，购买后有效期顺延"
            btnOpenMember.text = resources.getString(R.string.anon_continue_member)
          }
        }
      })
  }

  companion object {
    /**
     * Starts this activity from any context; it takes no extras because the page reads the current
     * user from UserRepository.
     */
    fun launch(context: Context) {
      context.startActivity(Intent(context, MemberPermissionActivity::class.java))
    }
  }
}
