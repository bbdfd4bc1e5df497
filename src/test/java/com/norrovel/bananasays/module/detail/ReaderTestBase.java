package com.norrovel.bananasays.module.detail;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.CommunityProto;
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

  /** A post of photos of these colours by another user (of phone), put into the OSS stand-in. */
  protected static int photosBy(String phone, int... colors) throws Exception {
    return new OtherUser(api, phone).photos("Photos", colors);
  }

  /** A video post by another user (of phone). */
  protected static int videoBy(String phone, String text) throws Exception {
    return new OtherUser(api, phone).video(text);
  }
}
