package com.norrovel.bananasays.message.data.api

import com.norrovel.proto.ChargeProto
import com.norrovel.proto.PublicProto
import io.reactivex.h_2
import retrofit2.http.Body
import retrofit2.http.POST

interface ChargeApi {
    @POST("R-CHARGE/b/giftList")
    fun getGiftList(): h_2<ChargeProto.GiftListResponse>

    @POST("R-CHARGE/b/myCoin")
    fun getMyCoin(): h_2<ChargeProto.MyCoinResponse>

    @POST("R-CHARGE/b/coinPackageList")
    fun getCoinPackageList(): h_2<ChargeProto.ChargeCoinListResponse>

    /**
     * Sent gifts, received gifts and the coin bill all share CoinOrderListRequest. Changing that
     * message affects all three calls.
     */
    @POST("R-CHARGE/b/sentGiftList")
    fun getSentGiftList(@Body reqBody: ChargeProto.CoinOrderListRequest): h_2<ChargeProto.CoinOrderListResponse>

    @POST("R-CHARGE/b/receivedGiftList")
    fun getReceivedGiftList(@Body reqBody: ChargeProto.CoinOrderListRequest): h_2<ChargeProto.CoinOrderListResponse>

    @POST("R-CHARGE/b/getCharmValue")
    fun getCharmValue(): h_2<ChargeProto.CharmValueResponse>

    @POST("R-CHARGE/b/createSoundOrder")
    fun createSoundOrder(@Body reqBody: ChargeProto.SoundExpenseRequest): h_2<ChargeProto.SoundExpenseResponse>

    @POST("R-CHARGE/b/createOrder")
    fun createOrder(@Body reqBody: ChargeProto.ChargeOrderCreateRequest): h_2<ChargeProto.ChargeOrderCreateResponse>

    /**
     * The path spelling differs from the method name. Only the path string reaches the server, so
     * keep it as written.
     */
    @POST("R-CHARGE/b/handelFailingSoundOrder")
    fun handleFailingSoundOrder(@Body reqBody: ChargeProto.SoundExpenseRequest): h_2<PublicProto.ResultResponse>

    @POST("R-CHARGE/b/giftGiving")
    fun giveGift(@Body reqBody: ChargeProto.GiftGivingRequest): h_2<PublicProto.ResultResponse>

    @POST("R-CHARGE/b/myRmbBill")
    fun getMyRmbBill(@Body reqBody: ChargeProto.CoinOrderListRequest): h_2<ChargeProto.RmbOrderListResponse>

    @POST("R-CHARGE/b/myCoinBill")
    fun getMyCoinBill(@Body reqBody: ChargeProto.CoinOrderListRequest): h_2<ChargeProto.CoinOrderListResponse>
}
