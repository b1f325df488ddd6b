/*
 * Stream listener that closes each stream passed to onStreamError with REFUSED_STREAM.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamListener {
    @Override // unnamed.StreamListener
    public final void onStreamError(ConnectionStream streamToDestroy) {
        streamToDestroy.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
