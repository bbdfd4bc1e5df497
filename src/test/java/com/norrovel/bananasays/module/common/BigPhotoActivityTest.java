/*
 * Opens a post holding two photos, red then blue, using the ReaderTestBase helpers, and taps the
 * second tile. The full-screen pager then starts on that photo. Swiping right reaches the first
 * photo. Saving writes one file, whose centre pixel must still be red after JPEG encoding.
 */
package com.norrovel.bananasays.module.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import com.norrovel.bananasays.module.detail.ReaderTestBase;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The photos of a post full screen: the one tapped first, the others by swiping, and saving one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigPhotoActivityTest extends ReaderTestBase {
  @Test
  public void opensTheTappedPhotoSwipesToTheOtherAndSavesIt() throws Exception {
    openDetail(photosBy("13400000001", Color.RED, Color.BLUE));
    driver.assertShows("nineGrid");
    // The second tile opens on the second of two photos, so the pager shows "2/2".
    driver.tap("nineGrid[1]");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof BigPhotoActivity, PATIENCE));
    driver.assertShows("2/2");

    // Swiping right goes back to the first photo, shown as "1/2".
    driver.swipe("viewPager", "right");
    driver.assertShows("1/2");

    shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allowed it before
    driver.tap("ivSave");
    File folder = new File(Environment.getExternalStorageDirectory(), "banana/banana_image");
    // Waits until exactly one file exists in the save folder.
    assertTrue(driver.settleUntil(() -> folder.list() != null && folder.list().length == 1, PATIENCE));
    byte[] jpeg = Files.readAllBytes(folder.listFiles()[0].toPath());
    Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2); // the red one, as JPEG
    // JPEG encoding shifts exact colours, so the check uses bounds.
    assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 50);
  }
}
