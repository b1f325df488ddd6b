/*
 * Reads one UI element description from a JSON object into immutable fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElementInfo {
    public final String className;
    public final String description;
    public final String hint;
    public final int id;
    public final int index;
    public final int matchBitmask;
    public final String tag;
    public final String text;

    public ElementInfo(JSONObject json) throws JSONException {
        // class_name is required, so a missing key throws JSONException out of the constructor.
        this.className = json.getString("class_name");
        // index defaults to -1 when absent; the other ints default to 0 and the strings to empty.
        this.index = json.optInt("index", -1);
        this.id = json.optInt("id");
        this.text = json.optString("text");
        this.tag = json.optString("tag");
        this.description = json.optString("description");
        this.hint = json.optString("hint");
        this.matchBitmask = json.optInt("match_bitmask");
    }
}
