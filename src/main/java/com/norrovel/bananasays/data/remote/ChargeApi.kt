/*
 * Declares Retrofit endpoints for income, withdrawal records, coin amounts and anchor account
 * settings. Each one posts to an R-CHARGE or R-USER path and emits one parsed protobuf response
 * per request. Calls that change state return the shared ResultResponse, while read calls return
 * their own response types.
 */
package com.norrovel.bananasays.data.remote

import com.norrovel.proto.ChargeProto
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ChargeApi {
    /**
     * Posts with no request body, so only the path selects the data.
     */
    @POST("R-CHARGE/b/myIncome")
    fun getMyIncome(): Observable<ChargeProto.MyIncomeResponse>

    @POST("R-CHARGE/b/incomeList")
    fun getIncomeList(@Body request: ChargeProto.InComeRecordListRequest)
            :Observable<ChargeProto.CoinOrderListResponse>

    @POST("R-CHARGE/b/withdrawalList")
    fun getWithdrawalList(@Body request: ChargeProto.WithdrawalRecordListRequest)
            :Observable<ChargeProto.WithdrawalRecordListResponse>

    @POST("R-USER/b/anchorOnline")
    fun setAnchorOnline(@Body request: MeProto.AnchorOnline): Observable<PublicProto.ResultResponse>

    @POST("R-USER/b/applyCertification")
    fun applyCertification(@Body request:MeProto.ApplyCertificationRequest): Observable<PublicProto.ResultResponse>

    @POST("R-USER/b/updateSound")
    fun updateSound(@Body request:MeProto.editSoundRequest): Observable<PublicProto.ResultResponse>

    @POST("R-CHARGE/b/normalCoinAmount")
    fun getNormalCoinAmount():Observable<ChargeProto.AmountResponse>

    @POST("R-USER/b/getApplyStatus")
    fun getApplyStatus():Observable<MeProto.ApplyStatus>

    /**
     * Like getMyIncome, this call posts without a body.
     */
    @POST("R-CHARGE/b/createWithdrawal")
    fun createWithdrawal():Observable<PublicProto.ResultResponse>

}
