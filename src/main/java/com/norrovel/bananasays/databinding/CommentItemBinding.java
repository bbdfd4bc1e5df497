/*
 * Holds typed references to the views of one comment row and keeps five of them in step with a
 * CommentEntity's observable fields. setCommentEntity stores the entity and sets bit 0x20. During
 * executeBindings each of the entity's five observables is registered in its own listener slot,
 * and a later change to one comes back through onFieldChange, which sets that field's bit.
 * executeBindings takes and clears mDirtyFlags under the lock, re-reads only the fields whose
 * masks meet the taken bits, and writes the text or visibility of the matching views.
 * invalidateAll sets bit 0x40, which every mask includes, so a full pass refreshes all five views.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.data.entity.CommentEntity;
import com.norrovel.bananasays.emoji.widget.EmojiTextView;
import com.norrovel.bananasays.widget.UserHeadView;

import io.github.evnevan.android.widget.TextViewPlus;

public class CommentItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts, mapBindings only has to find tagged views and the ids listed in
    // sViewsWithIds.
    sIncludes = null;
  }
  // views
  @NonNull
  public final ImageView genderImage;
  @NonNull
  public final TextViewPlus articleLayout;
  @NonNull
  public final TextViewPlus commentCountText;
  @NonNull
  public final EmojiTextView contentText;
  @NonNull
  public final TextViewPlus tvLikeNumber;
  @NonNull
  public final TextView userNameText;
  @NonNull
  public final TextView checkOriginText;
  @NonNull
  public final UserHeadView ivUserAvatar;
  @NonNull
  public final TextView publishTimeText;
  // variables
  @Nullable
  private CommentEntity commentEntity;

  public CommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 5 reserves listener slots 0 to 4, which the updateRegistration calls in
    // executeBindings fill with the entity's five observables.
    super(bindingComponent, view, 5);
    // mapBindings fills a 10-slot array. Index 0 is the root, indices 1 to 5 are the views found
    // by their binding tag, and 6 to 9 are the views looked up by id through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
    this.genderImage = (ImageView) bindings[7];
    this.articleLayout = (TextViewPlus) bindings[3];
    // The tag that located this view is cleared once the view is held in a field. Only tag-found
    // views get this step; id-found views such as genderImage keep their tags.
    this.articleLayout.setTag(null);
    this.commentCountText = (TextViewPlus) bindings[8];
    this.contentText = (EmojiTextView) bindings[5];
    this.contentText.setTag(null);
    this.tvLikeNumber = (TextViewPlus) bindings[4];
    this.tvLikeNumber.setTag(null);
    this.publishTimeText = (TextView) bindings[2];
    this.publishTimeText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkOriginText = (TextView) bindings[9];
    this.ivUserAvatar = (UserHeadView) bindings[6];
    this.userNameText = (TextView) bindings[1];
    this.userNameText.setTag(null);
    setRootTag(view);
    // Scheduling the first pass here means the views show the entity's values, or the null-entity
    // defaults, without waiting for a change.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that lands while this pass runs sets a new
    // bit for the next pass instead of being wiped when this pass ends.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean commentEntityIsArticlePublishGet = false;
    int articleLayoutVisibility = 0;
    java.lang.String likeCountTextAndroidStringValueOfCommentEntityThumbUpCount = null;
    android.databinding.ObservableBoolean commentEntityIsArticlePublish = null;
    java.lang.String commentEntityCommentPublishTimeGet = null;
    android.databinding.ObservableField<java.lang.String> commentEntityCommentPublishTime = null;
    java.lang.String commentEntityUserNameGet = null;
    // Reading the field once into a local keeps every step of this pass on the same entity, even
    // if setCommentEntity runs during it.
    com.norrovel.bananasays.data.entity.CommentEntity commentEntity = this.commentEntity;
    android.databinding.ObservableField<java.lang.String> commentEntityUserName = null;
    java.lang.CharSequence commentEntityCommentContentGet = null;
    android.databinding.ObservableInt commentEntityThumbUpCount = null;
    int commentEntityThumbUpCountGet = 0;
    android.databinding.ObservableField<java.lang.CharSequence> commentEntityCommentContent = null;

    // 0x7f covers bits 0x1 through 0x40. If none of them is set there is nothing to read, and
    // every setter below is skipped too.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is 0x1 (publish time changed) plus 0x20 (entity replaced) plus 0x40 (full refresh).
        // For example, after setCommentEntity the taken flags are 0x20, and 0x20 & 0x61 is
        // nonzero, so the time is read again.
        if ((dirtyFlags & 0x61L) != 0) {
                if (commentEntity != null) {
                    // read commentEntity.commentPublishTime
                    commentEntityCommentPublishTime = commentEntity.getCommentPublishTime();
                }
                // Registering even when the value is null moves slot 0's listener onto the current
                // entity's observable, so a later change on it reaches onChangeCommentPublishTime.
                // With null, the slot watches nothing.
                updateRegistration(0, commentEntityCommentPublishTime);


                // A null entity or a null observable leaves the text null, so the view is cleared
                // rather than keeping the previous row's time.
                if (commentEntityCommentPublishTime != null) {
                    // read commentEntity.commentPublishTime.get()
                    commentEntityCommentPublishTimeGet = commentEntityCommentPublishTime.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (commentEntity != null) {
                    // read commentEntity.isArticlePublish
                    commentEntityIsArticlePublish = commentEntity.isArticlePublish();
                }
                updateRegistration(1, commentEntityIsArticlePublish);


                // When the entity or its observable is null the boolean stays false, so
                // articleLayout becomes GONE.
                if (commentEntityIsArticlePublish != null) {
                    // read commentEntity.isArticlePublish.get()
                    commentEntityIsArticlePublishGet = commentEntityIsArticlePublish.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(commentEntityIsArticlePublishGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read commentEntity.isArticlePublish.get() ? View.VISIBLE : View.GONE
                articleLayoutVisibility = commentEntityIsArticlePublishGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (commentEntity != null) {
                    // read commentEntity.userName
                    commentEntityUserName = commentEntity.getUserName();
                }
                // The same register-then-read order holds for each field. Slot 2 follows userName,
                // and the user's name changing sets only 0x4, which passes only the 0x64 checks.
                updateRegistration(2, commentEntityUserName);


                if (commentEntityUserName != null) {
                    // read commentEntity.userName.get()
                    commentEntityUserNameGet = commentEntityUserName.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (commentEntity != null) {
                    // read commentEntity.commentContent
                    commentEntityCommentContent = commentEntity.getCommentContent();
                }
                updateRegistration(3, commentEntityCommentContent);


                if (commentEntityCommentContent != null) {
                    // read commentEntity.commentContent.get()
                    commentEntityCommentContentGet = commentEntityCommentContent.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (commentEntity != null) {
                    // read commentEntity.thumbUpCount
                    commentEntityThumbUpCount = commentEntity.getThumbUpCount();
                }
                updateRegistration(4, commentEntityThumbUpCount);


                // With a null entity or observable the count stays 0, so tvLikeNumber shows "0"
                // rather than empty text.
                if (commentEntityThumbUpCount != null) {
                    // read commentEntity.thumbUpCount.get()
                    commentEntityThumbUpCountGet = commentEntityThumbUpCount.get();
                }


                // read String.valueOf(commentEntity.thumbUpCount.get())
                likeCountTextAndroidStringValueOfCommentEntityThumbUpCount = String.valueOf(commentEntityThumbUpCountGet);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x64L) != 0) {

        // Each setter uses the same mask as its read, so a value is written only when it was
        // freshly read. For example, flags of just 0x10 pass only the 0x70 checks, and only
        // tvLikeNumber is rewritten.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, commentEntityUserNameGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentEntityCommentContentGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNumber, likeCountTextAndroidStringValueOfCommentEntityThumbUpCount);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, commentEntityCommentPublishTimeGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        this.articleLayout.setVisibility(articleLayoutVisibility);
    }
}
  /**
   * The flags are replaced with 0x40, not added to. Because every mask in executeBindings includes
   * 0x40, the next pass rebinds all five views.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Reports true from any field change or setCommentEntity call until executeBindings takes the
   * flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  /**
   * Each case number matches the first argument of an updateRegistration call, so each slot's
   * callback marks the bit that re-reads the same field. A true result tells the base class that a
   * rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCommentPublishTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeArticlePublish((android.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeCommentContent((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        case 4 :
            return onChangeThumbUpCount((android.databinding.ObservableInt) object, fieldId);
        default:
            return false;
    }
  }
  /**
   * Only fieldId 0 marks the bit. Any other id returns false and the change is not acted on; the
   * four handlers below follow the same rule with their own bits.
   */
  private boolean onChangeCommentPublishTime(android.databinding.ObservableField<java.lang.String> Old, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeArticlePublish(android.databinding.ObservableBoolean Old, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeUserName(android.databinding.ObservableField<java.lang.String> Old, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeCommentContent(android.databinding.ObservableField<java.lang.CharSequence> Old, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeThumbUpCount(android.databinding.ObservableInt Old, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }

  /**
   * Replacing the entity sets 0x20, which every read mask includes, so all five observables are
   * re-read and re-registered on the new entity. A null entity clears the four texts and hides
   * articleLayout.
   */
  public void setCommentEntity(@Nullable com.norrovel.bananasays.data.entity.CommentEntity commentEntity) {
    this.commentEntity = commentEntity;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    // Observers of this binding are told of the new entity before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Index 0 of the mapped views. It is held only so its binding tag can be cleared in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  /* flag mapping
        flag 0 (0x1L): commentEntity.commentPublishTime
        flag 1 (0x2L): commentEntity.articlePublish
        flag 2 (0x4L): commentEntity.userName
        flag 3 (0x8L): commentEntity.commentContent
        flag 4 (0x10L): commentEntity.thumbUpCount
        flag 5 (0x20L): commentEntity
        flag 6 (0x40L): null
        flag 7 (0x80L): commentEntity.articlePublish.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): commentEntity.articlePublish.get() ? View.VISIBLE : View.GONE
      flag mapping end*/
  static {
        // Maps four layout ids to slots 6 to 9 of the bindings array. These views take no
        // expressions, so they are found by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserAvatar, 6);
        sViewsWithIds.put(R.id.ivGenderImage, 7);
        sViewsWithIds.put(R.id.tvCommentNumber, 8);
        sViewsWithIds.put(R.id.tvCheckOriginArticle, 9);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 3 is accepted; any other id returns false so the caller can tell the
    // variable does not belong here. An object that is not a CommentEntity makes the cast throw
    // ClassCastException.
    if (3 == variableId) {
      setCommentEntity((com.norrovel.bananasays.data.entity.CommentEntity) variable);
      return true;
    }
    return false;
  }
}
