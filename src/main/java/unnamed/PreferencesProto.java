/*
 * Protobuf message-or-builder type for preferences, adding no members of its own.
 */
package unnamed;

public interface PreferencesProto extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
