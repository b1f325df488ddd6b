/*
 * Walks the top-level boxes of an image file and skips each one until it reaches a box of type
 * mpvd, whose payload it hands to an inner ImageItemExtractor. read is a state machine that loops
 * until a state returns: it reads a header, skips a payload, probes the inner extractor, then
 * delegates reads to it. The inner extractor sees positions relative to the mpvd payload start, so
 * input and output are wrapped with startPosition and its seek results are shifted back. If no
 * mpvd box is found or the probe fails, the output is finished with an unseekable seek map.
 */
package unnamed;

import androidx.media3.common.ParserException;

/**
 * Extracts the HEIC image stored in an {@code mpvd} box, handing the box payload to an inner
 * image extractor.
 */
public final class HeicExtractor implements Extractor2 {

  private static final int STATE_READING_ATOM_HEADER = 0;
  private static final int STATE_READING_ATOM_PAYLOAD = 1;
  private static final int STATE_EXTRACTING_IMAGE_DATA = 2;
  private static final int STATE_READING_IMAGE_DATA = 3;
  private static final int STATE_ENDED = 4;

  private static final int RESULT_END_OF_INPUT = -1;
  private static final int RESULT_SEEK = 1;

  private static final long TIME_UNSET = -9223372036854775807L;

  // Box type 'mpvd'.
  private static final int ATOM_TYPE_MPVD = 1836086884;

  /**
   * Sixteen bytes: room for the 8-byte size and type plus an optional 64-bit extended size.
   */
  public final ByteArrayReader atomHeader;

  public EventSink4 extractorOutput;
  public int state;
  public long atomSize;
  public int atomType;
  public int headerSize;
  public long startPosition;

  public ImageItemExtractor atomReader;
  public PositionOffsetWrapper inputReader;
  public ExtractorInput2 input;

  public HeicExtractor() {
    atomHeader = new ByteArrayReader(16);
    startPosition = -1;
    state = STATE_READING_ATOM_HEADER;
  }

  @Override
  public final boolean sniff(ExtractorInput2 input) {
    return ViewUtils2.sniffImage((kb2) input, true);
  }

  @Override
  public final void init(EventSink4 output) {
    this.extractorOutput = output;
  }

  @Override
  public final int read(ExtractorInput2 input, BufferPool output) throws ParserException {
    while (true) {
      switch (state) {
        case STATE_READING_ATOM_HEADER:
          // headerSize 0 means no header bytes of the current box have been consumed yet; skipping
          // a payload resets it to 0.
          if (headerSize == 0) {
            if (!input.tryReadFully(atomHeader.data, 0, 8, true)) {
              extractorOutput.finish();
              extractorOutput.dispatch(new UnseekableSeekMap(TIME_UNSET));
              state = STATE_ENDED;
              return RESULT_END_OF_INPUT;
            }
            headerSize = 8;
            atomHeader.setPosition(0);
            atomSize = atomHeader.readUnsignedInt();
            atomType = atomHeader.readInt();
          }

          // A 32-bit size of 1 signals a 64-bit size in the next 8 bytes, which are read into
          // bytes 8 to 15 of the buffer.
          if (atomSize == 1) {
            input.readFully(atomHeader.data, 8, 8);
            headerSize += 8;
            atomSize = atomHeader.readUnsignedLong();
          }

          if (atomType == ATOM_TYPE_MPVD) {
            startPosition = input.getPosition();

            // Example: an extended header gives headerSize 16, so a box of size 1000 has a
            // 984-byte payload starting at startPosition.
            long payloadSize = atomSize - headerSize;

            ImageItemEntry item =
                new ImageItemEntry(
                    0L,
                    startPosition - headerSize,
                    TIME_UNSET,
                    startPosition,
                    payloadSize);

            e2b trackOutput =
                extractorOutput.track(1024, 4);
            FormatBuilder format = new FormatBuilder();
            format.sampleMimeType = jo6.normalizeMimeType("image/heic");
            MetadataEntry[] entries = {item};
            format.metadata = new MetadataEntries(entries);
            HashHelper2.writeFormat(format, trackOutput);
            state = STATE_EXTRACTING_IMAGE_DATA;
          } else {
            state = STATE_READING_ATOM_PAYLOAD;
          }
          break;
        case STATE_READING_ATOM_PAYLOAD:
          input.skipFully((int) (atomSize - headerSize));
          headerSize = 0;
          state = STATE_READING_ATOM_HEADER;
          break;
        case STATE_EXTRACTING_IMAGE_DATA:
          if (atomReader == null) {
            atomReader = new ImageItemExtractor(ParserFactoryHolder.DEFAULT.factory, 8);
          }
          PositionOffsetWrapper wrappedInput = inputReader = new PositionOffsetWrapper(input, startPosition);
          if (atomReader.sniff(wrappedInput)) {
            atomReader.init(
                new PositionOffsetWrapper(extractorOutput, 6, startPosition));
            state = STATE_READING_IMAGE_DATA;
          } else {
            extractorOutput.finish();
            extractorOutput.dispatch(new UnseekableSeekMap(TIME_UNSET));
            state = STATE_ENDED;
          }
          break;
        case STATE_READING_IMAGE_DATA:
          // Rewraps whenever the caller passes a different input object, so the offset wrapper
          // always reads from the current input.
          if (inputReader == null || input != this.input) {
            this.input = input;
            inputReader = new PositionOffsetWrapper(input, startPosition);
          }
          int readResult = atomReader.read(inputReader, output);
          // The inner extractor asks for seeks relative to the payload; adding startPosition makes
          // them file positions, e.g. 40 becomes 140 when the payload starts at byte 100.
          if (readResult == RESULT_SEEK) {
              output.position += startPosition;
          }
          return readResult;
        case STATE_ENDED:
          return RESULT_END_OF_INPUT;
        default:
          StateAssertions.fail();
          return 0;
      }
    }
  }

  @Override
  public final void seek(long position, long timeUs) {
    // Position 0 restarts box parsing and drops the inner extractor so a fresh one is created; any
    // other position is passed on only while image data is being read.
    if (position == 0) {
        state = STATE_READING_ATOM_HEADER;
        headerSize = 0;
        startPosition = -1;
      if (atomReader != null) {
        atomReader = null;
      }
      return;
    }
    if (state == STATE_READING_IMAGE_DATA) {
        atomReader.seek(position, timeUs);
    }
  }

  @Override
  public final void release() {
    if (atomReader != null) {
      atomReader = null;
    }
  }
}
