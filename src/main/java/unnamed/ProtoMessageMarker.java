/*
 * Adds no members to the protobuf MessageLiteOrBuilder; implementing it only tags message types.
 */
package unnamed;

public interface ProtoMessageMarker extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
