package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path in the stand-in's JSON tree
 * (see FirebaseDatabase). It reads like a Query of the whole node.
 */
public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }
}
