/*
 * Makes the media files the back-end stand-in serves, at start-up, so that no binary is kept in
 * the tree: the EPUB (a zip of the text files in data/epub), a 16x16 thumbnail PNG and a
 * one-frame 16x16 H.264 MP4 video (one uncompressed I_PCM macroblock).
 */
package backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
    private Media() {
    }

    /** A zip of the given files in order; "mimetype" is stored uncompressed, as EPUB wants it first. */
    static byte[] zip(Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                ZipEntry entry = new ZipEntry(f.getKey());
                if (f.getKey().equals("mimetype")) {
                    CRC32 crc = new CRC32();
                    crc.update(f.getValue());
                    entry.setMethod(ZipEntry.STORED);
                    entry.setSize(f.getValue().length);
                    entry.setCrc(crc.getValue());
                }
                zip.putNextEntry(entry);
                zip.write(f.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) image.setRGB(x, y, 0x3C7A89);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** An MP4 holding one second of one grey 16x16 frame. */
    static byte[] mp4() {
        byte[] sps = nal(0x67, new Bits().u(66, 8).u(0xC0, 8).u(10, 8).ue(0).ue(0).ue(2).ue(1).u(0, 1)
                .ue(0).ue(0).u(1, 1).u(1, 1).u(0, 1).u(0, 1).trailing());
        byte[] pps = nal(0x68, new Bits().ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2)
                .se(0).se(0).se(0).u(1, 1).u(0, 1).u(0, 1).trailing());
        // IDR slice: header, then one I_PCM macroblock (mb_type 25): 256 luma and 2x64 chroma samples.
        Bits slice = new Bits().ue(0).ue(7).ue(0).u(0, 4).ue(0).u(0, 1).u(0, 1).se(0).ue(1).ue(25).align();
        for (int i = 0; i < 256; i++) slice.u(0x80, 8);
        for (int i = 0; i < 128; i++) slice.u(0x80, 8);
        byte[] idr = nal(0x65, slice.trailing());

        byte[] avcC = cat(new byte[]{1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1}, u16(sps.length), sps,
                new byte[]{1}, u16(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], u16(1), new byte[16], u16(16), u16(16), u32(0x00480000), u32(0x00480000),
                u32(0), u16(1), new byte[32], u16(0x18), u16(0xFFFF), box("avcC", avcC));
        byte[] sample = cat(u32(idr.length), idr);
        byte[] ftyp = box("ftyp", "isom".getBytes(), u32(0x200), "isomiso2avc1mp41".getBytes());
        byte[] matrix = cat(u32(0x10000), u32(0), u32(0), u32(0), u32(0x10000), u32(0), u32(0), u32(0), u32(0x40000000));
        int[] chunkOffset = {0};
        byte[][] moov = new byte[1][];
        for (int pass = 0; pass < 2; pass++) {  // the second pass knows where mdat's data starts
            byte[] stbl = box("stbl",
                    full("stsd", 0, u32(1), avc1),
                    full("stts", 0, u32(1), u32(1), u32(1000)),
                    full("stsc", 0, u32(1), u32(1), u32(1), u32(1)),
                    full("stsz", 0, u32(0), u32(1), u32(sample.length)),
                    full("stco", 0, u32(1), u32(chunkOffset[0])));
            byte[] minf = box("minf", full("vmhd", 1, new byte[8]),
                    box("dinf", full("dref", 0, u32(1), full("url ", 1))), stbl);
            byte[] mdia = box("mdia", full("mdhd", 0, u32(0), u32(0), u32(1000), u32(1000), u16(0x55C4), u16(0)),
                    full("hdlr", 0, u32(0), "vide".getBytes(), new byte[12], "VideoHandler\0".getBytes()), minf);
            byte[] trak = box("trak", full("tkhd", 3, u32(0), u32(0), u32(1), u32(0), u32(1000), new byte[8],
                    u16(0), u16(0), u16(0), u16(0), matrix, u32(16 << 16), u32(16 << 16)), mdia);
            moov[0] = box("moov", full("mvhd", 0, u32(0), u32(0), u32(1000), u32(1000), u32(0x10000), u16(0x100),
                    new byte[10], matrix, new byte[24], u32(2)), trak);
            chunkOffset[0] = ftyp.length + moov[0].length + 8;
        }
        return cat(ftyp, moov[0], box("mdat", sample));
    }

    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {  // emulation prevention: no 00 00 0x (x <= 3) inside a NAL unit
            if (zeros == 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(u32(body.length + 8), type.getBytes(), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, cat(u32(flags), cat(parts)));
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] u32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] u16(int v) {
        return ByteBuffer.allocate(2).putShort((short) v).array();
    }

    /** An H.264 bit writer: fixed-width fields and Exp-Golomb codes. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int value, int width) {
            for (int i = width - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int v = value + 1;
            int width = 32 - Integer.numberOfLeadingZeros(v);
            return u(0, width - 1).u(v, width);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits align() {
            while (count != 0) u(0, 1);
            return this;
        }

        byte[] trailing() {
            u(1, 1).align();
            return out.toByteArray();
        }
    }
}
