package com.norrovel.bananasays.activity.me;

import android.widget.CompoundButton;

import com.norrovel.push.notification.PushNotificationManager;

/**
 * Turns push notifications on or off to follow a switch: checked calls
 * PushNotificationManager.enable(), unchecked calls disable(); one shared instance.
 */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public static final NotificationSwitchListener INSTANCE = new NotificationSwitchListener();

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      if(checked) {
         PushNotificationManager.enable();
      } else {
         PushNotificationManager.disable();
      }

   }

}
