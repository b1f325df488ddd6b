/*
 * Marker interface extending protobuf MessageLiteOrBuilder, adding no members of its own.
 */
package unnamed;

public interface PreferencesProtoOrBuilder extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
