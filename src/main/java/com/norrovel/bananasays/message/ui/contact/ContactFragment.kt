/*
 * Shows one user's friends, followers or following list in a paged, pull-to-refresh RecyclerView.
 * The type integer in the fragment arguments fixes which list is shown. initVariables must run
 * first: it reads the arguments and builds the recycler and page-state controller that lazyLoad
 * and onLoad then use. Each onLoad sends the pager cursor to the endpoint for the current type,
 * turns the reply into UserAbstract items, moves the cursor to the last item's timestamp, and then
 * either replaces or extends userAbstractAdapter. The reply's total count goes into titleIndex,
 * whose change callback rewrites the host activity's title.
 */
package com.norrovel.bananasays.message.ui.contact

import android.app.Application
import android.databinding.Observable
import android.databinding.ObservableInt
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import com.norrovel.bananasays.components.PageStateHandler as PageStateComponentService
import com.norrovel.bananasays.message.R
import com.norrovel.bananasays.message.adapter.UserListAdapter
import com.norrovel.bananasays.message.data.api.IMApi as ChatService
import com.norrovel.bananasays.message.data.api.UserApi as UserService
import com.norrovel.proto.IMProto
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto
import com.norrovel.proto.UserInfoProto.UserAbstract
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.collections.DiffObservableList as DiffItemAdapter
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
import kotlin.jvm.JvmStatic

/**
 * Acts as its own DefaultValueProvider, so the pager cursor starts at the Long returned by
 * defaultValue.
 */
class ContactFragment : BaseBindingFragment<ViewDataBinding>(), DefaultValueProvider {

