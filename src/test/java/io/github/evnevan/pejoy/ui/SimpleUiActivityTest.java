/*
 * Puts one photo into the test's media store, signs up a new user and opens SimpleUiActivity in
 * ALBUM mode. It clicks the only album item and the confirm button, then reads the picker's result
 * intent. Last, it checks that opening the screen with DEFAULT, a mode that names no page, throws
 * IllegalArgumentException.
 */
package io.github.evnevan.pejoy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.MediaStoreProvider;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The picker's single page, opened with the page it shows: a photo picked in the album comes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleUiActivityTest extends StandInServers {
  /**
   * The mode extra holds the PickMode constant's qualified name, and each use appends the
   * constant, for example "ALBUM".
   */
  private static final String SCREEN = "io.github.evnevan.pejoy.ui.SimpleUiActivity mode=io.github.evnevan.pejoy.VideoPlayerFactory$PickMode.";

  @Test
  public void picksAPhotoInTheAlbumAndHandsItBack() throws Exception {
    // The photo is added before the picker opens, so the album lists it when it loads, and its Uri
    // is kept for the check at the end.
    Uri photo = MediaStoreProvider.install().addPhoto("lake", Color.CYAN);
    AppDriver driver = PhoneLogin.newUser(api, "13900000501");
    driver.open(SCREEN + "ALBUM");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof SimpleUiActivity, 15000));
    Activity picker = driver.current();
    RecyclerView album = (RecyclerView) driver.settle(500).find("recyclerView");
    // The album shows exactly one item: the photo added above.
    assertEquals(1, album.getChildCount());
    album.getChildAt(0).performClick();
    driver.tap("确定(1)");

    assertTrue(picker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    Intent result = shadowOf(picker).getResultIntent();
    // The default of -1 means a missing extra fails this check instead of matching by chance.
    assertEquals(1, result.getIntExtra("extra_result_selection_type", -1));
    // The first selected Uri must equal the one the media store returned for the added photo.
    assertEquals(photo, result.getParcelableArrayListExtra("extra_result_selection").get(0));

    // a mode that names no page is refused
    assertThrows(IllegalArgumentException.class, () -> driver.open(SCREEN + "DEFAULT"));
  }
}
