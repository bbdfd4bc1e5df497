// Stand-in for the Hyphenate IM server, which is not served: every user's conversations, kept in
// memory for the life of the process. The chat manager shows those of the logged-in user. A message
// one user sends lands, unread, in the receiver's conversation with the sender (a command message
// is handed on and not kept), and reaches the chat manager's listeners when the receiver is the
// user logged in here.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EMServer {
    /** user -> conversation id (the other user) -> conversation */
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    private EMServer() {
    }

    /** The user's conversations (none for no user). */
    static synchronized Map<String, EMConversation> conversationsOf(String user) {
        if (user == null) {
            return new LinkedHashMap<>();
        }
        return conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    /** A user logs in: their conversations load their last messages. */
    static synchronized void loggedIn(String user) {
        for (EMConversation conversation : conversationsOf(user).values()) {
            conversation.loadLastMessage();
        }
    }

    static synchronized EMConversation conversation(String user, String id, EMConversation.EMConversationType type,
                                                    boolean createIfNotExists) {
        Map<String, EMConversation> own = conversationsOf(user);
        EMConversation conversation = own.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            own.put(id, conversation);
        }
        return conversation;
    }

    /**
     * Delivers a message that its sender (getFrom) sent to getTo: the receiver's copy comes in
     * unread. This is also how another user's client or a server account (e.g. "system") sends.
     */
    public static void deliver(EMMessage sent) {
        EMMessage received = sent.receivedCopy();
        if (received.getType() != EMMessage.Type.CMD) {
            conversation(received.getTo(), received.getFrom(), EMConversation.EMConversationType.Chat, true)
                    .insertMessage(received);
        }
        EMClient.getInstance().chatManager().received(received);
    }
}
