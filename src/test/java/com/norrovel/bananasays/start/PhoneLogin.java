/*
 * Signs a new user up by phone and brings the app to its home screen. It launches the app and asks
 * for a confirm code for the number. It types the code the ApiServer issued for that number, fills
 * in the profile and waits for MainActivity. Every wait goes through until, which gives each step
 * up to 30 seconds.
 */
package com.norrovel.bananasays.start;

import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.stubs.server.ApiServer;
import java.io.File;

/** A new user who logs in by phone from the launcher and fills the first-login profile, up to home. */
public final class PhoneLogin {
  private PhoneLogin() {
  }

  public static AppDriver newUser(ApiServer api, String phone) {
    AppDriver driver = new AppDriver(System.out, new File("target/screens"));
    driver.launch();
    until(driver, () -> driver.find("btnLoginByPhone") != null);
    driver.tap("btnLoginByPhone").type("etPhone", phone).tap("btnGetConfirmCode");
    until(driver, () -> driver.find("tvCodeSent") != null);
    // The code is typed into the field found under etPhone, and it is read straight from the
    // server's record for this number.
    driver.settle(500).type("etPhone", api.issuedCode(phone));
    until(driver, () -> driver.find("etInput") != null);
    // The name is "U" plus the number from index 7, so "13900000502" gives "U0502"; numbers that
    // differ in their last four digits get different names.
    driver.settle(500).type("etInput", "U" + phone.substring(7)).tap("tvGenderMale").tap("tvBirthday").tap("确定")
        .tap("btnFinish");
    until(driver, () -> driver.current() instanceof MainActivity);
    return driver;
  }

  /**
   * If done is still false after 30 seconds, it shows the current screen and fails with an error
   * that names it.
   */
  private static void until(AppDriver driver, java.util.function.BooleanSupplier done) {
    if (!driver.settleUntil(done, 30000)) {
      driver.show();
      throw new AssertionError("the login did not go on from " + driver.current());
    }
  }
}
