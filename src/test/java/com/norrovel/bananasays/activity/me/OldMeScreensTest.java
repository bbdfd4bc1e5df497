/*
 * Opens the older screens of the user's own follows, posts, likes, topics and account bindings
 * after a phone login, by class name with extras. Server data is made through OtherUser and
 * api.callAs. An OtherUser made with the logged-in phone acts on the server as that user. Each
 * test then reads the screens: the follow list before and after an unfollow, the post and topic
 * lists, and the binding states that stay unbound when WeChat and QQ fail.
 */
package com.norrovel.bananasays.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.CommunityProto;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older screens of the user's own things, opened by their own start call after a phone login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldMeScreensTest extends StandInServers {
  /**
   * Package prefix; a screen is opened as prefix plus class name, then extras.
   */
  private static final String SCREENS = "com.norrovel.bananasays.activity.me.";

  @Test
  public void theFollowedUsersAreListedAndUnfollowed() throws Exception {
    AppDriver driver = PhoneLogin.newUser(api, "13750000001");
    OtherUser other = new OtherUser(api, "13650000001");
    other.name("Xiaohong");
    // Same phone as the logged-in user, so the follow is made as that user.
    new OtherUser(api, "13750000001").follow(api.userId("13650000001"));
    // The list is chosen by a data URI ending in the logged-in user's server id.
    String following = SCREENS + "FollowActivity data=bananasays://following/" + api.userId("13750000001");

    driver.open(following);
    driver.assertShows("Xiaohong");
    assertEquals("已关注", ((android.widget.TextView) driver.find("tvFollowStatus")).getText().toString());
    // The short settle gives the unfollow call time to reach the server.
    driver.tap("follow_layout").settle(1000);
    // Reopened, so the list is loaded again from the server instead of the old view.
    driver.back().open(following);
    driver.assertShows("暂无关注");
    assertNull(driver.find("Xiaohong"));
  }

  @Test
  public void theUsersPostsLikesAndTopicsAreListed() throws Exception {
    AppDriver driver = PhoneLogin.newUser(api, "13750000002");
    OtherUser me = new OtherUser(api, "13750000002");
    me.post("My first post");
    me.postInTopic("Cooking", "Noodles tonight");
    OtherUser other = new OtherUser(api, "13650000002");
    other.postInTopic("Travel", "A trip");
    // Count 1 asks only for the newest post, whose topic is Travel.
    int travel = ((CommunityProto.CheckMyPostListResponse) api.callAs("13650000002", "R-COMMUNITY/b/checkMyPostList",
        CommunityProto.CheckMyPostListRequest.newBuilder().setCount(1).build())).getPostContent(0).getTopicId();
    // The logged-in user follows Travel, a topic they never posted in.
    api.callAs("13750000002", "R-COMMUNITY/b/topicFollowing", CommunityProto.TopicFollowingRequest.newBuilder()
        .setTopicid(travel).setTopicFollowingStatus(CommunityProto.EnumTopicFollowingStatus.FOLLOWING).build());

    driver.open(SCREENS + "ArticleActivity");
    driver.assertShows("My first post");
    driver.back().open(SCREENS + "ThumbUpActivity");
    assertTrue(driver.current() instanceof ThumbUpActivity);
    driver.back().open(SCREENS + "TopicActivity");
    // The first page lists the followed topic only; the page swiped to lists Cooking, the topic
    // the user posted in.
    driver.assertShows("Travel");
    assertNull(driver.find("Cooking"));
    driver.swipe("viewPager", "left");
    driver.assertShows("Cooking");
  }

  @Test
  public void bindingShowsTheStateAndWeChatAndQqAnswerNotInstalled() {
    AppDriver driver = PhoneLogin.newUser(api, "13750000003");
    driver.open(SCREENS + "BindingActivity");
    driver.assertShows("wechatStatusText");
    assertEquals("未绑定", ((android.widget.TextView) driver.find("wechatStatusText")).getText().toString());
    assertEquals("未绑定", ((android.widget.TextView) driver.find("qqStatusText")).getText().toString());
    driver.tap("wechatLayout");
    // With neither app present, each tap toasts the same failure and the state stays unbound.
    assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    driver.tap("qqLayout");
    assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    assertNotNull(driver.find("未绑定"));
  }
}
