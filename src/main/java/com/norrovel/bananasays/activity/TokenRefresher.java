/*
 * Ignores the tick value and asks the shared MediaClient for a federation token; the single
 * INSTANCE holds no state, and a ClientException is passed on to the caller.
 */
package com.norrovel.bananasays.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.norrovel.libmedia.oss.MediaClient;

import io.reactivex.functions.Consumer;

// Fetches a valid OSS federation token on each tick.
final class TokenRefresher<T> implements Consumer<Long> {
   public static final TokenRefresher INSTANCE = new TokenRefresher();

   @Override
   public final void accept(Long tick) throws ClientException {
      MediaClient.Companion.get().getValidFederationToken();
   }
}
