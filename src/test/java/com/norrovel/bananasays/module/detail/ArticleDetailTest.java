package com.norrovel.bananasays.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrovel.bananasays.BanaApplication;
import com.norrovel.bananasays.module.community.CommunityService;
import com.norrovel.proto.CommunityProto;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Reading a post: the detail, its comments, likes, deletes, reports and sharing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleDetailTest extends ReaderTestBase {
  @Test
  public void detailShowsThePostAndItsCommentsAndTakesACommentWithEmoji() throws Exception {
    int postId = postBy("13600000001", "Hello from the park");
    commentBy("13600000002", postId, "Nice park");
    openDetail(postId);
    driver.assertShows("Hello from the park");
    assertNotNull(driver.find("Nice park"));
    // The comment counter label ends with the number of comments, one here from commentBy.
    assertEquals("评论 1", textOf("tvComment"));

    driver.tap("tvEmoji").type("etEmojiEditText", "Me too").tap("ivEmotion");
    // The emoji chosen from the panel is inserted as its bracketed code after the typed text.
    driver.tap("[大笑]").tap("tvSend");

    driver.assertShows("Me too[大笑]");
    assertEquals("评论 2", textOf("tvComment"));
    CommunityProto.CommentInfo comment = stored("13600000001", postId).getCommentInfo(1);
    assertEquals("Me too[大笑]", comment.getCommentDetail());
    // The stored author name is "U" plus the last four digits of the reader's phone; for phone
    // 13700000001 that is "U0001".
    assertEquals("U" + phone.substring(7), comment.getUserAbstract().getUsername());
  }

  @Test
  public void anEmptyCommentIsRefusedByTheServer() throws Exception {
    int postId = postBy("13600000003", "Quiet day");
    openDetail(postId);
    driver.assertShows("Quiet day");
    // A comment of only spaces is sent, and the server's refusal toast is expected, with the count
    // staying at zero.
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
    driver.assertShows("Lovely");

    // The post is liked through likeView and the comment through its like number; the stored
    // counts below confirm one like each.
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
    driver.assertShows("Mine");

    // A long press on the comment opens its action menu, where tvDelete appears for the reader's
    // own comment.
    driver.press("Mine");
    driver.tap("tvDelete");

    assertTrue(driver.settleUntil(() -> driver.find("Mine") == null, PATIENCE));
    assertEquals("评论 0", textOf("tvComment"));
    assertEquals(0, stored("13600000006", postId).getCommentInfoCount());
  }

  @Test
  public void deletesOwnCommentsOnAnArticleThatCarriesAVideo() throws Exception {
    // A PGC post with a video by another user, on which the reader deletes both a comment made
    // beforehand through the server and one typed in the UI.
    api.callAs("13600000031", "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder()
        .setTextContent("Editorial").setPostType(CommunityProto.EnumPostType.PGC).setVideourl("clip.mp4").build());
    int postId = lastPostOf("13600000031");
    commentBy(phone, postId, "Earlier");
    openDetail(postId);
    driver.assertShows("Earlier");
    driver.press("Earlier");
    driver.tap("tvDelete");
    assertTrue(driver.settleUntil(() -> driver.find("Earlier") == null, PATIENCE));

    driver.tap("tvEmoji").type("etEmojiEditText", "Mine").tap("tvSend");
    driver.assertShows("Mine");
    driver.press("Mine");
    driver.tap("tvDelete");
    assertTrue(driver.settleUntil(() -> driver.find("Mine") == null, PATIENCE));
    assertEquals(0, stored(phone, postId).getCommentInfoCount());
  }

  @Test
  public void deletesOwnPostAndLeaves() throws Exception {
    // The post goes through the app's own network client, so it belongs to the logged-in reader
    // and the menu offers delete.
    BanaApplication.getNetworkManager().create(CommunityService.class)
        .sendPost(CommunityProto.SendPostRequest.newBuilder().setTextContent("My own words").build()).blockingFirst();
    int postId = lastPostOf(phone);
    openDetail(postId);
    driver.assertShows("My own words");

    driver.tap("ivRightImage");
    // The menu of one's own post has no report entry; the other user's post below has no delete
    // entry.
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
    driver.assertShows("Spam here");

    driver.tap("ivRightImage");
    assertNull(driver.find("删除"));
    driver.tap("举报");
    assertToast("举报成功");

    // Clearing the toast keeps the second assertion from passing on the first report's toast.
    ShadowToast.reset();
    driver.press("Spam here").tap("tvReport");
    assertToast("举报成功");
  }

  @Test
  public void sharingWithoutTheWeChatAppClosesTheBoard() throws Exception {
    openDetail(postBy("13600000009", "Share me"));
    driver.assertShows("Share me");
    driver.tap("ivRightImage").tap("分享");
    driver.assertShows("微信");
    driver.tap("微信"); // no WeChat app here: the board closes and nothing is sent

    assertTrue(driver.settleUntil(() -> driver.find("微信") == null, PATIENCE));
    assertTrue(driver.current() instanceof ArticleDetailActivity);
  }

  @Test
  public void aMissingPostShowsItsEmptyState() {
    // No post was made with this id, so the detail screen falls back to its empty state.
    openDetail(99999);
    driver.assertShows("帖子不存在或已被删除");
  }
}
