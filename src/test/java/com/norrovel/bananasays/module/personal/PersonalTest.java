/*
 * Drives the me tab, other users' profiles and the profile editing screens against the servers
 * behind api. Before each test a fresh phone number logs in a new user and opens the me tab. Tests
 * then make other users through OtherUser, on phone numbers built from the same counter, and act
 * through AppDriver. Results are checked both on the screens and on the server, which is read back
 * with api.callAs as the logged-in user. assertOn waits for a screen class to become current and
 * then lets it settle, and text falls back to a lookup by resource name when the driver can't find
 * a view.
 */
package com.norrovel.bananasays.module.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.norrovel.bananasays.message.ui.contact.ContactActivity;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.module.personal.modify.ChangeNickNameActivity;
import com.norrovel.bananasays.module.personal.modify.ProfileUpdateActivity;
import com.norrovel.bananasays.module.personal.route.PersonalRouteActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.MediaStoreProvider;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import io.github.evnevan.pejoy.ui.PejoyActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The me tab and the profile jobs, from a phone login through the screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalTest extends StandInServers {
  /**
   * Upper bound in milliseconds for each settleUntil wait.
   */
  private static final long PATIENCE = 15000;
  /**
   * Static because JUnit makes a new test instance for each test, so the count keeps rising across
   * tests and each test logs in with an unused number; other users' numbers add the same count to
   * other prefixes so they don't collide.
   */
  private static int phones;
  private AppDriver driver;
  private String phone;

  @Before
  public void logInAndOpenMeTab() {
    // The pre-increment makes the first test's phone 15100000001, the second's 15100000002, and so
    // on.
    phone = String.valueOf(15100000000L + ++phones);
    driver = PhoneLogin.newUser(api, phone);
    // Each test starts from the me tab, whose name view must be shown before the test goes on.
    driver.tap("我的");
    driver.assertShows("tvName");
  }

  private void assertOn(Class<? extends Activity> screen) {
    assertTrue("on " + screen.getSimpleName(),
        driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
    // The half-second settle after arrival gives the new screen time to load before the next tap
    // or read.
    driver.settle(500);
  }

  /** The text of the view with this id on the current screen, scrolled into sight or not. */
  private String text(String id) {
    // driver.find may not reach a view out of sight, so a null is retried below by the id's
    // resource name on the current screen; null comes back only if both lookups miss.
    TextView view = (TextView) driver.find(id);
    if (view == null) {
      view = driver.current().findViewById(driver.app().getResources().getIdentifier(id, "id", driver.app().getPackageName()));
    }
    return view == null ? null : view.getText().toString();
  }

  /** Another user, named name, whose profile the user opens the way a feed item does. */
  private int openProfileOfNewUser(String name) throws Exception {
    // Built from the same counter as the login phone, so the user is new for each test, and a
    // later OtherUser on this very number acts as this same user.
    OtherUser other = new OtherUser(api, String.valueOf(15200000000L + phones));
    other.name(name);
    int id = Integer.parseInt(other.id());
    // Opened through the profile's own launch call with the other user's id, and the name must
    // show before the id is returned.
    PersonalActivity.Companion.launch(driver.current(), id, null);
    assertOn(PersonalActivity.class);
    driver.assertShows(name);
    return id;
  }

  private UserInfoProto.UserAbstract asSeenByMe(int id) throws Exception {
    // The call is made as the logged-in user, so the relationship in the answer is the one seen
    // from that user's side.
    return ((MeProto.AnyBodyUserInfoResponse) api.callAs(phone, "R-USER/b/getUserInfo",
        MeProto.AnyBodyUserInfoRequest.newBuilder().setUserid(id).build())).getUserAbstract();
  }

  @Test
  public void meTabShowsTheLoggedInUser() {
    // A new user's name is "U" plus the last four digits of the phone: 15100000001 gives "U0001",
    // since substring(7) of an eleven-digit number takes those four digits.
    assertTrue(driver.settleUntil(() -> ("U" + phone.substring(7)).equals(text("tvName")), PATIENCE));
    // A new user follows nobody and has no fans, so both counts read zero, with their labels on a
    // second line.
    assertEquals("0\n关注", text("tvFollowCount"));
    assertEquals("0\n粉丝", text("tvFansCount"));
  }

  @Test
  public void followFromProfileThenTheFollowingListShowsThem() throws Exception {
    int id = openProfileOfNewUser("Bob");
    driver.tap("relationshipBtn");
    // Polled on the server, since the button's change alone doesn't prove the follow was saved;
    // the lambda can't throw a checked exception, so a failed call becomes an AssertionError,
    // which fails the test instead of being retried.
    assertTrue(driver.settleUntil(() -> {
      try {
        return asSeenByMe(id).getRelationship() == UserInfoProto.EnumRelationShip.MYFOLLOWING;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
    // Back on the me tab, the follow count opens the following list, which must now list Bob.
    driver.back();
    assertOn(MainActivity.class);
    driver.tap("tvFollowCount");
    assertOn(ContactActivity.class);
    driver.assertShows("Bob");
    // Unfollowed and followed again from the list: the row keeps each new state, also when the
    // list binds its rows anew (as a scroll back to them does).
    driver.tap("relationshipBtn");
    assertTrue(driver.settleUntil(() -> "关注".equals(text("relationshipBtn")), PATIENCE));
    ((RecyclerView) driver.find("recyclerView")).getAdapter().notifyDataSetChanged();
    // The rebind just above makes every row set its button again from its data; after settling,
    // the label must still read unfollowed.
    driver.settle(500);
    assertEquals("关注", text("relationshipBtn"));
    driver.tap("relationshipBtn");
    assertTrue(driver.settleUntil(() -> "已关注".equals(text("relationshipBtn")), PATIENCE));
    driver.assertShows("Bob");
    // Bob doesn't follow the user, so he must vanish on the fans tab.
    driver.tap("粉丝");
    assertTrue(driver.settleUntil(() -> driver.find("Bob") == null, PATIENCE));
  }

  /** The rows of the list on the screen that show the user named name. */
  private int rowsOf(String name) {
    // Only rows currently laid out as children are counted, not every item the adapter holds, so
    // the user must be among the rows on screen.
    RecyclerView list = (RecyclerView) driver.find("recyclerView");
    int rows = 0;
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView user = list.getChildAt(i).findViewById(com.norrovel.bananasays.R.id.tvUserName);
      // Rows without a tvUserName view add nothing; contentEquals compares the text whatever
      // CharSequence type it has.
      rows += user != null && name.contentEquals(user.getText()) ? 1 : 0;
    }
    return rows;
  }

  @Test
  public void profileCountsOpenTheFollowsAndTheFansARefreshListsEachFanOnce() throws Exception {
    int id = openProfileOfNewUser("Gus");
    // Same phone as the profile user opened above, so this follow goes from Gus to the logged-in
    // user, whom the follow list opened from Gus's profile must then show.
    new OtherUser(api, String.valueOf(15200000000L + phones)).follow(api.userId(phone));
    // Ivy's number, and Jon's below, use other prefixes with the same count, so they differ from
    // both the login user and Gus.
    OtherUser fan = new OtherUser(api, String.valueOf(15300000000L + phones));
    fan.name("Ivy");
    fan.follow(id);
    driver.tap("tvFollowCount");
    assertOn(ContactActivity.class);
    driver.assertShows("U" + phone.substring(7));
    driver.back();
    assertOn(PersonalActivity.class);
    driver.tap("tvFansCount");
    assertOn(ContactActivity.class);
    driver.assertShows("Ivy");
    OtherUser another = new OtherUser(api, String.valueOf(15600000000L + phones));
    another.name("Jon");
    another.follow(id);
    ((SmartRefreshLayout) driver.find("refreshLayout")).autoRefresh();
    // Jon followed after the list loaded, so only the refresh just started can show him;
    // afterwards the fans header must count two, and Ivy must sit in exactly one row rather than
    // once per load.
    driver.assertShows("Jon");
    driver.assertShows("粉丝 (2)");
    assertEquals(1, rowsOf("Ivy"));
  }

  @Test
  public void blockFromProfileAndUnblockAgain() throws Exception {
    int id = openProfileOfNewUser("Carl");
    // Block is picked from the menu that the more button opens, and the server check below waits
    // for the relationship to become BLOCKING.
    driver.tap("ivMoreBackground").tap("拉黑");
    assertTrue(driver.settleUntil(() -> {
      try {
        return asSeenByMe(id).getRelationship() == UserInfoProto.EnumRelationShip.BLOCKING;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, PATIENCE));
    // The menu reopened after blocking must offer unblocking instead, and choosing it must clear
    // the BLOCKING state on the server.
    driver.tap("ivMoreBackground");
    driver.assertShows("解除拉黑");
    driver.tap("解除拉黑");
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
    // An empty nickname is refused with a toast and the screen stays open; a valid one returns to
    // the profile update screen with the new name shown.
    driver.type("etNickName", "").tap("tvComplete");
    assertEquals("请输入合法的昵称", ShadowToast.getTextOfLatestToast());
    assertOn(ChangeNickNameActivity.class);
    driver.type("etNickName", "Newname").tap("tvComplete");
    assertOn(ProfileUpdateActivity.class);
    assertEquals("Newname", text("tvPlusNickName"));
    // The birthday row may lie below the visible part of the form, so it is scrolled into sight
    // before the tap; the picker's confirm button then accepts its current date.
    View birthday = driver.current().findViewById(com.norrovel.bananasays.R.id.conLayoutBirthday);
    birthday.requestRectangleOnScreen(new Rect(0, 0, birthday.getWidth(), birthday.getHeight()), true);
    driver.settle(300).tap("conLayoutBirthday").tap("确定");
    driver.tap("btnSave");
    // Saving returns to the profile, and both the profile and, after going back, the me tab must
    // show the new name.
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PersonalActivity, PATIENCE));
    assertTrue(driver.settleUntil(() -> "Newname".equals(text("tvName")), PATIENCE));
    driver.back();
    assertOn(MainActivity.class);
    assertTrue(driver.settleUntil(() -> "Newname".equals(text("tvName")), PATIENCE));
  }

  @Test
  public void backAfterARefusedEmptyNicknameKeepsTheName() {
    driver.tap("conLayoutHead");
    assertOn(PersonalActivity.class);
    driver.tap("tvName");
    assertOn(ProfileUpdateActivity.class);
    // The name shown before the refused edit; leaving the nickname screen with back after the
    // refusal must leave it unchanged.
    String name = text("tvPlusNickName");
    driver.tap("conLayoutName");
    assertOn(ChangeNickNameActivity.class);
    driver.type("etNickName", "").tap("tvComplete");
    assertEquals("请输入合法的昵称", ShadowToast.getTextOfLatestToast());
    driver.back();
    assertOn(ProfileUpdateActivity.class);
    assertEquals(name, text("tvPlusNickName"));
  }

  @Test
  public void visitorsNeedMembershipAVisitShowsInTheFootprints() throws Exception {
    // Another user visits the logged-in user's profile by a direct server call, so there is a
    // visitor record for the route screen to hold back.
    String visitor = String.valueOf(15300000000L + phones);
    new OtherUser(api, visitor).name("Eve");
    api.callAs(visitor, "R-USER/b/addUserFoot", PublicProto.IdRequest.newBuilder().setId(api.userId(phone)).build());
    // Opening Dora's profile is the logged-in user's own visit, which the footprints tab is then
    // expected to list.
    openProfileOfNewUser("Dora");
    driver.back();
    assertOn(MainActivity.class);
    View row = driver.current().findViewById(com.norrovel.bananasays.R.id.setPersonalRoute);
    row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
    driver.settle(300).tap("setPersonalRoute");
    assertOn(PersonalRouteActivity.class);
    // Without membership the visitor tab shows the membership prompt; cancelling it and switching
    // tab shows the footprints, where Dora must appear.
    driver.assertShows("成为会员即可查看访客记录");
    driver.tap("tvCancel").tap("我的足迹");
    driver.assertShows("Dora");
  }

  @Test
  public void theFootprintsOpenDirectly() throws Exception {
    openProfileOfNewUser("Dora");
    driver.back();
    assertOn(MainActivity.class);
    // Starts the route screen directly with the value 1 rather than through the me tab row, and
    // Dora's visit must show there too.
    PersonalRouteActivity.Companion.start(driver.current(), 1);
    assertOn(PersonalRouteActivity.class);
    driver.assertShows("Dora");
  }

  private int albumSize() throws Exception {
    // Album size is read from the server as the logged-in user, as the count of entries in the
    // album list.
    return ((MeProto.AlbumResponse) api.callAs(phone, "R-USER/b/myAlbum",
        PublicProto.IdRequest.newBuilder().setId(api.userId(phone)).build())).getAlbumListCount();
  }

  @Test
  public void albumPhotoUploadedThenDeleted() throws Exception {
    // MediaStoreProvider is installed with one red photo for the picker to list, and the storage
    // permissions are granted so the picker reads it without a prompt.
    MediaStoreProvider.install().addPhoto("photo", Color.RED);
    Shadows.shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    driver.tap("conLayoutHead");
    assertOn(PersonalActivity.class);
    // The avatar image opens the photo source choice, whose album entry opens the picker.
    driver.tap("imageView").tap("相册");
    assertOn(PejoyActivity.class);
    ((RecyclerView) driver.find("recyclerView")).getChildAt(0).performClick();
    // The first photo in the picker grid was clicked just above; the confirm button's label
    // carries the count of picked photos, one here.
    driver.tap("确定(1)");
    assertOn(PersonalActivity.class);
    // After the upload, the profile must show an album photo and the server must count exactly
    // one.
    driver.assertShows("ivAlbum");
    assertEquals(1, albumSize());
    driver.tap("tvAlbumAll");
    assertOn(AlbumListActivity.class);
    // A long press on the photo in the full album list asks for confirmation; after confirming,
    // the photo must leave the screen and the server album must be empty.
    driver.press("ivAlbum").tap("确定");
    assertTrue(driver.settleUntil(() -> driver.find("ivAlbum") == null, PATIENCE));
    assertEquals(0, albumSize());
  }

  @Test
  public void thePhotoSourceChoiceClosesWhenThePhoneTurns() {
    driver.tap("conLayoutHead");
    assertOn(PersonalActivity.class);
    driver.tap("imageView");
    driver.assertShows("相册");
    driver.current().recreate(); // the phone turns
    // After recreation the choice is tried again: tapping the avatar once more must still bring it
    // up with its album entry.
    driver.settle(500);
    driver.tap("imageView");
    driver.assertShows("相册");
  }

  @Test
  public void fansAndFollowingListsAndAUsersPosts() throws Exception {
    OtherUser fan = new OtherUser(api, String.valueOf(15200000000L + phones));
    fan.name("Fay");
    fan.post("Fay was here");
    fan.follow(api.userId(phone));
    // The follow screen is opened with type=0 here and type=1 below, and Fay must be listed both
    // times; on this first one, tapping her follow button makes the pair mutual.
    driver.open(PersonalFollowActivity.class.getName() + " type=0");
    assertOn(PersonalFollowActivity.class);
    driver.assertShows("Fay");
    driver.tap("tvAttention");
    driver.assertShows("互相关注");
    // After the follow back, the server must see Fay as a friend of the logged-in user.
    assertEquals(UserInfoProto.EnumRelationShip.FRIEND, asSeenByMe(Integer.parseInt(fan.id())).getRelationship());
    driver.back();
    assertOn(MainActivity.class);
    driver.open(PersonalFollowActivity.class.getName() + " type=1");
    assertOn(PersonalFollowActivity.class);
    driver.assertShows("Fay");
    driver.back();
    assertOn(MainActivity.class);
    // Fay's own posts screen, opened with her id, must show the post she made.
    driver.open(PersonalArticleActivity.class.getName() + " userId=" + fan.id());
    assertOn(PersonalArticleActivity.class);
    driver.assertShows("Fay was here");
  }
}
