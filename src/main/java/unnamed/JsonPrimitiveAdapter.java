/*
 * Reads a JSON value into an ss5, or null for a JSON null, and writes ss5 values back.
 */
package unnamed;

public class JsonPrimitiveAdapter extends c7b {
    @Override
    public final Object b(xg5 jsonReader) {
        // 9 is the null token
        if (jsonReader.x() == 9) {
            // The null token is consumed so the reader moves past it.
            jsonReader.s();
            return null;
        }
        return new ss5(jsonReader.b1());
    }

    @Override
    public final void c(mi5 jsonWriter, Object obj) {
        jsonWriter.w((ss5) obj);
    }
}
