/*
 * A serializable width-and-height model tagged with a discriminator string that defaults to
 * "dimension". The two-int constructor is for direct use; the four-argument one takes a
 * seen-fields bitmask and fills in the default tag when its bit is absent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class DimensionData extends DataBase {

    public static final DimensionDataCompanion Companion = new DimensionDataCompanion();

    public final int width;
    public final int height;

    public final String discriminator;

    public DimensionData(int width, int height) {
        super();
        this.width = width;
        this.height = height;
        this.discriminator = "dimension";
    }

    @Override
    public final String getDiscriminator() {
        return this.discriminator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DimensionData)) return false;

        DimensionData o = (DimensionData) other;
        if (width != o.width) return false;
        if (height != o.height) return false;
        // The discriminator takes part in equality, so equal sizes with different tags are not
        // equal.
        if (!Intrinsics.areEqual(discriminator, o.discriminator)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width);
        result = result * 31 + Integer.hashCode(height);
        result = result * 31 + discriminator.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DimensionData(width=" + width +
                ", height=" + height +
                ", discriminator=" + discriminator +
                ")";
    }

    /**
     * Bit 0 of seen0 marks width, bit 1 height and bit 2 the discriminator. Example: seen0 = 3
     * (binary 011) keeps both sizes and uses the default tag.
     */
    public DimensionData(int seen0, int width, int height, String discriminator) {
        super();
        // width and height are required
        if ((seen0 & 3) != 3) {
            SparseArrayGc.throwMissingFields(seen0, 3, DimensionDataSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException, so construction
            // never finishes with missing fields.
            throw null;
        }

        this.width = width;
        this.height = height;

        if ((seen0 & 4) == 0) {
            this.discriminator = "dimension";
        } else {
            this.discriminator = discriminator;
        }
    }
}
