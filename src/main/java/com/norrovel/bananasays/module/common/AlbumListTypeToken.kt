/*
 * Exists so Gson can read a JSON array into an observable list of albums, keeping the generic
 * element type.
 */
package com.norrovel.bananasays.module.common

import android.databinding.ObservableArrayList
import com.norrovel.proto.UserInfoProto
import com.google.gson.reflect.TypeToken

internal class AlbumListTypeToken : TypeToken<ObservableArrayList<UserInfoProto.Album>>()
