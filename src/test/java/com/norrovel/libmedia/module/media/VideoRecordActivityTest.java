package com.norrovel.libmedia.module.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Recording in parts, holding the record button down (with the recorder stand-in): a part under
 * five seconds can't be finished and is deleted; five seconds and more come back as a video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoRecordActivityTest extends StandInServers {

  /** Holds the record button down for the given seconds, then lets go. */
  private static void recordFor(AppDriver driver, int seconds) {
    driver.press("btnComposeRecord");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    driver.find("btnComposeRecord").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    driver.settle(0);
  }

  @Test
  public void aShortPartIsDeletedAndALongerOneComesBackAsTheVideo() {
    AppDriver driver = PhoneLogin.newUser(api, "13900000503");
    driver.open("com.norrovel.libmedia.module.media.VideoRecordActivity");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof VideoRecordActivity, 15000));
    driver.allow(); // camera, microphone, storage
    Activity recorder = driver.current();

    recordFor(driver, 2);
    assertFalse(driver.find("actionOK").isEnabled());
    assertNull(driver.find("actionToVideo"));
    driver.tap("actionToDel").tap("确定");
    assertNotNull(driver.find("actionToVideo"));

    recordFor(driver, 6);
    assertTrue(driver.find("actionOK").isEnabled());
    driver.tap("actionOK");
    assertTrue(driver.settleUntil(recorder::isFinishing, 5000));
    assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
    assertTrue(new File(shadowOf(recorder).getResultIntent().getStringExtra("video_path")).isFile());
    assertTrue(new File(shadowOf(recorder).getResultIntent().getStringExtra("cover_path")).isFile());
  }

  /** A hold that the system cancels (not a lift) still ends the part. */
  @Test
  public void aCancelledHoldEndsThePart() {
    AppDriver driver = PhoneLogin.newUser(api, "13900000504");
    driver.open("com.norrovel.libmedia.module.media.VideoRecordActivity");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof VideoRecordActivity, 15000));
    driver.allow();

    driver.press("btnComposeRecord");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertNull(driver.find("actionToDel"));
    driver.find("btnComposeRecord").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
    driver.settle(0);
    assertNotNull(driver.find("actionToDel"));
    driver.tap("actionOK"); // ends the recording, which the recorder's one instance keeps for later screens
  }

  /** Dismissing the permission request (no results come back) closes the screen. */
  @Test
  public void aDismissedPermissionRequestClosesTheScreen() {
    AppDriver driver = PhoneLogin.newUser(api, "13900000505");
    driver.open("com.norrovel.libmedia.module.media.VideoRecordActivity");
    assertTrue(driver.settleUntil(() -> driver.current() instanceof VideoRecordActivity, 15000));
    Activity recorder = driver.current();
    recorder.onRequestPermissionsResult(100, new String[0], new int[0]);
    assertTrue(recorder.isFinishing());
  }
}
