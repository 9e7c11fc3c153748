// Stand-in for com.google.firebase.database.IgnoreExtraProperties (Firebase Realtime Database,
// not served by Maven Central): marks a class whose stored properties without a matching setter or
// field are skipped silently when a snapshot is read into it (DataSnapshot.getValue).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
