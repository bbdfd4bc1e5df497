/*
 * Holds the views of the picker screen layout by id and tracks whether a rebind is pending. The
 * constructor maps the inflated tree into an array using the slots in sViewsWithIds, takes each
 * view from its slot, and marks everything dirty. executeBindings only clears the dirty flags,
 * since no values are bound. Instances come from inflate, which inflates activity_pejoy through
 * DataBindingUtil, or from bind on a view already inflated from that layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.evnevan.pejoy.R;

/**
 * Binds activity_pejoy: the picker screen, a fragment container above the album, photo and video
 * tabs. No variables.
 */
public class ActivityPejoyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so these
     * slots run 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.tvAlbum, 2);
        sViewsWithIds.put(R.id.tvTakePhoto, 3);
        sViewsWithIds.put(R.id.tvTakeVideo, 4);
    }

    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvTakePhoto;
    @NonNull
    public final TextView tvTakeVideo;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public ActivityPejoyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the root plus the four ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fragmentContainer = (FrameLayout) bindings[1];
        this.tvAlbum = (TextView) bindings[2];
        this.tvTakePhoto = (TextView) bindings[3];
        this.tvTakeVideo = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 alone replaces the initial all-ones value; hasPendingBindings stays
            // true until executeBindings runs.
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
            // The flags are read and reset under one lock, so an invalidateAll between the two
            // steps cannot be lost; hasPendingBindings then reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPejoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityPejoyBinding>inflate(inflater, R.layout.activity_pejoy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPejoyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns an unattached view whose layout parameters
        // are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPejoyBinding bind(@NonNull View view) {
        // The tag check rejects a view that was not inflated from activity_pejoy.
        if (!"layout/activity_pejoy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPejoyBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
