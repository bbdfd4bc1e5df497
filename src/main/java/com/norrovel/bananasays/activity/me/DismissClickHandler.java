package com.norrovel.bananasays.activity.me;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Serves as the logout alert's negative-button callback: invoke casts its argument to
 * DialogInterface, calls the empty handleClick and returns Unit.
 */
final class DismissClickHandler extends Lambda implements Function1 {
   public static final DismissClickHandler INSTANCE = new DismissClickHandler();

   DismissClickHandler() {
      // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
      super(1);
   }

   @Override
   public Object invoke(Object dialog) {
      this.handleClick((DialogInterface)dialog);
      return Unit.INSTANCE;
   }

   public final void handleClick(DialogInterface it) {
      // The negative button only closes the dialog.
   }
}
