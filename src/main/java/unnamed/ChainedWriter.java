/*
 * Writer whose boolean and string writes return a writer, allowing chained calls.
 */
package unnamed;

import java.io.IOException;

public abstract interface ChainedWriter {
    ChainedWriter writeBoolean(boolean z) throws IOException;

    ChainedWriter writeString(String str) throws IOException;
}
