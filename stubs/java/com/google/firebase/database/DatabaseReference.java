package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path in the stand-in's JSON tree
 * (see FirebaseDatabase). It reads like a Query of the whole node; setValue writes the node, as
 * the database's console does (the app itself only reads).
 */
public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /** Puts the value (as JSON) at this path, making the nodes above it; read by listeners from their next turn. */
    public Task<Void> setValue(Object value) {
        JsonObject node = database.root.getAsJsonObject();
        String[] segments = path.split("/");
        for (int i = 0; i < segments.length - 1; i++) {
            if (!node.has(segments[i]) || !node.get(segments[i]).isJsonObject()) {
                node.add(segments[i], new JsonObject());
            }
            node = node.getAsJsonObject(segments[i]);
        }
        node.add(segments[segments.length - 1], new Gson().toJsonTree(value));
        return Tasks.forResult(null);
    }
}
