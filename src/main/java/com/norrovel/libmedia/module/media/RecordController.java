package com.norrovel.libmedia.module.media;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCPartsManager;
import com.tencent.ugc.TXUGCRecord;

/**
 * Records a video in parts with the short-video recorder, previewing the camera in a view: the
 * parts go on until the recording is finished (or reaches 30 s) and come back as one video with
 * its cover. Reports progress, ended parts, the flash state and the result to its callback.
 */
public class RecordController implements TXRecordCommon.ITXVideoRecordListener {

  public enum FlashState { ON, OFF, DISABLE }

  public interface RecordCallback {
    @NonNull
    RecordController getRecorder();

    /** The recorded length so far, in milliseconds. */
    void onProgressUpdate(int milliSecond);

    void onFlashStateChanged(FlashState state);

    void onRecordResult(TXRecordCommon.TXRecordResult result);

    /** The preview runs: the controls to record may show. */
    void onRecordStarted();

    void onPartDeleted();

    /** A part of the recording ended. */
    void onRecordProgressChanged();
  }

  private final TXUGCRecord record;
  private final TXCloudVideoView videoView;
  private final RecordCallback callback;
  private boolean recording;
  private boolean frontCamera = true;
  private boolean torchOn;
  private int beauty = 5;

  public RecordController(Context context, TXCloudVideoView videoView, RecordCallback callback) {
    this.record = TXUGCRecord.getInstance(context);
    this.videoView = videoView;
    this.callback = callback;
    record.setVideoRecordListener(this);
  }

  public void startPreview() {
    TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
    config.minDuration = 5 * 1000;
    config.maxDuration = 30 * 1000;
    config.isFront = frontCamera;
    record.startCameraCustomPreview(config, videoView);
    record.setBeautyDepth(0, beauty, beauty, beauty);
    callback.onFlashStateChanged(frontCamera ? FlashState.DISABLE : torchOn ? FlashState.ON : FlashState.OFF);
    callback.onRecordStarted();
  }

  public void stopPreview() {
    record.stopCameraPreview();
  }

  /** The beauty level, 0 (none) to 9. */
  public void setBeautyDepth(int level) {
    beauty = level;
    record.setBeautyDepth(0, level, level, level);
  }

  public void switchCamera() {
    frontCamera = !frontCamera;
    record.switchCamera(frontCamera);
    // the front camera has no torch
    torchOn = false;
    callback.onFlashStateChanged(frontCamera ? FlashState.DISABLE : FlashState.OFF);
  }

  public void toggleFlash() {
    if (!frontCamera) {
      torchOn = !torchOn;
      record.toggleTorch(torchOn);
      callback.onFlashStateChanged(torchOn ? FlashState.ON : FlashState.OFF);
    }
  }

  /** Starts the first part, or the next one after a pause; false when the recorder refuses. */
  public boolean startRecord() {
    int ret = recording ? record.resumeRecord() : record.startRecord();
    if (ret == 0) {
      recording = true;
    }
    return ret == 0;
  }

  public void pauseRecord() {
    record.pauseRecord();
  }

  /** Ends the recording: the result comes to onRecordResult. */
  public void finishRecord() {
    record.stopRecord();
  }

  public void deleteLastPart() {
    record.getPartsManager().deleteLastPart();
    callback.onPartDeleted();
  }

  public TXUGCPartsManager getPartsManager() {
    return record.getPartsManager();
  }

  public void setRecording(boolean recording) {
    this.recording = recording;
  }

  /** Drops a recording left unfinished and its parts. */
  public void release() {
    record.setVideoRecordListener(null);
    if (recording) {
      record.stopRecord();
      recording = false;
    }
    record.getPartsManager().deleteAllParts();
  }

  @Override
  public void onRecordEvent(int event, Bundle param) {
    if (event == TXRecordCommon.EVT_ID_PAUSE) {
      callback.onRecordProgressChanged();
    }
  }

  @Override
  public void onRecordProgress(long milliSecond) {
    callback.onProgressUpdate((int) milliSecond);
  }

  @Override
  public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
    callback.onRecordResult(result);
  }
}
