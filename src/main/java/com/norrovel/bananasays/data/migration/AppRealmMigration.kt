/*
 * Upgrades the app's Realm schema one version at a time. Each block handles one stored version and
 * then bumps the local counter, so the next block also runs; a database at version 3 gets age,
 * then the version 4 user fields, the article fields, easePwd and finally the topic list. The last
 * block rewrites every article through TopicLinkCallback, which reads and creates rows in the same
 * DynamicRealm.
 */
package com.norrovel.bananasays.data.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

class AppRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Copied into a var because parameters are read-only; incrementing it is what chains the
        // blocks.
        var oldVersion = oldVersion
        val schema = realm.schema
        if (oldVersion == 1L) {
            var userEntitySchema: RealmObjectSchema?
            userEntitySchema = schema.get("UserEntity")
            // A boxed Integer type gives a nullable field, so existing users read null here rather
            // than 0.
            userEntitySchema?.addField("generationTypeValue", Int::class.javaObjectType)
            oldVersion++
        }
        if (oldVersion == 2L) {
            var articleEntitySchema: RealmObjectSchema?
            articleEntitySchema = schema.get("CommunityArticleEntity")
            articleEntitySchema?.setNullable("postTitle", true)

            articleEntitySchema = schema.get("CommunityArticleEntity")
            articleEntitySchema?.setNullable("postdetail", true)

            articleEntitySchema = schema.get("CommunityArticleEntity")
            articleEntitySchema?.setNullable("videoUrl", true)

            articleEntitySchema = schema.get("CommunityArticleEntity")
            articleEntitySchema?.setNullable("topicTitle", true)
            oldVersion++
        }
        if (oldVersion == 3L) {
            var userEntitySchema: RealmObjectSchema?
            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("age", Int::class.javaObjectType)
            oldVersion++
        }
        if (oldVersion == 4L) {
            var userEntitySchema: RealmObjectSchema?
            userEntitySchema = schema.get("UserEntity")
            // height is a nullable boxed Integer, while weight, lon and lat below use primitive
            // double and are required, so existing rows hold 0.0.
            userEntitySchema?.addField("height", Int::class.javaObjectType)


            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("weight", Double::class.javaPrimitiveType!!)

            userEntitySchema = schema.get("UserEntity")
            // String fields are nullable by default, so old rows hold null for these.
            userEntitySchema?.addField("backgroundimage", String::class.java)

            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("lon", Double::class.javaPrimitiveType!!)

            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("lat", Double::class.javaPrimitiveType!!)

            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("year", Int::class.javaObjectType)


            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("month", Int::class.javaObjectType)

            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("day", Int::class.javaObjectType)


            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("anchorflag", Int::class.javaObjectType)


            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("onlineflag", Int::class.javaObjectType)


            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("memlevel", Int::class.javaObjectType)

            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("soundurl", String::class.java)


            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("price", Int::class.javaObjectType)

            userEntitySchema = schema.get("UserEntity")
            userEntitySchema?.addField("province", String::class.java)

            oldVersion++
        }
        if (oldVersion == 5L) {
            var articleEntitySchema: RealmObjectSchema?
            articleEntitySchema = schema.get("CommunityArticleEntity")
            // A primitive boolean makes this field required; existing articles read false.
            articleEntitySchema?.addField("isPGCArticle", Boolean::class.javaPrimitiveType!!)

            articleEntitySchema = schema.get("CommunityArticleEntity")
            articleEntitySchema?.addField("originalAuthor", String::class.java)

            articleEntitySchema = schema.get("CommunityArticleEntity")
            articleEntitySchema?.addField("originalUrl", String::class.java)
            oldVersion++
        }
        if (oldVersion == 6L) {
            var e: RealmObjectSchema? = schema.get("UserEntity")
            e?.addField("easePwd", String::class.java)
            oldVersion++
        }
        if (oldVersion == 7L) {
            // If either class is missing, the topics list is not added at all.
            val cte: RealmObjectSchema? = schema.get("CommunityTopicEntity")
            val cae: RealmObjectSchema? = schema.get("CommunityArticleEntity")

            // Adds a topic list to each article and fills it with the article's own topic
            if (cte != null && cae != null) {
                // transform runs the callback once for each existing article after the new list
                // field exists.
                cae.addRealmListField("topics", cte).transform(
                    TopicLinkCallback(realm)
                )
            }
        }
    }

    /**
     * All instances compare equal, so Realm treats configurations built with separate instances as
     * the same.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is AppRealmMigration
    }

    override fun hashCode(): Int {
        return 37
    }

    companion object


    // Finds the topic by id, creating it with the article's topic title when missing, and links it to the article
    private class TopicLinkCallback(private val realm: DynamicRealm) : RealmObjectSchema.Function {
        /**
         * For two articles with topicId 5 and no stored topic 5, the first call creates topic 5
         * with its own title and the second finds that row and only links it, so the second title
         * goes unused.
         */
        override fun apply(row: DynamicRealmObject) {
            val topicTitle: String? = row.getString("topicTitle")
            val topicId = row.getInt("topicId")
            val realmQuery =
                realm.where("CommunityTopicEntity")
                    .equalTo("topicid", topicId)
            var topic = realmQuery.findFirst()
            if (topic == null) {
                // topicId becomes the primary key value of the new topic row.
                topic =realm.createObject(
                    "CommunityTopicEntity",
                    topicId
                )
                topic.setString("topicTitle", topicTitle)
            }
            val topicEntities = row.getList("topics")
            topicEntities.add(topic)
        }
    }
}
