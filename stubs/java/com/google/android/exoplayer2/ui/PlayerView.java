// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), which is not served in a pre-AndroidX
// version: the members the app calls, playing through the platform's android.media.MediaPlayer.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) this.player).setVideoSurfaceHolder(null);
        }
        this.player = player;
        if (player instanceof SimpleExoPlayer) {
            SurfaceHolder holder = surfaceView.getHolder();
            ((SimpleExoPlayer) player).setVideoSurfaceHolder(holder);
        }
    }

    /**
     * Here onPause hides the video surface and onResume shows it; ExoPlayer's PlayerView only
     * passes these calls on to a spherical GL surface.
     */
    public void onResume() {
        surfaceView.setVisibility(VISIBLE);
    }

    public void onPause() {
        surfaceView.setVisibility(INVISIBLE);
    }
}
