/*
 * Tests the anchor features: the certification form, the voice intro, income with withdrawal, the
 * online switch and the call price. Each test logs in a fresh phone number and opens the me tab,
 * either as a plain user or as one certified through api before the first login. becomeAnchor then
 * waits for the income row that anchors get. Steps go through AppDriver, with rows scrolled into
 * sight before taps and toasts awaited, and results are read back from the server with me(). Where
 * the device can't act for real, the test writes small files itself and hands them to the recorder
 * or the certification model.
 */
package com.norrovel.bananasays.module.personal.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import com.norrovel.bananasays.databinding.CertificationBinding;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.module.personal.PersonalActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.bananasays.widget.HostVoiceLayout;
import com.norrovel.proto.ChargeProto;
import com.norrovel.proto.MeProto;
import io.github.evnevan.android.ext.LifecycleViewModelFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The anchor jobs: certification, the voice intro, income and withdrawal, going online. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnchorTest extends StandInServers {
  /**
   * Upper bound in milliseconds for each settleUntil wait.
   */
  private static final long PATIENCE = 15000;
  /**
   * Static, so each new test instance takes the next number; the fan in the income test uses
   * another prefix with the same count.
   */
  private static int phones;
  private AppDriver driver;
  private String phone;

  /** Logs in as a new user (whom the operator certified as an anchor first) and opens the me tab. */
  private void logInAndOpenMeTab(boolean anchor) {
    phone = String.valueOf(15400000000L + ++phones);
    if (anchor) { // certified before the first login: home follows the code
      // Certified under the name "Anchor" plus the count, with the price 5 that the price tests
      // later expect.
      api.certifyAnchor(phone, "Anchor" + phones, 5);
      driver = new AppDriver(System.out, new File("target/screens"));
      driver.launch();
      // The login is driven by hand through the login screens for the certified phone.
      driver.assertShows("btnLoginByPhone");
      driver.tap("btnLoginByPhone").type("etPhone", phone).tap("btnGetConfirmCode");
      driver.assertShows("tvCodeSent");
      driver.type("etPhone", api.issuedCode(phone));
      assertOn(MainActivity.class);
    } else {
      driver = PhoneLogin.newUser(api, phone);
    }
    // Storage, audio and camera are granted ahead, so no permission prompt blocks the form, the
    // recorder or the picker.
    Shadows.shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    driver.tap("我的");
    driver.assertShows("tvName");
  }

  private void assertOn(Class<? extends Activity> screen) {
    assertTrue("on " + screen.getSimpleName(),
        driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
    // Half a second of settling after arrival, so the screen has loaded before the next step.
    driver.settle(500);
  }

  private void assertToast(String text) {
    // The latest toast is polled, so a toast shown after a network answer still counts.
    assertTrue("toast " + text, driver.settleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), PATIENCE));
  }

  private View view(String id) {
    View shown = driver.find(id);
    // driver.find may miss views out of sight; the fallback looks the id up by resource name on
    // the current screen and may still return null.
    return shown != null ? shown : driver.current().findViewById(driver.app().getResources().getIdentifier(id, "id", driver.app().getPackageName()));
  }

  /** Scrolls to a view, as the user does. */
  private void reveal(String id) {
    // Settles before and after the scroll, so the layout is measured first and the scroll has
    // finished before the tap or typing that follows.
    driver.settle(300);
    View row = view(id);
    // Asks the parents to scroll this view's full rectangle into sight at once.
    row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
    driver.settle(300);
  }

  private void tapRow(String id) {
    reveal(id);
    driver.tap(id);
  }

  private void becomeAnchor() {
    logInAndOpenMeTab(true);
    // The income row becomes visible only once the app knows the user is an anchor, so this waits
    // for it rather than checking right away.
    assertTrue(driver.settleUntil(() -> view("setMyIncome").getVisibility() == View.VISIBLE, PATIENCE));
  }

  /** Records a voice intro of seconds: this machine's recorder writes nothing, so bytes are put in its file. */
  private void recordVoice(int seconds) throws Exception {
    tapRow("ibtRecording");
    // The recorder's target file comes from the voice layout; eight bytes are written there so the
    // upload has something to send.
    write(new File(((HostVoiceLayout) view("hostVoiceLayout")).getVoiceUri().get()));
    // Sleeps the requested seconds plus 200 ms: recordVoice(3) waits 3200 ms, so the recording
    // lasts at least three seconds, while recordVoice(0) waits 200 ms, short enough to be refused.
    Thread.sleep(seconds * 1000L + 200);
    // The stop goes to the button itself: while recording, the form scrolls back to its focused
    // field (the ID card number), so the row revealed before the tap may be out of sight again.
    view("ibtRecording").performClick();
  }

  private static File write(File file) throws IOException {
    // try-with-resources closes the stream even if the write fails; the file is returned so the
    // call can be nested inside a path setter.
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
    }
    return file;
  }

  private String text(String id) {
    return ((TextView) view(id)).getText().toString();
  }

  private MeProto.AnyBodyUserInfoResponse me() throws Exception {
    // Reads the logged-in user's own info, as seen by that user, for the sound time, online flag
    // and price checked below.
    return (MeProto.AnyBodyUserInfoResponse) api.callAs(phone, "R-USER/b/getUserInfo",
        MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(api.userId(phone)).build());
  }

  @Test
  public void applyWithTheFormOnceCertifiedTheProfileHasItsVoiceAnIncompleteFormIsRefused() throws Exception {
    logInAndOpenMeTab(false);
    tapRow("setHostCertification");
    assertOn(HostCertificationActivity.class);
    driver.assertShows("certificationLayout");
    // Each submit is refused with a toast naming the field still wrong, and the test fixes the
    // fields in that order: name, ID number, photos, audio.
    tapRow("btn_submit_certification");
    assertToast("请输入合法姓名");
    reveal("etRealName");
    // A five-digit ID number is refused; the eighteen-character one typed next passes that check.
    driver.type("etRealName", "李雷").type("etIdCard", "12345");
    tapRow("btn_submit_certification");
    assertToast("请输入合法身份证号码");
    reveal("etIdCard");
    driver.type("etIdCard", "11010519491231002X");
    tapRow("btn_submit_certification");
    assertToast("请上传身份证认证照片");
    // the three photos, as the picker hands them on
    FragmentActivity screen = (FragmentActivity) driver.current();
    // ViewModelProviders hands back the instance already kept for this activity, so the setters
    // below reach the model the form submits from.
    HostCertificationModel model = ViewModelProviders.of(screen, new LifecycleViewModelFactory(screen))
        .get(HostCertificationModel.class);
    // Small files in the app cache are handed to the model as the ID card front, back and
    // hand-held photos.
    File dir = driver.app().getCacheDir();
    model.setIdCardFrontUri(write(new File(dir, "front.jpg")).getPath());
    model.setIdCardBackUri(write(new File(dir, "back.jpg")).getPath());
    model.setPersonCardUri(write(new File(dir, "person.jpg")).getPath());
    tapRow("btn_submit_certification");
    assertToast("请上传认证音频");
    recordVoice(1);
    tapRow("btn_submit_certification");
    // Once everything is in, the submit succeeds and the screen returns to the me tab.
    assertToast("资料上传成功，准备进入审核阶段，通过审核将通知您");
    assertOn(MainActivity.class);
    tapRow("setHostCertification");
    assertOn(HostCertificationActivity.class);
    // Reopening the certification row now shows the waiting view; after the user is certified, the
    // profile must show the voice length, whose text ends in the seconds sign.
    driver.assertShows("waitCertificationLayout");
    api.certifyAnchor(phone, "李雷", 5);
    driver.back();
    assertOn(MainActivity.class);
    driver.tap("conLayoutHead");
    assertOn(PersonalActivity.class);
    assertTrue(driver.settleUntil(() -> text("tvVoice").endsWith("″"), PATIENCE));
  }

  @Test
  public void aFirstOpenShowsTheFormOnceAllowedEachUploadFrameKeepsItsOwnDescription() {
    // Logs in without opening the me tab, taking the next phone number itself.
    phone = String.valueOf(15400000000L + ++phones);
    driver = PhoneLogin.newUser(api, phone);
    driver.open(HostCertificationActivity.class.getName());
    assertOn(HostCertificationActivity.class);
    HostCertificationActivity screen = (HostCertificationActivity) driver.current();
    HostCertificationModel model = ViewModelProviders.of(screen, new LifecycleViewModelFactory(screen))
        .get(HostCertificationModel.class);
    // the status arrives while the permission prompt is still open
    assertTrue(driver.settleUntil(() -> model.getAuditStatus().get() == HostCertificationActivity.HOST_STATUE_FIRST, PATIENCE));
    // Only after the permission prompt is allowed must the form show.
    driver.allow();
    driver.assertShows("certificationLayout");
    CertificationBinding binding = screen.getDataBinding();
    // Each upload frame must be the direct parent of its own description image and text, so no
    // frame shows another's description.
    assertEquals(binding.flUpPositive, binding.ivDescriptionPositive.getParent());
    assertEquals(binding.flUpPositive, binding.tvDescriptionPositive.getParent());
    assertEquals(binding.flUpNegative, binding.ivDescriptionNegative.getParent());
    assertEquals(binding.flUpNegative, binding.tvDescriptionNegative.getParent());
    assertEquals(binding.flUpHandheld, binding.ivDescriptionHandheld.getParent());
    assertEquals(binding.flUpHandheld, binding.tvDescriptionHandheld.getParent());
  }

  @Test
  public void changeTheVoiceIntroATooShortOneIsRefused() throws Exception {
    becomeAnchor();
    tapRow("setChangeVoice");
    assertOn(HostChangeVoiceActivity.class);
    driver.assertShows("hostVoiceLayout");
    // A zero-second recording is refused with the three-second toast; deleting it and recording
    // three seconds uploads, and the server's sound time must then read 3.
    recordVoice(0);
    driver.tap("btn_submit_certification");
    assertToast("为了更好的介绍自己,您的录音不可少于三秒哦~");
    driver.tap("ibtDeleteRecord");
    recordVoice(3);
    driver.tap("btn_submit_certification");
    assertToast("上传成功");
    assertEquals(3, me().getUserAbstract().getSoundtime());
  }

  @Test
  public void incomeFromAGiftThenAWithdrawalIsRecorded() throws Exception {
    becomeAnchor();
    String fan = String.valueOf(15500000000L + phones);
    // A second user pays an order and then gives a gift to the anchor, so the anchor has income to
    // withdraw.
    api.callAs(fan, "R-CHARGE/b/createOrder", ChargeProto.ChargeOrderCreateRequest.newBuilder().setType(0).setObjectId(1).build());
    api.markPaid(api.lastOrder(fan));
    api.callAs(fan, "R-CHARGE/b/giftGiving", ChargeProto.GiftGivingRequest.newBuilder().setGiftId(2).setReciverId(api.userId(phone)).build());
    tapRow("setMyIncome");
    assertOn(HostIncomeActivity.class);
    // The gift must show as 1.00 available, 1.00 added income and one unsettled order.
    assertTrue(driver.settleUntil(() -> "1.00".equals(text("tvAbleUsePrice")), PATIENCE));
    assertEquals("1.00", text("tvAddIncome"));
    assertEquals("1个", text("tvUnsettledOrderCon"));
    driver.tap("btnExtract");
    // Withdrawing takes the whole available amount, so it drops to 0.00, and the withdrawal record
    // then lists ¥1.0.
    assertToast("提现成功,不日便会到到达账户");
    assertEquals("0.00", text("tvAbleUsePrice"));
    driver.tap("tvRecord");
    assertOn(IncomeDetailRecordActivity.class);
    driver.assertShows("礼物收入");
    driver.tap("提现明细");
    driver.assertShows("¥1.0");
    driver.back();
    assertOn(HostIncomeActivity.class);
    // A second withdrawal, with nothing left available, is refused.
    driver.tap("btnExtract");
    assertToast("暂无可提现的收益");
  }

  @Test
  public void theOnlineSwitchTakesTheAnchorOffline() throws Exception {
    becomeAnchor();
    reveal("setHostOnline");
    // The switch inside the online row is clicked directly; confirming the prompt must set the
    // server's online flag to 0.
    view("setHostOnline").findViewById(com.norrovel.bananasays.R.id.svSwitchView).performClick();
    driver.assertShows("确定下线？");
    driver.tap("确定");
    assertTrue(driver.settleUntil(() -> {
      try {
        return me().getUserAbstract().getOnlineflag() == 0;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
  }

  @Test
  public void anchorSettingsShowThePriceAndChangeItAZeroPriceIsRefused() throws Exception {
    becomeAnchor();
    driver.open(HostAboutActivity.class.getName());
    assertOn(HostAboutActivity.class);
    assertEquals("5香蕉币/分", text("tvVoicePrice"));
    // A zero price is refused; 20 is accepted, shown on the screen and saved on the server.
    driver.tap("conLayoutToll").type("etPrice", "0").tap("tvConfirm");
    assertToast("请重新设置价格");
    driver.type("etPrice", "20").tap("tvConfirm");
    assertToast("价格修改成功");
    assertEquals("20香蕉币/分", text("tvVoicePrice"));
    assertEquals(20, me().getUserAbstract().getPrice());
  }

  @Test
  public void aPriceTooLongForANumberIsRefused() throws Exception {
    becomeAnchor();
    driver.open(HostAboutActivity.class.getName());
    assertOn(HostAboutActivity.class);
    // 99999999999 has eleven digits and exceeds Java's int maximum of 2147483647; it is refused,
    // and the server keeps the price 5 set at certification.
    driver.tap("conLayoutToll").type("etPrice", "99999999999").tap("tvConfirm");
    assertToast("请重新输入");
    assertEquals(5, me().getUserAbstract().getPrice());
  }
}
