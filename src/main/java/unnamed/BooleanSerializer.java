/*
 * Serializes Boolean values by handing them straight to the encoder's writeBoolean and the
 * decoder's decodeBoolean, using one shared instance and a primitive-boolean descriptor named
 * kotlin.Boolean.
 */
package unnamed;

public final class BooleanSerializer implements ObservableValue {
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   public static final BooleanDescriptor DESCRIPTOR;

   @Override
   public final NameTable getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeBoolean();
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
	   // The value is cast to Boolean first, so a non-Boolean throws ClassCastException and null
	   // throws NullPointerException.
	   encoder.writeBoolean(((Boolean)value).booleanValue());
   }

   static {
      DESCRIPTOR = new BooleanDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);
   }
}
