// Stands in for the app's API server: the state it keeps in memory (users, access tokens, SMS
// codes; posts, comments, topics, follows and the other data of the route screens). Callers hold
// the lock of the Store (ApiServer takes it around each request).
package com.norrovel.stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class User {
        final int id;
        String phone = "";
        String easePwd;
        String username = "";
        int gender;
        String headurl = "";
        String signature = "";
        String city = "";
        String soundurl = ""; // an anchor's voice intro
        int soundtime; // its length in seconds
        int year, month, day;
        boolean initialized;
        String qqOpenid = "", wechatOpenid = "", wechatUnionid = "";
        final long registered = System.currentTimeMillis();
        boolean anchor, online; // a certified anchor, and whether they take calls now
        int price; // an anchor's call price, coins a minute
        long memExpireTime; // a member until then
        String province = "";
        int height; // cm
        double weight; // kg

        User(int id) {
            this.id = id;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    /** access token -> user id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** phone number -> the SMS code last issued for it */
    final Map<String, String> codes = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    // Ids go on across the servers of one process: they are IM accounts too, which the IM stand-in keeps.
    private static int nextUserId = 10001;

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** True once for the code issued to phone: a used code is gone. */
    boolean useCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    User newUser() {
        User user = new User(nextUserId++);
        user.easePwd = randomHex(8);
        users.put(user.id, user);
        return user;
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User userByOpenid(String qqOpenid, String wechatOpenid) {
        for (User user : users.values()) {
            if ((!qqOpenid.isEmpty() && qqOpenid.equals(user.qqOpenid))
                    || (!wechatOpenid.isEmpty() && wechatOpenid.equals(user.wechatOpenid))) {
                return user;
            }
        }
        return null;
    }

    /** A fresh access token for the user; the tokens given to the user before stop working. */
    String newToken(User user) {
        tokens.values().removeIf(id -> id == user.id);
        String token = randomHex(16);
        tokens.put(token, user.id);
        return token;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    // ---- What the route screens read and write: posts, comments, likes, topics, follows, blocks,
    // visits, albums, coins and gifts (CommunityRoutes, UserRoutes, ChargeRoutes, ImRoutes).

    static final class Post {
        final int id;
        final int authorId;
        final long time = System.currentTimeMillis();
        int type; // CommunityProto.EnumPostType: 1 UGC, 2 PGC
        String text = "";
        final List<String[]> images = new ArrayList<>(); // {url, width, height}
        String videoUrl = "";
        String[] videoThumbnail; // {url, width, height}
        final List<Integer> topicIds = new ArrayList<>();
        final Set<Integer> likes = new HashSet<>();
        String localUUID = "";

        Post(int id, int authorId) {
            this.id = id;
            this.authorId = authorId;
        }
    }

    /** A comment on a post (fatherId 0) or a reply under a comment (fatherId the comment's id). */
    static final class Comment {
        final int id;
        final int postId;
        final int authorId;
        final int fatherId;
        final int replyToUserId;
        final String text;
        final long time = System.currentTimeMillis();
        final Set<Integer> likes = new HashSet<>();

        Comment(int id, int postId, int authorId, int fatherId, int replyToUserId, String text) {
            this.id = id;
            this.postId = postId;
            this.authorId = authorId;
            this.fatherId = fatherId;
            this.replyToUserId = replyToUserId;
            this.text = text;
        }
    }

    static final class Topic {
        final int id;
        final int creatorId;
        final String title;
        String detail = "";
        final long created = System.currentTimeMillis();
        /** follower id -> when they followed */
        final Map<Integer, Long> followers = new LinkedHashMap<>();

        Topic(int id, int creatorId, String title) {
            this.id = id;
            this.creatorId = creatorId;
            this.title = title;
        }
    }

    static final class Album {
        final int id;
        final int userId;
        final String url;
        final int width, height;

        Album(int id, int userId, String url, int width, int height) {
            this.id = id;
            this.userId = userId;
            this.url = url;
            this.width = width;
            this.height = height;
        }
    }

    /** A gift of the catalogue: {id, name, image url, price in coins}. */
    static final class Gift {
        final int id;
        final String name;
        final String url;
        final int price;

        Gift(int id, String name, String url, int price) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.price = price;
        }
    }

    /** A gift given by one user to another. */
    static final class GiftOrder {
        final int id;
        final int giftId;
        final int fromId;
        final int toId;
        final long time = System.currentTimeMillis();

        GiftOrder(int id, int giftId, int fromId, int toId) {
            this.id = id;
            this.giftId = giftId;
            this.fromId = fromId;
            this.toId = toId;
        }
    }

    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, Album> albums = new LinkedHashMap<>();
    /** user id -> the ids of the users they follow, with when they followed */
    final Map<Integer, Map<Integer, Long>> follows = new HashMap<>();
    /** user id -> the ids of the users they block */
    final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    /** visited user id -> visitor id -> time of the last visit */
    final Map<Integer, Map<Integer, Long>> visits = new HashMap<>();
    /** user id -> coins (a new user has none; coins are bought through the payment, not served) */
    final Map<Integer, Integer> coins = new HashMap<>();
    /** The gifts users can give (a catalogue is data the server is set up with). */
    final List<Gift> giftCatalogue = new ArrayList<>(Arrays.asList(
            new Gift(1, "棒棒糖", "", 1),
            new Gift(2, "玫瑰", "", 10),
            new Gift(3, "香蕉", "", 66),
            new Gift(4, "跑车", "", 520)));
    final List<GiftOrder> giftOrders = new ArrayList<>();
    /** user id -> the users they opened a chat with, with when they last did */
    final Map<Integer, Map<Integer, Long>> greets = new HashMap<>();
    /** Reports of content, kept as given: {reporter, user, post, comment, topic}. */
    final List<int[]> reports = new ArrayList<>();
    /** "post:ID:USER" or "comment:ID:USER" -> when USER last liked that post or comment */
    final Map<String, Long> likeTimes = new HashMap<>();
    /** user id -> message type number -> until when the user has read messages of that type */
    final Map<Integer, Map<Integer, Long>> messagesRead = new HashMap<>();
    private int nextPostId = 1, nextCommentId = 1, nextTopicId = 1, nextAlbumId = 1, nextOrderId = 1;

    Post newPost(int authorId) {
        Post post = new Post(nextPostId++, authorId);
        posts.put(post.id, post);
        return post;
    }

    Comment newComment(int postId, int authorId, int fatherId, int replyToUserId, String text) {
        Comment comment = new Comment(nextCommentId++, postId, authorId, fatherId, replyToUserId, text);
        comments.put(comment.id, comment);
        return comment;
    }

    Topic topicByTitle(String title, int creatorId) {
        for (Topic topic : topics.values()) {
            if (topic.title.equals(title)) {
                return topic;
            }
        }
        Topic topic = new Topic(nextTopicId++, creatorId, title);
        topics.put(topic.id, topic);
        return topic;
    }

    Album newAlbum(int userId, String url, int width, int height) {
        Album album = new Album(nextAlbumId++, userId, url, width, height);
        albums.put(album.id, album);
        return album;
    }

    GiftOrder newGiftOrder(int giftId, int fromId, int toId) {
        GiftOrder order = new GiftOrder(nextOrderId++, giftId, fromId, toId);
        giftOrders.add(order);
        return order;
    }

    /** An amount (cents) an anchor withdrew from their income. */
    static final class Withdrawal {
        final int userId;
        final int amount;
        final long time = System.currentTimeMillis();

        Withdrawal(int userId, int amount) {
            this.userId = userId;
            this.amount = amount;
        }
    }

    /** user id -> their application to become an anchor, waiting for review */
    final Map<Integer, com.norrovel.proto.MeProto.AnchorInfo> applications = new HashMap<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();

    boolean follows(int userId, int otherId) {
        Map<Integer, Long> followed = follows.get(userId);
        return followed != null && followed.containsKey(otherId);
    }

    boolean blocks(int userId, int otherId) {
        Set<Integer> blocked = blocks.get(userId);
        return blocked != null && blocked.contains(otherId);
    }

    int followerCount(int userId) {
        int count = 0;
        for (Map<Integer, Long> followed : follows.values()) {
            if (followed.containsKey(userId)) {
                count++;
            }
        }
        return count;
    }

    int followingCount(int userId) {
        Map<Integer, Long> followed = follows.get(userId);
        return followed == null ? 0 : followed.size();
    }

    // ---- Coins bought and spent (ChargeRoutes, PayRoutes): voice calls billed by the minute,
    // orders paid through the payment service, membership.

    /** A voice call billed from the caller's coins, one minute at a time. */
    static final class SoundOrder {
        final int id;
        final int callerId;
        final int anchorId;
        int seconds;
        int coins;
        final long time = System.currentTimeMillis();

        SoundOrder(int id, int callerId, int anchorId) {
            this.id = id;
            this.callerId = callerId;
            this.anchorId = anchorId;
        }
    }

    /** An order paid with money: coins (type 0) or membership (type 1), package objectId. */
    static final class ChargeOrder {
        final String number;
        final int userId;
        final int type;
        final int objectId;
        boolean paid;
        long paidTime;

        ChargeOrder(String number, int userId, int type, int objectId) {
            this.number = number;
            this.userId = userId;
            this.type = type;
            this.objectId = objectId;
        }
    }

    /** Coin packages for sale: {id, coins, price in cents}. */
    final List<int[]> coinPackages = Arrays.asList(new int[]{1, 60, 600}, new int[]{2, 300, 3000},
            new int[]{3, 980, 9800});
    /** Membership packages: {id, days, price, real price (cents)}. */
    final List<int[]> memberPackages = Arrays.asList(new int[]{1, 30, 3000, 1800},
            new int[]{2, 90, 9000, 4800}, new int[]{3, 365, 36000, 16800});
    /** What members may do: {name, description}. */
    final List<String[]> memberAuths = Arrays.asList(new String[]{"会员标识", "资料页显示会员标识"},
            new String[]{"查看访客", "查看谁看过我"}, new String[]{"优先推荐", "在发现页优先展示"});
    final Map<Integer, SoundOrder> soundOrders = new LinkedHashMap<>();
    final Map<String, ChargeOrder> chargeOrders = new LinkedHashMap<>();

    SoundOrder newSoundOrder(int callerId, int anchorId) {
        SoundOrder order = new SoundOrder(nextOrderId++, callerId, anchorId);
        soundOrders.put(order.id, order);
        return order;
    }

    ChargeOrder newChargeOrder(int userId, int type, int objectId) {
        ChargeOrder order = new ChargeOrder(String.format("%d%06d", System.currentTimeMillis(), nextOrderId++),
                userId, type, objectId);
        chargeOrders.put(order.number, order);
        return order;
    }
}
