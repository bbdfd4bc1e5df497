/*
 * Declares Retrofit POST endpoints for community content: fetching a page of posts, reporting
 * content and pushing a re-login IM message. Each call returns an RxJava Observable that sends the
 * request on subscription.
 */
package com.norrovel.bananasays.message.data.api

import com.norrovel.proto.CommunityProto
import com.norrovel.proto.CommunityProto1
import com.norrovel.proto.PublicProto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CommunityApi {

    @POST("R-COMMUNITY/b/getPgcPost")
    fun getPgcPost(@Body reqBody: PublicProto.PageRequest): Observable<CommunityProto.CheckMyPostListResponse>

    @POST("R-COMMUNITY/b/reportContent")
    fun reportContent(@Body reqBody: CommunityProto.ReportContentRequest): Observable<PublicProto.Result>

    @POST("R-COMMUNITY/b/pushImMessageReLogin")
    fun pushImMessageReLogin(@Body reqBody: CommunityProto1.PushGuideMsgRequest): Observable<PublicProto.ResultResponse>

}
