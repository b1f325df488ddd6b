/*
 * Gson adapter for floating-point numbers: typeId 0 reads and writes Double values, and any other
 * id uses Float values. Reading turns a JSON null into a null result. Writing emits null for a
 * null number, and when validateFinite is set it first passes the value through FloatValidator.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
    public final int typeId;
    public final boolean validateFinite;

    public NumberTypeAdapter(boolean z, int i) {
        this.typeId = i;
        this.validateFinite = z;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (this.typeId) {
            case 0:
                // A NULL token is consumed with nextNull, and null is returned instead of a
                // number.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                return Double.valueOf(jsonReader.nextDouble());
            default:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                // The value is parsed as a double and then narrowed, so magnitudes beyond the
                // float range become infinity and extra precision is lost.
                return Float.valueOf((float) jsonReader.nextDouble());
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        try {
            switch (this.typeId) {
                case 0:
                    Number number = (Number) obj;
                    if (number == null) {
                        jsonWriter.nullValue();
                        return;
                    }
                    double doubleValue = number.doubleValue();
                    if (this.validateFinite) {
                        FloatValidator.validate(doubleValue);
                    }
                    // Any pending property name is flushed first, and beforeValue then writes the
                    // needed separator ahead of the raw digits.
                    jsonWriter.writeDeferredName();
                    // NaN and infinities are rejected unless the writer's strictness equals 1; for
                    // example, 1.5 is written normally, while NaN throws here in any other mode.
                    if (jsonWriter.strictness != 1 && (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue))) {
                        throw new IllegalArgumentException("Numeric values must be finite, but was " + doubleValue);
                    }
                    jsonWriter.beforeValue();
                    // Double.toString is appended directly, so 1e20 appears in the output as
                    // 1.0E20.
                    jsonWriter.out.append(Double.toString(doubleValue));
                    return;
                default:
                    Number number2 = (Number) obj;
                    if (number2 == null) {
                        jsonWriter.nullValue();
                        return;
                    }
                    float floatValue = number2.floatValue();
                    if (this.validateFinite) {
                        FloatValidator.validate(floatValue);
                    }
                    // A Float is passed through as it is, while other Numbers are converted first,
                    // so an Integer 3 is written as 3.0.
                    if (number2 instanceof Float) {
                        jsonWriter.value(number2);
                        return;
                    } else {
                        jsonWriter.value(Float.valueOf(floatValue));
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions from the writer escape unchanged even though write declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the writer without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
