/*
 * Binds an ArticleHeaderBindingEntity's observable fields to seven text views of the article
 * header and keeps those views current. The constructor takes the layout's views from one array
 * built by mapBindings, then requests the first pass. Later changes reach onFieldChange through
 * listeners placed by updateRegistration. It routes each change by slot to a handler that sets one
 * dirty bit and returns true, so the base class requests a rebind. executeBindings then takes and
 * clears the flags under the lock, reads only the groups whose bits are set, re-registers those
 * observables, and writes the views only after every value has been read.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.data.entity.ArticleHeaderBindingEntity;
import com.norrovel.bananasays.widget.UserHeadView;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Binding for the article header layout. Each observable on the entity owns one dirty bit: 0x1
 * origin title, 0x2 user sign, 0x4 user name, 0x8 comment count, 0x10 publish time, 0x20 topic
 * title, 0x40 content. 0x100 is set by invalidateAll. Together with 0x80 it belongs to every group
 * mask, so a full rebind refreshes all seven bound views.
 */
public class ArticleHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the array slot for each view that has an id but no expression, slots 8 to 14. The
     * constructor takes the root from slot 0 and the seven bound text views from slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final View dividerCommentView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextViewPlus attentionView;
    @NonNull
    public final TextView commentBarView;
    @NonNull
    public final TextViewPlus commentCountView;
    @NonNull
    public final MiddlewareView currentUserAvatarView;
    @NonNull
    public final TextView originTitleView;
    @NonNull
    public final TextView publishTimeView;
    @NonNull
    public final TextView topicTitleView;
    @NonNull
    public final TextView userNameView;

    static {
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.userHeaderView, 9);
        sViewsWithIds.put(R.id.tvAttention, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.dividerComment, 12);
        sViewsWithIds.put(R.id.ivCurrentUserAvatar, 13);
        sViewsWithIds.put(R.id.tvCommentBar, 14);
    }

    /**
     * May be null. A pass then writes null text to the six string views, hides originTitleView and
     * formats the comment count with 0.
     */
    @Nullable
    private ArticleHeaderBindingEntity entity;
    /**
     * Starts with every bit set, so a rebind is pending from creation. The constructor's
     * invalidateAll then narrows it to 0x100.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final TextView userSignView;
    @NonNull
    public final UserHeadView userHeaderView;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ArticleHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots the base class reserves for listeners. These are the
        // local field ids 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // 15 array slots: the root at 0, the bound views at 1 to 7 and the id-only views at 8 to
        // 14. Each cast below must match the view type held in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backgroundView = (View) bindings[8];
        this.dividerView = (View) bindings[11];
        this.dividerCommentView = (View) bindings[12];
        this.currentUserAvatarView = (MiddlewareView) bindings[13];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done for each bound
        // view, while views found by id are left alone.
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.originTitleView = (TextView) bindings[1];
        this.originTitleView.setTag(null);
        this.attentionView = (TextViewPlus) bindings[10];
        this.commentBarView = (TextView) bindings[14];
        this.commentCountView = (TextViewPlus) bindings[7];
        this.commentCountView.setTag(null);
        this.publishTimeView = (TextView) bindings[4];
        this.publishTimeView.setTag(null);
        this.topicTitleView = (TextView) bindings[3];
        this.topicTitleView.setTag(null);
        this.userSignView = (TextView) bindings[6];
        this.userSignView.setTag(null);
        this.userNameView = (TextView) bindings[5];
        this.userNameView.setTag(null);
        this.userHeaderView = (UserHeadView) bindings[9];
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x100 and schedules the first pass, so the views
        // are filled even if no observable ever fires.
        invalidateAll();
    }

    /** The header's data; every bound view is rewritten on the next pass. */
    public void setEntity(@Nullable ArticleHeaderBindingEntity entity) {
        this.entity = entity;
        // Uses invalidateAll rather than a single bit, so a new entity, or null, refreshes all
        // seven views and moves every listener to the new observables in the next pass.
        invalidateAll();
    }

    /**
     * True from any change or invalidateAll until executeBindings sets the flags back to zero.
     */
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
            // Assigned, not ORed. 0x100 alone matches every group mask in executeBindings, so
            // replacing the earlier per-field bits loses nothing.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * 判断数据改变了监听
     */
    private boolean onChangeOriginArticleTitle(ObservableField<String> value, int index) {
        // Only fieldId 0, which a plain observable reports when its value is replaced, sets the
        // bit. Returning true makes the base class request a rebind; any other id returns false
        // and leaves the views as they are.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the only int observable; its bit 0x8 refreshes the formatted count.
     */
    private boolean onChangeCommentCount(ObservableInt value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserSign(ObservableField<String> value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserName(ObservableField<String> value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeArticlePublishTime(ObservableField<String> value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTopicTitle(ObservableField<String> value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeArticleContent(ObservableField<String> value, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * 数据回调
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings, so each
        // cast holds only while that pairing does. Slot 3 is the ObservableInt count; slots 0 to 2
        // and 4 to 6 are String fields.
        switch (localFieldId) {
            case 0:
                return onChangeOriginArticleTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeUserSign((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeUserName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCommentCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeArticlePublishTime((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTopicTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeArticleContent((ObservableField<String>) object, fieldId);

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String CommentCountJavaLangStringResources = null;
        ObservableField<String> originArticleTitle = null;
        String UserSignGet = null;
        String UserNameGet = null;
        long dirtyFlagsLocal = 0;
        String OriginArticleTitleGet = null;
        String ArticlePublishTimeGet = null;
        String TopicTitleGet = null;
        ObservableInt CommentCount = null;
        String ArticleContentGet = null;
        int originArticleTitleJavaLangStringIsEmpty0Visible1Gone8 = 0;
        boolean originArticleTitleJavaLangStringIsEmpty0 = false;
        // Takes and clears the flags in one locked step. A change that lands during the pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same entity.
        ArticleHeaderBindingEntity entity = this.entity;

        // 0x1ff spans bits 0x1 to 0x100. With none of them set, nothing is read and no view is
        // written.
        if ((dirtyFlagsLocal & (0x1ffL)) != 0) {


            // 0x181 is the title bit plus 0x80 and 0x100. Example: a change to only the user name
            // leaves 0x4, so only the 0x184 group runs and only userNameView is written.
            if (((dirtyFlagsLocal & (0x181L)) != 0)) {

                if (entity != null) {
                    originArticleTitle = entity.getOriginArticleTitle();
                }
                // Moves the slot 0 listener onto the current observable, or drops it when the
                // observable is null. A replaced entity's field therefore no longer triggers
                // passes.
                updateRegistration(0, originArticleTitle);


                if (originArticleTitle != null) {
                    OriginArticleTitleGet = originArticleTitle.get();
                }


                // True when the title has text; null and empty both count as empty.
                originArticleTitleJavaLangStringIsEmpty0 = !TextUtils.isEmpty(OriginArticleTitleGet);
                if ((dirtyFlagsLocal & (0x181L)) != 0) {
                    if (originArticleTitleJavaLangStringIsEmpty0) {
                        dirtyFlagsLocal |= 0x400L;
                    } else {
                        dirtyFlagsLocal |= 0x200L;
                    }
                }


                // A null or empty title gives GONE, so the view takes no space; any other text
                // gives VISIBLE.
                originArticleTitleJavaLangStringIsEmpty0Visible1Gone8 = originArticleTitleJavaLangStringIsEmpty0 ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlagsLocal & (0x182L)) != 0)) {

                if (entity != null) {
                    // The same local serves every String observable. With a null entity it stays
                    // null in every group; otherwise each group assigns it before registering, so
                    // no group registers another field's observable.
                    originArticleTitle = entity.getUserSign();
                }
                updateRegistration(1, originArticleTitle);


                if (originArticleTitle != null) {
                    UserSignGet = originArticleTitle.get();
                }
            }
            if (((dirtyFlagsLocal & (0x184L)) != 0)) {

                if (entity != null) {
                    originArticleTitle = entity.getUserName();
                }
                updateRegistration(2, originArticleTitle);


                if (originArticleTitle != null) {
                    UserNameGet = originArticleTitle.get();
                }
            }
            if (((dirtyFlagsLocal & (0x188L)) != 0)) {

                if (entity != null) {
                    CommentCount = entity.getCommentCount();
                }
                updateRegistration(3, CommentCount);


                // Defaults to 0 when the observable is null, so the count string can always be
                // formatted.
                int CommentCountJavaLangInteger0 = 0;

                if (CommentCount != null) {
                    CommentCountJavaLangInteger0 = CommentCount.get();
                }


                // The count is the format argument of str_format_comment_str_count; for example,
                // 12 comments gives that string formatted with 12. The resources come from the
                // view being written.
                CommentCountJavaLangStringResources = commentCountView.getResources().getString(R.string.str_format_comment_str_count, CommentCountJavaLangInteger0);
            }
            if (((dirtyFlagsLocal & (0x190L)) != 0)) {

                if (entity != null) {
                    originArticleTitle = entity.getArticlePublishTime();
                }
                updateRegistration(4, originArticleTitle);


                if (originArticleTitle != null) {
                    ArticlePublishTimeGet = originArticleTitle.get();
                }
            }
            if (((dirtyFlagsLocal & (0x1a0L)) != 0)) {

                if (entity != null) {
                    originArticleTitle = entity.getTopicTitle();
                }
                updateRegistration(5, originArticleTitle);


                if (originArticleTitle != null) {
                    TopicTitleGet = originArticleTitle.get();
                }
            }
            if (((dirtyFlagsLocal & (0x1c0L)) != 0)) {

                if (entity != null) {
                    originArticleTitle = entity.getArticleContent();
                }
                updateRegistration(6, originArticleTitle);


                if (originArticleTitle != null) {
                    ArticleContentGet = originArticleTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlagsLocal & (0x1c0L)) != 0) {

            // Writes happen only after all reads. Each write uses the same mask as its read group,
            // so a view is touched only when its value was just recomputed.
            TextViewBindingAdapter.setText(this.contentView, ArticleContentGet);
        }
        if ((dirtyFlagsLocal & (0x181L)) != 0) {

            TextViewBindingAdapter.setText(this.originTitleView, OriginArticleTitleGet);
            this.originTitleView.setVisibility(originArticleTitleJavaLangStringIsEmpty0Visible1Gone8);
        }
        if ((dirtyFlagsLocal & (0x188L)) != 0) {

            TextViewBindingAdapter.setText(this.commentCountView, CommentCountJavaLangStringResources);
        }
        if ((dirtyFlagsLocal & (0x190L)) != 0) {

            TextViewBindingAdapter.setText(this.publishTimeView, ArticlePublishTimeGet);
        }
        if ((dirtyFlagsLocal & (0x1a0L)) != 0) {

            TextViewBindingAdapter.setText(this.topicTitleView, TopicTitleGet);
        }
        if ((dirtyFlagsLocal & (0x182L)) != 0) {

            TextViewBindingAdapter.setText(this.userSignView, UserSignGet);
        }
        if ((dirtyFlagsLocal & (0x184L)) != 0) {

            TextViewBindingAdapter.setText(this.userNameView, UserNameGet);
        }
    }

    /**
     * Accepts any variable id and stores nothing; the entity arrives only through setEntity.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
