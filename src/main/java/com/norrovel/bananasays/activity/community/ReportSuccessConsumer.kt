/*
 * Receives successful report results and does nothing with them; feedback is shown before the
 * request.
 */
package com.norrovel.bananasays.activity.community

import com.norrovel.proto.PublicProto
import io.reactivex.functions.Consumer

object ReportSuccessConsumer : Consumer<PublicProto.Result> {
    override fun accept(it: PublicProto.Result) {
        //Report Success
    }
}
