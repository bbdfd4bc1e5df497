/*
 * Caches community posts for one user in that user's own encrypted Realm file, whose schema holds
 * only the post, user, image and topic entity classes. Every public method opens the realm through
 * openRealm, runs its query or transaction and closes the realm before returning, so no realm is
 * kept between calls. Reads return detached copies made with copyFromRealm, which stay readable
 * after the realm is closed. Writes either store server PostInfo records or change single fields
 * of a post found by postId.
 */
package com.norrovel.bananasays.data.local

import com.norrovel.bananasays.data.migration.AppRealmMigration
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityImageEntity
import com.norrovel.bananasays.data.entity.CommunityTopicEntity
import com.norrovel.bananasays.data.entity.CommunityUserEntity
import com.norrovel.bananasays.utilities.AppUtils
import com.norrovel.proto.CommunityProto
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.annotations.RealmModule

class ArticleRepository private constructor(
    private val userId: Int
) {

  companion object Factory {

    @JvmStatic
    fun create(userId: Int): ArticleRepository {
      return ArticleRepository(userId)
    }
  }

  @RealmModule(
      library = true,
      classes = [CommunityUserEntity::class, CommunityArticleEntity::class, CommunityImageEntity::class, CommunityTopicEntity::class],
      allClasses = false
  )
  /**
   * Realm module that limits this store's schema to the four community entity classes listed
   * above.
   */
  inner class ArticleRepositoryModel

  // One realm file per user
  private fun openRealm(): Realm {
    // Each call builds a new configuration; the AppUtils key encrypts the file, and
    // AppRealmMigration upgrades files stored below schema version 8.
    return RealmConfiguration.Builder()
        .name(String.format("community_%d.realm", userId))
        .encryptionKey(AppUtils.getEncryptionKey())
        .modules(ArticleRepositoryModel())
        .migration(AppRealmMigration())
        .schemaVersion(8)
        .build()
        .let { Realm.getInstance(it) }
  }

  fun loadArticles(offset: Int, limit: Int): List<CommunityArticleEntity> {
    val realm = openRealm()
    val data = realm.where(CommunityArticleEntity::class.java)
        .sort("insertTimestamp", Sort.DESCENDING)
        .findAll()
    val result: MutableList<CommunityArticleEntity> = ArrayList()
    // Takes newest-first rows from offset up to offset+limit, clamped to the row count: with 25
    // rows, offset 20 and limit 10, end becomes 25 and five posts come back, while an offset past
    // the count gives an empty list.
    if (!data.isEmpty() && data.size >= offset) {
      var start: Int
      var end: Int
      start = offset
      end = start + limit
      end = if (data.size < end) data.size else end
      // Copies are made before close, because managed objects cannot be read once their realm is
      // closed.
      result.addAll(realm.copyFromRealm(data.subList(start, end)))
    }

    realm.close()
    return result
  }


  /** A detached copy of the stored post, or null when it is not stored. */
  fun getArticleById(postId: Int): CommunityArticleEntity? {
    val realm = openRealm()
    val entity = realm.where(CommunityArticleEntity::class.java)
        .equalTo("postId", postId)
        .findFirst()
    val result = entity?.let { realm.copyFromRealm(it) }
    realm.close()
    return result
  }

  fun deleteArticle(postId: Int) {
    val realm = openRealm()
    val entity = realm.where(CommunityArticleEntity::class.java)
        .equalTo("postId", postId)
        .findFirst()
    // The lookup runs before the transaction starts; a postId that is not stored still commits an
    // empty transaction.
    realm.beginTransaction()
    entity?.deleteFromRealm()

    realm.commitTransaction()
    realm.close()
  }

  fun updateCounts(postId: Int, likedStatus: Int, likeCount: Int, commentCount: Int) {
    val realm = openRealm()
    realm.beginTransaction()
    val entity = realm.where(CommunityArticleEntity::class.java)
        .equalTo("postId", postId)
        .findFirst()

    // The entity is managed, so these setters write inside the open transaction; an unknown postId
    // changes nothing.
    entity?.let {
      it.likedStatus = likedStatus
      it.likeCount = likeCount
      it.commentCount = commentCount

      realm.insertOrUpdate(it)
    }

    realm.commitTransaction()
    realm.close()
  }

  fun updateVideoUrl(postId: Int, newUrl: String) {
    val realm = openRealm()
    realm.beginTransaction()
    val entity = realm.where(CommunityArticleEntity::class.java)
        .equalTo("postId", postId)
        .findFirst()

    entity?.let {
      it.videoUrl = newUrl

      realm.insertOrUpdate(it)
    }

    realm.commitTransaction()
    realm.close()
  }

  fun saveArticles(articles: List<CommunityProto.PostInfo>) {
    val realm = openRealm()
    realm.beginTransaction()
    // Each PostInfo is converted with CommunityArticleEntity.copyFrom; a row whose primary key is
    // already stored is overwritten, not duplicated.
    realm.copyToRealmOrUpdate(articles.map { CommunityArticleEntity.copyFrom(it) })
    realm.commitTransaction()
    realm.close()
  }
}
