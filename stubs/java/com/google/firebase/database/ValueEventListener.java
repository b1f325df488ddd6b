package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's ValueEventListener (see Query for when it is called). */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
