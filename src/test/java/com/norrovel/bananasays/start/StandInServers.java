package com.norrovel.bananasays.start;

import com.norrovel.stubs.server.ApiServer;
import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.message.IMManager;
import com.norrovel.bananasays.message.ui.chat.VoiceChatManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import com.norrovel.bananasays.dialog.loading.LoadingDialog;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the stand-in API server on this machine before the app is created, and points the app's
 * base URL setting, its OSS endpoint setting and the VOD SDK's service setting at it. Each test
 * class gets a server of its own, so that the phone numbers of one class are new users in the next.
 */
public abstract class StandInServers {
  protected static ApiServer api;

  @BeforeClass
  public static void startServers() throws java.io.IOException {
    if (api != null) {
      api.stop();
    }
    api = ApiServer.start();
    System.setProperty("bananasays.api", api.url());
    System.setProperty("bananasays.oss", api.url().replace("127.0.0.1", "localhost").replaceAll("/$", ""));
    System.setProperty("bananasays.vod", System.getProperty("bananasays.oss"));
  }

  /**
   * Each test starts with no one logged in: the stand-ins of the device's stores keep an earlier
   * test's user in memory.
   */
  @Before
  public void noOneLoggedIn() throws ReflectiveOperationException {
    UserRepository.getInstance().clearUser();
    IMManager.getInstance().logout2();
    // The call manager keeps the application it was first made with, which is an earlier test's.
    java.lang.reflect.Field calls = VoiceChatManager.class.getDeclaredField("instance");
    calls.setAccessible(true);
    calls.set(null, null);
    // The local broadcasts keep the receivers of an earlier test's screens, which take a broadcast
    // first and may stop it there: each test's application gets a manager of its own.
    java.lang.reflect.Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
    broadcasts.setAccessible(true);
    broadcasts.set(null, null);
    // The one loading dialog of the process can be left in an earlier test's screen, marked
    // dismissed; shown again here without a new attach, it would ignore its dismiss.
    java.lang.reflect.Field loading = LoadingDialog.class.getDeclaredField("instance");
    loading.setAccessible(true);
    java.lang.reflect.Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
    dismissed.setAccessible(true);
    dismissed.setBoolean(loading.get(null), false);
  }
}
