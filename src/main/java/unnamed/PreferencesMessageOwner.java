/*
 * Marker type extending protobuf-lite MessageLiteOrBuilder that adds no members.
 */
package unnamed;

public interface PreferencesMessageOwner extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
