/*
 * TrackOutput that accepts a track's data and drops it: format and sample metadata are ignored,
 * and sample bytes are read into a scratch buffer that is then overwritten.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;

/**
 * Implementation of {@link TrackOutput} that discards the data.
 */
public final class NullSampleSink implements TrackOutput {

  public final byte[] buffer = new byte[4096];

  @Override
  public final void setFormat(Format format) {
    // Do nothing.
  }

  @Override
  public final void skipData(ByteArrayReader reader, int readLength, int offset) {
    reader.skipBytes(readLength);
  }

  @Override
  public final int readSample(DataReader readable, int readLength, boolean allowEndOfInput) {
    // Reads at most 4096 bytes per call, so a request for 10000 bytes consumes up to 4096, and the
    // caller sees the smaller count.
    int bytesToRead = Math.min(buffer.length, readLength);
    int bytesRead = readable.read(buffer, /* offset= */ 0, bytesToRead);
    // End of input returns -1 only when the caller allows it; otherwise it signals an unexpected
    // end.
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      Preconditions4.signalUnexpectedEnd();
      return 0;
    }
    return bytesRead;
  }

  @Override
  public final void sampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      ByteSegment cryptoData) {
    // Do nothing.
  }

}
