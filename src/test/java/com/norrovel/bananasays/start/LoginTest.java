package com.norrovel.bananasays.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.hyphenate.chat.EMClient;
import com.norrovel.bananasays.data.entity.UserEntity;
import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.module.login.LoginByPhoneActivity;
import com.norrovel.bananasays.module.login.LoginByThirdPlatformActivity;
import com.norrovel.bananasays.transition.SessionManager;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The login jobs, walked through the screens against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest extends StandInServers {
  /**
   * Limit handed to settleUntil for every wait on a screen or toast.
   */
  private static final long PATIENCE = 15000;
  /**
   * Counts the numbers handed out; the first gets 13900000001, the next 13900000002.
   */
  private static int phones;
  private AppDriver driver;
  private String phone;

  @Before
  public void startAtLogin() {
    driver = new AppDriver(System.out, new File("target/screens"));
    driver.launch();
    assertOn(LoginByThirdPlatformActivity.class);
    phone = String.valueOf(13900000000L + ++phones);
  }

  private void assertOn(Class<? extends Activity> screen) {
    // Fails with "on" and the screen's simple name when the current activity is not of that class
    // within PATIENCE.
    assertTrue("on " + screen.getSimpleName(),
        driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
  }

  /** Waits for {@code key} to come on the screen, then for the page to finish turning. */

  /** Phone number, then the code: the one the server issued, or {@code code}. */
  private void enterPhoneAndCode(String code) {
    driver.tap("btnLoginByPhone");
    assertOn(LoginByPhoneActivity.class);
    driver.type("etPhone", phone).tap("btnGetConfirmCode");
    driver.assertShows("tvCodeSent");
    driver.type("etPhone", code == null ? api.issuedCode(phone) : code);
  }

  private void fillProfile() {
    driver.assertShows("etInput");
    // The last tap confirms the birthday picker opened by tvBirthday.
    driver.type("etInput", "Xiaoming").tap("tvGenderMale").tap("tvBirthday").tap("确定");
  }

  @Test
  public void newUserFillsProfileReachesHomeAndLaterGoesStraightHome() {
    enterPhoneAndCode(null);
    fillProfile();
    driver.tap("btnFinish");
    assertOn(MainActivity.class);

    // Signing out and in again with the same phone shows that a known user skips the profile and
    // goes straight home.
    SessionManager.INSTANCE.logout(driver.app());
    assertOn(LoginByThirdPlatformActivity.class);
    enterPhoneAndCode(null);
    assertOn(MainActivity.class);
  }

  @Test
  public void storedUserWithoutAChatPasswordIsNotSignedIntoChatAtTheNextStart() {
    enterPhoneAndCode(null);
    fillProfile();
    driver.tap("btnFinish");
    assertOn(MainActivity.class);
    UserEntity user = UserRepository.getInstance().getCurrentUser();
    // A blank stored chat password plus leaving the IM client makes the next launch sign into chat
    // with a bad password.
    user.setEasePwd("");
    UserRepository.getInstance().saveUser(user);
    EMClient.getInstance().logout(true); // the app closes; its next start signs in afresh

    driver.launch();
    assertOn(LoginByThirdPlatformActivity.class);
    assertEquals("聊天服务器 连接失败 : invalid password", String.valueOf(ShadowToast.getTextOfLatestToast()));
    assertNull(EMClient.getInstance().getCurrentUser());
  }

  @Test
  public void wrongCodeIsRefusedWithItsMessage() {
    // Picks a code that cannot match the issued one: 000000, or 111111 if 000000 was issued.
    enterPhoneAndCode("000000".equals(api.issuedCode(phone)) ? "111111" : "000000");
    assertTrue(driver.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, PATIENCE));
    assertEquals("登录失败 : 验证码错误或已失效", ShadowToast.getTextOfLatestToast().toString());
    assertOn(LoginByPhoneActivity.class);
  }

  @Test
  public void invalidTokenReturnsToLogin() {
    enterPhoneAndCode(null);
    fillProfile();
    // Expiring tokens before Finish makes the profile submission meet an invalid token, which must
    // lead back to login.
    api.expireTokens();
    driver.tap("btnFinish");
    assertOn(LoginByThirdPlatformActivity.class);
  }

  @Test
  public void weChatWithoutTheWeChatAppSaysSo() {
    // Robolectric's device has no WeChat app, so the tap only shows the not-installed toast.
    driver.tap("ivWeChat");
    assertEquals("未安装微信", String.valueOf(ShadowToast.getTextOfLatestToast()));
    assertOn(LoginByThirdPlatformActivity.class);
  }
}
