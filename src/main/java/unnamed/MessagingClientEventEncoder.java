/*
 * Singleton encoder that writes a MessagingEvent's clientEvent as a single field carrying protobuf
 * tag 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements EventEncoder {
	public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
	public static final FieldDescriptor MESSAGING_CLIENT_EVENT;
    static {
        // The field descriptor and its frozen annotation map are built once, when the class loads.
        HashMap annotations = DefaultLoggerContextListener.annotationMap(ProtobufTag.class, new ProtobufTagAnnotation(1));
        MESSAGING_CLIENT_EVENT = new FieldDescriptor("messagingClientEvent", DefaultLoggerContextListener.freeze(annotations));
    }
	public MessagingClientEventEncoder() {
		super();
	}
	@Override
	public final void encode(Object value, Object context) throws IOException {
		// Throws ClassCastException if value is not a MessagingEvent or context is not an
		// EncoderContext.
		MessagingEvent event = (MessagingEvent) value;
		((EncoderContext) context).add(MESSAGING_CLIENT_EVENT, event.clientEvent);
	}
}
