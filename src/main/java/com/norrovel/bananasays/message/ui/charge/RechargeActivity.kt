/*
 * Shows the user's coin balance and the list of coin packages, and buys a package through a WeChat
 * pay channel. initVariables builds a three-section list, registers a local broadcast receiver for
 * pay results, then loads the packages and the balance. Pressing the button first creates a charge
 * order on the server and stores its number in orderHeadNumber. It then requests prepayment fields
 * and passes them as JSON to the pay channel. A later broadcast with code 0 queries the payment
 * result by that same stored number, so the query depends on the order having been created first,
 * and the balance is reloaded afterwards.
 */
package com.norrovel.bananasays.message.ui.charge

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.ObservableArrayList
import android.databinding.ObservableInt
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.BalanceAdapter
import com.norrovel.bananasays.message.adapter.CoinPackageAdapter
import com.norrovel.bananasays.message.adapter.RechargeButtonAdapter
import com.norrovel.bananasays.message.data.api.ChargeApi as ChargeService
import com.norrovel.bananasays.message.data.api.PayApi as PayService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.pay.PayChannel as IPay
import com.norrovel.bananasays.pay.InitParams
import com.norrovel.bananasays.pay.PayManager
import com.norrovel.bananasays.pay.PayRequestBuilder
import com.norrovel.bananasays.pay.PayType
import com.norrovel.proto.AppPayProto
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.PublicProto
import com.google.protobuf.MessageLite
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.LoadingObserver
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import io.github.evnevan.rx.config.DefaultObserverConfig
import io.reactivex.functions.Predicate
import java.util.ArrayList
import java.util.Comparator

