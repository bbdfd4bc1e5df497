// Stands in for the app's API server: the interaction messages of the message tab, made from what
// other users did to the caller (comments on their posts and replies to their comments, likes of
// their posts and comments, follows), with unread counts. Opening the first page of a kind marks
// that kind read up to then.
package com.norrovel.stubs.server;

import com.norrovel.proto.CommunityProto;
import com.norrovel.proto.MessageProto;
import com.norrovel.proto.MessageProto.EnumMessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // Messages of messageType older than lastMessageTimestamp (0 or less: from the newest), or by page.
        server.post("R-MESSAGE/b/getMessageList", MessageProto.MessageInfoResponse.class, call -> {
            MessageProto.MessageInfoRequest req = MessageProto.MessageInfoRequest.parseFrom(call.body);
            List<MessageProto.MessageInfo> all = messages(store, call.user.id, req.getMessageType());
            long before = req.getLastMessageTimestamp();
            if (before <= 0) {
                store.messagesRead.computeIfAbsent(call.user.id, k -> new HashMap<>())
                        .put(req.getMessageTypeValue(), System.currentTimeMillis());
            }
            MessageProto.MessageInfoResponse.Builder b = MessageProto.MessageInfoResponse.newBuilder().setResult(ApiServer.ok());
            int count = req.getCount() > 0 ? req.getCount() : 10;
            // The older messages screen pages by number instead: pageSize messages from page * pageSize.
            int skip = req.getPageRequest().getPage() * req.getPageRequest().getPageSize();
            count = req.hasPageRequest() ? req.getPageRequest().getPageSize() : count;
            for (MessageProto.MessageInfo message : all) {
                if (skip-- > 0) {
                    continue;
                }
                if (b.getMessageInfoCount() < count && (before <= 0 || message.getTimestamp() < before)) {
                    b.addMessageInfo(message);
                }
            }
            return b.build();
        });

        server.post("R-MESSAGE/b/getUnReadMessage", MessageProto.UnReadMessageResponse.class, call ->
                MessageProto.UnReadMessageResponse.newBuilder().setResult(ApiServer.ok())
                        .setCommentCount(unread(store, call.user.id, EnumMessageType.COMMENT))
                        .setThumbUpCount(unread(store, call.user.id, EnumMessageType.THUMBUP))
                        .setFollowCount(unread(store, call.user.id, EnumMessageType.FOLLOW))
                        .build());
    }

    private static int unread(Store store, int userId, EnumMessageType type) {
        long read = store.messagesRead.getOrDefault(userId, new HashMap<>()).getOrDefault(type.getNumber(), 0L);
        int count = 0;
        for (MessageProto.MessageInfo message : messages(store, userId, type)) {
            if (message.getTimestamp() > read) {
                count++;
            }
        }
        return count;
    }

    /** The user's messages of the type (ALLEXCEPTSYSTEM: all three kinds), newest first. */
    private static List<MessageProto.MessageInfo> messages(Store store, int userId, EnumMessageType type) {
        boolean all = type == EnumMessageType.ALLEXCEPTSYSTEM;
        List<MessageProto.MessageInfo> list = new ArrayList<>();
        if (all || type == EnumMessageType.COMMENT) {
            for (Store.Comment comment : store.comments.values()) {
                Store.Post post = store.posts.get(comment.postId);
                Store.Comment target = store.comments.get(comment.fatherId);
                MessageProto.CommentMessageInfo.Builder b = MessageProto.CommentMessageInfo.newBuilder()
                        .setCommentInfo(commentInfo(comment));
                if (comment.authorId == userId) {
                    continue;
                } else if (comment.fatherId == 0 && post != null && post.authorId == userId) {
                    b.setReceivePostInfo(CommunityRoutes.postInfo(store, post, userId));
                } else if (comment.fatherId != 0 && comment.replyToUserId == userId && target != null) {
                    b.setReceiveCommentInfo(commentInfo(target));
                } else {
                    continue;
                }
                b.setUserAbstract(UserRoutes.userAbstract(store, store.users.get(comment.authorId), userId));
                list.add(MessageProto.MessageInfo.newBuilder().setMessageType(EnumMessageType.COMMENT)
                        .setTimestamp(comment.time).setCommentMessageInfo(b).build());
            }
        }
        if (all || type == EnumMessageType.THUMBUP) {
            for (Map.Entry<String, Long> like : store.likeTimes.entrySet()) {
                String[] key = like.getKey().split(":"); // post|comment, its id, who liked it
                int likerId = Integer.parseInt(key[2]);
                Store.Post post = key[0].equals("post") ? store.posts.get(Integer.parseInt(key[1])) : null;
                Store.Comment comment = key[0].equals("comment") ? store.comments.get(Integer.parseInt(key[1])) : null;
                MessageProto.ThumbUpMessageInfo.Builder b = MessageProto.ThumbUpMessageInfo.newBuilder();
                if (likerId == userId) {
                    continue;
                } else if (post != null && post.authorId == userId && post.likes.contains(likerId)) {
                    b.setReceivePostInfo(CommunityRoutes.postInfo(store, post, userId));
                } else if (comment != null && comment.authorId == userId && comment.likes.contains(likerId)) {
                    b.setReceiveCommentInfo(commentInfo(comment));
                } else {
                    continue;
                }
                b.setUserAbstract(UserRoutes.userAbstract(store, store.users.get(likerId), userId));
                list.add(MessageProto.MessageInfo.newBuilder().setMessageType(EnumMessageType.THUMBUP)
                        .setTimestamp(like.getValue()).setThumbUpMessageInfo(b).build());
            }
        }
        if (all || type == EnumMessageType.FOLLOW) {
            for (Map.Entry<Integer, Map<Integer, Long>> e : store.follows.entrySet()) {
                Long time = e.getValue().get(userId);
                if (time != null) {
                    list.add(MessageProto.MessageInfo.newBuilder().setMessageType(EnumMessageType.FOLLOW).setTimestamp(time)
                            .setFollowingMessageInfo(MessageProto.FollowingMessageInfo.newBuilder()
                                    .setUserAbstract(UserRoutes.userAbstract(store, store.users.get(e.getKey()), userId)))
                            .build());
                }
            }
        }
        list.sort((a, c) -> Long.compare(c.getTimestamp(), a.getTimestamp()));
        return list;
    }

    private static CommunityProto.CommentInfo commentInfo(Store.Comment comment) {
        return CommunityProto.CommentInfo.newBuilder().setCommentId(comment.id).setPostId(comment.postId)
                .setCommentDetail(comment.text).setCommentTimestamp(comment.time).build();
    }
}
