/*
 * Single shared listener for a switch's checked changes; SettingsActivity attaches it to its
 * network switch.
 */
package com.norrovel.bananasays.activity.me;

import android.widget.CompoundButton;

final class NetworkSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public static final NetworkSwitchListener INSTANCE = new NetworkSwitchListener();

   @Override
   public final void onCheckedChanged(final CompoundButton button, boolean checked) {
      // Nothing is done when this switch changes.
   }
}
