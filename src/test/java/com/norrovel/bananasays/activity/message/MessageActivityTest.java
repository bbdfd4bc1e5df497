/*
 * Opens the older interaction messages screen by class name with a message type, and through
 * BMessageReceiver as if a notification were opened. Another user comments, likes or follows on
 * the server first, so the lists have an entry to show. A push whose extras carry a known page
 * opens its list, while an unknown page or none leaves MainActivity in front.
 */
package com.norrovel.bananasays.activity.message;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.receiver.BMessageReceiver;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The older interaction messages screen, opened by its own start call and by the older push receiver. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageActivityTest extends StandInServers {
  /**
   * Milliseconds each settleUntil may wait.
   */
  private static final long PATIENCE = 15000;
  /**
   * Opened by its class name as a string.
   */
  private static final String SCREEN = "com.norrovel.bananasays.activity.message.MessageActivity";
  /**
   * The extra gives the enum's binary class name and then its constant, as in TYPE + "COMMENT".
   */
  private static final String TYPE = "type=com.norrovel.proto.MessageProto$EnumMessageType.";

  @Test
  public void listsAnotherUsersCommentsAndLikes() throws Exception {
    AppDriver driver = PhoneLogin.newUser(api, "13750000001");
    OtherUser other = new OtherUser(api, "13650000001");
    other.name("Xiaohong");
    // Made with the logged-in phone, so the post belongs to the logged-in user.
    int post = new OtherUser(api, "13750000001").post("My post");
    other.comment(post, "Nice post");
    other.like(post);

    driver.open(SCREEN + " " + TYPE + "COMMENT");
    driver.assertShows("Nice post");
    assertNotNull(driver.find("Xiaohong"));
    driver.back().open(SCREEN + " " + TYPE + "THUMBUP");
    driver.assertShows("赞了你的帖子");
    assertNotNull(driver.find("Xiaohong"));
  }

  @Test
  public void aPushOfAKnownPageOpensItsListAndAnyOtherNothing() throws Exception {
    AppDriver driver = PhoneLogin.newUser(api, "13750000002");
    OtherUser other = new OtherUser(api, "13650000002");
    other.name("Xiaogang");
    other.follow(api.userId("13750000002"));

    // A page value the test expects to open nothing; MainActivity must stay in front.
    opened(driver, "{\"openPage\":\"9\"}");
    assertTrue(driver.current() instanceof MainActivity);
    // Page 2 must open the messages list, where the follow shows.
    opened(driver, "{\"openPage\":\"2\"}");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof MessageActivity, PATIENCE));
    driver.assertShows("Xiaogang");
    assertNotNull(driver.find("关注了你"));
  }

  @Test
  public void aPushWithoutAPageOpensNothing() throws Exception {
    AppDriver driver = PhoneLogin.newUser(api, "13750000003");
    opened(driver, "{}");
    assertTrue(driver.current() instanceof MainActivity);
  }

  /** The user opens a notification with these extras. */
  private void opened(AppDriver driver, String extraMap) {
    // The receiver is called directly with the notification-opened action and the extras as a JSON
    // string.
    new BMessageReceiver().onReceive(driver.current(),
        new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).putExtra("extraMap", extraMap));
    // Gives any screen the receiver starts time to open.
    driver.settle(500);
  }
}
