/*
 * Reads timestamps from a byte stream. readPtsTimestamp peeks nine bytes from a ByteArrayReader,
 * checks fixed marker bits and packs the other bits into a 33-bit value; readBigEndianInt decodes
 * four-byte integers. writeHeader resets the shared reader to an empty array and marks the header
 * written. The time fields start at -9223372036854775807 (Long.MIN_VALUE + 1), the same sentinel
 * readPtsTimestamp returns for short or malformed input.
 */
package unnamed;

public final class PesReader {
    public boolean closed;
    public boolean headerWritten;
    public long lastTimeUs;
    public boolean pending;
    public long pendingTimeUs;
    public long seekTimeUs;
    public final int kind;
    public final ByteArrayReader reader = new ByteArrayReader();
    public final TimestampUnwrapper timestampUnwrapper = new TimestampUnwrapper(0L);

    public PesReader(int kind) {
        this.kind = kind;
        // Both branches set the same start values, so kind does not change construction.
        switch (kind) {
            case 1:
                this.pendingTimeUs = -9223372036854775807L;
                this.lastTimeUs = -9223372036854775807L;
                this.seekTimeUs = -9223372036854775807L;
                break;
            default:
                this.pendingTimeUs = -9223372036854775807L;
                this.lastTimeUs = -9223372036854775807L;
                this.seekTimeUs = -9223372036854775807L;
                break;
        }
    }

    public static int readBigEndianInt(int offset, byte[] data) {
        // Masking with 255 stops sign extension, so bytes {0, 0, 1, 2} give 258. The array must
        // hold offset + 3.
        return ((data[offset] & 255) << 24) | ((data[offset+1] & 255) << 16) | ((data[offset+2] & 255) << 8) | (data[offset+3] & 255);
    }

    public static long readPtsTimestamp(ByteArrayReader byteArrayReader) {
        int position = byteArrayReader.position;
        if (byteArrayReader.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[9];
        byteArrayReader.readBytes(bytes, 0, 9);
        // Restoring the position makes this a peek that leaves the caller's reader where it was.
        byteArrayReader.setPosition(position);
        byte firstByte = bytes[0];
        if ((firstByte & 196) != 68 || (bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Bits from bytes 0 to 4 fill bit positions 0 to 32. With only the marker bits set (68, 0,
        // 4, 0, 4, ...) the result is 0, and setting bytes[3] to 1 gives 32.
        return (((bytes[1] & 255L) << 20) | ((firstByte & 56L) >> 3) << 30 | ((firstByte & 3L) << 28)) | (((bytes[2] & 248L) >> 3) << 15) | ((bytes[2] & 3L) << 13) | ((bytes[3] & 255L) << 5) | ((bytes[4] & 248L) >> 3);
    }

    public final void writeHeader(ExtractorInput2 extractorInput2) {
        switch (this.kind) {
            case 0:
                {
                    byte[] bytes = AudioFormatUtils.EMPTY_BYTES;
                    ByteArrayReader buffer = this.reader;
                    buffer.getClass();
                    buffer.reset(bytes.length, bytes);
                    this.headerWritten = true;
                    extractorInput2.resetPeekPosition();
                    break;
                }
            default:
                {
                    byte[] bytes = AudioFormatUtils.EMPTY_BYTES;
                    ByteArrayReader buffer = this.reader;
                    buffer.getClass();
                    buffer.reset(bytes.length, bytes);
                    this.headerWritten = true;
                    extractorInput2.resetPeekPosition();
                    break;
                }
        }
    }
}
