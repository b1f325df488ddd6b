/*
 * Event record for a media request whose only stored state is its extras map; the two-argument
 * constructor delegates with the request's URI, an empty map and an elapsed time of 0.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class TrackEventInfo {
    public static final AtomicLong nextId = new AtomicLong();
    public final Map extras;

    public TrackEventInfo(long requestTime, MediaRequest request) {
        this(request, request.uri, Collections.EMPTY_MAP, requestTime, 0L);
    }

    public TrackEventInfo(MediaRequest request, Uri uri, Map map, long requestTime, long elapsedTime) {
        this.extras = map;
    }
}
