/*
 * Error callback for the logout stream: prints the throwable's stack trace, then dismisses the
 * AccountManager dialog.
 */
package com.norrovel.bananasays.activity.me;

import com.norrovel.bananasays.ui.dialog.AccountManager;

import io.reactivex.functions.Consumer;

final class ErrorHandler<T> implements Consumer<Throwable> {
   public static final ErrorHandler INSTANCE = new ErrorHandler<>();

   @Override
   public final void accept(Throwable it) {
      it.printStackTrace();
      AccountManager.Companion.dismiss();
   }
}
