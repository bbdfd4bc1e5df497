// Stand-in for the short-video recorder of the Tencent LiteAV UGC SDK, a device SDK (camera,
// microphone, encoder) that is not served and is not rebuilt: a plain recorder with the called
// members and no camera. Recording time is the wall-clock time between start or resume and pause
// or stop, reported every 100 ms; each part is a file, and stopping writes the video file (the
// parts one after the other, no frames) and a blank cover, then reports the result on the main
// thread.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class TXUGCRecord {

    public interface VideoCustomProcessListener {
    }

    private static TXUGCRecord instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager parts = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCCustomConfig config;
    private boolean previewing, recording, paused;
    private long partStart;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (recording && !paused) {
                long now = parts.getDuration() + SystemClock.elapsedRealtime() - partStart;
                if (listener != null) {
                    listener.onRecordProgress(now);
                }
                if (config != null && now >= config.maxDuration) {
                    stopRecord();
                } else {
                    main.postDelayed(this, 100);
                }
            }
        }
    };

    private TXUGCRecord(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord(context);
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
    }

    /**
     * The view is never drawn into, and only the settings and the preview flag are kept, where the
     * SDK shows the camera picture in it.
     */
    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        this.config = config;
        previewing = true;
        return 0;
    }

    public void stopCameraPreview() {
        previewing = false;
    }

    public void setRecordSpeed(int speed) {
    }

    public void setAspectRatio(int ratio) {
    }

    /**
     * Ignored here, where the SDK applies these levels to the camera image.
     */
    public void setBeautyDepth(int style, int beauty, int white, int ruddy) {
    }

    public void setHomeOrientation(int orientation) {
    }

    public void setRenderRotation(int rotation) {
    }

    /**
     * Always true and nothing changes, where the SDK switches between the front and back camera.
     */
    public boolean switchCamera(boolean isFront) {
        return true;
    }

    /**
     * Always true with no torch turned on or off.
     */
    public boolean toggleTorch(boolean enable) {
        return true;
    }

    public int stopBGM() {
        return 0;
    }

    public int pauseBGM() {
        return 0;
    }

    public TXUGCPartsManager getPartsManager() {
        return parts;
    }

    /** 0, or -4 before the preview runs, or -1 while a recording is going on. */
    public int startRecord() {
        if (!previewing) {
            return -4;
        }
        if (recording) {
            return -1;
        }
        recording = true;
        paused = false;
        partStart = SystemClock.elapsedRealtime();
        main.postDelayed(progress, 100);
        return 0;
    }

    public int pauseRecord() {
        if (!recording || paused) {
            return -1;
        }
        endPart();
        paused = true;
        return 0;
    }

    public int resumeRecord() {
        if (!previewing) {
            return -4;
        }
        if (!recording || !paused) {
            return -1;
        }
        paused = false;
        partStart = SystemClock.elapsedRealtime();
        main.postDelayed(progress, 100);
        return 0;
    }

    public int stopRecord() {
        if (!recording) {
            return -1;
        }
        if (!paused) {
            endPart();
        }
        recording = false;
        paused = false;
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        File dir = new File(context.getCacheDir(), "TXUGC");
        dir.mkdirs();
        File video = new File(dir, "record_" + System.currentTimeMillis() + ".mp4");
        File cover = new File(dir, video.getName().replace(".mp4", ".jpg"));
        try (FileOutputStream out = new FileOutputStream(video)) {
            for (String part : parts.getPartsPathList()) {
                try (FileInputStream in = new FileInputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
            try (FileOutputStream coverOut = new FileOutputStream(cover)) {
                Bitmap.createBitmap(720, 1280, Bitmap.Config.RGB_565)
                        .compress(Bitmap.CompressFormat.JPEG, 80, coverOut);
            }
            result.retCode = 0;
            result.descMsg = "record success";
            result.videoPath = video.getAbsolutePath();
            result.coverPath = cover.getAbsolutePath();
        } catch (IOException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        main.post(() -> {
            if (listener != null) {
                listener.onRecordComplete(result);
            }
        });
        return 0;
    }

    private void endPart() {
        int duration = (int) (SystemClock.elapsedRealtime() - partStart);
        File dir = new File(context.getCacheDir(), "TXUGC");
        dir.mkdirs();
        File part = new File(dir, "part_" + System.currentTimeMillis() + "_" + parts.getPartsPathList().size());
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(new byte[0]);
        } catch (IOException e) {
            return;
        }
        parts.addPart(part.getAbsolutePath(), duration);
        main.post(() -> {
            if (listener != null) {
                listener.onRecordEvent(TXRecordCommon.EVT_ID_PAUSE, new Bundle());
            }
        });
    }
}
