/*
 * Declares two Retrofit POST calls without a body that return the member auth list and the member
 * package list as protobuf responses.
 */
package com.norrovel.bananasays.data.remote

import com.norrovel.proto.ChargeProto

import io.reactivex.Observable

import retrofit2.http.POST

interface MemberApi{
    @POST("R-CHARGE/b/memberAuthList")
    fun getMemberAuthList():Observable<ChargeProto.MemberAuthListResponse>

    @POST("R-CHARGE/b/memberPackageList")
    fun getMemberPackageList():Observable<ChargeProto.MemberChargePackageListResponse>
}
