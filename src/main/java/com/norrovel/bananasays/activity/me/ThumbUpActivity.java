/*
 * Shows the fragment that ThumbUpFragmentFactory builds for the user id held by UserRepository,
 * placing it in R.id.content_layout when the activity is created. findCachedViewById keeps a
 * lazily made map from view id to view so repeated lookups skip findViewById.
 */
package com.norrovel.bananasays.activity.me;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.activity.BaseActivity;
import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.fragment.user.ThumbUpFragmentFactory;

import java.util.HashMap;

public final class ThumbUpActivity extends BaseActivity {
   private HashMap viewCache;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_thumb_up);
      Fragment thumbUpFragment = ThumbUpFragmentFactory.Companion.newInstance(UserRepository.getInstance().getUserId());
      // Replace, not add, so the container ends up holding just this fragment even if onCreate
      // runs again for a recreated activity.
      this.getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, thumbUpFragment).commit();
   }

   @Override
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
