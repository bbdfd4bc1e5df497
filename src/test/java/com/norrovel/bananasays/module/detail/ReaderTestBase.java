package com.norrovel.bananasays.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.CommunityProto;
import com.norrovel.proto.MediaProto;
import com.norrovel.proto.PublicProto;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/**
 * A reader, logged in by phone from the launcher, and the posts and comments of other users, made
 * through the stand-in server's own calls.
 */
public abstract class ReaderTestBase extends StandInServers {
  protected static final long PATIENCE = 15000;
  private static int phones;
  protected AppDriver driver;
  protected String phone;

  /** Logs in a new user by phone from the launcher, up to home. */
  @Before
  public void logIn() {
    phone = String.valueOf(13700000000L + ++phones);
    driver = PhoneLogin.newUser(api, phone);
  }

  protected void assertShows(String key) {
    assertTrue("shows " + key, driver.settleUntil(() -> driver.find(key) != null, PATIENCE));
    driver.settle(500);
  }

  protected void assertToast(String text) {
    assertTrue("toast " + text, driver.settleUntil(
        () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), PATIENCE));
  }

  protected String textOf(String key) {
    return ((TextView) driver.find(key)).getText().toString();
  }

  /** A post by another user (of phone), made through the stand-in's own call. */
  protected static int postBy(String phone, String text) throws Exception {
    api.callAs(phone, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text).build());
    return lastPostOf(phone);
  }

  protected static int lastPostOf(String phone) throws Exception {
    return postsOf(phone).getPostContent(0).getPostId();
  }

  protected static CommunityProto.CheckMyPostListResponse postsOf(String phone) throws Exception {
    return (CommunityProto.CheckMyPostListResponse) api.callAs(phone,
        "R-COMMUNITY/b/checkMyPostList", CommunityProto.CheckMyPostListRequest.getDefaultInstance());
  }

  protected static void commentBy(String phone, int postId, String text) throws Exception {
    api.callAs(phone, "R-COMMUNITY/b/sendComment",
        CommunityProto.SendCommentRequest.newBuilder().setPostid(postId).setComment(text).build());
  }

  /** The post as the stand-in keeps it, seen by phone. */
  protected static CommunityProto.PostDetailResponse stored(String phone, int postId) throws Exception {
    return (CommunityProto.PostDetailResponse) api.callAs(phone, "R-COMMUNITY/b/postDetail",
        CommunityProto.PostDetailRequest.newBuilder().setPostid(postId).build());
  }

  protected void openDetail(int postId) {
    ArticleDetailActivity.Companion.launch(driver.app(), postId);
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ArticleDetailActivity, PATIENCE));
  }


  /**
   * A post of photos by another user (of phone): each put into the stand-in's object storage with
   * the security token the server gives, as the app's uploads are.
   */
  protected static int photosBy(String phone, int... colors) throws Exception {
    CommunityProto.SendPostRequest.Builder post = CommunityProto.SendPostRequest.newBuilder().setTextContent("Photos");
    for (int color : colors) {
      post.addImageurl(photo(phone, color));
    }
    api.callAs(phone, "R-COMMUNITY/b/sendPost", post.build());
    return lastPostOf(phone);
  }

  /** A video post by another user (of phone): the video and its first frame put into storage. */
  protected static int videoBy(String phone, String text) throws Exception {
    String url = put(phone, "videos/" + phone + ".mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
    api.callAs(phone, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text)
        .setVideourl(url).setVideoThumbailUrl(photo(phone, Color.GREEN)).build());
    return lastPostOf(phone);
  }

  /** A photo of one colour (60 x 40) put into storage. */
  private static CommunityProto.ImageInfo photo(String phone, int color) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    String url = put(phone, "photos/" + phone + "-" + Integer.toHexString(color) + ".png", png.toByteArray());
    return CommunityProto.ImageInfo.newBuilder().setImageurl(url)
        .setImageSize(CommunityProto.ImageSize.newBuilder().setWidth(60).setHeight(40)).build();
  }

  /** Puts bytes at path of the stand-in's object storage with the token it gives phone's user. */
  private static String put(String phone, String path, byte[] bytes) throws Exception {
    MediaProto.AliyunOSSSignatureResponse token = (MediaProto.AliyunOSSSignatureResponse) api.callAs(phone,
        "R-MEDIA/b/aliyun/getOSSSignature", PublicProto.Result.getDefaultInstance());
    String url = System.getProperty("bananasays.oss") + "/" + path;
    HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
    put.setRequestMethod("PUT");
    put.setDoOutput(true);
    put.setRequestProperty("x-oss-security-token", token.getSecurityToken());
    put.setRequestProperty("Authorization", "OSS " + token.getAccessKeyId() + ":signature");
    put.getOutputStream().write(bytes);
    assertEquals(200, put.getResponseCode());
    return url;
  }
}
