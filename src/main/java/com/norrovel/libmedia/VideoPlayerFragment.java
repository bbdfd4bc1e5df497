package com.norrovel.libmedia;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Plays one video (a file path or URL) over its cover image, which shows until the video plays.
 * Without a video it shows the cover and says the video is gone.
 */
public class VideoPlayerFragment extends Fragment implements Player.EventListener {

    private SimpleExoPlayer player;
    private ImageView cover;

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
        PlayerView playerView = frame.findViewById(R.id.playerView);
        cover = frame.findViewById(R.id.ivCover);
        String videoPath = getArguments().getString("video_path");
        String coverPath = getArguments().getString("cover_path");
        if (coverPath != null) {
            cover.setImageBitmap(BitmapFactory.decodeFile(coverPath));
        }
        if (videoPath == null) {
            Toast.makeText(inflater.getContext(), R.string.media_video_missing, Toast.LENGTH_SHORT).show();
            return frame;
        }
        player = ExoPlayerFactory.newSimpleInstance(inflater.getContext());
        playerView.setPlayer(player);
        player.addListener(this);
        player.setPlayWhenReady(true);
        player.prepare(new ExtractorMediaSource(Uri.parse(videoPath),
                new DefaultDataSourceFactory(inflater.getContext(), "ua"), new DefaultExtractorsFactory(), null, null));
        return frame;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY && cover != null) {
            cover.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        cover.setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), R.string.media_video_missing, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
