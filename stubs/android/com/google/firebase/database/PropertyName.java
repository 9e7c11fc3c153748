// Stand-in for com.google.firebase.database.PropertyName (Firebase Realtime Database, not served
// by Maven Central): the name a field or accessor is stored under. Kotlin places it on the backing
// field of a constructor property, which BeanMapper reads.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
  String value();
}
