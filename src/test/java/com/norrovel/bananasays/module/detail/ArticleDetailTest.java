package com.norrovel.bananasays.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.norrovel.bananasays.BanaApplication;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.module.community.CommunityService;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.bananasays.transition.SessionManager;
import com.norrovel.proto.CommunityProto;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Reading a post: the detail, its comments, likes, deletes, reports and sharing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleDetailTest extends StandInServers {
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

  @Test
  public void detailShowsThePostAndItsCommentsAndTakesACommentWithEmoji() throws Exception {
    int postId = postBy("13600000001", "Hello from the park");
    commentBy("13600000002", postId, "Nice park");
    openDetail(postId);
    assertShows("Hello from the park");
    assertNotNull(driver.find("Nice park"));
    assertEquals("评论 1", textOf("tvComment"));

    driver.tap("tvEmoji").type("etEmojiEditText", "Me too").tap("ivEmotion");
    driver.tap("[大笑]").tap("tvSend");

    assertShows("Me too[大笑]");
    assertEquals("评论 2", textOf("tvComment"));
    CommunityProto.CommentInfo comment = stored("13600000001", postId).getCommentInfo(1);
    assertEquals("Me too[大笑]", comment.getCommentDetail());
    assertEquals("Reader", comment.getUserAbstract().getUsername());
  }

  @Test
  public void anEmptyCommentIsRefusedByTheServer() throws Exception {
    int postId = postBy("13600000003", "Quiet day");
    openDetail(postId);
    assertShows("Quiet day");
    driver.tap("tvEmoji").type("etEmojiEditText", "  ").tap("tvSend");

    assertToast("评论不能为空");
    assertEquals("评论 0", textOf("tvComment"));
    assertEquals(0, stored("13600000003", postId).getCommentInfoCount());
  }

  @Test
  public void likesThePostAndAComment() throws Exception {
    int postId = postBy("13600000004", "Sunset");
    commentBy("13600000005", postId, "Lovely");
    openDetail(postId);
    assertShows("Lovely");

    driver.tap("likeView").tap("tvLikeNumber");
    driver.settle(1000);

    CommunityProto.PostDetailResponse post = stored("13600000004", postId);
    assertEquals(1, post.getPostInfo().getLikeCount());
    assertEquals(1, post.getCommentInfo(0).getLikeCount());
    assertEquals("1", textOf("tvLikeNumber"));
  }

  @Test
  public void deletesOwnComment() throws Exception {
    int postId = postBy("13600000006", "Rain");
    openDetail(postId);
    driver.tap("tvEmoji").type("etEmojiEditText", "Mine").tap("tvSend");
    assertShows("Mine");

    driver.press("Mine");
    driver.tap("tvDelete");

    assertTrue(driver.settleUntil(() -> driver.find("Mine") == null, PATIENCE));
    assertEquals("评论 0", textOf("tvComment"));
    assertEquals(0, stored("13600000006", postId).getCommentInfoCount());
  }

  @Test
  public void deletesOwnPostAndLeaves() throws Exception {
    BanaApplication.getNetworkManager().create(CommunityService.class)
        .sendPost(CommunityProto.SendPostRequest.newBuilder().setTextContent("My own words").build()).blockingFirst();
    int postId = lastPostOf(phone);
    openDetail(postId);
    assertShows("My own words");

    driver.tap("ivRightImage");
    assertNull(driver.find("举报"));
    driver.tap("删除");

    assertToast("删除成功");
    assertTrue(driver.settleUntil(() -> !(driver.current() instanceof ArticleDetailActivity), PATIENCE));
    assertEquals(0, postsOf(phone).getPostContentCount());
  }

  @Test
  public void reportsAnotherUsersPostAndComment() throws Exception {
    int postId = postBy("13600000007", "Buy now");
    commentBy("13600000008", postId, "Spam here");
    openDetail(postId);
    assertShows("Spam here");

    driver.tap("ivRightImage");
    assertNull(driver.find("删除"));
    driver.tap("举报");
    assertToast("举报成功");

    ShadowToast.reset();
    driver.press("Spam here").tap("tvReport");
    assertToast("举报成功");
  }

  @Test
  public void sharingWithoutTheWeChatAppClosesTheBoard() throws Exception {
    openDetail(postBy("13600000009", "Share me"));
    assertShows("Share me");
    driver.tap("ivRightImage").tap("分享");
    assertShows("微信");
    driver.tap("微信"); // no WeChat app here: the board closes and nothing is sent

    assertTrue(driver.settleUntil(() -> driver.find("微信") == null, PATIENCE));
    assertTrue(driver.current() instanceof ArticleDetailActivity);
  }

  @Test
  public void aMissingPostShowsItsEmptyState() {
    openDetail(99999);
    assertShows("帖子不存在或已被删除");
  }
}
