/*
 * Returns the shared serializer instance used for ResultMapper values.
 */
package unnamed;

public final class ResultMapperCompanion {

    public final TypeSerializer<ResultMapper> serializer() {
        return ResultMapperSerializer.INSTANCE;
    }
}
