/*
 * Holds references to the six views of a topic row, found through mapBindings. Nothing is bound to
 * data, so callers set the image, texts and counters themselves. The dirty flags only mark the
 * initial pass as pending until executeBindings clears them, and that pass writes no view.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrovel.bananasays.R;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

public class TopicItemBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextViewPlus tvPlusComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final MiddlewareView ivTopic;
    @NonNull
    public final TextViewPlus tvPlusZan;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTopicName;

    static {
        sViewsWithIds.put(R.id.ivTopic, 1);
        sViewsWithIds.put(R.id.tvTopicName, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvPlusZan, 4);
        sViewsWithIds.put(R.id.tvPlusComment, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TopicItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, so no listener can ever reach onFieldChange.
        super(bindingComponent, root, 0);
        // Seven array slots: the root at 0 and the six id-mapped views at 1 to 6, following the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.tvPlusComment = (TextViewPlus) bindings[5];
        this.tvContent = (TextView) bindings[3];
        this.ivTopic = (MiddlewareView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were located by their ids.
        this.rootLayout.setTag(null);
        this.tvPlusZan = (TextViewPlus) bindings[4];
        this.tvTime = (TextView) bindings[6];
        this.tvTopicName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough; it only means that a pass has not yet run.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * 数据回调
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
