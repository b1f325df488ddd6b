/*
 * Record that pairs a name and an entry set with two JSON objects: the first goes to the base
 * class, the second is kept in json.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ParsedJsonRecord extends JsonRecordBase {
    public final String name;
    public final JSONObject json;
    public final Set entries;

    public ParsedJsonRecord(final String name, final JSONObject json, final String s, final JSONObject json2, final Set entries) {
        super(json, s);
        this.name = name;
        this.json = json2;
        // A null entry set becomes the shared empty set, so callers can iterate without a null
        // check.
        this.entries = entries == null ? Collections.EMPTY_SET : entries;
    }
}
