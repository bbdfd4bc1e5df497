/*
 * Holds references to the views of a post header layout, found through mapBindings. No view in it
 * is bound to data, so callers fill the views themselves. The dirty flags only record whether the
 * initial pass has run, and that pass writes nothing.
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
import com.norrovel.bananasays.widget.PostHeadLayout;

import io.github.evnevan.pineapple.MiddlewareView;

public class PostHeadBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView contentView;
    @NonNull
    public final PostHeadLayout mixHeadLayout;
    @NonNull
    public final TextView tvTopicContent;
    @NonNull
    public final MiddlewareView ivTopicImage;
    @NonNull
    public final TextView tvTopicName;

    static {
        sViewsWithIds.put(R.id.mixHead, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.ivTopicImage, 3);
        sViewsWithIds.put(R.id.tvTopicName, 4);
        sViewsWithIds.put(R.id.tvTopicContent, 5);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PostHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, which matches onFieldChange returning false unconditionally.
        super(bindingComponent, root, 0);
        // Six array slots: the root at 0 and the five id-mapped views at 1 to 5, in the order of
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentView = (TextView) bindings[2];
        this.mixHeadLayout = (PostHeadLayout) bindings[1];
        this.tvTopicContent = (TextView) bindings[5];
        this.ivTopicImage = (MiddlewareView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id.
        this.rootLayout.setTag(null);
        this.tvTopicName = (TextView) bindings[4];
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
            // 1 is the only bit used; it just marks the pass as pending.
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
