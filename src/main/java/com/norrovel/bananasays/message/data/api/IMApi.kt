package com.norrovel.bananasays.message.data.api

import com.norrovel.proto.IMProto
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * findSessionList and getFriendList both return UserMsgResponse. addGreet and findRelationship
 * share AddGreetRequest and AddGreetResponse, so editing those messages changes both calls.
 */
interface IMApi {
  /**
   * 查找跟指定用户的会话
   *
   * @param reqBody [UserInfoProto.UserMsgRequest] 请求参数
   * @return [UserInfoProto.UserMsgResponse] 返回会话信息
   *
   */
  @POST("R-IM/b/findSessionList")
  fun findSessionList(@Body reqBody: UserInfoProto.UserMsgRequest): Observable<UserInfoProto.UserMsgResponse>

  /**
   * 拉黑或者关注指定用户
   *
   * @param reqBody [MeProto.BlockUserRequest] 请求参数
   * @return [PublicProto.ResultResponse] 返回结果
   *
   */
  @POST("R-IM/b/changeRelation")
  fun changeRelation(@Body reqBody: MeProto.BlockUserRequest): Observable<PublicProto.ResultResponse>

  /**
   * 获取正常會話用戶列表
   *
   * @param reqBody [IMProto.FriendListRequest] 请求参数
   * @return [UserInfoProto.UserMsgResponse] 返回结果
   *
   */
  @POST("R-IM/b/friendList")
  fun getFriendList(@Body reqBody: IMProto.FriendListRequest): Observable<UserInfoProto.UserMsgResponse>

  /**
   * 加好友接口
   *
   * @param reqBody [IMProto.AddGreetRequest] 请求参数
   * @return [IMProto.AddGreetResponse] 返回结果
   *
   */
  @POST("R-IM/b/addGreet")
  fun addGreet(@Body reqBody: IMProto.AddGreetRequest): Observable<IMProto.AddGreetResponse>

  /**
   * 查寻单个会话关系
   *
   * @param reqBody [IMProto.AddGreetRequest] 请求参数
   * @return [IMProto.AddGreetResponse] 返回结果
   *
   */
  @POST("R-IM/b/findRelationship")
  fun findRelationship(@Body reqBody: IMProto.AddGreetRequest): Observable<IMProto.AddGreetResponse>
}
