/*
 * Holds one error message with the second it was created and a derived file name, and renders
 * itself as a JSON string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLogEntry {

    public String errorMessage;
    public String fileName;
    public Long timestamp;

    public ErrorLogEntry() {
    }

    public ErrorLogEntry(String errorMessage) {
        // Stored in seconds, not milliseconds: for example a clock of 42000 ms gives 42 and the
        // file name error_log_42.json.
        this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.errorMessage = errorMessage;
        StringBuffer stringBuffer = new StringBuffer("error_log_");
        stringBuffer.append(this.timestamp);
        stringBuffer.append(".json");
        this.fileName = stringBuffer.toString();
    }

    @Override
    public final String toString() {
        JSONObject jSONObject2 = new JSONObject();
        try {
            Long l = this.timestamp;
            if (l != null) {
                jSONObject2.put("timestamp", l);
            }
            jSONObject2.put("error_message", this.errorMessage);
        } catch (JSONException e) {
            // Any JSON failure falls back to the default Object representation instead of
            // throwing.
            jSONObject2 = null;
        }
        if (jSONObject2 == null) {
            return super.toString();
        }
        return jSONObject2.toString();
    }
}
