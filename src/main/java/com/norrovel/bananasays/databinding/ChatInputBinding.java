/*
 * Holds direct references to the views of a chat input row: an EmojiEditText, an emotion image and
 * a send label inside a LinearLayout root. The constructor resolves each view once through
 * mapBindings and then marks the binding dirty. The layout declares no variables or observed
 * fields, so executeBindings only clears the dirty flags and setVariable stores nothing.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.emoji.widget.EmojiEditText;

public class ChatInputBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so ids start at 1, and the size passed to mapBindings (4) is one more than the highest
        // slot.
        sViewsWithIds.put(R.id.etEmojiEditText, 1);
        sViewsWithIds.put(R.id.ivEmotion, 2);
        sViewsWithIds.put(R.id.tvSend, 3);
    }

    @NonNull
    public final EmojiEditText etEmojiEditText;
    @NonNull
    public final AppCompatImageView ivEmotion;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSend;
    private long dirtyFlags = -1L;

    public ChatInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        // The root is found through its binding tag rather than an id, and that tag is cleared
        // once the view has been captured.
        this.rootLayout.setTag(null);
        this.etEmojiEditText = (EmojiEditText) bindings[1];

        this.ivEmotion = (AppCompatImageView) bindings[2];

        this.tvSend = (TextView) bindings[3];

        setRootTag(root);
        // Sets the flag and schedules a rebind. hasPendingBindings then reports true until
        // executeBindings zeroes the flags.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, even though no variable is kept.
        return true;
    }
}
