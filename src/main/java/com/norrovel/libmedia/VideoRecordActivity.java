/*
 * Records a short video in segments through a VideoRecorder presenter, or lets the user pick an
 * existing video, and returns the video and cover paths to the caller as a RESULT_OK result.
 * onCreate binds the views and builds the presenter; onStart starts the camera preview once
 * camera, microphone and storage permissions are held, and onStop stops it. Recorder callbacks
 * drive the progress bar, the OK button (enabled once 5 seconds are recorded) and which of the
 * delete-last and pick-video buttons shows. Dialog confirmations come back through
 * onDeleteConfirmed, which either quits or deletes the last segment.
 */
package com.norrovel.libmedia;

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
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.norrovel.common.DialogUtils;
import com.norrovel.common.MediaUtils;
import com.norrovel.libmedia.view.ComposeRecordBtn;
import com.norrovel.libmedia.view.RecordProgressView;
import com.norrovel.libui.dialog.AlertDialogFactory;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;

import java.util.ArrayList;
import java.util.List;

public class VideoRecordActivity extends AppCompatActivity
        implements BeautyPanel.Listener, VideoRecorder.RecordListener, ComposeRecordBtn.ComposeRecordListener, AlertDialogFactory.OnDialogActionListener {

    private ImageButton backButton;
    private ImageButton flashButton;
    private ImageButton switchCameraButton;
    private ImageButton beautyButton;
    private ImageButton okButton;
    private ImageButton deleteLastButton;
    private ImageButton pickVideoButton;
    private View toolbar;

    private RecordProgressView progressView;
    private TXCloudVideoView videoView;
    private ComposeRecordBtn composeRecordBtn;

    /**
     * Created in initVideoViews and used by every click handler and recorder callback; it must
     * exist before onStart, which starts the preview through it.
     */
    private VideoRecorder presenter;

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.actionBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        flashButton = findViewById(R.id.actionFlash);
        // Starts unselected to match the flash being off; updateFlashState keeps it in step
        // afterwards.
        flashButton.setSelected(false);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleFlash();
            }
        });

        switchCameraButton = findViewById(R.id.actionSwitchCamera);
        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.switchCamera();
            }
        });

        beautyButton = findViewById(R.id.actionToBeauty);
        beautyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controls come back through showRecordControls, which in the shown code runs
                // from onRecordResumed.
                hideRecordControls();
                BeautyPanel panel = BeautyPanel.Factory.create();
                DialogUtils.show(panel, getSupportFragmentManager(), "BeautyActionsFragment");
            }
        });

        okButton = findViewById(R.id.actionOK);
        // Stays disabled until the recorded duration reaches 5 seconds; onPartRecorded and
        // onLastPartDeleted re-check it.
        okButton.setEnabled(false);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.finishRecording();
            }
        });

        deleteLastButton = findViewById(R.id.actionToDel);
        deleteLastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming this dialog reaches onDeleteConfirmed, which deletes the last
                // recorded part.
                DialogUtils.show(
                        AlertDialogFactory.create(getString(R.string.video_delete_last)),
                        getSupportFragmentManager(), "AlertDialogFragment");
            }
        });

        pickVideoButton = findViewById(R.id.actionToVideo);
        pickVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("video/*");
                // RESULT_FIRST_USER serves here as the request code; onActivityResult matches on
                // the same constant.
                startActivityForResult(intent, Activity.RESULT_FIRST_USER);
            }
        });
    }

    private void initVideoViews() {
        progressView = findViewById(R.id.progressBar);
        // Limits are in milliseconds: 30 seconds maximum and 5 seconds minimum, the same 5 seconds
        // that gates the OK button.
        progressView.setMaxDuration(30000);
        progressView.setMinDuration(5000);

        videoView = findViewById(R.id.vVideo);
        videoView.enableHardwareDecode(true);
        composeRecordBtn = findViewById(R.id.btnComposeRecord);
        composeRecordBtn.setOnComposeRecordListener(this);

        presenter = new VideoRecorder(this, videoView, this);
    }

    /**
     * Returns true below API 23, where permissions are granted at install, or when all three are
     * already held. Otherwise it asks only for the missing ones with request code 100 and returns
     * false; e.g. with only the microphone denied it requests RECORD_AUDIO alone, and the preview
     * then starts from onRequestPermissionsResult.
     */
    private boolean requestPermissionsIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 100);
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public VideoRecorder getPresenter() {
        return presenter;
    }

    @Override
    public void updateProgress(int milliSecond) {
        progressView.setProgress(milliSecond);
    }

    @Override
    public void updateFlashState(VideoRecorder.FlashState state) {
        // Guards against a flash update that arrives before bindViews has set the button.
        if (null == flashButton) {
            return;
        }

        if (state == VideoRecorder.FlashState.OFF) {
            flashButton.setEnabled(true);
            flashButton.setSelected(false);
        }
        else if (state == VideoRecorder.FlashState.ON) {
            flashButton.setEnabled(true);
            flashButton.setSelected(true);
        }
        else if (state == VideoRecorder.FlashState.DISABLE) {
            flashButton.setEnabled(false);
        }
    }

    @Override
    public void onRecordFinished(TXRecordCommon.TXRecordResult result) {
        // Clears the recording flag first, since the screen finishes on both paths below.
        presenter.setRecording(false);

        // A negative retCode means failure: the toast shows descMsg and no result is set, so the
        // caller gets the default RESULT_CANCELED.
        if(result.retCode < 0) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.record_failed_reason) + result.descMsg,
                    Toast.LENGTH_SHORT)
                    .show();
        }
        else {
            Intent intent = new Intent();
            intent.putExtra("video_path", result.videoPath);
            intent.putExtra("cover_path", result.coverPath);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onRecordResumed() {
        showRecordControls();
    }

    @Override
    public void onRecordError(int errorCode) {
        // Error code 1 closes the screen; any other code lets the presenter resume recording.
        if (errorCode == 1) {
            finish();
        }
        else {
            presenter.resumeRecording();
        }
    }

    @Override
    public boolean onRecordStart() {
        // The button state follows the returned boolean from startRecording; the toolbar and
        // buttons are hidden beforehand and come back in onRecordStop.
        hideToolbarAndButtons();

        return presenter.startRecording();
    }

    @Override
    public void onRecordStop() {
        presenter.stopRecording();
        showToolbarAndButtons();
    }

    @Override
    public void onRecordIdle() {
    }

    @Override
    public void onLastPartDeleted() {
        // Removes the last segment from the bar, then re-checks the 5-second gate against the
        // presenter's remaining duration: with parts of 3 s and 4 s, deleting the 4 s part leaves
        // 3000 ms, below 5000, so OK is disabled again.
        progressView.deleteLastPart();

        int milliSecond = presenter.getRecordInfo().getDuration();
        Log.i("VideoRecordActivity", "onDeleteLastPart milliSecond=" + milliSecond);
        if (milliSecond < (DateUtils.SECOND_IN_MILLIS * 5)) {
            okButton.setEnabled(false);
        }
        else {
            okButton.setEnabled(true);
        }

        // With no parts left, deleting is impossible, so the pick-video button takes its place.
        if (presenter.getRecordInfo().getPartsPathList().size() == 0) {
            deleteLastButton.setVisibility(View.GONE);
            pickVideoButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPartRecorded() {
        // Marks a segment boundary on the bar, then applies the same 5-second gate as
        // onLastPartDeleted.
        progressView.addPart();
        if (presenter.getRecordInfo().getDuration() < (DateUtils.SECOND_IN_MILLIS * 5)) {
            okButton.setEnabled(false);
        }
        else {
            okButton.setEnabled(true);
        }
    }

    /**
     * Hides only one of delete and pick: delete if visible, otherwise pick. INVISIBLE rather than
     * GONE lets showRecordControls tell which one to restore; a button that is already GONE stays
     * untouched.
     */
    public void hideRecordControls() {
        if (deleteLastButton.getVisibility() == View.VISIBLE) {
            deleteLastButton.setVisibility(View.INVISIBLE);
        }
        else if (pickVideoButton.getVisibility() == View.VISIBLE) {
            pickVideoButton.setVisibility(View.INVISIBLE);
        }
        beautyButton.setVisibility(View.INVISIBLE);
        composeRecordBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores whichever of the two was made INVISIBLE, checking delete first, mirroring
     * hideRecordControls.
     */
    public void showRecordControls() {
        if (deleteLastButton.getVisibility() == View.INVISIBLE) {
            deleteLastButton.setVisibility(View.VISIBLE);
        }
        else if (pickVideoButton.getVisibility() == View.INVISIBLE) {
            pickVideoButton.setVisibility(View.VISIBLE);
        }
        beautyButton.setVisibility(View.VISIBLE);
        composeRecordBtn.setVisibility(View.VISIBLE);
    }

    public void hideToolbarAndButtons() {
        toolbar.setVisibility(View.INVISIBLE);
        deleteLastButton.setVisibility(View.INVISIBLE);
        beautyButton.setVisibility(View.INVISIBLE);
        // GONE rather than INVISIBLE, so neither showToolbarAndButtons nor showRecordControls
        // brings pick back; in the shown code only deleting the last part makes it visible again.
        pickVideoButton.setVisibility(View.GONE);
    }

    public void showToolbarAndButtons() {
        toolbar.setVisibility(View.VISIBLE);
        // Shown without a check, because this runs after a part has been recorded and there is
        // something to delete.
        deleteLastButton.setVisibility(View.VISIBLE);
        beautyButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result without data changes nothing and keeps the screen open.
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }

        if (requestCode == Activity.RESULT_FIRST_USER) {
            // A null info shows an error; a size over 10 * 1024 * 1024 = 10485760, in the unit
            // getSize reports, is rejected; otherwise the picked video's path and cover return as
            // the result.
            MediaUtils.VideoInfo info = MediaUtils.getVideoInfo(data.getData(), this);
            Log.i("VideoRecordActivity", "videoInfo=" + info);
            if (info == null) {
                Toast.makeText(this, R.string.err_video, Toast.LENGTH_SHORT).show();
            }
            else if (info.getSize() > 10 * 1024 * 1024) {
                Toast.makeText(this, R.string.max_video_size, Toast.LENGTH_SHORT).show();
            }
            else {
                Intent intent = new Intent();
                intent.putExtra("video_path", info.getPath());
                intent.putExtra("cover_path", info.getCoverPath());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no recorded parts, back leaves at once. Otherwise a quit dialog tagged
        // RESULT_FIRST_USER asks first, and onDeleteConfirmed maps that tag to finish.
        if (presenter.getRecordInfo().getPartsPathList().size() == 0) {
            super.onBackPressed();
        }
        else {
            DialogUtils.show(AlertDialogFactory.create(getString(R.string.quit_confirm), Activity.RESULT_FIRST_USER),
                    getSupportFragmentManager(),
                    "AlertDialogFragment");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        bindViews();
        initVideoViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recorder and the progress view once the activity is destroyed.
        presenter.destroy();
        progressView.release();
    }

    @Override
    public void onDeleteConfirmed(int position) {
        // The quit dialog carries RESULT_FIRST_USER; the delete-last dialog carries none.
        if (position == Activity.RESULT_FIRST_USER) {
            finish();
        }
        else {
            presenter.deleteLastPart();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 100, sent by requestPermissionsIfNeeded, is handled.
            case 100: {
                // If request is cancelled, the result arrays are empty.
                boolean granted = grantResults.length > 0;
                // A single denied permission clears the flag, and so does an empty result array,
                // so the screen finishes rather than previewing without access.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }

                if (granted) {
                    presenter.startPreview();
                }
                else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so permissions revoked while stopped are asked for again; if any
        // are missing, the preview waits for the grant callback.
        if (requestPermissionsIfNeeded()) {
            presenter.startPreview();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the preview on every stop, pairing with the start in onStart.
        presenter.stopPreview();
    }
}
