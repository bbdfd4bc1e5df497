package com.norrovel.bananasays.start;

import com.norrovel.stubs.server.ApiServer;
import org.junit.BeforeClass;

/**
 * Starts the stand-in API server on this machine before the app is created, and points the app's
 * base URL setting and its OSS endpoint setting at it.
 */
public abstract class StandInServers {
  protected static ApiServer api;

  @BeforeClass
  public static void startServers() throws java.io.IOException {
    if (api == null) {
      api = ApiServer.start();
    }
    System.setProperty("bananasays.api", api.url());
    System.setProperty("bananasays.oss", api.url().replace("127.0.0.1", "localhost").replaceAll("/$", ""));
  }
}
