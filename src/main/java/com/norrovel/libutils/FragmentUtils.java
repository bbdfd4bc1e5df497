/*
 * A static helper that hands on to DialogFragment.show, which adds the fragment to manager under
 * tag.
 */
package com.norrovel.libutils;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/** Shows dialog fragments. */
public final class FragmentUtils {

  private FragmentUtils() {
  }

  public static void show(DialogFragment fragment, FragmentManager manager, String tag) {
    fragment.show(manager, tag);
  }
}
