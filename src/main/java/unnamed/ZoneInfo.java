/*
 * Models a time zone as sorted transition instants, each with a wall offset, a standard offset and
 * a name, plus an optional recurring rule for times after the last instant. read builds one from a
 * binary stream: a name table, per-transition records that index into it, then a flag and the
 * rule. Each lookup binary-searches the transitions and uses the entry at or before the time.
 * Before the first transition it falls back to UTC with zero offsets, and after the last one it
 * defers to the rule when one is present.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

/**
 * A time zone defined by a table of transitions and an optional recurring final rule.
 */
public final class ZoneInfo extends ZoneBase {

    private static final long serialVersionUID = 7811976468055766265L;

    public final RecurringZone zone;

    /**
     * Kept in ascending order because every lookup binary-searches it; the three arrays below are
     * indexed in step with it.
     */
    public final long[] transitions;

    public final int[] wallOffsets;

    public final int[] standardOffsets;

    /**
     * Holds one name per transition rather than the deduplicated table from the stream, since read
     * passes the resolved names here.
     */
    public final String[] nameTable;

    /**
     * Create a new ZoneInfo.
     *
     * @param id      the ID.
     * @param transitions  the transitions.
     * @param wallOffsets  offsets which are currently used.
     * @param standardOffsets  standard offsets.
     * @param nameTable  names which are currently used.
     * @param finalTransition  an optional final rule, null if not used.
     */
    public ZoneInfo(String id, long[] transitions, int[] wallOffsets, int[]
            standardOffsets, String[] nameTable, RecurringZone finalTransition) {
        super(id);
        this.transitions = transitions;
        this.wallOffsets = wallOffsets;
        this.standardOffsets = standardOffsets;
        this.nameTable = nameTable;
        this.zone = finalTransition;
    }

