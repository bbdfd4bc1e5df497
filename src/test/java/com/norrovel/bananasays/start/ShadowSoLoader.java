package com.norrovel.bananasays.start;

import android.content.Context;
import com.facebook.soloader.SoLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's device has no native library folder for SoLoader to scan; as on a test device, it
 * runs in SoLoader's test mode, which loads libraries through System.loadLibrary.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
  @Implementation
  protected static void init(Context context, int flags) {
    SoLoader.setInTestMode();
  }
}
