package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Realtime Database's Query: reads the node at its path from the stand-in's
 * JSON tree (see FirebaseDatabase). As with the real database, listeners are called later on the
 * main thread: onDataChange with a snapshot of the node (one that does not exist when the path is
 * absent), or onCancelled when there is no data file. The tree changes only through
 * DatabaseReference.setValue, which tells no listener, so a value listener hears once; a listener
 * removed before its turn hears nothing.
 */
public class Query {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<ValueEventListener> LISTENING = new CopyOnWriteArrayList<>();

    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        LISTENING.add(listener);
        MAIN.post(() -> {
            if (LISTENING.remove(listener)) {
                deliver(listener);
            }
        });
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENING.add(listener);
        MAIN.post(() -> {
            if (LISTENING.contains(listener)) {
                deliver(listener);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener);
    }

    private void deliver(ValueEventListener listener) {
        if (database.root == null) {
            listener.onCancelled(new DatabaseError("No data: " + FirebaseDatabase.DATA_FILE + " could not be read"));
        } else {
            listener.onDataChange(new DataSnapshot(null, database.root).child(path));
        }
    }
}
