/*
 * Holds the visitor lists for a personal page: a paged list in footAdapter and two short previews
 * in visitorAdapter and recentVisitorAdapter, all diffed by one UserDiffCallback. Each request
 * goes through userService, is bound to the owner's lifecycle and schedule, and is dropped unless
 * ResultUtils.checkResult accepts it. Returned users are then filtered to remove the current user.
 * initPageState must run before onLoad, since it sets loadType and the lateinit pageState that
 * onLoad's observer reads. Paging is keyed on a timestamp: defaultValue gives 0L for the first
 * page, and each response's timestamp becomes the key for the next.
 */
package com.norrovel.bananasays.module.personal.route

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.util.DiffUtil
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.message.utilies.ResultUtils
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.rx.SimpleObserver

class PersonalRouteModel(owner: LifecycleOwner)
    : LifeCycleViewModule(BanaApplication.getInstance(), owner), DefaultValueProvider {

    lateinit var pageState: PageStateController

    //0 表示访问我的
    //1 表示我访问过的
    private var loadType: Int = 0

    /**
     * One callback instance is shared by all three lists, so they match items by userid and
     * compare them by the displayed fields.
     */
    private val diffCallback = UserDiffCallback()
    val footAdapter = DiffObservableList<UserInfoProto.UserAbstract>(diffCallback)
    val visitorAdapter = DiffObservableList<UserInfoProto.UserAbstract>(diffCallback)
    val recentVisitorAdapter = DiffObservableList<UserInfoProto.UserAbstract>(diffCallback)

    /**
     * Created on first use, so the network manager is not asked for a service until a request is
     * made.
     */
    private val userService: UserService by lazy { BanaApplication.networkManager.create(UserService::class.java) }

    /**
     * position indexes footAdapter as it is now, and the userid is read before the request, so the
     * matching entry is removed even if the list shifts before the reply.
     */
    fun deleteFoot(position: Int) {
        val userid = footAdapter[position].userid
        val request = MeProto.DeleteFootRequest.newBuilder()
                .addUserid(userid).build()

        userService.deleteFoot(request)
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.checkResult(it, it.result) }
                .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                    override fun onSuccess(resp: PublicProto.ResultResponse) {
                        // The copy without the deleted user is handed to the adapter, matched by the
                        // userid captured when the delete started.
                        footAdapter.update(footAdapter.toMutableList().apply {
                            removeAll { it.userid == userid }
                        })
                    }
                })
    }

    /**
     * Must precede onLoad, and any type other than 0 or 1 makes onLoad throw
     * IllegalArgumentException.
     */
    fun initPageState(type: Int, pageStateLayout: PageStateLayout) {
        loadType = type
        pageState = PageStateController(pageStateLayout, PageState.LOADING)
    }

    fun deleteVisitor(position: Int) {
        // This also reads from footAdapter, which onLoad fills for either load type; only the
        // server call differs from deleteFoot.
        val userid = footAdapter[position].userid
        val request = MeProto.DeleteFootRequest.newBuilder()
                .addUserid(userid).build()

        userService.deleteVisitMine(request)
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.checkResult(it, it.result) }
                .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                    override fun onSuccess(resp: PublicProto.ResultResponse) {
                        footAdapter.update(footAdapter.toMutableList().apply {
                            removeAll { it.userid == userid }
                        })
                    }
                })
    }

    /**
     * Asks for up to 10 entries from timestamp 0, but keeps at most three after removing the
     * current user.
     */
    fun loadRecentVisitors() {
        val request = MeProto.VisitRequest.newBuilder()
                .setCount(10)
                .setTimestamp(0)
                .build()

        val call = userService.getMyFootPlace(request)
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.checkResult(it, it.result) }

        call
                .subscribe(object : SimpleObserver<MeProto.VisitResponse>() {
                    override fun onSuccess(resp: MeProto.VisitResponse) {
                        // The filter runs before trimming, so a reply of 4 entries that includes
                        // the current user still leaves 3 to show.
                        val abstracts = resp.userAbstractList.filter { it.userid != UserRepository.getInstance().userId }

                        recentVisitorAdapter.update(abstracts
                                .subList(0, if (abstracts.size < 3) {
                                    // An empty result clears the adapter.
                                    // Otherwise at most 3 items are kept: 5 results show 3, and 2
                                    // results show 2.
                                    abstracts.size
                                } else 3))
                    }
                })
    }

    /**
     * This has the same preview shape as loadRecentVisitors but uses visitMine and fills
     * visitorAdapter; 10 results with one being the current user still show 3.
     */
    fun loadVisitors() {
        val request = MeProto.VisitRequest.newBuilder()
                .setCount(10)
                .setTimestamp(0)
                .build()

        val call = userService.visitMine(request)
                .compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.checkResult(it, it.result) }

        call
                .subscribe(object : SimpleObserver<MeProto.VisitResponse>() {
                    override fun onSuccess(resp: MeProto.VisitResponse) {
                        val abstracts = resp.userAbstractList.filter { it.userid != UserRepository.getInstance().userId }
                        visitorAdapter.update(abstracts
                                .subList(0, if (abstracts.size < 3) {
                                    abstracts.size
                                } else 3))
                    }
                })
    }

    /**
     * This is the Pager's initial key, and onLoad casts pager.value to Long, so it must stay a
     * Long.
     */
    override fun defaultValue(): Any {
        return 0L
    }

    /**
     * 加载访问过我的、我访问过的列表
     */
    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        val request = MeProto.VisitRequest.newBuilder()
                .setTimestamp(pager.value as Long)
                .setCount(10)
                .build()

        // loadType, set by initPageState, picks the endpoint; both return a VisitResponse, so one
        // observer handles either.
        val call = (if (loadType == 0) {
            userService.visitMine(request)
        } else if (loadType == 1) {
            userService.getMyFootPlace(request)
        } else {
            throw IllegalArgumentException("$loadType is illegal type")
        }).compose(observableBindLifecycleWithSwitchSchedule())
                .filter { ResultUtils.checkResult(it, it.result) }

        call.subscribe(object : PagedAdapters.PagedObserver<MeProto.VisitResponse>(adapters, pageState) {
            override fun isLastPage(resp: MeProto.VisitResponse): Boolean {
                // On the first page only an empty reply ends paging; on later pages any reply
                // under 10 does, so 7 entries after key 1000 mark the end.
                return if (pager.value == pager.defaultValue) {
                    resp.userAbstractList.isEmpty()
                } else {
                    resp.userAbstractList.size < 10
                }
            }

            override fun onResponse(resp: MeProto.VisitResponse, pager: Pager) {

                // isLastPage counts the unfiltered reply, so a later page of 10 that includes the
                // current user is not treated as last, though only 9 are shown.
                val list = resp.userAbstractList.filter { it.userid != UserRepository.getInstance().userId }
                // A first-page load replaces the whole list, so a refresh drops old rows; later
                // pages append to a copy that is then diffed in.
                if (pager.value == pager.defaultValue) {
                    footAdapter.update(list)
                } else {
                    footAdapter.update(footAdapter.toMutableList().apply {
                        addAll(list)
                    })
                }
                // The response's timestamp becomes the next page's key, so the following onLoad
                // continues from it.
                pager.value = resp.timestamp
            }
        })
    }

    class UserDiffCallback : DiffUtil.ItemCallback<UserInfoProto.UserAbstract>() {

        /**
         * Identity is userid alone, so a renamed user is diffed as a changed row rather than a
         * removal and insert.
         */
        override fun areItemsTheSame(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
            return oldItem.userid == newItem.userid
        }

        /**
         * Returns true only if every listed field matches, so a change in any one of them rebinds
         * that row.
         */
        override fun areContentsTheSame(oldItem: UserInfoProto.UserAbstract, newItem: UserInfoProto.UserAbstract): Boolean {
            return oldItem.username == newItem.username
                    && oldItem.headThumbNailUrl == newItem.headThumbNailUrl
                    && oldItem.age == newItem.age
                    && oldItem.gender == newItem.gender
                    && oldItem.anchorflag == newItem.anchorflag
                    && oldItem.visitTimestamp == newItem.visitTimestamp
                    && oldItem.signature == newItem.signature
                    && oldItem.memlevel == newItem.memlevel
        }
    }
}
