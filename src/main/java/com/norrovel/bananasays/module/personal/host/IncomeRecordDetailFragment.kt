/*
 * Shows one of two paged history lists chosen by the "type" argument: income coin orders when it
 * is 0, withdrawal records otherwise. newInstance stores the type, initVariables builds the
 * recycler with the matching adapter plus empty and error views, and lazyLoad starts the first
 * load through onLoad. Paging uses a timestamp cursor. The fragment supplies -1L as the default
 * value, a pager value equal to its default marks the first page, and after each response the
 * cursor becomes the timestamp of the last row held. Both DiffObservableLists are shared by the
 * adapters and the response handlers.
 */
package com.norrovel.bananasays.module.personal.host

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.IntRange
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.remote.ChargeApi
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.bananasays.module.vlayout.IncomeDetailAdapter
import com.norrovel.bananasays.module.vlayout.WithdrawalRecordAdapter
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.proto.ChargeProto.CoinOrder
import com.norrovel.proto.ChargeProto.CoinOrderListResponse
import com.norrovel.proto.ChargeProto.InComeRecordListRequest
import com.norrovel.proto.ChargeProto.WithdrawalRecord
import com.norrovel.proto.ChargeProto.WithdrawalRecordListRequest
import com.norrovel.proto.ChargeProto.WithdrawalRecordListResponse
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

