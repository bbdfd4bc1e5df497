package com.norrovel.bananasays.activity.me;

import com.norrovel.bananasays.ui.dialog.AccountManager;

import io.a.d.a_2;

/**
 * Shared, stateless instance passed to logout().
 */
final class ClearSessionAction implements a_2 {
   public static final ClearSessionAction INSTANCE = new ClearSessionAction();

   @Override
   public final void a() {
      // Dismisses the same AccountManager dialog that ErrorHandler dismisses.
      AccountManager.Companion.dismiss();
   }
}
