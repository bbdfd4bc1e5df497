/*
 * Stores a voice chat time per order in Realm, keyed by orderId, which defaults to empty.
 */
package com.norrovel.bananasays.message.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IMVoiceChatRecord : RealmObject {

    @PrimaryKey
    var orderId: String

    var time: Int = 0

    constructor() {
        orderId = ""
    }

}
