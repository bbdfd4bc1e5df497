package com.norrovel.bananasays.data.local

import com.norrovel.bananasays.data.migration.AppRealmMigration
import com.norrovel.bananasays.data.entity.TopicDraftEntity
import com.norrovel.bananasays.utilities.AppUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.annotations.RealmModule

@Deprecated("废弃")
class TopicDraftRepository private constructor() {

  companion object Factory {

    fun create(): TopicDraftRepository {
      return TopicDraftRepository()
    }

    fun getInstance(): TopicDraftRepository = create()
  }

  @RealmModule(library = true, allClasses = true)
  class TopicDraftRealmModule

  /**
   * Drafts of all users live in "topic_draft.realm", which uses the same schema version 8 and
   * AppRealmMigration as the other repositories.
   */
  private fun openRealm(): Realm {
    return RealmConfiguration.Builder()
        .encryptionKey(AppUtils.getEncryptionKey())
        .migration(AppRealmMigration())
        .modules(TopicDraftRealmModule())
        .name("topic_draft.realm")
        .schemaVersion(8)
        .build()
        .let { Realm.getInstance(it) }
  }

  /**
   * Writes the draft (a draft of the same id is replaced) and gives back its id.
   */
  fun saveDraft(entity: TopicDraftEntity): String {
    write { it.insertOrUpdate(entity) }
    return entity.id
  }

  /**
   * Links the draft to the topic that the server made of it.
   */
  fun updateTopicId(id: String, topicId: Int) {
    write { realm -> realm.where(TopicDraftEntity::class.java).equalTo("id", id).findFirst()?.topicId = topicId.toLong() }
  }

  /**
   * Shows or hides the draft in the draft box; a published topic's draft is hidden.
   */
  fun markPublished(id: String, visible: Boolean) {
    write { realm -> realm.where(TopicDraftEntity::class.java).equalTo("id", id).findFirst()?.isVisibility = visible }
  }

  /**
   * Deletes the draft of that id; a missing id deletes nothing.
   */
  fun deleteDraft(id: String) {
    write { realm -> realm.where(TopicDraftEntity::class.java).equalTo("id", id).findFirst()?.deleteFromRealm() }
  }

  private fun write(block: (Realm) -> Unit) {
    val realm = openRealm()
    realm.executeTransaction { block(it) }
    realm.close()
  }

  fun loadDrafts(page: Int, pageSize: Int, userId: Long): Observable<List<TopicDraftEntity>> {
    return Observable.create(ObservableOnSubscribe { emitter ->
      val realm = openRealm()

      val list = realm.where(TopicDraftEntity::class.java)
          .equalTo("userId", userId)
          .and()
          .equalTo("isVisibility", true)
          .sort("joinDraftTimestamp", Sort.DESCENDING)
          .findAll()

      val result: MutableList<TopicDraftEntity> = ArrayList()
      // Only visible drafts are included, newest first. Pages are zero-based, and the last page is
      // cut at list.size.
      if (!list.isEmpty() && list.size >= page * pageSize) {
        result.addAll(realm.copyFromRealm(list.subList(page * pageSize, if (list.size >= page * pageSize + pageSize) {
          page * pageSize + pageSize
        } else {
          list.size
        })))
      }
      // Closing before emitting works because copyFromRealm returned detached objects.
      realm.close()
      emitter.onNext(result)
      emitter.onComplete()
    })
  }

  /**
   * The draft of that id, detached from the store, or null.
   */
  fun findDraft(id: String): TopicDraftEntity? {
    val realm = openRealm()
    val draft = realm.where(TopicDraftEntity::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
    realm.close()
    return draft
  }
}
