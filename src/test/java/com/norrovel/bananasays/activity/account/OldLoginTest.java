/*
 * Drives the older phone login screen through AppDriver, starting from a launch with no one logged
 * in. Each test gets a phone number no other test used, with a named account set up on the server
 * through api before the screen opens. The test checks that the WeChat and QQ buttons only toast
 * that the app is missing, that a wrong code keeps the user on the phone screen, and that the
 * issued code reaches MainActivity with the server's user id stored locally.
 */
package com.norrovel.bananasays.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.module.login.LoginByThirdPlatformActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.StandInServers;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older login screens, opened by their own start call from the login screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldLoginTest extends StandInServers {
  /**
   * Milliseconds each settleUntil may wait before the assertion fails.
   */
  private static final long PATIENCE = 15000;
  /**
   * Static, so the count survives the new instance JUnit makes for each test.
   */
  private static int phones;
  private AppDriver driver;
  private String phone;

  @Before
  public void atTheOlderLogin() throws Exception {
    driver = new AppDriver(System.out, new File("target/screens"));
    driver.launch(); // no one logged in: the login screen
    assertOn(LoginByThirdPlatformActivity.class);
    // The first setup gives 13650000001, the next 13650000002.
    phone = String.valueOf(13650000000L + ++phones);
    new OtherUser(api, phone).name("Xiaoming");
    // The screen is opened by its class name as a string.
    driver.open("com.norrovel.bananasays.activity.account.LoginActivity");
    assertOn(LoginActivity.class);
  }

  private void assertOn(Class<? extends Activity> screen) {
    // The message names the expected screen, so a timeout shows which one never appeared.
    assertTrue("on " + screen.getSimpleName(), driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
  }

  @Test
  public void weChatAndQqAnswerNotInstalledAndThePhoneCodeLogsIn() {
    driver.tap("wechatLayout");
    assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    driver.tap("qqLayout");
    assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());

    driver.tap("phoneText");
    assertOn(PhoneEntityActivity.class);
    driver.type("phoneEdit", phone).tap("reqCaptchaBtn");
    // Waits until the server has issued a code for this phone, so the code typed later exists.
    assertTrue(driver.settleUntil(() -> api.issuedCode(phone) != null, PATIENCE));
    // A code the test expects to be refused; the failure toast must come and the phone screen must
    // stay.
    driver.type("captchaEdit", "000000").tap("termsInfoCheck").tap("confirmBtn");
    assertTrue(driver.settleUntil(() -> "登录失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), PATIENCE));
    assertTrue(driver.current() instanceof PhoneEntityActivity);

    driver.type("captchaEdit", api.issuedCode(phone)).tap("confirmBtn");
    assertOn(MainActivity.class);
    // The id stored after login must be the one the server holds for this phone.
    assertEquals(api.userId(phone), UserRepository.getInstance().getUserId());
  }
}
