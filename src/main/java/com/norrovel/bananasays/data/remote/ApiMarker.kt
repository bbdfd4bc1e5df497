/*
 * Declares an empty interface with no members to implement.
 */
package com.norrovel.bananasays.data.remote

interface ApiMarker
