/*
 * Deserializes object streams like a normal ObjectInputStream, except that readClassDescriptor
 * reads each class descriptor from the stream and may swap it for the local descriptor of e5 or
 * ju, obtained through ObjectStreamClass.lookup.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class lu extends ObjectInputStream {
    public lu(InputStream stream) throws IOException {
        super(stream);
    }

    // Maps legacy serialized class names onto the classes that replace them
    @Override
    public final ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();
        // A descriptor whose name matches neither check is returned as it was read.
        if (s45.K(resultClassDescriptor.getName(), "com.facebook.appevents.AppEventsLogger$AccessTokenAppIdPair$SerializationProxyV1")) {
            resultClassDescriptor = ObjectStreamClass.lookup(e5.class);
        } else if (s45.K(resultClassDescriptor.getName(), "com.facebook.appevents.AppEventsLogger$AppEvent$SerializationProxyV2")) {
            resultClassDescriptor = ObjectStreamClass.lookup(ju.class);
        }
        resultClassDescriptor.getClass();
        return resultClassDescriptor;
    }
}
