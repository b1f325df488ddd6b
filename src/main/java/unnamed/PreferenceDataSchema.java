/*
 * Marker interface that gives a preferences message type protobuf lite's MessageLiteOrBuilder
 * contract.
 */
package unnamed;

public interface PreferenceDataSchema extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
