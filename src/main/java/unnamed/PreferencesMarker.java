/*
 * A marker interface that extends the protobuf MessageLiteOrBuilder and adds no members.
 */
package unnamed;

public interface PreferencesMarker extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
