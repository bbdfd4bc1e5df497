/*
 * Loads the discovery list from AnchorApi ten users at a time and keeps it in a diffed observable
 * list. Each user is copied with its anchor flag set to 1 and wrapped in a SelectableUser. The
 * first page replaces the list, and later pages are appended to it. bindPageState must run before
 * the first onLoad, because the paging observer reads the lateinit pageState when it is built.
 */
package com.norrovel.bananasays.module.discovery

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.util.DiffUtil

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.remote.AnchorApi
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto

import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

class DiscoveryContentModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.instance, owner), DefaultValueProvider{

  private lateinit var pageState: PageStateController

  fun bindPageState(pageStateLayout: PageStateLayout){
    pageState = PageStateController(pageStateLayout, PageState.LOADING)
  }

  private val advisoryService: AnchorApi by lazy {
    BanaApplication.networkManager.create(AnchorApi::class.java)
  }

  /**
   * Every update is diffed against the current contents with ContentDiffCallback.
   */
  val items: DiffObservableList<SelectableUser> = DiffObservableList(ContentDiffCallback())

  override fun onLoad(
    adapters: PagedAdapters,
    pager: Pager
  ) {
    // The pager's value must be an Int page number, or this cast throws.
    val request = PublicProto.PageRequest.newBuilder()
      .setPage(pager.value as Int)
      .setPageSize(10)
      .build()
    advisoryService.getAnchorListByPage(request)
      .compose(observableBindLifecycleWithSwitchSchedule())
      .filter { ResultUtils.checkResult(it, it.result) }
      .subscribe(object : PagedAdapters.PagedObserver<UserInfoProto.UserAbstractListResponse>(adapters, pageState){
        override fun onResponse(
          resp: UserInfoProto.UserAbstractListResponse,
          pager: Pager
        ) {
          val items = resp.userAbstractList
            .asSequence()
            .map {
              val builder = it.toBuilder()
              builder.setAnchorflag(1)
              SelectableUser(builder.build())
            }
            .toList()

          // The default pager value marks the first page or a refresh, so the list is replaced.
          // Any other page copies the current list, appends the new users and updates with the
          // whole list.
          if(pager.value == pager.defaultValue) {
            this@DiscoveryContentModel.items.update(items)
          } else {
            val originList = this@DiscoveryContentModel.items.toMutableList()
            originList.addAll(items)
            this@DiscoveryContentModel.items.update(originList)
          }

          // The list is already updated when the base handling runs.
          super.onResponse(resp, pager)
        }

        // the first page ends only when empty, later pages when shorter than a full page
        override fun isLastPage(resp: UserInfoProto.UserAbstractListResponse): Boolean {
          // For example, a first page of 7 users is not the last, but a later page of 7 is.
          if (pager.value == pager.defaultValue) {
            return resp.userAbstractList.isEmpty()
          } else return resp.userAbstractList.size < 10
        }
      })
  }

  class ContentDiffCallback  : DiffUtil.ItemCallback<SelectableUser>() {

    override fun areItemsTheSame(
      oldItem: SelectableUser,
      newItem: SelectableUser
    ): Boolean {
      // Rows are the same user when their userids match.
      return oldItem.user.userid == newItem.user.userid
    }

    override fun areContentsTheSame(
      oldItem: SelectableUser,
      newItem: SelectableUser
    ): Boolean {
      // Only these five fields count. A change only in other fields, such as soundtime or the
      // selected flag, is not seen as a content change.
      return oldItem.user.username == newItem.user.username
          && oldItem.user.onlineflag == newItem.user.onlineflag
          && oldItem.user.signature == newItem.user.signature
          && oldItem.user.gender == newItem.user.gender
          && oldItem.user.age == newItem.user.age
    }

  }
}
