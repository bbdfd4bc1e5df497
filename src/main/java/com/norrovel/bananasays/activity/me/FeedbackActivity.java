/*
 * Hosts the feedback library's fragment: on creation it begins a fragment transaction, takes the
 * fragment from FeedbackAPI and passes FeedbackAPI a ReplaceFragmentCallable that, when called,
 * places the fragment in R.id.content and commits.
 */
package com.norrovel.bananasays.activity.me;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.norrovel.bananasays.R;

import java.util.HashMap;

public final class FeedbackActivity extends AppCompatActivity {
   private HashMap viewCache;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_feedback);
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Fragment fragment = FeedbackAPI.getFeedbackFragment();
      // The transaction is only begun here; the fragment is not shown until the callable runs and
      // commits it.
      FeedbackAPI.setFeedbackFragment(new ReplaceFragmentCallable<>(transaction, fragment), null);
   }

   public View findCachedViewById(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }
}
