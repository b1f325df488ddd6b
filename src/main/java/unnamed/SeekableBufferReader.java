/*
 * Abstract base whose four untyped fields serve one of two separate roles, depending on which
 * constructor built it. In the chunk role (no-argument constructor), appendChunk links full arrays
 * from head to tail, counts their elements in epochCookie and returns a larger buffer from
 * allocate; assembleChunks copies them all into one array; reset readies the instance for reuse.
 * In the seek role, prepareSeek puts an interpolator in tail, and seekToPosition uses the
 * TimestampSearcher in head to narrow byte bounds until they are within epochCookie. Each method
 * casts the fields to the types of one role.
 */
package unnamed;

public abstract class SeekableBufferReader {
    /**
     * In the chunk role this is the element count across linked chunks; in the seek role it is the
     * byte gap at which the search stops.
     */
    public int epochCookie;
    public Object head;
    public Object seekMap;
    public Object tail;

    public SeekableBufferReader() {
    }

    public SeekableBufferReader(TimeMapper timeMapper, TimestampSearcher timestampSearcher, long j, long j2, long j3, long j4, long j5, int i) {
        this.head = timestampSearcher;
        this.epochCookie = i;
        this.seekMap = new TimedSeekMap(timeMapper, j, j2, j3, j4, j5);
    }

    /**
     * Returns 0 when the input is already at the target. Otherwise it stores the target in
     * bufferPool.position and returns 1.
     */
    public static int resolveSeekPosition(ExtractorInput2 extractorInput2, long j, BufferPool bufferPool) {
        if (j == extractorInput2.getPosition()) {
            return 0;
        }
        bufferPool.position = j;
        return 1;
    }

    public Object appendChunk(int i, Object obj) {
        BitmapPoolHolder bitmapPoolHolder = new BitmapPoolHolder(i, 9, obj);
        if (((BitmapPoolHolder) this.head) == null) {
            this.tail = bitmapPoolHolder;
            this.head = bitmapPoolHolder;
        } else {
            BitmapPoolHolder bitmapPoolHolder2 = (BitmapPoolHolder) this.tail;
            // The current tail must have no successor; if it has one, failState runs and null is
            // returned.
            if (((BitmapPoolHolder) bitmapPoolHolder2.lock) != null) {
                Preconditions4.failState();
                return null;
            }
            bitmapPoolHolder2.lock = bitmapPoolHolder;
            this.tail = bitmapPoolHolder;
        }
        this.epochCookie += i;
        // The next buffer doubles below 16384 elements and grows by a quarter from there: 1000
        // gives 2000, and 20000 gives 25000.
        if (i < 16384) {
            i += i;
        } else {
            i += i >> 2;
        }
        return allocate(i);
    }

    public abstract Object allocate(int i);

    public Object assembleChunks(int i, Object obj) {
        // Total length is every linked chunk plus i elements from the last partial buffer; chunks
        // of 10 and 20 with i 5 give 35.
        int i2 = this.epochCookie + i;
        Object allocate = allocate(i2);
        int i3 = 0;
        for (BitmapPoolHolder bitmapPoolHolder = (BitmapPoolHolder) this.head; bitmapPoolHolder != null; bitmapPoolHolder = (BitmapPoolHolder) bitmapPoolHolder.lock) {
            Object obj2 = bitmapPoolHolder.store;
            int i4 = bitmapPoolHolder.limit;
            // allocate must return an array whose component type matches the chunks, or arraycopy
            // throws.
            System.arraycopy(obj2, 0, allocate, i3, i4);
            i3 += i4;
        }
        System.arraycopy(obj, 0, allocate, i3, i);
        int i5 = i3 + i;
        // A mismatch means epochCookie no longer agrees with the linked chunks.
        if (i5 == i2) {
            return allocate;
        }
        Preconditions4.failWith(StringUtils.concatCounts("Should have gotten ", " entries, got ", i2, i5));
        return null;
    }

