/*
 * Immutable stream description: a duration in microseconds, flag bits, and four read-only lists.
 * The wrappers are views, so later changes to the caller's lists still show through, and a null
 * list throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StreamMetadata {
    public final long durationUs;
    public final List ids;
    public final List labels;
    public final List names;
    public final int flags;
    public final List tags;

    public StreamMetadata(long durationUs, int flags, ArrayList ids, List names, List tags, List labels) {
        this.durationUs = durationUs;
        this.flags = flags;
        this.ids = Collections.unmodifiableList(ids);
        this.names = Collections.unmodifiableList(names);
        this.tags = Collections.unmodifiableList(tags);
        this.labels = Collections.unmodifiableList(labels);
    }
}
