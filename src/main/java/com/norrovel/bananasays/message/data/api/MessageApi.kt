/*
 * Declares Retrofit POST endpoints that fetch the message list and the unread messages. Each
 * returns an RxJava Observable that sends its request on subscription.
 */
package com.norrovel.bananasays.message.data.api

import com.norrovel.proto.MessageProto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageApi {
    @POST("R-MESSAGE/b/getMessageList")
    fun getMessageList(@Body reqBody: MessageProto.MessageInfoRequest): Observable<MessageProto.MessageInfoResponse>

    @POST("R-MESSAGE/b/getUnReadMessage")
    fun getUnReadMessage(@Body reqBody: MessageProto.UnReadMessageRequest): Observable<MessageProto.UnReadMessageResponse>
}
