package com.norrovel.bananasays.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.norrovel.bananasays.activity.SplashActivity;
import com.norrovel.bananasays.module.login.LoginByThirdPlatformActivity;
import android.os.Looper;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends StandInServers {
  @Test
  public void loggedOutUserGoesFromSplashToLogin() {
    AppDriver driver = new AppDriver(System.out, new File("target/screens"));
    // The launcher is the splash; it moves on after a second of real time, which a loaded machine
    // may spend starting it, so the manifest is asked rather than the screen.
    Intent launcher = driver.app().getPackageManager().getLaunchIntentForPackage(driver.app().getPackageName());
    assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

    // Gives the splash's one-second wait room to pass before the current screen is read.
    driver.launch().settle(1500);

    assertEquals(LoginByThirdPlatformActivity.class, driver.current().getClass());
    assertNotNull(driver.find("ivWeChat"));
    assertNotNull(driver.find("ivQQ"));
    assertNotNull(driver.find("btnLoginByPhone"));
  }

  @Test
  public void splashTurnedDuringItsSecondOpensTheLoginOnce() throws InterruptedException {
    Robolectric.buildActivity(SplashActivity.class).setup().recreate(); // the phone turns
    // Thirty passes of 100 ms spend about three seconds of real time, idling the main looper after
    // each so whatever both splashes posted there runs.
    for (int i = 0; i < 30; i++) {
      Thread.sleep(100);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    int logins = 0;
    // Each call takes one started intent off the queue until none is left, so a login started by
    // the first splash and another by the recreated one would both be counted.
    for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      if (LoginByThirdPlatformActivity.class.getName().equals(next.getComponent().getClassName())) {
        logins++;
      }
    }
    assertEquals(1, logins);
  }
}
