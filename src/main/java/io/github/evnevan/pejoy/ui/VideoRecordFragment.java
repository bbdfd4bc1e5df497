/*
 * Drives a camera recording screen. Views are found and wired once in initVariables, while every
 * onResume rebuilds the recorder configuration and starts the camera preview, and onPause stops
 * the preview and pauses any active recording. The flags isRecording and isPaused, together with
 * the recorder's parts manager, decide whether a tap on the record button starts, pauses or
 * resumes. Progress callbacks from the recorder update the progress bar and the seconds label, and
 * enable the next button from five seconds on. Tapping next stops recording; onRecordComplete then
 * deletes the recorded parts and, on success while isStopped is false, opens a preview fragment
 * for the produced video path.
 */
package io.github.evnevan.pejoy.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrovel.bananasays.libaspect.AspectJPageSign;
import com.norrovel.libmedia.view.RecordProgressView;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import io.github.evnevan.android.core.BaseBindingFragment;
import io.github.evnevan.pejoy.R;
import io.github.evnevan.pejoy.ui.view.ShaderLightImageView;
import io.github.evnevan.pejoy.ui.view.WhiteComposRecordBtn;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 * 视频录制
 * <p>
 */
@AspectJPageSign(pageID = "046", pageName = "VideoFragment", pageType = "1")
public class VideoRecordFragment extends BaseBindingFragment<ViewDataBinding>
        implements
        TXRecordCommon.ITXVideoRecordListener {

    public static VideoRecordFragment newInstance() {
        return new VideoRecordFragment();
    }

    private WhiteComposRecordBtn recordButton;
    private ShaderLightImageView switchCameraButton;//切换前置后置
    private ShaderLightImageView flashButton;//闪光灯
    private ShaderLightImageView backButton;
    private ShaderLightImageView beautyButton;//美化
    private ImageButton deleteButton;
    private ImageView nextButton;
    private TXCloudVideoView cameraPreview;
    /**
     * Obtained through getInstance in initRecorder on every resume, and again in startRecording if
     * it is still null.
     */
    private TXUGCRecord recorder;
    /**
     * Holds the last result delivered to onRecordComplete and is read only there.
     */
    private TXRecordCommon.TXRecordResult recordResult;
    private RecordProgressView progressView;
    /**
     * Passed to setHomeOrientation by updateOrientation, which derives it from display rotation: 0
     * degrees gives 1, 90 gives 0, 270 gives 2 and 180 gives 3.
     */
    private int homeOrientation = 1;
    private int renderRotation = 0;
    private boolean canRecord = true;

    private boolean isPreviewing = false; //是否正在预览
    /**
     * Applied through setRecordSpeed each time initRecorder runs; nothing here changes it from 2.
     */
    private int recordSpeed = 2; //录制速率
    private boolean torchOn = false; //手电筒当前是否打开
    private int previewMode = 1;
    private int videoResolution = 1;
    /**
     * Flipped by the beauty button; true applies depth 5 to all four setBeautyDepth arguments and
     * false applies 0.
     */
    private boolean beautyEnabled = true; // 美颜是否开启
    /**
     * Copied into the config's isFront on each initRecorder call, so a camera switch survives
     * pause and resume; it also decides whether the flash button is enabled.
     */
    private boolean isFrontCamera = true;
    //录制的视频总时长
    private long recordedDuration;
    //上次点击录制按钮的时间戳，用于过滤过快的连续点击
    private long lastClickTime;

    private AudioManager audioManager; //系统声音服务，用于获取音频焦点
    private AudioManager.OnAudioFocusChangeListener audioFocusListener; //音频焦点改变的监听者
    private TextView timeText;

    @Override
    public void onResume() {
        super.onResume();
        TXCLog.i("VideoFragment", "onResume");

        // Runs on every resume, so the preview started inside initRecorder pairs with
        // stopCameraPreview in onPause.
        initRecorder();
        recorder.setAspectRatio(0);

        // Placed after initRecorder because updateOrientation only pushes values to the recorder
        // when it is non-null.
        updateOrientation();
    }

    /**
     * 控制UI元素的显示
     */
    private void setControlsVisible(boolean visible) {
        // INVISIBLE keeps the hidden controls' layout space, so nothing shifts while recording;
        // the delete, beauty and record buttons are not touched here.
        nextButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        flashButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        backButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        switchCameraButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * 暂停录制
     */
    private void pauseRecording() {
        // Also reached from the audio focus listener, onPause and onConfigurationChanged. isPaused
        // is set before the null check, so the flag changes even without a recorder.
        setControlsVisible(true);
        recordButton.showPaused();
        isPaused = true;
        if (recorder != null) {
            recorder.pauseRecord();
        }
        releaseAudioFocus();
    }


    /**
     * 录制暂停时释放音频焦点
     */
    private void releaseAudioFocus() {
        // Any exception from the audio service is printed and swallowed, so pausing and stopping
        // go on even if releasing focus fails.
        try {
            if (null != audioManager && null != audioFocusListener) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化录制并开始预览
    private void initRecorder() {
        recorder = TXUGCRecord.getInstance(getApplicationContext());
        // The listener is registered again on each call, so recorder callbacks reach this fragment
        // after every resume.
        recorder.setVideoRecordListener(this);
        TXRecordCommon.TXUGCCustomConfig recordConfig = new TXRecordCommon.TXUGCCustomConfig();
        recordConfig.videoResolution = videoResolution;
        // Durations are in milliseconds: 5 s minimum and 60 s maximum. The progress view limits
        // set below use the same two values and must be kept in step with these.
        recordConfig.minDuration = 5000;
        recordConfig.maxDuration = 60000;
        recordConfig.videoBitrate = 2400;
        recordConfig.videoGop = 3;
        recordConfig.videoFps = 30;
        recordConfig.isFront = isFrontCamera;
        recordConfig.needEdit =false ;
        recorder.setRecordSpeed(recordSpeed);
        // Renders into cameraPreview, so the views must already have been found by bindViews.
        recorder.startCameraCustomPreview(recordConfig, cameraPreview);
        recorder.setAspectRatio(0);
        // 美颜磨皮
        recorder.setBeautyDepth(5, 5, 5, 5);
        // 短视频控制组件
        progressView.setMaxDuration(60000);
        progressView.setMinDuration(5000);

    }

    /**
     * Called from initVariables; finds each view, sets the starting button states and installs
     * every click listener. Flash starts disabled with a tinted closed-light icon because the
     * front camera is the default.
     */
    private void bindViews() {
        cameraPreview = (TXCloudVideoView) findViewById(R.id.vVideo);
        timeText = (TextView) findViewById(R.id.mProgressTime);
        progressView = (RecordProgressView) findViewById(R.id.progressBar);
        deleteButton = (ImageButton) findViewById(R.id.actionToDel);
        switchCameraButton = (ShaderLightImageView) findViewById(R.id.actionSwitchCamera);
        nextButton = (ImageView) findViewById(R.id.actionOK);
        flashButton = (ShaderLightImageView) findViewById(R.id.actionFlash);
        backButton = (ShaderLightImageView) findViewById(R.id.actionBack);
        beautyButton = (ShaderLightImageView) findViewById(R.id.actionToBeauty);
        recordButton = (WhiteComposRecordBtn) findViewById(R.id.btnComposeRecord);


        beautyButton.setOpenLight(true);
        switchCameraButton.setOpenLight(true);

        flashButton.setOpenLight(false);
        flashButton.setEnabled(false);
        backButton.setOpenLight(true);
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        Drawable subDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.icon_light_state_34_close).mutate());
        DrawableCompat.setTint(subDrawable, getResources().getColor(R.color.pejoy_hint_tint));
        flashButton.setImageDrawable(subDrawable);
        // Next stays disabled until the progress or delete handlers see at least five seconds
        // recorded.
        nextButton.setEnabled(false);

        // 美颜
        beautyButton.setOnClickListener(v -> {
            beautyEnabled = !beautyEnabled;
            if (beautyEnabled) {
                recorder.setBeautyDepth(5, 5, 5, 5);
                beautyButton.setImageResource(R.drawable.ic_meiyan_white_open);
            } else {
                recorder.setBeautyDepth(0, 0, 0, 0);
                beautyButton.setImageResource(R.drawable.ic_meiyan_white_close);
            }
        });

        // 返回
        backButton.setOnClickListener(v -> {
            getActivity().finish();
        });


        setControlsVisible(true);
        switchCameraButton.setOnClickListener(v -> {
            // The torch state is reset on every switch. The front camera shows the flash as
            // disabled and tinted; the back camera enables it, forces the torch off and shows the
            // closed icon.
            isFrontCamera = !isFrontCamera; //摄像头切换
            torchOn = false; //闪光灯必须要关闭
            if (isFrontCamera) {
                flashButton.setEnabled(false);
                flashButton.setOpenLight(false);
                Drawable subDrawable1 = DrawableCompat.wrap(getResources().getDrawable(R.drawable.icon_light_state_34_close).mutate());
                DrawableCompat.setTint(subDrawable1, getResources().getColor(R.color.pejoy_hint_tint));
                flashButton.setImageDrawable(subDrawable1);
            } else {
                flashButton.setEnabled(true);
                flashButton.setOpenLight(true);
                flashButton.setImageDrawable(null);
                recorder.toggleTorch(false);
                flashButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_light_state_34_close));
            }
            if (null != recorder) {
                TXCLog.i("VideoFragment", "switchCamera = " + isFrontCamera);
                recorder.switchCamera(isFrontCamera);
            }
            // rotationBy adds to the current angle, so each tap turns the icon a further half turn
            // over 300 ms.
            switchCameraButton.animate().rotationBy(180).setDuration(300).start();
        });


        nextButton.setOnClickListener(v -> {
            // No screen change happens here; the preview fragment is opened from onRecordComplete
            // once the recorder reports the result.
            stopRecording();
        });


        flashButton.setOnClickListener(v -> {
            toggleFlash();
        });

        backButton.setOnClickListener(v -> {
            getActivity().finish();
        });

        // 删除
        deleteButton.setOnClickListener(new View.OnClickListener() {
            //删除上一段
            @Override
            public void onClick(View v) {
                // A segment is removed only while not recording or while paused. The progress bar
                // and the recorder's parts are trimmed together, then the label and next button
                // are rebuilt from the remaining duration. Example: 7300 ms left gives 7 s, label
                // 00:07 and next enabled; 4900 ms gives 4 s and next disabled.
                if (!isRecording || isPaused) {//录制中不可点击
                    progressView.deleteLastSegment();
                    recorder.getPartsManager().deleteLastPart();
                    int duration = recorder.getPartsManager().getDuration();
                    int seconds = duration / 1000;
                    // Integer division truncates, so partial seconds are dropped rather than
                    // rounded as in onRecordProgress.
                    timeText.setText(String.format(Locale.CHINA, "00:%02d", seconds));
                    if (seconds < 5) {
                        nextButton.setImageResource(R.drawable.icon_video_next_unable);
                        nextButton.setEnabled(false);
                    } else {
                        nextButton.setImageResource(R.drawable.icon_video_next_normal);
                        nextButton.setEnabled(true);
                    }
                }
            }
        });


        recordButton.setOnClickListener(v -> {
            handleRecordClick();

        });

    }

    /**
     * Chooses the recorder call from torchOn, then flips the flag; the button is only enabled
     * while the back camera is active.
     */
    private void toggleFlash() {
        if (!torchOn) {
            recorder.toggleTorch(true);
            flashButton.setImageResource(R.drawable.icon_light_state_34_open);
        } else {
            recorder.toggleTorch(false);
            flashButton.setImageResource(R.drawable.icon_light_state_34_close);
        }
        torchOn = !torchOn;
    }

    /**
     * isRecording stays true while paused, so isPaused is what tells the two apart. These flags
     * are shared by the click handler, the lifecycle callbacks and onRecordComplete.
     */
    private boolean isRecording = false;
    private boolean isPaused = false;
    /**
     * Read only in onRecordComplete, where true blocks navigation to the preview.
     */
    private boolean isStopped = false;

    private void handleRecordClick() {
        // Taps under 200 ms after the last accepted tap are dropped, and lastClickTime is updated
        // only for accepted taps. Example: taps at 1000, 1150 and 1250 ms; 1150 is dropped and
        // 1250 is accepted because it is 250 ms after 1000.
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime < 200L) {
            return;
        }

        if (isRecording) {
            if (!isPaused) {
                pauseRecording();
            } else {
                // When paused and every part has been deleted, recording starts fresh instead of
                // resuming an empty session.
                if (recorder.getPartsManager().getPartsPathList().size() != 0) {
                    resumeRecording();
                } else {
                    startRecording();
                }
            }
        } else {
            startRecording();
        }
        lastClickTime = curTime;
    }


    /**
     * 继续录制
     */
    private void resumeRecording() {
        // On a nonzero result the method returns before clearing isPaused, so the next tap tries
        // to resume again. Codes -4 and -1 get their own toasts; any other code is only logged.
        setControlsVisible(false);
        if (null == recorder) {
            return;
        }
        int result = recorder.resumeRecord();
        if (result != 0) {
            TXCLog.i("VideoFragment", "resumeRecord, startResult = " + result);
            if (result == -4) {
                Toast.makeText(getApplicationContext(), "别着急，画面还没出来", Toast.LENGTH_SHORT).show();
            } else if (result == -1) {
                Toast.makeText(getApplicationContext(), "还有录制的任务没有结束", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        recordButton.showRecording();

        isPaused = false;

        //录制恢复时请求音频焦点
        requestAudioFocus();
    }

    /**
     * 录制时请求音频焦点，焦点丢失时暂停录制
     */
    private void requestAudioFocus() {
        // The service and the listener are created once and reused, so releaseAudioFocus abandons
        // the same listener instance that was registered.
        if (null == audioManager) {
            audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }

        if (null == audioFocusListener) {
            audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        TXCLog.i("VideoFragment", "requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);
                        // Every change except a gain pauses, including transient loss; ducking and
                        // any other value fall to the default branch and pause as well.
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_GAIN:
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            default:
                                pauseRecording();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        try {
            // Requests lasting focus on the music stream; the returned status is ignored, so
            // recording goes on even if focus is not granted.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 开始录制
     */
    private void startRecording() {
        // Locks the activity to its current orientation while recording. Landscape picks normal or
        // reverse landscape from the display rotation; any other orientation locks portrait. In
        // landscape at a rotation other than 90 or 270, no lock is set.
        setControlsVisible(false);
        final int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_90:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case Surface.ROTATION_270:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
            }
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (recorder == null) {
            recorder = TXUGCRecord.getInstance(getApplicationContext());
        }

        createOutputPath().replace(".mp4", ".jpg");

        getRecordDirectory();

        // Zero means recording began. Negative codes map to the specific toasts below, and unknown
        // codes keep the generic message.
        int result = recorder.startRecord();

        if (result != 0) {
            String errorMessage = "录制错误";

            switch (result) {
                case -4:
                    errorMessage = "别着急，画面还没出来";
                    break;
                case -1:
                    errorMessage = "还有录制的任务没有结束";
                    break;
                case -3:
                    errorMessage = "版本太低";
                    break;
                case -2:
                    errorMessage = "传入的视频路径为空";
                    break;
                default:
                    break;
            }
            Toast.makeText(getActivity().getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            recordButton.showRecording();

            isRecording = true;
            // Cleared here as well because this path also restarts a paused session whose parts
            // were all deleted.
            isPaused = false;

            //录制开始时请求音频焦点
            requestAudioFocus();
        }
    }


    /**
     * 停止录制
     */
    private void stopRecording() {

        // Background music is stopped before the recording. The flags are reset and focus is
        // released whether or not a recorder exists.
        if (recorder != null) {
            recorder.stopBGM();
            recorder.stopRecord();
        }

        isRecording = false;
        isPaused = false;
        releaseAudioFocus();
    }

    private String getRecordDirectory() {
        // Only builds a path string under the external storage root; no directory is created.
        return Environment.getExternalStorageDirectory() + File.separator + "txrtmp" + File.separator + "UGCParts";
    }


    private String createOutputPath() {

        long currentTimeMillis = System.currentTimeMillis();
        // The millisecond timestamp in the pattern yyyyMMdd_HHmmssSSS keeps names distinct for
        // files created at different moments.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        String dateFormat = format.format(new Date(currentTimeMillis));

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "示例视频" + dateFormat + ".mp4");

        // Creates the parent directories when the file does not yet exist, but never the file
        // itself; the result of mkdirs is ignored.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        return file.getAbsolutePath();
    }

    protected void updateOrientation() {
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        // Defaults to 1 for any rotation value not matched below. Render rotation is always reset
        // to 0.
        homeOrientation = 1;
        switch (rotation) {
            case Surface.ROTATION_0:
                homeOrientation = 1;
                break;
            case Surface.ROTATION_90:
                homeOrientation = 0;
                break;
            case Surface.ROTATION_270:
                homeOrientation = 2;
                break;
            case Surface.ROTATION_180:
                homeOrientation = 3;
                break;
            default:
                break;
        }

        renderRotation = 0;
        if (null != recorder) {
            recorder.setHomeOrientation(homeOrientation);
            recorder.setRenderRotation(renderRotation);
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initVariables(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // All view fields are assigned here; initRecorder later reads cameraPreview and
        // progressView.
        bindViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs before the super call. On any configuration change an active recording is paused,
        // and background music is paused whenever a recorder exists.
        updateOrientation();
        super.onConfigurationChanged(newConfig);
        //横竖屏切换时暂停录制
        if (isRecording && !isPaused) {
            pauseRecording();
        }
        if (recorder != null) {
            recorder.pauseBGM();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        TXCLog.i("VideoFragment", "onPause");

        // Stops the preview that onResume restarts, and turns the torch off both in state and in
        // the button UI, so the button and the hardware agree on return.
        if (recorder != null) {
            recorder.setVideoProcessListener(null);
            recorder.stopCameraPreview();
            isPreviewing = false;
            if (torchOn) {
                torchOn = false;
                if (isFrontCamera) {
                    flashButton.setEnabled(false);
                    flashButton.setOpenLight(false);
                    Drawable subDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.icon_light_state_34_close).mutate());
                    DrawableCompat.setTint(subDrawable, getResources().getColor(R.color.pejoy_hint_tint));
                    flashButton.setImageDrawable(subDrawable);
                } else {
                    flashButton.setEnabled(true);
                    flashButton.setOpenLight(true);
                    flashButton.setImageDrawable(null);
                    recorder.toggleTorch(false);
                    flashButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_light_state_34_close));
                }
            }
        }

        // Pauses instead of stopping, so the recorded parts are kept and the record button resumes
        // after the user returns.
        if (isRecording && !isPaused) {
            pauseRecording();
        }

        if (recorder != null) {
            recorder.pauseBGM();
        }
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // On a negative retCode only isRecording is cleared, and the label shows what the parts
        // manager still holds. On success the duration is saved before deleteAllParts empties it;
        // then the preview fragment replaces the content root and is added to the back stack, so
        // pressing back returns to this screen.
        recordResult = result;
        TXCLog.i("VideoFragment", "onRecordComplete, result retCode = " + result.retCode + ", descMsg = " + result.descMsg + ", videoPath = " + result.videoPath + ", coverPath = " + result.coverPath);
        if (recordResult.retCode < 0) {
            isRecording = false;
            int duration = recorder.getPartsManager().getDuration();
            int seconds = duration / 1000;
            timeText.setText(String.format(Locale.CHINA, "00:%02d", seconds));
            Toast.makeText(getApplicationContext(), "录制失败，原因：" + recordResult.descMsg, Toast.LENGTH_SHORT).show();
        } else {
            //删除录制的视频片段
            recordedDuration = recorder.getPartsManager().getDuration();

            if (recorder != null) {
                recorder.getPartsManager().deleteAllParts();
            }

            // Parts are already deleted at this point, so a stopped session ends with nothing left
            // to resume.
            if (isStopped) {
                return;
            }

            PreviewVideoMediaFragment previewVideoMediaFragment = PreviewVideoMediaFragment.newInstance(result.videoPath);
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, previewVideoMediaFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onRecordEvent(int i, Bundle bundle) {
        TXCLog.d("VideoFragment", "onRecordEvent event id = " + i);
        // Event 1 closes the current segment on the progress bar, so a later delete removes
        // exactly that segment. Events 3 and 4 show the camera and microphone permission toasts;
        // any other event is only logged.
        if (i == 1) {
            progressView.endSegment();
        } else if (i == 3) {
            Toast.makeText(getActivity(), "摄像头打开失败，请检查权限", Toast.LENGTH_SHORT).show();
        } else if (i == 4) {
            Toast.makeText(getActivity(), "麦克风打开失败，请检查权限", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void onRecordProgress(long milliSecond) {
        TXCLog.i("VideoFragment", "onRecordProgress, mRecordProgressView = " + progressView);
        // Guards against progress arriving before bindViews has assigned the view.
        if (progressView == null) return;
        progressView.setProgress((int) milliSecond); //毫秒数

        // The label rounds to the nearest second, while the five-second check uses the exact
        // value. Example: 4600 ms shows 00:05 yet keeps next disabled, and 5000 ms enables it.
        float seconds = (milliSecond) / 1000.0f;
        int secondsInt = Math.round(seconds);
        timeText.setText(String.format(Locale.CHINA, "00:%02d", secondsInt));
        if (seconds < 5.0f) {
            nextButton.setImageResource(R.drawable.icon_video_next_unable);
            nextButton.setEnabled(false);
        } else {
            nextButton.setImageResource(R.drawable.icon_video_next_normal);
            nextButton.setEnabled(true);
        }
    }

}
