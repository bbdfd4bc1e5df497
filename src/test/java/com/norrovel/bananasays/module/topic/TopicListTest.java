/*
 * Topics are created by posting with a tag through the API, then found again by name with
 * searchingTopic as a given phone sees them. A new phone user opens a topic page by its companion
 * start call with the topic id. The tests check the topic's posts and that the follow button flips
 * the caller's following status on the server. They also check that the options menu offers report
 * on another's topic and delete, behind a confirmation, on the caller's own.
 */
package com.norrovel.bananasays.module.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.CommunityProto;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The topic page, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicListTest extends StandInServers {
  /**
   * Phone of the other user who creates the topics that the tester does not own.
   */
  private static final String AUTHOR = "13700000001";

  /** Another user posts text into a new topic; the topic's id. */
  private static int postInNewTopic(String text, String topic) throws Exception {
    // There is no separate create call: a post carrying a tag name brings the topic into being.
    api.callAs(AUTHOR, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent(text)
        .addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName(topic)).build());
    return topicOf(AUTHOR, topic).getTopicid();
  }

  private static CommunityProto.TopicInfo topicOf(String phone, String topic) throws Exception {
    // Takes the first hit for the name; the following status in it belongs to the caller, so the
    // phone passed decides whose status is read.
    return ((CommunityProto.SearchingTopicResponse) api.callAs(phone, "R-COMMUNITY/b/searchingTopic",
        CommunityProto.SearchingTopicRequest.newBuilder().setTopic(topic).build())).getTopics(0);
  }

  @Test
  public void listsItsPostsAndFollowToggles() throws Exception {
    int topicId = postInNewTopic("看海去", "海边");
    AppDriver driver = PhoneLogin.newUser(api, "13700000002");
    // Started from whatever screen the login left on top.
    TopicListActivity.Companion.start(driver.current(), topicId);
    assertTrue(driver.settleUntil(() -> driver.find("看海去") != null, 15000));
    driver.show();
    // Each tap flips the status; the server is asked after each one, first for FOLLOWING, then for
    // UNFOLLOWING.
    driver.tap("tvFollowStatus").settle(1000);
    assertEquals(CommunityProto.EnumTopicFollowingStatus.FOLLOWING, topicOf("13700000002", "海边").getFollowingStatus());
    driver.tap("tvFollowStatus").settle(1000);
    assertEquals(CommunityProto.EnumTopicFollowingStatus.UNFOLLOWING, topicOf("13700000002", "海边").getFollowingStatus());
  }

  private static void openMenu(AppDriver driver) {
    // The settle lets the menu popup show, and find then searches that popup before the activity.
    driver.current().openOptionsMenu();
    driver.settle(500);
  }

  private static void assertToast(AppDriver driver, String text) {
    // String.valueOf turns a missing toast into "null", so the comparison never throws while
    // waiting.
    assertTrue(text, driver.settleUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
  }

  @Test
  public void itsCreatorDeletesItAndOthersReportIt() throws Exception {
    int othersTopic = postInNewTopic("湖边散步", "湖边");
    String phone = "13700000003";
    AppDriver driver = PhoneLogin.newUser(api, phone);
    TopicListActivity.Companion.start(driver.current(), othersTopic);
    assertTrue(driver.settleUntil(() -> driver.find("湖边散步") != null, 15000));
    openMenu(driver);
    // On another user's topic the menu has report but no delete.
    assertTrue(driver.find("删除") == null);
    driver.tap("举报");
    assertToast(driver, "举报成功");
    driver.back();

    // This time the tester posts, which makes the tester the creator of the new topic.
    api.callAs(phone, "R-COMMUNITY/b/sendPost", CommunityProto.SendPostRequest.newBuilder().setTextContent("我的话题")
        .addTagAndType(CommunityProto.TagAndType.newBuilder().setTagName("我的小站")).build());
    TopicListActivity.Companion.start(driver.current(), topicOf(phone, "我的小站").getTopicid());
    assertTrue(driver.settleUntil(() -> driver.find("我的话题") != null, 15000));
    openMenu(driver);
    assertTrue(driver.find("举报") == null);
    driver.tap("删除");
    assertTrue(driver.settleUntil(() -> driver.find("确定删除这个话题吗？") != null, 15000));
    driver.tap("确定");
    assertToast(driver, "删除成功");
    // A successful delete closes the topic page.
    assertFalse(driver.current() instanceof TopicListActivity);
    // Searching the deleted name returns no topics at all.
    assertEquals(0, ((CommunityProto.SearchingTopicResponse) api.callAs(phone, "R-COMMUNITY/b/searchingTopic",
        CommunityProto.SearchingTopicRequest.newBuilder().setTopic("我的小站").build())).getTopicsCount());
  }
}
