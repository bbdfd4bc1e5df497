/*
 * Launches the app and opens ReactRouteActivity through its open call with route detail and data
 * 7. The test expects the screen's text1 view to name the component and show route detail/data=7.
 * It also expects the activity's stored bundle to hold that same combined route.
 */
package com.norrovel.bananasays.react.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.norrovel.bananasays.start.AppDriver;
import com.norrovel.bananasays.start.StandInServers;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The React Native route screen opens at the route that open() gives, with its data. */
@RunWith(RobolectricTestRunner.class)
public class ReactRouteActivityTest extends StandInServers {
  @Test
  public void opensTheComponentAtTheRouteWithItsData() {
    // No login: the driver prints to standard output and saves screenshots under target/screens.
    AppDriver driver = new AppDriver(System.out, new File("target/screens"));
    driver.launch().settle(2000);
    ReactRouteActivity.open(driver.current(), "detail", "7", false);
    assertTrue(driver.settleUntil(() -> driver.current() instanceof ReactRouteActivity, 5000));
    TextView shown = driver.current().findViewById(android.R.id.text1);
    assertTrue(shown.getText().toString().startsWith("ReactRoute"));
    assertTrue(shown.getText().toString().contains("route: detail/data=7"));
    // The bundles are kept per activity instance, so the lookup uses the activity now on top.
    assertEquals("detail/data=7",
        ReactRouteActivity.Companion.getActivityBundles().get(driver.current()).getString("route"));
  }
}
