/*
 * Stands in for Branch's server (the link service the Branch SDK asks when a session opens), which
 * can't be had here. It answers in place of the SDK's network layer (Branch.setBranchRemoteInterface;
 * the host's part, StartInstrumentationShadow, hands it to the SDK at every start). A session's open
 * or install request is answered from the link the SDK hands it and nothing else: this server knows
 * no Branch links, so the link of a push (push_identifier), of an app link or of the opening intent
 * (external_intent_uri) comes back as "+non_branch_link", and a session with no link gets no link
 * data. Every other request is acknowledged with an empty answer.
 */
package branch;

import io.branch.referral.network.BranchRemoteInterface;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchServer extends BranchRemoteInterface {
    /** The request fields the SDK hands a session's link in, the first one found answering. */
    private static final String[] LINK_FIELDS = {"push_identifier", "android_app_link_url", "external_intent_uri"};

    @Override
    public BranchResponse doRestfulGet(String url) {
        return new BranchResponse("{}", 200);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject request) {
        if (!url.endsWith("v1/open") && !url.endsWith("v1/install")) {
            return new BranchResponse("{}", 200);
        }
        try {
            JSONObject data = new JSONObject();
            for (String field : LINK_FIELDS) {
                String link = request.optString(field);
                if (!link.isEmpty()) {
                    data.put("+non_branch_link", link);
                    break;
                }
            }
            // The session's ids and the referral link the SDK reads, then the data its listener gets.
            JSONObject answer = new JSONObject().put("session_id", "1").put("randomized_bundle_token", "1")
                    .put("randomized_device_token", "1").put("link", "").put("data", data.toString());
            return new BranchResponse(answer.toString(), 200);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
