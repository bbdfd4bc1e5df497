/*
 * Runs a camera capture screen over a GL camera view with a beauty filter. initVariables creates
 * the selection collection, then bindViews wires the buttons and setupCamera configures the
 * camera, in that order, because setupCamera uses the views that bindViews finds. A capture saves
 * the bitmap, asks the media scanner to index it, and makes it the only selected item. It then
 * replaces the screen with a PreviewFragment that carries the current aspect ratio. flashIndex is
 * shared by the flash and size buttons so both pick matching icons, and onPause/onResume stop and
 * restart the camera view.
 */
package io.github.evnevan.pejoy.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import com.norrovel.bananasays.libaspect.AspectJPageSign;

import io.github.evnevan.android.core.BaseBindingFragment;
import io.github.evnevan.pejoy.MimeType;
import io.github.evnevan.pejoy.R;
import io.github.evnevan.pejoy.internal.model.SelectedItemCollection;
import io.github.evnevan.pejoy.internal.entity.Item;
import io.github.evnevan.pejoy.internal.entity.TransformState;
import io.github.evnevan.pejoy.ui.view.CameraFinderFrameView;
import io.github.evnevan.pejoy.ui.view.ProportionMode;
import io.github.evnevan.pejoy.ui.view.ShaderLightImageView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.wysaid.view.CameraGLSurfaceViewWithTexture;

@AspectJPageSign(pageName = "CameraFragment", pageID = "044", pageType = "1")
public class CameraFragment extends BaseBindingFragment<ViewDataBinding> {

    /**
     * Parallel to lightIcons and lightSelectorIcons; all three are indexed by flashIndex, so their
     * order and length must stay in step.
     */
    private static final String[] flashModes = {
            Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_ON
    };

    /**
     * Flash icons used while the finder frame is not 1:1; lightSelectorIcons are used in 1:1 mode.
     */
    private static final int[] lightIcons = {
            R.drawable.icon_light_state_34_auto,
            R.drawable.icon_light_state_34_close,
            R.drawable.icon_light_state_34_open
    };

    private static final int[] lightSelectorIcons = {
            R.drawable.selector_camera_light_state_auto_11,
            R.drawable.selector_camera_light_state_close_11,
            R.drawable.selector_camera_light_state_open_11
    };

    private CameraGLSurfaceViewWithTexture cameraView;
    private ShaderLightImageView cancelButton;
    private ShaderLightImageView sizeButton;
    private ShaderLightImageView turnButton;
    private ShaderLightImageView lightButton;
    private ImageView captureButton;
    private CameraFinderFrameView finderFrame;
    private SelectedItemCollection selectedCollection;

    /**
     * The same config string goes to setFilterWithConfig for the preview and to takePicture for
     * the saved image, so both get the same filter.
     */
    private String filterConfig = "@beautify face 1 720 1280";

