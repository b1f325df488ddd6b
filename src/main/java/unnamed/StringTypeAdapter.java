/*
 * Gson adapter for strings that reads JSON null as null, a boolean as its text, and numbers or
 * strings through nextString. Writing casts the value to String, so a non-string value throws
 * ClassCastException.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader in) throws IOException {
    JsonToken t = in.peek();
    // Null and boolean tokens are handled first
    if (t == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    if (t == JsonToken.BOOLEAN) {
      return Boolean.toString(in.nextBoolean());
    }
    return in.nextString();
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    out.value((String) value);
  }
}
