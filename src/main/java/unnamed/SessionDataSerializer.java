/*
 * File serializer for PageEvent session data kept as JSON text. createEmpty supplies a starting
 * value built from a new session, read decodes the whole file, and writeTo encodes and writes it.
 * Both directions use SessionJson.json and TextCharsets.DEFAULT, so what is written can be read
 * back.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class SessionDataSerializer implements FileSerializer
{
    public final SessionProvider defaultProvider;

    public SessionDataSerializer(final SessionProvider defaultProvider) {
        defaultProvider.getClass();
        this.defaultProvider = defaultProvider;
    }

    @Override
    public final Object createEmpty() {
        // The default value is a PageEvent around a session from
        // defaultProvider.nextSession(null), with its other two parts null.
        return new PageEvent(this.defaultProvider.nextSession(null), null, null);
    }

    @Override
    public final Object read(final FileInputStream fileInputStream) {
        try {
            try {
                final SessionJson json = SessionJson.json;
                final byte[] bytes = ViewFinder.readBytes(fileInputStream);
                final String text = new String(bytes, TextCharsets.DEFAULT);
                json.getClass();
                return (PageEvent) json.decode(PageEvent.Companion.serializer(), text);
            }
            catch (Exception ex) {
                throw new CorruptionException("Cannot parse session data", ex);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void writeTo(final Object o, final FileHolder fileHolder) {
        try {
            final byte[] bytes = SessionJson.json.encode(PageEvent.Companion.serializer(), (PageEvent)o).getBytes(TextCharsets.DEFAULT);
            bytes.getClass();
            ((FileOutputStream) fileHolder.stream).write(bytes);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
