/*
 * Exposes the three MsgCountView entries of the message type row as fields, found once from the
 * inflated tree. Nothing takes its value from data, so a binding pass only clears the pending
 * flag. Instances come from inflate, or from bind on a view already inflated from
 * msg_item_message_type.
 */
package com.norrovel.bananasays.message.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrovel.bananasays.message.R;
import com.norrovel.bananasays.message.widget.MsgCountView;

/**
 * Binds msg_item_message_type: the row of comment, follow and like entries with their counts. No
 * variables.
 */
public class MsgItemMessageTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.commentEntry, 1);
        sViewsWithIds.put(R.id.followEntry, 2);
        sViewsWithIds.put(R.id.thumbUpEntry, 3);
    }

    @NonNull
    public final MsgCountView commentEntry;
    @NonNull
    public final MsgCountView followEntry;
    @NonNull
    public final MsgCountView thumbUpEntry;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public MsgItemMessageTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root must be a LinearLayout and the entries MsgCountView instances, or the casts
        // below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping.
        this.rootLayout.setTag(null);
        this.commentEntry = (MsgCountView) bindings[1];
        this.followEntry = (MsgCountView) bindings[2];
        this.thumbUpEntry = (MsgCountView) bindings[3];
        setRootTag(root);
        // Moves the flags from -1 to the full-rebind bit and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every id without keeping a value; this layout has no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only swaps the flags to zero under the lock; no view is touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MsgItemMessageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<MsgItemMessageTypeBinding>inflate(inflater, R.layout.msg_item_message_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgItemMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row detached; the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgItemMessageTypeBinding bind(@NonNull View view) {
        // A tree whose root tag differs from this layout's tag is rejected with a
        // RuntimeException.
        if (!"layout/msg_item_message_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgItemMessageTypeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
