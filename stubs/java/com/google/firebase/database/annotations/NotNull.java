package com.google.firebase.database.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Firebase Realtime Database's annotations.NotNull: a marker only. */
@Retention(RetentionPolicy.CLASS)
public @interface NotNull {
}
