package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

public class StringTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader in) {
    int t = in.peek();
    // 9 is the null token, 8 the boolean token
    if (t == 9) {
      in.nextNull();
      return null;
    }
    // Booleans come back as the strings "true" or "false". Numbers and strings come back through
    // nextString.
    if (t == 8) {
      return Boolean.toString(in.nextBoolean());
    }
    return in.nextString();
  }

  @Override
  public final void write(JsonWriter out, Object value) {
    out.value((String) value);
  }
}
