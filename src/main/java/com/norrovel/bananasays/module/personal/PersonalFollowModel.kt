/*
 * Loads pages of a user's followers or followings from UserService and collects them in an
 * observable list. Callers must set userId and follow before calling refresh or load. refresh
 * resets the paging cursor and the list, then loads. load requests the next page from the stored
 * timestamp. Each response adds its users to the list and moves the cursor forward.
 */
package com.norrovel.bananasays.module.personal

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.UserInfo
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.module.common.CommonModel
import com.norrovel.proto.MeProto
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.RxSchedulers
import io.reactivex.Observable

class PersonalFollowModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.instance as Application, owner) {

  val commonModel = CommonModel(owner)

  // paging cursor: timestamp of the last loaded user
  private var timeStamp: Long = 0

  /**
   * Reading this before it is assigned throws, so set it before refresh or load.
   */
  var userId: Int = -1
    get() {
      if (field == -1) {
        throw IllegalArgumentException("you must set a userId!!")
      }
      return field
    }

  val users = ObservableArrayList<UserInfo>()

  private val service by lazy {
    BanaApplication.networkManager.create(UserService::class.java)
  }

  /**
   * Must be assigned before load; reading it uninitialized throws
   * UninitializedPropertyAccessException.
   */
  lateinit var follow: FollowType

  fun refresh(): Observable<MeProto.CheckUserListResponse> {
    timeStamp = 0
    users.clear()
    return load()
  }

  fun load(): Observable<MeProto.CheckUserListResponse> {
    // Both branches call fetchUserList, which chooses the endpoint itself from follow.
    return when (follow) {
      FollowType.FOLLOWER -> fetchUserList(userId)
      FollowType.FOLLOWING -> fetchUserList(userId)
    }
  }

  /**
   * Pages default to 10 users; the request carries the current cursor, which is 0 for the first
   * page after refresh.
   */
  private fun fetchUserList(userId: Int, count: Int = 10): Observable<MeProto.CheckUserListResponse> {
    val request = MeProto.CheckUserListRequest.newBuilder()
        .setUserid(userId)
        .setTimestamp(timeStamp)
        .setCount(count)
        .build()

    val observable = when (follow) {
      FollowType.FOLLOWER -> service.checkMyFollowerList(request)
      FollowType.FOLLOWING -> service.checkMyFollowingList(request)
    }

    return observable.compose(observableBindLifecycleWithSwitchSchedule())
        .compose(RxSchedulers.getObservableTransformer())
        .doOnNext {
          users.addAll(it.userAbstractList.map { UserInfo.fromUserAbstract(it) })
          if (users.isNotEmpty()) {
            timeStamp = users.last().followingTimestamp
          }
        }
  }

  companion object {
    /**
     * Maps 0 to FOLLOWER and 1 to FOLLOWING; any other value throws IllegalArgumentException.
     */
    fun fromValue(value: Int): FollowType = when (value) {
      FollowType.FOLLOWER.typeValue -> FollowType.FOLLOWER
      FollowType.FOLLOWING.typeValue -> FollowType.FOLLOWING
      else -> throw IllegalArgumentException("$value is not be Follow.FOLLOWER.typeValue or Follow.FOLLOWING.typeValue")
    }
  }
}
