/*
 * Date deserializer that turns the parsed date into a java.sql.Date with the same millisecond
 * value and returns null when no date was parsed. c derives a new instance that keeps this one as
 * its base and uses the given format.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public final class r52 extends DateDeserializerBase {
   public r52(Class type) {
      super(type);
   }

   public r52(DateDeserializerBase base, DateFormat format, String formatString) {
      super(base, format, formatString);
   }

   @Override
   public final DateDeserializerBase c(DateFormat format, String formatString) {
      // Returns a new instance instead of changing this one.
      return new r52(this, format, formatString);
   }

   @Override
   public final Object deserialize(jg5 parser, wk2 context) {
      Date date = this._parseDate(parser, context);
      java.sql.Date result;
      if(date == null) {
         result = null;
      } else {
         // Only the epoch milliseconds are carried over into the new date object.
         result = new java.sql.Date(date.getTime());
      }

      return result;
   }
}
