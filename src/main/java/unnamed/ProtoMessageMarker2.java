/*
 * Marker interface adding nothing to the protobuf-lite MessageLiteOrBuilder contract.
 */
package unnamed;

public interface ProtoMessageMarker2 extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
