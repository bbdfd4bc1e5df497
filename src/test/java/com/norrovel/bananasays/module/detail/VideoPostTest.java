package com.norrovel.bananasays.module.detail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A video post: its first frame, played through the player when tapped, and again at the end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPostTest extends ReaderTestBase {
  @Test
  public void aTappedVideoPlaysToItsEnd() throws Exception {
    openDetail(videoBy("13300000001", "My clip"));
    driver.assertShows("ivVideoThumbnail");

    driver.tap("ivPlayController");

    assertTrue("plays", driver.settleUntil(() -> driver.find("ivVideoThumbnail") == null, PATIENCE));
    assertTrue("ends", driver.settleUntil(() -> driver.find("ivPlayController") != null, PATIENCE));
  }
}
