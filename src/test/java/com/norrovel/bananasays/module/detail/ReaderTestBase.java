package com.norrovel.bananasays.module.detail;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.bananasays.transition.SessionManager;
import com.norrovel.proto.CommunityProto;
import java.io.File;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/**
 * A reader, logged in by phone from the launcher, and the posts and comments of other users, made
 * through the stand-in server's own calls.
 */
public abstract class ReaderTestBase extends StandInServers {
  static final long PATIENCE = 15000;
  private static int phones;
  AppDriver driver;
  String phone;

  /** Logs in a new user by phone from the launcher, up to home. */
  @Before
  public void logIn() {
    driver = new AppDriver(System.out, new File("target/screens"));
    phone = String.valueOf(13700000000L + ++phones);
    driver.launch();
    if (driver.settleUntil(() -> driver.current() instanceof MainActivity, 3000)) {
      SessionManager.INSTANCE.logout(driver.app()); // the user of an earlier test
    }
    assertShows("btnLoginByPhone");
    driver.tap("btnLoginByPhone").type("etPhone", phone).tap("btnGetConfirmCode");
    assertShows("tvCodeSent");
    driver.type("etPhone", api.issuedCode(phone));
    assertShows("etInput");
    driver.type("etInput", "Reader").tap("tvGenderMale").tap("tvBirthday").tap("确定").tap("btnFinish");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof MainActivity, PATIENCE));
  }

  void assertShows(String key) {
    assertTrue("shows " + key, driver.settleUntil(() -> driver.find(key) != null, PATIENCE));
    driver.settle(500);
  }

  void assertToast(String text) {
    assertTrue("toast " + text, driver.settleUntil(
        () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), PATIENCE));
  }

  String textOf(String key) {
    return ((TextView) driver.find(key)).getText().toString();
  }

  /** A post by another user (of phone), made through the stand-in's own call. */
  static int postBy(String phone, String text) throws Exception {
    api.callAs(phone, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text).build());
    return lastPostOf(phone);
  }

  static int lastPostOf(String phone) throws Exception {
    return postsOf(phone).getPostContent(0).getPostId();
  }

  static CommunityProto.CheckMyPostListResponse postsOf(String phone) throws Exception {
    return (CommunityProto.CheckMyPostListResponse) api.callAs(phone,
        "R-COMMUNITY/b/checkMyPostList", CommunityProto.CheckMyPostListRequest.getDefaultInstance());
  }

  static void commentBy(String phone, int postId, String text) throws Exception {
    api.callAs(phone, "R-COMMUNITY/b/sendComment",
        CommunityProto.SendCommentRequest.newBuilder().setPostid(postId).setComment(text).build());
  }

  /** The post as the stand-in keeps it, seen by phone. */
  static CommunityProto.PostDetailResponse stored(String phone, int postId) throws Exception {
    return (CommunityProto.PostDetailResponse) api.callAs(phone, "R-COMMUNITY/b/postDetail",
        CommunityProto.PostDetailRequest.newBuilder().setPostid(postId).build());
  }

  void openDetail(int postId) {
    ArticleDetailActivity.Companion.launch(driver.app(), postId);
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ArticleDetailActivity, PATIENCE));
  }

}
