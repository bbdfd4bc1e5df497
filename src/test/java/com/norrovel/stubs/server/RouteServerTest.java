package com.norrovel.stubs.server;

import com.google.protobuf.MessageLite;
import com.norrovel.proto.ChargeProto;
import com.norrovel.proto.CommunityProto;
import com.norrovel.proto.ErrorCodeProto;
import com.norrovel.proto.IMProto;
import com.norrovel.proto.LoginProto;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The jobs of the post detail, comment, personal and chat screens against the API server stand-in. */
public class RouteServerTest {
    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postCommentsRepliesLikesAndTopics() throws Exception {
        UserInfoProto.UserInfo ann = login("13800000001", "Ann");
        UserInfoProto.UserInfo bob = login("13800000002", "Bob");
        String a = ann.getAccesstoken(), b = bob.getAccesstoken();

        ok(CommunityProto.SendPostResponse.parseFrom(post("R-COMMUNITY/b/sendPost", a, CommunityProto.SendPostRequest.newBuilder()
                .setTextContent("first post").setPostType(CommunityProto.EnumPostType.UGC)
                .addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName("cats")).build())).getResult());
        CommunityProto.CheckMyPostListResponse posts = CommunityProto.CheckMyPostListResponse.parseFrom(post("R-COMMUNITY/b/checkMyPostList", b,
                CommunityProto.CheckMyPostListRequest.newBuilder().setUserid(ann.getUserid()).setTimestamp(-1).setCount(10).build()));
        assertEquals(1, posts.getTotalPostCount());
        CommunityProto.PostInfo p = posts.getPostContent(0);
        assertEquals("first post", p.getPostdetail());
        assertEquals("Ann", p.getUserAbstract().getUsername());
        assertEquals("cats", p.getTopicTitle());

        // Bob comments, Ann replies to him, Bob likes the post
        int commentId = CommunityProto.SendCommentResponse.parseFrom(post("R-COMMUNITY/b/sendComment", b, CommunityProto.SendCommentRequest.newBuilder()
                .setPostid(p.getPostId()).setComment("nice").build())).getCommentId();
        ok(CommunityProto.SendCommentResponse.parseFrom(post("R-COMMUNITY/b/sendComment", a, CommunityProto.SendCommentRequest.newBuilder()
                .setPostid(p.getPostId()).setCommentId(commentId).setUserid(bob.getUserid()).setComment("thanks").build())).getResult());
        ok(PublicProto.ResultResponse.parseFrom(post("R-COMMUNITY/b/sendLike", b, CommunityProto.SendLikeRequest.newBuilder()
                .setPostid(p.getPostId()).setLikedStatus(CommunityProto.LikedStatus.LIKED).build())).getResult());

        CommunityProto.PostDetailResponse detail = CommunityProto.PostDetailResponse.parseFrom(post("R-COMMUNITY/b/postDetail", b,
                CommunityProto.PostDetailRequest.newBuilder().setPostid(p.getPostId()).setPage(0).setCount(10).setSonCommentCount(2).build()));
        ok(detail.getResult());
        assertEquals(1, detail.getPostInfo().getLikeCount());
        assertEquals(CommunityProto.LikedStatus.LIKED, detail.getPostInfo().getLikedStatus());
        assertEquals(2, detail.getPostInfo().getCommentCount());
        assertEquals(1, detail.getCommentInfoCount());
        assertEquals("thanks", detail.getCommentInfo(0).getSonCommentInfo(0).getCommentDetail());
        assertEquals("Bob", detail.getCommentInfo(0).getSonCommentInfo(0).getReplyUserAbstract().getUsername());
        assertEquals(0, CommunityProto.PostDetailResponse.parseFrom(post("R-COMMUNITY/b/postDetail", b,
                CommunityProto.PostDetailRequest.newBuilder().setPostid(p.getPostId()).setPage(1).setCount(10).build())).getCommentInfoCount());

