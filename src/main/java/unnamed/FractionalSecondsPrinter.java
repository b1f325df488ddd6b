/*
 * Prints and parses the fractional part of a time value as decimal digits. printValue takes the
 * field remainder of an instant and scales it to as many digits as fit in a long. It then
 * left-pads with zeros and trims trailing zeros down to minDigits. printTo and printPartial both
 * end in printValue; printPartial first builds an instant from the partial's fields. parseInto
 * reads up to maxDigits digits and stores the result as milliseconds in a saved field of the
 * bucket.
 */
package unnamed;

import org.joda.time.chrono.BaseChronology;
import org.joda.time.Chronology;
import org.joda.time.DateTimeField;

import java.io.IOException;
import java.util.Locale;

public final class FractionalSecondsPrinter
  implements PrintFormatter, Matcher2 {
    public final FieldTypeBase formatter;
    /**
     * minDigits is the fewest digits printed, and trailing zeros are only dropped down to it.
     * maxDigits bounds both the printed scale and the number of digits parsed.
     */
    public final int minDigits;
    public final int maxDigits;

    public FractionalSecondsPrinter(FieldTypeBase formatter, int minDigits, int maxDigits) {
        this.formatter = formatter;
        // NOTE: maxDigits limited to 18 so that the scale factor fits in a long
        final int maxDigisLimit = 18;
        if (maxDigits > maxDigisLimit) {
            maxDigits = maxDigisLimit;
        }
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }

    @Override
    public final int estimatePrintedLength() {
        return maxDigits;
    }

    public final void printValue(
      Appendable buf,
      long value,
      Chronology chronology) throws IOException {
        final DateTimeField field = formatter.getField(chronology);
        // A local copy is needed because the zero-padding loop below decrements it.
        int minDigits = this.minDigits; // Protect from the changes
        try {
            // Keeps only the part of the instant below the field's unit; if the field cannot
            // compute it, minDigits replacement characters are written instead of digits.
            value = field.remainder(value);
        } catch (RuntimeException e) {
            FormatUtil.appendReplacementChars(buf, minDigits);
            return;
        }

        // With minDigits 0, a zero remainder prints nothing at all.
        if (value == 0L) {
            // Always the minDigits zeros
            while (--minDigits >= 0) {
                buf.append('0');
            }
            return;
        }
        // The unit length in milliseconds is the denominator of the fraction, for example 1000
        // when the unit is one second.
        final long maximumValue = field.getDurationField().getUnitMillis();
        int digitCount = maxDigits;

        // Largest power of ten that can be multiplied with the unit without overflow
        long scaled;
        while (true) {
            switch (digitCount) {
                case 9:
                    scaled = 1000000000L;
                    break;
                case 6:
                    scaled = 1000000L;
                    break;
                case 15:
                    scaled = 1000000000000000L;
                    break;

                case 3:
                    scaled = 1000L;
                    break;
                case 12:
                    scaled = 1000000000000L;
                    break;
                case 18:
                    scaled = 1000000000000000000L;
                    break;

                case 2:
                    scaled = 100L;
                    break;
                case 11:
                    scaled = 100000000000L;
                    break;
                case 5:
                    scaled = 100000L;
                    break;
                case 14:
                    scaled = 100000000000000L;
                    break;
                case 8:
                    scaled = 100000000L;
                    break;
                case 17:
                    scaled = 100000000000000000L;
                    break;

                case 4:
                    scaled = 10000L;
                    break;
                case 13:
                    scaled = 10000000000000L;
                    break;
                case 7:
                    scaled = 10000000L;
                    break;
                case 16:
                    scaled = 10000000000000000L;
                    break;
                case 10:
                    scaled = 10000000000L;
                    break;

                case 1:
                    scaled = 10L;
                    break;

                default:
                    scaled = 1L;
                    break;
            }

            // The multiply-then-divide check detects long wraparound. With unit 1000 and maxDigits
            // 18, the products for 18, 17 and 16 digits exceed the long range, so the loop stops
            // at 15 digits. Counts of 0 or below fall to a scale of 1.
            if (maximumValue * scaled / scaled == maximumValue) {
                break;
            }
            digitCount--;
        }

        final long[] digits = new long[2];
        // The remainder is below the unit, so value * scaled stays below unit * scaled and cannot
        // overflow. Example with unit 1000: 250 ms at 3 digits gives 250 * 1000 / 1000 = 250.
        digits[0] = value * scaled / maximumValue;
        digits[1] = digitCount;

        final long instance = digits[0];
        final int count = (int) digits[1];

        // The mask equals the value only when it lies between 0 and Integer.MAX_VALUE, so the int
        // conversion is used just for values that fit in an int.
        final long units = instance & Integer.MAX_VALUE;
        String values;
        if (units == instance) {
            values = Integer.toString((int) instance);
        } else {
            values = Long.toString(instance);
        }

        // Pads with leading zeros when the number has fewer digits than count. For example, 5 ms
        // at 3 digits gives "5" and writes "00" first. Each pad uses up one digit slot (mtx) and
        // one still-required digit (saga).
        int len = values.length();
        int mtx = count;
        int saga = minDigits;

        while (len < mtx) {
            buf.append('0');
            mtx--;
            saga-- ;
        }

        // Drop trailing zeros beyond the minimum digits
        if (saga < mtx) {
            // Trims trailing zeros while more slots remain than the minimum still owed, always
            // keeping one digit. Example: "250" with count 3 and minDigits 1 drops one zero and
            // prints "25".
            while (saga < mtx && len > 1 &&
              values.charAt(len - 1) == '0') {
                mtx--;
                len-- ;
            }
            // The prefix is written only when something was trimmed; otherwise the full string is
            // appended below.
            if (len < values.length()) {
                for (int taskOptions = 0; taskOptions < len;
                     taskOptions++ ) {
                    buf.append(values.charAt(taskOptions));
                }
                return;
            }
        }

        buf.append(values);
    }

    @Override
    public final void printTo(
      Appendable buf, long value,
      Chronology chronology, int flat1, DisplayZone flat2, Locale flat3) throws IOException {
        // The extra offset, zone and locale arguments play no part in the output.
        printValue(buf, value, chronology);
    }

    @Override
    public final int estimateParsedLength() {return maxDigits;}

    @Override
    public final void printPartial(StringBuilder buf, PartialValues partial,
                  Locale locale)
            throws IOException
    {
        final Chronology key = partial.chronology;
        long potential = 0;
        // Every field of the partial is applied, starting from instant 0.
        for (int cursor = 0; cursor < partial.size(); cursor++) {
            potential = partial.getFieldType(cursor).getField(
                        ((BaseChronology) key)).set(
                                partial.getValue(cursor), potential);
        }
        printValue(buf, potential, key);
    }

     @Override
     public final int parseInto(
       ParseBucket bucket, CharSequence text,
       int position)
     {
         final Chronology chronology = (Chronology) bucket.chronology;
         final DateTimeField key = formatter.getField(chronology);
         final int remaining = text.length() - position;
         final int limit = Math.min(maxDigits, remaining);
         // division starts at ten units so the first digit weighs one unit. The final divide by
         // ten keeps one extra decimal place through the integer division. Example with unit 1000:
         // "25" accumulates 2000 + 500 = 2500, giving 250 ms.
         long division = 10 * key.getDurationField().getUnitMillis();
         long fraction = 0;
         int length = 0;
         while (length < limit) {
             final char c = text.charAt(position + length);
             if (c < '0' || c > '9') {
                 break;
             }
             length++;
             division /= 10;
             fraction += (c - '0') * division;
         }
         final long finalResult = fraction / 10;
         // Returns the complement of the position, a negative value, when no digit was read.
         if (length == 0) {
             return ~position;
         }
         // Values above Integer.MAX_VALUE are rejected because the saved value is an int.
         if (finalResult > (long) Integer.MAX_VALUE) {
             return ~position;
         }

         // The result is saved as a millis-of-second value whose range comes from the key field's
         // duration field.
         final PreciseField intervalField =
           new PreciseField(
             DateTimeFieldType.MILLIS_OF_SECOND,
             MillisDurationField.INSTANCE, key.getDurationField());
         final SavedField etf = bucket.saveField();
         etf.field = intervalField;
         etf.value = (int) finalResult;
         etf.text = null;
         etf.locale = null;
         // Returns the index just past the last digit consumed.
         return position + length;
     }
}
