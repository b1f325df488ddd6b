/*
 * Marker interface that adds nothing to protobuf-lite's MessageLiteOrBuilder.
 */
package unnamed;

public interface PreferencesMessageOrBuilder2 extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
