package com.norrovel.libmedia;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.PlayerView;
import com.norrovel.bananasays.exoplayer.PlayerManager;

import java.io.File;

import io.github.evnevan.pineapple.ImageLoaderManager;
import io.github.evnevan.pineapple.ImageOptions;
import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Plays one video (a file path or URL) on the app's one player (PlayerManager), over its cover (a
 * file path or URL), which shows until the video plays and again at its end. Without a video it
 * shows the cover and says the video is gone. It pauses with the screen; the volume keys turn the
 * sound on.
 */
public class VideoPlayerFragment extends Fragment implements PlayerManager.PlayListener {

    private PlayerManager playerManager;
    private View cover;
    private PlayerView playerView;

    public static VideoPlayerFragment newInstance(String videoPath, String coverPath) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putString("video_path", videoPath);
        args.putString("cover_path", coverPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View frame = inflater.inflate(R.layout.fragment_video_player, container, false);
        playerView = frame.findViewById(R.id.playerView);
        MiddlewareView coverView = frame.findViewById(R.id.ivCover);
        cover = coverView;
        playerManager = PlayerManager.getInstance(inflater.getContext());
        String videoPath = getArguments().getString("video_path");
        String coverPath = getArguments().getString("cover_path");
        if (coverPath != null) {
            // A path without a scheme is a file on the device.
            Uri uri = Uri.parse(coverPath);
            ImageLoaderManager.getInstance().load(coverView, uri.getScheme() == null ? Uri.fromFile(new File(coverPath)) : uri, new ImageOptions());
        }
        if (videoPath == null) {
            Toast.makeText(inflater.getContext(), R.string.media_video_missing, Toast.LENGTH_SHORT).show();
            return frame;
        }
        playerView.setPlayer(playerManager.getPlayer());
        playerManager.playUrl(videoPath, this);
        return frame;
    }

    @Override
    public void onReady() {
        if (cover == null) return;
        cover.setVisibility(View.GONE);
    }

    @Override
    public void onEnded() {
        if (cover == null) return;
        cover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayError() {
        if (cover == null) return;
        cover.setVisibility(View.VISIBLE);
        Toast.makeText(cover.getContext(), R.string.media_video_missing, Toast.LENGTH_SHORT).show();
    }

    /** False until the fragment has its view (the screen asks from its first layout on). */
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    /** The volume keys turn the sound on; the key is left to the screen. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (playerManager != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            playerManager.unmute();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        playerManager.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playerView.setPlayer(null);
        playerView = null;
        cover = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments().getString("video_path") != null) {
            playerManager.resume();
        }
    }
}
