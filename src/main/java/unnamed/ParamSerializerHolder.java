/*
 * Returns the ParamDataSerializer singleton as the serializer for ParamData.
 */
package unnamed;

public final class ParamSerializerHolder {

    public final KSerializer<ParamData> serializer() {
        return ParamDataSerializer.INSTANCE;
    }
}
