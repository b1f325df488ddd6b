/*
 * Decodes one binary splice-information section per buffer into a ParseResult holding at most one
 * command. A bit reader pulls the fixed header fields, then a byte reader placed just past the
 * header walks the command body, whose layout depends on the command type. Times read from the
 * body pass through a TimestampUnwrapper kept across calls. Both readers are fields reset on every
 * call, so one instance parses one buffer at a time.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentParser extends AppUtils {

    public TimestampUnwrapper timeBase;
    public final ByteArrayReader byteReader = new ByteArrayReader();
    public final BitReader bitReader = new BitReader();

    @Override
    public final ParseResult createDecoder(DecodeRequest request, ByteBuffer buffer) {
        ByteArrayReader byteReader = this.byteReader;
        BitReader bitReader = this.bitReader;
        TimestampUnwrapper timestampUnwrapper = this.timeBase;
        boolean offsetUnchanged = false;
        if (timestampUnwrapper != null) {
            long subsampleOffsetUs = request.subsampleOffsetUs;
            long currentOffsetUs;
            synchronized (timestampUnwrapper) {
                currentOffsetUs = timestampUnwrapper.timestampOffsetUs;
            }
            offsetUnchanged = subsampleOffsetUs == currentOffsetUs;
        }
        if (!offsetUnchanged) {
            // Rebuild the time base when the subsample offset has changed
            this.timeBase = new TimestampUnwrapper(request.timeUs);
            this.timeBase.reset(request.timeUs - request.subsampleOffsetUs);
        }
        byte[] data = buffer.array();
        int limit = buffer.limit();
        // buffer.array() needs an array-backed buffer, and parsing starts at array index 0
        // whatever the buffer's position; both readers share the same array and limit so their
        // positions can be kept in step by hand.
        byteReader.reset(limit, data);
        bitReader.reset(limit, data);
        bitReader.skipBits(39);
        SpliceCommand spliceCommand;
        // Builds a 33-bit value from one high bit and 32 low bits, with the mask keeping the low
        // half unsigned; for example, high bit 1 and low bits 0x10 give 0x100000010, which is
        // 4294967312.
        long ptsAdjustment = ((long) bitReader.readBits(1) << 32) | (bitReader.readBits(32) & 0xFFFFFFFFL);
        bitReader.skipBits(20);
        int commandLength = bitReader.readBits(12);
        int commandType = bitReader.readBits(8);
        // The bit reader has consumed 39+1+32+20+12+8 = 112 bits, exactly 14 bytes, so skipping 14
        // bytes puts the byte reader at the start of the command body.
        byteReader.skipBytes(14);
        // Type 0 has no body and yields a NullCommand; any type other than 0, 4, 5, 6 or 255
        // yields no command and an empty result.
        if (commandType == 0) {
            spliceCommand = new NullCommand();
        } else {
            if (commandType != 255) {
                if (commandType != 4) {
                    if (commandType != 5) {
                        if (commandType != 6) {
                            spliceCommand = null;
                        } else {
                            // Type 6 reads one time stamp and passes both the raw value and its
                            // unwrapRounded form from the time base, tagged with 1.
                            TimestampUnwrapper currentTimeBase = this.timeBase;
                            long ptsTime = TimedCommand.readPts(ptsAdjustment, byteReader);
                            spliceCommand = new TimedCommand(ptsTime, 1, currentTimeBase.unwrapRounded(ptsTime));
                        }
                    } else {
                        TimestampUnwrapper currentTimeBase = this.timeBase;
                        // Type 5 skips a 4-byte event id; bit 0x80 of the next byte is the cancel
                        // flag, and a cancelled event keeps the empty list and the sentinel
                        // -9223372036854775807 as its time.
                        byteReader.readUnsignedInt();
                        boolean cancelIndicator = (byteReader.readUnsignedByte() & 128) != 0;
                        List list = Collections.EMPTY_LIST;
                        long outOfNetworkTimeUs;
                        if (!cancelIndicator) {
                            // The flags byte's bits 0x40, 0x20 and 0x10 decide which optional
                            // fields follow; for example, 0x40 alone reads one time stamp here, no
                            // component list and no duration block.
                            int flags = byteReader.readUnsignedByte();
                            boolean programSplice = (flags & 64) != 0;
                            boolean durationSpecified = (flags & 32) != 0;
                            boolean spliceImmediate = (flags & 16) != 0;
                            outOfNetworkTimeUs = programSplice && !spliceImmediate
                                    ? TimedCommand.readPts(ptsAdjustment, byteReader)
                                    : -9223372036854775807L;
                            if (!programSplice) {
                                // Each component takes one byte plus, unless bit 0x10 is set, a
                                // time stamp, so the reader stays aligned for the next component.
                                int componentCount = byteReader.readUnsignedByte();
                                ArrayList components = new ArrayList(componentCount);
                                for (int i = 0; i < componentCount; i++) {
                                    byteReader.readUnsignedByte();
                                    currentTimeBase.unwrapRounded(!spliceImmediate
                                            ? TimedCommand.readPts(ptsAdjustment, byteReader)
                                            : -9223372036854775807L);
                                    components.add(new NoopNetworkMonitor(19));
                                }
                                list = components;
                            }
                            if (durationSpecified) {
                                byteReader.readUnsignedByte();
                                byteReader.readUnsignedInt();
                            }
                            // Non-cancelled events in types 4 and 5 end with four more bytes, a
                            // short and two single bytes, which are read and dropped.
                            byteReader.readUnsignedShort();
                            byteReader.readUnsignedByte();
                            byteReader.readUnsignedByte();
                        } else {
                            outOfNetworkTimeUs = -9223372036854775807L;
                        }
                        spliceCommand = new SpliceInsertCommand(list, outOfNetworkTimeUs, currentTimeBase.unwrapRounded(outOfNetworkTimeUs));
                    }
                } else {
                    // Type 4 holds a counted list of events; each takes a 4-byte id and a cancel
                    // byte, and a non-cancelled one then a flags byte and optional fields in the
                    // same order as type 5, with plain 4-byte reads in place of time stamps.
                    int eventCount = byteReader.readUnsignedByte();
                    ArrayList arrayList = new ArrayList(eventCount);
                    for (int i = 0; i < eventCount; i++) {
                        byteReader.readUnsignedInt();
                        boolean cancelIndicator = (byteReader.readUnsignedByte() & 128) != 0;
                        ArrayList components = new ArrayList();
                        if (!cancelIndicator) {
                            int flags = byteReader.readUnsignedByte();
                            boolean programSplice = (flags & 64) != 0;
                            boolean durationSpecified = (flags & 32) != 0;
                            if (programSplice) {
                                byteReader.readUnsignedInt();
                            }
                            if (!programSplice) {
                                int componentCount = byteReader.readUnsignedByte();
                                components = new ArrayList(componentCount);
                                for (int j = 0; j < componentCount; j++) {
                                    byteReader.readUnsignedByte();
                                    byteReader.readUnsignedInt();
                                    components.add(new ScheduleComponent());
                                }
                            }
                            if (durationSpecified) {
                                byteReader.readUnsignedByte();
                                byteReader.readUnsignedInt();
                            }
                            byteReader.readUnsignedShort();
                            byteReader.readUnsignedByte();
                            byteReader.readUnsignedByte();
                        }
                        SignalValue scheduleEntry = new SignalValue();
                        scheduleEntry.components = Collections.unmodifiableList(components);
                        arrayList.add(scheduleEntry);
                    }
                    spliceCommand = new ScheduleCommand(arrayList);
                }
            } else {
                // Type 255 reads a 4-byte identifier and skips commandLength minus 4 more bytes,
                // so a length of 10 skips 6; a length below 4 makes the array size negative and
                // throws NegativeArraySizeException.
                long identifier = byteReader.readUnsignedInt();
                int remaining = commandLength - 4;
                byteReader.readBytes(new byte[remaining], 0, remaining);
                spliceCommand = new TimedCommand(identifier, 0, ptsAdjustment);
            }
        }
        // An unrecognised type gives a result with an empty array rather than null.
        if (spliceCommand == null) {
            return new ParseResult(new SpliceInfo[0]);
        }
        return new ParseResult(new SpliceInfo[]{spliceCommand});
    }
}
