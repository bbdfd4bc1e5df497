/*
 * Shows the membership purchase screen: the current user's name, avatar and membership state, a
 * list of member packages to pick from, and a button that buys the selected package through the
 * WX_PAY channel. A purchase runs as a chain: create a charge order, request prepay data for that
 * order's number, then hand the signed parameters to wxPayService. The outcome comes back as a
 * local broadcast, which on success marks the user as a member, tells other listeners through
 * MEMBER_MODIFY and queries the payment result. orderHeadNumber links these steps, and
 * currentSelector with rechargeList holds the package choice shared by the adapter and the buy
 * button.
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
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.MemberApi as MemberService
import com.norrovel.bananasays.message.data.api.ChargeApi as ChargeService
import com.norrovel.bananasays.message.data.api.PayApi as PayService
import com.norrovel.bananasays.message.data.api.UserApi as UserService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.common.BrowserActivity
import com.norrovel.bananasays.pay.InitParams
import com.norrovel.bananasays.pay.PayManager
import com.norrovel.bananasays.pay.PayRequestBuilder
import com.norrovel.bananasays.pay.PayType
import com.norrovel.bananasays.utilities.SpanUtils
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.bananasays.utilities.formatPrice
import com.norrovel.bananasays.utilities.loadUrl
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.AppPayProto
import com.norrovel.proto.AppPayProto.PaymentResultRequest
import com.norrovel.proto.AppPayProto.PreparePaymentInfoRequest
import com.norrovel.proto.AppPayProto.PreparePaymentInfoResponse
import com.norrovel.proto.ChargeProto.ChargeOrderCreateRequest
import com.norrovel.proto.ChargeProto.ChargeOrderCreateResponse
import com.norrovel.proto.ChargeProto.MemberChargePackageListResponse
import com.norrovel.proto.ChargeProto.MemberPackage
import com.norrovel.proto.MeProto.MeUserInfoResponse
import com.norrovel.proto.PublicProto.ResultResponse
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.databinding.DataListObserver
import io.github.evnevan.android.ext.ViewFinderDelegate as FindViewById
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.ResponseFunction
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.functions.Predicate
import java.text.SimpleDateFormat

@StatusColor(isFitSystem = false, isTrans = true, navigationBarColor = R.color.white, isDarkMode = true)
class MemberRechargeActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

  private val titleBar: TitleBar by FindViewById<TitleBar>(R.id.titleBar)
  private val tvName: TextView by FindViewById<TextView>(R.id.tvName)
  private val ivHead: MiddlewareView by FindViewById<MiddlewareView>(R.id.ivHead)
  private val rvPackage: RecyclerView by FindViewById<RecyclerView>(R.id.rvPackage)
  private val btnOpenMember: AppCompatButton by FindViewById<AppCompatButton>(R.id.btnOpenMember)
  private val tvSignature: TextView by FindViewById<TextView>(R.id.tvSignature)
  private val checkWeChatPay: CheckBox by FindViewById<CheckBox>(R.id.checkWeChatPay)
  private val tvReadPayContract: TextView by FindViewById<TextView>(R.id.tvReadPayContract)
  private val checkPayContract: CheckBox by FindViewById<CheckBox>(R.id.checkPayContract)
  private val ivMemberTag: AppCompatImageView by FindViewById<AppCompatImageView>(R.id.ivMemberTag)
  private val conHeadLayuot: ConstraintLayout by FindViewById<ConstraintLayout>(R.id.conHeadLayout)

  /**
   * Number of the most recently created charge order, written by createChargeOrder and read by
   * doChargeMember and loadPayResult.
   */
  private var orderHeadNumber: String = ""
  /**
   * Read once when the activity is built, so the name, avatar and first member icon come from this
   * cached user; later member state comes from requestMemberExpiredDate.
   */
  private val user = UserRepository.getInstance().currentUser

  /**
   * Built on first use from the application's "NetworkManager" service, like chargeService and
   * userService; memberService instead uses BanaApplication.networkManager.
   */
  private val payService: PayService by lazy {
    (application.getService("NetworkManager") as NetworkManager).create(PayService::class.java)
  }
  private val memberService: MemberService by lazy { MemberServiceFactory.createMemberService() }
  private val chargeService: ChargeService by lazy {
    (application.getService("NetworkManager") as NetworkManager).create(ChargeService::class.java)
  }
  private val userService: UserService by lazy {
    (application.getService("NetworkManager") as NetworkManager).create(UserService::class.java)
  }

  /**
   * Created while the activity is being constructed, with the activity itself passed in; initView
   * attaches it before any payment can start.
   */
  private val wxPayService = PayManager.createChannel(
    PayType.WX_PAY,
    this,
    InitParams(
      false,
      true
    )
  )

  override val resId: Int
    get() = R.layout.activity_recharge_member

  /**
   * Index into rechargeList of the selected package. It starts at 0, so the first row is selected
   * until the user taps another.
   */
  private var currentSelector = 0

  /**
   * Filled by initData; the adapter observes this list, so additions refresh the RecyclerView
   * without a manual notify.
   */
  private val rechargeList = ObservableArrayList<MemberPackage>()

  companion object {

    // Broadcast action sent after a successful payment so other screens can react to the
    // membership change.
    val MEMBER_MODIFY = "MEMBER_MODIFY"

    fun start(context: Context) {
      context.startActivity(Intent(context, MemberRechargeActivity::class.java))
    }
  }

  /**
   * initView must run first: it attaches the pay channel and creates the adapter that registers
   * itself on rechargeList before the package request can fill it.
   */
  override fun initVariables(savedInstanceState: Bundle?) {
    initView()
    initPayEvent()
    initData()
  }

  /**
   * First step of a purchase, using fixed type and pay-type codes and the package id. Only a
   * response that passes CreateOrderResultFilter reaches onSuccess, which stores the order number
   * before starting the prepay step.
   */
  private fun createChargeOrder(b: MemberPackage) {
    val request = ChargeOrderCreateRequest
      .newBuilder()
      .setType(1)
      .setPayType(0)
      .setObjectId(b.id)
      .build()

    chargeService.createOrder(request)
      .filter(CreateOrderResultFilter)
      .compose(observableBindLifecycleWithSwitchSchedule())
      .subscribe(object : SimpleObserver<ChargeOrderCreateResponse>() {

        override fun onSuccess(resp: ChargeOrderCreateResponse) {
          orderHeadNumber = resp.number
          doChargeMember(b)
        }

      })
  }

  /**
   * Passes a response on only when ResultUtils.checkResult accepts it, so rejected results never
   * reach onSuccess; the other filter objects below work the same way for their response types.
   */
  private object CreateOrderResultFilter : Predicate<ChargeOrderCreateResponse> {
    override fun test(it: ChargeOrderCreateResponse): Boolean = ResultUtils.checkResult(it, it.result)
  }

  /**
   * Second step: asks the server for prepay data for the stored order at the package's realprice,
   * not its list price.
   */
  private fun doChargeMember(chargeCoin: MemberPackage) {

    val request = PreparePaymentInfoRequest
      .newBuilder()
      .setOrderheadnumber(orderHeadNumber)
      .setPaytype(AppPayProto.PayType.WETPAY)
      .setDetail("会员充值")
      .setPrice(chargeCoin.realprice)
      .build()

    payService.payMemberCoin(request)
      .filter(PrepayResultFilter)
      .compose(observableBindLifecycleWithSwitchSchedule())
      .subscribe(object : SimpleObserver<PreparePaymentInfoResponse>() {

        override fun onSuccess(resp: PreparePaymentInfoResponse) {
          // Packs the server's prepay fields into one string; the timestamp is turned into text
          // first because the builder takes it that way.
          val s = PayRequestBuilder.buildPayJson(
            resp.appid,
            resp.partnerId,
            resp.prepayId,
            resp.nonceStr,
            resp.timestamp.toString(),
            resp.`package`,
            resp.sign
          )

          wxPayService.pay(s)
        }

        // Only errors from the stream show a failure toast; a response dropped by
        // PrepayResultFilter shows nothing here.
        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          ToastUtils.show("支付失败")
        }

      })
  }

  private object PrepayResultFilter : Predicate<PreparePaymentInfoResponse> {
    override fun test(it: PreparePaymentInfoResponse) = ResultUtils.checkResult(it, it.result)
  }

  /**
   * Refreshes the member status and loads the package list in parallel. On error rechargeList
   * stays unchanged, so the list is simply empty.
   */
  private fun initData() {
    requestMemberExpiredDate()
    memberService.getMemberPackageList()
      .filter(MemberPackageFilter)
      .compose(observableBindLifecycleWithSwitchSchedule())
      .subscribe(object : SimpleObserver<MemberChargePackageListResponse>() {
        override fun onSuccess(resp: MemberChargePackageListResponse) {
          this@MemberRechargeActivity.rechargeList.addAll(resp.memberPackageListList)
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
        }
      })
  }

  private object MemberPackageFilter : Predicate<MemberChargePackageListResponse> {
    override fun test(it: MemberChargePackageListResponse): Boolean = ResultUtils.checkResult(it, it.result)
  }

  /**
   * Listens for the payment outcome broadcast on the "com.norrovel.bananasays.wxpay" action. The
   * receiver is registered and unregistered on the same application-context LocalBroadcastManager,
   * and the lifecycle observer removes it at ON_DESTROY so it does not outlive the screen.
   */
  private fun initPayEvent() {

    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        // An intent without the "onPayResp" extra, or with a code other than 0, -1 or -2, is
        // ignored.
        if (intent.hasExtra("onPayResp")) {
          when (intent.getIntExtra("onPayResp", -1)) {
            // Code 0: marks the cached user as level 1 at once, before the server confirms, then
            // notifies MEMBER_MODIFY listeners and checks the order on the server.
            0 -> { //支付成功
              //修改用户状态为会员
              UserRepository.getInstance().updateMemLevel(1)
              LocalBroadcastManager.getInstance(this@MemberRechargeActivity)
                .sendBroadcast(Intent().also { it.action = MEMBER_MODIFY })
              loadPayResult()
            }

            -1 -> {
              ToastUtils.show("支付失败")
            }

            -2 -> {
              ToastUtils.show("支付取消")
            }
          }
        }
      }
    }

    lifecycle.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        LocalBroadcastManager.getInstance(applicationContext)
          .unregisterReceiver(receiver)
      }
    })

    val filter = IntentFilter()
    filter.addAction("com.norrovel.bananasays.wxpay")
    LocalBroadcastManager.getInstance(applicationContext)
      .registerReceiver(receiver, filter)
  }

  /**
   * Third step: confirms the payment for orderHeadNumber with the server.
   */
  private fun loadPayResult() {
    val request = PaymentResultRequest
      .newBuilder()
      .setOrderheadnumber(orderHeadNumber)
      .build()

    payService.queryMemberCoin(request)
      .filter(PaymentResultFilter)
      .compose(observableBindLifecycleWithSwitchSchedule())
      .map(ResponseFunction())
      .subscribe(object : SimpleObserver<ResultResponse>() {
        override fun onSuccess(resp: ResultResponse) {
          ToastUtils.show("支付成功")
          // Both success and error refresh the member info, so the expiry text and icon are
          // reloaded either way.
          requestMemberExpiredDate()
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          requestMemberExpiredDate()
        }
      })
  }

  private object PaymentResultFilter : Predicate<ResultResponse> {
    override fun test(it: ResultResponse): Boolean = ResultUtils.checkResult(it, it.result)
  }

  /**
   * Sets up views from the cached user, the package list and the buy button rules.
   */
  private fun initView() {
    titleBar.applyStatusBarPadding()

    wxPayService.attach(this)

    tvName.text = user.username
    ivHead.loadUrl(user.headThumbNailUrl)

    val adapter = RechargePackageAdapter()
    rvPackage.adapter = adapter
    rvPackage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    // memlevel 0 shows the non-member icon; any other value shows the member icon.
    // requestMemberExpiredDate repeats this with server data.
    ivMemberTag.setImageDrawable(ContextCompat.getDrawable(this, when (user.memlevel) {
      0 -> R.drawable.ic_not_member
      else -> R.drawable.ic_member
    }))

    // Checks in order: agreement accepted, then pay method chosen; only when both hold does it
    // order the package at currentSelector.
    btnOpenMember.setOnClickListener {
      when {
        !checkPayContract.isChecked -> {
          ToastUtils.show("请同意用户充值协议")
        }
        checkWeChatPay.isChecked -> {
          createChargeOrder(rechargeList[currentSelector])
        }
        else -> {
          ToastUtils.show("请选择支付方式")
        }
      }
    }

    tvSignature.text = ""

    // LinkMovementMethod is what makes the ClickableSpan respond to taps; the transparent
    // highlight stops the pressed link from showing a colored box.
    tvReadPayContract.movementMethod = LinkMovementMethod.getInstance()
    tvReadPayContract.setHighlightColor(ContextCompat.getColor(applicationContext, android.R.color.transparent))
    tvReadPayContract.text = SpanUtils(applicationContext)
      .append("已阅读并同意")
      .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.undefined_333333))
      .append("《用户充值协议》")
      .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
      .setClickSpan(object : ClickableSpan() {
        override fun onClick(widget: View?) {
          val intent = BrowserActivity.newIntent(
            applicationContext,
            "用户充值协议",
            "https://www.app.example/agreement/rechargeCriterion.html"
          )
          startActivity(intent)
        }

        // Keeps the link in the accent color and without the default underline.
        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          ds.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
          ds.isUnderlineText = false
        }

      })
      .create()

    // Tapping the sentence outside the link toggles the agreement box, which also fires the
    // listener below.
    tvReadPayContract.setOnClickListener {
      checkPayContract.isChecked = !checkPayContract.isChecked
    }

    conHeadLayuot.setOnClickListener {
      MemberPermissionActivity.launch(this)
    }

    // Redraws the buy button as a rounded shape each time the box changes: accent color when
    // checked, gray when not. The radius is 25dp in pixels, e.g. 75px at density 3.
    checkPayContract.setOnCheckedChangeListener { _, isChecked ->
      val drawable = GradientDrawable()
      drawable.cornerRadius = applicationContext.resources.displayMetrics.density * 25
      drawable.setColor(
        ContextCompat.getColor(
          applicationContext, if (isChecked) {
            R.color.colorAccent
          } else {
            R.color.undefined_AAAAAA
          }
        )
      )
      btnOpenMember.background = drawable
    }
  }

  /**
   * Binds rechargeList rows and marks the row at currentSelector as selected.
   */
  inner class RechargePackageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Registers the observer when the adapter is created, so changes to rechargeList are forwarded
     * to this adapter.
     */
    init {
      rechargeList.addOnListChangedCallback(DataListObserver<MemberPackage>(this))
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): RecyclerView.ViewHolder {
      return BaseViewHolder(
        this@MemberRechargeActivity,
        R.layout.item_member_recharge_package,
        group
      )
    }

    override fun getItemCount(): Int {
      return rechargeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      holder as BaseViewHolder

      val mp = rechargeList[position]
      // Every row is reset to white first because recycled views may still carry the selected
      // background.
      holder.setBackgroundRes(R.id.conLayoutParent, R.color.colorWhite)
      holder.setText2(R.id.tvRechargeDays, mp.description)
      holder.setText2(R.id.tvRechargePrice, "¥${mp.realprice.formatPrice()}")

      holder.itemView.findViewById<TextView>(R.id.tvOriginalPrice).also {
        it.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        it.text = "¥${mp.price.formatPrice()}"
        // The struck-through list price shows only when it differs from realprice, e.g. price 3000
        // and realprice 1800 shows both; equal values hide it.
        it.visibility = View.VISIBLE.takeIf { mp.realprice != mp.price } ?: View.GONE
      }

      // Selecting a row stores its position and rebinds all rows, so the old selection loses its
      // highlight, e.g. tapping row 2 moves the background from row 0 to row 2.
      holder.itemView.setOnClickListener {
        currentSelector = holder.layoutPosition
        notifyDataSetChanged()
      }

      if (holder.layoutPosition == currentSelector) {
        holder.setBackgroundRes(R.id.conLayoutParent, R.mipmap.bg_member_recharge)
      }
    }
  }

  /**
   * Loads the user's info from the server and updates the status text, button label and member
   * icon from it.
   */
  fun requestMemberExpiredDate() {
    userService.getMyUserInfo()
      .filter(MemberInfoFilter)
      .compose(observableBindLifecycleWithSwitchSchedule())
      .subscribe(object : SimpleObserver<MeUserInfoResponse>() {
        override fun onSuccess(resp: MeUserInfoResponse) {
          val userInfo = resp.userInfo

          var openBtnTextRes: Int
          // memlevel 0 means not a member and the button offers to open membership; any other
          // level shows the expiry date and offers to continue.
          if (userInfo.memlevel == 0) {
            tvSignature.text = resources.getString(R.string.str_current_not_member)
            openBtnTextRes = R.string.anon_open_member
          } else {
            // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds and uses
            // the device's default time zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            tvSignature.text = "会员${simpleDateFormat.format(userInfo.memExpireTime)}到期，购买后有效期顺延"

            openBtnTextRes = R.string.anon_continue_member
          }

          btnOpenMember.text = resources.getString(openBtnTextRes)

          ivMemberTag.setImageDrawable(
            ContextCompat.getDrawable(
              this@MemberRechargeActivity,
              when (userInfo.memlevel) {
                0 -> R.drawable.ic_not_member
                else -> R.drawable.ic_member
              }
            )
          )
        }
      })
  }

  private object MemberInfoFilter : Predicate<MeUserInfoResponse> {
    override fun test(o: MeUserInfoResponse): Boolean {
      return ResultUtils.checkResult(o, o.result)
    }
  }

  /**
   * Builds the member service from the application's network manager instead of the
   * "NetworkManager" service lookup used by the other services.
   */
  private object MemberServiceFactory {
    fun createMemberService(): MemberService {
      return BanaApplication.networkManager.create(MemberService::class.java)
    }
  }
}
