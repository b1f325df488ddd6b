/*
 * Stands in for Branch's server (the link service the Branch SDK asks when a session opens), which
 * can't be had here. It answers in place of the SDK's network layer (Branch.setBranchRemoteInterface;
 * the host's part, StartInstrumentationShadow, hands it to the SDK at every start). A session's open
 * or install request is answered from the link the SDK hands it and nothing else: a link this server
 * made is resolved as Branch resolves a clicked link of its own (its data, its properties as "~feature"
 * etc., "~referring_link" and "+clicked_branch_link"); any other link of a push (push_identifier), of an
 * app link or of the opening intent (external_intent_uri) comes back as "+non_branch_link", and a
 * session with no link gets no link data. A link request (v1/url, e.g. a shared video's) gets a link
 * made from it: Branch's long-link form under the app's key, with the link's properties and its data
 * (base64 JSON, e.g. the "$deeplink_path") in the query. Every other request is acknowledged with an
 * empty answer.
 */
package branch;

import io.branch.referral.network.BranchRemoteInterface;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchServer extends BranchRemoteInterface {
    /** The link properties a link request carries that go into its link's query. */
    private static final String[] LINK_PROPERTIES = {"alias", "channel", "feature", "stage", "campaign"};

    /** The request fields the SDK hands a session's link in, the first one found answering. */
    private static final String[] LINK_FIELDS = {"push_identifier", "android_app_link_url", "external_intent_uri"};

    /** Where the links this server makes start (link()). */
    private static final String LINK_PREFIX = "https://bnc.lt/a/";

    @Override
    public BranchResponse doRestfulGet(String url) {
        return new BranchResponse("{}", 200);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject request) {
        if (url.endsWith("v1/url")) {
            return link(request);
        }
        if (!url.endsWith("v1/open") && !url.endsWith("v1/install")) {
            return new BranchResponse("{}", 200);
        }
        try {
            JSONObject data = new JSONObject();
            for (String field : LINK_FIELDS) {
                String link = request.optString(field);
                if (!link.isEmpty()) {
                    data = link.startsWith(LINK_PREFIX) ? clicked(link) : data.put("+non_branch_link", link);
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

    /** A link request's link: https://bnc.lt/a/KEY?PROPERTY=VALUE&...&data=BASE64, as Branch's long links read. */
    private static BranchResponse link(JSONObject request) {
        StringBuilder link = new StringBuilder(LINK_PREFIX).append(request.optString("branch_key")).append('?');
        for (String property : LINK_PROPERTIES) {
            String value = request.optString(property);
            if (!value.isEmpty()) {
                link.append(property).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8)).append('&');
            }
        }
        JSONObject data = request.optJSONObject("data");
        String encoded = Base64.getEncoder().encodeToString((data == null ? "{}" : data.toString()).getBytes(StandardCharsets.UTF_8));
        link.append("data=").append(URLEncoder.encode(encoded, StandardCharsets.UTF_8));
        try {
            return new BranchResponse(new JSONObject().put("url", link.toString()).toString(), 200);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A link link() made, resolved: its data with its properties as "~PROPERTY", as Branch answers a click on its link. */
    private static JSONObject clicked(String link) throws JSONException {
        JSONObject data = new JSONObject().put("~referring_link", link).put("+clicked_branch_link", true);
        for (String parameter : URI.create(link).getRawQuery().split("&")) {
            String[] pair = parameter.split("=", 2);
            String value = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
            if (!pair[0].equals("data")) {
                data.put("~" + pair[0], value);
                continue;
            }
            JSONObject linkData = new JSONObject(new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8));
            for (Iterator<String> keys = linkData.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, linkData.get(key));
            }
        }
        return data;
    }
}
