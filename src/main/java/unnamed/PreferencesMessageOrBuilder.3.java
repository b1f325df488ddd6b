package unnamed;

/**
 * Adds no members of its own; every method comes from its supertype.
 */
public interface PreferencesMessageOrBuilder extends androidx.datastore.preferences.protobuf.d0 {
}
