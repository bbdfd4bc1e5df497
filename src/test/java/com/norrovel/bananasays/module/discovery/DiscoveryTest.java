package com.norrovel.bananasays.module.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrovel.bananasays.message.ui.chat.ChatActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The discovery tab of home, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryTest extends StandInServers {

  @Test
  public void listsTheAnchorsAndOpensChatWithOne() throws Exception {
    api.certifyAnchor("13550000201", "AnchorPlum", 30);
    new OtherUser(api, "13550000202").name("NotAnAnchor");
    AppDriver driver = PhoneLogin.newUser(api, "13550000203");
    assertTrue(driver.settleUntil(() -> driver.find("AnchorPlum") != null, 15000));
    assertNull(driver.find("NotAnAnchor"));

    driver.tap("AnchorPlum");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ChatActivity, 15000));
    assertEquals(String.valueOf(api.userId("13550000201")), driver.current().getIntent().getStringExtra("userId"));
  }
}
