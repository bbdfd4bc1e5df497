/*
 * A video recording screen built on RecordController: onCreate builds the views and then the
 * controller, and onStart checks camera, microphone and storage permission before it starts the
 * preview. Each press of the record button starts a segment and each release pauses it. Progress
 * is drawn in segments, and the OK button is enabled only once the recorded total reaches 5
 * seconds. OK asks the controller to finish, and onRecordResult returns the video and cover paths
 * to the caller. A picked existing video of up to 10 MiB can be returned instead. Deleting a
 * segment or leaving with segments recorded goes through ConfirmDialogFragment, whose confirm id
 * tells the two apart.
 */
package com.norrovel.libmedia.module.media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.norrovel.libmedia.R;
import com.norrovel.libmedia.module.compose.ComposeActionsFragment;
import com.norrovel.libmedia.view.ComposeRecordBtn;
import com.norrovel.libmedia.view.RecordProgressView;
import com.norrovel.libui.dialog.ConfirmDialogFragment;
import com.norrovel.libutils.FragmentUtils;
import com.norrovel.libutils.VideoUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频录制
 */
public class VideoRecordActivity extends AppCompatActivity implements ComposeActionsFragment.Callback, RecordController.RecordCallback, ComposeRecordBtn.ComposeRecordListener,
    ConfirmDialogFragment.OnConfirmDialogListener {

  private ImageButton backButton, flashButton, switchCameraButton, beautyButton, okButton, deleteButton, pickVideoButton;
  private RecordProgressView progressView;
  private ComposeRecordBtn recordButton;
  private View toolbar;
  /**
   * Created in initRecorder, after initViews; the click listeners read it only when tapped, so
   * that order is enough.
   */
  private RecordController recorder;
  private TXCloudVideoView videoView;


  private void initViews() {
    toolbar = findViewById(R.id.toolbar);

    // 关闭
    backButton = (ImageButton) findViewById(R.id.actionBack);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // 闪光灯
    flashButton = (ImageButton) findViewById(R.id.actionFlash);
    // Starts unselected; onFlashStateChanged keeps it in step with the controller afterwards.
    flashButton.setSelected(false);
    flashButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        recorder.toggleFlash();
      }
    });

    // 后置、前置摄像头切换
    switchCameraButton = (ImageButton) findViewById(R.id.actionSwitchCamera);
    switchCameraButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        recorder.switchCamera();
      }
    });

    // 美颜、美白、绿色
    beautyButton = (ImageButton) findViewById(R.id.actionToBeauty);
    beautyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideActionButtons();
        FragmentUtils.show(ComposeActionsFragment.newInstance(), getSupportFragmentManager(), "BeautyActionsFragment");
      }
    });

    // 录制完成
    okButton = (ImageButton) findViewById(R.id.actionOK);
    // Stays disabled until the recorded total reaches the 5-second minimum, checked in
    // onPartDeleted and onRecordProgressChanged.
    okButton.setEnabled(false);
    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        recorder.finishRecord();
      }
    });

    // 删除上一段
    deleteButton = (ImageButton) findViewById(R.id.actionToDel);
    deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Created without an id, so confirming it takes the delete branch of onDialogConfirm, not
        // the quit branch for id 1.
        FragmentUtils.show(
            ConfirmDialogFragment.newInstance(getString(R.string.video_delete_last)), getSupportFragmentManager(), "AlertDialogFragment");
      }
    });

    // 选择视频
    pickVideoButton = (ImageButton) findViewById(R.id.actionToVideo);
    pickVideoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");//选择视频
        // Request code 1 matches the case handled in onActivityResult.
        startActivityForResult(intent, 1);
      }
    });
  }


  private void initRecorder() {
    // 录制进度条
    progressView = (RecordProgressView) findViewById(R.id.progressBar);
    // Durations are in milliseconds: 30 s maximum and 5 s minimum. The 5 * 1000 checks further
    // down must match this minimum.
    progressView.setMaxDuration(30 * 1000);
    progressView.setMinDuration(5 * 1000);

    // 预览视频
    videoView = (TXCloudVideoView) findViewById(R.id.vVideo);
    videoView.enableHardwareDecode(true);

    // 录制按钮
    recordButton = (ComposeRecordBtn) findViewById(R.id.btnComposeRecord);
    recordButton.setOnComposeRecordListener(this);

    // The activity is both the context and the RecordCallback that receives progress, flash and
    // result events.
    recorder = new RecordController(this, videoView, this);
  }

  private boolean checkPermissions() {
    // Before Android M, permissions are granted at install time, so there is nothing to request.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }
    List<String> permissions = new ArrayList<>();
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
        PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.CAMERA);
    }
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
        PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.RECORD_AUDIO);
    }
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED) {
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    if (permissions.size() == 0) {
      return true;
    } else {
      // Results come back to onRequestPermissionsResult under code 100; returning false keeps
      // onStart from starting the preview before they are granted.
      ActivityCompat.requestPermissions(VideoRecordActivity.this,
          permissions.toArray(new String[0]), 100);
    }
    return false;
  }

  ///////////////////////////////////////////////////////////////////////////
  // 录制回调
  ///////////////////////////////////////////////////////////////////////////

  @NonNull
  @Override
  public RecordController getRecorder() {
    return recorder;
  }

  @Override
  public void onProgressUpdate(int milliSecond) {
    progressView.setProgress(milliSecond);
  }

  @Override
  public void onFlashStateChanged(RecordController.FlashState state) {
    // DISABLE only disables the button and leaves its selected state as it was.
    if (flashButton != null) {
      switch (state) {
        case ON: {
          flashButton.setEnabled(true);
          flashButton.setSelected(true);
          break;
        }
        case OFF: {
          flashButton.setEnabled(true);
          flashButton.setSelected(false);
          break;
        }
        case DISABLE: {
          flashButton.setEnabled(false);
          break;
        }
      }
    }
  }

  @Override
  public void onRecordResult(TXRecordCommon.TXRecordResult result) {
    // The activity finishes in both cases. On failure no result is set, so the caller sees the
    // default RESULT_CANCELED after the toast.
    recorder.setRecording(false);

    if (result.retCode < 0) {
      Toast.makeText(getApplicationContext(), getString(R.string.record_failed_reason) + result.descMsg, Toast.LENGTH_SHORT).show();
    } else {
      String coverPath = result.coverPath;
      String videoPath = result.videoPath;
      Intent intent = new Intent();
      // The same extra keys are used for a picked video in onActivityResult.
      intent.putExtra("video_path", videoPath);
      intent.putExtra("cover_path", coverPath);
      setResult(Activity.RESULT_OK, intent);
    }
    finish();
  }

  @Override
  public void onRecordStarted() {
    showActionButtons();
  }

  ///////////////////////////////////////////////////////////////////////////
  // 录制按钮点击回调
  ///////////////////////////////////////////////////////////////////////////

  /**
   * 开始录制
   */
  @Override
  public boolean canStartRecord() {
    // Controls are hidden before recording starts; the button acts on the boolean returned by
    // startRecord.
    hideRecordingControls();
    return recorder.startRecord();
  }

  /**
   * 结束录制
   */
  @Override
  public void onRecordEnd() {
    // A pause, not a stop, so each press adds one more part to the same recording.
    recorder.pauseRecord();
    showRecordingControls();
  }

  /**
   * 点击
   */
  @Override
  public void onTap() {

  }

  @Override
  public void onPartDeleted() {
    // The last bar segment is removed first and then the rule is checked again. Example: parts of
    // 4 s and 3 s total 7 s; deleting the 3 s part leaves 4 s, below 5 s, so OK is disabled.
    progressView.deleteLastSegment();

    int milliSecond = recorder.getPartsManager().getDuration();
    Log.i("VideoRecordActivity", "onDeleteLastPart milliSecond=" + milliSecond);
    // 判断删除后的时间是否满足最小录制时长
    if (milliSecond < 5 * 1000) {
      okButton.setEnabled(false);
    } else {
      okButton.setEnabled(true);
    }

    // With no parts left, the pick-video button takes the place of the delete button.
    if (recorder.getPartsManager().getPartsPathList().size() == 0) {
      deleteButton.setVisibility(View.GONE);
      pickVideoButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onRecordProgressChanged() {
    // Closes the current bar segment so that a later deletion removes exactly this part.
    progressView.endSegment();

    if (recorder.getPartsManager().getDuration() < 5 * 1000) {
      okButton.setEnabled(false);
    } else {
      okButton.setEnabled(true);
    }
  }


  public void hideActionButtons() {
    // Because of the else-if, only one of delete and pick is hidden. INVISIBLE keeps their space
    // in the layout, and showActionButtons restores whichever of them is INVISIBLE.
    if (deleteButton.getVisibility() == View.VISIBLE) {
      deleteButton.setVisibility(View.INVISIBLE);
    } else if (pickVideoButton.getVisibility() == View.VISIBLE) {
      pickVideoButton.setVisibility(View.INVISIBLE);
    }
    beautyButton.setVisibility(View.INVISIBLE);
    recordButton.setVisibility(View.INVISIBLE);
  }

  public void showActionButtons() {
    if (deleteButton.getVisibility() == View.INVISIBLE) {
      deleteButton.setVisibility(View.VISIBLE);
    } else if (pickVideoButton.getVisibility() == View.INVISIBLE) {
      pickVideoButton.setVisibility(View.VISIBLE);
    }
    beautyButton.setVisibility(View.VISIBLE);
    recordButton.setVisibility(View.VISIBLE);
  }

  /**
   * 录制过程中，隐藏无关控件
   */
  public void hideRecordingControls() {
    // The pick button goes GONE rather than INVISIBLE, so showActionButtons will not bring it
    // back; after a pause the delete button is shown in its place.
    toolbar.setVisibility(View.INVISIBLE);
    deleteButton.setVisibility(View.INVISIBLE);
    beautyButton.setVisibility(View.INVISIBLE);
    pickVideoButton.setVisibility(View.GONE);
  }

  /**
   * 结束录制，恢复控件的显示
   */
  public void showRecordingControls() {
    // Delete is shown after every pause, because at least one part exists by then.
    toolbar.setVisibility(View.VISIBLE);
    deleteButton.setVisibility(View.VISIBLE);
    beautyButton.setVisibility(View.VISIBLE);
  }

  ///////////////////////////////////////////////////////////////////////////
  // 其他
  ///////////////////////////////////////////////////////////////////////////

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled picks and results without data are ignored and the screen stays open.
    if (resultCode == Activity.RESULT_OK) {
      if (data == null) {
        return;
      }

      switch (requestCode) {
        // 选择的视频
        case 1: {
          // A null info means the URI could not be read as a video.
          VideoUtils.VideoInfo info = VideoUtils.getVideoInfo(data.getData(), this);
          Log.i("VideoRecordActivity", "videoInfo=" + info);
          // 检查是否为合法视频
          if (info == null) {
            Toast.makeText(VideoRecordActivity.this, R.string.err_video, Toast.LENGTH_SHORT).show();
            return;
          }

          // 限制大小
          long size = info.getSize();

          // The limit is 10 MiB = 10,485,760 bytes, inclusive. A larger file shows a toast and the
          // screen stays open.
          if (size <= 1024 * 1024 * 10) {
            Intent intent = new Intent();
            intent.putExtra("video_path", info.getPath());
            intent.putExtra("cover_path", info.getCoverPath());
            setResult(Activity.RESULT_OK, intent);
            finish();
          } else {
            Toast.makeText(VideoRecordActivity.this, R.string.max_video_size, Toast.LENGTH_SHORT).show();
          }
          break;
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // With nothing recorded, back leaves at once; otherwise the quit dialog is shown with id 1.
    if (recorder.getPartsManager().getPartsPathList().size() == 0) {
      super.onBackPressed();
    } else {
      FragmentUtils.show(
          ConfirmDialogFragment
              .newInstance(getString(R.string.quit_confirm), 1), getSupportFragmentManager(), "AlertDialogFragment");
    }

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_record);
    initViews();
    initRecorder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The controller and the progress view are released here, after the framework's own teardown.
    recorder.release();
    progressView.release();
  }

  @Override
  public void onDialogConfirm(int id) {
    // Id 1 comes from the back-press dialog and quits; any other id deletes the last recorded
    // part.
    if (id == 1) {
      finish();
    } else {
      recorder.deleteLastPart();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 100: {

        boolean perm = grantResults.length > 0;
        // Any single denial finishes the activity, and so does an empty result array (a
        // cancelled request).
        for (int ret : grantResults) {
          if (PackageManager.PERMISSION_GRANTED != ret) {
            perm = false;
            break;
          }
        }

        if (perm) {
          recorder.startPreview();
        } else {
          finish();
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    // The preview starts on every onStart and stops on every onStop, so it restarts after the
    // picker or after returning from the background.
    if (checkPermissions()) {
      recorder.startPreview();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    recorder.stopPreview();
  }

}
