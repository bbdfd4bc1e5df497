/*
 * Declares Retrofit POST endpoints for user profiles and follow relations. getMyUserInfo sends no
 * body, while the rest send a protobuf request object. Each call returns an RxJava Observable that
 * performs the request on subscription.
 */
package com.norrovel.bananasays.message.data.api

import com.norrovel.proto.MeProto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {
    /**
     * 获取我的详细数据
     *
     * @see MeProto.MeUserInfoResponse
     */
    @POST("R-USER/b/getMyUserInfo")
    fun getMyUserInfo(): Observable<MeProto.MeUserInfoResponse>

    /**
     * 获取任意用户数据详细
     *
     * @see MeProto.AnyBodyUserInfoResponse
     */
    @POST("R-USER/b/getUserInfo")
    fun getUserInfo(@Body reqBody: MeProto.AnyBodyUserInfoRequest): Observable<MeProto.AnyBodyUserInfoResponse>

    /**
     * The following and follower lists take the same CheckUserListRequest type and return the same
     * response type.
     */
    @POST("R-USER/b/checkMyFollowingList")
    fun getFollowingList(@Body reqBody: MeProto.CheckUserListRequest): Observable<MeProto.CheckUserListResponse>

    @POST("R-USER/b/checkMyFollowerList")
    fun getFollowerList(@Body reqBody: MeProto.CheckUserListRequest): Observable<MeProto.CheckUserListResponse>

    @POST("R-USER/b/followingUser")
    fun followUser(@Body reqBody: MeProto.FollowingUserRequest): Observable<MeProto.FollowingUserResponse>
}
