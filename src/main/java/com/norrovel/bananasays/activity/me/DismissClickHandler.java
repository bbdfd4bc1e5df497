package com.norrovel.bananasays.activity.me;

import android.content.DialogInterface;

import b.d.a.a_2;
import b.d.b.g;
import b.h_2;

/**
 * Shared handler for the logout dialog's negative button.
 */
final class DismissClickHandler extends g implements a_2 {
   public static final DismissClickHandler INSTANCE = new DismissClickHandler();

   DismissClickHandler() {
      super(1);
   }

   /**
    * The argument is cast to DialogInterface; any other type throws ClassCastException.
    */
   @Override
   public Object a(Object dialog) {
      this.handleClick((DialogInterface)dialog);
      return h_2.a;
   }

   public final void handleClick(DialogInterface it) {
      // The negative button only closes the dialog.
   }
}
