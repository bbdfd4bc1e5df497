/*
 * Checks that the home discovery tab lists only certified anchors after a pull to refresh, plays
 * an anchor's voice intro and opens chat with that anchor. Every MediaPlayer created in the test
 * is collected through ShadowMediaPlayer's create listener, so playback can be checked on
 * whichever player the tab makes.
 */
package com.norrovel.bananasays.module.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import com.norrovel.bananasays.message.ui.chat.ChatActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.OtherUser;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import com.norrovel.proto.MeProto;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The discovery tab of home, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryTest extends StandInServers {

  /** The list is empty until an anchor is certified; a pull to refresh then shows them. */
  @Test
  public void listsTheAnchorsPlaysAVoiceIntroAndOpensChatWithOne() throws Exception {
    // Filled by the create listener below; the playback check scans all of these for one that is
    // playing.
    List<MediaPlayer> players = new ArrayList<>();
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    AppDriver driver = PhoneLogin.newUser(api, "13550000203");
    driver.tap("discoveryLayout");
    driver.assertShows("没有更多了");

    // Certifying happens after the tab first showed its empty list, so the anchor appears only
    // once the list is refreshed.
    api.certifyAnchor("13550000201", "AnchorPlum", 30);
    api.callAs("13550000201", "R-USER/b/updateSound",
        MeProto.editSoundRequest.newBuilder().setSoundurl(api.url() + "voice/plum.aac").setSoundtime(12).build());
    // A named user who is not certified, who must stay off the list.
    new OtherUser(api, "13550000202").name("NotAnAnchor");
    driver.swipe("refreshLayout", "down");
    assertTrue(driver.settleUntil(() -> driver.find("AnchorPlum") != null, 15000));
    assertNull(driver.find("NotAnAnchor"));

    // The voice intro button shows the 12 set as soundtime, followed by the ″ mark.
    driver.tap("12″");
    assertTrue("plays", driver.settleUntil(() -> players.stream().anyMatch(MediaPlayer::isPlaying), 5000));

    driver.tap("AnchorPlum");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ChatActivity, 15000));
    // The chat screen gets the anchor's user id as a string extra named userId.
    assertEquals(String.valueOf(api.userId("13550000201")), driver.current().getIntent().getStringExtra("userId"));
  }
}
