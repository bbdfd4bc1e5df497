package com.norrovel.bananasays.module.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.norrovel.bananasays.message.ui.contact.ContactActivity;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.module.personal.modify.ChangeNickNameActivity;
import com.norrovel.bananasays.module.personal.modify.ProfileUpdateActivity;
import com.norrovel.bananasays.module.personal.route.PersonalRouteActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;
import com.norrovel.bananasays.transition.SessionManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The me tab and the profile jobs, from a phone login through the screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalTest extends StandInServers {
  private static final long PATIENCE = 15000;
  private static int phones;
  private AppDriver driver;
  private String phone;

  @Before
  public void logInAndOpenMeTab() {
    phone = String.valueOf(13600000000L + ++phones);
    driver = PhoneLogin.newUser(api, phone);
    driver.tap("我的");
    assertShows("tvName");
  }

  @After
  public void logOut() {
    SessionManager.INSTANCE.logout(driver.app());
  }

  private void assertOn(Class<? extends Activity> screen) {
    assertTrue("on " + screen.getSimpleName(),
        driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
    driver.settle(500);
  }

  private void assertShows(String key) {
    assertTrue("shows " + key, driver.settleUntil(() -> driver.find(key) != null, PATIENCE));
    driver.settle(500);
  }

  private String text(String key) {
    return driver.find(key) == null ? null : ((TextView) driver.find(key)).getText().toString();
  }

  /** Another user, named name, whose profile the user opens the way a feed item does. */
  private int openProfileOfNewUser(String name) throws Exception {
    OtherUser other = new OtherUser(api, String.valueOf(13500000000L + phones));
    other.name(name);
    int id = Integer.parseInt(other.id());
    PersonalActivity.Companion.launch(driver.current(), id, null);
    assertOn(PersonalActivity.class);
    assertShows(name);
    return id;
  }

  private UserInfoProto.UserAbstract asSeenByMe(int id) throws Exception {
    return ((MeProto.AnyBodyUserInfoResponse) api.callAs(phone, "R-USER/b/getUserInfo",
        MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(id).build())).getUserAbstract();
  }

  @Test
  public void meTabShowsTheLoggedInUser() {
    assertTrue(driver.settleUntil(() -> ("U" + phone.substring(7)).equals(text("tvName")), PATIENCE));
    assertEquals("0\n关注", text("tvFollowCount"));
    assertEquals("0\n粉丝", text("tvFansCount"));
  }

  @Test
  public void followFromProfileThenTheFollowingListShowsThem() throws Exception {
    int id = openProfileOfNewUser("Bob");
    driver.tap("relationshipBtn");
    assertTrue(driver.settleUntil(() -> {
      try {
        return asSeenByMe(id).getRelationship() == UserInfoProto.EnumRelationShip.MYFOLLOWING;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
    driver.back();
    assertOn(MainActivity.class);
    driver.tap("tvFollowCount");
    assertOn(ContactActivity.class);
    assertShows("Bob");
    driver.tap("粉丝");
    assertTrue(driver.settleUntil(() -> driver.find("Bob") == null, PATIENCE));
  }

  @Test
  public void blockFromProfileAndUnblockAgain() throws Exception {
    int id = openProfileOfNewUser("Carl");
    driver.tap("ivMoreBackground").tap("拉黑");
    assertTrue(driver.settleUntil(() -> {
      try {
        return asSeenByMe(id).getRelationship() == UserInfoProto.EnumRelationShip.BLOCKING;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
    driver.tap("ivMoreBackground").tap("解除拉黑");
    assertTrue(driver.settleUntil(() -> {
      try {
        return asSeenByMe(id).getRelationship() != UserInfoProto.EnumRelationShip.BLOCKING;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
  }

  @Test
  public void editNicknameAndBirthdayAnEmptyNicknameIsRefused() {
    driver.tap("conLayoutHead");
    assertOn(PersonalActivity.class);
    driver.tap("tvName");
    assertOn(ProfileUpdateActivity.class);
    driver.tap("conLayoutName");
    assertOn(ChangeNickNameActivity.class);
    driver.type("etNickName", "").tap("tvComplete");
    assertEquals("请输入合法的昵称", ShadowToast.getTextOfLatestToast());
    assertOn(ChangeNickNameActivity.class);
    driver.type("etNickName", "Newname").tap("tvComplete");
    assertOn(ProfileUpdateActivity.class);
    assertEquals("Newname", text("tvPlusNickName"));
    driver.tap("conLayoutBirthday").tap("确定");
    driver.tap("btnSave");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PersonalActivity, PATIENCE));
    assertTrue(driver.settleUntil(() -> "Newname".equals(text("tvName")), PATIENCE));
    driver.back();
    assertOn(MainActivity.class);
    assertTrue(driver.settleUntil(() -> "Newname".equals(text("tvName")), PATIENCE));
  }

  @Test
  public void aVisitShowsInTheVisitors() throws Exception {
    OtherUser visitor = new OtherUser(api, String.valueOf(13400000000L + phones));
    visitor.name("Dora");
    api.callAs(visitor.id().length() > 0 ? String.valueOf(13400000000L + phones) : null, "R-USER/b/addUserFoot",
        PublicProto.IdRequest.newBuilder().setId(api.userId(phone)).build());
    PersonalRouteActivity.Companion.start(driver.current(), 0);
    assertOn(PersonalRouteActivity.class);
    assertShows("Dora");
  }
}
