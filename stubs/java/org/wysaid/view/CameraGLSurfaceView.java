// Stand-in for the camera view of gpuimage-plus (org.wysaid), a camera device with a GL filter
// renderer, which is not served and is not rebuilt here: a plain surface with the called members.
// There is no camera behind it: a picture taken is a blank frame of the picture size, and filters
// are kept but not drawn.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import org.wysaid.camera.CameraInstance;

public class CameraGLSurfaceView extends GLSurfaceView {

    public interface ReleaseOKCallback {
        void releaseOK();
    }

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    protected String filterConfig = "";
    protected boolean cameraForward = true;
    protected int pictureWidth = 480, pictureHeight = 640;
    protected boolean fitFullView;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraInstance cameraInstance() {
        return CameraInstance.getInstance();
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void presetCameraForward(boolean isBackCamera) {
        cameraForward = isBackCamera;
    }

    public void presetRecordingSize(int width, int height) {
    }

    public void setPictureSize(int width, int height, boolean isBigger) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setFitFullView(boolean fit) {
        fitFullView = fit;
    }

    public boolean setFlashLightMode(String mode) {
        return cameraInstance().setFlashMode(mode);
    }

    public void switchCamera() {
        cameraForward = !cameraForward;
    }

    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        if (callback != null) {
            callback.onAutoFocus(true, null);
        }
    }

    /** A blank frame of the picture size, handed to the callback on the main thread. */
    public void takePicture(TakePictureCallback callback, Camera.ShutterCallback shutterCallback, String config,
                            float intensity, boolean isFrontMirror) {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, pictureWidth), Math.max(1, pictureHeight), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        new Handler(Looper.getMainLooper()).post(() -> callback.takePictureOK(frame));
    }

    public void release(ReleaseOKCallback callback) {
        cameraInstance().stopCamera();
        if (callback != null) {
            callback.releaseOK();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
