/*
 * Declares a Retrofit call that posts a protobuf page request and emits the page of user abstracts
 * that the server returns.
 */
package com.norrovel.bananasays.data.remote

import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface AnchorApi {
    @POST("R-USER/b/getAnchorListByPage")
    fun getAnchorListByPage(@Body request: PublicProto.PageRequest): Observable<UserInfoProto.UserAbstractListResponse>
}
