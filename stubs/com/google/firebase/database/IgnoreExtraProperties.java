/*
 * Stand-in for the Firebase Realtime Database SDK (not served by any registry): the annotation
 * that the domain classes carry. The in-memory tree's mapper ignores properties that a class does
 * not have in any case, so nothing reads it.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface IgnoreExtraProperties {

}
