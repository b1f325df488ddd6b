/*
 * Gson adapter mapping a JSON array of integers to a RealmList of RealmInteger wrappers, and back
 * to a JSON number array. Each element is wrapped in its own RealmInteger on reading, and only its
 * int value is written.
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

public class RealmListIntegersConverter implements JsonSerializer<RealmList<RealmInteger>>,
        JsonDeserializer<RealmList<RealmInteger>> {

    @Override
    public RealmList<RealmInteger> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmInteger> list = new RealmList<>();
        JsonArray l = json.getAsJsonArray();
        for (JsonElement elem : l) {
            // JSON nulls are skipped, so [1, null, 2] yields a two-element list.
            if (!elem.isJsonNull()) {
                RealmInteger integer = new RealmInteger();
                // A numeric string such as "3" is also accepted and parsed to 3; a non-numeric
                // element throws.
                integer.setValue(elem.getAsInt());
                list.add(integer);
            }
        }
        return list;
    }

    @Override
    public JsonElement serialize(RealmList<RealmInteger> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray list = new JsonArray();
        for (RealmInteger elem : src) {
            // Values are written as JSON numbers in list order.
            list.add(elem.getValue());
        }
        return list;
    }
}
