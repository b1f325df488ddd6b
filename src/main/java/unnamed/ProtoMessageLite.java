package unnamed;

/**
 * Adds nothing to the protobuf interface it extends.
 */
public interface ProtoMessageLite extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
