package unnamed;

/**
 * Declares no members of its own; everything comes from MessageLiteOrBuilder.
 */
public interface PreferencesMessageOrBuilder4 extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
