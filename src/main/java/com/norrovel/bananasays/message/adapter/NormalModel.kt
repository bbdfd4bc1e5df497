package com.norrovel.bananasays.message.adapter

/**
 * Plain value holder; every field, time included, is a non-null String.
 */
data class NormalModel(val name: String,
                       val headUrl: String,
                       val content: String,
                       val postUrl: String,
                       val time: String)
