/*
 * Request body backed by a file. It returns the content type it was given and reports the file's
 * size. readInto streams the file into a sink and closes the stream whether the sink succeeds or
 * throws.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends AbstractSource {
    public final RequestBodyInfo contentType;

    public final File file;

    public FileRequestBody(RequestBodyInfo contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final long getDurationUs() {
        // File.length gives the size in bytes, and 0 when the file does not exist.
        return this.file.length();
    }

    @Override
    public final RequestBodyInfo getFormat() {
        return this.contentType;
    }

    @Override
    public final void readInto(rp0 sink) {
        try {
            c00 source;
            // A missing file makes FileInputStream throw before any stream exists, so there is
            // nothing to close on that path.
            source = new c00(io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(this.file), this.file), uya.d);
            try {
                sink.x1(source);
            } catch (Throwable error) {
                Preconditions2.closeWith(source, error);
                throw error;
            }

            source.close();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked ones included, is thrown unchanged;
        // callers write throw rethrow(e) only so the compiler sees the method end.
        throw (T) thrown;
    }
}
