/*
 * Adds nothing to MessageLiteOrBuilder and only gives that type a local name.
 */
package unnamed;

public interface ProtoMessageOrBuilder2 extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
