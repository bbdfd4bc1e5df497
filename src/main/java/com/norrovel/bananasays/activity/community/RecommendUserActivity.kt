/*
 * Shows a vertical list of recommended users and lets the user follow or unfollow them from each
 * row. When the screen is set up, the list gets a divider and the adapter, a click listener is
 * attached, and one request for 30 users of the SEARCHUSER recommendation type is sent. mList is
 * shared by the adapter, by the click handler that looks up user ids by position, and by the
 * request callback that appends results.
 */
package com.norrovel.bananasays.activity.community

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.View

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.R
import com.norrovel.bananasays.adapter.UserAdapter
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.util.ActivityWindowHelper
import com.norrovel.bananasays.helper.NetResultHelper as ResultChecker
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.proto.CommunityProto.EnumHotRecommandType
import com.norrovel.proto.CommunityProto.HotRecommandRequest
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto.UserAbstract

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity

@StatusColor(value = R.color.white,
    isDarkMode = true,
    navigationBarColor = R.color.white)
class RecommendUserActivity : AbstractActivity<ViewDataBinding>() {

  /**
   * Created on first use, which is the first follow or unfollow click.
   */
  private val userService: UserService by lazy {
    BanaApplication.getServiceFactory().create(UserService::class.java)
  }

  override val resId: Int = R.layout.activity_recommend_user

  override fun initVariables(savedInstanceState: Bundle?) {
    ActivityWindowHelper.setupWindow(this)
    findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

    findViewById<RecyclerView>(R.id.recyclerView).apply {
      // mAdapter is a non-null property set by its initializer, so this block always runs.
      mAdapter?.let {
        adapter = it
        it.setOnItemClickListener(object : BaseRecyclerAdapter.ItemClickListener {
          override fun onItemClick(view: View, position: Int) {
            // Only clicks on the follow-status view send a request; clicks on any other view id
            // are ignored.
            when (view.id) {
              R.id.tvFollowStatus -> {
                // The view's selected state is sent as the isFollowing flag, and the position
                // indexes the same mList the adapter shows.
                doReqFollowUser(mList[position].userid, view.isSelected)
              }
            }
          }
        })
      }
    }

    doReqRecommendUser(30)
  }

  private fun doReqFollowUser(uid: Int, isFollowing: Boolean) {
    val request = MeProto.FollowingUserRequest.newBuilder()
        .setFollowuid(uid)
        .setIsFollowing(isFollowing)
        .build()

    // Unsuccessful results are filtered out and the success branch is empty, so only errors are
    // acted on, by printing their stack trace.
    userService.followUser(request)
        .compose(rxObservableScheduler())
        .filter { ResultChecker.isSuccess(it.result) }
        .subscribe({ }, { it.printStackTrace() })
  }


  private val communityService: CommunityService by lazy {
    BanaApplication.getServiceFactory().create(CommunityService::class.java)
  }

  /**
   * Starts empty and only grows, because responses are appended rather than replacing earlier
   * rows.
   */
  private val mList = arrayListOf<UserAbstract>()
  private val mAdapter = UserAdapter(mList, 2)

  private fun doReqRecommendUser(count: Int) {
    val request = HotRecommandRequest.newBuilder()
        .setType(EnumHotRecommandType.SEARCHUSER)
        .setCount(count)
        .build()

    communityService.getHotRecommend(request)
        .filter { ResultChecker.isSuccess(it.result) }
        .compose(rxObservableScheduler())
        .subscribe({
          // New rows go after the existing ones, e.g. an empty list plus 30 users calls
          // notifyItemRangeInserted(0, 30), and a second batch would start at 30.
          val start = mList.size
          mList.addAll(it.userAbstractList)
          mAdapter.notifyItemRangeInserted(start, it.userAbstractList.size)
        },
            { it.printStackTrace() })
  }

}
