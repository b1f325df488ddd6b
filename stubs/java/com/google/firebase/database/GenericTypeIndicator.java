package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's GenericTypeIndicator: subclassed with a type argument
 * that DataSnapshot.getValue reads back from the subclass.
 */
public abstract class GenericTypeIndicator<T> {
}
