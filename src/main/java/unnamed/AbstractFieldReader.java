/*
 * Reads one composite value from a Decoder by filling a builder. load simply delegates to
 * readFrom. readFrom creates a builder, opens a ColumnReader for the descriptor and hands each
 * element index the reader yields to readField until the reader answers -1. It then calls beginRow
 * and lets buildMessage turn the builder into the result.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractFieldReader implements ObservableValue {
   @Override
   public Object load(Decoder decoder) {
      return this.readFrom(decoder);
   }

   public final Object readFrom(Decoder decoder) {
      Object builder = this.createBuilder();
      int baseIndex = this.getBaseIndex(builder);
      ColumnReader reader = decoder.openReader(this.getDescriptor());

      while(true) {
         // Next element index, or -1 once all elements have been read.
         int index = reader.getColumnCount(this.getDescriptor());
         if (index == -1) {
            break;
         }

         // Reader indices are shifted by the builder's base index, so reader index 0 becomes
         // getBaseIndex(builder).
         this.readField(reader, index + baseIndex, builder);
      }

      reader.beginRow(this.getDescriptor());
      return this.buildMessage(builder);
   }

   public abstract Object buildMessage(Object builder);

   public abstract Object createBuilder();

   public abstract Object finish(Object value);

   public abstract int getBaseIndex(Object builder);

   public abstract Iterator iteratorOf(Object value);

   public abstract void readField(ColumnReader reader, int index, Object builder);

   public abstract int sizeOf(Object value);
}
