/*
 * Holds direct references to the seven views of a conversation row, found once when the row is
 * inflated or bound, so ConversationListAdapter can fill them through fields. There are no
 * expressions to evaluate. The dirty flag only records that a binding pass is pending, and running
 * the pass clears it without touching any view. Instances come from the static inflate methods, or
 * from bind for a view already inflated from this layout.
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
import android.widget.TextView;

import com.norrovel.bananasays.message.R;
import com.norrovel.bananasays.message.widget.MsgSwipeMenuLayout;
import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Binds msg_item_conversation: one conversation row (avatar, name, time, last message, unread
 * count) in a row that swipes open its delete button. No variables.
 */
public class ConversationItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvUnreadCount, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
    }

    @NonNull
    public final MiddlewareView ivAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUnreadCount;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    private final MsgSwipeMenuLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public ConversationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns the views by slot. The casts below
        // therefore have to match the layout's view classes.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (MsgSwipeMenuLayout) bindings[0];
        // Clears the layout tag on the root. setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.ivAvatar = (MiddlewareView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[4];
        this.tvUnreadCount = (TextView) bindings[5];
        this.llContent = (LinearLayout) bindings[6];
        this.tvDelete = (TextView) bindings[7];
        setRootTag(root);
        // The flags start as -1 (all bits set). invalidateAll narrows them to the single
        // full-rebind bit and schedules a binding pass.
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
            // Stays true from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock that invalidateAll writes them under.
        // With nothing bound, the pass ends here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ConversationItemBinding>inflate(inflater, R.layout.msg_item_conversation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemBinding bind(@NonNull View view) {
        // Rejects any view whose tag isn't this layout's tag, for example a root inflated from
        // some other layout.
        if (!"layout/msg_item_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
