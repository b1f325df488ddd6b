/*
 * ProtobufTag implementation that holds a tag number and always reports the DEFAULT integer
 * encoding, with equality and hashing based on the tag and that encoding.
 */
package unnamed;

public final class ProtobufTagAnnotation implements ProtobufTag {
   public final int tag;

   public ProtobufTagAnnotation(int tag) {
      this.tag = tag;
   }

   @Override
   public final Class annotationType() {
      return ProtobufTag.class;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Any ProtobufTag can be equal, not only this class, when the tags match and the other's
         // encoding is DEFAULT; for example, two tag-3 DEFAULT annotations are equal.
         if (other instanceof ProtobufTag) {
            ProtobufTag otherTag = (ProtobufTag)other;
            if (this.tag == otherTag.tag() && ProtobufIntEncoding.DEFAULT.equals(otherTag.intEncoding())) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The tag and the encoding's hash are each XORed with a fixed constant and then added, so
      // equal tags always give equal hashes.
      return (this.tag ^ 0xde0d66) + (ProtobufIntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
   }

   @Override
   public final ProtobufIntEncoding intEncoding() {
      return ProtobufIntEncoding.DEFAULT;
   }

   @Override
   public final int tag() {
      return this.tag;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
      builder.append(this.tag);
      builder.append("intEncoding=");
      builder.append(ProtobufIntEncoding.DEFAULT);
      builder.append(")");
      return builder.toString();
   }
}
