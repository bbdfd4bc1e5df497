/*
 * Binds a comment input layout whose root LinearLayout includes a second layout, bound by
 * ChatInputBinding, and also holds a plain view and a FrameLayout found by id. The constructor
 * resolves all four views through mapBindings, links the included binding as a child and queues a
 * first pass. executeBindings has no expressions of its own and only runs the child's pending
 * bindings in the same pass. Dirty state is kept as bits in mDirtyFlags under the instance lock,
 * and both hasPendingBindings and invalidateAll also reach into the child.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norrovel.bananasays.R;

public class CommentInputBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ChatInputBinding contentLayout;
    public final FrameLayout emojiLayout;
    private final LinearLayout rootLayout;
    public final View view;
    private long mDirtyFlags = -1;

    static {
        // Four slots: 0 is the root, 1 the included binding, and 2 and 3 the views listed below.
        // The include entry says that slot 0 is the parent of the layout bound into slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_new_comment_bar_binding"},
                new int[] {1}, new int[] {R.layout.include_new_comment_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view,2);
        sViewsWithIds.put(R.id.emojiLayout,3);
    }

    public CommentInputBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; here there is one, id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLayout = (ChatInputBinding) bindings[1];
        // Registers contentLayout as a child of this binding, so it takes part in this binding's
        // passes.
        setContainedBinding(this.contentLayout);
        this.emojiLayout = (FrameLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the root LinearLayout's tag is
        // free again.
        this.rootLayout.setTag(null);
        this.view = (View) bindings[2];
        setRootTag(root);
        // Replaces the initial -1 flags with the full-refresh bit and queues the first
        // executeBindings.
        invalidateAll();
    }

    private boolean onChangeNewCommentBar(ChatInputBinding NewCommentBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x1 marks the child as changed; returning true tells the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewCommentBar((ChatInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now rather than on the child's own schedule.
        executeBindingsOn(this.contentLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, even when this binding's own flags are
        // clear.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single full-refresh
            // bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
