package com.norrovel.bananasays.message.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.hyphenate.chat.EMCallServer;
import com.norrovel.bananasays.message.ui.charge.NoticeActivity;
import com.norrovel.bananasays.message.widget.floating.FloatingCallView2;
import com.norrovel.bananasays.message.utilies.ChatUtils;
import com.norrovel.bananasays.module.personal.PersonalActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Paid voice calls, from the launcher against the API stand-in; the anchor is another device, whose
 * answer comes through the IM stand-in's server side.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceCallTest extends StandInServers {
  private static final long PATIENCE = 15000;
  private static int phones;
  private AppDriver driver;
  private String phone;

  @Before
  public void logIn() {
    // The first test gets 13700000001, each later one the next number.
    phone = String.valueOf(13700000000L + ++phones);
    driver = PhoneLogin.newUser(api, phone);
  }


  /** Buys the first coin package: the order stays unpaid until this test marks it paid. */
  public static void buyCoins(AppDriver driver, String phone) {
    // Opens recharge from the application context, whatever screen is showing.
    ChatUtils.Navigator.INSTANCE.openRecharge(driver.app());
    assertTrue(driver.settleUntil(() -> driver.find("btnChargeButton") != null, PATIENCE));
    // checkBox is ticked before the charge button is tapped.
    driver.tap("checkBox").tap("btnChargeButton");
    assertTrue(driver.settleUntil(() -> api.lastOrder(phone) != null, PATIENCE));
    api.markPaid(api.lastOrder(phone));
    // Leaves the recharge screen for whatever was shown before it.
    driver.back();
  }

  private void assertOn(Class<? extends Activity> screen) {
    assertTrue("on " + screen.getSimpleName(), driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
  }

  /**
   * Waits for the voice-chat entry on the profile, then settles 500 ms before tapping it.
   */
  private void callFromProfile(int anchor) {
    PersonalActivity.Companion.launch(driver.app(), anchor, null);
    assertTrue(driver.settleUntil(() -> driver.find("voiceChatContainer") != null, PATIENCE));
    driver.settle(500).tap("voiceChatContainer");
  }

  @Test
  public void anchorAnswersTheCallIsBilledAMinuteAndHangUpEndsIt() {
    // The last argument works as the per-minute price: at 40, the 60 coins bought drop to 20 after
    // the first minute.
    int anchor = api.certifyAnchor("13711100001", "Anchor1", 40);
    // The anchor's IM id is its numeric id as text.
    String anchorIm = String.valueOf(anchor);
    buyCoins(driver, phone);
    // The first package gives 60 coins.
    assertEquals(60, api.coins(phone));

    callFromProfile(anchor);
    // A confirmation with the button 确定 comes before the call.
    assertTrue(driver.settleUntil(() -> driver.find("确定") != null, PATIENCE));
    driver.tap("确定");
    assertOn(VoiceChatActivity.class);
    assertTrue(driver.settleUntil(() -> EMCallServer.isRinging(anchorIm), PATIENCE));

    assertTrue(EMCallServer.answer(anchorIm));
    // The first minute is billed when the call is accepted; 20 coins left do not cover the next.
    assertTrue(driver.settleUntil(() -> api.coins(phone) == 20, PATIENCE));
    // 20 coins are less than the next 40-coin minute, so the balance notice opens over the call.
    assertOn(NoticeActivity.class);
    assertEquals("您的余额即将耗尽", ((TextView) driver.find("tvContent")).getText().toString());
    driver.tap("tvNavigateButton");
    // The notice's button returns to the call that is still running.
    assertOn(VoiceChatActivity.class);

    driver.tap("ivVoiceChatHangUp");
    assertTrue(driver.settleUntil(() -> !(driver.current() instanceof VoiceChatActivity), PATIENCE));
    // Hanging up on the user's side must also end the talk on the anchor's side.
    assertFalse(EMCallServer.isTalking(anchorIm));
  }

  @Test
  public void callIsEndedWhenTheCoinsRunOut() {
    // At 30 per minute, 60 coins pay for exactly two minutes.
    int anchor = api.certifyAnchor("13711100005", "Anchor5", 30);
    String anchorIm = String.valueOf(anchor);
    buyCoins(driver, phone);
    callFromProfile(anchor);
    assertTrue(driver.settleUntil(() -> driver.find("确定") != null, PATIENCE));
    driver.tap("确定");
    assertTrue(driver.settleUntil(() -> EMCallServer.isRinging(anchorIm), PATIENCE));
    assertTrue(EMCallServer.answer(anchorIm));
    // Minutes one and two take the 60 coins; the third is refused (CallBalanceExhausted).
    assertTrue(driver.settleUntil(() -> api.coins(phone) == 0, 4 * PATIENCE));
    // Allows up to four times PATIENCE, 60 s, for the anchor's side to stop talking.
    assertTrue(driver.settleUntil(() -> !EMCallServer.isTalking(anchorIm), 4 * PATIENCE));
  }

  @Test
  public void tooFewCoinsShowsTheNoticeInsteadOfCalling() {
    // No coins were bought, so even a 10-coin minute can't be paid.
    int anchor = api.certifyAnchor("13711100002", "Anchor2", 10);
    callFromProfile(anchor);
    assertOn(NoticeActivity.class);
    assertEquals("当前香蕉币余额不足", ((TextView) driver.find("tvContent")).getText().toString());
    // The notice replaces the call, so the anchor is never rung.
    assertFalse(EMCallServer.isRinging(String.valueOf(anchor)));
  }

  @Test
  public void leftCallScreenShowsTheFloatingWindowWhichBringsItBack() {
    // Here the anchor is the one who calls.
    String caller = String.valueOf(api.certifyAnchor("13711100004", "Anchor4", 10));
    // The user's IM id, taken from the logged-in client.
    String me = com.hyphenate.chat.EMClient.getInstance().getCurrentUser();
    assertTrue(EMCallServer.call(caller, me));
    assertOn(VoiceChatActivity.class);
    driver.tap("ivVoiceAnswer");
    ShadowSettings.setCanDrawOverlays(true); // the user allowed it in the system settings
    // Shrinking the call needs the overlay permission granted just above; the call screen then
    // leaves.
    driver.tap("ivZoomImage");
    assertTrue(driver.settleUntil(() -> !(driver.current() instanceof VoiceChatActivity), PATIENCE));
    View window = floatingWindow();
    assertTrue(window instanceof FloatingCallView2);

    window.performClick();
    assertOn(VoiceChatActivity.class);
    // Tapping the window reopens the call and removes the window.
    assertEquals(null, floatingWindow());
    assertTrue(EMCallServer.hangUp(caller));
    assertTrue(driver.settleUntil(() -> !(driver.current() instanceof VoiceChatActivity), PATIENCE));
  }

  /**
   * Reads the views added to the window manager through its Robolectric shadow and returns the
   * first FloatingCallView2, or null if there is none.
   */
  private View floatingWindow() {
    ShadowWindowManagerImpl windows = Shadow.extract(driver.app().getSystemService(Context.WINDOW_SERVICE));
    for (View view : windows.getViews()) {
      if (view instanceof FloatingCallView2) {
        return view;
      }
    }
    return null;
  }

  @Test
  public void incomingCallOpensTheCallScreenToAnswerAndTheCallerHangsUp() {
    String caller = String.valueOf(api.certifyAnchor("13711100003", "Anchor3", 10));
    String me = com.hyphenate.chat.EMClient.getInstance().getCurrentUser();
    assertTrue(EMCallServer.call(caller, me));
    assertOn(VoiceChatActivity.class);
    driver.tap("ivVoiceAnswer");
    // Answering puts the user's side into talking.
    assertTrue(driver.settleUntil(() -> EMCallServer.isTalking(me), PATIENCE));
    assertTrue(EMCallServer.hangUp(caller));
    assertTrue(driver.settleUntil(() -> !(driver.current() instanceof VoiceChatActivity), PATIENCE));
  }
}
