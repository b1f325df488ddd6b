package unnamed;

import androidx.datastore.preferences.protobuf.d0;

/**
 * Declares no members of its own; implementors take on only what d0 requires.
 */
public interface ProtobufMessageMarker extends d0 {
}
