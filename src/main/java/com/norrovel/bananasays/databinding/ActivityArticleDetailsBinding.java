/*
 * Holds the views of the post detail layout, each looked up once by id in the constructor. Values
 * reach the views through property callbacks set up by hand rather than through executeBindings.
 * setArticleModel shows the header entity's title at once and adds a callback that rewrites it on
 * each change. CommentBar.setArticle does the same for the like and comment counts. The framework
 * hooks below do nothing and report no pending work, so these two setters are the only path that
 * updates text.
 */
package com.norrovel.bananasays.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.data.entity.ArticleHeaderBindingEntity;

import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Binding for the post detail layout that a push opens (activity_article_details). Its one
 * variable, articleModel, is the post's header entity; the title bar shows its title. The bottom
 * bar (commentLayout) shows the like and comment counts of its article.
 */
public class ActivityArticleDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout coordinatorLayout;
    @NonNull
    public final View appbar;
    @NonNull
    public final CollapsingToolbarLayout layoutCollapsingToolbar;
    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView tvPageIndexer;
    @NonNull
    public final FrameLayout videoContainerLayout;
    @NonNull
    public final ImageView ivVideoThumbnail;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final TextView tvArticleTitle;
    @NonNull
    public final MiddlewareView ivUserHeadImage;
    @NonNull
    public final ImageView ivMoreBackground;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final CommentBar commentLayout;

    @Nullable
    private ArticleHeaderBindingEntity articleModel;

    public ActivityArticleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero tracked local fields to ViewDataBinding, which matches onFieldChange
        // handling none.
        super(bindingComponent, root, 0);
        coordinatorLayout = root.findViewById(R.id.coordinatorLayout);
        appbar = root.findViewById(R.id.appbar);
        layoutCollapsingToolbar = root.findViewById(R.id.layoutCollapsingToolbar);
        toolbarLayout = root.findViewById(R.id.toolbarLayout);
        viewPager = root.findViewById(R.id.viewPager);
        tvPageIndexer = root.findViewById(R.id.tvPageIndexer);
        videoContainerLayout = root.findViewById(R.id.videoContainerLayout);
        ivVideoThumbnail = root.findViewById(R.id.ivVideoThumbnail);
        backImg = root.findViewById(R.id.backImg);
        tvArticleTitle = root.findViewById(R.id.tvArticleTitle);
        ivUserHeadImage = root.findViewById(R.id.ivUserHeadImage);
        ivMoreBackground = root.findViewById(R.id.ivMoreBackground);
        recyclerView = root.findViewById(R.id.recyclerView);
        // The bottom bar gets its own holder, which looks up the count views inside the
        // commentLayout view rather than across the whole layout.
        commentLayout = new CommentBar(root.findViewById(R.id.commentLayout));
        // The root's tag is cleared, then setRootTag stores this binding on the root view so the
        // runtime can find the binding from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Nullable
    public ArticleHeaderBindingEntity getArticleModel() {
        return articleModel;
    }

    /**
     * A null model is stored and the method returns, leaving the title text and any callbacks
     * added for earlier models as they were. Each non-null call adds one more callback to that
     * model's title.
     */
    public void setArticleModel(@Nullable final ArticleHeaderBindingEntity articleModel) {
        this.articleModel = articleModel;
        if (articleModel == null) {
            return;
        }
        tvArticleTitle.setText(articleModel.getArticleTitle().get());
        articleModel.getArticleTitle().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the title from the model again rather than using sender, so the view shows
                // the value as it stands after the change.
                tvArticleTitle.setText(articleModel.getArticleTitle().get());
            }
        });
    }

    /**
     * Left empty because the setters push values to the views directly, so the runtime's scheduled
     * binding pass has nothing to do.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever queued for executeBindings, so there is never pending work to report.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, so the model can be set only through
        // setArticleModel, not by id through the generic runtime call.
        return false;
    }

    /** The bottom bar: like count (thumbUpCount) and comment count (commentCount) of its article. */
    public static class CommentBar {
        @NonNull
        public final View root;
        @NonNull
        public final TextView thumbUpCount;
        @NonNull
        public final TextView commentCount;
        @Nullable
        private ArticleHeaderBindingEntity article;

        CommentBar(@NonNull View root) {
            this.root = root;
            thumbUpCount = root.findViewById(R.id.thumbUpCount);
            commentCount = root.findViewById(R.id.commentCount);
        }

        @NonNull
        public View getRoot() {
            return root;
        }

        @Nullable
        public ArticleHeaderBindingEntity getArticle() {
            return article;
        }

        /**
         * Null is stored and the method returns without touching either count text.
         */
        public void setArticle(@Nullable final ArticleHeaderBindingEntity article) {
            this.article = article;
            if (article == null) {
                return;
            }
            // One callback serves both counts, so a change to either one rewrites both texts.
            Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Each count is turned into text with String.valueOf, so a count of 12 is
                    // shown as 12.
                    thumbUpCount.setText(String.valueOf(article.getThumbUpCount().get()));
                    commentCount.setText(String.valueOf(article.getCommentCount().get()));
                }
            };
            // Called once by hand to show the current counts before any change arrives. The
            // callback reads neither argument, so the null sender and 0 id have no effect.
            show.onPropertyChanged(null, 0);
            article.getThumbUpCount().addOnPropertyChangedCallback(show);
            article.getCommentCount().addOnPropertyChangedCallback(show);
        }
    }
}
