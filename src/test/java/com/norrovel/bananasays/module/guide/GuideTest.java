/*
 * Checks the gender step of the guide screen for a user who has a nickname but no gender. The test
 * creates that user through api and logs in through the login screens with its phone and the
 * issued code. It then opens GuideActivity and picks male. Both the server's copy and the local
 * current user must carry the gender, and the local user must be initialized. A second open of the
 * guide must go straight on to MainActivity.
 */
package com.norrovel.bananasays.module.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guide asks a user without a gender for one, saves it, and goes on to home; with a gender it goes straight on. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest extends StandInServers {
  @Test
  public void genderStepSavesTheGenderThenHome() throws Exception {
    String phone = "13800000091";
    new OtherUser(api, phone).name("Guider"); // a user with a nickname and no gender
    AppDriver driver = new AppDriver(System.out, new File("target/screens"));
    // The login is driven by hand through the login screens, with the phone of the user just
    // created.
    driver.launch();
    assertTrue(driver.settleUntil(() -> driver.find("btnLoginByPhone") != null, 30000));
    driver.tap("btnLoginByPhone").type("etPhone", phone).tap("btnGetConfirmCode");
    assertTrue(driver.settleUntil(() -> driver.find("tvCodeSent") != null, 30000));
    driver.settle(500).type("etPhone", api.issuedCode(phone));
    assertTrue(driver.settleUntil(() -> driver.current() instanceof MainActivity, 30000));

    driver.open(GuideActivity.class.getName());
    assertTrue(driver.current() instanceof GuideActivity);
    driver.tap("tvGenderMale");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof MainActivity, 30000));
    // The gender is read back from the server as this user, so the check covers the saved value
    // and not just the screen.
    MeProto.MeUserInfoResponse mine = (MeProto.MeUserInfoResponse) api.callAs(phone, "R-USER/b/getMyUserInfo",
        PublicProto.IdRequest.getDefaultInstance());
    assertEquals(UserInfoProto.EnumGender.MALE, mine.getUserInfo().getGender());
    // Compared by the enum's number, since the local user keeps the gender as a number.
    assertEquals(UserInfoProto.EnumGender.MALE.getNumber(), (int) UserRepository.getInstance().getCurrentUser().getGender());
    assertTrue(UserRepository.getInstance().getCurrentUser().getInitialized());

    // With the gender now set, opening the guide again must hand straight on to home, and the
    // gender choice must not be on screen.
    driver.open(GuideActivity.class.getName());
    assertTrue(driver.settleUntil(() -> driver.current() instanceof MainActivity, 30000));
    assertNull(driver.find("tvGenderMale"));
  }
}
