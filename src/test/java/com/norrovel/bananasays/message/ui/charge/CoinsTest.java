/*
 * Tests recharge, the gift centre, bills and membership after a new phone logs in. Payment never
 * goes through in the app, since it toasts that WeChat is missing, but the order is stored on the
 * server. The test marks that order paid through api and reopens the screen to see the change. The
 * file's own assertShows walks the visible view tree, so text that is laid out but hidden or
 * off-screen does not count.
 */
package com.norrovel.bananasays.message.ui.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.norrovel.bananasays.BanaApplication;
import com.norrovel.bananasays.message.data.api.ChargeApi;
import com.norrovel.bananasays.message.ui.chat.VoiceCallTest;
import com.norrovel.bananasays.message.utilies.ChatUtils;
import com.norrovel.bananasays.module.common.BrowserActivity;
import com.norrovel.bananasays.module.personal.member.MemberPermissionActivity;
import com.norrovel.bananasays.module.personal.member.MemberRechargeActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.ChargeProto;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Recharge, gift centre, bills and membership, after logging in from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinsTest extends StandInServers {
  /**
   * Milliseconds each settleUntil may wait.
   */
  private static final long PATIENCE = 15000;
  /**
   * Static, so each test, on its own instance, still gets a new number.
   */
  private static int phones;
  private AppDriver driver;
  private String phone;

  @Before
  public void logIn() {
    // The first test gets 13600000001, the next 13600000002.
    phone = String.valueOf(13600000000L + ++phones);
    driver = PhoneLogin.newUser(api, phone);
  }


  /** Waits until a visible text view holds {@code part}. */
  private void assertShows(String part) {
    // Looks from the current screen's root each time it is polled, so views added later are found.
    assertTrue("shows " + part, driver.settleUntil(() -> shows(driver.screen(), part), PATIENCE));
  }

  /**
   * Depth first: a null, not visible or off-screen view ends the search in its whole subtree, so
   * text under a hidden parent is never matched.
   */
  private static boolean shows(View view, String part) {
    if (view == null || view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
      return false;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
      return true;
    }
    // The instanceof check in the condition makes a leaf skip the loop.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (shows(((ViewGroup) view).getChildAt(i), part)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Started from the application context, which needs NEW_TASK; position picks the page or tab the
   * screen opens on.
   */
  private void open(Class<?> screen, int position) {
    driver.app().startActivity(new Intent(driver.app(), screen).putExtra("position", position)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    driver.settle(500);
  }

  @Test
  public void rechargeOrderStaysUnpaidUntilPaidThenBalanceAndBillShowIt() {
    // Offers packages of 60 and 980 coins, with a balance of 0.
    ChatUtils.Navigator.INSTANCE.openRecharge(driver.app());
    assertShows("60香蕉币");
    assertShows("980香蕉币");
    assertEquals("0", ((TextView) driver.find("tvChargeValue")).getText().toString());

    driver.tap("btnChargeButton");
    // Without the agreement ticked nothing is ordered.
    assertEquals("请同意用户充值协议", ShadowToast.getTextOfLatestToast().toString());
    driver.tap("checkBox").tap("btnChargeButton");
    assertTrue(driver.settleUntil(() -> "未安装微信".contentEquals(ShadowToast.getTextOfLatestToast()), PATIENCE));
    // An order exists but the balance is still 0, as nothing is paid.
    assertNotNull(api.lastOrder(phone));
    assertEquals(0, api.coins(phone));

    TextView contract = (TextView) driver.find("tvChargeContract");
    ((Spanned) contract.getText()).getSpans(0, contract.length(), ClickableSpan.class)[0].onClick(contract);
    assertTrue(driver.settleUntil(() -> driver.current() instanceof BrowserActivity, PATIENCE));
    // Two backs: out of the browser and out of the recharge screen.
    driver.back().back();

    api.markPaid(api.lastOrder(phone));
    ChatUtils.Navigator.INSTANCE.openRecharge(driver.app());
    // The find can be null until the reopened screen is laid out, hence the check before the cast.
    assertTrue(driver.settleUntil(() -> driver.find("tvChargeValue") != null
        && "60".contentEquals(((TextView) driver.find("tvChargeValue")).getText()), PATIENCE));
    open(BillListActivity.class, 0);
    assertShows("购买60香蕉币");
  }

  @Test
  public void giftCentreAndCoinBillListASentGift() {
    // Gives the user coins to send a gift with.
    VoiceCallTest.buyCoins(driver, phone);
    int anchor = api.certifyAnchor("13611100001", "Receiver", 10);
    ChargeProto.GiftGivingRequest gift = ChargeProto.GiftGivingRequest.newBuilder().setGiftId(2).setReciverId(anchor).build();
    // Sent through the app's own NetworkManager instead of the screen; blockingFirst waits for the
    // answer.
    BanaApplication.Companion.getNetworkManager().create(ChargeApi.class).giveGift(gift).blockingFirst();

    open(GiftCenterActivity.class, 1);
    assertShows("送出玫瑰");
    open(BillListActivity.class, 0);
    driver.tap("香蕉币");
    assertShows("购买玫瑰");
    // The coin bill shows the gift as a 10-coin spend.
    assertShows("-10香蕉币");
  }

  @Test
  public void membershipPackagesAndPermissionsPaidOrderMakesAMember() {
    MemberRechargeActivity.Companion.start(driver.current());
    assertShows("30天会员");
    driver.tap("btnOpenMember");
    // Without the agreement ticked no order is made.
    assertEquals("请同意用户充值协议", ShadowToast.getTextOfLatestToast().toString());
    driver.tap("checkPayContract").tap("btnOpenMember");
    assertTrue(driver.settleUntil(() -> "未安装微信".contentEquals(ShadowToast.getTextOfLatestToast()), PATIENCE));
    assertNotNull(api.lastOrder(phone));

    driver.tap("conHeadLayout");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof MemberPermissionActivity, PATIENCE));
    assertShows("查看访客");
    // Two backs: out of the permissions screen and out of the recharge screen.
    driver.back().back();

    api.markPaid(api.lastOrder(phone));
    MemberRechargeActivity.Companion.start(driver.current());
    // Once the order is paid, the reopened screen shows the membership's expiry text.
    assertShows("到期，购买后有效期顺延");
  }
}
