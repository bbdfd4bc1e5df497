package com.norrovel.bananasays.activity.me;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.norrovel.bananasays.R;

import java.util.concurrent.Callable;

/**
 * Holds a transaction and a fragment so the replace and commit can run later: call() puts the
 * fragment into R.id.content, commits, and boxes commit()'s int result. A transaction can be
 * committed only once, so call() must run at most once.
 */
final class ReplaceFragmentCallable<V> implements Callable<Object> {
   final FragmentTransaction transaction;
   final Fragment fragment;

   ReplaceFragmentCallable(FragmentTransaction transaction, Fragment fragment) {
      this.transaction = transaction;
      this.fragment = fragment;
   }

   public final int replaceAndCommit() {
      this.transaction.replace(R.id.content, this.fragment);
      return this.transaction.commit();
   }

   @Override
   public Object call() {
      return Integer.valueOf(this.replaceAndCommit());
   }
}
