/*
 * Contract for a reader that takes an event sink in init, checks an ExtractorInput2 with sniff,
 * reads it with a BufferPool, repositions with seek and ends with release. self and getEmptyList
 * have default bodies.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public interface Extractor2 {

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    @interface SourceTypeMarker {}

    default Extractor2 self() {
        return this;
    }

    default List getEmptyList() {
        yt4 listReference = du4.T;
        return ow8.W;
    }

    void seek(long position, long timeUs);

    boolean sniff(ExtractorInput2 input) throws EOFException;

    int read(ExtractorInput2 input, BufferPool bufferPool) throws IOException;

    void init(EventSink4 eventSink);

    void release();
}
