/*
 * Declares one method receiving a JSONObject together with a JsonCallback.
 */
package unnamed

import org.json.JSONObject

interface JsonResponseHandler {
    fun handle(json: JSONObject, callback: JsonCallback)
}
