/*
 * Declares the user-account HTTP calls as a Retrofit interface, and Retrofit supplies the
 * implementation. Each method sends a POST to a path relative to the base URL, decodes the reply
 * into the named protobuf message and emits it on an RxJava Observable. Nothing is sent until the
 * Observable is subscribed, and each new subscription sends the request again. Methods with a
 * @Body parameter send that message, and the others send an empty body.
 */
package com.norrovel.bananasays.data.remote;

import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings("all")
public interface UserService {

    /**
     * 手机与第三方登录绑定
     */
    @POST("R-USER/b/phoneBindThirdPlatform")
    Observable<MeProto.UserInfoResponse> phoneBindThirdPlatform(@Body MeProto.BindThirdPlatformRequest request);

    /**
     * 获取我的的用户信息
     */
    @POST("R-USER/b/getMyUserInfo")
    Observable<MeProto.MeUserInfoResponse> getMyUserInfo();

    /**
     * 用户初始化状态检测
     */
    @POST("R-USER/b/checkInitializationState")
    Observable<PublicProto.ResultResponse> checkInitializationState();

    /**
     * 获取用户信息
     */
    @POST("R-USER/b/getUserInfo")
    Observable<MeProto.AnyBodyUserInfoResponse> getUserInfo(@Body MeProto.AnyBodyUserInfoRequest request);

    @POST("R-USER/b/updateMyUserInfo")
    Observable<MeProto.UpdateUserInfoResponse> updateMyUserInfo(@Body MeProto.UpdateUserInfoRequest request);

    /**
     * 获取我关注的列表
     */
    @POST("R-USER/b/checkMyFollowingList")
    Observable<MeProto.CheckUserListResponse> checkMyFollowingList(@Body MeProto.CheckUserListRequest request);

    /**
     * 获取关注我的列表
     */
    @POST("R-USER/b/checkMyFollowerList")
    Observable<MeProto.CheckUserListResponse> checkMyFollowerList(@Body MeProto.CheckUserListRequest request);

    /**
     * 关注用户
     */
    @POST("R-USER/b/followingUser")
    Observable<MeProto.FollowingUserResponse> followUser(@Body MeProto.FollowingUserRequest request);

    /**
     * 拉黑用户
     */
    @POST("R-USER/b/blockUser")
    Observable<PublicProto.ResultResponse> blockUser(@Body MeProto.BlockUserRequest request);

    /**
     * 获取拉黑用户列表
     */
    @POST("R-USER/b/blockUserList")
    Observable<MeProto.BlockUserListResponse> getBlockUserList(@Body MeProto.BlockUserListRequest request);

    @POST("R-USER/b/saveAlbum")
    Observable<PublicProto.ResultResponse> saveAlbum(@Body MeProto.SaveAlbumRequest request);

    /**
     * Takes a PublicProto.IdRequest, the same message type that deleteAlbum and addUserFoot use.
     * The meaning of the id therefore depends on which endpoint receives it.
     */
    @POST("R-USER/b/myAlbum")
    Observable<MeProto.AlbumResponse> getMyAlbum(@Body PublicProto.IdRequest request);

    @POST("R-USER/b/deleteAlbum")
    Observable<PublicProto.ResultResponse> deleteAlbum(@Body PublicProto.IdRequest request);

    /**
     * visitMine and getMyFootPlace share VisitRequest and VisitResponse and differ only in path,
     * so a single result handler can serve both.
     */
    @POST("R-USER/b/visitMine")
    Observable<MeProto.VisitResponse> visitMine(@Body MeProto.VisitRequest request);

    @POST("R-USER/b/myFotoPlace")
    Observable<MeProto.VisitResponse> getMyFootPlace(@Body MeProto.VisitRequest request);

    /**
     * deleteVisitMine and deleteFoot take the same DeleteFootRequest but post to different paths.
     * Calling the wrong method sends the request to the other endpoint.
     */
    @POST("R-USER/b/deleteVisitMine")
    Observable<PublicProto.ResultResponse> deleteVisitMine(@Body MeProto.DeleteFootRequest request);

    @POST("R-USER/b/addUserFoot")
    Observable<PublicProto.ResultResponse> addUserFoot(@Body PublicProto.IdRequest request);

    @POST("R-USER/b/deleteFoot")
    Observable<PublicProto.ResultResponse> deleteFoot(@Body MeProto.DeleteFootRequest request);

    /**
     * This is the only call under R-USER/c rather than R-USER/b.
     */
    @POST("R-USER/c/getSecurityCode")
    Observable<MeProto.SecurityCodeResponse> getSecurityCode(@Body MeProto.SecurityCodeRequest request);

    /**
     * followUser, checkMyFollowingList and checkMyFollowerList under the names the older screens
     * call, and the logout (the login service's clearUser).
     */
    @POST("R-USER/b/followingUser")
    Observable<PublicProto.ResultResponse> followingUser(@Body MeProto.FollowingUserRequest request);

    @POST("R-USER/b/checkMyFollowingList")
    Observable<MeProto.CheckUserListResponse> checkFollowingList(@Body MeProto.CheckUserListRequest request);

    @POST("R-USER/b/checkMyFollowerList")
    Observable<MeProto.CheckUserListResponse> checkFollowerList(@Body MeProto.CheckUserListRequest request);

    /**
     * This is the only call outside R-USER. It posts to R-LOGIN with an empty body.
     */
    @POST("R-LOGIN/b/clearUser")
    Observable<PublicProto.ResultResponse> logout();
}
