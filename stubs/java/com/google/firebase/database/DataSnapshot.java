package com.google.firebase.database;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot: one node of the stand-in's JSON tree
 * (see FirebaseDatabase) under its key. Children come in the database's key order (integer keys
 * first, by value, then the others by text). Typed values are read with Gson into the app's model
 * classes, each field from the key its @PropertyName gives, else from its own name; keys the class
 * lacks are skipped and absent keys leave the field's default.
 */
public class DataSnapshot {
    private static final FieldNamingStrategy PROPERTY_NAMES = field -> {
        PropertyName name = field.getAnnotation(PropertyName.class);
        return name != null ? name.value() : field.getName();
    };
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(PROPERTY_NAMES).create();

    private final String key;
    /** Null when the node does not exist. */
    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node == null || node.isJsonNull() ? null : node;
    }

    /** The node at a path below this one; segments are separated by '/'. */
    public DataSnapshot child(String path) {
        DataSnapshot snapshot = this;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                JsonElement next = snapshot.node != null && snapshot.node.isJsonObject()
                        ? snapshot.node.getAsJsonObject().get(segment) : null;
                snapshot = new DataSnapshot(segment, next);
            }
        }
        return snapshot;
    }

    public boolean exists() {
        return node != null;
    }

    public boolean hasChildren() {
        return node != null && node.isJsonObject() && node.getAsJsonObject().size() > 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            List<String> keys = new ArrayList<>(node.getAsJsonObject().keySet());
            keys.sort(DataSnapshot::compareKeys);
            for (String childKey : keys) {
                children.add(new DataSnapshot(childKey, node.getAsJsonObject().get(childKey)));
            }
        }
        return children;
    }

    private static int compareKeys(String a, String b) {
        boolean aInt = a.matches("-?\\d{1,9}");
        boolean bInt = b.matches("-?\\d{1,9}");
        if (aInt && bInt) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        return aInt ? -1 : bInt ? 1 : a.compareTo(b);
    }

    /** The last segment of this node's path; null for the root. */
    public String getKey() {
        return key;
    }

    /** The node as plain values: Map, List, String, Long, Double or Boolean; null when absent. */
    public Object getValue() {
        return plain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return typed(valueType);
    }

    /** The type to read is the type argument of the indicator's class. */
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return typed(((ParameterizedType) typeIndicator.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    @SuppressWarnings("unchecked")
    private <T> T typed(Type type) {
        if (node == null) {
            return null;
        }
        return type == Object.class ? (T) plain(node) : GSON.fromJson(node, type);
    }

    private static Object plain(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(plain(item));
            }
            return list;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double value = primitive.getAsDouble();
            return value == Math.rint(value) && Math.abs(value) < 9.0E15 ? (Object) primitive.getAsLong() : (Object) value;
        }
        return primitive.getAsString();
    }
}
