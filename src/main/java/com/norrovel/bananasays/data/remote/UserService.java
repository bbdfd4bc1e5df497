package com.norrovel.bananasays.data.remote;

import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;

import io.reactivex.h_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for user data. Paths have no leading slash, so they resolve against the base
 * URL of the Retrofit instance. Every call is a POST, reads included.
 */
@SuppressWarnings("all")
public interface UserService {

    /**
     * 手机与第三方登录绑定
     */
    @POST("R-USER/b/phoneBindThirdPlatform")
    h_2<MeProto.UserInfoResponse> phoneBindThirdPlatform(@Body MeProto.BindThirdPlatformRequest request);

    /**
     * 获取我的的用户信息
     */
    @POST("R-USER/b/getMyUserInfo")
    h_2<MeProto.MeUserInfoResponse> getMyUserInfo();

    /**
     * 用户初始化状态检测
     */
    @POST("R-USER/b/checkInitializationState")
    h_2<PublicProto.ResultResponse> checkInitializationState();

    /**
     * 获取用户信息
     */
    @POST("R-USER/b/getUserInfo")
    h_2<MeProto.AnyBodyUserInfoResponse> getUserInfo(@Body MeProto.AnyBodyUserInfoRequest request);

    @POST("R-USER/b/updateMyUserInfo")
    h_2<MeProto.UpdateUserInfoResponse> updateMyUserInfo(@Body MeProto.UpdateUserInfoRequest request);

    /**
     * 获取我关注的列表
     */
    @POST("R-USER/b/checkMyFollowingList")
    h_2<MeProto.CheckUserListResponse> checkMyFollowingList(@Body MeProto.CheckUserListRequest request);

    /**
     * 获取关注我的列表
     */
    @POST("R-USER/b/checkMyFollowerList")
    h_2<MeProto.CheckUserListResponse> checkMyFollowerList(@Body MeProto.CheckUserListRequest request);

    /**
     * 关注用户
     */
    @POST("R-USER/b/followingUser")
    h_2<MeProto.FollowingUserResponse> followUser(@Body MeProto.FollowingUserRequest request);

    /**
     * 拉黑用户
     */
    @POST("R-USER/b/blockUser")
    h_2<PublicProto.ResultResponse> blockUser(@Body MeProto.BlockUserRequest request);

    /**
     * 获取拉黑用户列表
     */
    @POST("R-USER/b/blockUserList")
    h_2<MeProto.BlockUserListResponse> getBlockUserList(@Body MeProto.BlockUserListRequest request);

    /**
     * saveAlbum, getMyAlbum and deleteAlbum are the album calls. The last two take only a
     * PublicProto.IdRequest.
     */
    @POST("R-USER/b/saveAlbum")
    h_2<PublicProto.ResultResponse> saveAlbum(@Body MeProto.SaveAlbumRequest request);

    @POST("R-USER/b/myAlbum")
    h_2<MeProto.AlbumResponse> getMyAlbum(@Body PublicProto.IdRequest request);

    @POST("R-USER/b/deleteAlbum")
    h_2<PublicProto.ResultResponse> deleteAlbum(@Body PublicProto.IdRequest request);

    @POST("R-USER/b/visitMine")
    h_2<MeProto.VisitResponse> visitMine(@Body MeProto.VisitRequest request);

    /**
     * This shares VisitRequest and VisitResponse with visitMine. The route is spelled myFotoPlace
     * and must stay as written to match the server, whatever the method is named.
     */
    @POST("R-USER/b/myFotoPlace")
    h_2<MeProto.VisitResponse> getMyFootPlace(@Body MeProto.VisitRequest request);

    /**
     * deleteVisitMine and deleteFoot take the same DeleteFootRequest but post to different routes.
     */
    @POST("R-USER/b/deleteVisitMine")
    h_2<PublicProto.ResultResponse> deleteVisitMine(@Body MeProto.DeleteFootRequest request);

    @POST("R-USER/b/addUserFoot")
    h_2<PublicProto.ResultResponse> addUserFoot(@Body PublicProto.IdRequest request);

    @POST("R-USER/b/deleteFoot")
    h_2<PublicProto.ResultResponse> deleteFoot(@Body MeProto.DeleteFootRequest request);

    /**
     * This is the only route under R-USER/c/ rather than R-USER/b/. Keep the prefix as written.
     */
    @POST("R-USER/c/getSecurityCode")
    h_2<MeProto.SecurityCodeResponse> getSecurityCode(@Body MeProto.SecurityCodeRequest request);
}
