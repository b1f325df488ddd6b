/*
 * Gson adapter that reads a URL from a JSON string and writes it back with toExternalForm. JSON
 * null and the literal string "null" both read as null, and a null URL is written as JSON null.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // a NULL token marks a null value
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            String nextString = reader.nextString();
            // The text "null" is read as a null URL rather than parsed.
            if (nextString.equals("null")) {
                return null;
            } else {
                // A malformed string makes the URL constructor throw MalformedURLException, which
                // is an IOException.
                return new URL(nextString);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        URL url = (URL) object;
        writer.value(url == null ? null : url.toExternalForm());
    }
}
