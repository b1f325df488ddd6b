/*
 * Marker interface that adds no members to MessageLiteOrBuilder.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLiteOrBuilder;

public interface ProtobufMessageMarker extends MessageLiteOrBuilder {
}
