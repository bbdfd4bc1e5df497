/*
 * Sends the sticky upgrade broadcast before a new user logs in and home opens, then waits until
 * home's fragment manager holds an UpgradeDialog under the tag "upgrade". Because the broadcast is
 * sticky, a receiver registered later still gets it.
 */
package com.norrovel.bananasays.module.common;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The upgrade prompt that the sticky upgrade broadcast opens on home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeDialogTest extends StandInServers {
  private static final long PATIENCE = 15000;

  @Test
  public void upgradeBroadcastBeforeHomeOpensShowsThePromptOnHome() {
    // Sent as UpgradeBroadcaster sends it, before the user logs in and home opens.
    RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("com.norrovel.bananasays.onUpgrade"));
    AppDriver driver = PhoneLogin.newUser(api, "13500001001");
    // The cast expects the current screen to be an AppCompatActivity so its support fragment
    // manager can be searched.
    assertTrue(driver.settleUntil(() -> ((AppCompatActivity) driver.current()).getSupportFragmentManager()
        .findFragmentByTag("upgrade") instanceof UpgradeDialog, PATIENCE));
    // The dialog's title view is actually shown.
    assertTrue(driver.find("tvUpgradeTitle") != null);
  }
}
