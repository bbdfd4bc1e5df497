/*
 * Keeps a CommentModel and applies it during a deferred binding pass. Bit 0 of the flags marks a
 * new model and bit 1 a full rebind, and a pass with either bit set rewrites the three bound
 * texts. The user head, gender text and post image get no value here; they are exposed as fields
 * for the adapter to fill. setModel and setVariable with id 3 are the two ways to set the model,
 * and getModel returns the last value set.
 */
package com.norrovel.bananasays.message.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovel.bananasays.message.R;
import com.norrovel.bananasays.message.adapter.CommentModel;
import com.norrovel.bananasays.widget.UserHeadView;
import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Binds msg_item_social_normal_binding: one social message row for a comment on the user's post or
 * a reply to their comment. The model's name, comment and operation texts are bound to tvName,
 * tvContent and tvTime.
 */
public class MsgItemSocialNormalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.userHeaderView, 4);
        sViewsWithIds.put(R.id.tvGender, 5);
        sViewsWithIds.put(R.id.ivPost, 6);
    }

    @NonNull
    public final MiddlewareView ivPost;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final UserHeadView userHeaderView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private CommentModel model;
    // bit 0: model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public MsgItemSocialNormalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below fix the view class the layout must use at each slot; for example, ivPost
        // must be a MiddlewareView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        // Each bound text view loses its binding tag once it is mapped.
        this.tvName.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.userHeaderView = (UserHeadView) bindings[4];
        this.tvGender = (TextView) bindings[5];
        this.ivPost = (MiddlewareView) bindings[6];
        setRootTag(root);
        // The flags become 0x2, the full-rebind bit, so the first pass writes all three texts, as
        // null when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any id other than 3 is declined with false. A value that isn't a CommentModel throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setModel((CommentModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Accepts null, which blanks the three texts on the next pass.
     */
    public void setModel(@Nullable CommentModel model) {
        this.model = model;
        synchronized (this) {
            // The OR keeps any pending full rebind: called right after construction, it leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CommentModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because CommentModel is not observed. Edits made inside it show only after
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setModel during the pass sets
            // its bit again, to be handled by the next pass.
            mDirtyFlags = 0;
        }
        String modelName = null;
        String modelComment = null;
        String modelOperation = null;
        CommentModel model = this.model;

        // Both bits lead to the same three writes; with neither bit set, the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
                modelComment = model.getComment();
                // The operation text is shown in tvTime.
                modelOperation = model.getOperation();
            }
            TextViewBindingAdapter.setText(this.tvName, modelName);
            TextViewBindingAdapter.setText(this.tvContent, modelComment);
            TextViewBindingAdapter.setText(this.tvTime, modelOperation);
        }
    }

    @NonNull
    public static MsgItemSocialNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation alone shows empty texts until setModel is called and a pass runs.
        return DataBindingUtil.<MsgItemSocialNormalBinding>inflate(inflater, R.layout.msg_item_social_normal_binding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgItemSocialNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgItemSocialNormalBinding bind(@NonNull View view) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag it found.
        if (!"layout/msg_item_social_normal_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgItemSocialNormalBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
