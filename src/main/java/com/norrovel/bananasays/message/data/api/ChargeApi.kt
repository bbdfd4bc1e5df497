/*
 * Declares Retrofit endpoints for coins, gifts, charm value, orders and bills. Each call POSTs to
 * the path relative to the Retrofit base URL and returns an RxJava Observable. The request is sent
 * when the Observable is subscribed, and the @Body argument is serialized by the Retrofit
 * instance's converter.
 */
package com.norrovel.bananasays.message.data.api

import com.norrovel.proto.ChargeProto
import com.norrovel.proto.PublicProto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ChargeApi {
    @POST("R-CHARGE/b/giftList")
    fun getGiftList(): Observable<ChargeProto.GiftListResponse>

    @POST("R-CHARGE/b/myCoin")
    fun getMyCoin(): Observable<ChargeProto.MyCoinResponse>

    @POST("R-CHARGE/b/coinPackageList")
    fun getCoinPackageList(): Observable<ChargeProto.ChargeCoinListResponse>

    /**
     * The sent-gift, received-gift, RMB bill and coin bill calls all take the same
     * CoinOrderListRequest type.
     */
    @POST("R-CHARGE/b/sentGiftList")
    fun getSentGiftList(@Body reqBody: ChargeProto.CoinOrderListRequest): Observable<ChargeProto.CoinOrderListResponse>

    @POST("R-CHARGE/b/receivedGiftList")
    fun getReceivedGiftList(@Body reqBody: ChargeProto.CoinOrderListRequest): Observable<ChargeProto.CoinOrderListResponse>

    @POST("R-CHARGE/b/getCharmValue")
    fun getCharmValue(): Observable<ChargeProto.CharmValueResponse>

    /**
     * createSoundOrder and handleFailingSoundOrder share the SoundExpenseRequest type.
     */
    @POST("R-CHARGE/b/createSoundOrder")
    fun createSoundOrder(@Body reqBody: ChargeProto.SoundExpenseRequest): Observable<ChargeProto.SoundExpenseResponse>

    @POST("R-CHARGE/b/createOrder")
    fun createOrder(@Body reqBody: ChargeProto.ChargeOrderCreateRequest): Observable<ChargeProto.ChargeOrderCreateResponse>

    /**
     * The request goes to the path string exactly as written, not to the method name.
     */
    @POST("R-CHARGE/b/handelFailingSoundOrder")
    fun handleFailingSoundOrder(@Body reqBody: ChargeProto.SoundExpenseRequest): Observable<PublicProto.ResultResponse>

    @POST("R-CHARGE/b/giftGiving")
    fun giveGift(@Body reqBody: ChargeProto.GiftGivingRequest): Observable<PublicProto.ResultResponse>

    @POST("R-CHARGE/b/myRmbBill")
    fun getMyRmbBill(@Body reqBody: ChargeProto.CoinOrderListRequest): Observable<ChargeProto.RmbOrderListResponse>

    @POST("R-CHARGE/b/myCoinBill")
    fun getMyCoinBill(@Body reqBody: ChargeProto.CoinOrderListRequest): Observable<ChargeProto.CoinOrderListResponse>
}
