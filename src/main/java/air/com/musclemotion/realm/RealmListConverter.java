/*
 * Gson adapter mapping a JSON array of strings to a RealmList of RealmString wrappers, and back to
 * a JSON array. Realm lists cannot be filled from plain strings, so each element is wrapped on the
 * way in and unwrapped on the way out.
 */
package air.com.musclemotion.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmListConverter implements JsonSerializer<RealmList<RealmString>>,
        JsonDeserializer<RealmList<RealmString>> {

    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmString> list = new RealmList<>();
        // Input that is not a JSON array makes getAsJsonArray throw, which fails the whole parse.
        JsonArray l = json.getAsJsonArray();
        for (JsonElement elem : l) {
            // JSON nulls are dropped, so ["a", null, "b"] yields two elements.
            if (!elem.isJsonNull()) {
                RealmString str = new RealmString();
                // A number element becomes its text, e.g. 5 becomes "5".
                str.setValue(elem.getAsString());
                list.add(str);
            }
        }
        return list;
    }

    @Override
    public JsonElement serialize(RealmList<RealmString> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray list = new JsonArray();
        for (RealmString str : src) {
            // The elements are written in list order as JSON strings.
            list.add(str.getValue());
        }
        return list;
    }
}
