/*
 * Declares two Retrofit POST endpoints for member coin payment: one prepares the payment, the
 * other queries the payment result. Each returns an RxJava Observable that is sent when
 * subscribed.
 */
package com.norrovel.bananasays.message.data.api

import com.norrovel.proto.AppPayProto
import com.norrovel.proto.PublicProto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface PayApi {
  /**
   * 会员金币支付
   *
   * @param reqBody [AppPayProto.PreparePaymentInfoRequest] 请求参数
   */
  @POST("R-PAY/b/memberCoinPay")
  fun payMemberCoin(@Body reqBody: AppPayProto.PreparePaymentInfoRequest): Observable<AppPayProto.PreparePaymentInfoResponse>

  /**
   * 会员金币支付结果查询
   *
   * @param reqBody [AppPayProto.PaymentResultRequest] 请求参数
   */
  @POST("R-PAY/b/memberCoinQuery")
  fun queryMemberCoin(@Body reqBody: AppPayProto.PaymentResultRequest): Observable<PublicProto.ResultResponse>
}
