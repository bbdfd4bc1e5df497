/*
 * Reads one user's comment drafts from an encrypted comment_draft.realm, newest joinDraftTimestamp
 * first, one page at a time through an Observable.
 */
package com.norrovel.bananasays.data.local

import com.norrovel.bananasays.data.entity.CommentDraftEntity
import com.norrovel.bananasays.data.migration.AppRealmMigration
import com.norrovel.bananasays.utilities.AppUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort

@Deprecated("废弃")
class CommentDraftRepository {

  companion object Factory {

    fun create(): CommentDraftRepository {
      return CommentDraftRepository()
    }
  }

  /**
   * No module is given, so this realm uses the default schema.
   */
  private fun openRealm(): Realm {
    return RealmConfiguration.Builder()
        .name("comment_draft.realm")
        .encryptionKey(AppUtils.getEncryptionKey())
        .migration(AppRealmMigration())
        .schemaVersion(8)
        .build()
        .let { Realm.getInstance(it) }
  }

  fun loadDrafts(page: Int, pageSize: Int, userId: Long): Observable<List<CommentDraftEntity>> {
    // The query runs only when the Observable is subscribed, on the subscribing thread; it emits
    // one detached list, completes, then closes the realm.
    return Observable.create(ObservableOnSubscribe { emitter ->
      val realm = openRealm()
      val list = realm.where(CommentDraftEntity::class.java)
          .equalTo("userId", userId)
          .sort("joinDraftTimestamp",Sort.DESCENDING)
          .findAll()
      val result: MutableList<CommentDraftEntity> = ArrayList()
      // Page is zero-based: with 12 drafts, page 1 and pageSize 10 give subList(10, 12), so two
      // drafts; a page that starts past the end emits an empty list.
      if (!list.isEmpty() && list.size >= page * pageSize) {
        result.addAll(realm.copyFromRealm(list.subList(page * pageSize, if (list.size >= page * pageSize + pageSize) {
          page * pageSize + pageSize
        } else {
          list.size
        })))
      }
      emitter.onNext(result)
      emitter.onComplete()
      realm.close()
    })
  }
}
