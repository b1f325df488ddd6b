/*
 * Handles the actions of a video player fragment as one Kotlin function object whose kind, fixed
 * at construction, picks the branch that invoke runs. Kinds 0, 1 and 2 take a clicked View and act
 * on the view model's current videoData: saving to or removing from a collection, sharing, and
 * downloading, each sending analytics on the way. Sharing starts a remote request through the view
 * model and hands it a new handler of kind 3. That handler's default branch takes a String
 * deeplink path, builds a short link and opens the system share chooser. Every branch returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.App;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.video.model.VideoCollectionState;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActionHandler implements Function1<Object, Object> {
    /**
     * Read on each invoke: 0 is save, 1 is share, 2 is download, and every other value, such as
     * the 3 the share branch creates, treats the argument as a deeplink path.
     */
    public final int kind;
    /**
     * Supplies the view model, view binding, child fragment manager, strings and context for every
     * branch; it is never replaced after construction.
     */
    public final VideoPlayerFragment fragment;

    public VideoActionHandler(VideoPlayerFragment videoFragment, int kind) {
        this.kind = kind;
        this.fragment = videoFragment;
    }

    /**
     * For kinds 0 to 2 the argument must be a non-null View, and for any other kind a non-null
     * String; otherwise the cast or the getClass dereference throws.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        VideoPlayerFragment videoFragment = this.fragment;
        // Empty default title, used in place of a null video title in tracked events and log
        // messages.
        String videoTitle = "";

        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            {
                // Save button: toggles the video in the saved collection
                ((View) obj).getClass();
                VideoPlayerFragment videoPlayerFragment2 = this.fragment;
                // With no loaded videoData the click does nothing and just returns Unit.
                VideoData videoData = videoPlayerFragment2.getViewModel().videoData;
                if (videoData != null) {
                    // The current value of the collection state decides the direction: an item not
                    // yet saved opens the save flow, and an item already saved is removed with an
                    // undo option.
                    if (!((VideoCollectionState) videoPlayerFragment2.getViewModel().collectionFlow.v.getValue()).isSavedToCollection()) {
                        // Only the chapters "theory" and "exercise" send a save event, keyed by
                        // the general theory or exercise id; any other chapter skips tracking but
                        // still reaches the dialog below.
                        if (Intrinsics.areEqual(videoData.getVideoChapter(), "theory")) {
                            String collectionItemId = videoData.getGeneralTheoryId();
                            String collectionTitle = videoData.getVideoTitle();
                            MixpanelEvents.trackVideoSave2(collectionItemId, collectionTitle != null ? collectionTitle : videoTitle);
                        } else if (Intrinsics.areEqual(videoData.getVideoChapter(), "exercise")) {
                            String collectionItemId2 = videoData.getGeneralExerciseId();
                            String collectionTitle2 = videoData.getVideoTitle();
                            MixpanelEvents.trackExerciseSave2(collectionItemId2, collectionTitle2 != null ? collectionTitle2 : videoTitle);
                        }
                        // The "type_saved" argument marks this as a collection save; the download
                        // branch opens the same dialog with "type_downloads".
                        videoPlayerFragment2.showSaveToFolderDialog(videoData.getVideoId(), videoData.getItemId(), videoData.getVideoChapter(), "type_saved", videoData.getSection());
                    } else {
                        // The ids are read before the UI changes so the callback attached below
                        // can act on this exact item when the message goes away.
                        String collectionId = videoData.getItemId();
                        String videoId = videoData.getVideoId();
                        // The saved flag is hidden at once; if the binding or its root is null the
                        // flag still changes, but no message or undo is shown.
                        videoPlayerFragment2.getViewModel().setCollectionVisible(false);
                        String message = videoPlayerFragment2.getString(R.string.collection_saved_removed);
                        ExerciseDetailsBinding exerciseDetailsBinding = videoPlayerFragment2.binding;

                        if (exerciseDetailsBinding != null) {
                            ConstraintLayout constraintLayout = exerciseDetailsBinding.root;
                            if (constraintLayout != null) {
                                // Built on the root layout with the removal text and the 0
                                // argument, then given an undo action (PlayerActionClickListener
                                // kind 1) and a SnackbarCallback of kind 2 that carries both ids.
                                t1a snackbar = t1a.k(constraintLayout, message, 0);
                                snackbar.l(R.string.undo, new PlayerActionClickListener(videoPlayerFragment2, 1));
                                snackbar.a(new SnackbarCallback(videoPlayerFragment2, collectionId, videoId, 2));
                                // Stored on the fragment before m() is called, after the undo
                                // action and the callback are attached.
                                videoPlayerFragment2.playbackTracker = snackbar;
                                snackbar.m();
                            }
                        }
                    }
                }
                return unit;
            }
            case 1:
            {
                // Share button: tracks the share and requests a deeplink for the video
                ((View) obj).getClass();
                VideoPlayerFragment videoPlayerFragment3 = this.fragment;
                VideoData videoData2 = videoPlayerFragment3.getViewModel().videoData;
                if (videoData2 != null) {
                    // FragmentRunnable kind 1 is posted to the UI thread only while the fragment
                    // has an activity; when it is detached the runnable is skipped, but tracking
                    // and the remote request below still run.
                    Activity activity = videoPlayerFragment3.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new FragmentRunnable(videoPlayerFragment3, 1));
                    }
                    // Stays true unless the chosen chapter lacks its general id; only one of the
                    // two chapter blocks runs per click.
                    boolean shouldTrack = true;
                    // Example: chapter "theory", id "t7" and a null title send "Video Share" with
                    // Video ID t7 and an empty Video Name; with a null id only a log line naming
                    // the video is written and no event is sent.
                    if (Intrinsics.areEqual(videoData2.getVideoChapter(), "theory")) {
                        String collectionItemId3 = videoData2.getGeneralTheoryId();
                        String collectionTitle3 = videoData2.getVideoTitle();
                        if (collectionTitle3 != null) {
                            videoTitle = collectionTitle3;
                        }
                        String title = "Video Share";
                        JSONObject deeplink = new JSONObject();
                        try {
                            if (collectionItemId3 == null) {
                                String str4 = "trackVideoShare() -> video id is NULL, video name: ".concat(videoTitle);
                                App app4 = App.instance;
                                if (app4 != null) {
                                    app4.getLogger().log("MixpanelAnalyticsEvents", str4, null);
                                }
                                shouldTrack = false;
                            } else {
                                deeplink.put("Video ID", collectionItemId3);
                                deeplink.put("Video Name", videoTitle);
                            }
                        } catch (Exception e4) {
                            String msg4 = "trackVideoShare() -> error: ";
                            App app5 = App.instance;
                            if (app5 != null) {
                                AnalyticsLogger.logError(msg4, e4, app5.getLogger(), "MixpanelAnalyticsEvents", null);
                            }
                        }
                        if (shouldTrack) {
                            // With no App instance, both the log line and the event are dropped
                            // silently.
                            App app6 = App.instance;
                            if (app6 != null) {
                                app6.getMixpanelManager().track(deeplink, title);
                            }
                        }
                    } else if (Intrinsics.areEqual(videoData2.getVideoChapter(), "exercise")) {
                        String collectionItemId4 = videoData2.getGeneralExerciseId();
                        String collectionTitle4 = videoData2.getVideoTitle();
                        if (collectionTitle4 != null) {
                            videoTitle = collectionTitle4;
                        }
                        String title2 = "Exercise Share";
                        JSONObject deeplink3 = new JSONObject();
                        try {
                            if (collectionItemId4 == null) {
                                String str5 = "trackExerciseShare() -> exercise id is NULL, exercise name: ".concat(videoTitle);
                                App app7 = App.instance;
                                if (app7 != null) {
                                    app7.getLogger().log("MixpanelAnalyticsEvents", str5, null);
                                }
                                shouldTrack = false;
                            } else {
                                deeplink3.put("Exercise ID", collectionItemId4);
                                deeplink3.put("Exercise Name", videoTitle);
                            }
                        } catch (Exception e5) {
                            String msg5 = "trackExerciseShare() -> error: ";
                            App app8 = App.instance;
                            if (app8 != null) {
                                AnalyticsLogger.logError(msg5, e5, app8.getLogger(), "MixpanelAnalyticsEvents", null);
                            }
                        }
                        if (shouldTrack) {
                            App app9 = App.instance;
                            if (app9 != null) {
                                app9.getMixpanelManager().track(deeplink3, title2);
                            }
                        }
                    }
                    // The link request runs for every chapter, including those that sent no share
                    // event, as long as videoData is present.
                    VideoPlayerViewModel viewModel = videoPlayerFragment3.getViewModel();
                    String collectionItemId = videoData2.getItemId();
                    String videoId3 = videoData2.getVideoId();
                    String videoChapter = videoData2.getVideoChapter();
                    String section = videoData2.getSection();
                    boolean isTheoryExercise = videoData2.isTheoryExercise();
                    // Kind 3 falls into the default branch of invoke, which expects the deeplink
                    // path String from this request.
                    VideoActionHandler callback = new VideoActionHandler(videoPlayerFragment3, 3);

                    // The invoker gets the current video's item id, video id, chapter, section and
                    // theory-exercise flag plus the callback, and the view model's
                    // startFlowCollection runs it.
                    BaseErrorHandlingViewModel.startFlowCollection(viewModel, new RemoteCallInvoker(viewModel, collectionItemId, videoId3, videoChapter, section, isTheoryExercise, callback, null));
                }
                return unit;
            }
            case 2:
            {
                // Download button: downloads, removes a download or asks for a subscription
                ((View) obj).getClass();
                VideoPlayerFragment downloadFragment = this.fragment;
                VideoData videoData3 = downloadFragment.getViewModel().videoData;
                if (videoData3 != null) {
                    // Without a subscription the download is blocked. The click and a "Blocked"
                    // download are tracked, a warning dialog is shown, and a listener for its
                    // "key_result" is registered against the view lifecycle owner, so it is
                    // removed when the view is destroyed.
                    if (!downloadFragment.getViewModel().previewRepository.hasSubscription()) {
                        // The host activity must be a ListHandler; any other activity makes the
                        // cast below throw ClassCastException.
                        FragmentActivity activity = downloadFragment.requireActivity();
                        ListHandler.track((ListHandler) activity, pm0.K(MuscularEventType.DOWNLOAD_BUTTON_CLICK_SUBSCRIPTION), null, false, 6);
                        VideoPlayerFragment.trackVideoDownload2(videoData3, "Blocked");
                        new DownloadWarningDialogFragment().show(downloadFragment.getChildFragmentManager(), "collection_download_warning_dialog");
                        downloadFragment.getChildFragmentManager().setFragmentResultListener("key_result", downloadFragment.getViewLifecycleOwner(), new DownloadResultListener(downloadFragment, 0));
                    } else if (((VideoCollectionState) downloadFragment.getViewModel().collectionFlow.v.getValue()).isDownloaded()) {
                        String downloadId = videoData3.getItemId();
                        String videoId4 = videoData3.getVideoId();
                        String videoUrl = videoData3.getVideoUrl();
                        String audioUrl = videoData3.getAudioUrl();
                        String subtitlesUrl = videoData3.getSubtitlesUrl();
                        RemoveDownloadDialogFragment removeDownloadDialogFragment = new RemoveDownloadDialogFragment();
                        // The dialog receives the download id, the asset id and the video, audio
                        // and subtitle URLs as string arguments; its answer comes back under
                        // "key_remove_download" to DownloadResultListener kind 1.
                        Bundle bundle = StringUtils.bundleOf("bundle_download_id", downloadId, "video_url", videoUrl);
                        bundle.putString("bundle_asset_id", videoId4);
                        bundle.putString("audio_url", audioUrl);
                        bundle.putString("subtitle_url", subtitlesUrl);
                        removeDownloadDialogFragment.setArguments(bundle);
                        removeDownloadDialogFragment.show(downloadFragment.getChildFragmentManager(), "remove_download_dialog");
                        downloadFragment.getChildFragmentManager().setFragmentResultListener("key_remove_download", downloadFragment.getViewLifecycleOwner(), new DownloadResultListener(downloadFragment, 1));
                    } else {
                        // Subscribed and not yet downloaded: "Started" is tracked at the click,
                        // before the user picks a folder in the dialog.
                        VideoPlayerFragment.trackVideoDownload2(videoData3, "Started");
                        downloadFragment.showSaveToFolderDialog(videoData3.getVideoId(), videoData3.getItemId(), videoData3.getVideoChapter(), "type_downloads", videoData3.getSection());
                    }
                }

                return unit;
            }
            default:
            {
                // Deeplink path received: builds a short link and opens the share sheet
                String deepLinkKey = (String) obj;
                deepLinkKey.getClass();
                // FragmentRunnable kind 0 is posted first, whether or not a link is built below.
                Activity activity = videoFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentRunnable(videoFragment, 0));
                }
                // An empty path ends the action with no link built and no share sheet.
                if (deepLinkKey.length() > 0) {
                    new ArrayList();
                    new HashMap();
                    ArrayList keywords = new ArrayList();
                    System.currentTimeMillis();
                    ArrayList list = new ArrayList();
                    HashMap customMetadata = new HashMap();
                    // The path is the only custom metadata entry; it is copied into the metadata
                    // JSON below and from there into the link builder under the same key.
                    customMetadata.put("$deeplink_path", deepLinkKey);
                    ArrayList linkTags = new ArrayList();
                    HashMap controlParams = new HashMap();

                    // The application context is passed, so the builder holds no reference to the
                    // fragment's activity.
                    Context appContext = videoFragment.requireContext().getApplicationContext();
                    co0 linkBuilder = new co0(appContext);
                    // The tag list is created on first use, so addAll never runs on null.
                    if ((ArrayList) linkBuilder.i == null) {
                        linkBuilder.i = new ArrayList();
                    }
                    ((ArrayList) linkBuilder.i).addAll(linkTags);
                    // The feature is "Share", and alias, channel, stage and campaign are empty
                    // strings, so the request below puts them in as empty values rather than
                    // leaving them out.
                    linkBuilder.e = "Share";
                    linkBuilder.h = "";
                    linkBuilder.c = "";
                    linkBuilder.f = "";
                    linkBuilder.g = "";
                    if (!TextUtils.isEmpty("")) {
                        tf2 jsonKey = tf2.RandomizedBundleToken;
                        linkBuilder.a("", "$og_title");
                    }
                    if (!TextUtils.isEmpty("")) {
                        tf2 jsonKey = tf2.RandomizedBundleToken;
                        linkBuilder.a("", "$canonical_identifier");
                    }
                    if (!TextUtils.isEmpty("")) {
                        tf2 jsonKey = tf2.RandomizedBundleToken;
                        linkBuilder.a("", "$canonical_url");
                    }
                    JSONArray keywordArray = new JSONArray();
                    Iterator keywordIterator = keywords.iterator();
                    while (keywordIterator.hasNext()) {
                        String keyword = (String) keywordIterator.next();
                        keywordArray.put(keyword);
                    }
                    if (keywordArray.length() > 0) {
                        tf2 jsonKey = tf2.RandomizedBundleToken;
                        linkBuilder.a(keywordArray, "$keywords");
                    }
                    if (!TextUtils.isEmpty("")) {
                        tf2 jsonKey = tf2.RandomizedBundleToken;
                        linkBuilder.a("", "$og_description");
                    }
                    if (!TextUtils.isEmpty(null)) {
                        tf2 jsonKey = tf2.RandomizedBundleToken;
                        linkBuilder.a((Object) null, "$og_image_url");
                    }
                    tf2 indexableKey = tf2.RandomizedBundleToken;
                    // Every link built here is marked publicly indexable; the builder's a takes
                    // the value first and the key second.
                    linkBuilder.a("true", "$publicly_indexable");
                    // The only entry that lands here is the deeplink path from customMetadata; a
                    // JSONException while filling it is printed and the link is still built.
                    JSONObject metadata = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$sku", (Object) null);
                        }
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$product_name", (Object) null);
                        }
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$product_brand", (Object) null);
                        }
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$product_variant", (Object) null);
                        }
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$address_street", (Object) null);
                        }
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$address_city", (Object) null);
                        }
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$address_region", (Object) null);
                        }
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$address_country", (Object) null);
                        }
                        if (!TextUtils.isEmpty((CharSequence) null)) {
                            metadata.put("$address_postal_code", (Object) null);
                        }
                        if (list.size() > 0) {
                            JSONArray captions = new JSONArray();
                            metadata.put("$image_captions", captions);
                            Iterator captionIterator = list.iterator();
                            while (captionIterator.hasNext()) {
                                String caption = (String) captionIterator.next();
                                captions.put(caption);
                            }
                        }
                        if (customMetadata.size() > 0) {
                            Iterator customKeyIterator = customMetadata.keySet().iterator();
                            while (customKeyIterator.hasNext()) {
                                String key2 = (String) customKeyIterator.next();
                                metadata.put(key2, customMetadata.get(key2));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A JSONException stops the copy at that key, skips the remaining keys, and
                    // the link is still requested.
                    try {
                        Iterator it5 = metadata.keys();
                        while (it5.hasNext()) {
                            String metadataKey = (String) it5.next();
                            linkBuilder.a(metadata.get(metadataKey), metadataKey);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Iterator controlKeyIterator = controlParams.keySet().iterator();
                    while (controlKeyIterator.hasNext()) {
                        String controlKey = (String) controlKeyIterator.next();
                        linkBuilder.a(controlParams.get(controlKey), controlKey);
                    }
                    // Stays null, and so no share sheet opens, when the builder has no j object,
                    // when building the request JSON fails, or when the INTERNET permission is
                    // missing.
                    String url;
                    if ((rn0) linkBuilder.j != null) {
                        Context context = (Context) linkBuilder.k;
                        String alias = (String) linkBuilder.h;
                        int amount = linkBuilder.b;
                        ArrayList tags = (ArrayList) linkBuilder.i;
                        String channel = linkBuilder.c;
                        String feature = (String) linkBuilder.e;
                        String stage = (String) linkBuilder.f;
                        String campaign = (String) linkBuilder.g;
                        JSONObject params = (JSONObject) linkBuilder.d;
                        // The request is built from the builder's current field values; k is set
                        // true here, which enables the long-link fallback further down.
                        bq9 request = new bq9(context, 1);
                        gc1 prefs = request.e;
                        request.k = true;
                        wn0 linkData = new wn0();
                        request.j = linkData;
                        try {
                            // The stored click id is added only when the preference holds
                            // something other than the "bnc_no_value" marker.
                            if (!prefs.M("bnc_link_click_id").equals("bnc_no_value")) {
                                tf2 clickIdKey = tf2.RandomizedBundleToken;
                                linkData.put("link_click_id", prefs.M("bnc_link_click_id"));
                            }
                            // A positive amount is sent as "duration"; zero or a negative amount
                            // is left out.
                            if (amount > 0) {
                                linkData.h = amount;
                                linkData.put("duration", amount);
                            }
                            // Because the tag list was created above, it is normally non-null and
                            // sent as a JSON array even when empty.
                            if (tags != null) {
                                linkData.a = tags;
                                JSONArray tagArray = new JSONArray();
                                Iterator tagIterator = tags.iterator();
                                while (tagIterator.hasNext()) {
                                    String tag = (String) tagIterator.next();
                                    tagArray.put(tag);
                                }
                                linkData.put("tags", tagArray);
                            }
                            // Each of alias, channel, feature, stage and campaign is stored on the
                            // link data and put into its JSON only when non-null.
                            if (alias != null) {
                                request.j.b = alias;
                                request.j.put("alias", alias);
                            } else {
                                request.j.getClass();
                            }
                            if (channel != null) {
                                request.j.c = channel;
                                request.j.put("channel", channel);
                            } else {
                                request.j.getClass();
                            }
                            if (feature != null) {
                                request.j.d = feature;
                                request.j.put("feature", feature);
                            } else {
                                request.j.getClass();
                            }
                            if (stage != null) {
                                request.j.e = stage;
                                request.j.put("stage", stage);
                            } else {
                                request.j.getClass();
                            }
                            if (campaign != null) {
                                request.j.f = campaign;
                                request.j.put("campaign", campaign);
                            } else {
                                request.j.getClass();
                            }
                            // The builder's d object is sent as "data", next to "source" set to
                            // "android".
                            request.j.g = params;
                            request.j.put("data", params);
                            JSONObject linkJson = request.j;
                            linkJson.getClass();
                            tf2 sourceKey = tf2.RandomizedBundleToken;
                            linkJson.put("source", "android");
                            // The three device keys are removed after request.f runs, so they are
                            // absent from request.j, which is also the cache key checked below.
                            request.f(request.j);
                            request.j.remove("anon_id");
                            request.j.remove("is_hardware_id_real");
                            request.j.remove("hardware_id");
                        } catch (JSONException e) {
                            // Any JSONException marks the request as failed through h, which gives
                            // a null url without a network call.
                            ErrorLogger.logException(e, new StringBuilder("Caught JSONException "));
                            request.h = true;
                        }
                        rn0 branch = (rn0) linkBuilder.j;
                        branch.getClass();
                        ConcurrentHashMap linkCache = branch.g;
                        if (request.h) {
                            url = null;
                        } else {
                            // Any result other than 0, the granted value, logs a
                            // missing-permission message and yields a null url.
                            int permission = branch.d.checkCallingOrSelfPermission("android.permission.INTERNET");
                            if (permission != 0) {
                                b82.Y("Trouble executing your request. Please add 'android.permission.INTERNET' in your applications manifest file");
                            }
                            if (permission == 0) {
                                // The cache maps a request JSON to the url it produced, so a
                                // repeated identical request reuses the earlier result without a
                                // network call.
                                if (linkCache.containsKey(request.j)) {
                                    url = (String) linkCache.get(request.j);
                                } else {
                                    jq9 serverResponse;
                                    try {
                                        // Waits on the calling thread for the stored timeout plus
                                        // 2000 ms; with no stored value that is 5500 + 2000 = 7500
                                        // ms.
                                        int timeout = ((SharedPreferences) branch.b.T).getInt("bnc_timeout", 5500) + 2000;
                                        serverResponse = (jq9) new nn0(branch).execute(new aq9[]{request}).get(timeout, TimeUnit.MILLISECONDS);
                                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                                        b82.k(e.getMessage());
                                        serverResponse = null;
                                    }
                                    // Long link used as a fallback when the short link request fails
                                    if (request.k) {
                                        // request.i builds the fallback from the stored user url
                                        // when one exists, otherwise from a fixed base address
                                        // joined with the stored key.
                                        if (!prefs.M("bnc_user_url").equals("bnc_no_value")) {
                                            url = request.i(prefs.M("bnc_user_url"));
                                        } else {
                                            url = request.i("https://bnc.lt/a/" + prefs.M("bnc_branch_key"));
                                        }
                                    } else {
                                        url = null;
                                    }
                                    // Only a 200 response replaces the fallback with the server's
                                    // "url" and caches it; if reading "url" throws, the fallback
                                    // stays and nothing is cached.
                                    if (serverResponse != null && serverResponse.a == 200) {
                                        try {
                                            url = serverResponse.a().getString("url");
                                            wn0 cacheKey = request.j;
                                            if (cacheKey != null) {
                                                linkCache.put(cacheKey, url);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                url = null;
                            }
                        }
                    } else {
                        url = null;
                    }
                    // Logs the path together with the resulting url, which may be null.
                    videoFragment.getLogger().log("VideoPlayerFragment", AnalyticsLogger.buildMessage("createShortDeeplink() -> path: ", deepLinkKey, " , url: ", url), null);
                    CharSequence charSequence = url;
                    // A null or empty url means no share sheet and no error shown to the user.
                    if (TextUtils.isEmpty(charSequence) == false) {
                        try {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.SUBJECT", videoFragment.getString(R.string.our_app_name));
                            String string2 = videoFragment.getResources().getString(R.string.share_video_message);
                            // The share text is the share_video_message format filled with the app
                            // name first and then the url.
                            shareIntent.putExtra("android.intent.extra.TEXT", String.format(string2, Arrays.copyOf(new Object[]{videoFragment.getResources().getString(R.string.our_app_name), url}, 2)));
                            // Any exception while building or launching the chooser is caught and
                            // dropped, so a failed share ends silently.
                            videoFragment.requireContext().startActivity(Intent.createChooser(shareIntent, videoFragment.getString(R.string.choose)));
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Every path of the default branch, empty or not, ends here with Unit.
                return unit;
            }
        }
    }
}
