package unnamed;

/**
 * Declares no members of its own; everything comes from d0.
 */
public interface ck2 extends androidx.datastore.preferences.protobuf.MessageLiteOrBuilder {
}