    /**
     * Both factories put type and userId into the arguments bundle, and initVariables reads them
     * back. Neither factory here sets type 0; a fragment created without a type argument reads 0.
     */
    companion object ContactFragmentFactory {
        @JvmStatic
        fun newFollowingInstance(userId: Int): ContactFragment {
            val fragment = ContactFragment()
            val args = Bundle()
            // Type 2 selects the getFollowingList branch in onLoad.
            args.putInt("type", 2)
            args.putInt("userId", userId)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newFollowersInstance(userId: Int): ContactFragment {
            val fragment = ContactFragment()
            val args = Bundle()
            // Type 1 selects the getFollowerList branch in onLoad.
            args.putInt("type", 1)
            args.putInt("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }

    //type=0 好友
    //type=1 粉丝
    //type=2 关注
    private var type: Int = 0

    /**
     * The user whose list is fetched. It is sent as friendId for type 0 and as userid for types 1
     * and 2.
     */
    private var userId: Int = 0

    /**
     * Holds the result of build; its refreshLoadMoreAdapter and pager drive the first load in
     * lazyLoad.
     */
    private lateinit var creator: RecyclerBuilderBase

    private lateinit var pageStateObservable: PageStateController

    private val recyclerViewDelegate = ViewFinderDelegate<RecyclerView>(R.id.recyclerView)
    private val refreshLayoutDelegate = ViewFinderDelegate<SmartRefreshLayout>(R.id.refreshLayout)
    private val pageStateLayoutDelegate = ViewFinderDelegate<PageStateLayout>(R.id.pageStateLayout)

    private val recyclerView by recyclerViewDelegate
    private val refreshLayout by refreshLayoutDelegate
    private val pageStateLayout by pageStateLayoutDelegate

    /**
     * Backing list for UserListAdapter. ContactDiffCallback decides which rows change on each
     * submitList.
     */
    val userAbstractAdapter = DiffItemAdapter<UserAbstract>(ContactDiffCallback())

    /**
     * Holds the total count from the latest reply. It starts at 0, so the title shows (0) until
     * the first reply arrives.
     */
    private val titleIndex = ObservableInt(0)

    /**
     * The lazy delegate defers creation until first use, because requireContext throws while the
     * fragment is not attached.
     */
    private val chatServiceLazy = lazy { (requireContext().applicationContext as Application).getService<NetworkManager>("NetworkManager").create(ChatService::class.java) }
    private val userServiceLazy = lazy { (requireContext().applicationContext as Application).getService<NetworkManager>("NetworkManager").create(UserService::class.java) }
    private val loadMoreClassLazy = lazy { applicationContext.getService<Class<out LoadMoreAdapter2>>("LottieAdapter") }

    private val pageStateComponentServiceLazy = lazy {
        applicationContext.getService<PageStateComponentService>("PageStateComponentService")
    }


    private val chatService by chatServiceLazy
    private val userService by userServiceLazy
    private val loadMoreClass by loadMoreClassLazy

    private val pageStateComponentService by pageStateComponentServiceLazy

    /**
     * Builds the activity title as a type-specific label followed by the count in parentheses; for
     * example, index 25 on type 1 gives the follower label with (25). Any type outside 0 to 2
     * throws.
     */
    private fun buildTitle(index: Int) = when (type) {
        0 -> {
            "好友 ($index)"
        }

        1 -> {
            "粉丝 ($index)"
        }

        2 -> {
            "关注 ($index)"
        }

        else -> {
            throw IllegalArgumentException("title is null")
        }
    }

    /**
     * Requires the host activity to be a ContactActivity. The nullable cast lets a detached
     * fragment skip the update.
     */
    private fun setActivityTitle(title: String) {
        val activity = activity as ContactActivity?
        activity?.setTitle(title)
    }

    /**
     * Sets the title once now and again on every titleIndex change, so the title follows each
     * reply's count.
     */
    private fun observeTitle() {
        setActivityTitle(buildTitle(titleIndex.get()))

        titleIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                setActivityTitle(buildTitle(titleIndex.get()))
            }
        })
    }

    override fun getResId(): Int = R.layout.msg_fragment_contact

    /**
     * Arguments must be read here before any onLoad, since type picks the request branch and
     * userId goes into every request.
     */
    override fun initVariables(container: View, savedInstanceState: Bundle?) {
        type = arguments?.getInt("type") ?: 0
        userId = arguments?.getInt("userId") ?: 0

        // UserListAdapter renders userAbstractAdapter. loadMoreClass is resolved from the
        // application's service registry on this first access of its lazy.
        creator = RecyclerBuilderBase(requireContext().applicationContext).apply {
            getAdapters().add(UserListAdapter(userAbstractAdapter))
            setLoadMoreAdapterClass(loadMoreClass)
            setListener(this@ContactFragment)
        }.build(recyclerView, refreshLayout)

        pageStateComponentService.showIn(pageStateLayout)
        // The controller starts in LOADING and is passed to each PagedObserver created in onLoad.
        pageStateObservable = PageStateController(pageStateLayout, PageState.LOADING)
    }

    /**
     * onLoad casts pager.value to Long, so this value must stay a Long.
     */
    override fun defaultValue(): Any {
        return -1L
    }

    /**
     * Calls onLoad directly with the refresh adapter and its pager to issue the first request.
     */
    override fun lazyLoad(container: View?) {
        observeTitle()

        onLoad(creator.refreshLoadMoreAdapter, creator.refreshLoadMoreAdapter.pager)
    }

    /**
     * Uses cursor paging: pager.value is -1 for the first page and otherwise the timestamp of the
     * last item shown. Trace: the first call sends -1, a reply of 10 items replaces the list, and
     * the cursor becomes the 10th item's timestamp. isLastPage is false, so the next call sends
     * that timestamp and its reply is appended. A reply with fewer than 10 items marks the last
     * page; an empty reply leaves the cursor unchanged.
     */
    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        when (type) {
            0 -> {
                chatService.getFriendList(IMProto.FriendListRequest
                        .newBuilder()
                        .setTimestamp(pager.value as Long)
                        .setFriendId(userId)
                        .run {
                            // On a first-page request the list is cleared while the request is
                            // still being built, so the old rows disappear before the reply
                            // arrives.
                            if (pager.value == pager.defaultValue) {
                                userAbstractAdapter.update(emptyList())
                            }

                            build()
                        })
                        .compose(observableBindLifecycleWithSwitchSchedule())
                        .subscribe(object :
                                PagedAdapters.PagedObserver<UserInfoProto.UserMsgResponse>(adapters, pageStateObservable) {
                            override fun isLastPage(resp: UserInfoProto.UserMsgResponse): Boolean {
                                // Ten is treated as a full page here, even though this request
                                // sets no count.
                                return resp.userMsgListList.size < 10
                            }

                            override fun onResponse(resp: UserInfoProto.UserMsgResponse, pager: Pager) {
                                titleIndex.set(resp.total)

                                // Friend replies carry a separate timestamp beside each user. That
                                // timestamp is copied into followingTimestamp, so every row has
                                // the same shape as in the follower lists.
                                val list = resp.userMsgListList.map {
                                    UserInfoProto.UserAbstract.newBuilder()
                                            .setUserid(it.userAbstract.userid)
                                            .setHeadThumbNailUrl(it.userAbstract.headThumbNailUrl)
                                            .setHeadurl(it.userAbstract.headurl)
                                            .setUsername(it.userAbstract.username)
                                            .setFollowingTimestamp(it.timestamp)
                                            .setAge(it.userAbstract.age)
                                            .setSignature(it.userAbstract.signature)
                                            .setRelationship(it.userAbstract.relationship)
                                            .build()
                                }

                                // The first-page check is taken before the cursor moves.
                                val firstPage = pager.value == pager.defaultValue
                                if (resp.userMsgListList.isNotEmpty()) {
                                    // The next request continues from the last entry's timestamp.
                                    pager.value = resp.userMsgListList.last().timestamp
                                }

                                if (firstPage) {
                                    userAbstractAdapter.submitList(list)
                                } else {
                                    userAbstractAdapter.apply {
                                        // Copies the current items, appends the new page and
                                        // submits the combined list, so the diff callback still
                                        // decides which rows change.
                                        val mutableList = this.toMutableList()
                                        mutableList.addAll(list)
                                        submitList(mutableList)
                                    }
                                }
                            }
                        })
            }
            1 -> {
                // Followers are requested 10 at a time, which matches the size check in
                // isLastPage.
                userService.getFollowerList(MeProto.CheckUserListRequest.newBuilder()
                        .setUserid(userId)
                        .setTimestamp(pager.value as Long)
                        .setCount(10)
                        .build())
                        .compose(observableBindLifecycleWithSwitchSchedule())
                        .subscribe(object :
                                PagedAdapters.PagedObserver<MeProto.CheckUserListResponse>(adapters, pageStateObservable) {
                            override fun onResponse(resp: MeProto.CheckUserListResponse, pager: Pager) {
                                // The title count comes from followerCount, not from the size of
                                // this page.
                                titleIndex.set(resp.followerCount)
                                val list = resp.userAbstractList.toList()
                                // The first-page check is taken before the cursor moves.
                                val firstPage = pager.value == pager.defaultValue
                                if(resp.userAbstractList.isNotEmpty()) {
                                    // The follower cursor advances by the followingTimestamp of
                                    // the last entry in this page.
                                    pager.value = resp.userAbstractList.last().followingTimestamp
                                }

                                if(firstPage) {
                                    userAbstractAdapter.submitList(list)
                                }else{
                                    userAbstractAdapter.apply {
                                        val mutableList = this.toMutableList()
                                        mutableList.addAll(list)
                                        submitList(mutableList)
                                    }
                                }
                            }

                            override fun isLastPage(resp: MeProto.CheckUserListResponse): Boolean {
                                return resp.userAbstractList.size < 10
                            }
                        })
            }
            2 -> {
                userService.getFollowingList(MeProto.CheckUserListRequest.newBuilder()
                        .setUserid(userId)
                        .setTimestamp(pager.value as Long)
                        .setCount(10)
                        .build())
                        .compose(observableBindLifecycleWithSwitchSchedule())
                        .subscribe(object :
                                PagedAdapters.PagedObserver<MeProto.CheckUserListResponse>(adapters, pageStateObservable) {
                            override fun onResponse(resp: MeProto.CheckUserListResponse, pager: Pager) {
                                // For type 2 the title count comes from followingCount.
                                titleIndex.set(resp.followingCount)
                                val list = resp.userAbstractList.toList()
                                val firstPage = pager.value == pager.defaultValue
                                if(resp.userAbstractList.isNotEmpty()) {
                                    pager.value = resp.userAbstractList.last().followingTimestamp
                                }

                                if (firstPage) {
                                    userAbstractAdapter.submitList(list)
                                } else {
                                    userAbstractAdapter.apply {
                                        val mutableList = this.toMutableList()
                                        mutableList.addAll(list)
                                        submitList(mutableList)
                                    }
                                }
                            }

                            override fun isLastPage(resp: MeProto.CheckUserListResponse): Boolean {
                                return resp.userAbstractList.size < 10
                            }
                        })
            }
            else -> {

            }
        }
    }