    /**
     * Starts at 0, which matches FLASH_MODE_AUTO set in setupCamera and the auto icon shown at
     * startup.
     */
    private int flashIndex;

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }


    /**
     * True is paired with the "_34_light" icon set in 3:4 mode and false with the 1:1 selector
     * icons, so callers switch icon sets and this flag together.
     */
    private void setLightEnabled(boolean isEnable) {
        turnButton.setOpenLight(isEnable);
        sizeButton.setOpenLight(isEnable);
        lightButton.setOpenLight(isEnable);
        cancelButton.setOpenLight(isEnable);
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera);
        cancelButton = findViewById(R.id.imgCancel);
        sizeButton = findViewById(R.id.ivSize);
        turnButton = findViewById(R.id.ivTurn);
        lightButton = findViewById(R.id.ivLightState);
        captureButton = findViewById(R.id.btnTakePicture);
        finderFrame = findViewById(R.id.finderFrameView);

        // Applies the filter again one second after binding, in addition to the immediate call in
        // setupCamera.
        cameraView.postDelayed(() -> cameraView.setFilterWithConfig(filterConfig), 1000);

        //点击闪光灯
        lightButton.setOnClickListener((v) -> {
            if (cameraView != null) {
                // Cycles 0→1→2→0, i.e. auto → off → on → auto, wrapping by the array length.
                flashIndex = (flashIndex + 1) % (flashModes.length);
                cameraView.setFlashLightMode(flashModes[flashIndex]);
                // The icon set depends on the current frame mode, so the flash icon stays
                // consistent with the icons set by the size toggle.
                if (finderFrame.getAspectRatio() == ProportionMode.MODE_W_1_H_1) {
                    lightButton.setImageDrawable(getResources().getDrawable(lightSelectorIcons[flashIndex]));
                } else {
                    lightButton.setImageDrawable(getResources().getDrawable(lightIcons[flashIndex]));
                }
            }
        });

        //预览区域
        sizeButton.setOnClickListener((v) -> {
            // Toggles between 1:1 and 3:4, swapping all four toolbar icons. The flash icon is
            // re-picked from the current flashIndex so it keeps the chosen flash state.
            if (finderFrame.getAspectRatio() == ProportionMode.MODE_W_1_H_1) {
                setLightEnabled(true);
                finderFrame.setAspectRatio(ProportionMode.MODE_W_3_H_4);
                sizeButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_size_34_light));
                cancelButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_cancle_34_light));
                turnButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_turn_34_light));
                lightButton.setImageDrawable(getResources().getDrawable(lightIcons[flashIndex]));
                Log.d("CameraFragment", "cameraViewWithi:" + cameraView.getWidth() + "cameraViewHeight:" + cameraView.getHeight());
            } else {
                setLightEnabled(false);
                finderFrame.setAspectRatio(ProportionMode.MODE_W_1_H_1);
                sizeButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_camera_size_11));
                cancelButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_camera_cancle_11));
                turnButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_camera_trun_11));
                lightButton.setImageDrawable(getResources().getDrawable(lightSelectorIcons[flashIndex]));
                Log.d("CameraFragment", "cameraViewWithi:" + cameraView.getWidth() + "cameraViewHeight:" + cameraView.getHeight());
            }
        });

        //点击取消
        cancelButton.setOnClickListener((v) -> {
            // Finishes the whole host activity, not just this fragment.
            getActivity().finish();
        });

        //拍照
        captureButton.setOnClickListener((v) -> {
            // Press feedback: the button shrinks to 93% over 110 ms linearly, then returns to 100%
            // over 110 ms with acceleration, 220 ms in total. The capture starts at once without
            // waiting for the animation.
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 0.93f);
            PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 0.93f);
            ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(captureButton, holder1, holder2);
            animator1.setDuration(110);
            animator1.setInterpolator(new LinearInterpolator());

            PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("scaleX", 1f);
            PropertyValuesHolder holder4 = PropertyValuesHolder.ofFloat("scaleY", 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(captureButton, holder3, holder4);
            animator2.setDuration(110);
            animator2.setInterpolator(new AccelerateInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(animator1, animator2);
            animatorSet.start();

            // The callback gets the filtered bitmap, or null on failure, which shows a toast and
            // leaves the selection unchanged.
            cameraView.takePicture((img) -> {
                if (img != null) {
                    // The bitmap is recycled right after saving, so nothing after this line may
                    // use img.
                    String filePath = org.wysaid.myUtils.ImageUtil.saveBitmap(img);
                    img.recycle();
                    Uri uri = Uri.parse("file://" + filePath);
                    Objects.requireNonNull(getActivity()).sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    // Clearing first leaves exactly one selected item, the new photo with id 0,
                    // which is the key 0L used in the transform map below.
                    selectedCollection.clear();
                    selectedCollection.add(Item.valueOf(0, uri, MimeType.JPEG.toString(), 0));

                    ArrayMap<Long, TransformState> transformStateArrayMap = new ArrayMap<>();
                    // Records the finder frame's current aspect ratio with two new Matrix objects,
                    // which start as identity.
                    TransformState transformState = new TransformState(
                            finderFrame.getAspectRatio(),
                            new Matrix(), new Matrix()
                    );
                    transformStateArrayMap.put(0L, transformState);

                    PreviewFragment previewFragment = PreviewFragment.newInstance(selectedCollection, transformStateArrayMap);

                    // Replaces the content view and adds the transaction to the back stack, so
                    // Back returns to this fragment. Being replaced pauses this fragment, which
                    // releases the camera through onPause.
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(android.R.id.content, previewFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    Toast.makeText(getActivity(), "Take picture failed!", Toast.LENGTH_SHORT).show();
                }
            }, null, filterConfig, 1, true);
        });

        //转换摄像头
        turnButton.setOnClickListener((v) -> {
            // Each tap switches camera and rotates the icon by a further 180 degrees, so two taps
            // bring it back upright.
            if (cameraView != null) {
                cameraView.switchCamera();

                turnButton.animate()
                        .rotationBy(180)
                        .setDuration(300)
                        .start();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupCamera() {
        // Matches the initial flashIndex of 0 and the auto icon set below.
        cameraView.setFlashLightMode(Camera.Parameters.FLASH_MODE_AUTO);

        cameraView.presetCameraForward(true);

        cameraView.setFilterWithConfig(filterConfig);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division runs before the multiplication: w = 1080 gives 1080 / 3 * 4 = 1440, a
        // 3:4 portrait size, and w = 1081 also gives 1440 because the remainder is dropped.
        int h = displayMetrics.heightPixels;
        int w = displayMetrics.widthPixels;
        cameraView.presetRecordingSize(w, w / 3 * 4);
        cameraView.setPictureSize(w, w / 3 * 4, false);

        cameraView.setZOrderOnTop(false);
        cameraView.setZOrderMediaOverlay(false);
        cameraView.setFitFullView(true);

        Log.d("CameraFragment", "cameraViewWidth:" + cameraView.getWidth() + "cameraViewHeight:" + cameraView.getHeight());

        // Startup uses the 3:4 "_34_light" icon set together with setLightEnabled(true), the same
        // pairing the size toggle uses for 3:4.
        cancelButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_cancle_34_light));
        sizeButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_size_34_light));
        turnButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_turn_34_light));
        lightButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_light_state_34_auto));
        setLightEnabled(true);

        //设置预览界面的触摸, 并设置对焦处理回调.
        cameraView.setOnTouchListener((v, event) -> {
            // Only ACTION_DOWN triggers focusing. Other events are consumed with true so the
            // listener keeps receiving the gesture without acting on it.
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return true;
            }
            Log.i("libCGE_java", String.format("Tap to focus: %g, %g", event.getX(), event.getY()));

            // Normalizes the tap to the 0..1 range: a tap at (540, 720) on a 1080×1440 view gives
            // (0.5, 0.5).
            final float focusX = event.getX() / cameraView.getWidth();
            final float focusY = event.getY() / cameraView.getHeight();
            cameraView.focusAtPoint(focusX, focusY, (success, camera) -> {
                if (success) {
                    Log.e("libCGE_java", String.format("Focus OK, pos: %g, %g", focusX, focusY));
                } else {
                    Log.e("libCGE_java", String.format("Focus failed, pos: %g, %g", focusX, focusY));
                    // When a tap-to-focus fails, the camera falls back to continuous video focus
                    // mode.
                    cameraView.cameraInstance().setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
            });
            return true;
        });
    }

    /**
     * Layout resource id handed to the base class for this screen.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_take_photo;
    }

    /**
     * The collection is created and restored from the saved state before the views are wired,
     * because the capture callback set up in bindViews uses it.
     */
    @Override
    public void initVariables(@NotNull View view, @Nullable Bundle savedInstanceState) {
        selectedCollection = new SelectedItemCollection(getApplicationContext());
        selectedCollection.onCreate(savedInstanceState);

        bindViews();

        setupCamera();
    }


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Stops the shared camera instance, releases the view with no completion callback, then pauses
     * the GL view. onResume only resumes the view and does not rerun setupCamera.
     */
    @Override
    public void onPause() {
        super.onPause();
        org.wysaid.camera.CameraInstance.getInstance().stopCamera();
        cameraView.release((org.wysaid.view.CameraGLSurfaceView.ReleaseOKCallback) null);
        cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.onResume();
    }

}
