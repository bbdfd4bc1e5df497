/*
 * Receives successful like responses and ignores them, because the UI has already changed.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.proto.PublicProto
import io.reactivex.functions.Consumer

object SendLikeSuccessConsumer : Consumer<PublicProto.ResultResponse> {
    override fun accept(t: PublicProto.ResultResponse?) {
    }
}
