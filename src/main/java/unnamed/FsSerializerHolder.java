/*
 * Returns the shared FsModelSerializer instance as the serializer for FsModel.
 */
package unnamed;

public final class FsSerializerHolder {
    public final ObservableValue<FsModel> serializer() {
        return FsModelSerializer.INSTANCE;
    }
}
