package unnamed;

import androidx.media3.extractor.ogg.StreamReader;

/**
 * Parses a continuous sequence of MPEG audio frames and outputs each frame as a sample.
 */
public final class AudioFrameReader implements StreamReader {

	public SampleOutput output;

	public String formatId; // Identifier for the stream format.

	public boolean pendingSyncByte; // Whether the previous byte was 0xFF.

	/**
	 * 0 scans for sync, 1 reads the 4-byte header, 2 copies the frame body; any other value fails.
	 */
	public int state = 0; // Current state of the frame parsing logic.

	public long timeUs; // Timestamp of the current sample in microseconds.

	public long sampleDurationUs; // Duration of each frame in microseconds.

	public final ByteArrayReader headerScratch = new ByteArrayReader(4); // Temporary header buffer.

	public final AudioFrameHeader header; // Parser for frame headers.

	public int frameSize; // Size of the current frame.

	public int bytesRead; // Number of bytes read for the current frame or header.

	public boolean outputFormatSet; // Indicates whether the output format has been initialized.

	public final String trackId;

	public final int flags;

	public final String language;

	public AudioFrameReader(String trackId, int flags, String language) {
		// Byte 0 of the header is always 0xFF; the sync search fills in byte 1 and header reading
		// starts at offset 2.
		headerScratch.data[0] = (byte) 255;
		header = new AudioFrameHeader();
		// Long.MIN_VALUE + 1 marks an unset time; packetStarted must supply one before any frame
		// is committed.
		this.timeUs = -9223372036854775807L;
		this.trackId = trackId;
		this.flags = flags;
		this.language = language;
	}

	@Override
	public final void consume(ByteArrayReader data) {
		// Throws NullPointerException if createTracks has not run.
		output.getClass();

		outer:
		while (data.bytesLeft() > 0) {
			int i = state;

			if (i != 0) {
				ByteArrayReader byteArrayReader = headerScratch;

				if (i == 1) {
					// Header bytes may arrive split across calls; bytesRead keeps progress between
					// them.
					int bytesToRead = Math.min(data.bytesLeft(), 4 - bytesRead);
					data.readBytes(byteArrayReader.data, bytesRead, bytesToRead);
					bytesRead += bytesToRead;

					if (bytesRead < 4) {
						continue;
					}

					byteArrayReader.setPosition(0);
					int frameSync = byteArrayReader.readInt();

					// Parse the frame header.
					AudioFrameHeader header = this.header;
					boolean isValid = header.setForHeader(frameSync);

					if (!isValid) {
						bytesRead = 0;
						state = 0;
						continue;
					}

					int headerFrameSize = header.frameSize;

					// Update the frame size based on the parsed header.
					frameSize = headerFrameSize;

					if (!outputFormatSet) {
						// Set from the first valid header only; 1152 samples at 44100 Hz gives
						// 26122 µs.
						sampleDurationUs = header.samplesPerFrame * 1000000L / header.sampleRate;
						StreamFormatBuilder formatBuilder = new StreamFormatBuilder();
						formatBuilder.id = formatId;
						formatBuilder.containerMimeType = MimeTypeUtils.normalize(language);
						formatBuilder.sampleMimeType = MimeTypeUtils.normalize((String) header.mimeType);
						formatBuilder.maxInputSize = 4096;
						formatBuilder.channelCount = header.channels;
						formatBuilder.sampleRate = header.sampleRate;
						formatBuilder.language = trackId;
						formatBuilder.roleFlags = flags;
						StreamFormat format = new StreamFormat(formatBuilder);
						output.setFormat(format);
						outputFormatSet = true;
					}

					byteArrayReader.setPosition(0);
					// The 4 header bytes open the sample, and the body follows in state 2.
					output.writeSampleData(4, byteArrayReader);
					state = 2;
					continue;
				}

				if (i != 2) {
					StateErrors.fail();
					return;
				}

				// Read and process the current frame data.
				int alreadyRead = bytesRead;
				// bytesRead is still 4 from the header, so the body brings the sample to exactly
				// frameSize bytes; bytes of the next frame stay in data.
				int bytesToRead = Math.min(data.bytesLeft(), frameSize - alreadyRead);
				output.writeSampleData(bytesToRead, data);
				int newBytesRead = alreadyRead + bytesToRead;
				bytesRead = newBytesRead;

				if (newBytesRead < frameSize) {
					continue;
				}

				boolean timeValid = timeUs != -9223372036854775807L;
				// Throws if no timestamp has arrived since construction or seek.
				Checks.checkState(timeValid);
				int remaining = frameSize;
				output.writeSampleMetadata(timeUs, 1, remaining, 0, null);
				// Timestamps advance one frame duration per frame until the next packetStarted
				// replaces them.
				timeUs += sampleDurationUs;
				bytesRead = 0;
				state = 0;
				continue;
			}

			// Search for the frame synchronization bytes.
			byte[] byteArray = data.data;
			int position = data.position;
			int limit = data.limit;

			while (position < limit) {
				byte currentByte = byteArray[position];
				boolean isFF = (currentByte & 0xFF) == 255; // Check for the 0xFF sync byte.
				// Sync is 0xFF followed by a byte with its top three bits set; pendingSyncByte
				// carries a 0xFF over from the previous call.
				boolean isSyncByte = pendingSyncByte && (currentByte & 0xE0) == 0xE0;
				pendingSyncByte = isFF;
				if (isSyncByte) {
					data.setPosition(position + 1);
					pendingSyncByte = false;

					ByteArrayReader byteArrayReader = headerScratch;
					byteArrayReader.data[1] = byteArray[position];

					bytesRead = 2;
					state = 1;
					continue outer; // Continue with the header in the outer loop.
				}

				position++;
			}

			// No sync in this chunk, so all of it is consumed; a trailing 0xFF is remembered.
			data.setPosition(limit);
		}
	}

	@Override
	public final void seek() {
		// Drops any partial header or frame and the timestamp; the output format stays set.
		this.state = 0;
		this.bytesRead = 0;
		this.pendingSyncByte = false;
		this.timeUs = -9223372036854775807L;
	}

	@Override
	public final void packetFinished(boolean isEndOfInput) {
	}

	@Override
	public final void createTracks(EventSink extractorOutput, TrackIdAllocator idGenerator) {
		idGenerator.generateNewId();
		idGenerator.checkInitialized();
		this.formatId = idGenerator.formatId;
		idGenerator.checkInitialized();
		this.output = extractorOutput.requestRange(idGenerator.trackId, 1);
	}

	@Override
	public final void packetStarted(int packetFlags, long pesTimeUs) {
		this.timeUs = pesTimeUs;
	}
}
