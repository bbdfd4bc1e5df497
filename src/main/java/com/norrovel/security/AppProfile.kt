package com.norrovel.security

/**
 * The app's web addresses: baseUrl of its shared pages (a topic, a post), webUrl of its web pages
 * (terms, privacy).
 */
class AppProfile(val baseUrl: String, val webUrl: String)
