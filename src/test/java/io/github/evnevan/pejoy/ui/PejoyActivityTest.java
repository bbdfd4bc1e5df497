/*
 * atCamera signs up a new user and grants storage, camera and microphone permissions. It then
 * opens PublishArticleActivity and taps its camera button to reach the picker's camera page. From
 * there each test takes a photo or records a video and follows it to its preview. backOnPublish
 * waits until the publish screen is current again and returns it, so the test can check the post
 * model the picker filled. Every test uses a different phone number, so each one starts as a new
 * user on the server.
 */
package io.github.evnevan.pejoy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import com.norrovel.bananasays.module.community.publish.PublishArticleActivity;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.PhoneLogin;
import com.norrovel.bananasays.start.StandInServers;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The picker's camera and video pages, from the publish screen's camera button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PejoyActivityTest extends StandInServers {
  /**
   * The most milliseconds any single settleUntil in these tests will wait.
   */
  private static final long PATIENCE = 15000;

  private static AppDriver atCamera(String phone) {
    AppDriver driver = PhoneLogin.newUser(api, phone);
    // The permissions are granted before the picker opens, so no permission request comes up when
    // the camera starts.
    shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    // The publish screen is started from the current activity, which is home after the login.
    PublishArticleActivity.Companion.start(driver.current());
    assertTrue(driver.settleUntil(() -> driver.find("ivTakePhoto") != null, PATIENCE));
    driver.tap("ivTakePhoto");
    assertTrue(driver.settleUntil(() -> driver.find("btnTakePicture") != null, PATIENCE));
    return driver;
  }

  private static PublishArticleActivity backOnPublish(AppDriver driver) {
    assertTrue(driver.settleUntil(() -> driver.current() instanceof PublishArticleActivity, PATIENCE));
    return (PublishArticleActivity) driver.current();
  }

  @Test
  public void aPhotoTakenGoesThroughThePreviewIntoThePost() {
    AppDriver driver = atCamera("13700000031");
    driver.tap("btnTakePicture");
    assertTrue(driver.settleUntil(() -> driver.find("rvFilter") != null, PATIENCE));
    driver.tap("tvConfirm");
    PublishArticleActivity publish = backOnPublish(driver);
    // One photo yields exactly one image path, its file is not empty, and the post's type is set
    // to images.
    assertEquals(1, publish.getModel().getImagePaths().size());
    assertTrue(new File(publish.getModel().getImagePaths().get(0)).length() > 0);
    assertEquals(PublishArticleActivity.TYPE_IMAGES, publish.getModel().getPublishType().get());
  }

  @Test
  public void thePhotoPreviewShowsItsPageAfterTheScreenIsRecreated() {
    AppDriver driver = atCamera("13700000033");
    driver.tap("btnTakePicture");
    assertTrue(driver.settleUntil(() -> driver.find("rvFilter") != null, PATIENCE));
    // recreate rebuilds the preview screen, as a configuration change would.
    driver.current().recreate(); // the phone turns
    driver.settle(1000);
    ViewPager pager = (ViewPager) driver.find("viewPager");
    // The pager's first page must have one child after the rebuild; if the page were not restored,
    // it would be empty.
    assertEquals(1, ((ViewGroup) pager.getChildAt(0)).getChildCount());
    driver.tap("tvConfirm");
    assertEquals(1, backOnPublish(driver).getModel().getImagePaths().size());
  }

  @Test
  public void aRecordingEndsInTheVideoPreview() {
    AppDriver driver = atCamera("13700000032");
    driver.tap("tvTakeVideo");
    assertTrue(driver.settleUntil(() -> driver.find("btnComposeRecord") != null, PATIENCE));
    // Tap starts the recording and the second tap stops it; the 5.5 seconds in between pass the
    // five-second minimum, so actionOK can finish the part.
    driver.tap("btnComposeRecord").settle(5500).tap("btnComposeRecord").tap("actionOK");
    assertTrue(driver.settleUntil(() -> driver.find("videoContainer") != null, PATIENCE));
  }
}
