/*
 * Handles the server's reply to one re-sent voice chat charge: on success it deletes that record's
 * order from the voice chat store, so later uploads stop sending it again.
 */
package com.norrovel.bananasays.message.data.local

import com.norrovel.bananasays.message.data.api.ChargeApi
import com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord
import com.norrovel.proto.PublicProto
import io.github.evnevan.rx.SimpleObserver

class ChargeCallback(private val record: IMVoiceChatRecord, private val repository: IMVoiceChatRecordRepository, private val chargeService: ChargeApi) : SimpleObserver<PublicProto.ResultResponse>() {

    override fun onSuccess(resp: PublicProto.ResultResponse) {
        repository.deleteRecord(record.orderId)
    }

}
