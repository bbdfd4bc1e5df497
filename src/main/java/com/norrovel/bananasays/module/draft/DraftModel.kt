/*
 * Keeps the current user's post, topic and comment drafts in observable lists. Each loader fetches
 * the next page from its repository, appends the results to its list and reports them to a
 * callback. The remove methods take a draft out of its list and delete it from storage by id. All
 * three loaders share one page counter, and it moves forward after every delivered result. Post
 * and topic loads go through the lifecycle-bound transformer, and comment loads go through
 * RxSchedulers' transformer.
 */
package com.norrovel.bananasays.module.draft

import android.app.Application
import android.arch.lifecycle.LifecycleOwner
import android.databinding.ObservableArrayList

import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.CommentDraftEntity
import com.norrovel.bananasays.data.entity.PostDraftEntity
import com.norrovel.bananasays.data.entity.TopicDraftEntity
import com.norrovel.bananasays.data.entity.UserEntity
import com.norrovel.bananasays.data.local.CommentDraftRepository
import com.norrovel.bananasays.data.local.PostDraftRepository
import com.norrovel.bananasays.data.local.TopicDraftRepository
import com.norrovel.bananasays.data.local.UserRepository

import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.RxSchedulers
import io.reactivex.functions.Consumer

class DraftModel(owner: LifecycleOwner) : LifeCycleViewModule(BanaApplication.getInstance() as Application, owner) {
    companion object {

    }

    /**
     * The page index is shared by every loader. For example, after two post loads it is 2, so a
     * following topic load asks for page 2.
     */
    var page: Int = 0
        private set

    private val postDraftRepository = PostDraftRepository.Factory.create()

    private val topicDraftRepository = TopicDraftRepository.Factory.create()

    private val commentDraftRepository = CommentDraftRepository.Factory.create()

    /**
     * The user is read once, when the model is built, and every load passes its userid as a Long.
     */
    private val user: UserEntity = UserRepository.getInstance().currentUser

    val postDrafts = ObservableArrayList<PostDraftEntity>()

    val topicDrafts = ObservableArrayList<TopicDraftEntity>()

    val commentDrafts = ObservableArrayList<CommentDraftEntity>()

    /**
     * If the list is empty, nothing happens. Otherwise the entry is removed from the observable
     * list first, then its id is deleted from the repository. An index outside a non-empty list
     * throws from removeAt before any delete.
     */
    fun removePostDraft(index: Int) {
        if (!postDrafts.isEmpty()) {
            val draftEntity = postDrafts.removeAt(index)
            postDraftRepository.deleteDraft(draftEntity.id)
        }
    }

    /**
     * As removePostDraft, for topicDrafts and the stored topic draft.
     */
    fun removeTopicDraft(index: Int) {
        if (!topicDrafts.isEmpty()) {
            val draftEntity = topicDrafts.removeAt(index)
            topicDraftRepository.deleteDraft(draftEntity.id)
        }
    }

    fun loadPostDrafts(doOnNext: (List<PostDraftEntity>) -> Unit) {
        postDraftRepository.loadDrafts(page, 5, user.userid.toLong())
            .compose(observableBindLifecycleWithSwitchSchedule<List<PostDraftEntity>>())
            .subscribe(Consumer {
                // An empty page is not appended but is still passed to doOnNext. The page also
                // advances then, so an empty page 3 leaves page at 4.
                if (!it.isEmpty()) {
                    postDrafts.addAll(it)
                }
                doOnNext(it)
                page++
            })
    }

    fun loadTopicDrafts(doOnNext: (List<TopicDraftEntity>) -> Unit) {
        topicDraftRepository.loadDrafts(page, 5, user.userid.toLong())
            .compose(observableBindLifecycleWithSwitchSchedule<List<TopicDraftEntity>>())
            .subscribe(Consumer {
                if (!it.isEmpty()) {
                    topicDrafts.addAll(it)
                }
                doOnNext(it)
                page++
            })
    }

    fun loadCommentDrafts(doOnNext: (List<CommentDraftEntity>) -> Unit) {
        commentDraftRepository.loadDrafts(page, 5, user.userid.toLong())
            .compose(RxSchedulers.getObservableTransformer<List<CommentDraftEntity>>())
            .subscribe(Consumer {
                if (!it.isEmpty()) {
                    commentDrafts.addAll(it)
                }
                doOnNext(it)
                page++
            })
    }
}
