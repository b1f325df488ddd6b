package unnamed;

import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The database's type converters: list columns are stored as one JSON array string.
 */
public final class Converters {
    private static final Gson GSON = new Gson();

    public static String encode(List<?> list) {
        return GSON.toJson(list == null ? new ArrayList<>() : list);
    }

    /**
     * A NULL column, or text that is no JSON array, gives an empty list.
     */
    public static List<String> toStringList(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        try {
            List<String> list = GSON.fromJson(value, new TypeToken<List<String>>() {}.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /**
     * The default workout fields column: a JSON array of {name, value, order}; NULL or unreadable
     * text gives an empty list.
     */
    public static List<DefaultWorkoutFieldsEntity> toWorkoutFields(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        try {
            List<DefaultWorkoutFieldsEntity> list = GSON.fromJson(value, new TypeToken<List<DefaultWorkoutFieldsEntity>>() {}.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    public static List<String> toList(String value) {
        return toStringList(value);
    }

    public static List<String> fromString(String value) {
        return toStringList(value);
    }

    public static List<String> fromStringToList(String value) {
        return toStringList(value);
    }
}
