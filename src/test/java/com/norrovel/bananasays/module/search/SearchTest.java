/*
 * Each test logs in a fresh phone user and opens SearchActivity, after the first one has seeded
 * posts from two other users. search types a keyword into etInput and presses its keyboard action.
 * assertOn waits for a screen and returns to the results. The tests cover the post, topic and user
 * result tabs, a users tab that first found nothing, the search history with its clear button, and
 * an empty keyword.
 */
package com.norrovel.bananasays.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.norrovel.bananasays.module.detail.ArticleDetailActivity;
import com.norrovel.bananasays.module.personal.PersonalActivity;
import com.norrovel.bananasays.module.topic.TopicListActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.bananasays.utilities.SearchHistoryStore;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Search from its screen, against the API stand-in: results by keyword, and the history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest extends StandInServers {
  private static final long PATIENCE = 15000;
  /**
   * Counts the logins made in this class, both to seed only once and to give each test its own
   * phone number.
   */
  private static int phones;
  private AppDriver driver;

  @Before
  public void postsThenLogsIn() throws Exception {
    // Seeding runs only before the first login; the posted users, topic and posts stay on the
    // server for later tests.
    if (phones == 0) {
      OtherUser author = new OtherUser(api, "13550000001");
      author.name("QuinceFan");
      author.postInTopic("QuinceJam", "Cooking quince jam");
      // A post without the keyword, so a result list that shows only matches can be told from one
      // that shows everything.
      new OtherUser(api, "13550000002").post("Nothing about that fruit");
    }
    // The pre-increment makes the first number 13550000101, the second 13550000102, and so on.
    driver = PhoneLogin.newUser(api, String.valueOf(13550000100L + ++phones));
    driver.open(SearchActivity.class.getName());
  }

  private void search(String keyword) {
    driver.type("etInput", keyword).enter("etInput");
  }

  private void assertOn(Class<? extends Activity> screen) {
    // Fails with the screen's name if it is not on top within PATIENCE, then goes back so the next
    // tab can be checked from the results.
    assertTrue("on " + screen.getSimpleName(), driver.settleUntil(() -> screen.isInstance(driver.current()), PATIENCE));
    driver.back().settle(500);
  }

  @Test
  public void findsPostTopicAndUserByKeywordAndEachOpensItsScreen() {
    search("quince");
    driver.assertShows("Cooking quince jam");
    // Checked only after a match has shown, so the absence means filtering and not a list still
    // loading.
    assertNull(driver.find("Nothing about that fruit"));
    driver.tap("Cooking quince jam");
    assertOn(ArticleDetailActivity.class);

    // The tabs are found by their labels, 话题 for topics and 用户 for users.
    driver.tap("话题");
    driver.assertShows("QuinceJam");
    driver.tap("QuinceJam");
    assertOn(TopicListActivity.class);

    driver.tap("用户");
    driver.assertShows("tvUserName");
    assertEquals("QuinceFan", ((android.widget.TextView) driver.find("tvUserName")).getText().toString());
    driver.tap("tvUserName");
    assertOn(PersonalActivity.class);
  }

  /** The users tab that ended on its footer alone (no user found) shows the user a later search finds. */
  @Test
  public void usersTabFindsAUserAfterASearchThatFoundNone() {
    search("plum");
    driver.tap("用户");
    // The list footer text 没有更多了 shows on its own, with no user row.
    driver.assertShows("没有更多了");
    assertNull(driver.find("tvUserName"));
    // The second search runs while the users tab is still selected.
    search("QuinceFan");
    driver.assertShows("tvUserName");
    assertEquals("QuinceFan", ((android.widget.TextView) driver.find("tvUserName")).getText().toString());
  }

  @Test
  public void historyKeepsASearchRunsItAgainAndClears() {
    search("quince");
    driver.assertShows("Cooking quince jam");
    // Going back from the results shows the history, where textView is an entry's id name.
    driver.back();
    driver.assertShows("textView");
    assertEquals(Collections.singletonList("quince"), SearchHistoryStore.INSTANCE.getSearchHistory());

    driver.tap("textView");
    driver.assertShows("Cooking quince jam");
    driver.back();
    driver.tap("ivClean").settle(500);
    assertNull(driver.find("textView"));
    assertTrue(SearchHistoryStore.INSTANCE.getSearchHistory().isEmpty());
    // With the history already empty, tapping clear again only shows the toast 暂无历史记录.
    driver.tap("ivClean");
    assertEquals("暂无历史记录", ShadowToast.getTextOfLatestToast().toString());
  }

  /** The code searches whatever the field holds: an empty keyword matches every post, and is kept. */
  @Test
  public void emptyKeywordSearchesEverythingAndIsKept() {
    search("");
    driver.assertShows("Nothing about that fruit");
    driver.assertShows("Cooking quince jam");
    assertEquals(Collections.singletonList(""), SearchHistoryStore.INSTANCE.getSearchHistory());
  }
}
