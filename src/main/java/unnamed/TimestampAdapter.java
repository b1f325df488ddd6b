/*
 * Gson adapter for java.sql.Timestamp that reuses a Date adapter: reads parse a Date and copy its
 * milliseconds into a Timestamp, and writes pass the Timestamp on as a Date.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
    public final TypeAdapter dateAdapter;

    public TimestampAdapter(TypeAdapter typeAdapter) {
        this.dateAdapter = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        Date date = (Date) this.dateAdapter.read(jsonReader);
        // A null Date from the delegate stays null.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        this.dateAdapter.write(jsonWriter, (Timestamp) obj);
    }
}
