/*
 * Shows a paged, pull-to-refresh list of charge orders, either coin orders or RMB orders depending
 * on the "type" argument, with loading, empty and error page states. initVariables wires the
 * recycler, refresh layout and page-state views, lazyLoad asks for the first page, and onLoad
 * fetches each page using the pager value as a timestamp cursor. Responses that pass the result
 * check either replace or extend the shared DiffObservableList, and OrderDiffCallback decides
 * which rows are kept, moved or rebound. onLoad reads the "type" argument with !!, so instances
 * are expected to come from create.
 */
package com.norrovel.bananasays.message.ui.charge

import android.app.Application
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.BillListAdapter
import com.norrovel.bananasays.message.data.api.ChargeApi as ChargeService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.proto.ChargeProto
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.LoadMoreAdapter
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.NetworkManager
import io.reactivex.functions.Predicate

class ChargeListFragment : BaseBindingFragment<ViewDataBinding>(), DefaultValueProvider {

    /**
     * Kept as a Long because onLoad casts pager.value to Long when it builds the request
     * timestamp.
     */
    override fun defaultValue(): Any = -1L

    private lateinit var pageState: PageStateController

    private lateinit var creator: RecyclerBuilderBase

    private val recyclerView: RecyclerView by ViewFinderDelegate(R.id.recyclerView)

    private val refreshLayout: SmartRefreshLayout by ViewFinderDelegate(R.id.refreshLayout)

    private val pageStateLayout: PageStateLayout by ViewFinderDelegate(R.id.pageStateLayout)

    override fun getResId(): Int = R.layout.msg_fragment_bill_list

    /**
     * The single row list behind BillListAdapter, written by both response handlers. It holds Any
     * so coin and RMB orders can share one diff callback.
     */
    private val adapter = DiffObservableList<Any>(OrderDiffCallback())
    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        // Builds the recycler with this fragment as listener, the load-more adapter class from
        // loadMoreClass and a BillListAdapter over the shared list, then attaches it to
        // recyclerView and refreshLayout.
        creator = RecyclerBuilderBase(applicationContext).apply {
            setListener(this@ChargeListFragment)
            setLoadMoreAdapterClass(loadMoreClass)
            getAdapters().add(BillListAdapter(adapter))
        }.build(recyclerView, refreshLayout)
        // The page starts in the LOADING state until the first response reaches the observer.
        pageState = PageStateController(pageStateLayout, PageState.LOADING)

        // Registered as the no-data view and added as a child so the page-state layout can show it
        // when a list comes back empty.
        EmptyStateView.create(
                applicationContext,
                R.drawable.ic_empty_no_message,
                R.string.str_empty_result_default
        ).apply {
            pageStateLayout.mNoDataView = this
            pageStateLayout.addView(this)
        }

