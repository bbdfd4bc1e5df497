/*
 * Shows a paged list of coin orders for one pay type, fetched from ChargeApi using a timestamp
 * cursor. newInstance stores the type in the arguments. initVariables sets up the empty and error
 * views and builds the recycler around CoinOrderAdapter and the DiffObservableList. lazyLoad
 * triggers the first onLoad. Each onLoad sends the pager's value as the request timestamp and
 * calls either the received or the sent list. It drops failed results, then either replaces or
 * appends the orders and moves the cursor to the last order's timestamp.
 */
package com.norrovel.bananasays.message.ui.charge

import android.app.Application
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.CoinOrderAdapter
import com.norrovel.bananasays.message.data.api.ChargeApi
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.libui.widget.EmptyStateView
import com.norrovel.proto.ChargeProto
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.adapter.LoadMoreAdapter2
import io.github.evnevan.android.adapter.RecyclerBuilderBase
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.ViewFinderDelegate
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.NetworkManager
import io.reactivex.functions.Predicate

class CoinOrderListFragment : BaseBindingFragment<ViewDataBinding>(), DefaultValueProvider {

  /**
   * onLoad casts pager.value with `as Long`, so this default has to be a Long; an Int literal
   * would make that cast throw.
   */
  override fun defaultValue(): Any = -1L

  companion object Factory {
    @JvmStatic
    fun newInstance(type: ChargeProto.EnumPayType): CoinOrderListFragment {
      val fragment = CoinOrderListFragment()

      val bundle = Bundle().apply {
        // The ordinal is read back with forNumber in initVariables and onLoad, and onLoad compares
        // it with 1 to pick which list to request.
        putInt("type", type.ordinal)
      }

      fragment.arguments = bundle

      return fragment
    }
  }

  /**
   * Used as a filter in onLoad: responses that ResultUtils.isSuccess rejects are dropped, so
   * onResponse and isLastPage never see them.
   */
  private object ResultPredicate : Predicate<ChargeProto.CoinOrderListResponse> {
    override fun test(it: ChargeProto.CoinOrderListResponse): Boolean {
      return ResultUtils.isSuccess(it, it.result)
    }
  }

  /**
   * Lazy, so applicationContext is read only on first use, which happens in onLoad after the view
   * exists.
   */
  private val chargeService by lazy {
    (applicationContext as Application).getService<NetworkManager>("NetworkManager")
      .create(ChargeApi::class.java)
  }

  private val loadMoreClass by lazy {
    applicationContext.getService<Class<out LoadMoreAdapter2>>("LottieAdapter")
  }

  private val recyclerView: RecyclerView by ViewFinderDelegate(R.id.recyclerView)
  private val refreshLayout: SmartRefreshLayout by ViewFinderDelegate(R.id.refreshLayout)
  private val pageStateLayout: PageStateLayout by ViewFinderDelegate(R.id.pageStateLayout)

  /**
   * Despite its name, this is the item list backing CoinOrderAdapter; onResponse submits to it,
   * and CoinOrderDiffCallback decides which rows change.
   */
  private val adapter = DiffObservableList(CoinOrderDiffCallback())

  override fun getResId(): Int = R.layout.msg_fragment_gift_center_list

  private lateinit var creator: RecyclerBuilderBase
  private lateinit var pageState: PageStateController

  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    // The `!!` throws if the fragment was created without the arguments that newInstance sets.
    val type = arguments!!.getInt("type")
    pageState = PageStateController(pageStateLayout, PageState.LOADING)

    val emptyView = EmptyStateView.create(applicationContext,
      R.drawable.ic_empty_no_message,
      R.string.str_empty_result_default)
    pageStateLayout.mNoDataView = emptyView
    // Both state views are added as children here and also registered on the layout, which chooses
    // between them.
    pageStateLayout.addView(emptyView)

    val errorView = EmptyStateView.create(applicationContext,
      R.drawable.ic_empty_no_message,
      R.string.str_err_no_network_click_reload)
    pageStateLayout.mLoadError = errorView
    pageStateLayout.addView(errorView)

    val builder = RecyclerBuilderBase(applicationContext).apply {
      setLoadMoreAdapterClass(loadMoreClass)
      setListener(this@CoinOrderListFragment)
    }

