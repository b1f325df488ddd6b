/*
 * Keeps the given RequestBuilder and copies its source, requestId, items and count, casting the
 * first three to concrete types; a mismatched type fails here with ClassCastException.
 */
package unnamed;

public final class RequestHolder {
    public final RequestBuilder builder;
    public final MediaSource source;
    public final Integer requestId;
    public final ItemModel2[] items;
    public final int count;

    public RequestHolder(RequestBuilder requestBuilder) {
        this.builder = requestBuilder;
        this.source = (MediaSource) requestBuilder.source;
        this.requestId = (Integer) requestBuilder.requestId;
        this.items = (ItemModel2[]) requestBuilder.items;
        this.count = requestBuilder.count;
    }

}
