/*
 * Keeps sample bytes in a linked chain of SampleDataNode blocks, each backed by an Allocation2
 * from the DataSource, and copies samples out of that chain into decoder input buffers.
 * prepareWrite attaches memory to the write node only when it is first needed and links the next
 * node. discardTo releases blocks from the head once a position passes them. The static copy
 * helpers walk the chain across block boundaries, and readSampleWithEncryption chains them to read
 * an optional encryption header, the sample and optional supplemental data, moving the SampleInfo
 * offset and size forward as it goes.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleAllocationQueue {
    /**
     * Absolute stream position that prepareWrite measures the space left in the write node from.
     */
    public long readPosition;
    public final DataSource allocator;
    public final int allocationLength;
    /**
     * Node reading starts from; discardTo moves it up to the head when the head has passed it, so
     * it never points at a released node.
     */
    public SampleDataNode readNode;
    /**
     * Reusable reader for header bytes; reset(n) is called before each read so its data array
     * holds at least n bytes.
     */
    public final ByteArrayReader scratch = new ByteArrayReader(32);
    /**
     * Oldest node not yet released; discardTo advances it.
     */
    public SampleDataNode head;
    public SampleDataNode writeNode;

    /**
     * Copies length bytes starting at an absolute position into target and returns the node
     * holding the next unread byte, so calls can be chained without searching from the head again.
     */
    public static SampleDataNode copyToByteBuffer(SampleDataNode node, long position, ByteBuffer target, int length) {
        // Skips nodes that end at or before the position; the node passed in must not start after
        // the position.
        while (position >= node.endPosition) {
            node = node.next;
        }
        while (length > 0) {
            // Copies only up to the end of the current node. Example with 100-byte nodes at 0 and
            // 100: 30 bytes from position 90 copy 10 bytes from the first node, then 20 from the
            // start of the second.
            int min = Math.min(length, (int) (node.endPosition - position));
            Allocation2 allocation = node.allocation;
            target.put(allocation.data, (int) (position - node.startPosition) + allocation.offset, min);
            length -= min;
            position = min + position;
            // Moving on at the exact end keeps the returned node pointing at the next byte, not at
            // a node that is already used up.
            if (position == node.endPosition) {
                node = node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as copyToByteBuffer, but it writes into an array from index 0; length - remaining
     * is the index where the next piece goes.
     */
    public static SampleDataNode copyToByteArray(SampleDataNode node, long position, byte[] target, int length) {
        while (position >= node.endPosition) {
            node = node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (node.endPosition - position));
            Allocation2 allocation = node.allocation;
            System.arraycopy(allocation.data, (int) (position - node.startPosition) + allocation.offset, target, length - remaining, min);
            remaining -= min;
            position += min;
            if (position == node.endPosition) {
                node = node.next;
            }
        }
        return node;
    }

    /**
     * Fills inputBuffer from the sample at sampleInfo.offset and returns the node after the last
     * byte read; sampleInfo.offset and size end up describing whatever part of the sample was not
     * consumed by headers.
     */
    public static SampleDataNode readSampleWithEncryption(SampleDataNode node, MediaInputBuffer inputBuffer, SampleInfo sampleInfo, ByteArrayReader scratch) {
        // With flag 1073741824 the sample begins with an encryption header that is parsed into
        // cryptoInfo and then skipped.
        if (inputBuffer.hasFlag(1073741824)) {
            long offset = sampleInfo.offset;
            scratch.reset(1);
            node = copyToByteArray(node, offset, scratch.data, 1);
            offset++;
            byte firstByte = scratch.data[0];
            // The top bit says whether subsample entries follow, and the low seven bits give the
            // IV length; a first byte of 136 means subsamples and an 8-byte IV.
            boolean hasSubsamples = (firstByte & 128) != 0;
            int ivSize = firstByte & Byte.MAX_VALUE;
            CryptoInfoHolder cryptoInfoHolder = inputBuffer.cryptoInfo;
            byte[] iv = cryptoInfoHolder.iv;
            // A missing IV array is created with 16 bytes; an existing one is zeroed so bytes past
            // ivSize stay zero.
            if (iv == null) {
                cryptoInfoHolder.iv = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            node = copyToByteArray(node, offset, cryptoInfoHolder.iv, ivSize);
            offset += (long) ivSize;
            int subsampleCount;
            if (hasSubsamples) {
                scratch.reset(2);
                node = copyToByteArray(node, offset, scratch.data, 2);
                offset += 2;
                // Subsample count is a 2-byte unsigned value read right after the IV.
                subsampleCount = scratch.readUnsignedShort();
            } else {
                subsampleCount = 1;
            }
            int[] clearDataSizes = cryptoInfoHolder.clearDataSizes;
            // Existing size arrays are reused only when they are long enough for subsampleCount
            // entries.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfoHolder.encryptedDataSizes;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (hasSubsamples) {
                // Each entry is 6 bytes, a 2-byte clear size then a 4-byte encrypted size, so 2
                // subsamples read 12 bytes.
                int subsampleDataLength = subsampleCount * 6;
                scratch.reset(subsampleDataLength);
                node = copyToByteArray(node, offset, scratch.data, subsampleDataLength);
                offset += (long) subsampleDataLength;
                scratch.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = scratch.readUnsignedShort();
                    encryptedDataSizes[index] = scratch.readUnsignedIntToInt();
                }
            } else {
                // Without subsample entries the whole rest of the sample counts as encrypted: a
                // 500-byte sample with a 1-byte flag and an 8-byte IV gives 0 clear and 491
                // encrypted bytes.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = sampleInfo.size - ((int) (offset - sampleInfo.offset));
            }
            EncryptionInfo encryptionInfo = (EncryptionInfo) sampleInfo.cryptoInfo;
            String defaultName = AudioFormatUtils.defaultName;
            byte[] key = encryptionInfo.data;
            byte[] ivBytes = cryptoInfoHolder.iv;
            int mode = encryptionInfo.type;
            int patternStart = encryptionInfo.start;
            int patternLength = encryptionInfo.length;
            cryptoInfoHolder.subSampleCount = subsampleCount;
            cryptoInfoHolder.clearDataSizes = clearDataSizes;
            cryptoInfoHolder.encryptedDataSizes = encryptedDataSizes;
            cryptoInfoHolder.key = key;
            cryptoInfoHolder.iv = ivBytes;
            cryptoInfoHolder.mode = mode;
            cryptoInfoHolder.start = patternStart;
            cryptoInfoHolder.length = patternLength;
            // The same values are copied into the platform MediaCodec.CryptoInfo, and the pattern
            // start and length are set on its pattern object.
            MediaCodec.CryptoInfo cryptoInfo = cryptoInfoHolder.frameworkInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = ivBytes;
            cryptoInfo.mode = mode;
            BoundingBox patternHolder = cryptoInfoHolder.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(patternStart, patternLength);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            // Moves the sample window past the header bytes so the copies below read only sample
            // data.
            long previousOffset = sampleInfo.offset;
            int headerLength = (int) (offset - previousOffset);
            sampleInfo.offset = previousOffset + headerLength;
            sampleInfo.size -= headerLength;
        }
        // Without flag 268435456 the rest of the sample is copied into inputBuffer.data after
        // making room for sampleInfo.size bytes.
        if (!inputBuffer.hasFlag(268435456)) {
            inputBuffer.ensureSpace(sampleInfo.size);
            return copyToByteBuffer(node, sampleInfo.offset, inputBuffer.data, sampleInfo.size);
        }
        // With that flag a 4-byte size precedes the main sample, and the bytes after the main
        // sample go into supplementalData.
        scratch.reset(4);
        SampleDataNode afterSizeNode = copyToByteArray(node, sampleInfo.offset, scratch.data, 4);
        int sampleSize = scratch.readUnsignedIntToInt();
        sampleInfo.offset += 4;
        sampleInfo.size -= 4;
        inputBuffer.ensureSpace(sampleSize);
        SampleDataNode afterSampleNode = copyToByteBuffer(afterSizeNode, sampleInfo.offset, inputBuffer.data, sampleSize);
        sampleInfo.offset += (long) sampleSize;
        // Example: 120 bytes left after the size prefix with a main size of 100 leaves 16
        // supplemental bytes.
        int supplementalSize = sampleInfo.size - sampleSize;
        sampleInfo.size = supplementalSize;
        Buffer buffer = inputBuffer.supplementalData;
        // supplementalData is replaced when missing or too small; otherwise it is cleared so
        // writing starts at position 0.
        if (buffer == null || buffer.capacity() < supplementalSize) {
            inputBuffer.supplementalData = ByteBuffer.allocate(supplementalSize);
        } else {
            ((Buffer) inputBuffer.supplementalData).clear();
        }
        return copyToByteBuffer(afterSampleNode, sampleInfo.offset, inputBuffer.supplementalData, sampleInfo.size);
    }

    /**
     * Starts with one empty node at position 0 that head, readNode and writeNode all share.
     */
    public SampleAllocationQueue(DataSource dataSource) {
        this.allocator = dataSource;
        this.allocationLength = dataSource.getAllocationLength();
        SampleDataNode firstNode = new SampleDataNode(0L, this.allocationLength);
        this.head = firstNode;
        this.readNode = firstNode;
        this.writeNode = firstNode;
    }

    /**
     * Returns how many of length bytes fit in the write node after readPosition, getting memory
     * for that node and linking a new node after it on first use.
     */
    public final int prepareWrite(int length) {
        SampleDataNode node = this.writeNode;
        if (node.allocation == null) {
            Allocation2 allocation = this.allocator.allocate();
            // The new node starts where the current one ends, so positions run on without gaps
            // along the chain.
            SampleDataNode nextNode = new SampleDataNode(this.writeNode.endPosition, this.allocationLength);
            node.allocation = allocation;
            node.next = nextNode;
        }
        return Math.min(length, (int) (this.writeNode.endPosition - this.readPosition));
    }

    /**
     * A position of -1 discards nothing; otherwise each head node that ends at or before the
     * position is returned to the allocator and unlinked.
     */
    public final void discardTo(long position) {
        if (position != -1) {
            while (position >= this.head.endPosition) {
                this.allocator.release(this.head.allocation);
                SampleDataNode sampleDataNode = this.head;
                sampleDataNode.allocation = null;
                SampleDataNode next = sampleDataNode.next;
                sampleDataNode.next = null;
                this.head = next;
            }
            if (this.readNode.startPosition < this.head.startPosition) {
                this.readNode = this.head;
            }
        }
    }
}
