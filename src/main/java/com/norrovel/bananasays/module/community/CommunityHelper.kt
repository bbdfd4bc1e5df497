package com.norrovel.bananasays.module.community

import com.norrovel.proto.CommunityProto
import com.orhanobut.logger.Logger

/**
 * Community records of the older publish screens: a topic that the user published goes into the
 * log with its title and local id.
 */
object CommunityHelper {
    @JvmStatic
    fun recordPublished(topic: CommunityProto.TopicInfo) {
        Logger.i("topic published: " + topic.topicTitle + " (" + topic.localUUID + ")")
    }
}
