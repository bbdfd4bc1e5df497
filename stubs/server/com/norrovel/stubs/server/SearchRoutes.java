// Stands in for the app's API server: search over the posts, topics and users it holds, and the
// discovery tab's anchors (users certified as anchors), page by page.
package com.norrovel.stubs.server;

import com.norrovel.proto.CommunityProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // What contains the keyword (ignoring case): posts by their text (newest first), topics by
        // title or detail, users by name; page index (from 0) of count items of the search type
        // (ALL: of each).
        server.post("R-COMMUNITY/b/search", CommunityProto.SearchResponse.class, call -> {
            CommunityProto.SearchRequest req = CommunityProto.SearchRequest.parseFrom(call.body);
            String keyword = req.getKeyword().toLowerCase(Locale.ROOT);
            CommunityProto.SearchRequest.EnumSearchType type = req.getSearchType();
            boolean all = type == CommunityProto.SearchRequest.EnumSearchType.ALL;
            CommunityProto.SearchResponse.Builder b = CommunityProto.SearchResponse.newBuilder().setResult(ApiServer.ok());
            if (all || type == CommunityProto.SearchRequest.EnumSearchType.POST) {
                List<Store.Post> posts = new ArrayList<>();
                for (Store.Post post : store.posts.values()) {
                    if (post.text.toLowerCase(Locale.ROOT).contains(keyword)) {
                        posts.add(0, post);
                    }
                }
                for (Store.Post post : page(posts, req.getIndex(), req.getCount())) {
                    b.addPostContent(CommunityRoutes.postInfo(store, post, call.user.id));
                }
            }
            if (all || type == CommunityProto.SearchRequest.EnumSearchType.TOPIC) {
                List<Store.Topic> topics = new ArrayList<>();
                for (Store.Topic topic : store.topics.values()) {
                    if ((topic.title + "\n" + topic.detail).toLowerCase(Locale.ROOT).contains(keyword)) {
                        topics.add(topic);
                    }
                }
                for (Store.Topic topic : page(topics, req.getIndex(), req.getCount())) {
                    b.addTopicInfo(topicInfo(store, topic, call.user.id));
                }
            }
            if (all || type == CommunityProto.SearchRequest.EnumSearchType.USER) {
                List<Store.User> users = new ArrayList<>();
                for (Store.User user : store.users.values()) {
                    if (user.initialized && user.username.toLowerCase(Locale.ROOT).contains(keyword)) {
                        users.add(user);
                    }
                }
                for (Store.User user : page(users, req.getIndex(), req.getCount())) {
                    b.addUserAbstract(UserRoutes.userAbstract(store, user, call.user.id));
                }
            }
            return b.build();
        });

        // The anchors, those online first, page page (from 0) of pageSize; onlineSection tells
        // whether they take calls now.
        server.post("R-USER/b/getAnchorListByPage", UserInfoProto.UserAbstractListResponse.class, call -> {
            PublicProto.PageRequest req = PublicProto.PageRequest.parseFrom(call.body);
            List<Store.User> anchors = new ArrayList<>();
            for (Store.User user : store.users.values()) {
                if (user.anchor) {
                    anchors.add(user);
                }
            }
            anchors.sort((x, y) -> Boolean.compare(y.online, x.online));
            UserInfoProto.UserAbstractListResponse.Builder b = UserInfoProto.UserAbstractListResponse.newBuilder()
                    .setResult(ApiServer.ok());
            for (Store.User anchor : page(anchors, req.getPage(), req.getPageSize())) {
                b.addUserAbstract(UserRoutes.userAbstract(store, anchor, call.user.id).toBuilder()
                        .setSoundurl(anchor.soundurl).setSoundtime(anchor.soundtime)
                        .setOnlineSection(anchor.online ? "在线" : "离线"));
            }
            return b.build();
        });
    }

    /** The topic with its newest post, if it has one. */
    private static CommunityProto.TopicInfo topicInfo(Store store, Store.Topic topic, int viewerId) {
        Store.Post newest = null;
        int count = 0;
        for (Store.Post post : store.posts.values()) {
            if (post.topicIds.contains(topic.id)) {
                newest = post;
                count++;
            }
        }
        CommunityProto.TopicInfo.Builder b = CommunityProto.TopicInfo.newBuilder()
                .setTopicid(topic.id)
                .setTopicTitle(topic.title)
                .setTopicDetail(topic.detail)
                .setCreateTimestamp(topic.created)
                .setTopicsPostCount(count)
                .setFollowingCount(topic.followers.size());
        if (newest != null) {
            b.setPostInfo(CommunityRoutes.postInfo(store, newest, viewerId));
        }
        return b.build();
    }

    /** Page page (from 0) of count items (0 or less: 10). */
    private static <T> List<T> page(List<T> all, int page, int count) {
        int size = count > 0 ? count : 10;
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
