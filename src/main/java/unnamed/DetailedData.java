/*
 * Immutable value type extending DataBase: five int fields plus a string tag, with value-based
 * equals, hashCode and toString. The seven-argument constructor takes a bit mask saying which
 * fields were supplied. All five ints must be present, while the tag falls back to "detailed" when
 * absent. The two-argument constructor fixes source, type and id to constants and takes only the
 * coordinates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@dp9
public final class DetailedData extends DataBase {
    public final int source;
    public final int type;
    public final int id;
    public final int x;
    public final int y;
    public final String discriminator;

    public static final RecordingSettingsCompanion Companion = new RecordingSettingsCompanion();

    public DetailedData(int seen, int source, int type, int id, int x, int y, String discriminator) {
        super();
        // The low five bits (mask 31) mark the five int fields as supplied. If any is clear, nj6.K
        // receives the mask and the serializer's a() result and the constructor then throws, so no
        // half-filled object is built. Example: seen = 15 leaves the bit with value 16 clear and
        // fails.
        if ((seen & 31) != 31) {
            nj6.K(seen, 31, DetailedDataSerializer.INSTANCE.a());
            throw null;
        }
        this.source = source;
        this.type = type;
        this.id = id;
        this.x = x;
        this.y = y;
        // The bit with value 32 marks the tag as supplied. For example, seen = 31 keeps
        // "detailed", while seen = 63 uses the given value.
        if ((seen & 32) == 0) {
            this.discriminator = "detailed";
        } else {
            this.discriminator = discriminator;
        }
    }

    @Override
    public final String getDiscriminator() {
        return this.discriminator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DetailedData)) {
            return false;
        }

        if (this.source != ((DetailedData) other).source) {
            return false;
        }

        if (this.type != ((DetailedData) other).type) {
            return false;
        }

        if (this.id != ((DetailedData) other).id) {
            return false;
        }

        if (this.x != ((DetailedData) other).x) {
            return false;
        }

        if (this.y != ((DetailedData) other).y) {
            return false;
        }

        if (!Intrinsics.areEqual(this.discriminator, ((DetailedData) other).discriminator)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the same six fields that equals compares, so
        // equal objects hash alike.
        int result = Integer.hashCode(this.source);
        result = (result * 31) + Integer.hashCode(this.type);
        result = (result * 31) + Integer.hashCode(this.id);
        result = (result * 31) + Integer.hashCode(this.x);
        result = (result * 31) + Integer.hashCode(this.y);
        result = (result * 31) + this.discriminator.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DetailedData(source=");
        sb.append(this.source);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", discriminator=");
        sb.append(this.discriminator);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Skips the presence check; the tag and the three ids always take the fixed values shown.
     */
    public DetailedData(int x, int y) {
        super();
        this.source = 2;
        this.type = 7;
        this.id = 28;
        this.x = x;
        this.y = y;
        this.discriminator = "detailed";
    }
}