    public int seekToPosition(ExtractorInput2 extractorInput2, BufferPool bufferPool) {
        TimestampSearcher timestampSearcher = (TimestampSearcher) this.head;
        while (true) {
            SeekInterpolator seekInterpolator = (SeekInterpolator) this.tail;
            seekInterpolator.getClass();
            long j = seekInterpolator.floorPosition;
            long j2 = seekInterpolator.ceilingPosition;
            long j3 = seekInterpolator.nextPosition;
            // Once the floor-to-ceiling gap is within the threshold, the search ends at the floor
            // position.
            if (j2 - j <= this.epochCookie) {
                this.tail = null;
                timestampSearcher.finishSearch();
                return resolveSeekPosition(extractorInput2, j, bufferPool);
            }
            long position = j3 - extractorInput2.getPosition();
            // A backward jump, or one of more than 262144 bytes, is not skipped here. Instead it
            // returns 1 with the probe position, so the input is repositioned and the loop state
            // in tail is kept for the next call.
            if (position < 0 || position > 262144) {
                return resolveSeekPosition(extractorInput2, j3, bufferPool);
            }
            extractorInput2.skip((int) position);
            extractorInput2.resetPeek();
            WindowCounter searchResult = timestampSearcher.search(extractorInput2, seekInterpolator.targetTime);
            int i = searchResult.streamId;
            long j4 = searchResult.total;
            long j5 = searchResult.acknowledged;
            // Result code -3 ends the search at the probed position and drops the interpolator.
            if (i == -3) {
                this.tail = null;
                timestampSearcher.finishSearch();
                return resolveSeekPosition(extractorInput2, j3, bufferPool);
            }
            // Result code -2 raises the floor and -1 lowers the ceiling, each to the found time
            // and position. 0 ends the search at the found position, skipping there first when it
            // is within 262144 bytes. Any other code fails.
            if (i != -2) {
                if (i != -1) {
                    if (i == 0) {
                        long position2 = j5 - extractorInput2.getPosition();
                        if (position2 >= 0 && position2 <= 262144) {
                            extractorInput2.skip((int) position2);
                        }
                        this.tail = null;
                        timestampSearcher.finishSearch();
                        return resolveSeekPosition(extractorInput2, j5, bufferPool);
                    }
                    Preconditions4.failWith("Invalid case");
                    return 0;
                }
                seekInterpolator.ceilingTime = j4;
                seekInterpolator.ceilingPosition = j5;
                // After each narrowing, the next probe is re-interpolated between the new bounds,
                // and the loop continues.
                seekInterpolator.nextPosition = SeekInterpolator.interpolatePosition(seekInterpolator.targetTime, seekInterpolator.floorTime, j4, seekInterpolator.floorPosition, j5, seekInterpolator.bytesPerFrame);
            } else {
                seekInterpolator.floorTime = j4;
                seekInterpolator.floorPosition = j5;
                seekInterpolator.nextPosition = SeekInterpolator.interpolatePosition(seekInterpolator.targetTime, j4, seekInterpolator.ceilingTime, j5, seekInterpolator.ceilingPosition, seekInterpolator.bytesPerFrame);
            }
        }
    }

    /**
     * Chunk role: the last chunk's storage is kept in seekMap as the buffer to hand out, and the
     * list and count are cleared. When no buffer has ever been kept, a fresh buffer of 12 is
     * allocated.
     */
    public Object reset() {
        BitmapPoolHolder bitmapPoolHolder = (BitmapPoolHolder) this.tail;
        if (bitmapPoolHolder != null) {
            this.seekMap = bitmapPoolHolder.store;
        }
        this.tail = null;
        this.head = null;
        this.epochCookie = 0;
        Object obj = this.seekMap;
        if (obj == null) {
            return allocate(12);
        }
        return obj;
    }

    public void prepareSeek(long j) {
        SeekInterpolator seekInterpolator = (SeekInterpolator) this.tail;
        // The existing interpolator is reused when the target time is unchanged, so repeated calls
        // keep the bounds already narrowed. A new time restarts from the full range in the seek
        // map.
        if (seekInterpolator == null || seekInterpolator.seekTime != j) {
            TimedSeekMap timedSeekMap = (TimedSeekMap) this.seekMap;
            this.tail = new SeekInterpolator(j, timedSeekMap.timeMapper.toTimestamp(j), timedSeekMap.dataSize, timedSeekMap.dataOffset, timedSeekMap.bitrate, timedSeekMap.bytesPerSecond);
        }
    }
}
