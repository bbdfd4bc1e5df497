/*
 * Gives the chat settings screen typed access to its title bar, its user header with avatar, and
 * seven MsgSettingView rows. All of them are resolved from the inflated tree in a single
 * mapBindings pass. Beyond those references, the class only keeps track of whether a binding pass
 * is pending; the pass clears a flag and changes no view. The screen gets an instance through
 * inflate, or through bind for a tree already inflated from msg_activity_chat_setting.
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
import com.norrovel.bananasays.message.widget.MsgSettingView;
import io.github.evnevan.pineapple.MiddlewareView;
import com.norrovel.libui.widget.TitleBar;

/**
 * Binds msg_activity_chat_setting: the settings of one chat. No variables.
 */
public class MsgActivityChatSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.userLayout, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.mvUserProfile, 4);
        sViewsWithIds.put(R.id.mvCheckChatHistory, 5);
        sViewsWithIds.put(R.id.mvClearChatHistory, 6);
        sViewsWithIds.put(R.id.mvUserChatTopping, 7);
        sViewsWithIds.put(R.id.mvMessageAvoidance, 8);
        sViewsWithIds.put(R.id.mvSetBlackUser, 9);
        sViewsWithIds.put(R.id.mvReport, 10);
    }

    @NonNull
    public final MiddlewareView ivAvatar;
    @NonNull
    public final MsgSettingView mvCheckChatHistory;
    @NonNull
    public final MsgSettingView mvClearChatHistory;
    @NonNull
    public final MsgSettingView mvMessageAvoidance;
    @NonNull
    public final MsgSettingView mvReport;
    @NonNull
    public final MsgSettingView mvSetBlackUser;
    @NonNull
    public final MsgSettingView mvUserChatTopping;
    @NonNull
    public final MsgSettingView mvUserProfile;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public MsgActivityChatSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each array entry is cast to its field's type, so the casts hold only while the layout's
        // views keep these classes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once its views are mapped.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.userLayout = (LinearLayout) bindings[2];
        this.ivAvatar = (MiddlewareView) bindings[3];
        this.mvUserProfile = (MsgSettingView) bindings[4];
        this.mvCheckChatHistory = (MsgSettingView) bindings[5];
        this.mvClearChatHistory = (MsgSettingView) bindings[6];
        this.mvUserChatTopping = (MsgSettingView) bindings[7];
        this.mvMessageAvoidance = (MsgSettingView) bindings[8];
        this.mvSetBlackUser = (MsgSettingView) bindings[9];
        this.mvReport = (MsgSettingView) bindings[10];
        setRootTag(root);
        // Sets the full-rebind bit in place of the initial -1 and schedules a pass, which only
        // clears that bit.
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
            // Any set bit counts as pending, so this stays true from construction until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set but keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock pairs with invalidateAll. A request that
        // arrives during the pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MsgActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<MsgActivityChatSettingBinding>inflate(inflater, R.layout.msg_activity_chat_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout_ attributes are not applied until the root is
        // added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgActivityChatSettingBinding bind(@NonNull View view) {
        // Guards against binding a tree from another layout. The root tag must equal this layout's
        // tag; otherwise a RuntimeException names the tag it found.
        if (!"layout/msg_activity_chat_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgActivityChatSettingBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
