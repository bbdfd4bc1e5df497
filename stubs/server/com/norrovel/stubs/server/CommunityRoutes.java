// Stands in for the app's API server: the community (posts with their comments and replies,
// likes, reports, a user's posts, topics and who follows them).
package com.norrovel.stubs.server;

import com.norrovel.proto.CommunityProto;
import com.norrovel.proto.ErrorCodeProto;
import com.norrovel.proto.PublicProto;

import java.util.ArrayList;
import java.util.List;

final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // A post of the caller: text, images or a video, and topics (by id, or by a name, which
        // makes the topic when there is none of that name).
        server.post("R-COMMUNITY/b/sendPost", CommunityProto.SendPostResponse.class, call -> {
            CommunityProto.SendPostRequest req = CommunityProto.SendPostRequest.parseFrom(call.body);
            if (req.getTextContent().trim().isEmpty() && req.getImageurlCount() == 0 && req.getVideourl().isEmpty()) {
                throw new ApiServer.Failure("内容不能为空"); // a post needs content
            }
            Store.Post post = store.newPost(call.user.id);
            post.type = req.getPostTypeValue() == 0 ? CommunityProto.EnumPostType.UGC_VALUE : req.getPostTypeValue();
            post.text = req.getTextContent();
            for (CommunityProto.ImageInfo image : req.getImageurlList()) {
                post.images.add(image(image));
            }
            // a video uploaded to the VOD service comes by its id: kept as the stored video's address
            post.videoUrl = server.media.videos.getOrDefault(req.getVideourl(), req.getVideourl());
            if (req.hasVideoThumbailUrl()) {
                post.videoThumbnail = image(req.getVideoThumbailUrl());
            }
            for (CommunityProto.TagAndType tag : req.getTagAndTypeList()) {
                Store.Topic topic = tag.getTagId() != 0 ? store.topics.get(tag.getTagId())
                        : tag.getTagName().trim().isEmpty() ? null : store.topicByTitle(tag.getTagName().trim(), call.user.id);
                if (topic != null && !post.topicIds.contains(topic.id)) {
                    post.topicIds.add(topic.id);
                }
            }
            post.localUUID = req.getLocalUUID();
            return CommunityProto.SendPostResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // The post and one page of its comments (oldest first; page from 0), each with its first
        // sonCommentCount replies.
        server.post("R-COMMUNITY/b/postDetail", CommunityProto.PostDetailResponse.class, call -> {
            CommunityProto.PostDetailRequest req = CommunityProto.PostDetailRequest.parseFrom(call.body);
            Store.Post post = post(store, req.getPostid());
            List<Store.Comment> top = new ArrayList<>();
            for (Store.Comment comment : store.comments.values()) {
                if (comment.postId == post.id && comment.fatherId == 0) {
                    top.add(comment);
                }
            }
            CommunityProto.PostDetailResponse.Builder b = CommunityProto.PostDetailResponse.newBuilder()
                    .setResult(ApiServer.ok()).setPostInfo(postInfo(store, post, call.user.id));
            for (Store.Comment comment : page(top, (int) req.getPage(), req.getCount())) {
                b.addCommentInfo(commentInfo(store, comment, call.user.id, req.getSonCommentCount()));
            }
            return b.build();
        });

        // A comment and one page of its replies (oldest first; page from 0).
        server.post("R-COMMUNITY/b/fatherCommentDetail", CommunityProto.FatherCommentDetailResponse.class, call -> {
            CommunityProto.FatherCommentDetailRequest req = CommunityProto.FatherCommentDetailRequest.parseFrom(call.body);
            Store.Comment father = comment(store, req.getCommentId());
            CommunityProto.FatherCommentDetailResponse.Builder b = CommunityProto.FatherCommentDetailResponse.newBuilder()
                    .setResult(ApiServer.ok()).setFatherCommentInfo(commentInfo(store, father, call.user.id, 0));
            for (Store.Comment son : page(sons(store, father.id), req.getPage(), req.getCount())) {
                b.addSonCommentInfo(sonCommentInfo(store, son, call.user.id));
            }
            return b.build();
        });

        // A comment on the post (commentId 0) or a reply under comment commentId to user userid.
        server.post("R-COMMUNITY/b/sendComment", CommunityProto.SendCommentResponse.class, call -> {
            CommunityProto.SendCommentRequest req = CommunityProto.SendCommentRequest.parseFrom(call.body);
            String text = req.getComment().trim();
            if (text.isEmpty()) {
                throw new ApiServer.Failure("评论不能为空"); // a comment needs text
            }
            Store.Comment comment;
            if (req.getCommentId() == 0) {
                comment = store.newComment(post(store, req.getPostid()).id, call.user.id, 0, 0, text);
            } else {
                Store.Comment target = comment(store, req.getCommentId());
                int fatherId = target.fatherId == 0 ? target.id : target.fatherId;
                int replyTo = req.getUserid() != 0 ? req.getUserid() : target.authorId;
                comment = store.newComment(target.postId, call.user.id, fatherId, replyTo, text);
            }
            return CommunityProto.SendCommentResponse.newBuilder().setResult(ApiServer.ok())
                    .setCommentId(comment.id).setComment(comment.text).build();
        });

        // The author of the comment or of its post may delete it (its replies go with it).
        server.post("R-COMMUNITY/b/deleteComment", PublicProto.ResultResponse.class, call -> {
            Store.Comment comment = comment(store, CommunityProto.DeleteCommentRequest.parseFrom(call.body).getCommentId());
            Store.Post post = store.posts.get(comment.postId);
            if (comment.authorId != call.user.id && (post == null || post.authorId != call.user.id)) {
                throw new ApiServer.Failure("只能删除自己的评论"); // only your own comments
            }
            store.comments.values().removeIf(c -> c.id == comment.id || c.fatherId == comment.id);
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        server.post("R-COMMUNITY/b/deletePost", PublicProto.ResultResponse.class, call -> {
            Store.Post post = post(store, CommunityProto.DeletePostRequest.parseFrom(call.body).getPostid());
            if (post.authorId != call.user.id) {
                throw new ApiServer.Failure("只能删除自己的帖子"); // only your own posts
            }
            store.posts.remove(post.id);
            store.comments.values().removeIf(c -> c.postId == post.id);
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // Likes (or unlikes) comment commentid, or else post postid.
        server.post("R-COMMUNITY/b/sendLike", PublicProto.ResultResponse.class, call -> {
            CommunityProto.SendLikeRequest req = CommunityProto.SendLikeRequest.parseFrom(call.body);
            java.util.Set<Integer> likes = req.getCommentid() != 0 ? comment(store, req.getCommentid()).likes
                    : post(store, req.getPostid()).likes;
            if (req.getLikedStatus() == CommunityProto.LikedStatus.LIKED) {
                likes.add(call.user.id);
                store.likeTimes.put((req.getCommentid() != 0 ? "comment:" + req.getCommentid() : "post:" + req.getPostid())
                        + ":" + call.user.id, System.currentTimeMillis());
            } else {
                likes.remove(call.user.id);
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // Reports are kept for the people who review them; the answer is the bare result.
        server.post("R-COMMUNITY/b/reportContent", PublicProto.Result.class, call -> {
            CommunityProto.ReportContentRequest req = CommunityProto.ReportContentRequest.parseFrom(call.body);
            store.reports.add(new int[]{call.user.id, req.getUserId(), req.getPostId(), req.getCommentId(), req.getTopicId()});
            return ApiServer.ok();
        });

        // The posts of userid (0: the caller), newest first, older than timestamp.
        server.post("R-COMMUNITY/b/checkMyPostList", CommunityProto.CheckMyPostListResponse.class, call -> {
            CommunityProto.CheckMyPostListRequest req = CommunityProto.CheckMyPostListRequest.parseFrom(call.body);
            int userId = req.getUserid() == 0 ? call.user.id : UserRoutes.user(store, req.getUserid()).id;
            List<Store.Post> all = new ArrayList<>();
            for (Store.Post post : store.posts.values()) {
                if (post.authorId == userId && (req.getPosttypeValue() == 0 || post.type == req.getPosttypeValue())) {
                    all.add(post);
                }
            }
            CommunityProto.CheckMyPostListResponse.Builder b = CommunityProto.CheckMyPostListResponse.newBuilder()
                    .setResult(ApiServer.ok()).setTotalPostCount(all.size());
            for (Store.Post post : newest(all, req.getTimestamp(), req.getCount())) {
                b.addPostContent(postInfo(store, post, call.user.id));
            }
            return b.build();
        });

        // The feed of trends: the posts of the users the caller follows and of the topics the
        // caller follows, and the topics those users follow, newest first, older than
        // lasttimestamp; the answer's lasttimestamp is the cursor of the next page.
        server.post("R-COMMUNITY/b/trendsInfo", CommunityProto.TrendsInfoResponse.class, call -> {
            CommunityProto.TrendsInfoRequest req = CommunityProto.TrendsInfoRequest.parseFrom(call.body);
            java.util.Map<Integer, Long> followed = store.follows.getOrDefault(call.user.id, new java.util.HashMap<>());
            List<Object[]> trends = new ArrayList<>(); // {time, TrendsDetail}
            for (Store.Post post : store.posts.values()) {
                boolean inFollowedTopic = false;
                for (int topicId : post.topicIds) {
                    inFollowedTopic |= store.topics.get(topicId).followers.containsKey(call.user.id);
                }
                if ((followed.containsKey(post.authorId) || inFollowedTopic)
                        && (req.getPosttypeValue() == 0 || post.type == req.getPosttypeValue())) {
                    trends.add(new Object[]{post.time, CommunityProto.TrendsDetail.newBuilder()
                            .setTrendsType(CommunityProto.TrendsDetail.EnumGTrendsType.POST)
                            .setPostInfo(postInfo(store, post, call.user.id)).build()});
                }
            }
            for (Store.Topic topic : store.topics.values()) {
                for (java.util.Map.Entry<Integer, Long> follower : topic.followers.entrySet()) {
                    Store.User user = store.users.get(follower.getKey());
                    if (user != null && followed.containsKey(user.id)) {
                        trends.add(new Object[]{follower.getValue(), CommunityProto.TrendsDetail.newBuilder()
                                .setTrendsType(CommunityProto.TrendsDetail.EnumGTrendsType.FOLLOWEDTOPIC)
                                .setFollowedTopic(CommunityProto.FollowingTopic.newBuilder()
                                        .setTopicInfo(topicWithNewestPost(store, topic, call.user.id))
                                        .setFollowingUserAbstract(UserRoutes.userAbstract(store, user, call.user.id)))
                                .build()});
                    }
                }
            }
            trends.removeIf(t -> req.getLasttimestamp() > 0 && (long) t[0] >= req.getLasttimestamp());
            trends.sort((a, b) -> Long.compare((long) b[0], (long) a[0]));
            CommunityProto.TrendsInfoResponse.Builder b = CommunityProto.TrendsInfoResponse.newBuilder()
                    .setResult(ApiServer.ok()).setLasttimestamp(req.getLasttimestamp());
            for (Object[] trend : trends.subList(0, Math.min(trends.size(), req.getCount() > 0 ? req.getCount() : 10))) {
                b.addTrendsDetail((CommunityProto.TrendsDetail) trend[1]).setLasttimestamp((long) trend[0]);
            }
            return b.build();
        });

        // Recommended posts: count posts of others not yet recommended to the caller, the most
        // liked and commented first, then the newest; with isNeedUsers, the users the caller does
        // not follow, the most followed first.
        java.util.Map<Integer, java.util.Set<Integer>> recommended = new java.util.HashMap<>();
        server.post("R-COMMUNITY/b/recommendMainPage", CommunityProto.RecommendMainPageResponse.class, call -> {
            CommunityProto.RecommendMainPageRequest req = CommunityProto.RecommendMainPageRequest.parseFrom(call.body);
            java.util.Set<Integer> seen = recommended.computeIfAbsent(call.user.id, k -> new java.util.HashSet<>());
            List<Store.Post> candidates = new ArrayList<>();
            for (Store.Post post : store.posts.values()) {
                if (post.authorId != call.user.id && !seen.contains(post.id) && !store.blocks(call.user.id, post.authorId)
                        && (req.getPosttypeValue() == 0 || post.type == req.getPosttypeValue())) {
                    candidates.add(post);
                }
            }
            java.util.Map<Integer, Integer> heat = new java.util.HashMap<>();
            for (Store.Post post : candidates) {
                heat.put(post.id, post.likes.size());
            }
            for (Store.Comment comment : store.comments.values()) {
                heat.computeIfPresent(comment.postId, (id, h) -> h + 1);
            }
            candidates.sort((a, b) -> !heat.get(a.id).equals(heat.get(b.id)) ? heat.get(b.id) - heat.get(a.id)
                    : a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.id, a.id));
            CommunityProto.RecommendMainPageResponse.Builder b = CommunityProto.RecommendMainPageResponse.newBuilder()
                    .setResult(ApiServer.ok());
            for (Store.Post post : candidates.subList(0, Math.min(candidates.size(), Math.max(1, req.getCount())))) {
                seen.add(post.id);
                b.addPostInfo(postInfo(store, post, call.user.id));
            }
            if (req.getIsNeedUsers()) {
                List<Store.User> users = new ArrayList<>();
                for (Store.User user : store.users.values()) {
                    if (user.id != call.user.id && !store.follows(call.user.id, user.id) && !store.blocks(call.user.id, user.id)) {
                        users.add(user);
                    }
                }
                users.sort((a, c) -> store.followerCount(c.id) - store.followerCount(a.id));
                for (Store.User user : users.subList(0, Math.min(users.size(), 6))) {
                    b.addUserAbstract(UserRoutes.userAbstract(store, user, call.user.id));
                }
            }
            return b.build();
        });

        // The newest posts of everyone, page by page (page from 0).
        server.post("R-COMMUNITY/b/latestPostList", CommunityProto.CheckMyPostListResponse.class, call -> {
            PublicProto.PageRequest req = PublicProto.PageRequest.parseFrom(call.body);
            List<Store.Post> all = newest(new ArrayList<>(store.posts.values()), 0, Integer.MAX_VALUE);
            CommunityProto.CheckMyPostListResponse.Builder b = CommunityProto.CheckMyPostListResponse.newBuilder()
                    .setResult(ApiServer.ok()).setTotalPostCount(all.size());
            for (Store.Post post : page(all, req.getPage(), req.getPageSize())) {
                b.addPostContent(postInfo(store, post, call.user.id));
            }
            return b.build();
        });

        // The posts related to a post: the newest others of its kind (all kinds for ALLPOST), page by page.
        server.post("R-COMMUNITY/b/correlationPostRecommand", CommunityProto.CorrelationPostRecommandResponse.class, call -> {
            CommunityProto.CorrelationPostRecommandRequest req = CommunityProto.CorrelationPostRecommandRequest.parseFrom(call.body);
            List<Store.Post> others = new ArrayList<>();
            for (Store.Post post : newest(new ArrayList<>(store.posts.values()), 0, Integer.MAX_VALUE)) {
                if (post.id != req.getPostid() && (req.getPosttypeValue() == 0 || post.type == req.getPosttypeValue())) {
                    others.add(post);
                }
            }
            CommunityProto.CorrelationPostRecommandResponse.Builder b = CommunityProto.CorrelationPostRecommandResponse.newBuilder()
                    .setResult(ApiServer.ok());
            for (Store.Post post : page(others, req.getPageRequest().getPage(), req.getPageRequest().getPageSize())) {
                b.addPostInfos(postInfo(store, post, call.user.id));
            }
            return b.build();
        });

        // The topic and its posts, newest first, older than timestamp.
        server.post("R-COMMUNITY/b/topicDetail", CommunityProto.TopicDetailResponse.class, call -> {
            CommunityProto.TopicDetailRequest req = CommunityProto.TopicDetailRequest.parseFrom(call.body);
            Store.Topic topic = topic(store, req.getTopicid());
            List<Store.Post> all = new ArrayList<>();
            for (Store.Post post : store.posts.values()) {
                if (post.topicIds.contains(topic.id) && (req.getPosttypeValue() == 0 || post.type == req.getPosttypeValue())) {
                    all.add(post);
                }
            }
            Store.User creator = store.users.get(topic.creatorId);
            CommunityProto.TopicInfo.Builder info = CommunityProto.TopicInfo.newBuilder()
                    .setTopicid(topic.id)
                    .setTopicTitle(topic.title)
                    .setTopicDetail(topic.detail)
                    .setCreateTimestamp(topic.created)
                    .setTopicsPostCount(all.size())
                    .setFollowingCount(topic.followers.size())
                    .setFollowingStatus(topic.followers.containsKey(call.user.id)
                            ? CommunityProto.EnumTopicFollowingStatus.FOLLOWING
                            : CommunityProto.EnumTopicFollowingStatus.UNFOLLOWING);
            if (topic.followers.containsKey(call.user.id)) {
                info.setFollowingTimestamp(topic.followers.get(call.user.id));
            }
            if (creator != null) {
                info.setUserAbstract(UserRoutes.userAbstract(store, creator, call.user.id));
            }
            CommunityProto.TopicDetailResponse.Builder b = CommunityProto.TopicDetailResponse.newBuilder()
                    .setResult(ApiServer.ok()).setTopicInfo(info);
            for (Store.Post post : newest(all, req.getTimestamp(), req.getCount())) {
                b.addPostInfo(postInfo(store, post, call.user.id));
            }
            return b.build();
        });

        server.post("R-COMMUNITY/b/topicFollowing", PublicProto.ResultResponse.class, call -> {
            CommunityProto.TopicFollowingRequest req = CommunityProto.TopicFollowingRequest.parseFrom(call.body);
            Store.Topic topic = topic(store, req.getTopicid());
            if (req.getTopicFollowingStatus() == CommunityProto.EnumTopicFollowingStatus.FOLLOWING) {
                topic.followers.putIfAbsent(call.user.id, System.currentTimeMillis());
            } else {
                topic.followers.remove(call.user.id);
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // The creator may delete a topic; its posts stay, without it.
        server.post("R-COMMUNITY/b/topicDeleting", PublicProto.ResultResponse.class, call -> {
            Store.Topic topic = topic(store, CommunityProto.TopicDeletingRequest.parseFrom(call.body).getTopicid());
            if (topic.creatorId != call.user.id) {
                throw new ApiServer.Failure("只能删除自己创建的话题"); // only topics you made
            }
            store.topics.remove(topic.id);
            for (Store.Post post : store.posts.values()) {
                post.topicIds.remove(Integer.valueOf(topic.id));
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // A new topic of the caller; its title must be new.
        server.post("R-COMMUNITY/b/topicCreating", CommunityProto.TopicCreatingResponse.class, call -> {
            CommunityProto.TopicCreatingRequest req = CommunityProto.TopicCreatingRequest.parseFrom(call.body);
            String title = req.getTopicTitle().trim();
            if (title.isEmpty()) {
                throw new ApiServer.Failure("话题标题不能为空"); // a topic needs a title
            }
            for (Store.Topic topic : store.topics.values()) {
                if (topic.title.equals(title)) {
                    throw new ApiServer.Failure("话题已存在"); // the topic exists
                }
            }
            Store.Topic topic = store.topicByTitle(title, call.user.id);
            topic.detail = req.getTopicDetail();
            return CommunityProto.TopicCreatingResponse.newBuilder().setResult(ApiServer.ok())
                    .setTopicInfo(topicInfo(store, topic, call.user.id)).build();
        });

        // All topics, those the caller follows, or those the caller made: newest first, made
        // before timestamp (0: from the newest).
        server.post("R-COMMUNITY/b/topicList", CommunityProto.TopicListResponse.class, call -> {
            CommunityProto.TopicListRequest req = CommunityProto.TopicListRequest.parseFrom(call.body);
            List<Store.Topic> all = new ArrayList<>(store.topics.values());
            all.sort((a, b) -> Integer.compare(b.id, a.id));
            CommunityProto.TopicListResponse.Builder b = CommunityProto.TopicListResponse.newBuilder().setResult(ApiServer.ok());
            for (Store.Topic topic : all) {
                boolean wanted = req.getTopicType() == CommunityProto.EnumTopicType.TOPICFOLLOWING ? topic.followers.containsKey(call.user.id)
                        : req.getTopicType() != CommunityProto.EnumTopicType.TOPICCREATED || topic.creatorId == call.user.id;
                if (wanted && (req.getTimestamp() == 0 || topic.created < req.getTimestamp()) && b.getTopicInfoCount() < req.getCount()) {
                    b.addTopicInfo(topicInfo(store, topic, call.user.id));
                }
            }
            return b.build();
        });

        // Topics with the most posts first (then the newest), one page (from 0).
        server.post("R-COMMUNITY/b/topRecommand", CommunityProto.TopRecommandResponse.class, call -> {
            PublicProto.PageRequest req = PublicProto.PageRequest.parseFrom(call.body);
            List<Store.Topic> all = new ArrayList<>(store.topics.values());
            all.sort((a, b) -> postCount(store, a) != postCount(store, b)
                    ? Integer.compare(postCount(store, b), postCount(store, a)) : Integer.compare(b.id, a.id));
            CommunityProto.TopRecommandResponse.Builder b = CommunityProto.TopRecommandResponse.newBuilder().setResult(ApiServer.ok());
            for (Store.Topic topic : page(all, req.getPage(), req.getPageSize())) {
                b.addTopicInfo(topicInfo(store, topic, call.user.id));
            }
            return b.build();
        });

        // Topics whose title holds the text (any case), the one of exactly that title first.
        server.post("R-COMMUNITY/b/searchingTopic", CommunityProto.SearchingTopicResponse.class, call -> {
            String text = CommunityProto.SearchingTopicRequest.parseFrom(call.body).getTopic().trim();
            CommunityProto.SearchingTopicResponse.Builder b = CommunityProto.SearchingTopicResponse.newBuilder().setResult(ApiServer.ok());
            List<Store.Topic> found = new ArrayList<>();
            for (Store.Topic topic : store.topics.values()) {
                if (!text.isEmpty() && topic.title.toLowerCase().contains(text.toLowerCase())) {
                    found.add(topic.title.equals(text) ? 0 : found.size(), topic);
                }
            }
            for (Store.Topic topic : found) {
                b.addTopics(topicInfo(store, topic, call.user.id));
            }
            return b.build();
        });

        // Recommendations: up to count users the caller does not follow (most followed first) and,
        // for SEARCHALL, up to count topics (most posts first).
        server.post("R-COMMUNITY/b/hotRecommand", CommunityProto.HotRecommandResponse.class, call -> {
            CommunityProto.HotRecommandRequest req = CommunityProto.HotRecommandRequest.parseFrom(call.body);
            CommunityProto.HotRecommandResponse.Builder b = CommunityProto.HotRecommandResponse.newBuilder().setResult(ApiServer.ok());
            List<Store.User> users = new ArrayList<>();
            for (Store.User user : store.users.values()) {
                if (user.id != call.user.id && user.initialized && !store.follows(call.user.id, user.id) && !store.blocks(call.user.id, user.id)) {
                    users.add(user);
                }
            }
            users.sort((a, c) -> store.followerCount(c.id) - store.followerCount(a.id));
            for (Store.User user : users.subList(0, Math.min(users.size(), req.getCount()))) {
                b.addUserAbstract(UserRoutes.userAbstract(store, user, call.user.id));
            }
            if (req.getType() == CommunityProto.EnumHotRecommandType.SEARCHALL) {
                List<Store.Topic> topics = new ArrayList<>(store.topics.values());
                topics.sort((a, c) -> Integer.compare(postCount(store, c), postCount(store, a)));
                for (Store.Topic topic : topics.subList(0, Math.min(topics.size(), req.getCount()))) {
                    b.addTopicInfo(topicInfo(store, topic, call.user.id));
                }
            }
            return b.build();
        });
    }

    private static int postCount(Store store, Store.Topic topic) {
        int count = 0;
        for (Store.Post post : store.posts.values()) {
            if (post.topicIds.contains(topic.id)) {
                count++;
            }
        }
        return count;
    }

    private static CommunityProto.TopicInfo topicInfo(Store store, Store.Topic topic, int viewerId) {
        CommunityProto.TopicInfo.Builder info = CommunityProto.TopicInfo.newBuilder().setTopicid(topic.id)
                .setTopicTitle(topic.title).setTopicDetail(topic.detail).setCreateTimestamp(topic.created)
                .setTopicsPostCount(postCount(store, topic)).setFollowingCount(topic.followers.size())
                .setFollowingStatus(topic.followers.containsKey(viewerId)
                        ? CommunityProto.EnumTopicFollowingStatus.FOLLOWING : CommunityProto.EnumTopicFollowingStatus.UNFOLLOWING);
        Store.User creator = store.users.get(topic.creatorId);
        if (creator != null) {
            info.setUserAbstract(UserRoutes.userAbstract(store, creator, viewerId));
        }
        return info.build();
    }

    private static Store.Post post(Store store, int id) throws ApiServer.Failure {
        Store.Post post = store.posts.get(id);
        if (post == null) {
            throw new ApiServer.Failure(ErrorCodeProto.EnumErrorCode.PostNotFound.getNumber(), "帖子不存在"); // no such post
        }
        return post;
    }

    private static Store.Comment comment(Store store, int id) throws ApiServer.Failure {
        Store.Comment comment = store.comments.get(id);
        if (comment == null) {
            throw new ApiServer.Failure("评论不存在"); // no such comment
        }
        return comment;
    }

    private static Store.Topic topic(Store store, int id) throws ApiServer.Failure {
        Store.Topic topic = store.topics.get(id);
        if (topic == null) {
            throw new ApiServer.Failure("话题不存在"); // no such topic
        }
        return topic;
    }

    private static String[] image(CommunityProto.ImageInfo image) {
        return new String[]{image.getImageurl(), String.valueOf(image.getImageSize().getWidth()),
                String.valueOf(image.getImageSize().getHeight())};
    }

    private static CommunityProto.ImageInfo imageInfo(String[] image) {
        return CommunityProto.ImageInfo.newBuilder().setImageurl(image[0]).setThumbNailImageUrl(image[0])
                .setImageSize(CommunityProto.ImageSize.newBuilder()
                        .setWidth(Integer.parseInt(image[1])).setHeight(Integer.parseInt(image[2]))).build();
    }

    private static List<Store.Comment> sons(Store store, int fatherId) {
        List<Store.Comment> sons = new ArrayList<>();
        for (Store.Comment comment : store.comments.values()) {
            if (comment.fatherId == fatherId) {
                sons.add(comment);
            }
        }
        return sons;
    }

    /** Page page (from 0) of count items (0 or less: 10). */
    private static <T> List<T> page(List<T> all, int page, int count) {
        int size = count > 0 ? count : 10;
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** Newest first, older than before (0 or less: from the newest), at most count (0 or less: 10). */
    private static List<Store.Post> newest(List<Store.Post> posts, long before, int count) {
        List<Store.Post> list = new ArrayList<>(posts);
        list.removeIf(p -> before > 0 && p.time >= before);
        list.sort((a, b) -> a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.id, a.id));
        return list.subList(0, Math.min(list.size(), count > 0 ? count : 10));
    }

    /** A topic as the feed shows it: with its newest post, if it has one. */
    private static CommunityProto.TopicInfo topicWithNewestPost(Store store, Store.Topic topic, int viewerId) {
        List<Store.Post> posts = new ArrayList<>();
        for (Store.Post post : store.posts.values()) {
            if (post.topicIds.contains(topic.id)) {
                posts.add(post);
            }
        }
        CommunityProto.TopicInfo.Builder b = topicInfo(store, topic, viewerId).toBuilder();
        List<Store.Post> newest = newest(posts, 0, 1);
        if (!newest.isEmpty()) {
            b.setPostInfo(postInfo(store, newest.get(0), viewerId));
        }
        return b.build();
    }

    static CommunityProto.PostInfo postInfo(Store store, Store.Post post, int viewerId) {
        int commentCount = 0;
        for (Store.Comment comment : store.comments.values()) {
            if (comment.postId == post.id) {
                commentCount++;
            }
        }
        CommunityProto.PostInfo.Builder b = CommunityProto.PostInfo.newBuilder()
                .setPostId(post.id)
                .setPostTypeValue(post.type)
                .setPostdetail(post.text)
                .setPostTimestamp(post.time)
                .setLikeCount(post.likes.size())
                .setCommentCount(commentCount)
                .setLikedStatus(post.likes.contains(viewerId) ? CommunityProto.LikedStatus.LIKED : CommunityProto.LikedStatus.UNLIKED)
                .setVideoUrl(post.videoUrl)
                .setLdmp4Url(post.videoUrl)
                .setLocalUUID(post.localUUID);
        Store.User author = store.users.get(post.authorId);
        if (author != null) {
            b.setUserAbstract(UserRoutes.userAbstract(store, author, viewerId));
        }
        for (String[] image : post.images) {
            b.addImageInfo(imageInfo(image));
        }
        if (post.videoThumbnail != null) {
            b.setVideoThumbailImageInfo(imageInfo(post.videoThumbnail));
        }
        for (int topicId : post.topicIds) {
            Store.Topic topic = store.topics.get(topicId);
            b.addTopics(CommunityProto.TagAndType.newBuilder().setTagId(topic.id).setTagName(topic.title));
            if (b.getTopicId() == 0) {
                b.setTopicId(topic.id).setTopicTitle(topic.title);
            }
        }
        return b.build();
    }

    private static CommunityProto.CommentInfo commentInfo(Store store, Store.Comment comment, int viewerId, int sonCount) {
        List<Store.Comment> sons = sons(store, comment.id);
        CommunityProto.CommentInfo.Builder b = CommunityProto.CommentInfo.newBuilder()
                .setCommentId(comment.id)
                .setPostId(comment.postId)
                .setCommentDetail(comment.text)
                .setCommentTimestamp(comment.time)
                .setLikeCount(comment.likes.size())
                .setCommentCount(sons.size())
                .setSonCommentTotalCount(sons.size())
                .setLikedStatus(comment.likes.contains(viewerId) ? CommunityProto.LikedStatus.LIKED : CommunityProto.LikedStatus.UNLIKED);
        Store.User author = store.users.get(comment.authorId);
        if (author != null) {
            b.setUserAbstract(UserRoutes.userAbstract(store, author, viewerId));
        }
        for (Store.Comment son : sons.subList(0, Math.min(sons.size(), Math.max(0, sonCount)))) {
            b.addSonCommentInfo(sonCommentInfo(store, son, viewerId));
        }
        return b.build();
    }

    private static CommunityProto.SonCommentInfo sonCommentInfo(Store store, Store.Comment son, int viewerId) {
        CommunityProto.SonCommentInfo.Builder b = CommunityProto.SonCommentInfo.newBuilder()
                .setCommenId(son.id)
                .setFatherCommentId(son.fatherId)
                .setCommentDetail(son.text)
                .setCommentTimestamp(son.time);
        Store.User author = store.users.get(son.authorId);
        if (author != null) {
            b.setUserAbstract(UserRoutes.userAbstract(store, author, viewerId));
        }
        Store.User replyTo = store.users.get(son.replyToUserId);
        if (replyTo != null) {
            b.setReplyUserAbstract(UserRoutes.userAbstract(store, replyTo, viewerId));
        }
        return b.build();
    }
}
