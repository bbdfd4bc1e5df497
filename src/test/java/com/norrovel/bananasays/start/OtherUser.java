package com.norrovel.bananasays.start;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.protobuf.MessageLite;
import com.hyphenate.chat.EMCallServer;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.hyphenate.chat.EMTextMessageBody;
import com.norrovel.proto.CommunityProto;
import com.norrovel.proto.MediaProto;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.stubs.server.ApiServer;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * What another user does while the app runs, through the stand-in servers' own calls: the start
 * command's step "as PHONE ACTION ..." and the tests. PHONE names the user (signed up if new); an
 * IM account that is no user (such as "system") may only chat.
 */
public final class OtherUser {
  private final ApiServer api;
  private final String phone;

  public OtherUser(ApiServer api, String phone) {
    this.api = api;
    this.phone = phone;
  }

  /**
   * Follows one step after "as PHONE": post TEXT, photos TEXT (a red and a blue photo), video
   * TEXT, comment POST TEXT, like POST, follow USER, chat
   * USER TEXT, name NAME, topic TITLE TEXT (a post in that topic), anchor NAME PRICE (the operator
   * certifies them); voice calls through the IM
   * stand-in's server: call PHONE, answer, refuse, hangup.
   */
  public static String step(ApiServer api, String line) throws Exception {
    String[] parts = line.trim().split("\\s+", 5);
    OtherUser user = new OtherUser(api, parts[1]);
    switch (parts[2]) {
      case "post":
        return "post " + user.post(line.trim().split("\\s+", 4)[3]);
      case "photos":
        return "post " + user.photos(line.trim().split("\\s+", 4)[3], Color.RED, Color.BLUE);
      case "video":
        return "post " + user.video(line.trim().split("\\s+", 4)[3]);
      case "comment":
        user.comment(Integer.parseInt(parts[3]), parts[4]);
        break;
      case "like":
        user.like(Integer.parseInt(parts[3]));
        break;
      case "follow":
        user.follow(Integer.parseInt(parts[3]));
        break;
      case "name":
        user.name(parts[3]);
        break;
      case "topic":
        return "post " + user.postInTopic(parts[3], parts[4]);
      case "anchor":
        return "anchor " + api.certifyAnchor(parts[1], parts[3], Integer.parseInt(parts[4]));
      case "call":
        return "call " + EMCallServer.call(user.id(), new OtherUser(api, parts[3]).id());
      case "answer":
        return "answer " + EMCallServer.answer(user.id());
      case "refuse":
        return "refuse " + EMCallServer.refuse(user.id());
      case "hangup":
        return "hangup " + EMCallServer.hangUp(user.id());
      case "chat":
        user.chat(parts[3], parts[4]);
        break;
      default:
        return "unknown action; use post, photos, video, comment, like, follow, chat, name, topic, anchor, call, answer, refuse or hangup";
    }
    return "done";
  }

  public String phone() {
    return phone;
  }

  /** The user's id (an IM account that is no user keeps its name). */
  public String id() {
    return phone.matches("\\d+") ? String.valueOf(api.userId(phone)) : phone;
  }

  private MessageLite call(String path, MessageLite request) throws Exception {
    return api.callAs(phone, path, request);
  }

  /** Posts a text; the new post's id. */
  public int post(String text) throws Exception {
    call("R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text).build());
    CommunityProto.CheckMyPostListResponse posts = (CommunityProto.CheckMyPostListResponse)
        call("R-COMMUNITY/b/checkMyPostList", CommunityProto.CheckMyPostListRequest.newBuilder().setCount(1).build());
    return posts.getPostContent(0).getPostId();
  }

  /** Posts a text with photos of these colours, put into storage as the app's uploads are; the new post's id. */
  public int photos(String text, int... colors) throws Exception {
    CommunityProto.SendPostRequest.Builder post = CommunityProto.SendPostRequest.newBuilder().setTextContent(text);
    for (int color : colors) {
      post.addImageurl(photo(color));
    }
    call("R-COMMUNITY/b/sendPost", post.build());
    return lastPost();
  }

  /** Posts a text with a video and its first frame (a green photo) put into storage; the new post's id. */
  public int video(String text) throws Exception {
    String url = put("videos/" + phone + ".mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
    call("R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text)
        .setVideourl(url).setVideoThumbailUrl(photo(Color.GREEN)).build());
    return lastPost();
  }

  private int lastPost() throws Exception {
    CommunityProto.CheckMyPostListResponse posts = (CommunityProto.CheckMyPostListResponse)
        call("R-COMMUNITY/b/checkMyPostList", CommunityProto.CheckMyPostListRequest.newBuilder().setCount(1).build());
    return posts.getPostContent(0).getPostId();
  }

  /** A photo of one colour (60 x 40) put into storage. */
  private CommunityProto.ImageInfo photo(int color) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    String url = put("photos/" + phone + "-" + Integer.toHexString(color) + ".png", png.toByteArray());
    return CommunityProto.ImageInfo.newBuilder().setImageurl(url)
        .setImageSize(CommunityProto.ImageSize.newBuilder().setWidth(60).setHeight(40)).build();
  }

  /** Puts bytes at path of the OSS stand-in with the security token the server gives this user. */
  private String put(String path, byte[] bytes) throws Exception {
    MediaProto.AliyunOSSSignatureResponse token = (MediaProto.AliyunOSSSignatureResponse)
        call("R-MEDIA/b/aliyun/getOSSSignature", PublicProto.Result.getDefaultInstance());
    String url = System.getProperty("bananasays.oss") + "/" + path;
    HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
    put.setRequestMethod("PUT");
    put.setDoOutput(true);
    put.setRequestProperty("x-oss-security-token", token.getSecurityToken());
    put.setRequestProperty("Authorization", "OSS " + token.getAccessKeyId() + ":signature");
    put.getOutputStream().write(bytes);
    if (put.getResponseCode() != 200) {
      throw new IllegalStateException("storage refused " + path);
    }
    return url;
  }

  public void comment(int postId, String text) throws Exception {
    call("R-COMMUNITY/b/sendComment", CommunityProto.SendCommentRequest.newBuilder().setPostid(postId).setComment(text).build());
  }

  public void like(int postId) throws Exception {
    call("R-COMMUNITY/b/sendLike", CommunityProto.SendLikeRequest.newBuilder().setPostid(postId)
        .setLikedStatus(CommunityProto.LikedStatus.LIKED).build());
  }

  public void follow(int userId) throws Exception {
    call("R-USER/b/followingUser", MeProto.FollowingUserRequest.newBuilder().setFollowuid(userId).setIsFollowing(true).build());
  }

  public void name(String name) throws Exception {
    call("R-USER/b/updateMyUserInfo", MeProto.UpdateUserInfoRequest.newBuilder().setUsername(name).build());
  }

  /** Posts a text into the topic of that title (made when there is none); the new post's id. */
  public int postInTopic(String title, String text) throws Exception {
    call("R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text)
        .addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName(title)).build());
    CommunityProto.CheckMyPostListResponse posts = (CommunityProto.CheckMyPostListResponse)
        call("R-COMMUNITY/b/checkMyPostList", CommunityProto.CheckMyPostListRequest.newBuilder().setCount(1).build());
    return posts.getPostContent(0).getPostId();
  }

  /** Sends a text message to the IM account (a user's id) from this user's IM account. */
  public void chat(String to, String text) {
    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
    message.addBody(new EMTextMessageBody(text));
    message.setFrom(id());
    message.setTo(to);
    EMServer.deliver(message);
  }
}
