/*
 * Keeps a paged, observable list of blocked users and lets the screen change a user's block state.
 * requestBlockUserList sends the current page with a page size of 10. As each response passes
 * through, it appends the mapped users and moves page forward. refresh empties the list and
 * rewinds page to 0 before making the same request. loadPage and refresh return the Observable
 * without subscribing, so the list only changes once the caller subscribes, while blockUser
 * subscribes on its own and edits the same list in place.
 */
package com.norrovel.bananasays.module.personal

import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.UserInfo
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class BlackListModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.instance, owner) {
    private var page = 0
    private val commonModel = CommonModel(owner)
    /**
     * Exposed as-is by getUsers, so bound views see each addAll, remove and clear made here.
     */
    private val users: ObservableArrayList<UserInfo> = ObservableArrayList()

    fun getUsers(): ObservableArrayList<UserInfo> {
        return users
    }

    private val userService: UserService by lazy { BanaApplication.networkManager.create(UserService::class.java) }

    private fun requestBlockUserList(): Observable<MeProto.BlockUserListResponse> {
        val request = PublicProto.PageRequest.newBuilder()
                .setPage(page)
                .setPageSize(10)
                .build()
        val req = MeProto.BlockUserListRequest.newBuilder()
                .setPageRequest(request)
                .build()

        return userService
                .getBlockUserList(req)
                .compose(observableBindLifecycleWithSwitchSchedule())
                .doOnNext(object : Consumer<MeProto.BlockUserListResponse> {
                    override fun accept(resp: MeProto.BlockUserListResponse) {
                        // Every entry of the response is converted, so 10 abstracts give 10
                        // UserInfo items in the order the response lists them.
                        val list = resp.userAbstractList.map {
                            UserInfo.fromUserAbstract(it)
                        }
                        // the page only advances when it returned users
                        if (list.isNotEmpty()) {
                            users.addAll(list)
                            page++
                        }
                    }
                })
    }

    fun blockUser(userid: Int, block: MeProto.EnumBlockUserState) {
        val builder = MeProto.BlockUserRequest.newBuilder()
                .setUserid(userid)
                .setBlockUserState(block)
        userService
                .blockUser(builder.build())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter(Predicate<PublicProto.ResultResponse> { RequestManager.handleResult(it.result) })
                .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                    override fun onSuccess(resp: PublicProto.ResultResponse) {
                        // Walks with an explicit iterator so entries can be removed during the
                        // walk; every entry whose userId matches is removed, duplicates included.
                        val iterator = users.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().userId == userid) {
                                iterator.remove()
                            }
                        }
                    }
                })
    }

    fun loadPage(): Observable<MeProto.BlockUserListResponse> {
        return requestBlockUserList()
    }

    fun refresh(): Observable<MeProto.BlockUserListResponse> {
        // The list is emptied at once, before the request returns, so it stays empty until the
        // first page arrives, and stays empty if the request fails.
        this.users.clear()
        page = 0
        return loadPage()
    }

}