    /**
     * Loads the zoneinfo data from the given input.
     *
     * @throws IOException
     *             On IO error.
     */
    public static ZoneInfo read(DataInput raf, String id) throws IOException {
        // initialize strings array
        int entries = raf.readUnsignedShort();
        // The table size is an unsigned short, so it holds at most 65535 names, and that size also
        // sets the width of the indexes read below.
        String[] nameTable = new String[entries];
        for (int i = 0; i < nameTable.length; i++) {
            nameTable[i] = raf.readUTF();
        }

        // A negative count makes the array allocations below throw NegativeArraySizeException.
        int transitionCount = raf.readInt();

        // read transition times
        long[] transitions = new long[transitionCount];
        int[] wallOffsets = new int[transitionCount];
        int[] standardOffsets = new int[transitionCount];
        String[] names = new String[transitionCount];
        for (int i = 0; i < transitionCount; i++) {
            transitions[i] = VarLongReader.readVarLong(raf);
            wallOffsets[i] = (int) VarLongReader.readVarLong(raf);
            standardOffsets[i] = (int) VarLongReader.readVarLong(raf);
            try {
                // Index width follows the table size: one unsigned byte for fewer than 256 names,
                // otherwise an unsigned short, so a table of 300 names uses two-byte indexes.
                int offset = entries < 256 ? raf.readUnsignedByte() : raf.readUnsignedShort();
                // An index past the end of the table throws here, and the catch logs it so that
                // read returns null instead of a zone.
                names[i] = nameTable[offset];
            } catch (ArrayIndexOutOfBoundsException e) {
                Logger3.error("Invalid encoding");
                return null;
            }
        }

        // read final rule
        RecurringZone finalTransition = null;
        // The rule follows only when this flag is true, as an int read as a var-long followed by
        // two TransitionRule records, in that order.
        boolean hasFinalTransition = raf.readBoolean();
        if (hasFinalTransition) {
            finalTransition = new RecurringZone(id, (int) VarLongReader.readVarLong(raf),
                    TransitionRule.read(raf), TransitionRule
                    .read(raf));
        }

        return new ZoneInfo(id, transitions, wallOffsets, standardOffsets, names,
                finalTransition);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZoneInfo)) {
            return false;
        }
        ZoneInfo other = (ZoneInfo)object;
        // Arrays are compared by content, and a null rule equals only another null rule.
        return id.equals(other.id)
                && Arrays.equals(transitions, other.transitions)
                && Arrays.equals(nameTable, other.nameTable)
                && Arrays.equals(wallOffsets, other.wallOffsets)
                && Arrays.equals(standardOffsets, other.standardOffsets)
                && (zone == null ? other.zone == null : zone.equals(other.zone));
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    @Override
    public String nameAt(long timeMillis) {
        // binarySearch returns the match index, or minus the insertion point minus one: with
        // transitions [100, 200], time 150 gives -2, which ~ turns into 1, so entry 0 applies.
        int index = Arrays.binarySearch(transitions, timeMillis);
        if (index >= 0) {
            return nameTable[index];
        }

        index = ~index;
        if (index < transitions.length) {
            // Before the first transition the zone reports UTC, which matches the zero offsets the
            // other lookups return there.
            return index > 0 ? nameTable[index - 1] : "UTC";
        }

        // Past the last transition with no rule, the last entry stays in force.
        if (zone == null) {
            return nameTable[index - 1];
        }

        return zone.findRule(timeMillis).nameKey;
    }

    @Override
    public int offsetAt(long timeMillis) {
        int index = Arrays.binarySearch(transitions, timeMillis);
        if (index >= 0) {
            return wallOffsets[index];
        }

        index = ~index;
        if (index < transitions.length) {
            return index > 0 ? wallOffsets[index - 1] : 0;
        }

        if (zone == null) {
            return wallOffsets[index - 1];
        }

        // Times after the last transition take their offset from the recurring rule.
        return zone.getOffset(timeMillis);
    }

    @Override
    public int standardOffsetAt(long timeMillis) {
        int index = Arrays.binarySearch(transitions, timeMillis);
        if (index >= 0) {
            return standardOffsets[index];
        }

        index = ~index;
        if (index < transitions.length) {
            return index > 0 ? standardOffsets[index - 1] : 0;
        }

        if (zone == null) {
            return standardOffsets[index - 1];
        }
        // After the table, the standard offset comes from a field of the rule rather than from a
        // lookup at the given time.
        return zone.standardOffset;
    }

    @Override
    public long nextTransition(long timeMillis) {
        int index = Arrays.binarySearch(transitions, timeMillis);
        if (index >= 0) {
            // On an exact hit the next transition is the following entry, not the time itself.
            index++;
        } else {
            index = ~index;
        }
        if (index < transitions.length) {
            return transitions[index];
        }

        if (zone == null) {
            // With no rule and no later entry, the input time comes back unchanged, meaning there
            // is no further transition.
            return timeMillis;
        }

        // The rule is queried from the later of the given time and the last table transition.
        timeMillis = transitions[transitions.length - 1] < timeMillis ?
                timeMillis : transitions[transitions.length - 1];
        return zone.nextTransition(timeMillis);
    }

    @Override
    public long previousTransition(long timMillis) {
        int index = Arrays.binarySearch(transitions, timMillis);
        // Results are one millisecond before a transition, so an exact hit yields the time minus
        // one, and Long.MIN_VALUE is returned as is to avoid underflow.
        if (index >= 0) {
            if (timMillis > Long.MIN_VALUE) {
                return timMillis - 1;
            }
            return timMillis;
        }

        index = ~index;
        if (index < transitions.length) {
            if (index > 0) {
                long trans = transitions[index - 1];
                if (trans > Long.MIN_VALUE) {
                    return trans - 1;
                }
            }
            // Before the first transition, or when the earlier transition is Long.MIN_VALUE, the
            // input time is returned unchanged.
            return timMillis;
        }

        if (zone != null) {
            // The rule's answer is used only when it lies strictly before the time; otherwise the
            // result is the last table transition minus one.
            long trans = zone.previousTransition(timMillis);
            if (trans < timMillis) {
                return trans;
            }
        }

        long trans = transitions[index - 1];
        if (trans > Long.MIN_VALUE) {
            return trans - 1;
        }
        return timMillis;
    }
}
