/*
 * Groups consecutive TrueHD samples into chunks of up to 16 and writes one metadata entry per
 * chunk. Nothing is grouped until readSyncHeader has found a sync header. Callers must call
 * flushChunk to write out a partly filled chunk, since only a full chunk is written automatically.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public final class TrueHdSyncReader {
	public int chunkCount;
    public long chunkTimeUs;
    public int chunkFlags;
    public int chunkSize;
    public boolean hasSyncHeader;
    public final byte[] headerBuffer;
    public int chunkLength;
    public TrueHdSyncReader() {
        super();
        this.headerBuffer = new byte[10];
    }
    /**
     * Writes the chunk's summed size with the first sample's time and flags, then resets the
     * count. With no pending samples it does nothing.
     */
    public final void flushChunk(TrackOutput output, ByteSegment sample) {
        if (this.chunkCount > 0) {
            output.sampleMetadata(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.chunkLength, sample);
            this.chunkCount = 0;
        }
    }
    public final void queueSample(TrackOutput output, long timeUs, int flags, int size, int length, ByteSegment sample) {
        // The check compares the stored chunkLength with size plus length.
        Preconditions2.check("TrueHD chunk samples must be contiguous in the sample queue.", this.chunkLength <= size + length);
        if (this.hasSyncHeader) {
            int previousCount = this.chunkCount;
            int count = this.chunkCount = previousCount + 1;
            // The first sample of a chunk sets its time and flags, and later samples only add size
            // and update length. Sixteen samples of 100 bytes give one entry of 1600.
            if (previousCount == 0) {
                this.chunkTimeUs = timeUs;
                this.chunkFlags = flags;
                this.chunkSize = 0;
            }
            this.chunkSize += size;
            this.chunkLength = length;
            if (count >= 16) {
                flushChunk(output, sample);
            }
        }
    }
    public final void readSyncHeader(ExtractorInput2 input) {
        if (!this.hasSyncHeader) {
            byte[] bArr6 = this.headerBuffer;
            int sampleCount = 0;
            // Peeks 10 bytes and then resets the peek position, so the input's read position does
            // not move.
            input.peekFully(bArr6, 0, 10);
            input.resetPeekPosition();
            if (bArr6[4] == -8 && bArr6[5] == 114 && bArr6[6] == 111) {
                byte b = bArr6[7];
                // Byte 7 must be 186 or 187. The mask 0xfe clears bit 0, which lets both values
                // pass, and 187 moves the rate bits from byte 8 to byte 9.
                if ((b & 0xfe) == 186) {
                    boolean extended = (b & 0xff) == 187;
                    // 40 shifted by 0 to 7 is never 0, so a match always sets hasSyncHeader. Bits
                    // of value 2 give 160.
                    sampleCount = 40 << (bArr6[extended ? 9 : 8] >> 4 & 7);
                }
            }
            if (sampleCount != 0) {
                this.hasSyncHeader = true;
            }
        }
    }
}
