package com.norrovel.bananasays.data.remote

import com.norrovel.proto.ChargeProto

import io.reactivex.h_2

import retrofit2.http.POST

/**
 * Both calls take no body and go to the R-CHARGE service.
 */
interface MemberApi{
    @POST("R-CHARGE/b/memberAuthList")
    fun getMemberAuthList():h_2<ChargeProto.MemberAuthListResponse>

    @POST("R-CHARGE/b/memberPackageList")
    fun getMemberPackageList():h_2<ChargeProto.MemberChargePackageListResponse>
}
