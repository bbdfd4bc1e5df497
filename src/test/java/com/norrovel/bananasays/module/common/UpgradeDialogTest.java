package com.norrovel.bananasays.module.common;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.StandInServers;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The upgrade prompt that the sticky upgrade broadcast opens on home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeDialogTest extends StandInServers {
  private static final long PATIENCE = 15000;

  @Test
  public void upgradeBroadcastBeforeHomeOpensShowsThePromptOnHome() {
    AppDriver driver = new AppDriver(System.out, new File("target/screens"));
    driver.launch();
    // Sent as UpgradeBroadcaster sends it, while the login screen shows.
    driver.app().sendStickyBroadcast(new Intent("com.norrovel.bananasays.onUpgrade"));
    String phone = "13600000001";
    assertTrue(driver.settleUntil(() -> driver.find("btnLoginByPhone") != null, PATIENCE));
    driver.tap("btnLoginByPhone").type("etPhone", phone).tap("btnGetConfirmCode");
    assertTrue(driver.settleUntil(() -> driver.find("tvCodeSent") != null, PATIENCE));
    driver.settle(500).type("etPhone", api.issuedCode(phone));
    assertTrue(driver.settleUntil(() -> driver.find("etInput") != null, PATIENCE));
    driver.settle(500).type("etInput", "Xiaoming").tap("tvGenderMale").tap("tvBirthday").tap("确定").tap("btnFinish");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof MainActivity, PATIENCE));
    assertTrue(driver.settleUntil(() -> ((AppCompatActivity) driver.current()).getSupportFragmentManager()
        .findFragmentByTag("upgrade") instanceof UpgradeDialog, PATIENCE));
    assertTrue(driver.find("tvUpgradeTitle") != null);
  }
}
