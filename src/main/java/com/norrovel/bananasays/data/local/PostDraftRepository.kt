/*
 * Stores post drafts in an encrypted post_draft.realm that is shared by all users and told apart
 * by userId. Each method opens the realm, does one query or transaction and closes it again;
 * lookups hand back detached copies, so callers may keep and edit them without writing to the
 * store. loadDrafts pages the drafts still shown in the draft box, and save, deleteDraft and
 * findDraft act on a single draft chosen by its id.
 */
package com.norrovel.bananasays.data.local

import com.norrovel.bananasays.data.migration.AppRealmMigration
import com.norrovel.bananasays.data.entity.PostDraftEntity
import com.norrovel.bananasays.utilities.AppUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.annotations.RealmModule

class PostDraftRepository private constructor() {

  /**
   * Module that takes in every model class of the library.
   */
  @RealmModule(library = true, allClasses = true)
  class PostDraftRealmModule
  companion object Factory {
    @JvmStatic
    fun create(): PostDraftRepository {
      return PostDraftRepository()
    }

    /**
     * Makes a new repository on each call, the same as create, rather than reusing one instance.
     */
    @JvmStatic
    fun getInstance(): PostDraftRepository = create()
  }

  private fun openRealm(): Realm {
    return RealmConfiguration.Builder()
        .encryptionKey(AppUtils.getEncryptionKey())
        .migration(AppRealmMigration())
        .modules(PostDraftRealmModule())
        .name("post_draft.realm")
        .schemaVersion(8)
        .build()
        .let { Realm.getInstance(it) }
  }

  fun loadDrafts(page: Int, pageSize: Int, userId: Long): Observable<List<PostDraftEntity>> {
    return Observable.create(ObservableOnSubscribe { emitter ->
      val realm = openRealm()
      // Only drafts whose isVisibility is true are listed, so drafts marked hidden stay stored but
      // are left out of the draft box.
      val list = realm.where(PostDraftEntity::class.java)
          .equalTo("userId", userId)
          .and()
          .equalTo("isVisibility", true)
          .sort("joinDraftTimestamp", Sort.DESCENDING)
          .findAll()

      val result: MutableList<PostDraftEntity> = ArrayList()
      // Page is zero-based: with 7 visible drafts, page 0 and pageSize 5 give subList(0, 5), and
      // page 1 gives subList(5, 7).
      if (!list.isEmpty() && list.size >= page * pageSize) {
        result.addAll(
            realm.copyFromRealm(
                list.subList(
                    page * pageSize,
                    if (list.size >= page * pageSize + pageSize) {
                      page * pageSize + pageSize
                    } else {
                      list.size
                    }
                )
            ))
      }
      emitter.onNext(result)
      emitter.onComplete()
      realm.close()
    })
  }

  /**
   * Writes the draft; a draft of the same id is replaced.
   */
  fun save(entity: PostDraftEntity) {
    val realm = this.openRealm()
    // executeTransaction commits the write, and cancels it if insertOrUpdate throws.
    realm.executeTransaction { it.insertOrUpdate(entity) }
    realm.close()
  }

  fun deleteDraft(id: String) {
    val realm = this.openRealm()
    // An id that is not stored deletes nothing, and the transaction still commits.
    realm.beginTransaction()
    realm.where(PostDraftEntity::class.java)
        .equalTo("id",id)
        .findFirst()?.deleteFromRealm()
    realm.commitTransaction()
    realm.close()
  }

  /**
   * The draft of that id, detached from the store, or null.
   */
  fun findDraft(id: String): PostDraftEntity? {
    val realm = openRealm()
    // The copy is taken before close, so the returned draft stays readable afterwards.
    val draft = realm.where(PostDraftEntity::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
    realm.close()
    return draft
  }
}
