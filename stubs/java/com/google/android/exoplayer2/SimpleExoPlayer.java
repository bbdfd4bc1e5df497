// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), which is not served in a pre-AndroidX
// version: the members the app calls, playing through the platform's android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private boolean prepared;
    private int state = STATE_IDLE;
    private float volume = 1f;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        setState(STATE_BUFFERING);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(volume, volume);
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) {
                mp.start();
            }
            setState(STATE_READY);
        });
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(new IOException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        try {
            // Only an ExtractorMediaSource gets a data source here, so any other source reaches
            // prepareAsync without one, which throws and ends in fail.
            if (mediaSource instanceof ExtractorMediaSource) {
                mediaPlayer.setDataSource(context, ((ExtractorMediaSource) mediaSource).getUri());
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(e);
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
        // Unlike ExoPlayer, which reports a change of play-when-ready through
        // onPlayerStateChanged, this stub tells no listener here; only a change of playback state
        // reaches listeners, through setState.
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
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Stops playback; reset also drops the media, as after a fresh start. */
    public void stop(boolean reset) {
        // After stop(false) the media stays prepared here, so a later setPlayWhenReady(true)
        // resumes it, whereas ExoPlayer plays nothing after a stop until prepare is called again.
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (reset) {
            releasePlayer();
        }
        setState(STATE_IDLE);
    }

    /** Audio volume, 0 (silent) to 1 (full). */
    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }

    private void fail(Exception cause) {
        releasePlayer();
        setState(STATE_IDLE);
        ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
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