class IncomeRecordDetailFragment : BaseBindingFragment<ViewDataBinding>()
    , DefaultValueProvider {

    /**
     * Returned as a Long because onLoad casts the pager value with as Long; a boxed Int reaching
     * that cast would throw ClassCastException.
     */
    override fun defaultValue(): Any {
        return -1L
    }

    override fun getResId(): Int = R.layout.fragment_income_record_detail

    private val recyclerView by ViewFinderDelegate<RecyclerView>(R.id.recyclerView)

    private val refreshLayout by ViewFinderDelegate<SmartRefreshLayout>(R.id.refreshLayout)

    private val pageStateLayout by ViewFinderDelegate<PageStateLayout>(R.id.pageStateLayout)

    private lateinit var creator: RecyclerBuilderBase

    private lateinit var pageState: PageStateController

    /**
     * Created on first use, which happens in the first onLoad call.
     */
    private val hostService by lazy {
        BanaApplication.networkManager.create(ChargeApi::class.java)
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(@IntRange(from = 0, to = 1) type: Int): IncomeRecordDetailFragment {
            val detailFragment = IncomeRecordDetailFragment()
            val args = Bundle()
            args.putInt("type", type)
            detailFragment.arguments = args
            return detailFragment
        }
    }

    /**
     * Both lists exist whatever the type, but only the one for the chosen type is wired to an
     * adapter; onLoad clears both on a first-page load.
     */
    private val coinOrderAdapter = DiffObservableList<CoinOrder>(CoinOrderDiffCallback())
    private val withdrawalAdapter = DiffObservableList<WithdrawalRecord>(WithdrawalRecordDiffCallback())

    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        // Throws if the fragment was created without newInstance, since arguments would then be
        // null.
        val type = arguments!!.getInt("type")
        creator = if (type == 0) {
            RecyclerBuilderBase(requireContext()).apply {
                getAdapters().add(IncomeDetailAdapter(coinOrderAdapter))
                setListener(this@IncomeRecordDetailFragment)
                setLoadMoreEnabled(true)
            }.build(recyclerView, refreshLayout)
        } else {
            RecyclerBuilderBase(requireContext()).apply {
                getAdapters().add(WithdrawalRecordAdapter(withdrawalAdapter))
                setListener(this@IncomeRecordDetailFragment)
                setLoadMoreEnabled(true)
            }.build(recyclerView, refreshLayout)
        }
        // Starts in LOADING and is passed to every PagedObserver, which drives the loading, empty
        // and error states.
        pageState = PageStateController(pageStateLayout, PageState.LOADING)
        // The empty-result view and the reload-on-error view are registered on pageStateLayout and
        // added as its children so it can switch to them.
        val mNoDataView = EmptyStateView.create(applicationContext, R.drawable.ic_empty_no_message, R.string.str_empty_result_default)
        pageStateLayout.mNoDataView = mNoDataView
        pageStateLayout.addView(mNoDataView)

        val mErrorView = EmptyStateView.create(applicationContext, R.drawable.ic_empty_no_message, R.string.str_err_no_network_click_reload)
        pageStateLayout.mLoadError = mErrorView
        pageStateLayout.addView(mErrorView)
    }

    override fun lazyLoad(container: View?) {
        // The first load uses the pager owned by the built adapters, the same one later page loads
        // receive.
        val adapters = creator.refreshLoadMoreAdapter
        onLoad(adapters, adapters.pager)
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        val type = arguments!!.getInt("type")
        // On a first-page load or refresh, old rows are dropped so the new first page replaces
        // them rather than following stale data.
        if (pager.value == pager.defaultValue) {
            coinOrderAdapter.update(emptyList())
            withdrawalAdapter.update(emptyList())
        }
        if (type == 0) {
            val request = InComeRecordListRequest.newBuilder()
                    .setTimestamp(pager.value as Long)
                    .build()

            // Responses that fail ResultUtils.checkResult are filtered out, so onResponse never
            // sees them.
            hostService
                    .getIncomeList(request)
                    .compose(observableBindLifecycleWithSwitchSchedule())
                    .filter { ResultUtils.checkResult(it, it.result) }
                    .subscribe(object : PagedAdapters.PagedObserver<CoinOrderListResponse>(adapters, pageState) {
                        override fun onResponse(resp: CoinOrderListResponse, pager: Pager) {
                            val coinOrders = resp.coinOrderList
                            // For example, a first page of 10 orders replaces the list. A later
                            // page of 7 is appended to make 17, and the 17th order's timestamp
                            // becomes the next request's cursor.
                            if (pager.value == pager.defaultValue) {
                                coinOrderAdapter.update(coinOrders)
                            } else {
                                // The list is copied before appending so update receives a new
                                // list and the diff reports only the inserted rows.
                                val mutableList = coinOrderAdapter.toMutableList()
                                mutableList.addAll(coinOrders)
                                coinOrderAdapter.update(mutableList)
                            }
                            // The last item's timestamp is the cursor for the next page
                            if (!coinOrderAdapter.isEmpty()) {
                                val lastTime = coinOrderAdapter.last().timestamp
                                pager.value = lastTime
                            }
                        }


                        // An empty first page or a page shorter than 10 items ends paging
                        override fun isLastPage(resp: CoinOrderListResponse): Boolean {
                            // A first page ends paging only when empty, so a first page of 4 items
                            // still allows another request. A later page of 9 items ends paging,
                            // while one of exactly 10 asks for more.
                            return if (pager.value == pager.defaultValue) {
                                resp.coinOrderList.isEmpty()
                            } else {
                                resp.coinOrderList.size < 10
                            }
                        }
                    })

        } else {
            val request = WithdrawalRecordListRequest.newBuilder()
                    .setTimestamp(pager.value as Long)
                    .build()

            hostService
                    .getWithdrawalList(request)
                    .compose(observableBindLifecycleWithSwitchSchedule())
                    .filter { ResultUtils.checkResult(it, it.result) }
                    .subscribe(object : PagedAdapters.PagedObserver<WithdrawalRecordListResponse>(adapters, pageState) {
                        // Same replace-or-append and cursor scheme as the income branch, applied
                        // to the withdrawal list.
                        override fun onResponse(resp: WithdrawalRecordListResponse, pager: Pager) {
                            val withdrawalRecordList = resp.withdrawalRecordList
                            if (pager.value == pager.defaultValue) {
                                withdrawalAdapter.update(withdrawalRecordList)
                            } else {
                                val mutableList = withdrawalAdapter.toMutableList()
                                mutableList.addAll(withdrawalRecordList)

                                withdrawalAdapter.update(mutableList)
                            }

                            // The cursor only advances when rows exist, so an empty result leaves
                            // the pager value unchanged.
                            if (!withdrawalAdapter.isEmpty()) {
                                val lastTime = withdrawalAdapter.last().timestamp
                                pager.value = lastTime
                            }
                        }

                        // Same stopping rule as for coin orders: empty on the first page, fewer
                        // than 10 rows on later pages.
                        override fun isLastPage(resp: WithdrawalRecordListResponse): Boolean {
                            return if (pager.value == pager.defaultValue) {
                                resp.withdrawalRecordList.isEmpty()
                            } else {
                                resp.withdrawalRecordList.size < 10
                            }
                        }
                    })
        }
    }

    /**
     * An order is the same row only when both id and detail case match, so the same id under a
     * different case counts as a removal plus an insertion.
     */
    private class CoinOrderDiffCallback : DiffUtil.ItemCallback<CoinOrder>() {
        override fun areItemsTheSame(oldItem: CoinOrder, newItem: CoinOrder): Boolean {
            return oldItem.id == newItem.id
                    && oldItem.detailCase == newItem.detailCase
        }

        override fun areContentsTheSame(oldItem: CoinOrder, newItem: CoinOrder): Boolean {
            // Contents are compared only for sound-record and gift orders, by amount and
            // timestamp; any other case returns false, so such rows are rebound on every update.
            return if (oldItem.detailCase == CoinOrder.DetailCase.SOUNDRECORD) {
                oldItem.soundRecord.payamount == newItem.soundRecord.payamount
                        && oldItem.timestamp == newItem.timestamp
            } else if (oldItem.detailCase == CoinOrder.DetailCase.GIFT) {
                oldItem.gift.coinamount == newItem.gift.coinamount
                        && oldItem.timestamp == newItem.timestamp
            } else {
                false
            }
        }

    }

    /**
     * Withdrawal records have no id compared here, so the timestamp alone identifies a row, and
     * two records sharing a timestamp count as the same item.
     */
    private class WithdrawalRecordDiffCallback : DiffUtil.ItemCallback<WithdrawalRecord>() {

        override fun areItemsTheSame(oldItem: WithdrawalRecord, newItem: WithdrawalRecord): Boolean {
            return oldItem.timestamp == newItem.timestamp
        }

        override fun areContentsTheSame(oldItem: WithdrawalRecord, newItem: WithdrawalRecord): Boolean {
            // A change in amount or status makes the row rebind, while a change in other fields is
            // not detected.
            return oldItem.amount == newItem.amount
                    && oldItem.status == newItem.status
        }

    }
}
