/*
 * Serializes java.util.Date values for Jackson either as epoch milliseconds or as formatted text,
 * with the choice and the format held by the shared base class.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.text.DateFormat;
import java.util.Date;

public final class DateSerializer extends DateBaseSerializer {
    public static final DateSerializer DEFAULT_INSTANCE = new DateSerializer(null, null);

    public DateSerializer(Boolean bool, DateFormat dateFormat) {
        super(Date.class, bool, dateFormat);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, RequestSpec requestSpec) {
        Date date = (Date) obj;
        if (asTimestamp(requestSpec)) {
            // On this path a null date is written as the number 0 rather than as JSON null.
            jsonGenerator.writeNumber(date == null ? 0L : date.getTime());
        } else {
            serializeAsString(date, jsonGenerator, requestSpec);
        }
    }

    @Override
    public final DateBaseSerializer withFormat(Boolean bool, DateFormat dateFormat) {
        return new DateSerializer(bool, dateFormat);
    }
}
