/*
 * Converts values to and from a JSON stream in one of three modes chosen by index, and what first,
 * delegate and second hold depends on that mode. Index 0 handles a ZonedDateTime as an object with
 * three named properties, each passed to its own adapter. Index 1 builds a Map through the
 * adapters held by two nested CompositeTypeAdapter instances. Any other index hands reads straight
 * to delegate and, when writing, may swap in an adapter for the value's runtime class. b reads and
 * c writes, and each branch of c emits the property names and order that b expects.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;

public final class CompositeTypeAdapter extends c7b {

    /**
     * Selects the branch in b and c: 0 for the date-time object, 1 for maps, anything else for the
     * delegating mode.
     */
    public final int index;
    public final Object first;
    public final c7b delegate;
    public final Object second;

    /**
     * For index 0 the casts in b and c need first to be an a7b and second a c7b; for the
     * delegating mode second must be a Type and first a pc4.
     */
    public CompositeTypeAdapter(Object obj, c7b typeAdapter, Object obj2, int i) {
        index = i;
        first = obj;
        delegate = typeAdapter;
        second = obj2;
    }

    /**
     * Reads one value in the mode set by index; the date-time and map modes return null after s()
     * when the peeked code is 9, while the delegating mode leaves every case, null included, to
     * delegate.
     */
    @Override
    public final Object b(xg5 jsonReader) {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                return delegate.b(jsonReader);
            }
            int peeked = jsonReader.x();
            if (peeked == 9) {
                jsonReader.s();
                return null;
            }
            // The empty map comes from second's b(), so the map class is whatever that uc7
            // supplies; both read loops fill this same instance.
            Map map = (Map) ((uc7) second).b();
            // Code 1 selects the form in which each entry is wrapped in its own R0()/N0() pair
            // holding key then value, and the outer R0()/N0() wraps the whole list.
            if (peeked == 1) {
                jsonReader.R0();
                while (jsonReader.hasNext()) {
                    jsonReader.R0();
                    // Keys and values are read with the inner delegate of each nested
                    // CompositeTypeAdapter, bypassing that wrapper's own index-based b.
                    Object key = ((CompositeTypeAdapter) first).delegate.b(jsonReader);
                    Object value = ((CompositeTypeAdapter) delegate).delegate.b(jsonReader);
                    // A repeated key aborts the read with JsonSyntaxException instead of
                    // overwriting, so for input keys a, b, a the map holds a and b when the third
                    // entry fails.
                    if (map.containsKey(key)) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    map.put(key, value);
                    jsonReader.N0();
                }
                jsonReader.N0();
            } else {
                // Any other peeked code is read as name/value pairs between H0() and O1().
                jsonReader.H0();
                while (jsonReader.hasNext()) {
                    // Lets the next property name be read as a value
                    int state = jsonReader.Y;
                    // A Y of 0 means no state is cached yet, so d() computes one; states 12, 13
                    // and 14 become 8, 9 and 10, and any other state fails with the exception from
                    // T("a name").
                    if (state == 0) {
                        state = jsonReader.d();
                    }
                    if (state == 13) {
                        jsonReader.Y = 9;
                    } else if (state == 12) {
                        jsonReader.Y = 8;
                    } else {
                        if (state != 14) {
                            throw jsonReader.T("a name");
                        }
                        jsonReader.Y = 10;
                    }
                    Object key = ((CompositeTypeAdapter) first).delegate.b(jsonReader);
                    Object value = ((CompositeTypeAdapter) delegate).delegate.b(jsonReader);
                    if (map.containsKey(key)) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    map.put(key, value);
                }
                jsonReader.O1();
            }
            return map;
        }
        // Properties are taken in any order until the peeked code is 4, and a repeated name simply
        // overwrites the earlier value.
        if (jsonReader.x() == 9) {
            jsonReader.s();
            return null;
        }
        jsonReader.H0();
        LocalDateTime localDateTime = null;
        ZoneOffset zoneOffset = null;
        ZoneId zoneId = null;
        while (jsonReader.x() != 4) {
            switch (jsonReader.m0()) {
                case "dateTime":
                    localDateTime = (LocalDateTime) ((a7b) first).b(jsonReader);
                    break;
                case "offset":
                    zoneOffset = (ZoneOffset) delegate.b(jsonReader);
                    break;
                case "zone":
                    zoneId = (ZoneId) ((c7b) second).b(jsonReader);
                    break;
                default:
                    // Names other than the three known ones go to J() and leave all three locals
                    // untouched.
                    jsonReader.J();
                    break;
            }
        }
        jsonReader.O1();
        // Each of the three values is passed to s95.a with its property name, so ofInstant runs
        // only once all three checks have returned.
        s95.a(localDateTime, "dateTime", jsonReader);
        s95.a(zoneOffset, "offset", jsonReader);
        s95.a(zoneId, "zone", jsonReader);
        // ofInstant turns dateTime plus offset into one instant and then places it in zone, so
        // 12:00 at +01:00 with zone UTC gives 11:00Z instead of an error.
        return ZonedDateTime.ofInstant(localDateTime, zoneOffset, zoneId);
    }

    @Override
    public final void c(mi5 jsonWriter, Object obj) {
        switch (index) {
            case 0:
                // A null value writes null; otherwise dateTime, offset and zone are always written
                // in that order, matching the names b looks for.
                ZonedDateTime zonedDateTime = (ZonedDateTime) obj;
                if (zonedDateTime == null) {
                    jsonWriter.o();
                    return;
                }
                jsonWriter.H0();
                jsonWriter.e("dateTime");
                ((a7b) first).c(jsonWriter, zonedDateTime.toLocalDateTime());
                jsonWriter.e("offset");
                delegate.c(jsonWriter, zonedDateTime.getOffset());
                jsonWriter.e("zone");
                ((c7b) second).c(jsonWriter, zonedDateTime.getZone());
                jsonWriter.O1();
                return;
            case 1:
                // Keys become property names through String.valueOf, so a null key is written as
                // the name "null" and other keys rely on their toString.
                Map map = (Map) obj;
                if (map == null) {
                    jsonWriter.o();
                    return;
                }
                jsonWriter.H0();
                // Each value goes through the whole CompositeTypeAdapter in delegate, so its own
                // index picks the write path, whereas b reads values through that wrapper's inner
                // delegate.
                for (Object next : map.entrySet()) {
                    jsonWriter.e(String.valueOf(((Map.Entry) next).getKey()));
                    ((CompositeTypeAdapter) delegate).c(jsonWriter, ((Map.Entry) next).getValue());
                }
                jsonWriter.O1();
                return;
            default:
                // Delegating mode: second holds the declared type and first is the pc4 used to
                // look up other adapters.
                Type type = (Type) second;
                Type runtimeType;
                // Only a non-null value declared as a plain Class or a TypeVariable switches to
                // its runtime class; declared Number with value Integer 5 gives Integer.class,
                // while a null value keeps the declared type and skips the lookup below.
                if (obj != null && (type instanceof Class || type instanceof TypeVariable)) {
                    runtimeType = obj.getClass();
                } else {
                    runtimeType = type;
                }
                c7b typeAdapter = delegate;
                if (runtimeType != type) {
                    c7b runtimeAdapter = ((pc4) first).b(new kbb<>(runtimeType));
                    // A runtime adapter that is an xv8 replaces delegate only when delegate, after
                    // unwrapping, is an xv8 as well; any other runtime adapter always replaces it.
                    if (runtimeAdapter instanceof xv8) {
                        // Unwrap delegating adapters to see whether the declared one is reflective too
                        c7b current;
                        c7b next;
                        for (current = typeAdapter; current instanceof ip9; current = next) {
                            next = ((ip9) current).d();
                            // Stops when d() returns the same adapter, so an ip9 that returns
                            // itself cannot loop forever.
                            if (next == current) {
                                break;
                            }
                        }
                        if (current instanceof xv8) {
                            typeAdapter = runtimeAdapter;
                        }
                    } else {
                        typeAdapter = runtimeAdapter;
                    }
                }
                typeAdapter.c(jsonWriter, obj);
                return;
        }
    }

    /**
     * Fixes the map mode; b and c cast first and delegate to CompositeTypeAdapter, and constructor
     * supplies each new map.
     */
    public CompositeTypeAdapter(jf1 factory, CompositeTypeAdapter compositeTypeAdapter, CompositeTypeAdapter compositeTypeAdapter2, uc7 constructor) {
        index = 1;
        first = compositeTypeAdapter;
        delegate = compositeTypeAdapter2;
        second = constructor;
    }

}
