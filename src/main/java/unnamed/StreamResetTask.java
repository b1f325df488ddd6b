/*
 * Cancels one stream on a connection. It first skips skipBytes from the source buffer, then writes
 * a CANCEL reset for the stream id. Last, under the connection's lock, it drops the id from the
 * pending push requests.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;

public final class StreamResetTask implements NoArgFunction {
    public final StreamConnection connection;
    public final int skipBytes;
    public final DataBuffer source;
    public final int streamId;

    public StreamResetTask(StreamConnection connection, int i, DataBuffer buffer, int i2, boolean z) {
        this.connection = connection;
        this.streamId = i;
        this.source = buffer;
        this.skipBytes = i2;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        try {
            // Keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // Throws NullPointerException if the connection has no push observer, before anything
            // is skipped or written.
            this.connection.pushObserver.getClass();
            this.source.skip(this.skipBytes);
            this.connection.writer.writeReset(this.streamId, ResetCode.CANCEL);
            synchronized (this.connection) {
                // Runs only after the reset has been written. If skip or the write throws
                // IOException, the id stays in the pending set.
                this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
