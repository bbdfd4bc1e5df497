/*
 * Opens the older community screens (profile, comment thread, recommended users, topic, report) by
 * class name with extras, after the phone login that ReaderTestBase provides along with driver,
 * api, phone and the text helpers. Each test first builds server data through OtherUser or
 * api.callAs, then checks what the screen shows. Where a tap changes something, the test checks
 * both the screen text and what the server then reports to the logged-in phone, through relationTo
 * or topicSeenBy.
 */
package com.norrovel.bananasays.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.norrovel.bananasays.R;
import com.norrovel.bananasays.module.detail.ReaderTestBase;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.proto.CommunityProto;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.UserInfoProto;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The older community screens, opened by their own start after a phone login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldCommunityTest extends ReaderTestBase {
  /**
   * Package prefix; a screen is opened as prefix plus class name, then extras as name=value.
   */
  private static final String SCREENS = "com.norrovel.bananasays.activity.community.";

  /**
   * Asks the server, as the logged-in phone, for other's user info and returns the relation it
   * reports; the id is a decimal string, hence parseInt.
   */
  private UserInfoProto.EnumRelationShip relationTo(OtherUser other) throws Exception {
    return ((MeProto.AnyBodyUserInfoResponse) api.callAs(phone, "R-USER/b/getUserInfo",
        MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(Integer.parseInt(other.id())).build()))
        .getUserAbstract().getRelationship();
  }

  /** The server comes to hold this relation of the user to other. */
  private void assertRelationBecomes(OtherUser other, UserInfoProto.EnumRelationShip relation) {
    // The wait condition can't throw relationTo's checked exception, so a failed call becomes an
    // AssertionError that ends the wait instead of retrying.
    assertTrue(driver.settleUntil(() -> {
      try {
        return relationTo(other) == relation;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
  }

  @Test
  public void profileShowsAnotherUserAndFollows() throws Exception {
    OtherUser lily = new OtherUser(api, "13300000001");
    lily.name("Lily");
    lily.post("Bananas talk");
    driver.open(SCREENS + "PeopleActivity uid=" + lily.id());
    driver.assertShows("Lily");
    driver.assertShows("Bananas talk");

    driver.tap("follow_layout");
    // The button text must change first; the server relation is then checked on its own, since the
    // two can settle at different times.
    assertTrue(driver.settleUntil(() -> "已关注".equals(textOf("follow_text")), PATIENCE));
    assertRelationBecomes(lily, UserInfoProto.EnumRelationShip.MYFOLLOWING);
  }

  @Test
  public void profileOfAFollowedUserUnfollows() throws Exception {
    OtherUser lily = new OtherUser(api, "13300000021");
    lily.name("Lily");
    // The follow is made on the server before the screen opens, so the profile must start in the
    // followed state.
    api.callAs(phone, "R-USER/b/followingUser", MeProto.FollowingUserRequest.newBuilder()
        .setFollowuid(Integer.parseInt(lily.id())).setIsFollowing(true).build());
    driver.open(SCREENS + "PeopleActivity uid=" + lily.id());
    assertTrue(driver.settleUntil(() -> "已关注".equals(textOf("follow_text")), PATIENCE));

    driver.tap("follow_layout");
    assertTrue(driver.settleUntil(() -> "关注".equals(textOf("follow_text")), PATIENCE));
    // After unfollowing, the server must report no relation at all.
    assertRelationBecomes(lily, UserInfoProto.EnumRelationShip.NOBODY);
  }

  @Test
  public void profileOfNoUserStaysEmpty() {
    // An id the test expects no user to have; the screen must toast and leave the nickname empty.
    driver.open(SCREENS + "PeopleActivity uid=99999");
    assertToast("用户不存在");
    TextView name = driver.current().findViewById(R.id.nicknameText);
    assertEquals("", name.getText().toString());
  }

  @Test
  public void threadShowsTheCommentAndItsReplyAndTakesAReply() throws Exception {
    int postId = postBy("13300000002", "Big news");
    commentBy("13300000003", postId, "First!");
    // The thread is found through the post's first stored comment, which is the one just made by
    // the other user.
    int commentId = stored("13300000002", postId).getCommentInfo(0).getCommentId();
    // The post's author replies to that comment, so the thread opens with one reply.
    api.callAs("13300000002", "R-COMMUNITY/b/sendComment", CommunityProto.SendCommentRequest.newBuilder()
        .setPostid(postId).setCommentId(commentId).setComment("Agreed").build());
    driver.open(SCREENS + "CommentDetailsActivity comment_id=" + commentId);
    driver.assertShows("First!");
    driver.assertShows("Agreed");

    // Text of spaces only is refused before anything is sent.
    driver.type("contentEdit", "   ").tap("publishImage");
    assertToast("评论不能为空");
    driver.type("contentEdit", "Me too").tap("publishImage");
    assertToast("发布成功");
    driver.assertShows("Me too");
    // Two replies under the comment: the author's and the one typed here.
    assertEquals(2, stored("13300000002", postId).getCommentInfo(0).getSonCommentTotalCount());
  }

  @Test
  public void recommendedUsersListAndFollow() throws Exception {
    OtherUser sam = new OtherUser(api, "13300000004");
    sam.name("Sam");
    driver.open(SCREENS + "RecommendUserActivity");
    driver.assertShows("Sam");

    driver.tap("tvFollowStatus");
    // Same wait as assertRelationBecomes, written inline.
    assertTrue(driver.settleUntil(() -> {
      try {
        return relationTo(sam) == UserInfoProto.EnumRelationShip.MYFOLLOWING;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
  }

  /**
   * The topic as the server shows it to viewer, including whether viewer follows it.
   */
  private CommunityProto.TopicInfo topicSeenBy(String viewer, int topicId) throws Exception {
    return ((CommunityProto.TopicDetailResponse) api.callAs(viewer, "R-COMMUNITY/b/topicDetail",
        CommunityProto.TopicDetailRequest.newBuilder().setTopicid(topicId).build())).getTopicInfo();
  }

  @Test
  public void topicShowsItsPostsFollowsAndReports() throws Exception {
    new OtherUser(api, "13300000005").postInTopic("Bananas", "Yellow ones are best");
    // The topic id is taken from a search for the title, since postInTopic gives none back.
    int topicId = ((CommunityProto.SearchingTopicResponse) api.callAs("13300000005", "R-COMMUNITY/b/searchingTopic",
        CommunityProto.SearchingTopicRequest.newBuilder().setTopic("Bananas").build())).getTopics(0).getTopicid();
    driver.open(SCREENS + "TopicDetailsActivity topic_id=" + topicId);
    driver.assertShows("Bananas");
    driver.assertShows("Yellow ones are best");

    driver.tap("follow_text");
    assertTrue(driver.settleUntil(() -> {
      try {
        return topicSeenBy(phone, topicId).getFollowingStatus() == CommunityProto.EnumTopicFollowingStatus.FOLLOWING;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
    driver.assertShows("已关注");

    // The report item is clicked through Robolectric's shadow of the current activity, as it sits
    // in the options menu.
    Shadows.shadowOf(driver.current()).clickMenuItem(R.id.menu_report);
    assertToast("举报成功");
  }

  @Test
  public void reportScreenOpens() {
    driver.open(SCREENS + "ReportActivity");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ReportActivity, PATIENCE));
  }
}
