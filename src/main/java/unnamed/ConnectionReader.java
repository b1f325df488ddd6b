/*
 * Reads frames from a multiplexed connection's socket on a named task and sends each frame to the
 * handler callbacks below, which update the shared connection and its StreamHandle objects. Pushed
 * streams go to pushExecutor, while new inbound streams, pings and settings notices go to
 * listenerExecutor. The connection's monitor guards its stream map, shutdown flag and write
 * window. Each StreamHandle's monitor guards that stream's error code, headers and window, and
 * threads waiting on it are woken with notifyAll. When reading stops, execute closes the
 * connection with codes that show how it ended.
 */
package unnamed;

import okio.ByteString;
import okio.Segment;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class ConnectionReader extends NamedTask implements FrameReader.Handler {
	public FrameReader reader;
	public final MultiplexedConnection connection;

	public ConnectionReader(MultiplexedConnection connection) {
		// The task's thread name is "OkHttp " followed by the connection name.
		super("OkHttp %s", connection.connectionName);
		this.connection = connection;
	}

	@Override
	public final void execute() {
		MultiplexedConnection conn = this.connection;
		boolean client = conn.isClient;
		// Error codes reported on close: unexpected failure, protocol error or normal shutdown
		int connectionErrorCode = 7;
		// Both codes stay 7 if a non-IOException escapes, so the finally block still closes the
		// connection.
		int streamErrorCode = 7;
		try {
			FrameCodec codec = conn.codec;
			Socket socket = conn.socket;
			SocketTimeout timeout = new SocketTimeout(socket);
			SourceAdapter input = new SourceAdapter(Objects.requireNonNull(socket.getInputStream()), timeout);
			SourceAdapter timedInput = new SourceAdapter(timeout, input);
			FrameReader frameReader = this.reader = codec.newReader(new Segment(timedInput), client);
			// Only the non-client side reads the preface before the frame loop.
			if (!client) {
				frameReader.readPreface();
			}
			// Each nextFrame call dispatches one frame to this handler, and the loop ends when it
			// returns false.
			while (this.reader.nextFrame(this)) {}
			// A clean end of input closes the connection with codes 1 and 12, and an IOException
			// closes it with 2 and 2.
			connectionErrorCode = 1;
			streamErrorCode = 12;
		} catch (IOException e) {
			connectionErrorCode = 2;
			streamErrorCode = 2;
		} finally {
			try {
				conn.close(connectionErrorCode, streamErrorCode);
			} catch (IOException ignored) {
			}
			EmptyArrays.closeQuietly(this.reader);
		}
	}

	/**
	 * Delivers a DATA frame's bytes to the stream they belong to, or discards them, so the frame
	 * source always moves past exactly length bytes.
	 */
	public final void onData(boolean inFinished, int streamId, Segment source, int length) {
		try {
			boolean pushed = MultiplexedConnection.isPushRequest(this.connection, streamId);
			MultiplexedConnection conn = this.connection;
			// Pushed data is read in full into a new buffer on this thread, and a short read
			// throws before the task is queued.
			if (pushed) {
				DataBuffer buffer = new DataBuffer();
				long byteCount = length;
				source.require(byteCount);
				source.read(buffer, byteCount);
				if (buffer.size != byteCount) {
					throw new IOException(buffer.size + " != " + length);
				}
				conn.pushExecutor.execute(new PushDataTask(conn, new Object[]{conn.connectionName, streamId}, streamId, buffer, length, inFinished));
				return;
			}
			StreamHandle stream = conn.getStream(streamId);
			// Bytes for an unknown stream are skipped after a reset with code 3 is queued, which
			// keeps the reader on the next frame boundary.
			if (stream == null) {
				this.connection.resetStreamLater(streamId, 3);
				source.skip(length);
				return;
			}
			StreamSource streamSource = stream.source;
			long remaining = length;
			while (remaining > 0L) {
				boolean finished;
				boolean flowControlError;
				// Flow control is checked under the stream's lock. For example, 100 buffered bytes
				// plus 50 incoming against a maximum of 120 discards the rest and closes the
				// stream with 8.
				synchronized ((StreamHandle) streamSource.owner) {
					finished = streamSource.finished;
					flowControlError = streamSource.readBuffer.size + remaining > streamSource.maxByteCount;
				}
				if (flowControlError) {
					source.skip(remaining);
					((StreamHandle) streamSource.owner).closeLater(8);
					break;
				}
				if (finished) {
					source.skip(remaining);
					break;
				}
				// Bytes are read into receiveBuffer without holding the lock and then moved into
				// readBuffer under it.
				long read = source.read(streamSource.receiveBuffer, remaining);
				if (read == -1L) {
					Preconditions4.fail();
					return;
				}
				remaining -= read;
				synchronized ((StreamHandle) streamSource.owner) {
					DataBuffer readBuffer = streamSource.readBuffer;
					boolean wasEmpty = readBuffer.size == 0L;
					readBuffer.writeAll(streamSource.receiveBuffer);
					// Readers are woken only when the buffer goes from empty to non-empty.
					if (wasEmpty) {
						((StreamHandle) streamSource.owner).notifyAll();
					}
				}
			}
			// The end-of-stream flag is applied only after all of the frame's data has been
			// handled.
			if (inFinished) {
				stream.receiveFin();
			}
		} catch (Throwable thrown) {
			// Rethrows checked exceptions without declaring them.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Takes a snapshot of the streams and sets shutdown under the connection lock, so onHeaders
	 * ignores any new streams after this point.
	 */
	public final void onGoAway(int lastGoodStreamId, ByteString debugData) {
		debugData.size();
		StreamHandle[] streams;
		synchronized (this.connection) {
			streams = (StreamHandle[]) this.connection.streams.values().toArray(new StreamHandle[this.connection.streams.size()]);
			this.connection.shutdown = true;
		}
		for (StreamHandle stream : streams) {
			int id = stream.id;
			// Fails only streams above lastGoodStreamId whose id parity matches the local side
			// (odd ids on a client). On a client with lastGoodStreamId 5, stream 7 fails and
			// stream 8 is left open.
			if (id > lastGoodStreamId) {
				boolean odd = (id & 1) == 1;
				if (stream.connection.isClient == odd) {
					synchronized (stream) {
						// A stream keeps its first error code, and a later one does not overwrite
						// it.
						if (stream.errorCode == 0) {
							stream.errorCode = 11;
							stream.notifyAll();
						}
					}
					this.connection.removeStream(stream.id);
				}
			}
		}
	}

	/**
	 * Routes a header block to a pushed stream, a new inbound stream or an existing stream.
	 */
	public final void onHeaders(boolean outFinished, boolean inFinished, int streamId, ArrayList headerBlock, int headersMode) {
		boolean pushed = MultiplexedConnection.isPushRequest(this.connection, streamId);
		MultiplexedConnection conn = this.connection;
		if (pushed) {
			conn.pushExecutor.execute(new PushRequestTask(conn, new Object[]{conn.connectionName, Integer.valueOf(streamId)}, streamId, headerBlock, inFinished));
			return;
		}
		int errorCode;
		boolean open;
		StreamHandle stream;
		synchronized (conn) {
			// After a GOAWAY, header blocks for streams not yet known are dropped.
			if (this.connection.shutdown) {
				return;
			}
			stream = this.connection.getStream(streamId);
			errorCode = 0;
			open = true;
			if (stream == null) {
				boolean failIfAbsent = headersMode == 2 || headersMode == 3;
				MultiplexedConnection current = this.connection;
				// Modes 2 and 3 require an existing stream, so an unknown id gets a reset with
				// code 3.
				if (failIfAbsent) {
					current.resetStreamLater(streamId, 3);
					return;
				}
				// Ids not above the last accepted id are ignored, and so are ids with the same
				// parity as nextStreamId, because those belong to locally opened streams.
				if (streamId <= current.lastGoodStreamId) {
					return;
				}
				if (streamId % 2 == current.nextStreamId % 2) {
					return;
				}
				// A new inbound stream becomes lastGoodStreamId and is added to the map before the
				// listener task runs.
				StreamHandle newStream = new StreamHandle(streamId, current, outFinished, inFinished, headerBlock);
				MultiplexedConnection owner = this.connection;
				owner.lastGoodStreamId = streamId;
				owner.streams.put(streamId, newStream);
				MultiplexedConnection.listenerExecutor.execute(new ReaderCallbackTask(this, new Object[]{this.connection.connectionName, Integer.valueOf(streamId)}, newStream));
				return;
			}
		}
		// Mode 1 on an existing stream closes it with code 2 and removes it.
		if (headersMode == 1) {
			stream.closeLater(2);
			this.connection.removeStream(streamId);
			return;
		}
		synchronized (stream) {
			// The first header block is stored unless it arrives in mode 3, which sets error 2.
			// After that, mode 2 sets error 5 and other modes append, so headers a and then b give
			// a followed by b.
			if (stream.headers == null) {
				if (headersMode == 3) {
					errorCode = 2;
				} else {
					stream.headers = headerBlock;
					open = stream.isOpen();
					stream.notifyAll();
				}
			} else if (headersMode == 2) {
				errorCode = 5;
			} else {
				ArrayList list = new ArrayList<>();
				list.addAll(stream.headers);
				list.addAll(headerBlock);
				stream.headers = list;
			}
		}
		// Error closes and map removal happen outside the stream lock.
		if (errorCode != 0) {
			stream.closeLater(errorCode);
		} else if (!open) {
			stream.connection.removeStream(stream.id);
		}
		if (inFinished) {
			stream.receiveFin();
		}
	}

	public final void onPing(int payload1, int payload2, boolean ack) {
		MultiplexedConnection conn = this.connection;
		if (ack) {
			// An acknowledgement only synchronizes on the connection
			synchronized (conn) {}
			return;
		}
		// A ping without the ack flag is handed to listenerExecutor as a PingTask that carries
		// both payloads.
		MultiplexedConnection.listenerExecutor.execute(new PingTask(conn, new Object[]{conn.connectionName, payload1, payload2}, payload1, payload2, 1));
	}

	public final void onRstStream(int streamId, int errorCode) {
		MultiplexedConnection conn = this.connection;
		// Resets for pushed streams are handed to the push executor, and other streams are removed
		// from the map.
		if (MultiplexedConnection.isPushRequest(conn, streamId)) {
			conn.pushExecutor.execute(new PushRequestTask(conn, new Object[]{conn.connectionName, Integer.valueOf(streamId)}, streamId, errorCode));
			return;
		}
		StreamHandle stream = conn.removeStream(streamId);
		if (stream != null) {
			synchronized (stream) {
				if (stream.errorCode == 0) {
					stream.errorCode = errorCode;
					stream.notifyAll();
				}
			}
		}
	}

	/**
	 * Merges received settings into the peer settings and passes any change in the initial window
	 * size on to the write windows.
	 */
	public final void onSettings(boolean clearPrevious, IntRingBuffer settings) {
		StreamHandle[] streamsToUpdate;
		long delta;
		synchronized (this.connection) {
			int priorWindowSize = this.connection.peerSettings.getInitialWindowSize();
			// clearPrevious wipes every flag and value before the merge.
			if (clearPrevious) {
				IntRingBuffer cleared = this.connection.peerSettings;
				cleared.persistedFlags = 0;
				cleared.persistFlags = 0;
				cleared.setFlags = 0;
				Arrays.fill(cleared.values, 0);
			}
			IntRingBuffer peerSettings = this.connection.peerSettings;
			for (int id = 0; id < 10; id++) {
				int bit = 1 << id;
				if ((settings.setFlags & bit) != 0) {
					int flags;
					// Each set id gets flags 2 if persisted and adds 1 if marked persist. For
					// example, id 4 with both bits set is stored with flags 3.
					if ((settings.persistedFlags & bit) != 0) {
						flags = 2;
					} else {
						flags = 0;
					}
					if ((bit & settings.persistFlags) != 0) {
						flags |= 1;
					}
					peerSettings.put(id, flags, settings.values[id]);
				}
			}
			MultiplexedConnection conn = this.connection;
			if (conn.protocol == TransportProtocol.HTTP_2) {
				MultiplexedConnection.listenerExecutor.execute(new ReaderCallbackTask(this, new Object[]{conn.connectionName}, settings));
			}
			int newWindowSize = this.connection.peerSettings.getInitialWindowSize();
			streamsToUpdate = null;
			// The delta is new minus old, so 65535 to 100000 gives 34465. The connection window
			// takes it only before the first peer settings have been received.
			if (newWindowSize != -1 && newWindowSize != priorWindowSize) {
				delta = newWindowSize - priorWindowSize;
				MultiplexedConnection current = this.connection;
				if (!current.receivedInitialPeerSettings) {
					current.bytesLeftInWriteWindow += delta;
					if (delta > 0L) {
						current.notifyAll();
					}
					this.connection.receivedInitialPeerSettings = true;
				}
				if (!this.connection.streams.isEmpty()) {
					streamsToUpdate = (StreamHandle[]) this.connection.streams.values().toArray(new StreamHandle[this.connection.streams.size()]);
				}
			} else {
				delta = 0L;
			}
		}
		// Stream windows change outside the connection lock, each under its own stream's lock, and
		// waiters are woken only when the window grows.
		if (streamsToUpdate != null && delta != 0L) {
			for (StreamHandle stream : streamsToUpdate) {
				synchronized (stream) {
					stream.bytesLeftInWriteWindow += delta;
					if (delta > 0L) {
						stream.notifyAll();
					}
				}
			}
		}
	}

	public final void onWindowUpdate(int streamId, long windowSizeIncrement) {
		MultiplexedConnection conn = this.connection;
		// Stream id 0 is the connection-level window, which always wakes waiters. Updates for
		// unknown streams are ignored.
		if (streamId == 0) {
			synchronized (conn) {
				MultiplexedConnection current = this.connection;
				current.bytesLeftInWriteWindow += windowSizeIncrement;
				current.notifyAll();
				return;
			}
		}
		StreamHandle stream = conn.getStream(streamId);
		if (stream != null) {
			synchronized (stream) {
				stream.bytesLeftInWriteWindow += windowSizeIncrement;
				if (windowSizeIncrement > 0L) {
					stream.notifyAll();
				}
			}
		}
	}

	/**
	 * Generic erasure makes the cast unchecked, so any Throwable leaves without being declared.
	 * The return type lets a caller write "throw sneakyThrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
