/*
 * Marker interface that adds no members beyond protobuf-lite's MessageLiteOrBuilder.
 */
package unnamed;

public interface ProtoPreferencesMarker extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
