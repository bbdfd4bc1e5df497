/*
 * Signs up a new user and writes a 32 x 32 JPEG cover into the cache. It first opens
 * VideoPreviewActivity with only cover_path and expects the cover view and the screen's toast. It
 * then opens the screen again with a video file as well and expects one of the MediaPlayers the
 * screen creates to start playing, with the cover view gone.
 */
package com.norrovel.libmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** A recorded video full screen: its cover until it plays; without a video, the cover and a word why. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPreviewActivityTest extends StandInServers {

  @Test
  public void playsTheGivenVideoAndSaysWhenThereIsNone() throws Exception {
    AppDriver driver = PhoneLogin.newUser(api, "13900000502");
    File cover = new File(driver.app().getCacheDir(), "cover.jpg");
    try (FileOutputStream out = new FileOutputStream(cover)) {
      Bitmap.createBitmap(32, 32, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // open is passed the activity's class name and then key=value extras, separated by spaces.
    driver.open("com.norrovel.libmedia.VideoPreviewActivity cover_path=" + cover);
    assertTrue(driver.settleUntil(() -> driver.current() instanceof VideoPreviewActivity, 15000));
    assertNotNull(driver.settle(500).find("ivCover"));
    // The toast is compared as exact text.
    assertEquals("视频地址失效啦~!", ShadowToast.getTextOfLatestToast());
    driver.back();

    List<MediaPlayer> players = new ArrayList<>();
    // The listener collects every MediaPlayer made from this point on, so players created by the
    // second screen are caught.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    File video = new File(driver.app().getCacheDir(), "clip.mp4");
    // The file is eight bytes, just enough for the video path to point at an existing file.
    Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
    driver.open("com.norrovel.libmedia.VideoPreviewActivity video_path=" + video + " cover_path=" + cover);
    // This polls for up to 5 seconds until any collected player reports that it is playing.
    assertTrue("plays", driver.settleUntil(() -> players.stream().anyMatch(MediaPlayer::isPlaying), 5000));
    assertNull(driver.find("ivCover"));
  }
}
