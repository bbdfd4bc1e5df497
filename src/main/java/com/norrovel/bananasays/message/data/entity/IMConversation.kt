/*
 * Holds one conversation row: its id, its latest message text and time, and flags for system
 * messages, unread count and pinning. Equality and hashing are written by hand so that they use
 * the same five fields and stay consistent with each other.
 */
package com.norrovel.bananasays.message.data.entity

data class IMConversation(
    var conversationId: String,
    var lastMessageContent: String,
    var lastMessageTimestamp: Long,
    var isSystemMessage: Boolean = false,
    var unreadMessageCount: Int = 0,
    var isTopping: Boolean = false
) {
    // isTopping is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals an
        // IMConversation.
        if (javaClass != other?.javaClass) return false

        other as IMConversation

        if (conversationId != other.conversationId) return false
        if (lastMessageContent != other.lastMessageContent) return false
        if (lastMessageTimestamp != other.lastMessageTimestamp) return false
        if (isSystemMessage != other.isSystemMessage) return false
        if (unreadMessageCount != other.unreadMessageCount) return false

        return true
    }

    /**
     * All fields are var, so changing any hashed field while the object sits in a HashSet or
     * HashMap key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + lastMessageContent.hashCode()
        result = 31 * result + lastMessageTimestamp.hashCode()
        result = 31 * result + isSystemMessage.hashCode()
        // The Int count is added directly as its own hash, so two counts that differ by 1 change
        // the result by 1.
        result = 31 * result + unreadMessageCount
        return result
    }
}
