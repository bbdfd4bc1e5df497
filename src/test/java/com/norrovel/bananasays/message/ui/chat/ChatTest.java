package com.norrovel.bananasays.message.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.norrovel.bananasays.R;
import com.norrovel.bananasays.message.ui.history.ChatHistoryActivity;
import com.norrovel.bananasays.message.ui.setting.ChatSettingActivity;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.MediaStoreProvider;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.libui.widget.SwitchView;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.UserInfoProto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import io.github.evnevan.pejoy.ui.PejoyActivity;
import java.io.File;
import com.norrovel.bananasays.transition.SessionManager;
import com.hyphenate.chat.EMClient;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** One-to-one chat between the app's user and another user, from the messages tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest extends StandInServers {
  /**
   * Longest wait in milliseconds given to settleUntil; assertOn and the other waits fail when it
   * runs out before their condition holds.
   */
  private static final long PATIENCE = 15000;
  private static int phones;
  /**
   * Stays null until the first openChat of a test, then is shared by every later step, including a
   * second login after logOut.
   */
  private AppDriver driver;
  private OtherUser me;
  private OtherUser other;

  /** The other user writes first, so the conversation is in the user's messages tab. */
  @Before
  public void otherUserWrites() throws Exception {
    // The pre-increment happens here only, so the partner below gets the same suffix under another
    // prefix.
    me = new OtherUser(api, String.valueOf(13500000000L + ++phones));
    other = new OtherUser(api, String.valueOf(13400000000L + phones));
    me.name("Xiaoming");
    other.name("Xiaohong");
    // This message creates the conversation, and its text is what openChat taps to open the chat.
    other.chat(me.id(), "Hi there");
  }

  /**
   * Ends the session through SessionManager rather than through the screens, so the next openChat
   * starts from the phone-login button again.
   */
  private void logOut() {
    SessionManager.INSTANCE.logout(driver.app());
  }

  /**
   * Logs in as user (from the launcher, or from the login screen a logout left), and opens the chat
   * with the partner from the messages tab.
   */
  private void openChat(OtherUser user, String partnerText) {
    // Launching only when no driver exists keeps one app process for both users in a test.
    if (driver == null) {
      driver = new AppDriver(System.out, new File("target/screens"));
      driver.launch();
    }
    driver.assertShows("btnLoginByPhone");
    driver.tap("btnLoginByPhone");
    driver.assertShows("etPhone");
    driver.type("etPhone", user.phone()).tap("btnGetConfirmCode");
    driver.assertShows("tvCodeSent");
    driver.type("etPhone", api.issuedCode(user.phone()));
    assertOn(MainActivity.class);
    driver.tap("消息");
    // partnerText is the latest message, which the conversation row shows.
    driver.assertShows(partnerText);
    driver.tap(partnerText);
    assertOn(ChatActivity.class);
  }

  private void assertOn(Class<? extends Activity> screen) {
    // isInstance also accepts subclasses of screen, and the failure message names the screen that
    // was expected.
    assertTrue("on " + screen.getSimpleName(), driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
  }

  private void send(String text) {
    driver.type("etEmojiEditText", text).tap("tvSend");
    // Waits until the sent text appears in the chat list.
    driver.assertShows(text);
  }

  @Test
  public void twoUsersExchangeTextEmojiAndAnImage() throws Exception {
    // One blue photo in the media store gives the album picker something to choose, and the
    // permissions granted here keep a prompt from interrupting the flow.
    MediaStoreProvider.install().addPhoto("photo", Color.BLUE);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    openChat(me, "Hi there");
    send("Hello");
    driver.tap("ivEmotion").tap("[微笑]");
    // Tapping an emoji only inserts its code text into the input; the separate send tap posts it.
    assertEquals("[微笑]", ((TextView) driver.find("etEmojiEditText")).getText().toString());
    driver.tap("tvSend");
    driver.assertShows("[微笑]");
    // a photo from the album panel
    driver.tap("ivAlbum").tap("takeAlbum");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PejoyActivity, PATIENCE));
    ((RecyclerView) driver.settle(500).find("recyclerView")).getChildAt(0).performClick();
    // The confirm label carries the count of chosen photos, here one.
    driver.tap("确定(1)");
    assertOn(ChatActivity.class);
    driver.settle(500);
    RecyclerView list = driver.current().findViewById(R.id.recyclerView);
    // Four items: the partner's greeting, the text, the emoji and the image.
    assertEquals(4, list.getAdapter().getItemCount());
    logOut();

    // The partner's row now shows the image placeholder as its latest message.
    openChat(other, "[图片]");
    driver.assertShows("Hello");
    driver.assertShows("[微笑]");
    assertNotNull(driver.find("image"));
  }

  @Test
  public void earlierMessagesLoadWhenTheListIsPulled() {
    // With the greeting from @Before, the conversation holds 25 messages.
    for (int i = 1; i <= 24; i++) {
      other.chat(me.id(), "Message " + i);
    }
    openChat(me, "Message 24");
    RecyclerView list = driver.current().findViewById(R.id.recyclerView);
    // The first page holds the 20 newest, from "Message 5" to "Message 24".
    assertEquals(20, list.getAdapter().getItemCount());
    ((SmartRefreshLayout) driver.find("refreshLayout")).autoRefresh();
    // The pull loads the remaining five, "Hi there" and "Message 1" to "Message 4", which makes
    // 25.
    assertTrue(driver.settleUntil(() -> list.getAdapter().getItemCount() == 25, PATIENCE));
  }

  @Test
  public void aVoiceNoteIsRecordedAndSent() {
    openChat(me, "Hi there");
    driver.tap("ivSound").allow(); // the panel asks for the microphone on its first open
    driver.assertShows("voiceTouchView");
    // Holding the record button for 3000 ms should produce a note whose shown length is 3".
    driver.hold("voiceTouchView", 3000);
    driver.assertShows("3\"");
  }

  @Test
  public void aGiftIsSentWithEnoughCoinsAndTooFewOfferARecharge() {
    // 20 coins cover the first gift; after it the balance drops to 10.
    api.giveCoins(me.phone(), 20);
    openChat(me, "Hi there");
    driver.tap("ivGift");
    driver.assertShows("余额：20 U币");
    driver.tap("玫瑰").tap("tvGift");
    driver.assertShows("tvGiftTitle");
    assertEquals(10, api.coins(me.phone()));

    driver.tap("ivGift");
    driver.assertShows("余额：10 U币");
    // The second gift costs more than the 10 coins left, so a recharge prompt is expected instead.
    driver.tap("香蕉").tap("tvGift");
    // Both checks are needed, because the latest dialog could be one that is no longer showing.
    assertTrue(driver.settleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
        && ShadowDialog.getLatestDialog().isShowing(), PATIENCE));
    driver.assertShows("香蕉币不足，是否需要充值？");
  }

  @Test
  public void aGiftAnsweredAfterTheChatClosedIsStillSent() {
    api.giveCoins(me.phone(), 20);
    openChat(me, "Hi there");
    driver.tap("ivGift");
    driver.assertShows("余额：20 U币");
    driver.tap("玫瑰");
    TestScheduler slowServer = new TestScheduler(); // the server answers after the chat has closed
    // Every Rx io-scheduled task now goes to slowServer, so the gift request waits until
    // triggerActions.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> slowServer);
    try {
      driver.tap("tvGift");
      // The chat is closed while the gift request is still held.
      driver.current().finish();
      assertTrue(driver.settleUntil(() -> !(driver.current() instanceof ChatActivity), PATIENCE));
    } finally {
      // Restored in finally so later tests get the normal io scheduler even when an assertion
      // fails; tasks already queued on slowServer stay there.
      RxJavaPlugins.setIoSchedulerHandler(null);
    }
    // Runs the held request only now, after the chat screen is gone.
    slowServer.triggerActions();
    driver.settle(1000);
    assertEquals(10, api.coins(me.phone()));
    // The local IM conversation must contain a message carrying a gift_id attribute, proving the
    // gift message was still sent.
    assertTrue(EMClient.getInstance().chatManager().getConversation(other.id()).getAllMessages().stream()
        .anyMatch(m -> m.getStringAttribute("gift_id", null) != null));
  }

  @Test
  public void blockedInSettingsTheOtherUsersNextMessageIsNotSent() {
    openChat(me, "Hi there");
    send("Hello");
    driver.tap("ivRightImage");
    assertOn(ChatSettingActivity.class);
    driver.settle(1000);
    // Clicks the switch inside the block row; the settles around it give the settings page time to
    // load and the request time to finish.
    driver.find("mvSetBlackUser").findViewById(R.id.svSwitchView).performClick();
    driver.settle(1000);
    logOut();

    // The partner's row shows "Hello" as its latest message.
    openChat(other, "Hello");
    driver.settle(1000);
    send("Are you there?");
    // The partner's send still puts the text in the list, and the block then shows the failure
    // notice.
    driver.assertShows("对方已将你拉黑，消息发送失败");
  }

  /** The block switch shows the server's state: for a peer with no stored record, and when a request fails. */
  @Test
  public void blockSwitchShowsTheStateTheServerHas() throws Exception {
    // A third user with this test's suffix under another prefix, which has no conversation with
    // the user.
    OtherUser blocked = new OtherUser(api, String.valueOf(13300000000L + phones));
    blocked.name("Xiaolan");
    // The block is set through the API directly, so only the server knows about it.
    api.callAs(me.phone(), "R-IM/b/changeRelation", MeProto.BlockUserRequest.newBuilder()
        .setUserid(Integer.parseInt(blocked.id())).setBlockUserState(MeProto.EnumBlockUserState.BLOCK).build());
    openChat(me, "Hi there");
    // Opens settings for the blocked user, who has no chat with the user.
    ChatSettingActivity.route(driver.current(), blocked.id());
    assertOn(ChatSettingActivity.class);
    SwitchView blocking = driver.find("mvSetBlackUser").findViewById(R.id.svSwitchView);
    // The switch must turn on from the server's state alone.
    assertTrue(driver.settleUntil(blocking::isOpened, PATIENCE));
    blocking.performClick();
    assertTrue(driver.settleUntil(() -> !blocking.isOpened(), PATIENCE));
    // Asks the server directly whether the unblock tap reached it.
    MeProto.AnyBodyUserInfoResponse seen = (MeProto.AnyBodyUserInfoResponse) api.callAs(me.phone(), "R-USER/b/getUserInfo",
        MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(Integer.parseInt(blocked.id())).build());
    assertNotEquals(UserInfoProto.EnumRelationShip.BLOCKING, seen.getUserAbstract().getRelationship());

    api.stop(); // the server can no longer be reached
    try {
      blocking.performClick();
      driver.settle(3000);
      // With the server down, the tap must leave the switch off after 3 s.
      assertFalse(blocking.isOpened());
      // the settings opened again cannot load the peer, so a tap sends nothing
      Activity failed = driver.current();
      ChatSettingActivity.route(failed, blocked.id());
      // Waits for a new settings activity, different from the one open before.
      assertTrue(driver.settleUntil(() -> driver.current() != failed, PATIENCE));
      SwitchView unloaded = driver.settle(1000).find("mvSetBlackUser").findViewById(R.id.svSwitchView);
      unloaded.performClick();
      driver.settle(1000);
      assertFalse(unloaded.isOpened());
    } finally {
      startServers();
    }
  }

  @Test
  public void historySearchFindsTheMessagesWithTheWord() {
    openChat(me, "Hi there");
    send("Hello again");
    driver.tap("ivRightImage");
    assertOn(ChatSettingActivity.class);
    driver.tap("mvCheckChatHistory");
    assertOn(ChatHistoryActivity.class);
    // Typing the word filters the history after the page has had 1000 ms to load.
    driver.settle(1000).type("etInput", "again");
    driver.assertShows("Hello again");
    // find returns null for text that isn't shown, so the greeting must be filtered out.
    assertEquals(null, driver.find("Hi there"));
  }
}
