package com.norrovel.bananasays.module.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import com.norrovel.bananasays.module.MainActivity;
import com.norrovel.bananasays.module.detail.ArticleDetailsActivity;
import com.norrovel.bananasays.module.detail.ReaderTestBase;
import com.norrovel.bananasays.start.AppHost;
import com.norrovel.bananasays.start.OtherUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Push messages, sent through the push stand-in as its server would, after a phone login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest extends ReaderTestBase {
  @Test
  public void aPushMessageShowsItsNotificationWhichOpensThePost() throws Exception {
    String author = "13600000301";
    // Posts two photos, red then blue, under the author's phone; the post id comes back for the
    // push link.
    int postId = new OtherUser(api, author).photos("A red and a blue one", Color.RED, Color.BLUE);
    // The first image's URL is read from the post as stored, so the push names a real image.
    String image = stored(author, postId).getPostInfo().getImageInfo(0).getImageurl();
    assertTrue(AppHost.push(driver.app(), "message New post {\"openPage\": \"bananasays://post/" + postId
        + "\", \"content\": \"Photos of today\", \"imageurl\": \"" + image + "\"}"));

    // A message's notification may appear only some rounds after the push, so opens keeps trying;
    // it matches the push's content, which is the notification's text.
    assertTrue(driver.settleUntil(() -> opens("Photos of today"), PATIENCE));
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ArticleDetailsActivity, PATIENCE));
    driver.assertShows("A red and a blue one");
    // Two photos, with the first one showing, give the indexer 1/2.
    assertEquals("1/2", textOf("tvPageIndexer"));
  }

  @Test
  public void pushesOfAPageOpenHomeAtItsTabAndOthersThePostOfTheirLink() throws Exception {
    // A notification of the push service, opened: page 2 is the messages tab.
    assertTrue(AppHost.push(driver.app(), "notification Messages {\"openPage\": \"2\"}"));
    // Unlike a message, this is opened at once, so the notification must already exist when push
    // returns; notification throws otherwise.
    driver.notification("Messages");
    assertTrue(driver.settleUntil(() -> tab() == 2, PATIENCE));

    // A system notice, opened through the popup: page 5 is the me tab.
    assertTrue(AppHost.push(driver.app(), "notice Me {\"openPage\": \"5\"}"));
    driver.notification("Me");
    // Page 5 lands on pager item 3, while page 2 landed on item 2: the page number is not the
    // pager index.
    assertTrue(driver.settleUntil(() -> tab() == 3, PATIENCE));

    // A page that is no number is the link of a post.
    int postId = postBy("13600000302", "Linked post");
    assertTrue(AppHost.push(driver.app(), "notification Post {\"openPage\": \"bananasays://post/" + postId + "\"}"));
    driver.notification("Post");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ArticleDetailsActivity, PATIENCE));
    driver.assertShows("Linked post");
  }

  @Test
  public void aPushedVideoPostPlaysItsVideoAndShowsItsCoverAtTheEnd() throws Exception {
    int postId = videoBy("13600000303", "A clip");
    assertTrue(AppHost.push(driver.app(), "notification Clip {\"openPage\": \"bananasays://post/" + postId + "\"}"));
    driver.notification("Clip");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ArticleDetailsActivity, PATIENCE));

    // The fragment may still be null right after the screen opens; the null check keeps the poll
    // from failing before it attaches.
    assertTrue("plays", driver.settleUntil(() -> ((ArticleDetailsActivity) driver.current()).getVideoFragment() != null
        && ((ArticleDetailsActivity) driver.current()).getVideoFragment().isPlaying(), PATIENCE));
    // Passes once the cover view is visible again and playback has stopped.
    assertTrue("ends", driver.settleUntil(() -> driver.find("ivCover") != null
        && !((ArticleDetailsActivity) driver.current()).getVideoFragment().isPlaying(), PATIENCE));
  }

  @Test
  public void aPushMessageWithoutAnImageStillShowsItsNotification() throws Exception {
    int postId = postBy("13600000304", "Words only");
    // The body has no imageurl key at all.
    assertTrue(AppHost.push(driver.app(), "message Plain {\"openPage\": \"bananasays://post/" + postId
        + "\", \"content\": \"Just words\"}"));
    assertTrue(driver.settleUntil(() -> opens("Just words"), PATIENCE));
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ArticleDetailsActivity, PATIENCE));
    driver.assertShows("Words only");
  }

  @Test
  public void aNotificationWithoutAPageOpensNothing() throws Exception {
    assertTrue(AppHost.push(driver.app(), "notification Bare {}"));
    driver.notification("Bare");
    // There is no condition to wait for, so a fixed second passes before checking that no screen
    // was opened over MainActivity.
    driver.settle(1000);
    assertTrue(driver.current() instanceof MainActivity);
  }

  /**
   * Returns true only after the notification was found and opened, so a passing poll has already
   * opened it; the IllegalArgumentException that notification throws when nothing matches just
   * means another round.
   */
  private boolean opens(String notification) {
    try {
      driver.notification(notification);
      return true;
    } catch (IllegalArgumentException notYet) {
      return false;
    }
  }

  private int tab() {
    // Gives -1 while another screen is on top, so a wait for a tab number keeps waiting until home
    // is back.
    return driver.current() instanceof MainActivity ? ((ViewPager) driver.find("viewPager")).getCurrentItem() : -1;
  }
}
