/*
 * Drives the older new-topic screen after a phone login. A title that another user's post already
 * made is refused and the screen stays. A new title opens the topic list screen with the toast. A
 * topic that is left with the save choice then shows in the draft box's topic tab, while the
 * published topic's content does not.
 */
package com.norrovel.bananasays.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrovel.bananasays.module.draft.DraftBoxActivity;
import com.norrovel.bananasays.module.topic.TopicListActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older topic screen: a new topic opens its page; a title that exists is refused; a left one is kept as a draft. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishTopicTest extends StandInServers {
  /**
   * Milliseconds each settleUntil may wait.
   */
  private static final long PATIENCE = 15000;

  @Test
  public void publishesANewTopicAndRefusesATitleThatExists() throws Exception {
    // Makes the topic PlumCake exist, so the first attempt clashes with it.
    new OtherUser(api, "13560000001").postInTopic("PlumCake", "Baking plum cake");
    AppDriver driver = PhoneLogin.newUser(api, "13560000100");
    driver.open(PublishTopicActivity.class.getName());

    driver.type("etTitle", "PlumCake").type("contentEdit", "All about plums").tap("发布");
    assertTrue("refused", driver.settleUntil(() -> "话题已存在".equals(ShadowToast.getTextOfLatestToast()), PATIENCE));
    assertTrue(driver.current() instanceof PublishTopicActivity);

    // Only the title changes; the content typed before is still in its field.
    driver.type("etTitle", "PearTart").tap("发布");
    assertTrue("on the new topic", driver.settleUntil(() -> driver.current() instanceof TopicListActivity, PATIENCE));
    // The title may show with or without the # marks.
    assertTrue("shows it", driver.settleUntil(() -> driver.find("PearTart") != null || driver.find("#PearTart#") != null, PATIENCE));
    assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

    // Leaving an unfinished topic keeps it in the draft box; the published one's draft is gone.
    driver.open(PublishTopicActivity.class.getName());
    // Back brings up a choice; tapping save keeps the text as a draft.
    driver.type("etTitle", "Figs").type("contentEdit", "Fresh figs").back().tap("保存");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof TopicListActivity, PATIENCE));
    driver.open(DraftBoxActivity.class.getName());
    // The short settle lets the draft box lay out its tabs before the topic tab is tapped.
    driver.settle(500).tap("话题");
    assertTrue("kept", driver.settleUntil(() -> driver.find("Fresh figs") != null, PATIENCE));
    assertNull(driver.find("All about plums"));
  }
}
