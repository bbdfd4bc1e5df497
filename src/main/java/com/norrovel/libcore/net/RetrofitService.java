/*
 * Runtime-retained annotation with one required element, mock, that names a class.
 */
package com.norrovel.libcore.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetrofitService {
  Class<?> mock() ;
}
