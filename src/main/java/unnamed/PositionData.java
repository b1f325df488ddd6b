/*
 * Serializable model holding a source number, a list of position entries and a type discriminator.
 * The mask constructor builds it from decoded fields and fills in the discriminator default.
 * equals, hashCode and toString all use the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

@SerializableType
public final class PositionData extends DataBase {
    public static final PositionDataCompanion Companion = new PositionDataCompanion();
    /**
     * Slot 1 holds the list's element serializer; slots 0 and 2 are null.
     */
    public static final ObservableValue[] childSerializers = {null, new CollectionAdapter(PositionEntrySerializer.INSTANCE), null};
    public final String discriminator;
    public final List positions;
    public final int source;

    // Bits 0 and 1 of the mask mark the required fields, bit 2 the optional discriminator.
    public PositionData(int i, int i2, List list, String str) {
        super();
        // Example: mask 3 (both required bits, no discriminator) passes and takes the default
        // below. Mask 5 lacks bit 1 and goes to throwMissingFields.
        if (3 != (i & 3)) {
            SparseArrayGc.throwMissingFields(i, 3, PositionDataSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.source = i2;
        this.positions = list;
        if ((i & 4) == 0) {
            // Default discriminator used when bit 2 of the mask is clear.
            this.discriminator = "position";
        } else {
            this.discriminator = str;
        }
    }

    @Override // unnamed.DataBase
    public final String a() {
        return this.discriminator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionData)) {
            return false;
        }
        PositionData positionData = (PositionData) other;
        if (this.source != positionData.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positions, positionData.positions)) {
            return false;
        }
        return Intrinsics.areEqual(this.discriminator, positionData.discriminator);
    }

    @Override
    public final int hashCode() {
        // Combines the source hash times 31 with the list, then adds the discriminator hash.
        // Objects equal under equals hash the same, because the same three fields feed both.
        return this.discriminator.hashCode() + AnalyticsLogger.combineHash(Integer.hashCode(this.source) * 31, 31, this.positions);
    }

    @Override
    public final String toString() {
        int i = this.source;
        List list = this.positions;
        String str = this.discriminator;
        StringBuilder sb = new StringBuilder("PositionData(source=");
        sb.append(i);
        sb.append(", positions=");
        sb.append(list);
        sb.append(", discriminator=");
        return StringUtils.concat(str, ")", sb);
    }
}
