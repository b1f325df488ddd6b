/*
 * kotlinx.serialization serializer for recording settings, with a boolean is_enabled field and a
 * string error field. The single INSTANCE owns one descriptor built at class load. load reads
 * fields by index into locals and a seen-fields mask, dispatch writes them back, and getChildren
 * lists the serializers for each field in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class RecordingSettingsSerializer implements ObservableArray {
   public static final RecordingSettingsSerializer INSTANCE;
   private static final NameTable descriptor;

   static {
      RecordingSettingsSerializer serializer = new RecordingSettingsSerializer();
      INSTANCE = serializer;
      GeneratedDescriptor generated = new GeneratedDescriptor("com.mixpanel.android.sessionreplay.network.RecordingSettings", serializer, 2);
      generated.addField("is_enabled", false);
      generated.addField("error", true);
      descriptor = generated;
   }

   @Override
   public final NameTable getStatus() {
      return descriptor;
   }

   @Override
   public final Object load(t82 decoder) {
      NameTable descriptor = getStatus();
      ColumnReader compositeDecoder = decoder.b(descriptor);
      // Bit mask of the fields read so far.
      int seenFields = 0;
      boolean isEnabled = false;
      int reading = 1;
      String error = null;

      while(reading != 0) {
         int index = compositeDecoder.getColumnCount(descriptor);
         // An index of -1 ends the loop. Index 0 reads is_enabled and sets mask bit 1, index 1
         // reads error and sets bit 2, and any other index throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               error = (String)compositeDecoder.readObject(descriptor, 1, DeserializationStrategy.INSTANCE, error);
               seenFields |= 2;
            } else {
               isEnabled = compositeDecoder.readBoolean(descriptor, 0);
               seenFields |= 1;
            }
         } else {
            reading = 0;
         }
      }

      compositeDecoder.beginRow(descriptor);
      // If input holds only error, the mask is 2 and isEnabled stays false. The mask is passed to
      // the constructor together with both values.
      return new RecordingSettings(seenFields, error, isEnabled);
   }

   @Override
   public final void dispatch(ValueEncoder encoder, Object value) {
      RecordingSettings settings = (RecordingSettings)value;
      NameTable descriptor = getStatus();
      FieldWriter writer = encoder.getChild(descriptor);
      boolean isEnabled = settings.isEnabled;
      String error = settings.error;
      writer.writeBoolean(descriptor, 0, isEnabled);
      // error is skipped when it is null, unless isInitialized returns true for the descriptor.
      if (writer.isInitialized(descriptor) || error != null) {
         writer.writeObjectField(descriptor, 1, DeserializationStrategy.INSTANCE, error);
      }

      writer.finishMessage(descriptor);
   }

   @Override
   public final ObservableValue[] getChildren() {
      ObservableValue nullableError = CoroutineIntrinsics.nullable(DeserializationStrategy.INSTANCE);
      // The order follows the field indices: ll0.a for slot 0, and a nullable wrapper of the error
      // serializer for slot 1.
      return new ObservableValue[]{ll0.a, nullableError};
   }
}
