/*
 * Shows the signed-in user's personal center: a profile header, follow, fan and coin counters,
 * gift and route previews, and controls that only hosts see. initVariables wires the views,
 * subscribes to PersonalModel's observable fields and starts an auto-refresh, whose onRefresh asks
 * the model to load everything. The property callbacks then copy the new values into the bound
 * views. Scrolling fades the title bar and latches its state in model.refreshEnabled, which
 * onHiddenChanged reuses for the status-bar text. The online switch and price editing go through
 * confirm dialogs that call back into the model, and a local "BROADCAST_MODIFY" broadcast triggers
 * another refresh.
 */
package com.norrovel.bananasays.module.personal

import android.app.Dialog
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
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.components.LoginChecker as MessageComponentService
import com.norrovel.bananasays.databinding.PersonalCenterBinding
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.module.common.BrowserActivity
import com.norrovel.bananasays.module.dialog.ConfirmDialog
import com.norrovel.bananasays.module.dialog.ConfirmListener
import com.norrovel.bananasays.module.dialog.PriceEditDialog
import com.norrovel.bananasays.module.personal.host.HostCertificationActivity
import com.norrovel.bananasays.module.personal.host.HostChangeVoiceActivity
import com.norrovel.bananasays.module.personal.host.HostIncomeActivity
import com.norrovel.bananasays.module.personal.route.PersonalRouteActivity
import com.norrovel.bananasays.module.personal.setting.SettingsActivity
import com.norrovel.bananasays.utilities.GenderBadgeBinder
import com.norrovel.bananasays.utilities.applyStatusBarPadding
import com.norrovel.bananasays.utilities.loadUrl
import com.norrovel.libui.widget.SwitchView
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.github.evnevan.rx.SimpleObserver
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.databinding.ListChangeCallback
import io.github.evnevan.android.ext.LifecycleViewModelFactory
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pineapple.ImageLoaderOptions

/**
 * Implements OnRefreshListener itself; observeModel registers it on the refresh layout.
 */
class PersonalFragment : BaseBindingFragment<PersonalCenterBinding>(), OnRefreshListener {

  companion object {
    fun newInstance() = PersonalFragment()
  }

  /**
   * Scoped to this fragment through ViewModelProviders, so the same PersonalModel can outlive a
   * configuration change. The apply block still runs on each lazy initialization and copies the
   * repository's current user id into it.
   */
  private val model: PersonalModel by lazy {
    ViewModelProviders.of(this, LifecycleViewModelFactory(this))
      .get(PersonalModel::class.java).apply {
        val userRepository = UserRepository.getInstance()
        this.userId = userRepository.getUserId()
      }
  }

  override fun getResId(): Int = layoutId

  private val layoutId = R.layout.fragment_personal

  /**
   * Assigned in initViews. The style helpers and the userAbstract callback write to these views,
   * so initViews must run before any of them.
   */
  private lateinit var title: TextView
  private lateinit var setting: ImageView
  private lateinit var back: ImageView

  /**
   * A role of 1 shows the host rows (income, online switch, voice price, host notice, change
   * voice) and hides the certification entry. Every other value does the reverse. Called from the
   * userAbstract callback with anchorflag.
   */
  private fun updateRoleViews(role: Int) {
    if (role == 1) {
      dataBinding.setMyIncome.visibility = View.VISIBLE
      dataBinding.setHostOnline.visibility = View.VISIBLE
      dataBinding.setVoicePrice.visibility = View.VISIBLE
      dataBinding.setHostKnow.visibility = View.VISIBLE
      dataBinding.setChangeVoice.visibility = View.VISIBLE
      dataBinding.setHostCertification.visibility = View.GONE
    } else {
      dataBinding.setMyIncome.visibility = View.GONE
      dataBinding.setHostOnline.visibility = View.GONE
      dataBinding.setVoicePrice.visibility = View.GONE
      dataBinding.setHostKnow.visibility = View.GONE
      dataBinding.setChangeVoice.visibility = View.GONE
      dataBinding.setHostCertification.visibility = View.VISIBLE
    }
  }

