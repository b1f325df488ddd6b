/*
 * Returns DataBase's lazily created serializer, cast to KSerializer.
 */
package unnamed;

public final class LazySerializerHolder {
    public final KSerializer<DataBase> serializer() {
        return (KSerializer) DataBase.serializerLazy.getValue();
    }
}
