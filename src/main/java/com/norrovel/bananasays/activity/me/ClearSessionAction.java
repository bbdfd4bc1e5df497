/*
 * Completion action for the logout stream in SettingsActivity: it dismisses the AccountManager
 * dialog once the request finishes.
 */
package com.norrovel.bananasays.activity.me;

import com.norrovel.bananasays.ui.dialog.AccountManager;

import io.reactivex.functions.Action;

final class ClearSessionAction implements Action {
   public static final ClearSessionAction INSTANCE = new ClearSessionAction();

   @Override
   public final void run() {
      AccountManager.Companion.dismiss();
   }
}
