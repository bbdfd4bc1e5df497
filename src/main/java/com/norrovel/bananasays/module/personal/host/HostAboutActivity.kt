/*
 * Shows a host's settings screen, where the host can switch online status, change the per-minute
 * price and open the certification, income and notice pages. Clicks on the switch and the price
 * row first ask the component registered as "MessageComponentService" whether a call blocks the
 * change. Confirmed changes go to the server, and only responses that ResultUtils accepts update
 * UserRepository and the visible views. After an online change succeeds, a local broadcast tells
 * the rest of the app.
 */
package com.norrovel.bananasays.module.personal.host

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.LocalBroadcastManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.norrovel.bananasays.R
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.components.LoginChecker as MessageComponentService
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.ChargeApi as HostService
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.common.BrowserActivity
import com.norrovel.bananasays.module.dialog.ConfirmDialog
import com.norrovel.bananasays.module.dialog.ConfirmListener
import com.norrovel.bananasays.module.dialog.PriceEditDialog
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.libui.widget.SwitchView
import com.norrovel.libui.widget.TitleBar
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver

@StatusColor(isDarkMode = true, isFitSystem = false, isTrans = true, navigationBarColor = R.color.white)
class HostAboutActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
  /**
   * Layout inflated by the base activity; every findViewById getter below looks up its view afresh
   * on each access.
   */
  override val resId: Int = R.layout.activity_host_about

  private val titleBar: TitleBar
    get() = findViewById(R.id.titleBar)

  private val tvHostCertification: TextView
    get() = findViewById(R.id.tvHostCertification)

  private val tvMeIncome: TextView
    get() = findViewById(R.id.tvMeIncome)

  private val conLayoutToll: ConstraintLayout
    get() = findViewById(R.id.conLayoutToll)

  private val tvHostKnow: TextView
    get() = findViewById(R.id.tvHostKnow)

  private val tvVoicePrice: TextView
    get() = findViewById(R.id.tvVoicePrice)

  private val switchOnline: SwitchView
    get() = findViewById(R.id.switchOnline)

  private val conOnLine: ConstraintLayout
    get() = findViewById(R.id.conOnLine)

  /**
   * Read once when the activity is constructed; its price fills the price label and seeds the
   * price edit dialog.
   */
  private val user = UserRepository.getInstance().currentUser

  /**
   * Created through the application's network manager on first use, so it is only built when an
   * online change is confirmed.
   */
  private val hostService: HostService by lazy { BanaApplication.networkManager.create(HostService::class.java) }

  private val userService: UserService by lazy { BanaApplication.networkManager.create(UserService::class.java) }

  /**
   * Setup hook called by the base activity; it pads the title bar below the status bar before
   * wiring the views.
   */
  override fun initVariables(savedInstanceState: Bundle?) {
    titleBar.applyStatusBarPadding()
    bindViewStatue()
  }

  /**
   * Each listener is set up here once, and the starting switch state comes from the stored
   * onlineflag, where 1 means online.
   */
  private fun bindViewStatue() {
    switchOnline.setOpened(UserRepository.getInstance().currentUser.onlineflag == 1)

    tvVoicePrice.text = "${this.user.price}香蕉币/分"

    tvHostCertification.setOnClickListener {
      HostCertificationActivity.launch(this)
    }

    tvMeIncome.setOnClickListener {
      HostIncomeActivity.start(this)
    }

    tvHostKnow.setOnClickListener {
      val intent = BrowserActivity.newIntent(this, "主播须知", "http://www.app-host.example/agreement/anchorOfKnow.html")
      startActivity(intent)
    }

    switchOnline.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
      override fun onStateChanged(view: SwitchView?, isOpen: Boolean) {
        var messageComponentService = getService(applicationContext, "MessageComponentService") as MessageComponentService
        // going offline is not allowed while a call is in progress
        if (messageComponentService.isAllowed(this@HostAboutActivity)) {
          ToastUtils.showToast("通话中，请勿进行下线操作")
        } else {
          // Maps the switch state to a status code, opened to 1 and closed to -1; the stored flag
          // is not touched until the server confirms.
          showOnlineDialog(if (isOpen) 1 else -1)
        }
      }
    })


    // Price row, blocked by the same call check as the online switch.
    conLayoutToll.setOnClickListener {
      val messageComponentService = getService(applicationContext, "MessageComponentService") as MessageComponentService
      if (messageComponentService.isAllowed(this)) {
        ToastUtils.showToast("通话中，请勿修进行改价格操作")
      } else {
        val dialog = PriceEditDialog.newInstance(user.price)
        dialog.priceListener = (object : PriceEditDialog.PriceEditListener {
          override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
          }

          override fun onConfirm(dialog: Dialog, price: Int) {
            // A price of 0 shows a toast and returns before dismiss, so the dialog stays open for
            // another try.
            if (price == 0) {
              ToastUtils.showToast("请重新设置价格")
              return
            }
            var updateInfo = MeProto.UpdateUserInfoRequest.newBuilder().setPrice(price).build()

            // The filter drops responses that ResultUtils.checkResult rejects, so onSuccess runs
            // only for accepted results.
            userService.updateMyUserInfo(updateInfo)
                    .compose(observableBindLifecycleWithSwitchSchedule())
                    .filter { ResultUtils.checkResult(it, it.result) }
                    .subscribe(object : SimpleObserver<MeProto.UpdateUserInfoResponse>() {
                      override fun onSuccess(data: MeProto.UpdateUserInfoResponse) {
                        // Stores and shows the price returned by the server rather than the
                        // entered one, e.g. entering 5 shows whatever myUserInfo.price says.
                        UserRepository.getInstance().updatePrice(data.myUserInfo.price)
                        tvVoicePrice.text = "${data.myUserInfo.price}香蕉币/分"
                        ToastUtils.showToast("价格修改成功")
                      }

                      override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.showToast("$e")
                      }
                    })
            // These steps run right after the request is subscribed, so the dialog closes without
            // waiting for the response.
            var imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            dialog.dismiss()

          }
        })
        dialog.show(supportFragmentManager, "EditPriceDialogFragment")
      }
    }
  }

  /**
   * onlineStatus is 1 for going online and -1 for going offline, as passed by the switch listener.
   */
  private fun showOnlineDialog(onlineStatus: Int) {
    val content = if (onlineStatus == 1) "确定上线？" else "确定下线？"
    val onLineDialog = ConfirmDialog.newInstance(content)
    onLineDialog.confirmListener = (object : ConfirmListener {
      override fun onConfirm(dialog: Dialog) {
        // The request is built only on confirm, so cancelling sends nothing and leaves the stored
        // flag unchanged.
        val online = MeProto.AnchorOnline.newBuilder().setOnlineStatus(onlineStatus).build()
        hostService.setAnchorOnline(online)
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.checkResult(it, it.result) }
                .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                  override fun onSuccess(data: PublicProto.ResultResponse) {
                    // On success the switch, the stored flag and then the broadcast all follow the
                    // confirmed status, in that order, so receivers read the new flag from
                    // UserRepository.
                    switchOnline.setOpened(onlineStatus == 1/*上线*/)
                    UserRepository.getInstance().updateOnlineFlag(onlineStatus)
                    LocalBroadcastManager.getInstance(this@HostAboutActivity).sendBroadcast(Intent().apply {
                      action = BROADCAST_MODIFY
                    })
                  }

                  override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.toast(e.message)
                    // On failure the switch returns to the stored online status.
                    switchOnline.setOpened(UserRepository.getInstance().currentUser.onlineflag == 1)
                  }
                })
        dialog.dismiss()
      }

      override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
      }
    })
    onLineDialog.show(supportFragmentManager, "OnlineDialogFragment")
  }

  companion object {
    /**
     * Action string of the local broadcast sent after an online change; receivers must register
     * for this exact value.
     */
    const val BROADCAST_MODIFY = "BROADCAST_MODIFY_ONLINE"
  }
}
