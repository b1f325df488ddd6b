/*
 * Immutable HTTP request built from an ExercisesBinding builder, which supplies the url, method,
 * headers, body and tags when the request is created. newBuilder turns the request back into a
 * builder so modified copies can be made. Cache-control directives are parsed from the headers on
 * first use and kept in the only mutable field. toString prints the method, the url, the headers
 * with sensitive values masked, and the tags unless they are the empty instance.
 */
package unnamed;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import java.util.Iterator;

public final class Request {
    public CacheControl cacheControl;
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final AbstractSource body;
    public final CursorUtil tags;

    public Request(ExercisesBinding builder) {
        HttpUrl url = (HttpUrl) builder.url;
        // A missing url stops construction with the message "url == null"; no other builder field
        // is checked here.
        if (url == null) {
            ErrorHelper.fail("url == null");
            throw null;
        }
        this.url = url;
        this.method = (String) builder.method;
        // Headers are built into an okhttp Headers object when the request is created, so later
        // edits to the builder's header builder do not reach this request.
        this.headers = ((HeadersBuilder) builder.headers).build();
        this.body = (AbstractSource) builder.body;
        this.tags = (CursorUtil) builder.tags;
    }

    /** Parses the cache control directives from the headers once and caches the result. */
    public final CacheControl cacheControl() {
        CacheControl result = this.cacheControl;
        if (result == null) {
            result = Preconditions2.parseCacheControl(this.headers);
            this.cacheControl = result;
        }
        return result;
    }

    public final ExercisesBinding newBuilder() {
        // The new builder shares the same body and tags references but gets a fresh header builder
        // from headers.newBuilder(), so edits to it leave this request unchanged.
        ExercisesBinding gcVar = new ExercisesBinding(false);
        gcVar.url = this.url;
        gcVar.method = this.method;
        gcVar.body = this.body;
        gcVar.tags = this.tags;
        gcVar.headers = this.headers.newBuilder();
        return gcVar;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(0x20);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers headers = this.headers;
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                NotificationFragment3 pair = (NotificationFragment3) iterator.next();
                int next = i + 1;
                // Guards the running header index against int overflow before it is used to decide
                // on separators.
                if (i < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                String name = (String) pair.first;
                String value = (String) pair.second;
                // Writes a separator before every header except the first, giving output such as
                // "[A:1, B:2]".
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(name);
                sb.append(':');
                // Values of headers that isSensitiveHeader flags are replaced by a fixed mask so
                // they never appear in the printed form.
                if (HeaderUtils.isSensitiveHeader(name)) {
                    value = "██";
                }
                sb.append(value);
                i = next;
            }
            sb.append(']');
        }
        EmptyTags emptyTags = EmptyTags.INSTANCE;
        CursorUtil tags = this.tags;
        // Tags are printed only when they differ from EmptyTags.INSTANCE.
        if (!Intrinsics.areEqual(tags, emptyTags)) {
            sb.append(", tags=");
            sb.append(tags);
        }
        return sb.append('}').toString();
    }
}
