/*
 * Reads and writes SessionEvent as three indexed fields: an int type at 0, a nullable data object
 * at 1 and a long timestamp at 2. The indexes match the element order registered on the descriptor
 * in the static block. load accepts fields in any order the decoder reports them and records each
 * seen field in a bit mask passed to the SessionEvent constructor. dispatch writes all three
 * fields in index order. getChildren lists the element serializers in that same order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class SessionEventSerializer implements ObservableArray {
  public static final SessionEventSerializer INSTANCE = new SessionEventSerializer();
  private static final NameTable descriptor;

  @Override
  public final NameTable getStatus() {
    return descriptor;
  }

  @Override
  public final Object load(Decoder decoder) {
    NameTable descriptor = SessionEventSerializer.descriptor;
    ColumnReader reader = decoder.beginStructure(descriptor);
    // Bits are 1 for type, 2 for data and 4 for timestamp: input carrying only type and timestamp
    // gives 5.
    int seenMask = 0;
    int type = 0;
    DataBase data = null;
    long timestamp = 0L;

    int reading = 1;
    while (reading != 0) {
      int index = reader.getColumnCount(descriptor);
      // -1 ends the loop, and any index outside 0 to 2 throws UnknownFieldException.
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }
            // Fields left unread keep their defaults of 0, null or 0L.
            timestamp = reader.readLong(descriptor, 2);
            seenMask |= 4;
          } else {
            data = (DataBase) reader.readObject(descriptor, 1, EventDataSerializer.INSTANCE, data);
            seenMask |= 2;
          }
        } else {
          type = reader.readInt(descriptor, 0);
          seenMask |= 1;
        }
        continue;
      }
      reading = 0;
    }
    // Called once after the field loop, pairing with beginStructure above.
    reader.beginRow(descriptor);

    return new SessionEvent(seenMask, type, data, timestamp);
  }

  @Override
  public final ObservableValue[] getChildren() {
    // The data field may be null, so its serializer is wrapped in the nullable form.
    ObservableValue dataSerializer = CoroutineIntrinsics.nullable(EventDataSerializer.INSTANCE);
    return new ObservableValue[]{IntValueSerializer.INSTANCE, dataSerializer, LongValueSerializer.INSTANCE};
  }

  @Override
  public final void dispatch(ValueEncoder encoder, Object value) {
    SessionEvent event = (SessionEvent) value;
    NameTable descriptor = SessionEventSerializer.descriptor;
    FieldWriter writer = encoder.getChild(descriptor);
    writer.writeTagged(0, event.type, descriptor);
    writer.writeObjectField(descriptor, 1, EventDataSerializer.INSTANCE, event.data);
    writer.writeLong(descriptor, 2, event.timestamp);
    writer.finishMessage(descriptor);
  }

  static {
    // The element order added here fixes the indexes 0, 1 and 2 that load and dispatch use.
    GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.mixpanel.android.sessionreplay.models.SessionEvent", INSTANCE, 3);
    generatedDescriptor.addElement("type", false);
    generatedDescriptor.addElement("data", false);
    generatedDescriptor.addElement("timestamp", false);
    descriptor = generatedDescriptor;
  }
}
