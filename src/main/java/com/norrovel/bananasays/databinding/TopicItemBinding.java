/*
 * Binds a topic row. The title, post count and detail text come from a TopicListModel's
 * observables, while the expand, label and follow-status views are only exposed by id.
 * setTopicListModel stores the model and sets bit 0x8. executeBindings registers the three
 * observables in slots 0 to 2, reads those whose masks meet the taken flags, and writes the
 * matching texts. Observable changes return through onFieldChange as bits 0x1, 0x2 and 0x4, and
 * invalidateAll sets 0x10, which all three masks include.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.module.topic.TopicListModel;

public class TopicItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
  }
  // views
  @NonNull
  public final TextView replyCountText;
  @NonNull
  public final TextView topicTitleText;
  @NonNull
  public final TextView tvExpand;
  @NonNull
  public final TextView tvFollowStatus;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTopicLabel;
  // variables
  @Nullable
  private TopicListModel topicListModel;

  public TopicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Three listener slots, one for each observable the model exposes.
    super(bindingComponent, view, 3);
    // Seven slots: the root at 0, three tag-found text views at 1 to 3, and three id-mapped views
    // at 4 to 6.
    final Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
    this.replyCountText = (TextView) bindings[3];
    this.replyCountText.setTag(null);
    this.topicTitleText = (TextView) bindings[2];
    this.topicTitleText.setTag(null);
    this.tvExpand = (TextView) bindings[4];
    this.tvFollowStatus = (TextView) bindings[6];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvContent = (TextView) bindings[1];
    this.tvContent.setTag(null);
    this.tvTopicLabel = (TextView) bindings[5];
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock keeps a change that arrives mid-pass as a fresh bit for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String topicListModelTopicDescGet = null;
    java.lang.String replyCountTextResourcesGetStringStrFormatReplayArticleCountJavaLangObjectReplyCountTextGetValue = null;
    android.databinding.ObservableInt topicListModelReplyCount = null;
    java.lang.String topicListModelTopicTitleGet = null;
    android.databinding.ObservableField<java.lang.String> topicListModelTopicTitle = null;
    android.databinding.ObservableField<java.lang.String> topicListModelTopicDesc = null;
    int replyCountTextGetValue = 0;
    // The model is read into a local once, so every read in this pass uses the same model.
    com.norrovel.bananasays.module.topic.TopicListModel topicListModel = this.topicListModel;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10 plus 0x8 plus 0x1, so the title is re-read on a full refresh, on a new
        // model, or when the title itself changes.
        if ((dirtyFlags & 0x19L) != 0) {

                if (topicListModel != null) {
                    // read topicListModel.topicTitle
                    topicListModelTopicTitle = topicListModel.getTopicTitle();
                }
                updateRegistration(0, topicListModelTopicTitle);


                if (topicListModelTopicTitle != null) {
                    // read topicListModel.topicTitle.get()
                    topicListModelTopicTitleGet = topicListModelTopicTitle.get();
                }
        }
        // The count is taken from getPostCount and watched in slot 1. It is re-read under 0x1a,
        // which is 0x10 plus 0x8 plus 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (topicListModel != null) {
                    // read topicListModel.replyCount
                    topicListModelReplyCount = topicListModel.getPostCount();
                }
                updateRegistration(1, topicListModelReplyCount);


                // A null model or observable leaves the count at 0. The format string still
                // receives that 0, so replyCountText shows the formatted zero rather than empty
                // text.
                if (topicListModelReplyCount != null) {
                    // read topicListModel.replyCount.get()
                    replyCountTextGetValue = topicListModelReplyCount.get();
                }


                // read replyCountText.getResources().getString(R.string.str_format_replay_article_count, topicListModel.replyCount.get())
                replyCountTextResourcesGetStringStrFormatReplayArticleCountJavaLangObjectReplyCountTextGetValue = replyCountText.getResources().getString(R.string.str_format_replay_article_count, replyCountTextGetValue);
        }
    // The detail text comes from getTopicDetail and is watched in slot 2. It is re-read under
    // 0x1c, which is 0x10 plus 0x8 plus 0x4.
    if ((dirtyFlags & 0x1cL) != 0) {

                if (topicListModel != null) {
                    // read topicListModel.topicDesc
                    topicListModelTopicDesc = topicListModel.getTopicDetail();
                }
                updateRegistration(2, topicListModelTopicDesc);


                if (topicListModelTopicDesc != null) {
                    // read topicListModel.topicDesc.get()
                    topicListModelTopicDescGet = topicListModelTopicDesc.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

        // Each setter uses its read's mask. For example, a change to the count alone gives flags
        // 0x2, which pass only the 0x1a checks, so only replyCountText is rewritten.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, replyCountTextResourcesGetStringStrFormatReplayArticleCountJavaLangObjectReplyCountTextGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitleText, topicListModelTopicTitleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, topicListModelTopicDescGet);
    }
  }
  /**
   * Replaces the flags with 0x10, which every read mask includes, so the next pass refreshes all
   * three texts.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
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
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number matches an updateRegistration slot: 0 is the title, 1 the count, 2 the
    // detail. A true result makes the base class schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeTopicListModelTopicTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeTopicListModelReplyCount((android.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChangeTopicListModelTopicDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        default:
            return false;
    }
  }
  private boolean onChangeTopicListModelTopicTitle(android.databinding.ObservableField<java.lang.String> Old, int fieldId) {
      // Only fieldId 0 sets the bit; other ids return false. The two handlers below use the same
      // rule with bits 0x2 and 0x4.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeTopicListModelReplyCount(android.databinding.ObservableInt Old, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeTopicListModelTopicDesc(android.databinding.ObservableField<java.lang.String> Old, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  /**
   * A new model sets 0x8, which every read mask includes, so the three observables are
   * re-registered on it. A null model empties the title and detail and shows the formatted 0
   * count.
   */
  public void setTopicListModel(@Nullable com.norrovel.bananasays.module.topic.TopicListModel topicListModel) {
    this.topicListModel = topicListModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Null until setTopicListModel or setVariable has supplied a model.
   */
  @Nullable
  public TopicListModel getTopicListModel() {
    return topicListModel;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final LinearLayout rootLayout;
  /* flag mapping
        flag 0 (0x1L): topicListModel.topicTitle
        flag 1 (0x2L): topicListModel.replyCount
        flag 2 (0x4L): topicListModel.topicDesc
        flag 3 (0x8L): topicListModel
        flag 4 (0x10L): null
      flag mapping end*/
  static {
        // The three views without expressions are found by id and placed in slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExpand, 4);
        sViewsWithIds.put(R.id.tvTopicLabel, 5);
        sViewsWithIds.put(R.id.tvFollowStatus, 6);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 3 is accepted; other ids return false. A value of another type makes the cast throw.
    if (3 == variableId) {
      setTopicListModel((com.norrovel.bananasays.module.topic.TopicListModel) variable);
      return true;
    }
    return false;
  }
}
