package unnamed;

/**
 * Marker interface over protobuf MessageLiteOrBuilder that adds no members of its own.
 */
public interface PreferencesMessage2 extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
