/*
 * Holds typed references to the views of a post-editing layout inside a FrameLayout root. It
 * covers a title area with ivClose and tvSend, an AppCompatEditText, three RecyclerViews named for
 * media, selected topics and recommended topics, and a tool row holding ivAlbum and ivTakePhoto.
 * With no variables or observed fields, executeBindings only clears the dirty flag. Callers fill
 * the lists and wire clicks through the public fields.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovel.bananasays.R;

public class PublishPostBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatEditText etPost;
    public final AppCompatImageView ivAlbum;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivTakePhoto;
    public final LinearLayout llPublishTool;
    private final FrameLayout rootFrame;
    public final RecyclerView rvMedia;
    public final RecyclerView rvRecommendedTopic;
    public final RecyclerView rvSelectedTopic;
    public final FrameLayout titleLayout;
    public final TextView tvRecommendedTopic;
    public final TextView tvSend;
    private long mDirtyFlags = -1;

    static {
        // The view with id title lands in slot 1 and is exposed as titleLayout, so the field name
        // differs from the id. Ids fill slots 1 to 11, and slot 0 is the root, which gives an
        // array size of 12.
        sViewsWithIds.put(R.id.title,1);
        sViewsWithIds.put(R.id.ivClose,2);
        sViewsWithIds.put(R.id.tvSend,3);
        sViewsWithIds.put(R.id.etPost,4);
        sViewsWithIds.put(R.id.rvMedia,5);
        sViewsWithIds.put(R.id.rvSelectedTopic,6);
        sViewsWithIds.put(R.id.tvRecommendedTopic,7);
        sViewsWithIds.put(R.id.rvRecommendedTopic,8);
        sViewsWithIds.put(R.id.llPublishTool,9);
        sViewsWithIds.put(R.id.ivAlbum,10);
        sViewsWithIds.put(R.id.ivTakePhoto,11);
    }

    public PublishPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etPost = (AppCompatEditText) bindings[4];
        this.ivAlbum = (AppCompatImageView) bindings[10];
        this.ivClose = (AppCompatImageView) bindings[2];
        this.ivTakePhoto = (AppCompatImageView) bindings[11];
        this.llPublishTool = (LinearLayout) bindings[9];
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root FrameLayout.
        this.rootFrame.setTag(null);
        this.rvMedia = (RecyclerView) bindings[5];
        this.rvRecommendedTopic = (RecyclerView) bindings[8];
        this.rvSelectedTopic = (RecyclerView) bindings[6];
        this.titleLayout = (FrameLayout) bindings[1];
        this.tvRecommendedTopic = (TextView) bindings[7];
        this.tvSend = (TextView) bindings[3];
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
