/*
 * Tests the settings screen and the screens its rows open, each from a new user logged in on a
 * fresh phone number. The setup opens SettingsActivity directly and waits for it. Each test then
 * taps a row and checks the screen reached, a toast, local state or the server. Logging out, the
 * cache size, the autoplay choice, the blacklist, the push switch and feedback are each checked
 * against the store they change.
 */
package com.norrovel.bananasays.module.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.norrovel.bananasays.activity.me.FeedbackActivity;
import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.module.common.BrowserActivity;
import com.norrovel.bananasays.module.draft.DraftBoxActivity;
import com.norrovel.bananasays.module.login.LoginByThirdPlatformActivity;
import com.norrovel.bananasays.module.personal.AboutUsActivity;
import com.norrovel.bananasays.module.personal.BlackListActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.bananasays.utilities.SearchHistoryStore;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The settings jobs, from a phone login to the settings screen and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest extends StandInServers {
  /**
   * Upper bound in milliseconds for each settleUntil wait.
   */
  private static final long PATIENCE = 15000;
  /**
   * Static, so that each test instance, made anew by JUnit, logs in with the next unused phone
   * number.
   */
  private static int phones;
  private AppDriver driver;
  private String phone;

  @Before
  public void logInAndOpenSettings() {
    phone = String.valueOf(13500000000L + ++phones);
    driver = PhoneLogin.newUser(api, phone);
    // The me tab, which opens settings, is not in this build: settings opens by its start call.
    driver.open(SettingsActivity.class.getName());
    assertOn(SettingsActivity.class);
  }

  private void assertOn(Class<? extends Activity> screen) {
    // Waits only for the screen class to become current, with no settle after arrival.
    assertTrue("on " + screen.getSimpleName(),
        driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
  }

  private String text(String key) {
    return ((TextView) driver.find(key)).getText().toString();
  }

  @Test
  public void logOutAfterConfirmingReturnsToLogin() {
    // log out is the last row, below the screen: the user scrolls down to it
    ((ScrollView) driver.find("bindWechatLayout").getParent().getParent()).fullScroll(View.FOCUS_DOWN);
    // The scroll view reached as the binding row's grandparent was scrolled to its end; settle(0)
    // lets pending work run before log out is tapped and confirmed.
    driver.settle(0).tap("logoutText").tap("确定");
    assertOn(LoginByThirdPlatformActivity.class);
    // Checks the local user store too, so reaching the login screen alone doesn't pass the test.
    assertFalse(UserRepository.getInstance().isLoggedIn());
  }

  @Test
  public void bindWeChatWithoutTheWeChatAppFailsAndStaysUnbound() {
    driver.tap("bindWechatLayout");
    // String.valueOf turns a missing toast into "null", so the comparison fails instead of
    // throwing.
    assertEquals("授权失败", String.valueOf(ShadowToast.getTextOfLatestToast()));
    assertEquals("未绑定", text("tvWechatState"));
  }

  @Test
  public void clearCacheDeletesTheCachedFiles() throws IOException {
    // A 2,500,000-byte file under the cache dir gives the cache a known size.
    File cached = new File(driver.app().getCacheDir(), "images/a.jpg");
    cached.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(cached)) {
      out.write(new byte[2_500_000]);
    }
    // Settings is left and opened again, so the size shown is measured with the file present.
    driver.back();
    driver.open(SettingsActivity.class.getName());
    assertOn(SettingsActivity.class);
    // 2,500,000 bytes divided by either 1,000,000 or 1,048,576 is over 2 and under 3, and the
    // label shows only the whole megabytes.
    assertEquals("2MB", text("cacheSizeText"));
    driver.tap("cacheSizeLayout");
    // Tapping the row must delete the file, zero the label and show the cleared toast.
    assertFalse(cached.exists());
    assertEquals("0MB", text("cacheSizeText"));
    assertEquals("缓存已清除", String.valueOf(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void autoplayChoiceIsKept() {
    driver.tap("tvVideoAutoPlay");
    assertOn(VideoPlayerSettingActivity.class);
    // Choosing no autoplay and going back must keep the choice: on reopening, the store holds mode
    // 2, and only the chosen row carries the end drawable at index 2.
    driver.tap("tvClosePlayAuto").back();
    assertOn(SettingsActivity.class);
    driver.tap("tvVideoAutoPlay");
    assertOn(VideoPlayerSettingActivity.class);
    assertEquals(2, SearchHistoryStore.INSTANCE.getVideoPlayMode());
    assertNotNull(((TextView) driver.find("tvClosePlayAuto")).getCompoundDrawablesRelative()[2]);
    assertNull(((TextView) driver.find("tvPlayWifiAuto")).getCompoundDrawablesRelative()[2]);
  }

  @Test
  public void draftBoxRowOpensTheDraftBox() {
    driver.tap("tvDraftBox");
    assertOn(DraftBoxActivity.class);
  }

  @Test
  public void aboutOpensTheTermsInTheBrowserScreen() {
    driver.tap("tvAboutUs");
    assertOn(AboutUsActivity.class);
    driver.tap("termsText");
    assertOn(BrowserActivity.class);
    assertEquals("https://webapp.service.example/#/AgreeMent", driver.current().getIntent().getStringExtra("url"));
  }

  @Test
  public void blacklistListsTheBlockedUserAndUnblocks() throws Exception {
    // Another user is blocked by a direct server call, so the blacklist has one entry when it
    // opens.
    OtherUser other = new OtherUser(api, "13500002001");
    other.name("Blocked");
    int otherId = Integer.parseInt(other.id());
    api.callAs(phone, "R-USER/b/blockUser", MeProto.BlockUserRequest.newBuilder().setUserid(otherId)
        .setBlockUserState(MeProto.EnumBlockUserState.BLOCK).build());
    driver.tap("tvBlackList");
    assertOn(BlackListActivity.class);
    assertTrue(driver.settleUntil(() -> driver.find("Blocked") != null, PATIENCE));
    // The state button unblocks: the row must leave the list, and a server page of up to ten
    // blocked users must come back empty.
    driver.tap("tvBlackState");
    assertTrue(driver.settleUntil(() -> driver.find("Blocked") == null, PATIENCE));
    MeProto.BlockUserListResponse left = (MeProto.BlockUserListResponse) api.callAs(phone, "R-USER/b/blockUserList",
        MeProto.BlockUserListRequest.newBuilder().setPageRequest(PublicProto.PageRequest.newBuilder().setPageSize(10)).build());
    assertEquals(0, left.getUserAbstractCount());
  }

  @Test
  public void notificationSwitchTurnsThePushChannelOffAndOn() {
    // Each tap toggles the push channel: the first turns it off, the second turns it on again.
    driver.tap("notificationSwitch");
    assertFalse(PushServiceFactory.getCloudPushService().isPushChannelOn());
    driver.tap("notificationSwitch");
    assertTrue(PushServiceFactory.getCloudPushService().isPushChannelOn());
  }

  @Test
  public void feedbackScreenKeepsWhatIsSent() {
    driver.tap("feedbackText");
    assertOn(FeedbackActivity.class);
    // The field is named by its prompt text; what is submitted must be what the feedback API
    // reports as sent.
    driver.type("请输入反馈内容", "The feed is slow").tap("提交");
    assertEquals("The feed is slow", FeedbackAPI.getSentFeedback(driver.app()));
  }
}
