/*
 * Exposes the five views of the preview page as final fields looked up by id: the ViewPager, the
 * back icon, the title, the confirm text and the filter RecyclerView. Construction maps the tree
 * once through mapBindings, copies each slot into its field, tags the root with the binding and
 * requests a rebind. With no bound values, a rebind just clears the dirty flags. Use inflate to
 * create fragment_preview together with its binding, or bind for a view of that layout made
 * elsewhere.
 */
package io.github.evnevan.pejoy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.evnevan.pejoy.R;

/**
 * Binds fragment_preview: the pager of picked images with the title bar and the filter list. No
 * variables.
 */
public class FragmentPreviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot: viewPager 1, ivBack 2, tvTitle 3, tvConfirm 4, rvFilter 5; slot 0 holds the root
     * FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.rvFilter, 5);
    }

    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final FrameLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public FragmentPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, one for the root and five for the ids, which is the highest index in
        // sViewsWithIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain view tag after mapBindings has read it; setRootTag then links
        // the root to this binding.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        this.ivBack = (AppCompatImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.tvConfirm = (TextView) bindings[4];
        this.rvFilter = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One full-rebind bit is enough, because the super call registers no observed fields
            // and onFieldChange answers false.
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
            // Swapping the flags to zero under the lock means only one executeBindings sees them
            // set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentPreviewBinding>inflate(inflater, R.layout.fragment_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is not attached, and its layout attributes are not
        // applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View view) {
        // Only a view carrying the fragment_preview layout tag is accepted; any other raises a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPreviewBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
