/*
 * Marker interface that adds no members to the DataStore protobuf MessageLiteOrBuilder contract.
 */
package unnamed;

public interface PreferencesProtoMarker extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
