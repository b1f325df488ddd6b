/*
 * Adds no members to the protobuf-lite MessageLiteOrBuilder interface it extends.
 */
package unnamed;

public interface PreferencesMessageOrBuilder3 extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
