/*
 * Prints and parses one date-time field as locale text. The textual flag chooses which of two text
 * forms of the field is printed, and any RuntimeException while printing writes the replacement
 * character U+FFFD instead. Parsing builds, once per locale and field, the set of every value's
 * text in both forms and three casings, caches it with the longest allowed length in a static map,
 * then matches the longest accepted prefix at the given position.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalizedTextFormatter implements PrintFormatter, TextMatcher {
    // Per locale and field: the set of accepted texts and the longest text length
    public static final ConcurrentHashMap<Locale, Map<FieldAccessor, Object[]>> formatterCache = new ConcurrentHashMap<>();
    public final FieldAccessor field;
    /**
     * Also sets the length estimate: 6 when true, 20 when false; printing reuses the parse
     * estimate.
     */
    public final boolean textual;

    @Override
    public final void printTo(Appendable out, long millis, zh5 chrono, int millisOfSecond, h72 zone, Locale locale) throws IOException {
        try {
            b62 field = this.field.getField(chrono);
            out.append(this.textual ? field.e(millis, locale) : field.h(millis, locale));
        } catch (RuntimeException e) {
            out.append('\ufffd');
        }
    }

    @Override
    public final void printTo(StringBuilder buf, PrintContext instantManipulator, Locale locale) throws IOException {
        try {
            String text;
            // An instant that lacks this field prints U+FFFD, the same as a failure.
            if (instantManipulator.isSupported(this.field)) {
                b62 field = this.field.getField(instantManipulator.chronology);
                if (this.textual) {
                    text = field.f(instantManipulator, locale);
                } else {
                    text = field.i(instantManipulator, locale);
                }
                buf.append(text);
                return;
            }
            buf.append('\ufffd');
        } catch (RuntimeException e) {
            buf.append('\ufffd');
        }
    }

    public LocalizedTextFormatter(FieldAccessor field, boolean textual) {
        this.field = field;
        this.textual = textual;
    }

    @Override
    public final int estimatePrintedLength() {
        return estimateParsedLength();
    }

    @Override
    public final int estimateParsedLength() {
        if (this.textual) {
            return 6;
        }
        return 20;
    }

    @Override
    public final int parseInto(y62 bucket, CharSequence text, int position) {
        Locale locale = (Locale) bucket.locale;
        Map subMap = (Map) formatterCache.get(locale);
        // The get and put are not atomic: two threads starting together may each build a map, and
        // the later put replaces the earlier one.
        if (subMap == null) {
            subMap = new ConcurrentHashMap();
            formatterCache.put(locale, subMap);
        }
        Object[] array = (Object[]) subMap.get(this.field);
        Map<String, Boolean> hashMap;
        int saveLimit;
        if (array == null) {
            hashMap = new ConcurrentHashMap(32);
            ParseState mutableDateTime = new ParseInstant(0L, h72.T);
            FieldAccessor field = this.field;
            b62 dateField = field.getField(mutableDateTime.chronology);
            // If this check fails, the error goes through ViewUtils.showError and 0 is returned
            // without caching anything.
            if (dateField.t()) {
                int minimumValue = dateField.p();
                int maximumValue = dateField.m();
                // Fields spanning more than 32 steps are refused with ~position before anything is
                // cached, so the check repeats on every call; 1 to 31 passes, 0 to 59 does not.
                if (maximumValue - minimumValue > 32) {
                    return ~position;
                }
                int maximumTextLength = dateField.l(locale);
                for (int i = minimumValue; i <= maximumValue; i++) {
                    // The scratch instant is moved to each value in turn so both text forms can be
                    // read for it.
                    mutableDateTime.millis = dateField.x(i, mutableDateTime.millis);
                    hashMap.put(dateField.e(mutableDateTime.millis, locale), Boolean.TRUE);
                    hashMap.put(dateField.e(mutableDateTime.millis, locale).toLowerCase(locale), Boolean.TRUE);
                    hashMap.put(dateField.e(mutableDateTime.millis, locale).toUpperCase(locale), Boolean.TRUE);
                    hashMap.put(dateField.h(mutableDateTime.millis, locale), Boolean.TRUE);
                    hashMap.put(dateField.h(mutableDateTime.millis, locale).toLowerCase(locale), Boolean.TRUE);
                    hashMap.put(dateField.h(mutableDateTime.millis, locale).toUpperCase(locale), Boolean.TRUE);
                }
                // English era texts also accept BCE, bce, CE and ce, and the length limit becomes
                // 3 in place of the computed one.
                if ("en".equals(locale.getLanguage()) && this.field == d62.T) {
                    hashMap.put("BCE", Boolean.TRUE);
                    hashMap.put("bce", Boolean.TRUE);
                    hashMap.put("CE", Boolean.TRUE);
                    hashMap.put("ce", Boolean.TRUE);
                    maximumTextLength = 3;
                }
                saveLimit = maximumTextLength;
                subMap.put(field, new Object[]{hashMap, Integer.valueOf(maximumTextLength)});
            } else {
                ViewUtils.showError("Field '", field, "' is not supported");
                return 0;
            }
        } else {
            hashMap = (Map) array[0];
            saveLimit = ((Integer) array[1]).intValue();
        }
        int textLength = text.length();
        // Only up to the cached longest length is tried: at position 2 with a limit of 9 and 20
        // chars of text, the first candidate ends at 11, then 10, down to 3.
        int limit = position + saveLimit;
        if (textLength > limit) {
            textLength = limit;
        }
        while (textLength > position) {
            String str = text.subSequence(position, textLength).toString();
            // The first hit is the longest match; its end index is returned as the new parse
            // position.
            if (hashMap.containsKey(str)) {
                FieldAccessor field = this.field;
                ParsedField saved = bucket.getParseResult();
                saved.field = field.getField((zh5) bucket.chronology);
                saved.value = 0;
                saved.text = str;
                saved.locale = locale;
                return textLength;
            }
            textLength--;
        }
        // The complement marks failure at position, e.g. position 4 returns -5.
        return ~position;
    }
}
