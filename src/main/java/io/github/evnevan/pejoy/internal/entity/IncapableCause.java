/*
 * Wraps a message with a numeric code and can show the message as a short toast, unless the cause
 * is null or its code is 1 or 2.
 */
package io.github.evnevan.pejoy.internal.entity;

import android.content.Context;
import android.widget.Toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IncapableCause {

  /**
   * A null cause returns without doing anything; codes 1 and 2 are silent, and any other code
   * shows the message as a short toast.
   */
  public static void show2(Context context, IncapableCause incapableCause) {
    if (incapableCause == null) {
      return;
    } else {
      switch (incapableCause.code) {
        case 1:
        case 2:
          break;
        default: {
          Toast.makeText(context, incapableCause.message, Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface Form {}

  private int    code    = 0;
  private String message;

  public IncapableCause(String message) {
    this.message = message;
  }
}