        CommunityProto.FatherCommentDetailResponse sub = CommunityProto.FatherCommentDetailResponse.parseFrom(post("R-COMMUNITY/b/fatherCommentDetail", b,
                CommunityProto.FatherCommentDetailRequest.newBuilder().setCommentId(commentId).setPage(0).setCount(10).build()));
        assertEquals("nice", sub.getFatherCommentInfo().getCommentDetail());
        assertEquals(1, sub.getSonCommentInfoCount());

        // the topic made by the tag, followed by Bob
        CommunityProto.TopicDetailResponse topic = CommunityProto.TopicDetailResponse.parseFrom(post("R-COMMUNITY/b/topicDetail", b,
                CommunityProto.TopicDetailRequest.newBuilder().setTopicid(p.getTopicId()).setTimestamp(-1).setCount(10).build()));
        assertEquals("cats", topic.getTopicInfo().getTopicTitle());
        assertEquals(1, topic.getPostInfoCount());
        ok(PublicProto.ResultResponse.parseFrom(post("R-COMMUNITY/b/topicFollowing", b, CommunityProto.TopicFollowingRequest.newBuilder()
                .setTopicid(p.getTopicId()).setTopicFollowingStatus(CommunityProto.EnumTopicFollowingStatus.FOLLOWING).build())).getResult());
        assertEquals(1, CommunityProto.TopicDetailResponse.parseFrom(post("R-COMMUNITY/b/topicDetail", b,
                CommunityProto.TopicDetailRequest.newBuilder().setTopicid(p.getTopicId()).build())).getTopicInfo().getFollowingCount());

