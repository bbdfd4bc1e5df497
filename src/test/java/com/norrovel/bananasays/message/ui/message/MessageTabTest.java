package com.norrovel.bananasays.message.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.norrovel.bananasays.R;
import com.norrovel.bananasays.message.ui.social.SocialActivity;
import com.norrovel.bananasays.message.widget.MsgSwipeMenuLayout;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.module.detail.ArticleDetailActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.StandInServers;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The messages tab, walked from the launcher while other users act through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageTabTest extends StandInServers {
  private static final long PATIENCE = 15000;
  private static int phones;
  private AppDriver driver;
  private OtherUser me;
  private OtherUser other;

  @Before
  public void twoUsers() throws Exception {
    me = new OtherUser(api, String.valueOf(13700000000L + ++phones));
    other = new OtherUser(api, String.valueOf(13600000000L + phones));
    me.post("My first post");
    other.name("Xiaohong");
  }

  /** The user logs in by phone from the launcher and reaches home, where the messages tab is. */
  private void logIn() {
    driver = new AppDriver(System.out, new File("target/screens"));
    driver.launch();
    driver.assertShows("btnLoginByPhone");
    driver.tap("btnLoginByPhone");
    driver.assertShows("etPhone");
    driver.type("etPhone", me.phone()).tap("btnGetConfirmCode");
    driver.assertShows("tvCodeSent");
    driver.type("etPhone", api.issuedCode(me.phone()));
    assertOn(MainActivity.class);
    driver.tap("消息");
  }

  private void assertOn(Class<? extends Activity> screen) {
    assertTrue("on " + screen.getSimpleName(), driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
  }

  private String badge(String entry) {
    // Any badge that isn't VISIBLE reads as "", so tests compare a hidden badge with the empty
    // string.
    TextView badge = driver.find(entry).findViewById(R.id.textViewBadge);
    return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
  }

  @Test
  public void anotherUsersCommentIsCountedListedAndOpensThePost() throws Exception {
    // A second post, the target of the comment and like below.
    int post = me.post("Your first post");
    other.comment(post, "Nice post");
    other.like(post);
    logIn();
    // One comment and one like give badges of "1"; the follow entry has no badge.
    assertTrue(driver.settleUntil(() -> "1".equals(badge("commentEntry")), PATIENCE));
    assertEquals("1", badge("thumbUpEntry"));
    assertEquals("", badge("followEntry"));

    driver.tap("commentEntry");
    assertOn(SocialActivity.class);
    driver.assertShows("Nice post");
    driver.tap("Nice post");
    assertOn(ArticleDetailActivity.class);
    driver.assertShows("Your first post");

    // Back twice: out of the post, then out of the comment list.
    driver.back().back();
    assertOn(MainActivity.class);
    // The comment badge clears once its list was viewed, while the like badge keeps "1" because
    // its list stayed closed.
    assertTrue("read once listed", driver.settleUntil(() -> "".equals(badge("commentEntry")), PATIENCE));
    assertEquals("1", badge("thumbUpEntry"));
  }

  @Test
  public void anotherUsersFollowIsListedAndFollowedBack() throws Exception {
    other.follow(Integer.parseInt(me.id()));
    logIn();
    assertTrue(driver.settleUntil(() -> "1".equals(badge("followEntry")), PATIENCE));
    driver.tap("followEntry");
    assertOn(SocialActivity.class);
    driver.assertShows("Xiaohong");
    // Following back changes the label to the mutual-follow state.
    driver.tap("tvFollowStatue");
    assertTrue(driver.settleUntil(() -> "相互关注".contentEquals(((TextView) driver.find("tvFollowStatue")).getText()), PATIENCE));
    // The row keeps the new state when the list binds its rows anew (as a scroll back to them does).
    ((RecyclerView) driver.find("recyclerView")).getAdapter().notifyDataSetChanged();
    driver.settle(500).assertShows("Xiaohong");
    assertEquals("相互关注", ((TextView) driver.find("tvFollowStatue")).getText().toString());
  }

  @Test
  public void aConversationWithAnUnreadMessageIsListedAndSwipedAway() {
    logIn();
    // The message arrives after login, while the tab is already showing.
    other.chat(me.id(), "Hi there");
    driver.assertShows("Hi there");
    View row = driver.find("Hi there");
    // The unread count sits beside the text view, under the same parent.
    assertEquals("1", ((TextView) ((View) row.getParent()).findViewById(R.id.tvUnreadCount)).getText().toString());

    // the user swipes the row open
    MsgSwipeMenuLayout swiped = (MsgSwipeMenuLayout) row.getParent().getParent().getParent().getParent();
    // Opens the row's menu directly, as a swipe would.
    swiped.openMenu();
    driver.settle(500).tap("tvDelete");
    // Deleting removes the conversation row.
    assertNull(driver.find("Hi there"));
  }

  @Test
  public void systemMessagesOpenFromTheirConversation() {
    // A user with the phone "system" writes, which shows as the system-messages conversation.
    new OtherUser(api, "system").chat(me.id(), "Welcome aboard");
    logIn();
    driver.assertShows("系统消息");
    driver.tap("系统消息");
    assertOn(SystemMessageActivity.class);
    driver.assertShows("Welcome aboard");
  }

  @Test
  public void systemAccountsWithNoMessageYetShowTheEmptyView() {
    logIn();
    for (String account : new String[] {"system", "recharge_helper"}) {
      // Opens the system message screen directly for each account, which has no messages yet.
      driver.open(SystemMessageActivity.class.getName() + " userId=" + account);
      assertOn(SystemMessageActivity.class);
      driver.assertShows("这里什么都没有");
      driver.back();
    }
  }
}
