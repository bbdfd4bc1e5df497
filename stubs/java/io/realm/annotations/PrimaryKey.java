// Stand-in for Realm (io.realm), whose served 10.x build needs a native library: marks the field
// that identifies an object in the in-memory store (copyToRealmOrUpdate replaces by it).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
