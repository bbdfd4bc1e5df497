/*
 * Binds one CommentEntity's observable fields to four views of a comment row: user name, content,
 * like count and publish time. The entity arrives through setComment, either directly or via
 * setVariable with id 3; setComment sets a dirty bit, notifies property 3 and requests a rebind.
 * Listeners placed by updateRegistration report later field changes through onFieldChange, which
 * marks one bit per field. executeBindings takes and clears the flags, reads only the groups those
 * bits select, moves listeners to the current observables, then writes the matching views.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.data.entity.CommentEntity;
import com.norrovel.bananasays.emoji.widget.EmojiTextView;
import com.norrovel.bananasays.widget.UserHeadView;

import io.github.evnevan.android.widget.TextViewPlus;

/**
 * Binding for one comment row. Dirty bits: 0x1 publish time, 0x2 user name, 0x4 converted content,
 * 0x8 thumb-up count, 0x10 setComment, 0x20 invalidateAll. Every group mask includes 0x10 and 0x20,
 * so replacing the comment or a full rebind refreshes all four bound views.
 */
public class CommentItemBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 of the mapBindings array, for views found by id: avatar, user type, gender
     * image, sub-comment layout and divider. executeBindings writes none of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final EmojiTextView tvContent;
    @NonNull
    public final ImageView genderImageView;
    @NonNull
    public final TextView publishTimeView;
    @NonNull
    public final LinearLayout subCommentLayout;
    @NonNull
    public final TextViewPlus tvLikeNumber;
    @NonNull
    public final UserHeadView ivUserAvatar;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final TextViewPlus tvUserType;

    static {
        sViewsWithIds.put(R.id.ivUserAvatar, 5);
        sViewsWithIds.put(R.id.tvUserType, 6);
        sViewsWithIds.put(R.id.ivGenderImage, 7);
        sViewsWithIds.put(R.id.subCommentLayout, 8);
        sViewsWithIds.put(R.id.bottomDivider, 9);
    }

    /**
     * May be null; a pass then writes null text to three views and "0" to tvLikeNumber.
     */
    @Nullable
    private CommentEntity comment;
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CommentItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, local field ids 0 to 3.
        super(bindingComponent, root, 4);
        // Ten slots: the root at 0, the four bound views at 1 to 4 and the id-only views at 5 to
        // 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottomDivider = (View) bindings[9];
        this.genderImageView = (ImageView) bindings[7];
        this.ivUserAvatar = (UserHeadView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subCommentLayout = (LinearLayout) bindings[8];
        this.userNameView = (TextView) bindings[1];
        this.userNameView.setTag(null);
        this.tvContent = (EmojiTextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvLikeNumber = (TextViewPlus) bindings[3];
        this.tvLikeNumber.setTag(null);
        this.publishTimeView = (TextView) bindings[2];
        this.publishTimeView.setTag(null);
        this.tvUserType = (TextViewPlus) bindings[6];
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
            // 32 is 0x20, which every group mask in executeBindings includes. Assigning it
            // replaces any pending bits, all of which it covers.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * 判断数据改变了监听
     */
    private boolean onChangeCommentPublishTime(ObservableField<String> value, int index) {
        // Only fieldId 0, the id a plain observable reports for a new value, marks the field.
        // Returning true lets the base class request a rebind.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCommentUserName(ObservableField<String> value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * The content is a CharSequence, not a String, and executeBindings passes it to tvContent as
     * it is.
     */
    private boolean onChangeConvertCommentContent(ObservableField<CharSequence> value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeThumbUpCount(ObservableInt value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * 设置实体类
     */
    public void setComment(@Nullable CommentEntity entity) {
        this.comment = entity;
        synchronized (this) {
            // ORs 0x10 rather than assigning, so pending bits survive. 0x10 is in every group
            // mask, so all four views refresh.
            this.dirtyFlags |= 16;
        }
        // Property 3 is the same id that setVariable accepts. Observers of this binding are told
        // the comment changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CommentEntity getComment() {
        return comment;
    }

    /**
     * 数据回调
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 publish time, 1 user name, 2
        // content, 3 the int thumb-up count. Each cast depends on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeCommentPublishTime((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCommentUserName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeConvertCommentContent((ObservableField<CharSequence>) object, fieldId);
            case 3:
                return onChangeThumbUpCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int ThumbUpCountJavaLangObjectNull0JavaLangIntegervalue = 0;
        ObservableField<String> commentPublishTime = null;
        ObservableField<CharSequence> convertCommentContent = null;
        String CommentPublishTimeGet = null;
        String CommentUserNameGet = null;
        long dirtyFlagsLocal = 0;
        CharSequence ConvertCommentContentGet = null;
        ObservableInt ThumbUpCount = null;
        ObservableField<String> commentUserName = null;
        String ThumbUpCountJavaLangObjectNull0JavaLangIntegervalueJavaLangStringvalueOf = null;
        // Snapshots and clears the flags under the lock, so a change made during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentEntity commentLocal = this.comment;

        // 0x3f covers every bit from 0x1 to 0x20.
        if ((dirtyFlagsLocal & (0x3fL)) != 0) {


            // 0x31 is the publish-time bit with 0x10 and 0x20. Example: a thumb-up change leaves
            // 0x8, so only the 0x38 group runs and only tvLikeNumber is rewritten.
            if (((dirtyFlagsLocal & (0x31L)) != 0)) {

                if (commentLocal != null) {
                    commentPublishTime = commentLocal.getCommentPublishTime();
                }
                // Moves the slot 0 listener to this comment's observable, or removes it when null.
                // After setComment, the previous comment's field no longer triggers passes.
                updateRegistration(0, commentPublishTime);


                if (commentPublishTime != null) {
                    CommentPublishTimeGet = commentPublishTime.get();
                }
            }
            if (((dirtyFlagsLocal & (0x32L)) != 0)) {

                if (commentLocal != null) {
                    commentUserName = commentLocal.getUserName();
                }
                updateRegistration(1, commentUserName);


                if (commentUserName != null) {
                    CommentUserNameGet = commentUserName.get();
                }
            }
            if (((dirtyFlagsLocal & (0x34L)) != 0)) {

                if (commentLocal != null) {
                    convertCommentContent = commentLocal.getConvertCommentContent();
                }
                updateRegistration(2, convertCommentContent);


                if (convertCommentContent != null) {
                    ConvertCommentContentGet = convertCommentContent.get();
                }
            }
            if (((dirtyFlagsLocal & (0x38L)) != 0)) {

                if (commentLocal != null) {
                    ThumbUpCount = commentLocal.getThumbUpCount();
                }
                updateRegistration(3, ThumbUpCount);


                ThumbUpCountJavaLangObjectNull0JavaLangIntegervalue = 0;

                if (ThumbUpCount != null) {
                    ThumbUpCountJavaLangObjectNull0JavaLangIntegervalue = ThumbUpCount.get();
                }


                // A null observable gives 0, and String.valueOf turns the int into text; for
                // example, 7 becomes "7".
                ThumbUpCountJavaLangObjectNull0JavaLangIntegervalueJavaLangStringvalueOf = String.valueOf(ThumbUpCountJavaLangObjectNull0JavaLangIntegervalue);
            }
        }
        // batch finished
        if ((dirtyFlagsLocal & (0x32L)) != 0) {

            // Each write uses its read group's mask, so only recomputed views are touched.
            TextViewBindingAdapter.setText(this.userNameView, CommentUserNameGet);
        }
        if ((dirtyFlagsLocal & (0x34L)) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, ConvertCommentContentGet);
        }
        if ((dirtyFlagsLocal & (0x38L)) != 0) {

            TextViewBindingAdapter.setText(this.tvLikeNumber, ThumbUpCountJavaLangObjectNull0JavaLangIntegervalueJavaLangStringvalueOf);
        }
        if ((dirtyFlagsLocal & (0x31L)) != 0) {

            TextViewBindingAdapter.setText(this.publishTimeView, CommentPublishTimeGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the comment; any other id returns false and is ignored.
        if (3 == variableId) {
            setComment((CommentEntity) variable);
            return true;
        }
        return false;
    }
}