        // only the author deletes; a deleted post is gone
        ok(PublicProto.Result.parseFrom(post("R-COMMUNITY/b/reportContent", b, CommunityProto.ReportContentRequest.newBuilder()
                .setPostId(p.getPostId()).build())));
        assertNotEquals(ErrorCodeProto.EnumErrorCode.Success, PublicProto.ResultResponse.parseFrom(post("R-COMMUNITY/b/deletePost", b,
                CommunityProto.DeletePostRequest.newBuilder().setPostid(p.getPostId()).build())).getResult().getErrcode());
        ok(PublicProto.ResultResponse.parseFrom(post("R-COMMUNITY/b/deletePost", a,
                CommunityProto.DeletePostRequest.newBuilder().setPostid(p.getPostId()).build())).getResult());
        assertEquals(ErrorCodeProto.EnumErrorCode.PostNotFound, CommunityProto.PostDetailResponse.parseFrom(post("R-COMMUNITY/b/postDetail", b,
                CommunityProto.PostDetailRequest.newBuilder().setPostid(p.getPostId()).build())).getResult().getErrcode());
    }

    @Test
    public void followsVisitsAlbumsGiftsAndChat() throws Exception {
        UserInfoProto.UserInfo ann = login("13800000001", "Ann");
        UserInfoProto.UserInfo bob = login("13800000002", "Bob");
        String a = ann.getAccesstoken(), b = bob.getAccesstoken();

        assertEquals(UserInfoProto.EnumRelationShip.MYFOLLOWING, MeProto.FollowingUserResponse.parseFrom(post("R-USER/b/followingUser", b,
                MeProto.FollowingUserRequest.newBuilder().setFollowuid(ann.getUserid()).setIsFollowing(true).build())).getRelationship());
        assertEquals(UserInfoProto.EnumRelationShip.FRIEND, MeProto.FollowingUserResponse.parseFrom(post("R-USER/b/followingUser", a,
                MeProto.FollowingUserRequest.newBuilder().setFollowuid(bob.getUserid()).setIsFollowing(true).build())).getRelationship());
        UserInfoProto.UserAbstract seen = MeProto.AnyBodyUserInfoResponse.parseFrom(post("R-USER/b/getUserInfo", b,
                MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(ann.getUserid()).build())).getUserAbstract();
        assertEquals("Ann", seen.getUsername());
        assertEquals(1, seen.getFollowerCount());
        assertEquals(ErrorCodeProto.EnumErrorCode.MissingUser, MeProto.AnyBodyUserInfoResponse.parseFrom(post("R-USER/b/getUserInfo", b,
                MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(99).build())).getResult().getErrcode());

        ok(PublicProto.ResultResponse.parseFrom(post("R-USER/b/addUserFoot", b, PublicProto.IdRequest.newBuilder().setId(ann.getUserid()).build())).getResult());
        MeProto.VisitResponse visitors = MeProto.VisitResponse.parseFrom(post("R-USER/b/visitMine", a,
                MeProto.VisitRequest.newBuilder().setTimestamp(-1).setCount(10).build()));
        assertEquals("Bob", visitors.getUserAbstract(0).getUsername());

        ok(PublicProto.ResultResponse.parseFrom(post("R-USER/b/saveAlbum", a, MeProto.SaveAlbumRequest.newBuilder()
                .addAlbumList(UserInfoProto.Album.newBuilder().setUrl("https://assets.example/1.jpg").setWidth(3).setHeight(4)).build())).getResult());
        assertEquals(1, MeProto.AlbumResponse.parseFrom(post("R-USER/b/myAlbum", b,
                PublicProto.IdRequest.newBuilder().setId(ann.getUserid()).build())).getAlbumListCount());

        // no coins yet: a gift is refused with the code that offers recharging
        assertEquals(0, ChargeProto.MyCoinResponse.parseFrom(post("R-CHARGE/b/myCoin", b, null)).getBalance());
        ChargeProto.Gift gift = ChargeProto.GiftListResponse.parseFrom(post("R-CHARGE/b/giftList", b, null)).getGift(0);
        assertEquals(ChargeRoutes.NOT_ENOUGH_COINS, PublicProto.ResultResponse.parseFrom(post("R-CHARGE/b/giftGiving", b,
                ChargeProto.GiftGivingRequest.newBuilder().setGiftId(gift.getId()).setReciverId(ann.getUserid()).build())).getResult().getErrcodeValue());

        IMProto.AddGreetResponse greet = IMProto.AddGreetResponse.parseFrom(post("R-IM/b/addGreet", b,
                IMProto.AddGreetRequest.newBuilder().setReciverid(ann.getUserid()).setText("hi").build()));
        assertEquals(ImRoutes.FRIEND, greet.getRelationship());
        assertEquals(1, greet.getApplynum());
        ok(PublicProto.ResultResponse.parseFrom(post("R-IM/b/changeRelation", a, MeProto.BlockUserRequest.newBuilder()
                .setUserid(bob.getUserid()).setBlockUserState(MeProto.EnumBlockUserState.BLOCK).build())).getResult());
        assertEquals(ImRoutes.BLACKED, IMProto.AddGreetResponse.parseFrom(post("R-IM/b/findRelationship", b,
                IMProto.AddGreetRequest.newBuilder().setReciverid(ann.getUserid()).build())).getRelationship());
    }

    private static void ok(PublicProto.Result result) {
        assertEquals(result.getErrmsg(), ErrorCodeProto.EnumErrorCode.Success, result.getErrcode());
    }

    private UserInfoProto.UserInfo login(String phone, String name) throws IOException {
        post("R-USER/c/getSecurityCode", null, MeProto.SecurityCodeRequest.newBuilder().setPhone(phone).build());
        String token = LoginProto.LoginResponse.parseFrom(post("R-LOGIN/c/phoneNumberLogin", null,
                LoginProto.PhoneLoginRequest.newBuilder().setPhone(phone).setSecuritycode(server.issuedCode(phone)).build()))
                .getUserInfo().getAccesstoken();
        return MeProto.UpdateUserInfoResponse.parseFrom(post("R-USER/b/updateMyUserInfo", token,
                MeProto.UpdateUserInfoRequest.newBuilder().setUsername(name).build())).getMyUserInfo();
    }

    /** POSTs a protobuf body (none if null) as the app's Retrofit client does and returns the answer's bytes. */
    private byte[] post(String path, String token, MessageLite body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.url() + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-protobuf");
        if (token != null) {
            conn.setRequestProperty("B-ACCESS-TOKEN", token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            if (body != null) {
                body.writeTo(out);
            }
        }
        assertEquals(200, conn.getResponseCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return bytes.toByteArray();
    }
}