    /**
     * Rewrites the title each time this fragment becomes visible, so the activity shows this
     * list's label and count rather than a title set earlier.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if(isVisibleToUser) {
            setActivityTitle(buildTitle(titleIndex.get()))
        }
    }

    /**
     * Rows count as the same item when userid matches. A row is rebound only when one of the
     * compared fields differs, so a change solely in a field not listed, such as relationship,
     * leaves the row as drawn.
     */
    class ContactDiffCallback : DiffUtil.ItemCallback<UserAbstract>() {
        override fun areItemsTheSame(oldItem: UserAbstract, newItem: UserAbstract): Boolean {
            return isSameUser(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: UserAbstract, newItem: UserAbstract): Boolean {
            return hasSameContent(oldItem, newItem)
        }

        private fun isSameUser(oldItem: UserAbstract, newItem: UserAbstract): Boolean {
            return oldItem.userid == newItem.userid
        }

        private fun hasSameContent(oldItem: UserAbstract, newItem: UserAbstract): Boolean {
            return oldItem.username == newItem.username &&
                    oldItem.headThumbNailUrl == newItem.headThumbNailUrl &&
                    oldItem.age == newItem.age &&
                    oldItem.gender == newItem.gender &&
                    oldItem.anchorflag == newItem.anchorflag &&
                    oldItem.visitTimestamp == newItem.visitTimestamp &&
                    oldItem.signature == newItem.signature &&
                    oldItem.memlevel == newItem.memlevel
        }
    }


}