        // Same icon as the empty view but with the reload text; registered as the load-error view.
        EmptyStateView.create(
                applicationContext,
                R.drawable.ic_empty_no_message,
                R.string.str_err_no_network_click_reload
        ).apply {
            pageStateLayout.mLoadError = this
            pageStateLayout.addView(this)
        }
    }

    override fun lazyLoad(container: View?) {
        // Starts the first fetch with the adapters and pager held by the recycler builder, so
        // later load-more calls share the same pager.
        val pagedAdapters = creator.refreshLoadMoreAdapter
        onLoad(pagedAdapters, creator.refreshLoadMoreAdapter.pager)
    }

    /**
     * Created on first use from the application's "NetworkManager" service.
     */
    private val chargeService: ChargeService by lazy {
        ((applicationContext as Application).getService("NetworkManager") as NetworkManager)
                .create(ChargeService::class.java)
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        // Throws if the fragment was built without arguments, that is, without going through
        // create.
        val type = arguments!!.getInt("type")
        // The timestamp is the paging cursor: on the first load it is pager.value unchanged, on
        // later loads it is the timestamp of the last order received, as set in onResponse.
        val request = ChargeProto.CoinOrderListRequest
                .newBuilder()
                .setEnumPayType(ChargeProto.EnumPayType.PAY)
                .setTimestamp(pager.value as Long)
                .build()

        // type 1 lists coin orders, any other type lists RMB orders
        if (type == 1) {
            // The filter drops responses that fail ResultUtils.checkResult, so the observer below
            // only ever handles accepted responses.
            chargeService.getMyCoinBill(request)
                    .compose(observableBindLifecycleWithSwitchSchedule())
                    .filter(CoinOrderSuccessPredicate)
                    .subscribe(object : PagedAdapters.PagedObserver<ChargeProto.CoinOrderListResponse>(adapters, pageState) {
                        // A first page ends paging only when it is empty. Later pages end it when
                        // shorter than 10: 7 orders stop further loads, exactly 10 allow another.
                        override fun isLastPage(resp: ChargeProto.CoinOrderListResponse): Boolean {
                            if (pager.value == pager.defaultValue) {
                                val coinOrderList = resp.coinOrderList
                                return coinOrderList.isEmpty()
                            }
                            return resp.coinOrderList.size < 10
                        }

                        // A first page replaces the list. Later pages append by copying the
                        // current rows, adding the new ones and passing the whole list to update,
                        // so the diff runs against the old contents.
                        override fun onResponse(resp: ChargeProto.CoinOrderListResponse, pager: Pager) {
                            val coinOrderList = resp.coinOrderList

                            if (pager.value == pager.defaultValue) {
                                adapter.update(coinOrderList)
                            } else {
                                val list = adapter.toMutableList()
                                list.addAll(coinOrderList)
                                adapter.update(list)
                            }

                            if (coinOrderList.isNotEmpty()) {
                                // Moves the cursor to the last order's timestamp; an empty page
                                // leaves the cursor where it was.
                                pager.value = coinOrderList.last().timestamp
                            }
                        }
                    })
        } else {
            // RMB branch: the same paging, 10-item page-size rule and cursor handling as the coin
            // branch, applied to rmbOrderList.
            chargeService.getMyRmbBill(request)
                    .compose(observableBindLifecycleWithSwitchSchedule())
                    .filter(RmbOrderSuccessPredicate)
                    .subscribe(object : PagedAdapters.PagedObserver<ChargeProto.RmbOrderListResponse>(adapters, pageState) {
                        override fun isLastPage(resp: ChargeProto.RmbOrderListResponse): Boolean {
                            if (pager.value == pager.defaultValue) {
                                return resp.rmbOrderList.isEmpty()
                            }
                            return resp.rmbOrderList.size < 10
                        }

                        override fun onResponse(resp: ChargeProto.RmbOrderListResponse, pager: Pager) {
                            val rmbOrderList = resp.rmbOrderList

                            if (pager.value == pager.defaultValue) {
                                adapter.update(rmbOrderList)
                            } else {
                                val list = adapter.toMutableList()
                                list.addAll(rmbOrderList)
                                adapter.update(list)
                            }

                            if (rmbOrderList.isNotEmpty()) {
                                pager.value = rmbOrderList.last().timestamp
                            }
                        }
                    })
        }
    }

    /**
     * Both predicates pass the response and its result field to ResultUtils.checkResult and keep
     * the response only when that returns true.
     */
    private object CoinOrderSuccessPredicate : Predicate<ChargeProto.CoinOrderListResponse> {
        override fun test(it: ChargeProto.CoinOrderListResponse): Boolean {
            return ResultUtils.checkResult(it, it.result)
        }
    }

    private object RmbOrderSuccessPredicate : Predicate<ChargeProto.RmbOrderListResponse> {
        override fun test(it: ChargeProto.RmbOrderListResponse): Boolean {
            return ResultUtils.checkResult(it, it.result)
        }
    }

    /**
     * Two rows are the same item only when both are RmbOrder or both are CoinOrder and their ids
     * match. A coin order and an RMB order never match, even with equal ids.
     */
    private class OrderDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is ChargeProto.RmbOrder && newItem is ChargeProto.RmbOrder -> oldItem.id == newItem.id
                oldItem is ChargeProto.CoinOrder && newItem is ChargeProto.CoinOrder -> oldItem.id == newItem.id
                else -> false
            }
        }

        /**
         * Contents are compared only for member-package RMB orders and for sound-record or gift
         * coin orders, each by its listed detail fields plus timestamp. Any other detail case, or
         * two rows with different detail cases, returns false, so the row is always rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is ChargeProto.RmbOrder && oldItem.detailCase == ChargeProto.RmbOrder.DetailCase.MEMBERPACKAGE &&
                        newItem is ChargeProto.RmbOrder && newItem.detailCase == ChargeProto.RmbOrder.DetailCase.MEMBERPACKAGE -> {
                    oldItem.memberPackage.productId == newItem.memberPackage.productId &&
                            oldItem.memberPackage.duration == newItem.memberPackage.duration &&
                            oldItem.memberPackage.realprice == newItem.memberPackage.realprice &&
                            oldItem.timestamp == newItem.timestamp
                }
                oldItem is ChargeProto.CoinOrder && oldItem.detailCase == ChargeProto.CoinOrder.DetailCase.SOUNDRECORD&&
                        newItem is ChargeProto.CoinOrder && newItem.detailCase == ChargeProto.CoinOrder.DetailCase.SOUNDRECORD -> {
                    oldItem.soundRecord.payamount == newItem.soundRecord.payamount &&
                            oldItem.soundRecord.calltime == newItem.soundRecord.calltime &&
                            oldItem.timestamp == newItem.timestamp
                }
                oldItem is ChargeProto.CoinOrder && oldItem.detailCase == ChargeProto.CoinOrder.DetailCase.GIFT&&
                        newItem is ChargeProto.CoinOrder && newItem.detailCase == ChargeProto.CoinOrder.DetailCase.GIFT -> {
                    oldItem.gift.id == newItem.gift.id &&
                            oldItem.gift.name == newItem.gift.name &&
                            oldItem.gift.coinamount == newItem.gift.coinamount &&
                            oldItem.timestamp == newItem.timestamp
                }
                else -> false
            }
        }

    }

    /**
     * The load-more adapter class is looked up from the application's "LottieAdapter" service and
     * cast without a check, so a wrong service value fails only when the class is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val loadMoreClass: Class<out LoadMoreAdapter> by lazy {
        applicationContext.getService("LottieAdapter") as Class<out LoadMoreAdapter>
    }

    companion object {
        @JvmStatic
        fun create(type: Int): ChargeListFragment {
            return ChargeListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

}
