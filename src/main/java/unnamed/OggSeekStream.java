/*
 * Finds seek positions in an Ogg stream by reading page headers through an OggPageReader, driven
 * by a state field. When the constructor starts in state 0, the first readSeekPosition calls read
 * to the last page and take its granule as durationUs. startSeek opens a search window over the
 * data range. Repeated readSeekPosition calls then narrow that window by interpolation and finally
 * walk page by page to the target. Each call returns a position for the caller to move the input
 * to, or a negative value that means idle (-1) or carries the granule found.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public final class OggSeekStream implements SeekableStream {

    public final OggPageReader pageReader;
    public final DataSourceRef dataSource;
    public final long dataStart;
    public final long dataEnd;
    /**
     * Input position where the duration scan began; the scan sends the caller back here when it
     * ends.
     */
    public long firstPagePosition;
    public long durationUs;
    /**
     * Target of the current seek, bounded to the known duration and compared against page granule
     * positions.
     */
    public long targetGranule;
    /**
     * Together with searchEnd it forms the byte window of the bisection; startGranule and
     * endGranule hold the granules known at its edges.
     */
    public long searchStart;
    public long searchEnd;
    public long startGranule;
    public long endGranule;
    // 0: at first page, 1: reading last granule, 2: bisecting, 3: skipping to target page, 4: idle
    public int state;

    /**
     * Requires 0 <= start < end. Starts idle with the given duration when streamLength equals end
     * - start or isDurationKnown is set; otherwise it starts in state 0, so the first read
     * measures the duration.
     */
    public OggSeekStream(DataSourceRef dataSource, long start, long end, long streamLength, long durationUs, boolean isDurationKnown) {
        Checks.checkArgument(start >= 0L && end > start);
        this.dataSource = dataSource;
        this.dataStart = start;
        this.dataEnd = end;
        if (streamLength != end - start && !isDurationKnown) {
            state = 0;
        } else {
            this.durationUs = durationUs;
            state = 4;
        }
        pageReader = new OggPageReader();
    }

    @Override
    public final TrackerSource getSeekMap() {
        // Offers no seek map until a nonzero duration is known, for example before the state 0
        // scan has run.
        return durationUs != 0 ? new OggSeekMap(this) : null;
    }

    @Override
    public final void startSeek(long timeUs) {
        // Bounds the target to 0 .. durationUs - 1 through AudioFormatUtils.clamp. It then resets
        // the window to the whole data range, with granules 0 and durationUs at its edges, and
        // enters bisection.
        targetGranule = AudioFormatUtils.clamp(timeUs, 0, durationUs - 1);
        state = 2;
        searchStart = dataStart;
        searchEnd = dataEnd;
        startGranule = 0;
        endGranule = durationUs;
    }

    @Override
    public final long readSeekPosition(ExtractorInput2 input) throws ParserException, EOFException {
        int nextState = state;
        switch (nextState) {
            case 0: {
                firstPagePosition = input.getPosition();
                state = 1;
                // Asks the caller to move to dataEnd - 65307 when that lies past the first page:
                // for example, dataEnd 100000 with the first page at 0 gives 34693. Otherwise
                // control falls through and the scan starts from the current position.
                long lastPageLimit = dataEnd - 65307;
                if (lastPageLimit > firstPagePosition) {
                    return lastPageLimit;
                }
            }
            case 1: {
                // Clears the reader's header fields so no values from an earlier page remain.
                pageReader.headerType = 0;
                pageReader.granulePosition = 0L;
                pageReader.pageSegmentCount = 0;
                pageReader.bodySize = 0;
                pageReader.segmentCount = 0;
                // If no page can be found from here, the read fails.
                if (!pageReader.skipToPage(input, -1L)) {
                    Preconditions4.failReadFailed();
                    return 0;
                }
                pageReader.readPage(input, false);
                input.skipFully(pageReader.bodySize + pageReader.segmentCount);

                long lastGranule = pageReader.granulePosition;
                // Keeps reading pages until one of these happens: a page has header bit 4 set, no
                // further page is found, the position reaches dataEnd, or a page cannot be read.
                // An EOFException partway through a page also ends the scan, keeping the last
                // complete granule.
                while ((pageReader.headerType & 4) != 4 && pageReader.skipToPage(input, -1L) && input.getPosition() < dataEnd
                        && pageReader.readPage(input, true)) {
                    int pageLength = pageReader.bodySize + pageReader.segmentCount;
                    try {
                        input.skipFully(pageLength);
                    } catch (EOFException exception) {
                        break;
                    }
                    lastGranule = pageReader.granulePosition;
                }
                // The last granule seen becomes durationUs, and returning firstPagePosition sends
                // the caller back to where the scan began.
                durationUs = lastGranule;
                state = 4;
                return firstPagePosition;
            }
            case 2: {
                long position = -1L;
                // When the window has collapsed, position stays -1 and control falls into state 3.
                if (searchStart != searchEnd) {
                    long candidatePosition = input.getPosition();
                    if (pageReader.skipToPage(input, searchEnd)) {
                        pageReader.readPage(input, false);
                        input.resetPeekPosition();
                        long granuleDifference = targetGranule - pageReader.granulePosition;
                        int payloadLength = pageReader.bodySize + pageReader.segmentCount;
                        // A page up to 72000 granules before the target is close enough, so the
                        // bisection stops and state 3 walks forward from here.
                        if (0L <= granuleDifference && granuleDifference < 72000L) {
                            position = -1;
                        } else {
                            // A page past the target moves the window's end to where this read
                            // started; otherwise the start moves to just after this page.
                            if (granuleDifference < 0L) {
                                searchEnd = candidatePosition;
                                endGranule = pageReader.granulePosition;
                            } else {
                                searchStart = input.getPosition() + payloadLength;
                                startGranule = pageReader.granulePosition;
                            }
                            // Below 100000 bytes (0x186a0) the window collapses to searchStart, so
                            // the next call finds start equal to end and walks pages.
                            if (searchEnd - searchStart < 0x186a0L) {
                                position = searchStart;
                                searchEnd = searchStart;
                            } else {
                                // Interpolates a new position. For example, position 50000,
                                // payloadLength 1000 and granuleDifference 20000 give an
                                // adjustment of 1000, and a 400000-byte window over 800000
                                // granules adds 10000, so the guess is 59000 before it is bounded
                                // to searchStart .. searchEnd - 1. A negative difference steps
                                // back two page lengths instead of one.
                                long backwardAdjust = granuleDifference <= 0 ? payloadLength * 2L : payloadLength;
                                long guessedPosition = input.getPosition() - backwardAdjust + (searchEnd - searchStart) * granuleDifference / (endGranule - startGranule);
                                position = AudioFormatUtils.clamp(guessedPosition, searchStart, searchEnd - 1L);
                            }
                        }
                    } else {
                        // No page before searchEnd: retry from searchStart. If that is where this
                        // read began, warn and fail with a parse error.
                        position = searchStart;
                        if (position == candidatePosition) {
                            Logger3.warn("No ogg page can be found.");
                            throw ParserException.createForMalformedContainer("No ogg page can be found.", null);
                        }
                    }
                }
                if (position != -1L) {
                    return position;
                }
                state = 3;
            }
            case 3: {
                // Walks forward page by page, moving searchStart and startGranule past each page
                // whose granule does not exceed the target.
                while (true) {
                    pageReader.skipToPage(input, -1L);
                    pageReader.readPage(input, false);
                    // The first page past the target ends the seek, and the peek is reset so that
                    // page is read again. The result -(startGranule + 2) carries the last granule
                    // at or before the target: 0 gives -2, which stays apart from state 4's -1 for
                    // any startGranule of 0 or more.
                    if (pageReader.granulePosition > targetGranule) {
                        input.resetPeekPosition();
                        state = 4;
                        return -(startGranule + 2);
                    }
                    input.skipFully(pageReader.bodySize + pageReader.segmentCount);
                    searchStart = input.getPosition();
                    startGranule = pageReader.granulePosition;
                }
            }
            case 4:
                // Idle: -1 means there is no further position to read from.
                return -1L;
            default:
                Preconditions4.failIllegalState();
                return 0;
        }
    }
}
