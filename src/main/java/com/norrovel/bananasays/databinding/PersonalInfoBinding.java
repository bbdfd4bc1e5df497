/*
 * Holds typed references to the views of a personal-info layout with a LinearLayout root: a
 * TitleBar, two AppCompatButtons, two MiddlewareViews, a RecyclerView, and a series of containers
 * that each come with a TextView and a TextViewPlus. The layout has no data variables or observed
 * fields. executeBindings therefore only consumes the dirty flag, and all content and listeners
 * are set by callers through the public fields. Construction happens once: mapBindings fills one
 * slot per view, the constructor casts each slot to its field, and invalidateAll queues the first,
 * empty pass.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.libui.widget.TitleBar;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

public class PersonalInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatButton btnChangeBack;
    public final AppCompatButton btnSave;
    public final ConstraintLayout conLayoutAddress;
    public final ConstraintLayout conLayoutBirthday;
    public final LinearLayout conLayoutFoot;
    public final ConstraintLayout conLayoutGender;
    public final ConstraintLayout conLayoutHead;
    public final ConstraintLayout conLayoutHeight;
    public final ConstraintLayout conLayoutName;
    public final ConstraintLayout conLayoutSignature;
    public final ConstraintLayout conLayoutUpImage;
    public final ConstraintLayout conLayoutWeight;
    public final MiddlewareView ivHead;
    public final MiddlewareView ivPersonalBack;
    private final LinearLayout rootLayout;
    public final RecyclerView rvUpLoadImage;
    public final TitleBar titleBar;
    public final TextView tvAddress;
    public final TextView tvBirthday;
    public final TextView tvGender;
    public final TextView tvHeight;
    public final TextView tvNickName;
    public final TextViewPlus tvPlusAddress;
    public final TextViewPlus tvPlusBirthday;
    public final TextViewPlus tvPlusGender;
    public final TextViewPlus tvPlusHeight;
    public final TextViewPlus tvPlusNickName;
    public final TextViewPlus tvPlusSignature;
    public final TextViewPlus tvPlusWeight;
    public final TextView tvSignature;
    public final TextView tvUpImage;
    public final TextView tvWeight;
    private long mDirtyFlags = -1;

    static {
        // Slot numbers run from 1 to 31 with no gaps, and slot 0 is the root. Adding a view means
        // a new entry here, a larger array size in the constructor and a matching cast.
        sViewsWithIds.put(R.id.titleBar,1);
        sViewsWithIds.put(R.id.btnSave,2);
        sViewsWithIds.put(R.id.conLayoutHead,3);
        sViewsWithIds.put(R.id.ivPersonalBack,4);
        sViewsWithIds.put(R.id.ivHead,5);
        sViewsWithIds.put(R.id.btnChangeBack,6);
        sViewsWithIds.put(R.id.conLayoutUpImage,7);
        sViewsWithIds.put(R.id.tvUpImage,8);
        sViewsWithIds.put(R.id.rvUpLoadImage,9);
        // conLayoutFoot sits at slot 10. From slot 11 on, the entries come in triples of
        // container, TextView and TextViewPlus; for example conLayoutName is 11, tvNickName 12 and
        // tvPlusNickName 13.
        sViewsWithIds.put(R.id.conLayoutFoot,10);
        sViewsWithIds.put(R.id.conLayoutName,11);
        sViewsWithIds.put(R.id.tvNickName,12);
        sViewsWithIds.put(R.id.tvPlusNickName,13);
        sViewsWithIds.put(R.id.conLayoutGender,14);
        sViewsWithIds.put(R.id.tvGender,15);
        sViewsWithIds.put(R.id.tvPlusGender,16);
        sViewsWithIds.put(R.id.conLayoutBirthday,17);
        sViewsWithIds.put(R.id.tvBirthday,18);
        sViewsWithIds.put(R.id.tvPlusBirthday,19);
        sViewsWithIds.put(R.id.conLayoutAddress,20);
        sViewsWithIds.put(R.id.tvAddress,21);
        sViewsWithIds.put(R.id.tvPlusAddress,22);
        sViewsWithIds.put(R.id.conLayoutHeight,23);
        sViewsWithIds.put(R.id.tvHeight,24);
        sViewsWithIds.put(R.id.tvPlusHeight,25);
        sViewsWithIds.put(R.id.conLayoutWeight,26);
        sViewsWithIds.put(R.id.tvWeight,27);
        sViewsWithIds.put(R.id.tvPlusWeight,28);
        sViewsWithIds.put(R.id.conLayoutSignature,29);
        sViewsWithIds.put(R.id.tvSignature,30);
        sViewsWithIds.put(R.id.tvPlusSignature,31);
    }

    public PersonalInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // The array size must be one more than the highest slot in sViewsWithIds, here 31 plus 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnChangeBack = (AppCompatButton) bindings[6];
        this.btnSave = (AppCompatButton) bindings[2];
        this.conLayoutAddress = (ConstraintLayout) bindings[20];
        this.conLayoutBirthday = (ConstraintLayout) bindings[17];
        // conLayoutFoot is cast to LinearLayout while the other conLayout fields are
        // ConstraintLayouts. Each cast must match the view's real type, or construction throws
        // ClassCastException.
        this.conLayoutFoot = (LinearLayout) bindings[10];
        this.conLayoutGender = (ConstraintLayout) bindings[14];
        this.conLayoutHead = (ConstraintLayout) bindings[3];
        this.conLayoutHeight = (ConstraintLayout) bindings[23];
        this.conLayoutName = (ConstraintLayout) bindings[11];
        this.conLayoutSignature = (ConstraintLayout) bindings[29];
        this.conLayoutUpImage = (ConstraintLayout) bindings[7];
        this.conLayoutWeight = (ConstraintLayout) bindings[26];
        this.ivHead = (MiddlewareView) bindings[5];
        this.ivPersonalBack = (MiddlewareView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the root view's tag is free
        // again.
        this.rootLayout.setTag(null);
        this.rvUpLoadImage = (RecyclerView) bindings[9];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAddress = (TextView) bindings[21];
        this.tvBirthday = (TextView) bindings[18];
        this.tvGender = (TextView) bindings[15];
        this.tvHeight = (TextView) bindings[24];
        this.tvNickName = (TextView) bindings[12];
        this.tvPlusAddress = (TextViewPlus) bindings[22];
        this.tvPlusBirthday = (TextViewPlus) bindings[19];
        this.tvPlusGender = (TextViewPlus) bindings[16];
        this.tvPlusHeight = (TextViewPlus) bindings[25];
        this.tvPlusNickName = (TextViewPlus) bindings[13];
        this.tvPlusSignature = (TextViewPlus) bindings[31];
        this.tvPlusWeight = (TextViewPlus) bindings[28];
        this.tvSignature = (TextView) bindings[30];
        this.tvUpImage = (TextView) bindings[8];
        this.tvWeight = (TextView) bindings[27];
        setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set by another thread in between
            // from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores none of them.
        return true;
    }
}
