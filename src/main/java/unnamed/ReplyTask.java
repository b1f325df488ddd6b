/*
 * Named background task that runs one of three connection replies chosen by its constructor:
 * sending a pong with a buffer, resetting a stream, or acknowledging settings. Each constructor
 * passes its own name format and args to NamedTask and fixes kind, owner and payload, and execute
 * casts owner and payload back to the types that kind's constructor took.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;

public final class ReplyTask extends NamedTask {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ReplyTask(UseCaseHolder holder, Object[] args, Buffer2 buffer) {
        super("OkHttp %s WebSocket Pong Reply", args);
        this.kind = 0;
        this.owner = holder;
        this.payload = buffer;
    }

    @Override
    public final void execute() {
        switch (kind) {
            // Kind 2 lands here: the settings are acknowledged on the reader's connection, and an
            // IOException is dropped.
            default:
                try {
                    ((ConnectionReader) owner).connection.settings.acknowledge((IntRingBuffer)payload);
                } catch (IOException iOException) {
                }
                return;
            case 1:
                Stream stream = (Stream) payload;
                Connection connection = ((ConnectionReader) owner).connection;
                try {
                    // the callees may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // Throws NullPointerException when the connection has no peer, before any
                    // reset is tried.
                    connection.peer.getClass();
                    stream.reset(11);
                } catch (IOException iOException) {
                    // A failed first reset is logged with the connection id, then a second reset
                    // with 2 is tried and any IOException from it is ignored.
                    ConnectionPoolHelper.logger.log(Level.INFO, "StreamHandler failure for " + connection.id, (Throwable) iOException);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.reset(2);
                    } catch (IOException iOException2) {
                    }
                }
                return;
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ConnectionHolder holder = (ConnectionHolder) ((UseCaseHolder) owner).fourth;
                    FrameWriter writer = holder.writer;
                    Buffer2 buffer = (Buffer2) payload;
                    // The pong is written while holding the writer's lock object.
                    synchronized ((Options) writer.lock) {
                        writer.sendPong(10, buffer);
                    }
                } catch (IOException iOException) {
                }
                break;
        }
    }

    public ReplyTask(ConnectionReader reader, Object[] args, Stream stream) {
        super("OkHttp %s stream %d", args);
        this.kind = 1;
        this.owner = reader;
        this.payload = stream;
    }

    public ReplyTask(ConnectionReader reader, Object[] args, IntRingBuffer settings) {
        super("OkHttp %s ACK Settings", args);
        this.kind = 2;
        this.owner = reader;
        this.payload = settings;
    }
}
