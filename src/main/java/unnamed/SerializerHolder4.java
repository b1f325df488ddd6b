/*
 * Supplies SdkConfigWrapperSerializer.INSTANCE as the ValueSerializer for SdkConfigWrapper values.
 */
package unnamed;

public final class SerializerHolder4 {
    public final ValueSerializer<SdkConfigWrapper> serializer() {
        return SdkConfigWrapperSerializer.INSTANCE;
    }
}
