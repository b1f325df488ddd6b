/*
 * Parses an AVC decoder configuration record from a ByteArrayReader into an immutable AvcConfig.
 * parse first reads the size of the NAL length prefix. It then copies each entry of the two
 * counted parameter-set lists into its own array, prefixed with NalUnits.startCode. Only the first
 * SPS is decoded, through SpsParser, to fill the picture size, crop, bit depth, reference frame
 * and aspect fields and to build the codecs string. Index overruns during reading are reported as
 * ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;

public final class AvcConfig {
    /**
     * Holds the SPS arrays first, then the PPS arrays, each starting with the four copied
     * start-code bytes.
     */
    public final ArrayList buffers;
    /**
     * Byte count of each NAL length prefix, either 1, 2 or 4, because parse rejects 3.
     */
    public final int nalUnitLengthSize;
    /**
     * This is -1 when the record has no SPS, and so are height, the crop fields and both bit
     * depths.
     */
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropTop;
    public final int cropRight;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int maxReferenceFrames;
    public final float pixelWidthHeightRatio;
    /**
     * Null when the record has no SPS.
     */
    public final String codecs;


    public AvcConfig(ArrayList buffers, int nalUnitLengthSize, int width, int height, int cropLeft, int cropTop, int cropRight, int bitDepthLuma, int bitDepthChroma, int maxReferenceFrames, float pixelWidthHeightRatio, String codecs) {
        this.buffers = buffers;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.maxReferenceFrames = maxReferenceFrames;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    /**
     * Reads from the reader's current position and moves it past every parameter set, so the
     * reader must already sit at the start of the record.
     */
    public static AvcConfig parse(ByteArrayReader reader) throws ParserException {
        try {
            // Skips the four bytes in front of the length-size byte, since their contents are not
            // used here.
            reader.skipBytes(4);
            // Only the low two bits count, so a byte of 0xFF gives (0xFF & 3) + 1 = 4.
            int nalUnitLengthSize = (reader.readUnsignedByte() & 3) + 1;
            // A size of 3 throws IllegalStateException, which the catch below does not turn into a
            // ParserException.
            if (nalUnitLengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList buffers = new ArrayList<>();
            // Each parameter set is stored with the NAL start code in front of it.
            int spsCount = reader.readUnsignedByte() & 0x1f;
            // Only the low five bits of the previous byte give the SPS count, for example 0xE1 &
            // 0x1f = 1.
            for (int n = 0; n < spsCount; n++) {
                int length = reader.readUnsignedShort();
                // The position is taken before skipBytes so the copy starts at the payload, while
                // the skip leaves the reader at the next length field.
                int position = reader.position;
                reader.skipBytes(length);
                byte[] data = reader.data;
                byte[] startCode = NalUnits.startCode;
                // A 10-byte SPS becomes a 14-byte array, with start-code bytes at 0..3 and the
                // payload at 4..13.
                byte[] buffer = new byte[length + 4];
                System.arraycopy(startCode, 0, buffer, 0, 4);
                System.arraycopy(data, position, buffer, 4, length);
                buffers.add(buffer);
            }
            // Unlike the SPS count, the PPS count uses the whole byte.
            int ppsCount = reader.readUnsignedByte();
            for (int n = 0; n < ppsCount; n++) {
                int length = reader.readUnsignedShort();
                int position = reader.position;
                reader.skipBytes(length);
                byte[] data = reader.data;
                byte[] startCode = NalUnits.startCode;
                byte[] buffer = new byte[length + 4];
                System.arraycopy(startCode, 0, buffer, 0, 4);
                System.arraycopy(data, position, buffer, 4, length);
                buffers.add(buffer);
            }
            String codecs;
            int bitDepthLuma;
            int bitDepthChroma;
            int maxReferenceFrames;
            float pixelWidthHeightRatio;
            int height;
            int cropLeft;
            int cropTop;
            int cropRight;
            int width;
            if (spsCount > 0) {
                Object[] args = new Object[3];
                byte[] sps = (byte[]) buffers.get(0);
                // Offset 4 makes SpsParser skip the copied start code and read the payload to the
                // end of the array, and any later SPS entries are ignored.
                SpsInfo spsInfo = SpsParser.parseSps((byte[]) buffers.get(0), 4, sps.length);
                width = spsInfo.width;
                height = spsInfo.height;
                cropLeft = spsInfo.cropLeft + 8;
                cropTop = spsInfo.cropTop + 8;
                cropRight = spsInfo.cropRight;
                bitDepthLuma = spsInfo.bitDepthLuma;
                bitDepthChroma = spsInfo.bitDepthChroma;
                maxReferenceFrames = spsInfo.maxReferenceFrames;
                pixelWidthHeightRatio = spsInfo.pixelWidthHeightRatio;
                int profileIdc = spsInfo.profileIdc;
                int constraintFlags = spsInfo.constraintFlags;
                int levelIdc = spsInfo.levelIdc;
                byte[] startCode = NalUnits.startCode;
                args[0] = profileIdc;
                args[1] = constraintFlags;
                args[2] = levelIdc;
                // Prints the three values as two-digit uppercase hex, so profile 100, flags 0 and
                // level 31 give "avc1.64001F".
                codecs = String.format("avc1.%02X%02X%02X", args);
            } else {
                codecs = null;
                width = -1;
                height = -1;
                cropLeft = -1;
                bitDepthLuma = -1;
                bitDepthChroma = -1;
                // Without an SPS, maxReferenceFrames falls back to 16 and the ratio to 1.0 instead
                // of -1.
                maxReferenceFrames = 16;
                pixelWidthHeightRatio = 1.0F;
                cropTop = -1;
                cropRight = -1;
            }
            return new AvcConfig(buffers, nalUnitLengthSize, width, height, cropLeft, cropTop, cropRight, bitDepthLuma, bitDepthChroma, maxReferenceFrames, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reading or copying past the end of reader.data raises
            // ArrayIndexOutOfBoundsException, which is wrapped with this message.
            throw ParserException.a(e, "Error parsing AVC config");
        }
    }
}
