/*
 * Plays the local audio file of a voice chat message through one shared MediaPlayer, and tracks
 * the id of the message being played and a completion listener. play stops any current playback
 * first, so starting a new message notifies the previous listener through stop. Natural
 * completion, a failed prepare and stop each invoke the stored listener and leave the player
 * reset.
 */
package com.norrovel.bananasays.message.utilies;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.IOException;

public class VoicePlayer {
    private static VoicePlayer instance;

    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private MediaPlayer.OnCompletionListener completionListener;
    private String currentMsgId;

    /**
     * Only the AudioManager from the application context is kept; the passed context itself is not
     * stored.
     */
    private VoicePlayer(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Double-checked lazy creation; the first caller's context is used, and contexts from later
     * calls are ignored.
     */
    public static VoicePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer(context);
                }
            }
        }
        return instance;
    }

    private void configureAudio() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        // Routes playback to the speaker on the ring stream; this runs before prepare, because the
        // stream type is set on an idle player.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
    }

    public void play(EMMessage voiceMsg, MediaPlayer.OnCompletionListener completionListener) {
        if (!(voiceMsg.getBody() instanceof EMVoiceMessageBody)) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            stop();
        }
        currentMsgId = voiceMsg.getMsgId();
        this.completionListener = completionListener;
        try {
            configureAudio();
            EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) voiceMsg.getBody();
            mediaPlayer.setDataSource(voiceMessageBody.getLocalUrl());
            mediaPlayer.prepare();
            // On natural end, stop() notifies the listener and resets the player; after that, the
            // id and the listener are cleared.
            mediaPlayer.setOnCompletionListener(mp -> {
                stop();
                currentMsgId = null;
                this.completionListener = null;
            });
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.reset();
            if (completionListener != null) {
                completionListener.onCompletion(mediaPlayer);
            }
            currentMsgId = null;
            this.completionListener = null;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public String getCurrentMsgId() {
        return currentMsgId;
    }

    public void stop() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        if (completionListener != null) {
            completionListener.onCompletion(mediaPlayer);
        }
    }

}
