/*
 * Accumulates characters either as a view into a caller's array or in its own storage, and returns
 * the text as a String, char array, int or BigDecimal. In shared mode (segmentStart >= 0) the text
 * is segment[segmentStart, segmentStart + segmentLength). In owned mode it is every full array in
 * segments, followed by currentBuffer[0, currentSize). An append in shared mode first copies the
 * slice into owned storage through ensureCapacity, and owned storage grows by parking the full
 * buffer in segments and allocating a larger one. The last String and char array built are cached;
 * the append methods, resetAndGetBuffer and resetWithShared clear them.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public final class qra {
    /**
     * A shared zero-length result, returned for empty content by every instance.
     */
    public static final char[] EMPTY = new char[0];
    public final jp0 allocator;
    /**
     * The owned buffer being filled; only its first currentSize chars are text.
     */
    public char[] currentBuffer;
    public int currentSize;
    /**
     * True once a buffer has been moved into segments, which tells the resets to call reset.
     */
    public boolean hasSegments;
    public String cachedString;
    public char[] cachedChars;
    /**
     * Buffers already filled, in order; totalSegmentLength sums their whole lengths.
     */
    public ArrayList segments;
    public char[] segment;
    public int segmentLength;
    /**
     * Start of the shared slice, or -1 in owned mode. A new instance starts at 0, so until
     * resetAndGetBuffer it counts as shared mode with an empty, null segment.
     */
    public int segmentStart;
    public int totalSegmentLength;

    public qra(jp0 allocator) {
        this.allocator = allocator;
    }

    /**
     * For example, with a 1000-char buffer holding 990 chars, appending 30 copies 10 into the
     * tail, parks that buffer, opens a 1500-char one and copies the other 20, leaving currentSize
     * at 20.
     */
    public final void appendString(int offset, int length, String string) {
        if (this.segmentStart >= 0) {
            ensureCapacity(length);
        }
        this.cachedString = null;
        this.cachedChars = null;
        char[] currBuf = this.currentBuffer;
        int capacity = currBuf.length;
        int offsetLength = this.currentSize;
        int i = capacity - offsetLength;
        if (i >= length) {
            string.getChars(offset, offset + length, currBuf, offsetLength);
            this.currentSize += length;
            return;
        }
        // Fills the tail first, so every buffer parked by expandCurrentSegment is full, which
        // totalSegmentLength relies on.
        if (i > 0) {
            string.getChars(offset, offset + i, currBuf, offsetLength);
            length -= i;
            offset += i;
        }
        do {
            expandCurrentSegment();
            int min = Math.min(this.currentBuffer.length, length);
            string.getChars(offset, offset + min, this.currentBuffer, 0);
            this.currentSize += min;
            offset += min;
            length -= min;
        } while (length > 0);
    }

    /**
     * Uses the same fill-then-grow steps as appendString, copying from a char array instead of a
     * String.
     */
    public final void appendChars(char[] arr, int index, int length) {
        int len;
        if (this.segmentStart >= 0) {
            ensureCapacity(length);
        }
        this.cachedString = null;
        this.cachedChars = null;
        char[] curr = this.currentBuffer;
        int available = curr.length - this.currentSize;
        if (available >= length) {
            System.arraycopy(arr, index, curr, this.currentSize, length);
            this.currentSize += length;
            return;
        }
        if (available > 0) {
            System.arraycopy(arr, index, curr, this.currentSize, available);
            index += available;
            length -= available;
        }
        do {
            expandCurrentSegment();
            len = Math.min(this.currentBuffer.length, length);
            System.arraycopy(arr, index, this.currentBuffer, 0, len);
            this.currentSize += len;
            index += len;
            length -= len;
        } while (length > 0);
    }

    /**
     * Without an allocator, a buffer has at least 1000 chars: a request of 0 gets 1000 and a
     * request of 4000 gets 4000.
     */
    public final char[] allocCharBuffer(int size) {
        return this.allocator != null
                ? this.allocator.b(2, size)
                : new char[Math.max(size, 1000)];
    }

    public final void reset() {
        this.hasSegments = false;
        // segments must already exist, which holds when hasSegments is true, as at every call
        // here; the caches are left for the caller to clear.
        this.segments.clear();
        this.totalSegmentLength = 0;
        this.currentSize = 0;
    }

    /**
     * Returns the cached array if present. Otherwise it copies from the cached string, the shared
     * slice or the joined owned buffers and caches the result, so later calls return that same
     * array until an append or reset.
     */
    public final char[] contentsAsCharArray() {
        String string;
        char[] result;
        int len;
        int length;
        int offset;
        char[] curr;
        char[] c = this.cachedChars;
        if (c == null) {
            if ((string = this.cachedString) != null) {
                c = string.toCharArray();
            } else {
                int s = this.segmentStart;
                c = EMPTY;
                if (s >= 0) {
                    len = this.segmentLength;
                    if (len >= 1) {
                        result = this.segment;
                        if (s == 0) {
                            c = Arrays.copyOf(result, len);
                        } else {
                            c = Arrays.copyOfRange(result, s, len + s);
                        }
                    }
                } else {
                    len = this.size();
                    if (len >= 1) {
                        result = new char[len];
                        offset = 0;
                        ArrayList arrayList = this.segments;
                        if (arrayList != null) {
                            length = arrayList.size();
                            for (int i = 0; i < length; ++i) {
                                curr = (char[])this.segments.get(i);
                                len = curr.length;
                                System.arraycopy(curr, 0, result, offset, len);
                                offset += len;
                            }
                        }
                        // The current buffer goes last, and only its filled part is copied.
                        System.arraycopy(this.currentBuffer, 0, result, offset, this.currentSize);
                        c = result;
                    }
                }
            }
            this.cachedChars = c;
        }
        return c;
    }

    /**
     * Parses directly from the cached chars, the shared slice or a single owned buffer, and builds
     * a joined copy only when the text spans several buffers.
     */
    public final BigDecimal contentsAsDecimal() {
        if (this.cachedChars != null) {
            return DecimalParsing.parseBigDecimal(this.cachedChars, 0, this.cachedChars.length);
        }
        if (this.segmentStart >= 0 && this.segment != null)
            return DecimalParsing.parseBigDecimal(this.segment, this.segmentStart, this.segmentLength);
        if (this.totalSegmentLength == 0 && this.currentBuffer != null)
            return DecimalParsing.parseBigDecimal(this.currentBuffer, 0, this.currentSize);
        char[] arrc = this.contentsAsCharArray();
        String unusedString = DecimalParsing.REFERENCE_VALUE;
        return DecimalParsing.parseBigDecimal(arrc, 0, arrc.length);
    }

    /**
     * z marks a leading sign: the first char is skipped and the parsed value negated, so "-42"
     * parses "42" and returns -42. Owned text is read only from currentBuffer, so it must not span
     * segments, and the caches are not consulted.
     */
    public final int contentsAsIntValue(boolean z) {
        int n;
        if (this.segmentStart >= 0 && this.segment != null) {
            n = this.segmentLength;
            if (z) {
                return -DecimalParsing.parseInt(this.segment, this.segmentStart + 1, n - 1);
            }
            return DecimalParsing.parseInt(this.segment, this.segmentStart, n);
        }
        char[] arrc = this.currentBuffer;
        n = this.currentSize;
        if (z) {
            n = -DecimalParsing.parseInt(arrc, 1, n - 1);
        } else {
            n = DecimalParsing.parseInt(arrc, 0, n);
        }
        return n;
    }

    /**
     * Builds the string once from the cheapest source and caches it; text in several buffers is
     * joined in a StringBuilder sized to the exact total.
     */
    public final String contentsAsString() {
        if (this.cachedString == null) {
            if (this.cachedChars != null)
                this.cachedString = new String(this.cachedChars);
            else if (this.segmentStart >= 0) {
                if (this.segmentLength < 1) {
                    this.cachedString = "";
                } else {
                    this.cachedString = new String(this.segment, this.segmentStart, this.segmentLength);
                }
            } else {
                int s = this.totalSegmentLength;
                int c = this.currentSize;
                if (s == 0) {
                    this.cachedString = c != 0 ? new String(this.currentBuffer, 0, c) : "";
                } else {
                    StringBuilder b = new StringBuilder(s + c);
                    ArrayList arrayList = this.segments;
                    if (arrayList != null) {
                        int size = this.segments.size();
                        for (int i = 0; i < size; ++i) {
                            char[] arrc = (char[])this.segments.get(i);
                            b.append(arrc, 0, arrc.length);
                        }
                    }
                    b.append(this.currentBuffer, 0, this.currentSize);
                    this.cachedString = b.toString();
                }
            }
        }
        return this.cachedString;
    }

    /**
     * Switches to empty owned mode and returns the buffer for the caller to fill directly. It
     * allocates the first buffer on demand and drops the shared array reference.
     */
    public final char[] resetAndGetBuffer() {
        this.segmentLength = 0;
        this.currentSize = 0;
        this.segmentStart = -1;
        this.cachedString = null;
        this.cachedChars = null;
        if (this.hasSegments) {
            this.reset();
        }
        char[] arrc = this.currentBuffer;
        if (arrc == null) {
            this.currentBuffer = this.allocCharBuffer(0);
            arrc = this.currentBuffer;
        }
        this.segment = null;
        return arrc;
    }

    /**
     * Parks the current buffer, counted at its full length, and starts one 1.5 times larger,
     * bounded to 1000..262144 chars. For example, 1000 grows to 1500, and 200000 would give 300000
     * but is capped at 262144. The new buffer is allocated directly, not through allocCharBuffer.
     */
    public final void expandCurrentSegment() {
        if (this.segments == null)
            this.segments = new ArrayList();
        char[] arrc = this.currentBuffer;
        this.hasSegments = true;
        this.segments.add(arrc);
        this.totalSegmentLength += arrc.length;
        this.currentSize = 0;
        int n = arrc.length;
        int n2 = n + (n >> 1);
        if (n2 < 1000)
            n2 = 1000;
        else if (n2 > 262144)
            n2 = 262144;
        this.currentBuffer = new char[n2];
    }

    /**
     * Grows the same way as expandCurrentSegment and returns the new buffer; the caller must have
     * filled the old buffer completely, since its whole length is counted.
     */
    public final char[] expandAndGetBuffer() {
        if (this.segments == null)
            this.segments = new ArrayList();
        this.hasSegments = true;
        this.segments.add(this.currentBuffer);
        this.totalSegmentLength += this.currentBuffer.length;
        this.currentSize = 0;
        int n = this.currentBuffer.length;
        int n2 = n + (n >> 1);
        if (n2 < 1000)
            n2 = 1000;
        else if (n2 > 262144)
            n2 = 262144;
        this.currentBuffer = new char[n2];
        return this.currentBuffer;
    }

    /**
     * Makes sure currentBuffer has at least one free slot: it unshares shared content, allocates a
     * first buffer, or grows when the buffer is full.
     */
    public final char[] getCurrentSegment() {
        if (this.segmentStart >= 0)
            this.ensureCapacity(1);
        else if (this.currentBuffer == null)
            this.currentBuffer = this.allocCharBuffer(0);
        else if (this.currentSize >= this.currentBuffer.length)
            this.expandCurrentSegment();
        return this.currentBuffer;
    }

    /**
     * In shared mode this returns the caller's array, whose text starts at segmentStart rather
     * than 0. A single owned buffer is returned live, with size() valid chars, and several buffers
     * are joined into a copy.
     */
    public final char[] getTextBuffer() {
        if (this.segmentStart >= 0)
            return this.segment;
        if (this.cachedChars != null)
            return this.cachedChars;
        if (this.cachedString != null)
            return this.cachedChars = this.cachedString.toCharArray();
        if (!this.hasSegments)
            return this.currentBuffer == null ? EMPTY : this.currentBuffer;
        return this.contentsAsCharArray();
    }

    /**
     * Keeps the caller's array without copying, so later writes to that array change this text
     * until an append or getCurrentSegment copies it into owned storage.
     */
    public final void resetWithShared(char[] arrc, int n, int n2) {
        this.cachedString = null;
        this.cachedChars = null;
        this.segment = arrc;
        this.segmentStart = n;
        this.segmentLength = n2;
        if (this.hasSegments)
            this.reset();
    }

    /**
     * Checks sources in the same order as the readers: shared slice, cached chars, cached string,
     * then the owned buffers.
     */
    public final int size() {
        if (this.segmentStart >= 0)
            return this.segmentLength;
        if (this.cachedChars != null)
            return this.cachedChars.length;
        if (this.cachedString != null)
            return this.cachedString.length();
        return this.totalSegmentLength + this.currentSize;
    }

    /**
     * Copies the shared slice to the start of an owned buffer with room for the slice plus n more
     * chars, reusing currentBuffer when it is large enough. For example, a 5-char slice with n =
     * 10 needs 15, which becomes a 1000-char buffer when there is no allocator.
     */
    public final void ensureCapacity(int n) {
        int n2 = this.segmentLength;
        this.segmentLength = 0;
        char[] arrc = this.segment;
        this.segment = null;
        int n3 = this.segmentStart;
        this.segmentStart = -1;
        n += n2;
        if (this.currentBuffer == null || n > this.currentBuffer.length)
            this.currentBuffer = this.allocCharBuffer(n);
        if (n2 > 0)
            System.arraycopy(arrc, n3, this.currentBuffer, 0, n2);
        this.totalSegmentLength = 0;
        this.currentSize = n2;
    }

    @Override
    public final String toString() {
        return this.contentsAsString();
    }
}