@StatusColor(isTrans = false, isDarkMode = true, isFitSystem = true)
class RechargeActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

  /**
   * Passed to CoinPackageAdapter; loadCoinPackage only appends the sorted packages and never
   * clears this list.
   */
  private val data = ObservableArrayList<ChargeProto.ChargeCoin>()

  /**
   * Built on first access from the NetworkManager registered on the application under
   * "NetworkManager"; payService below works the same way.
   */
  private val chargeService: ChargeService by lazy {
    application.getService<NetworkManager>("NetworkManager")
        .create(ChargeService::class.java)
  }
  private val payService: PayService by lazy {
    application.getService<NetworkManager>("NetworkManager")
        .create(PayService::class.java)
  }
  /**
   * Created when the activity object is constructed, with the activity itself as argument;
   * initView later calls attach on it before any payment can start.
   */
  private val wxPayService: IPay = PayManager.createChannel(PayType.WX_PAY, this, InitParams(false, true))
  private val recyclerView: RecyclerView by ViewFinderDelegate(R.id.recyclerView)

  /**
   * Shared with BalanceAdapter; only loadCoinCount writes it, and it reads 0 until the first
   * response arrives.
   */
  private val balance: ObservableInt = ObservableInt(0)

  /**
   * Empty until a create-order response arrives; doChargeCoin and loadPayResult both read it, so a
   * result query made before any order sends an empty number.
   */
  private var orderHeadNumber:String = ""

  override val resId: Int = R.layout.msg_activity_recharge

  /**
   * These values fill the type and payType fields of the order request; the code here only ever
   * sends PAY_TYPE_COIN and WEI_XIN.
   */
  companion object {
    const val PAY_TYPE_COIN = 0
    const val PAY_TYPE_MEMBER = 1

    const val WEI_XIN = 0
    const val ALI_PAY = 1
  }

  /**
   * Step one of a purchase. A response rejected by CreateOrderResultPredicate is dropped, so
   * onSuccess does not run and no payment is prepared.
   */
  private fun createChargeOrder(b:ChargeProto.ChargeCoin){
    val chargeCoinOrderCreateRequest = ChargeProto.ChargeOrderCreateRequest.newBuilder()
      .setType(PAY_TYPE_COIN)
      .setPayType(WEI_XIN)
      .setObjectId(b.id)
      .build()
    chargeService.createOrder(chargeCoinOrderCreateRequest)
      .filter(CreateOrderResultPredicate)
      .compose(this.observableBindLifecycleWithSwitchSchedule<ChargeProto.ChargeOrderCreateResponse>())
      .subscribe(object : SimpleObserver<ChargeProto.ChargeOrderCreateResponse>(){
        override fun onSuccess(i: ChargeProto.ChargeOrderCreateResponse) {
          // Stored before doChargeCoin runs, because both the prepare request and the later result
          // query take the number from this field.
          orderHeadNumber = i.number
          doChargeCoin(b)
        }

      })
  }

  private fun doChargeCoin(chargeCoin: ChargeProto.ChargeCoin){
    val preparePaymentInfoRequest = AppPayProto.PreparePaymentInfoRequest.newBuilder()
      .setOrderheadnumber(this@RechargeActivity.orderHeadNumber)
      .setPaytype(AppPayProto.PayType.WETPAY)
      .setDetail("金币充值")
      .setPrice(chargeCoin.price)
      .build()

    // Only onError shows the failure toast; a response removed by PreparePaymentPredicate ends the
    // chain silently without calling pay.
    payService.payMemberCoin(preparePaymentInfoRequest)
      .filter(PreparePaymentPredicate)
      .compose(this.observableBindLifecycleWithSwitchSchedule())
      .subscribe(object: SimpleObserver<AppPayProto.PreparePaymentInfoResponse>() {
        override fun onSuccess(i: AppPayProto.PreparePaymentInfoResponse) {

          val appId = i.appid
          val partnerId = i.partnerId
          val prepayId = i.prepayId
          val nonceStr = i.nonceStr
          // The numeric timestamp is converted to its decimal string form before it goes into the
          // JSON builder.
          val timeStamp = "${i.timestamp}"
          val packageValue = i.`package`
          val sign = i.sign
          val json = PayRequestBuilder.buildPayJson(appId,partnerId,prepayId,nonceStr,timeStamp,packageValue, sign)
          wxPayService.pay(json)
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          ToastUtils.showToast("支付失败")
        }
      })
  }

  /**
   * Casts each emission to the create-order response, so any other type would throw
   * ClassCastException. ResultUtils.checkResult then decides from the message and its result
   * field.
   */
  object CreateOrderResultPredicate : Predicate<Any?> {
    override fun test(any: Any): Boolean {
      return isSuccessful(any as ChargeProto.ChargeOrderCreateResponse)
    }

    private fun isSuccessful(any: ChargeProto.ChargeOrderCreateResponse): Boolean {
      val checker = any as MessageLite
      val result = any.result
      return ResultUtils.checkResult(checker, result)
    }
  }

  object PreparePaymentPredicate : Predicate<Any?> {
    override fun test(any: Any): Boolean {
      return isSuccessful(any as AppPayProto.PreparePaymentInfoResponse)
    }

    private fun isSuccessful(any: AppPayProto.PreparePaymentInfoResponse): Boolean {
      val checker = any as MessageLite
      val result = any.result
      return ResultUtils.checkResult(checker, result)
    }
  }

  /**
   * The receiver reads the int extra "onPayResp". Code 0 starts loadPayResult, -1 and -2 show a
   * toast, and any other code, or a missing extra, does nothing. For example, code -2 shows
   * "支付取消".
   */
  private fun initPayEvent() {
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {

      override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("onPayResp")) {
          val prepayId = when(intent.getIntExtra("onPayResp", -1)) {
            0 -> { this@RechargeActivity.loadPayResult(); return }
            -1 -> "支付失败"
            -2 -> "支付取消"
            else -> return
          }
          ToastUtils.showToast(prepayId)
        }
      }

    }
    // Unregisters on ON_DESTROY, pairing with the registration below so the receiver stops once
    // the activity is destroyed.
    this.lifecycle.addObserver(object : LifecycleObserver{

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy(){
        LocalBroadcastManager.getInstance(this@RechargeActivity.applicationContext)
            .unregisterReceiver(receiver)
      }
    })
    val intentFilter = IntentFilter()
    intentFilter.addAction("com.norrovel.bananasays.wxpay")
    LocalBroadcastManager.getInstance(this.applicationContext)
        .registerReceiver(receiver, intentFilter)
  }

  /**
   * Adapters are added in display order: balance, then packages, then the button. A click with no
   * selected package does nothing.
   */
  private fun initView(){
    this.wxPayService.attach(this)
    val coinPackageAdapter: CoinPackageAdapter = CoinPackageAdapter(this.applicationContext, this.data)
    val virtualLayoutManager = VirtualLayoutManager(this.applicationContext)
    val delegateAdapter = DelegateAdapter(virtualLayoutManager)
    delegateAdapter.addAdapter(BalanceAdapter(this.applicationContext, balance))
    delegateAdapter.addAdapter(coinPackageAdapter)
    delegateAdapter.addAdapter(RechargeButtonAdapter(View.OnClickListener {
      coinPackageAdapter.getSelectedCoin()?.let { this.createChargeOrder(it) }
    }))
    this.recyclerView.adapter = delegateAdapter
    this.recyclerView.layoutManager = virtualLayoutManager
  }

  object CoinCountPredicate : Predicate<Any?> {
    override fun test(any: Any): Boolean {
      return isSuccessful(any as ChargeProto.MyCoinResponse)
    }

    private fun isSuccessful(any: ChargeProto.MyCoinResponse): Boolean {
      val checker = any as MessageLite
      val result = any.result
      return ResultUtils.checkResult(checker, result)
    }
  }

  /**
   * Unlike the other requests, compose comes before filter here; a response rejected by
   * CoinCountPredicate leaves the balance unchanged.
   */
  private fun loadCoinCount() {
    this.chargeService.getMyCoin()
        .compose(this.observableBindLifecycleWithSwitchSchedule())
        .filter(CoinCountPredicate)
        .subscribe(object : SimpleObserver<ChargeProto.MyCoinResponse>() {

          override fun onSuccess(i: ChargeProto.MyCoinResponse) {
            balance.set(i.balance)
          }
        })
  }

  /**
   * Sorts packages by ascending bcoin. For example, 100 and 500 give 100 - 500 = -400, so the
   * 100-coin package comes first.
   */
  object CoinComparator : Comparator<ChargeProto.ChargeCoin> {
    override fun compare(o1: ChargeProto.ChargeCoin, o2: ChargeProto.ChargeCoin): Int {
      return compareCoin(o1, o2)
    }

    private fun compareCoin(o1: ChargeProto.ChargeCoin, o2: ChargeProto.ChargeCoin): Int {
      return o1.bcoin - o2.bcoin
    }
  }

  private fun loadCoinPackage() {
    this.chargeService.getCoinPackageList()
        .compose(this.observableBindLifecycleWithSwitchSchedule())
        .subscribe(object : SimpleObserver<ChargeProto.ChargeCoinListResponse>() {
          override fun onSuccess(i: ChargeProto.ChargeCoinListResponse) {
            // The response list is copied into an ArrayList because sortWith needs a mutable list.
            val sortList: MutableList<ChargeProto.ChargeCoin> = ArrayList(i.chargeCoinListList)
            sortList.sortWith(CoinComparator)
            this@RechargeActivity.data.addAll(sortList)
          }
        })
  }

  /**
   * Same shape as the other predicates, but it calls checkResultQuietly instead of checkResult.
   */
  object PayResultPredicate : Predicate<Any?> {
    override fun test(any: Any): Boolean {
      return isSuccessful(any as PublicProto.ResultResponse)
    }

    private fun isSuccessful(any: PublicProto.ResultResponse): Boolean {
      val result = any as MessageLite
      val result1 = any.result
      return ResultUtils.checkResultQuietly(result, result1)
    }
  }

  /**
   * Uses a LoadingObserver bound to this activity. The balance is reloaded on both success and
   * error, so it refreshes whatever the query returns. If PayResultPredicate drops the response,
   * neither handler runs and no reload happens.
   */
  private fun loadPayResult() {

    val paymentResultRequest = AppPayProto.PaymentResultRequest.newBuilder()
            .setOrderheadnumber(orderHeadNumber)
            .build()

    this.payService.queryMemberCoin(paymentResultRequest)
            .filter(PayResultPredicate)
            .compose(this.observableBindLifecycleWithSwitchSchedule())
            .subscribe(object : LoadingObserver<PublicProto.ResultResponse>(this, DefaultObserverConfig("", ""))  {

              override fun onSuccess(i: PublicProto.ResultResponse) {
                this@RechargeActivity.loadCoinCount()
              }
              override fun onError(e: Throwable) {
                super.onError(e)
                this@RechargeActivity.loadCoinCount()
              }
            })
  }

  /**
   * initView runs first, so the adapters already hold data and balance when the loads fill them.
   * The receiver is registered before any payment can begin.
   */
  override fun initVariables(savedInstanceState: Bundle?) {
    this.initView()
    this.initPayEvent()
    this.loadCoinPackage()
    this.loadCoinCount()
  }


}
