/*
 * Holds the views of one filter-list item, its image and its name, found once by id when the
 * layout is inflated or bound. The static id table feeds mapBindings, which fills the three slots
 * that the constructor casts into fields. There are no variables, so the dirty flag only marks the
 * first pass and executeBindings just clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.evnevan.pejoy.R;

/**
 * Binds item_filter: one filter in the preview's filter list, a sample image above its name. No
 * variables.
 */
public class ItemFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots: ivFilter goes to slot 1 and tvFilterName to slot 2,
     * matching the casts in the constructor. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivFilter, 1);
        sViewsWithIds.put(R.id.tvFilterName, 2);
    }

    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final TextView tvFilterName;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public ItemFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two ids in sViewsWithIds. A change to the id
        // table needs a matching count and matching casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout before setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.ivFilter = (ImageView) bindings[1];
        this.tvFilterName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 (from the starting -1) so that hasPendingBindings reports work until
            // executeBindings runs.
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
        // With no variables, any id is reported as handled and nothing is kept.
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
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // lost. After this, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemFilterBinding>inflate(inflater, R.layout.item_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View view) {
        // bind accepts only a root that still carries the item_filter layout tag. Any other view,
        // or one whose tag was replaced, throws.
        if (!"layout/item_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFilterBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
