package com.norrovel.bananasays.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norrovel.proto.CommunityProto;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A comment's thread: the comment with its replies, and a reply to it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubCommentListTest extends ReaderTestBase {
  @Test
  public void threadShowsTheCommentAndItsRepliesAndTakesAReply() throws Exception {
    int postId = postBy("13500000001", "Big news");
    commentBy("13500000002", postId, "First!");
    // The comment id is read back from the server, since commentBy returns nothing.
    int commentId = stored("13500000001", postId).getCommentInfo(0).getCommentId();
    for (String reply : new String[] {"Agreed", "Not really", "Why?"}) {
      // Setting commentId makes each call a reply to that comment rather than a new top-level
      // comment.
      api.callAs("13500000003", "R-COMMUNITY/b/sendComment", CommunityProto.SendCommentRequest.newBuilder()
          .setPostid(postId).setCommentId(commentId).setComment(reply).build());
    }
    openDetail(postId);
    driver.assertShows("查看全部3条回复");
    driver.tap("查看全部3条回复");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof SubCommentListActivity, PATIENCE));
    // Replies are shown prefixed with "@" and the replied-to author's name, here that user's
    // phone.
    driver.assertShows("@13500000002 Agreed");
    assertNotNull(driver.find("First!"));

    driver.tap("commentLayout").type("etEmojiEditText", "Me too").tap("tvSend");

    driver.assertShows("@13500000002 Me too");
    // Three seeded replies plus the one typed in the thread give four.
    assertEquals(4, stored("13500000001", postId).getCommentInfo(0).getSonCommentTotalCount());
  }
}
