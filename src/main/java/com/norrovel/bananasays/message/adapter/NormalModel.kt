package com.norrovel.bananasays.message.adapter

/**
 * Plain value holder; every field, time included, is a non-null String.
 */
data class NormalModel(val name: String,
                       val headUrl: String,
                       val content: String,
                       val postUrl: String,
                       val time: String)

/**
 * Row of a comment or like message; every field is a non-null String. operation is the line under
 * the comment: what happened and when.
 */
data class CommentModel(val name: String,
                        val headUrl: String,
                        val comment: String,
                        val postUrl: String,
                        val operation: String)

/**
 * Row of a new-follower message; statue is the relationship text, operation the relative time.
 */
data class FollowModel(val name: String,
                       val headUrl: String,
                       val comment: String,
                       val operation: String,
                       val statue: String)
