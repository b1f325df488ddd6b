package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database, served by no
 * registry here). There is no server: the database is the JSON tree in the data file
 * {@code firebase-database.json} shipped beside the stand-ins (stubs/resources), loaded once.
 * A missing or unreadable file leaves no tree, and every read is then cancelled.
 */
public class FirebaseDatabase {
    static final String DATA_FILE = "firebase-database.json";
    private static FirebaseDatabase instance;

    /** The whole tree, or null when the data file could not be read. */
    final JsonElement root;

    FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(load());
        }
        return instance;
    }

    private static JsonElement load() {
        try (InputStream in = FirebaseDatabase.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
