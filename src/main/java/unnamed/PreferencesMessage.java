/*
 * Marker extending protobuf's MessageLiteOrBuilder, declaring no members of its own.
 */
package unnamed;

public interface PreferencesMessage extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
