/*
 * Holds references to every view of a screen built from a FrameLayout root. The root contains a
 * refresh layout, a page state layout, a nested scroll view, two constraint layouts, several image
 * views and buttons, count text views, ten MsgSettingView rows and a title bar. mapBindings fills
 * a 28-slot array once in the constructor, and each public field is cast from its slot. The layout
 * has no variables or observed fields, so after invalidateAll schedules a rebind, executeBindings
 * only clears the dirty flags and setVariable ignores its arguments.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.message.widget.MsgSettingView;
import com.norrovel.libui.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.evnevan.android.widget.PageStateLayout;
import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

public class PersonalCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 27, with slot 0 left for the root, which is why mapBindings is asked
        // for 28 entries. Adding a view means adding a slot here, raising that count and casting
        // the new slot in the constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.pageStateLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.conLayoutHead, 4);
        sViewsWithIds.put(R.id.ivPersonalBack, 5);
        sViewsWithIds.put(R.id.conLayoutPersonal, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvGender, 9);
        sViewsWithIds.put(R.id.ivTeacherTag, 10);
        sViewsWithIds.put(R.id.ivMemberTag, 11);
        sViewsWithIds.put(R.id.ivOfficialMark, 12);
        sViewsWithIds.put(R.id.ibRight, 13);
        sViewsWithIds.put(R.id.tvFollowCount, 14);
        sViewsWithIds.put(R.id.tvFansCount, 15);
        sViewsWithIds.put(R.id.tvCurrencyCount, 16);
        // The ten setting rows take slots 17 through 26. The fields are declared in name order, so
        // a field's place in the class says nothing about its slot.
        sViewsWithIds.put(R.id.setRechargeService, 17);
        sViewsWithIds.put(R.id.setMyBill, 18);
        sViewsWithIds.put(R.id.setMyIncome, 19);
        sViewsWithIds.put(R.id.setHostCertification, 20);
        sViewsWithIds.put(R.id.setHostOnline, 21);
        sViewsWithIds.put(R.id.setVoicePrice, 22);
        sViewsWithIds.put(R.id.setChangeVoice, 23);
        sViewsWithIds.put(R.id.setHostKnow, 24);
        sViewsWithIds.put(R.id.setPersonalRoute, 25);
        sViewsWithIds.put(R.id.setPersonalGift, 26);
        sViewsWithIds.put(R.id.titleBar, 27);
    }

    @NonNull
    public final ConstraintLayout conLayoutHead;
    @NonNull
    public final ConstraintLayout conLayoutPersonal;
    @NonNull
    public final AppCompatImageButton ibRight;
    @NonNull
    public final MiddlewareView ivHead;
    @NonNull
    public final AppCompatImageView ivMemberTag;
    @NonNull
    public final AppCompatImageView ivOfficialMark;
    @NonNull
    public final MiddlewareView ivPersonalBack;
    @NonNull
    public final AppCompatImageView ivTeacherTag;
    @NonNull
    public final PageStateLayout pageStateLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The only view held in slot 0, found through its binding tag, which the constructor clears.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MsgSettingView setChangeVoice;
    @NonNull
    public final MsgSettingView setHostCertification;
    @NonNull
    public final MsgSettingView setHostKnow;
    @NonNull
    public final MsgSettingView setHostOnline;
    @NonNull
    public final MsgSettingView setMyBill;
    @NonNull
    public final MsgSettingView setMyIncome;
    @NonNull
    public final MsgSettingView setPersonalGift;
    @NonNull
    public final MsgSettingView setPersonalRoute;
    @NonNull
    public final MsgSettingView setRechargeService;
    @NonNull
    public final MsgSettingView setVoicePrice;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCurrencyCount;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final TextView tvFollowCount;
    @NonNull
    public final TextViewPlus tvGender;
    @NonNull
    public final TextView tvName;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1.
     */
    private long dirtyFlags = -1L;

    public PersonalCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot in the layout. A mismatch throws
        // ClassCastException when the binding is built.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.conLayoutHead = (ConstraintLayout) bindings[4];

        this.conLayoutPersonal = (ConstraintLayout) bindings[6];

        this.ibRight = (AppCompatImageButton) bindings[13];

        this.ivHead = (MiddlewareView) bindings[7];

        this.ivMemberTag = (AppCompatImageView) bindings[11];

        this.ivOfficialMark = (AppCompatImageView) bindings[12];

        this.ivPersonalBack = (MiddlewareView) bindings[5];

        this.ivTeacherTag = (AppCompatImageView) bindings[10];

        this.pageStateLayout = (PageStateLayout) bindings[2];

        this.refreshLayout = (SmartRefreshLayout) bindings[1];

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];

        this.setChangeVoice = (MsgSettingView) bindings[23];

        this.setHostCertification = (MsgSettingView) bindings[20];

        this.setHostKnow = (MsgSettingView) bindings[24];

        this.setHostOnline = (MsgSettingView) bindings[21];

        this.setMyBill = (MsgSettingView) bindings[18];

        this.setMyIncome = (MsgSettingView) bindings[19];

        this.setPersonalGift = (MsgSettingView) bindings[26];

        this.setPersonalRoute = (MsgSettingView) bindings[25];

        this.setRechargeService = (MsgSettingView) bindings[17];

        this.setVoicePrice = (MsgSettingView) bindings[22];

        this.titleBar = (TitleBar) bindings[27];

        this.tvCurrencyCount = (TextView) bindings[16];

        this.tvFansCount = (TextView) bindings[15];

        this.tvFollowCount = (TextView) bindings[14];

        this.tvGender = (TextViewPlus) bindings[9];

        this.tvName = (TextView) bindings[8];

        setRootTag(root);
        // Runs last, so every final field is assigned before a rebind can be scheduled.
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
        // The flags are copied and zeroed under the lock, so a concurrent invalidateAll cannot be
        // lost. With no bound expressions, nothing else happens.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // Returns true for any id, so a caller setting a variable is told it was accepted even
        // though nothing is stored.
        return true;
    }
}
