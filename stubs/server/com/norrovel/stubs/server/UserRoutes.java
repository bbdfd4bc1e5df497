// Stands in for the app's API server: other users as the app shows them (profile, relationship),
// follows and blocks, visits (who looked at whose page) and photo albums.
package com.norrovel.stubs.server;

import com.norrovel.proto.ErrorCodeProto;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.post("R-USER/b/getUserInfo", MeProto.AnyBodyUserInfoResponse.class, call -> {
            int userId = MeProto.AnyBodyUserInfoRequest.parseFrom(call.body).getUserid();
            return MeProto.AnyBodyUserInfoResponse.newBuilder().setResult(ApiServer.ok())
                    .setUserAbstract(userAbstract(store, user(store, userId), call.user.id)).build();
        });

        // isFollowing true follows, false unfollows; answers the relationship afterwards.
        server.post("R-USER/b/followingUser", MeProto.FollowingUserResponse.class, call -> {
            MeProto.FollowingUserRequest req = MeProto.FollowingUserRequest.parseFrom(call.body);
            Store.User other = user(store, req.getFollowuid());
            if (other.id == call.user.id) {
                throw new ApiServer.Failure("不能关注自己"); // cannot follow oneself
            }
            Map<Integer, Long> followed = store.follows.computeIfAbsent(call.user.id, k -> new LinkedHashMap<>());
            if (req.getIsFollowing()) {
                if (store.blocks(other.id, call.user.id)) {
                    throw new ApiServer.Failure("对方已将你拉黑"); // the other user blocks you
                }
                followed.putIfAbsent(other.id, System.currentTimeMillis());
            } else {
                followed.remove(other.id);
            }
            return MeProto.FollowingUserResponse.newBuilder().setResult(ApiServer.ok())
                    .setRelationship(relationship(store, other.id, call.user.id)).build();
        });

        ApiServer.Handler block = call -> {
            MeProto.BlockUserRequest req = MeProto.BlockUserRequest.parseFrom(call.body);
            Store.User other = user(store, req.getUserid());
            if (other.id == call.user.id) {
                throw new ApiServer.Failure("不能拉黑自己"); // cannot block oneself
            }
            if (req.getBlockUserState() == MeProto.EnumBlockUserState.BLOCK) {
                store.blocks.computeIfAbsent(call.user.id, k -> new HashSet<>()).add(other.id);
            } else if (store.blocks.containsKey(call.user.id)) {
                store.blocks.get(call.user.id).remove(other.id);
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        };
        server.post("R-USER/b/blockUser", PublicProto.ResultResponse.class, block);
        // The chat settings block through the IM service; it is the same block.
        server.post("R-IM/b/changeRelation", PublicProto.ResultResponse.class, block);
        // The users one blocks, a page (from 0) in the order of their ids.
        server.post("R-USER/b/blockUserList", MeProto.BlockUserListResponse.class, call -> {
            PublicProto.PageRequest page = MeProto.BlockUserListRequest.parseFrom(call.body).getPageRequest();
            List<Integer> ids = new ArrayList<>(store.blocks.getOrDefault(call.user.id, new HashSet<>()));
            Collections.sort(ids);
            int from = Math.min(page.getPage() * page.getPageSize(), ids.size());
            MeProto.BlockUserListResponse.Builder b = MeProto.BlockUserListResponse.newBuilder();
            for (int id : ids.subList(from, Math.min(from + page.getPageSize(), ids.size()))) {
                b.addUserAbstract(userAbstract(store, store.users.get(id), call.user.id));
            }
            return b.build();
        });

        server.post("R-USER/b/checkMyFollowingList", MeProto.CheckUserListResponse.class, call ->
                userList(store, MeProto.CheckUserListRequest.parseFrom(call.body), call.user.id, true));

        server.post("R-USER/b/checkMyFollowerList", MeProto.CheckUserListResponse.class, call ->
                userList(store, MeProto.CheckUserListRequest.parseFrom(call.body), call.user.id, false));

        // The album of a user (id), in the order the photos were added.
        server.post("R-USER/b/myAlbum", MeProto.AlbumResponse.class, call -> {
            int userId = PublicProto.IdRequest.parseFrom(call.body).getId();
            MeProto.AlbumResponse.Builder b = MeProto.AlbumResponse.newBuilder().setResult(ApiServer.ok());
            for (Store.Album album : store.albums.values()) {
                if (album.userId == (userId == 0 ? call.user.id : userId)) {
                    b.addAlbumList(UserInfoProto.Album.newBuilder().setId(album.id).setUrl(album.url)
                            .setWidth(album.width).setHeight(album.height));
                }
            }
            return b.build();
        });

        // Adds the photos given to the user's own album.
        server.post("R-USER/b/saveAlbum", PublicProto.ResultResponse.class, call -> {
            for (UserInfoProto.Album album : MeProto.SaveAlbumRequest.parseFrom(call.body).getAlbumListList()) {
                if (album.getUrl().isEmpty()) {
                    throw new ApiServer.Failure("图片地址为空"); // a photo without address
                }
                store.newAlbum(call.user.id, album.getUrl(), album.getWidth(), album.getHeight());
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        server.post("R-USER/b/deleteAlbum", PublicProto.ResultResponse.class, call -> {
            Store.Album album = store.albums.get(PublicProto.IdRequest.parseFrom(call.body).getId());
            if (album == null || album.userId != call.user.id) {
                throw new ApiServer.Failure("照片不存在"); // no such photo of yours
            }
            store.albums.remove(album.id);
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // The caller looked at the page of user id (a visit to oneself is not kept).
        server.post("R-USER/b/addUserFoot", PublicProto.ResultResponse.class, call -> {
            Store.User visited = user(store, PublicProto.IdRequest.parseFrom(call.body).getId());
            if (visited.id != call.user.id) {
                store.visits.computeIfAbsent(visited.id, k -> new HashMap<>()).put(call.user.id, System.currentTimeMillis());
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // Who visited the caller, newest first.
        server.post("R-USER/b/visitMine", MeProto.VisitResponse.class, call -> {
            Map<Integer, Long> visitors = store.visits.getOrDefault(call.user.id, new HashMap<>());
            return visitList(store, MeProto.VisitRequest.parseFrom(call.body), visitors, call.user.id);
        });

        // Whom the caller visited, newest first.
        server.post("R-USER/b/myFotoPlace", MeProto.VisitResponse.class, call -> {
            Map<Integer, Long> visited = new HashMap<>();
            for (Map.Entry<Integer, Map<Integer, Long>> e : store.visits.entrySet()) {
                Long time = e.getValue().get(call.user.id);
                if (time != null) {
                    visited.put(e.getKey(), time);
                }
            }
            return visitList(store, MeProto.VisitRequest.parseFrom(call.body), visited, call.user.id);
        });

        server.post("R-USER/b/deleteVisitMine", PublicProto.ResultResponse.class, call -> {
            Map<Integer, Long> visitors = store.visits.get(call.user.id);
            if (visitors != null) {
                visitors.keySet().removeAll(MeProto.DeleteFootRequest.parseFrom(call.body).getUseridList());
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        server.post("R-USER/b/deleteFoot", PublicProto.ResultResponse.class, call -> {
            for (int userId : MeProto.DeleteFootRequest.parseFrom(call.body).getUseridList()) {
                Map<Integer, Long> visitors = store.visits.get(userId);
                if (visitors != null) {
                    visitors.remove(call.user.id);
                }
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });
    }

    /** The user with the id, or a MissingUser failure. */
    static Store.User user(Store store, int id) throws ApiServer.Failure {
        Store.User user = store.users.get(id);
        if (user == null) {
            throw new ApiServer.Failure(ErrorCodeProto.EnumErrorCode.MissingUser.getNumber(), "用户不存在"); // no such user
        }
        return user;
    }

    /** How user stands to viewer (from viewer's side: MYFOLLOWING means viewer follows user). */
    static UserInfoProto.EnumRelationShip relationship(Store store, int userId, int viewerId) {
        if (userId == viewerId) {
            return UserInfoProto.EnumRelationShip.MYSELF;
        }
        if (store.blocks(viewerId, userId)) {
            return UserInfoProto.EnumRelationShip.BLOCKING;
        }
        if (store.blocks(userId, viewerId)) {
            return UserInfoProto.EnumRelationShip.BLOCKED;
        }
        boolean following = store.follows(viewerId, userId);
        boolean follower = store.follows(userId, viewerId);
        if (following && follower) {
            return UserInfoProto.EnumRelationShip.FRIEND;
        }
        if (following) {
            return UserInfoProto.EnumRelationShip.MYFOLLOWING;
        }
        return follower ? UserInfoProto.EnumRelationShip.MYFANS : UserInfoProto.EnumRelationShip.NOBODY;
    }

    /** A user as another user (viewerId) sees them. */
    static UserInfoProto.UserAbstract userAbstract(Store store, Store.User user, int viewerId) {
        UserInfoProto.UserAbstract.Builder b = UserInfoProto.UserAbstract.newBuilder()
                .setUserid(user.id)
                .setUsername(user.username)
                .setHeadurl(user.headurl)
                .setHeadThumbNailUrl(user.headurl)
                .setGenderValue(user.gender)
                .setSignature(user.signature)
                .setCity(user.city)
                .setProvince(user.province).setHeight(user.height).setWeight(user.weight)
                .setLevel(1)
                .setRelationship(relationship(store, user.id, viewerId))
                .setFollowerCount(store.followerCount(user.id))
                .setFollowingCount(store.followingCount(user.id))
                .setAnchorflag(user.anchor ? 1 : 0).setOnlineflag(user.online ? 1 : 0).setPrice(user.price)
                .setMemlevel(user.memExpireTime > System.currentTimeMillis() ? 1 : 0);
        if (user.year > 0) {
            b.setAge(Calendar.getInstance().get(Calendar.YEAR) - user.year);
        }
        return b.build();
    }

    /** Followings (or followers) of userid (0: the caller), newest first, older than timestamp. */
    private static MeProto.CheckUserListResponse userList(Store store, MeProto.CheckUserListRequest req,
                                                          int viewerId, boolean followings) throws ApiServer.Failure {
        int userId = req.getUserid() == 0 ? viewerId : user(store, req.getUserid()).id;
        Map<Integer, Long> times = new HashMap<>();
        if (followings) {
            times.putAll(store.follows.getOrDefault(userId, new HashMap<>()));
        } else {
            for (Map.Entry<Integer, Map<Integer, Long>> e : store.follows.entrySet()) {
                Long time = e.getValue().get(userId);
                if (time != null) {
                    times.put(e.getKey(), time);
                }
            }
        }
        MeProto.CheckUserListResponse.Builder b = MeProto.CheckUserListResponse.newBuilder()
                .setResult(ApiServer.ok())
                .setFollowerCount(store.followerCount(userId))
                .setFollowingCount(store.followingCount(userId));
        for (Map.Entry<Integer, Long> e : newest(times, req.getTimestamp(), req.getCount())) {
            b.addUserAbstract(userAbstract(store, store.users.get(e.getKey()), viewerId).toBuilder()
                    .setFollowingTimestamp(e.getValue()));
        }
        return b.build();
    }

    private static MeProto.VisitResponse visitList(Store store, MeProto.VisitRequest req,
                                                   Map<Integer, Long> times, int viewerId) {
        MeProto.VisitResponse.Builder b = MeProto.VisitResponse.newBuilder().setResult(ApiServer.ok());
        long last = req.getTimestamp();
        for (Map.Entry<Integer, Long> e : newest(times, req.getTimestamp(), req.getCount())) {
            b.addUserAbstract(userAbstract(store, store.users.get(e.getKey()), viewerId).toBuilder()
                    .setVisitTimestamp(e.getValue()));
            last = e.getValue();
        }
        return b.setTimestamp(last).build();
    }

    /**
     * The entries newest first (by time), older than before (0 or less: from the newest), at most
     * count of them (0 or less: 10).
     */
    static List<Map.Entry<Integer, Long>> newest(Map<Integer, Long> times, long before, int count) {
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(times.entrySet());
        list.removeIf(e -> before > 0 && e.getValue() >= before);
        list.sort((a, c) -> Long.compare(c.getValue(), a.getValue()));
        return list.subList(0, Math.min(list.size(), count > 0 ? count : 10));
    }
}
