/*
 * Converts DetailedData to and from a structured format with six elements: five ints (source,
 * type, id, x, y) and a string discriminator. deserialize reads element indices until the decoder
 * returns -1. It stores each value and sets one bit per element in a mask, and the DetailedData
 * constructor receives that mask with the values. serialize writes the five ints every time and
 * writes the discriminator only when needed. The descriptor built in the static block is used for
 * both directions, and getChildren must list one serializer per element in the same index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class DetailedDataSerializer implements ObservableArray {
    public static final DetailedDataSerializer INSTANCE;
    private static final NameTable descriptor;

    @Override
    public final NameTable getDescriptor() {
        return DetailedDataSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final NameTable descriptor = DetailedDataSerializer.descriptor;
        final ColumnReader reader = decoder.beginStructure(descriptor);
        String discriminator = null;
        boolean reading = true;
        int y = 0;
        int source = 0;
        int type = 0;
        int id = 0;
        int x = 0;
        // Bit i is set when element i is read. For example, a payload holding only source and id
        // yields 1 | 4 = 5.
        int seenFields = 0;
        while (reading) {
            // The value -1 ends the structure. Any index outside 0 to 5 is not in the descriptor
            // and reaches the default branch.
            final int index = reader.nextIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    source = reader.readInt(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    type = reader.readInt(descriptor, 1);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    id = reader.readInt(descriptor, 2);
                    seenFields |= 4;
                    continue;
                }
                case 3: {
                    x = reader.readInt(descriptor, 3);
                    seenFields |= 8;
                    continue;
                }
                case 4: {
                    y = reader.readInt(descriptor, 4);
                    seenFields |= 16;
                    continue;
                }
                case 5: {
                    discriminator = reader.readString(descriptor, 5);
                    seenFields |= 32;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Runs once after the loop ends and pairs with the beginStructure call above.
        reader.beginRow(descriptor);
        return new DetailedData(seenFields, source, type, id, x, y, discriminator);
    }

    @Override
    public final ObservableValue[] getChildren() {
        final IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // One serializer per element in index order: five int serializers for elements 0 to 4,
        // then the string serializer for the discriminator.
        return new ObservableValue[] { intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, StringValueSerializer.INSTANCE };
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final DetailedData detailedData = (DetailedData)o;
        detailedData.getClass();
        final NameTable descriptor = DetailedDataSerializer.descriptor;
        final FieldWriter writer = valueEncoder.beginStructure(descriptor);
        final int source = detailedData.source;
        final String discriminator = detailedData.discriminator;
        writer.writeTagged(0, source, descriptor);
        writer.writeTagged(1, detailedData.type, descriptor);
        writer.writeTagged(2, detailedData.id, descriptor);
        writer.writeTagged(3, detailedData.x, descriptor);
        writer.writeTagged(4, detailedData.y, descriptor);
        // The discriminator is left out when it equals "detailed" and isInitialized reports false.
        // For example, "detailed" with isInitialized false writes only elements 0 to 4, while any
        // other value, or a true isInitialized, writes all six.
        if (writer.isInitialized(descriptor) || !EqualityUtils.areEqual(discriminator, "detailed")) {
            writer.writeString(descriptor, 5, discriminator);
        }
        writer.finishMessage(descriptor);
    }

    static {
        INSTANCE = new DetailedDataSerializer();
        // The count 6 must match the number of addElement calls below, and those calls must follow
        // the index order used by deserialize and serialize.
        final GeneratedNameTable nameTable = new GeneratedNameTable("com.mixpanel.android.sessionreplay.models.SessionEventData.DetailedData", DetailedDataSerializer.INSTANCE, 6);
        nameTable.addElement("source", false);
        nameTable.addElement("type", false);
        nameTable.addElement("id", false);
        nameTable.addElement("x", false);
        nameTable.addElement("y", false);
        // The discriminator is the only element added with true, and it is the one element
        // serialize may leave out.
        nameTable.addElement("discriminator", true);
        descriptor = nameTable;
    }
}
