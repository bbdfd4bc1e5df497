/*
 * Library Realm module that takes in every model class of the library.
 */
package com.norrovel.bananasays.data.local

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class BanaRealmModule
