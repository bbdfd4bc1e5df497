/*
 * Logs a new phone in, opens the older topic step, and checks that it lists topics another user
 * posted in, that a search narrows the list, and that picking a topic ends the step with the title
 * as its result.
 */
package com.norrovel.bananasays.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The older topic step: the topics people follow and the hot ones, and a search, each picks a topic. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishStepTagTest extends StandInServers {
  /**
   * Milliseconds each settleUntil may wait.
   */
  private static final long PATIENCE = 15000;

  @Test
  public void listsTopicsAndASearchedTopicIsPicked() throws Exception {
    OtherUser other = new OtherUser(api, "13560000201");
    other.postInTopic("PlumCake", "Baking plum cake");
    other.postInTopic("QuinceJam", "Cooking quince jam");
    AppDriver driver = PhoneLogin.newUser(api, "13560000200");
    driver.open(PublishStepTagActivity.class.getName());
    // Topics are shown wrapped in #, so the find looks for "#PlumCake#".
    assertTrue("lists", driver.settleUntil(() -> driver.find("#PlumCake#") != null, PATIENCE));

    // Kept, since picking a topic finishes this activity and its result is read from it
    // afterwards.
    Activity step = driver.current();
    driver.tap("搜索").type("search_src_text", "quince").enter("search_src_text");
    // Both conditions together show the list was filtered, not only extended.
    assertTrue("found", driver.settleUntil(() -> driver.find("#QuinceJam#") != null
        && driver.find("#PlumCake#") == null, PATIENCE));
    driver.tap("#QuinceJam#");
    assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
    // The picked title comes back without the #.
    assertEquals("QuinceJam", shadowOf(step).getResultIntent().getStringExtra("topic_title"));
    assertTrue(step.isFinishing());
  }
}
