/*
 * Shows a paged grid of gifts alongside the user's coin balance, and sends a chosen gift to the
 * chat partner. The gift list and balance load from ChargeApi at setup and again on every resume.
 * The list is an observable list handed to the adapter, so each reload reaches the grid. Pressing
 * the gift button asks the server to give the selected gift. Only on success does it add a gift
 * message to the shared ChatModel and hide the host's extra panel, and a not-enough-coins error
 * opens a recharge prompt.
 */
package com.norrovel.bananasays.message.ui.chat

import android.app.Application
import android.content.Intent
import android.databinding.ObservableArrayList
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.error.ApiException
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.GiftListAdapter
import com.norrovel.bananasays.message.data.api.ChargeApi
import com.norrovel.bananasays.message.ui.charge.GiftCenterActivity
import com.norrovel.bananasays.message.utilies.ChatUtils
import com.norrovel.bananasays.message.utilies.checkResult
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.PublicProto
import com.google.protobuf.MessageLite
import com.grid.pager.GridPagerHelper
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.rx.NetworkManager
import io.github.evnevan.rx.SimpleObserver
import com.norrovel.libui.R as LibUiR

class GiftFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Set only by newInstance, so the fragment must be created that way before the gift button is
     * pressed.
     */
    private lateinit var chatModel: ChatModel
    private val giftList = ObservableArrayList<ChargeProto.Gift>()
    private val recyclerView: RecyclerView by ViewFinderDelegate(R.id.recyclerView)
    private val tvGift: TextView by ViewFinderDelegate(R.id.tvGift)
    private val tvCoinCount: TextView by ViewFinderDelegate(R.id.tvCoinCount)
    private val tvGiftCenter: TextView by ViewFinderDelegate(R.id.tvGiftCenter)
    /**
     * Built on first use from the application's NetworkManager service; requireContext throws
     * unless the fragment is attached.
     */
    internal val chargeService: ChargeApi by lazy {
        ((requireContext().applicationContext as Application).getService<NetworkManager>("NetworkManager")).create<ChargeApi>(ChargeApi::class.java)
    }

    companion object {
        fun newInstance(chatModel: ChatModel): GiftFragment {
            val giftFragment = GiftFragment()
            giftFragment.chatModel = chatModel
            return giftFragment
        }
    }

    private val resId = R.layout.msg_fragment_gift


    private fun initView(): GiftListAdapter {
        val adapter = GiftListAdapter(applicationContext, giftList)

        // Two spans on a horizontal grid lay the items out in two rows, matching the helper's row
        // count.
        val gridLayoutManager = GridLayoutManager(applicationContext, 2, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter

        val decoration = GridPagerHelper()
        decoration.setRow(2).setColumn(4)
        decoration.attachToRecyclerView(recyclerView)

        return adapter
    }


    private fun load() {
        chargeService
            .getGiftList()
            .compose(observableBindLifecycleWithSwitchSchedule())
            .subscribe(object : SimpleObserver<ChargeProto.GiftListResponse>() {
                override fun onSuccess(resp: ChargeProto.GiftListResponse) {
                    // Clearing before adding keeps repeated refreshes from stacking duplicate
                    // gifts.
                    giftList.clear()
                    giftList.addAll(resp.giftList)
                }
            })
    }

    private fun loadCoinCount() {
        chargeService
            .getMyCoin()
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter { it ->
                val lite = it as MessageLite
                lite.checkResult(it.result)
            }
            .subscribe(object : SimpleObserver<ChargeProto.MyCoinResponse>() {
                override fun onSuccess(resp: ChargeProto.MyCoinResponse) {
                    tvCoinCount.text = requireContext()
                        .resources
                        .getString(
                            R.string.msg_u_currency_balance_place_holder,
                            resp.balance
                        )
                }
            })

    }

    override fun getResId(): Int {
        return resId
    }

    /**
     * The adapter has to exist before subscribeOnUi runs, because the gift click reads its
     * selected gift.
     */
    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        subscribeOnUi(initView())
        load()
        loadCoinCount()
    }

    /**
     * The positive button opens recharge through ChatUtils.Navigator, and the negative button just
     * closes the dialog.
     */
    internal fun showMoneyNotEnoughDialog() {
        AlertDialog.Builder(requireContext(), LibUiR.style.LightAlertDialog)
            .setTitle("提示")
            .setMessage("香蕉币不足，是否需要充值？")
            .setPositiveButton(LibUiR.string.str_determine) { di, which ->

                ChatUtils.Navigator
                    .openRecharge(requireContext())

                di.dismiss()
            }
            .setNegativeButton(R.string.str_cancel) { di, _ ->
                di.dismiss()
            }
            .show()
    }

    private fun subscribeOnUi(adapter: GiftListAdapter) {
        tvCoinCount.setOnClickListener {
            val intent = Intent()
            // An implicit intent passed to startActivity only matches activities whose intent
            // filter declares this action together with CATEGORY_DEFAULT.
            intent.action = "com.norrovel.bananasays.recharge_activity"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            startActivity(intent)
        }

        tvGift.setOnClickListener {
            val gift = adapter.getSelectedGift()
            // With no gift selected, the click does nothing.
            if (gift != null) {
                val request = ChargeProto.GiftGivingRequest
                    .newBuilder()
                    .setReciverId(chatModel.toChatUsername.toInt())
                    .setGiftId(gift.id)
                    .build()
                chargeService
                    .giveGift(request)
                    .compose(RxSchedulers.getObservableTransformer<PublicProto.ResultResponse>())
                    .filter { it ->
                        val lite = it as MessageLite
                        lite.checkResult(it.result)
                    }
                    .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                        // isAdded is checked because the dialog calls requireContext, which throws
                        // once the fragment is detached.
                        override fun onError(throwable: Throwable) {
                            // 8001: not enough coins to give the gift
                            if (throwable is ApiException && throwable.errorCode == 8001 && isAdded) {
                                showMoneyNotEnoughDialog()
                            }
                        }

                        override fun onSuccess(resp: PublicProto.ResultResponse) {
                            // The gift message goes out only after the server accepts the gift, so
                            // a rejected gift never appears in the chat.
                            chatModel.sendGiftMessage(
                                gift.id.toString(),
                                gift.url,
                                gift.name,
                                gift.name
                            )
                            // This assumes the host is ChatActivity. Any other host throws
                            // ClassCastException. A fragment already detached has no host left.
                            val chatActivity = activity as ChatActivity?
                            chatActivity?.hideExtraLayout()
                        }

                    })
            }

        }

        tvGiftCenter.setOnClickListener {
            val intent = Intent(context, GiftCenterActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the gifts and balance reflect changes made in the recharge
        // or gift center screens opened from here.
        refresh()
    }

    fun refresh() {
        // refresh is public and may be called while detached; the guard keeps requireContext from
        // throwing inside the loads.
        if (isAdded) {
            load()
            loadCoinCount()
        }
    }
}