    // build binds recyclerView and refreshLayout; creator must be assigned before lazyLoad reads
    // refreshLoadMoreAdapter from it.
    creator = builder.apply {
      getAdapters().add(CoinOrderAdapter(applicationContext, adapter,
        ChargeProto.EnumPayType.forNumber(type)))
    }.build(recyclerView, refreshLayout)
  }

  override fun lazyLoad(container: View?) {
    val pagedAdapters = creator.refreshLoadMoreAdapter
    onLoad(pagedAdapters, creator.refreshLoadMoreAdapter.pager)
  }

  override fun onLoad(adapters: PagedAdapters, pager: Pager) {
    val type = arguments!!.getInt("type")
    val request = ChargeProto.CoinOrderListRequest.newBuilder()
      .setEnumPayType(ChargeProto.EnumPayType.forNumber(type))
      .setTimestamp(pager.value as Long)
      .build()
    // Type 1 requests the received list; every other value requests the sent list.
    val observable = if (type == 1) {
      chargeService.getReceivedGiftList(request)
    } else {
      chargeService.getSentGiftList(request)
    }
    // The composed transformer ties the request to this fragment's lifecycle and switches
    // schedulers before filtering.
    observable.compose(observableBindLifecycleWithSwitchSchedule())
      .filter(ResultPredicate)
      .subscribe(object : PagedAdapters.PagedObserver<ChargeProto.CoinOrderListResponse>(adapters, pageState) {
        override fun onResponse(resp: ChargeProto.CoinOrderListResponse, pager: Pager) {
          val list = resp.coinOrderList
          // A cursor still at its default marks the first page or a refresh, so the list is
          // replaced. For example, a value of -1 replaces the list, while a later timestamp copies
          // the current orders and appends the new ones.
          if (pager.value == pager.defaultValue) {
            adapter.submitList(list)
          } else {
            adapter.submitList(adapter.toMutableList().apply {
              addAll(list)
            })
          }

          // the timestamp of the last loaded order is the key of the next page
          if (!adapter.isEmpty()) {
            // If the list is empty the cursor is left unchanged, so the next load repeats the same
            // timestamp.
            val item = adapter.last()
            pager.value = item.timestamp
          }
        }

        // A first page ends the list only when it is empty. A later page ends it when it has fewer
        // than 10 orders: for example, 7 orders on page two means nothing more is requested.
        override fun isLastPage(resp: ChargeProto.CoinOrderListResponse): Boolean {
          if (pager.value == pager.defaultValue) {
            return resp.coinOrderOrBuilderList.isEmpty()
          }
          return resp.coinOrderOrBuilderList.size < 10
        }
      })
  }

  /**
   * Rows are matched by id, and a matched row is rebound only when os, timestamp, the listed user
   * fields or the gift id differ; changes to other fields do not refresh the row.
   */
  class CoinOrderDiffCallback : DiffUtil.ItemCallback<ChargeProto.CoinOrder>() {
    override fun areContentsTheSame(oldItem: ChargeProto.CoinOrder, newItem: ChargeProto.CoinOrder) = isSameContent(oldItem, newItem)

    override fun areItemsTheSame(oldItem: ChargeProto.CoinOrder, newItem: ChargeProto.CoinOrder) = isSameItem(oldItem, newItem)

    private fun isSameItem(oldItem: ChargeProto.CoinOrder, newItem: ChargeProto.CoinOrder): Boolean {
      return oldItem.id == newItem.id
    }

    private fun isSameContent(oldItem: ChargeProto.CoinOrder, newItem: ChargeProto.CoinOrder): Boolean {
      return oldItem.os == newItem.os &&
        oldItem.timestamp == newItem.timestamp &&
        oldItem.userDetailInfo.userid == newItem.userDetailInfo.userid &&
        oldItem.userDetailInfo.username == newItem.userDetailInfo.username &&
        oldItem.userDetailInfo.headThumbNailUrl == newItem.userDetailInfo.headThumbNailUrl &&
        oldItem.userDetailInfo.gender == newItem.userDetailInfo.gender &&
        oldItem.userDetailInfo.age == newItem.userDetailInfo.age &&
        oldItem.gift.id == newItem.gift.id
    }
  }


}
