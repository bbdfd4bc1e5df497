/*
 * Declares a library Realm module covering all model classes.
 */
package com.norrovel.libmessage;

import io.realm.annotations.RealmModule;

public class MessageRealmFactory {
    @RealmModule(allClasses = true, library = true)
    public static class MessageRealmModel {
    }
}
