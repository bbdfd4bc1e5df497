/*
 * Wraps a view inflated from fragment_preview_camera_photo and keeps its photo ImageView and its
 * retake and confirm texts in final fields. The constructor finds them through the slot array from
 * mapBindings, tags the root with the binding and calls invalidateAll, which schedules a rebind.
 * Binding itself sets nothing, so executeBindings only resets the dirty flags that
 * hasPendingBindings reads.
 */
package io.github.evnevan.pejoy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.github.evnevan.pejoy.R;

/**
 * Binds fragment_preview_camera_photo: a photo just taken, with retake and confirm buttons. No
 * variables.
 */
public class FragmentPreviewCameraPhotoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivPhoto, tvRetake and tvConfirm take slots 1 to 3 of the mapBindings array, after the root
     * in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.tvRetake, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvRetake;
    @NonNull
    private final FrameLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public FragmentPreviewCameraPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPhoto = (ImageView) bindings[1];
        this.tvRetake = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1L, so the flags go from all bits set to bit 0 only; the
            // rebind is then requested outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps a flag set by another thread
            // from slipping between the two.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPreviewCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentPreviewCameraPhotoBinding>inflate(inflater, R.layout.fragment_preview_camera_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreviewCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewCameraPhotoBinding bind(@NonNull View view) {
        // The root must still carry the layout tag for fragment_preview_camera_photo; a view from
        // any other layout throws.
        if (!"layout/fragment_preview_camera_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPreviewCameraPhotoBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
