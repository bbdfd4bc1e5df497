package com.norrovel.bananasays.activity.me;

import android.view.View;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.norrovel.bananasays.R;

/**
 * Shared click listener that sets the feedback screen's back-arrow drawable, then opens
 * FeedbackAPI's own feedback activity.
 */
public final class FeedbackClickListener implements View.OnClickListener {
  public static final FeedbackClickListener INSTANCE = new FeedbackClickListener();

  @Override
  public final void onClick(View it) {
     FeedbackAPI.setBackIcon(R.drawable.ic_arrow_back_black_24dp);
     FeedbackAPI.openFeedbackActivity();
  }
}