  /**
   * The receiver is tied to the fragment's lifecycle, not the view's. It stays registered until
   * ON_DESTROY, when the observer added below unregisters it.
   */
  private fun registerModifyReceiver() {
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
          "BROADCAST_MODIFY" -> {
            // Only calls autoRefresh, which reaches onRefresh and reloads all of the model's data.
            dataBinding.refreshLayout.autoRefresh()
          }
        }
      }
    }
    lifecycle.addObserver(object : LifecycleObserver {

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(receiver)
      }
    })
    val intentFilter = IntentFilter()
    intentFilter.addAction("BROADCAST_MODIFY")
    LocalBroadcastManager.getInstance(applicationContext).registerReceiver(receiver, intentFilter)
  }

  private fun initViews() {
    dataBinding.titleBar.applyStatusBarPadding()
    title = dataBinding.titleBar.findViewById<TextView>(R.id.title)
    setting = dataBinding.titleBar.findViewById<ImageView>(R.id.ivRightImage)
    back = dataBinding.titleBar.findViewById<ImageView>(R.id.ivBack)
    back.visibility = View.GONE
    dataBinding.ivMemberTag.visibility = View.GONE
    dataBinding.ivTeacherTag.visibility = View.GONE
    title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    applyTransparentStyle()
    setStatusTextColor(false)
    // Inside the band from 0 to tvName's bottom, the bar's alpha follows the scroll. For example,
    // a bottom of 400 and a scrollY of 100 give 100/400*255 = 63.75, which becomes an alpha of 63.
    // model.refreshEnabled works as a latch, so the icons and text colors are swapped only once
    // each time the band is crossed, not on every scroll event.
    dataBinding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
      if (scrollY <= dataBinding.tvName.bottom && scrollY >= 0) {
        val alpha = scrollY / dataBinding.tvName.bottom.toFloat() * 255
        dataBinding.titleBar.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
        if (model.refreshEnabled) {
          setStatusTextColor(false)
          model.refreshEnabled = false
          applyTransparentStyle()
        }
      } else if (!model.refreshEnabled) {
        dataBinding.titleBar.setBackgroundColor(Color.WHITE)
        setStatusTextColor(true)
        applyOpaqueStyle()
        model.refreshEnabled = true
      }
    }

    // navigate to contact page
    dataBinding.tvFollowCount.setOnClickListener {
      // Implicit intent. Extra "type" is 0 for the following list; the fans handler below sends 1
      // with the same action and userId.
      val contractIntent = Intent()
      contractIntent.action = "com.norrovel.bananasays.contace_activity"
      contractIntent.putExtra("userId", model.myUserId)
      contractIntent.putExtra("type", 0)
      startActivity(contractIntent)
    }

    dataBinding.tvFansCount.setOnClickListener {
      val contractIntent = Intent()
      contractIntent.action = "com.norrovel.bananasays.contace_activity"
      contractIntent.putExtra("userId", model.myUserId)
      contractIntent.putExtra("type", 1)
      startActivity(contractIntent)
    }

    dataBinding.tvCurrencyCount.setOnClickListener {
      // Resolved by action plus the DEFAULT category. The recharge-service row below builds the
      // same intent.
      val rechargeIntent = Intent("com.norrovel.bananasays.recharge_activity")
      rechargeIntent.addCategory("android.intent.category.DEFAULT")
      startActivity(rechargeIntent)
    }

    dataBinding.conLayoutHead.setOnClickListener {
      val userRepository = UserRepository.getInstance()
      // The header and the right button both read the user id fresh from the repository and pass
      // ivHead along with it.
      PersonalActivity.launch(requireContext(), userRepository.getUserId(), dataBinding.ivHead)
    }

    dataBinding.ibRight.setOnClickListener {
      val userRepository = UserRepository.getInstance()
      PersonalActivity.launch(requireContext(), userRepository.getUserId(), dataBinding.ivHead)
    }

    // 主播认证入口
    dataBinding.setHostCertification.setOnClickListener {
      HostCertificationActivity.launch(requireContext())
    }

    dataBinding.setChangeVoice.setOnClickListener {
      // Asks the server for the apply status first. A status of -2 shows a toast and stops there;
      // any other status opens the change-voice screen. Only onSuccess is overridden, so failures
      // take SimpleObserver's default handling.
      model.fetchApplyStatus().subscribe(object : SimpleObserver<MeProto.ApplyStatus>() {
        override fun onSuccess(resp: MeProto.ApplyStatus) {
          super.onSuccess(resp)
          if(resp.status == -2){
            ToastUtils.show("您当前的语音正在审核中")
            return
          }
          HostChangeVoiceActivity.start(requireContext())
        }
      })
    }
    // 系统设置入口
    dataBinding.titleBar.setRightClickListener {
      SettingsActivity.start(requireContext())
    }
    // 我收到的礼物，导航到收到的礼物页面
    dataBinding.setPersonalGift.setOnClickListener {
      val giftIntent = Intent("com.norrovel.bananasays.gift_center")
      giftIntent.putExtra("position", 0)
      giftIntent.addCategory("android.intent.category.DEFAULT")
      startActivity(giftIntent)
    }
    dataBinding.setPersonalRoute.setOnClickListener {
      PersonalRouteActivity.start(requireContext(), 0)
    }
    // 充值服务
    dataBinding.setRechargeService.setOnClickListener {
      val rechargeServiceIntent = Intent("com.norrovel.bananasays.recharge_activity")
      rechargeServiceIntent.addCategory("android.intent.category.DEFAULT")
      startActivity(rechargeServiceIntent)
    }
    // 我的收益
    dataBinding.setMyIncome.setOnClickListener {
      HostIncomeActivity.start(requireContext())
    }

    dataBinding.setHostKnow.setOnClickListener {
      val intent = BrowserActivity.newIntent(requireContext(),
        "主播须知", "http://www.app-host.example/agreement/anchorOfKnow.html")
      startActivity(intent)
    }

    // 我的账单
    dataBinding.setMyBill.setOnClickListener {
      val billIntent = Intent("com.norrovel.bananasays.bill_list_activity")
      billIntent.addCategory("android.intent.category.DEFAULT")
      startActivity(billIntent)
    }
    // 主播上下线
    dataBinding.setHostOnline.setSwitchListener(object : SwitchView.OnStateChangedListener {
        override fun onStateChanged(switchView: SwitchView?, boolean: Boolean) {
          if (boolean) {
            model.fetchUserInfo().subscribe(object : SimpleObserver<MeProto.AnyBodyUserInfoResponse>() {
              override fun onSuccess(resp: MeProto.AnyBodyUserInfoResponse) {
                if (resp.userAbstract!!.anchorflag == 1) {
                  // 是主播
                  val messageComponentService = getService(applicationContext, "MessageComponentService") as MessageComponentService
                  // When isAllowed returns true, an error toast is shown and the handler returns
                  // before any dialog is built.
                  if (messageComponentService.isAllowed(requireContext())) {
                    ToastUtils.showError("通话中，请勿进行上下线操作")
                    return
                  }
                  UserRepository.getInstance().updateAnchorFlag(1)
                  val onlineDialog = ConfirmDialog.newInstance("确定上线？")
                  onlineDialog.confirmListener = (object : ConfirmListener {

                    override fun onConfirm(dialog: Dialog) {
                      // The model receives the dialog itself along with the status change.
                      model.setOnlineStatus2(dialog)
                    }

                    override fun onCancel(dialog: Dialog) {
                      super.onConfirm(dialog)
                      // notifyChange fires the onlineStatus callback in observeModel. That sets
                      // the switch back to onlineStatus == 1, undoing the user's toggle after a
                      // cancel.
                      model.onlineStatus.notifyChange()
                    }
                  })

                  onlineDialog.show(requireActivity().supportFragmentManager, "OnlineDialogFragment")
                } else {
                  // 不是主播
                  ToastUtils.showError("您还未成为主播，暂不能使用上线功能")
                  // Resets the switch the same way after the non-host error.
                  model.onlineStatus.notifyChange()
                }
              }

            })
          } else {
            // The same isAllowed guard as the going-online path, applied before the offline
            // confirmation.
            val messageComponentService = getService(applicationContext, "MessageComponentService") as MessageComponentService
            if (messageComponentService.isAllowed(requireContext())) {
              ToastUtils.showError("通话中，请勿进行上下线操作")
              return
            }
            UserRepository.getInstance().updateAnchorFlag(1)
            val offlineDialog = ConfirmDialog.newInstance("确定下线？")
            offlineDialog.confirmListener = (object : ConfirmListener {
              override fun onConfirm(dialog: Dialog) {
                model.setOnlineStatus2(dialog)
              }

              override fun onCancel(dialog: Dialog) {
                super.onConfirm(dialog)
                // As on the online path, a cancel re-syncs the switch to the model's stored
                // status.
                model.onlineStatus.notifyChange()
              }
            })
            offlineDialog.show(requireActivity().supportFragmentManager, "OnlineDialogFragment")
          }
        }

      })
    // Blocked with a toast while isAllowed returns true. Otherwise the dialog opens prefilled with
    // the cached user's price.
    dataBinding.setVoicePrice.setOnClickListener {
      val messageComponentService = getService(applicationContext, "MessageComponentService") as MessageComponentService
      if(messageComponentService.isAllowed(requireContext())){
        ToastUtils.showError("通话中，请勿修进行改价格操作")
        return@setOnClickListener
      }
      val userEntity = UserRepository.getInstance().currentUser
      val priceDialog = PriceEditDialog.newInstance(userEntity.price)
      priceDialog.priceListener = (object : PriceEditDialog.PriceEditListener {

        override fun onCancel(dialog: Dialog) {
          dialog.dismiss()
        }

        override fun onConfirm(dialog: Dialog, price: Int) {
          // A price of 0 is rejected with a toast and the dialog stays open. Any other value is
          // handed to the model together with the dialog.
          if (price == 0) {
            ToastUtils.showError("请重新设置价格")
            return
          }
          model.updatePrice(price, dialog)

        }
      }
      )
      priceDialog.show(requireActivity().supportFragmentManager, "EditPriceDialogFragment")
    }
  }

  /**
   * Used while the bar is see-through: the title is hidden and the white settings icon is shown.
   */
  private fun applyTransparentStyle() {
    title.visibility = View.INVISIBLE
    setting.setImageResource(R.drawable.icon_personal_setting_white)
    back.setImageResource(R.drawable.ic_arrow_left_gray)
  }

  /**
   * Shows the title in colorContent and swaps in the black settings icon. The back arrow gets the
   * same image in both styles.
   */
  private fun applyOpaqueStyle() {
    title.visibility = View.VISIBLE
    back.setImageResource(R.drawable.ic_arrow_left_gray)
    setting.setImageResource(R.drawable.icon_personal_setting_black)
    title.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorContent))
  }

  /**
   * Order matters. initViews fills the lateinit views before the callbacks can touch them, and
   * observeModel sets the refresh listener before autoRefresh fires, so that first refresh reaches
   * onRefresh.
   */
  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    initViews()
    observeModel()
    dataBinding.refreshLayout.autoRefresh()
    registerModifyReceiver()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // When the fragment is shown again, this re-applies the status-bar text color that matches the
    // latched title-bar state.
    if (!hidden) {
      setStatusTextColor(model.refreshEnabled)
    }
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    // Passes the refresh layout to the model along with the load request.
    model.loadAll(dataBinding.refreshLayout)
  }

  private fun observeModel() {
    dataBinding.refreshLayout.setOnRefreshListener(this)
    model.userAbstract.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(observable: Observable?, i: Int) {
        // Assumes the model has a non-null user abstract whenever it reports a change. The same
        // username fills both the title bar and the header.
        with(model.userAbstract.get()!!) {
          title.text = username
          dataBinding.tvName.text = username
          // forNumber returns null for a gender number this enum does not define, shown as UNKNOWN.
          GenderBadgeBinder.bindGenderBadge(dataBinding.tvGender, UserInfoProto.EnumGender.forNumber(genderValue) ?: UserInfoProto.EnumGender.UNKNOWN, age)
          dataBinding.ivHead.loadUrl(headThumbNailUrl)
          // Loads the background image, with the default personal background as the placeholder.
          BanaApplication.imageLoaderManager.showImage(dataBinding.ivPersonalBack, model.userAbstract.get()!!.backgroundimage, ImageLoaderOptions().apply { placeHolder(R.mipmap.ic_personal_background) })
          // 1会员，其他非会员
          dataBinding.ivMemberTag.visibility = View.VISIBLE
          if (memlevel == 1) {
            dataBinding.ivMemberTag.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_member_personal))
          } else {
            dataBinding.ivMemberTag.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_not_member_personal))
          }
          // 主播
          if (anchorflag == 1) {
            dataBinding.ivTeacherTag.visibility = View.VISIBLE
            if (gender != null) {
              when (gender) {
                UserInfoProto.EnumGender.MALE -> dataBinding.ivTeacherTag.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_teacher_male_personal))
                UserInfoProto.EnumGender.FEMALE -> dataBinding.ivTeacherTag.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_teacher_female_personal))
                else -> dataBinding.ivTeacherTag.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_teacher_unknow_personal))
              }
            } else {
              dataBinding.ivTeacherTag.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_teacher_unknow_personal))
            }
          } else {
            dataBinding.ivTeacherTag.visibility = View.GONE
          }
          updateRoleViews(anchorflag)
          // 官方认证
          dataBinding.ivOfficialMark.visibility = if (validstatus == UserInfoProto.EnumUserValid.OFFICIAL_SERVICE) View.VISIBLE else View.GONE
        }
      }
    })
    model.followingCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(observable: Observable?, i: Int) {
        // Each counter renders as the number, a line break, then its label.
        dataBinding.tvFollowCount.text = "${model.followingCount.get()}\n关注"
      }

    })
    model.followerCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(observable: Observable?, i: Int) {
        dataBinding.tvFansCount.text = "${model.followerCount.get()}\n粉丝"
      }
    })

    model.coinBalance.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(observable: Observable?, i: Int) {
        dataBinding.tvCurrencyCount.text = "${model.coinBalance.get()}\n香蕉币"
      }
    })

    model.getRouteData().addOnListChangedCallback(object : ListChangeCallback<UserInfoProto.UserAbstract>() {

      override fun onListChanged(ts: ObservableList<UserInfoProto.UserAbstract>, positionStart: Int, itemCount: Int) {
        dataBinding.setPersonalRoute.clearImages()
        // Rebuilds the whole preview from every route entry's headurl, whatever range changed.
        dataBinding.setPersonalRoute.setImageUrls(model.getRouteData().map { it.headurl })
      }

    })

    // price
    model.price.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(observable: Observable?, i: Int) {
        // Shows the model's price followed by a per-minute coin label.
        dataBinding.setVoicePrice.setRightText("${model.price.get()}香蕉币/分")
      }

    })

    // onlineStatus
    model.onlineStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(observable: Observable?, i: Int) {
        // The switch is on only when onlineStatus is exactly 1. This is the callback that the
        // dialog cancels and the non-host path trigger to reset it.
        dataBinding.setHostOnline.setSwitch(model.onlineStatus.get() == 1)
      }
    })

    model.gainCoinOrders.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(observable: Observable?, i: Int) {
        dataBinding.setPersonalGift.clearImages()
        // Replaces the gift preview with each order's gift url. Requires gainCoinOrders to be
        // non-null when it reports a change.
        dataBinding.setPersonalGift.setImageUrls(model.gainCoinOrders.get()!!.map { it.gift.url })
      }

    })
  }
}
