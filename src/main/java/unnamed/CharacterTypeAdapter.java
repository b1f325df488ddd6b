/*
 * Converts between a JSON string value and a Character: reading accepts only strings of length
 * one, throwing JsonSyntaxException with the reader's position otherwise, and writing emits the
 * character as a string, or null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public class CharacterTypeAdapter extends c7b {
    @Override
    public final Object b(xg5 jsonReader) {
        if (jsonReader.x() == 9) {
            jsonReader.s();
            return null;
        }
        String value = jsonReader.b1();
        if (value.length() == 1) {
            return Character.valueOf(value.charAt(0));
        }
        throw new JsonSyntaxException(AnalyticsLogger.builderOf3("Expecting character, got: ", value, "; at ").append(jsonReader.g(true)).toString());
    }

    @Override
    public final void c(mi5 jsonWriter, Object o) {
        Character ch = (Character) o;
        jsonWriter.x(ch == null ? null : String.valueOf(ch));
    }
}
