/*
 * Picks its inner extractor from the lowest flag bit (value 1). When the bit is set, the inner
 * extractor is a FixedMimeExtractor for "image/heif" and sniffing goes through
 * ViewUtils2.isHeifFile. When it is clear, a HeicExtractor is used and does its own sniffing.
 * init, read, seek and release pass straight to the inner extractor.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;

public final class HeifSniffingExtractor implements Extractor2 {
  public final boolean sniffHeif;
  public final Extractor2 extractor;

  public HeifSniffingExtractor(int i) {
    boolean z = true;
    if ((i & 1) == 0) {
      z = false;
    }
    this.sniffHeif = z;
    if (z) {
      this.extractor = new FixedMimeExtractor(-1, -1, "image/heif");
    } else {
      this.extractor = new HeicExtractor();
    }
  }

  @Override
  public final void init(EventSink4 eventSink4) {
    this.extractor.init(eventSink4);
  }

  @Override
  public final boolean sniff(ExtractorInput2 extractorInput2) throws EOFException {
    if (this.sniffHeif) {
      // The cast requires a media3 ExtractorInput; any other input type throws ClassCastException.
      return ViewUtils2.isHeifFile((ExtractorInput) extractorInput2, false);
    }
    return this.extractor.sniff(extractorInput2);
  }

  @Override
  public final int read(ExtractorInput2 extractorInput2, BufferPool bufferPool) throws IOException {
    return this.extractor.read(extractorInput2, bufferPool);
  }

  @Override
  public final void seek(long j, long j2) {
    this.extractor.seek(j, j2);
  }

  @Override
  public final void release() {
    this.extractor.release();
  }
}
