// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: the logged-in user's
// conversations and message sending. The IM server's side is EMServer: a message sent while logged
// in is stored in its conversation, reported sent and delivered to its receiver; what other users
// send to the logged-in user reaches the message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                          boolean createIfNotExists) {
        return EMServer.conversation(client.getCurrentUser(), id, type, createIfNotExists);
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (EMServer.class) {
            return new HashMap<>(EMServer.conversationsOf(client.getCurrentUser()));
        }
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation removed;
        synchronized (EMServer.class) {
            removed = EMServer.conversationsOf(client.getCurrentUser()).remove(id);
        }
        if (removed != null && deleteMessages) {
            removed.clearAllMessages();
        }
        return removed != null;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Stores the message in the conversation with its receiver (a command message is not kept) and
     * delivers it. The status callback then reports success, or an error when no user is logged in.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (client.getCurrentUser() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        if (message.getType() != EMMessage.Type.CMD) {
            EMConversation conversation = getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true);
            if (conversation.getMessage(message.getMsgId(), false) == null) {
                conversation.insertMessage(message);
            }
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (callback != null) {
            callback.onProgress(100, "sent");
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            callback.onSuccess();
        }
        EMServer.deliver(message);
    }

    /** A message that came in for the logged-in user reaches the listeners. */
    void received(EMMessage message) {
        if (message.getTo() == null || !message.getTo().equals(client.getCurrentUser())) {
            return;
        }
        List<EMMessage> messages = java.util.Collections.singletonList(message);
        for (EMMessageListener listener : messageListeners) {
            if (message.getType() == EMMessage.Type.CMD) {
                listener.onCmdMessageReceived(messages);
            } else {
                listener.onMessageReceived(messages);
            }
        }
    }

    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        EMConversation conversation = getConversation(to);
        EMMessage message = conversation == null ? null : conversation.getMessage(messageId, false);
        if (message != null) {
            message.setAcked(true);
        }
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** Attachments are files on this device: the download succeeds when the file is there. */
    public void downloadAttachment(EMMessage message) {
        download(message);
    }

    public void downloadThumbnail(EMMessage message) {
        download(message);
    }

    private void download(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        String path = body.getLocalUrl();
        if (path != null && new File(path).exists()) {
            body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.FAILED);
            if (callback != null) {
                callback.onError(EMError.GENERAL_ERROR, "file not found: " + path);
            }
        }
    }
}
