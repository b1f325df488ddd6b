/*
 * Empty interface extending the datastore protobuf MessageLiteOrBuilder, adding no members.
 */
package unnamed;

public interface PreferencesMessageLiteOrBuilder extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
