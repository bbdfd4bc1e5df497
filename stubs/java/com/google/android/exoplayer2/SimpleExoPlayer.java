// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), which is not served in a pre-AndroidX
// version: the members the app calls, playing through the platform's android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private boolean prepared;
    private int state = STATE_IDLE;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        state = STATE_BUFFERING;
        mediaPlayer = new MediaPlayer();
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            state = STATE_READY;
            if (playWhenReady) {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> state = STATE_ENDED);
        try {
            if (mediaSource instanceof ExtractorMediaSource) {
                mediaPlayer.setDataSource(context, ((ExtractorMediaSource) mediaSource).getUri());
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            state = STATE_IDLE;
        }
    }

    /** The surface of a PlayerView this player is shown in, or null. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void release() {
        releasePlayer();
        state = STATE_IDLE;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
