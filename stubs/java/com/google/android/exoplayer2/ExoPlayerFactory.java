// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), which is not served in a pre-AndroidX
// version: the members the app calls, playing through the platform's android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer(context);
    }
}
