/*
 * Shows one video full screen: start packs the video and cover paths into the launching intent,
 * and onCreate reads them back and puts a VideoPlayerFragment built from them into the videoFrame
 * container.
 */
package com.norrovel.libmedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class VideoPreviewActivity extends AppCompatActivity {

    public static void start(Context context, String videoPath, String coverPath) {
        Intent starter = new Intent(context, VideoPreviewActivity.class);
        starter.putExtra("video_path", videoPath);
        starter.putExtra("cover_path", coverPath);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        String videoPath = getIntent().getStringExtra("video_path");
        String coverPath= getIntent().getStringExtra("cover_path");

        // After recreation the fragment manager restores the existing player fragment itself, so
        // adding one here would stack a second player in the frame.
        if (savedInstanceState != null) return;
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.newInstance(videoPath, coverPath);
        tx.add(R.id.videoFrame, videoPlayerFragment);
        tx.commit();
    }
}
