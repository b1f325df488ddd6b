/*
 * One class plays many small callback roles, from image-load progress and caption decoders to
 * header pairs, socket messages, billing results, saved-folder dialogs and home-screen preview
 * analytics. The kind field picks the role and the payload field holds the object that role works
 * on. Each method casts payload back to the type its role expects, so a method called on an
 * instance built for another kind fails with a ClassCastException. Header-pair methods read
 * payload as a String array of alternating keys and values, built by the HeaderMap constructor.
 * The shared image callbacks switch on kind to pick the holder whose views they show or hide.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.App;
import air.com.musclemotion.posture.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.github.nkzawa.socketio.client.SocketIOException;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public final class HomePreviewRouterLibraryRoles implements SettingsRoute, TaskCallback, BarcodeEncoder, ImageLoadCallback, SocketErrorListener, MessageSender, TreeVisitor, QueryListener, Logger6, CaptionDecoderFactory, TagHandler, FolderToggleListener, ViewCommand, EventSink, ResultHandler3 {
    /**
     * Selects the role; methods such as onComplete, onStart, onCancel, onError and toString switch
     * on it, while other methods assume it from the payload type they cast to.
     */
    public final int kind;
    /**
     * The role's working object, cast back in each method; kind 19 from the int constructor leaves
     * it null.
     */
    public Object payload;

    /**
     * Kind 16 gets a LinkedHashSet, 18 a LinkedHashMap, 20 a CaptionParserFactory and 23 an
     * Ean13Encoder. Every kind not listed, 0 included, gets a VariantHolder(6); kind 19 is the
     * only one left without a payload.
     */
    public HomePreviewRouterLibraryRoles(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                payload = new LinkedHashSet<>();
                return;
            case 18:
                payload = new LinkedHashMap<>();
                return;
            case 19:
                return;
            case 20:
                payload = new CaptionParserFactory();
                return;
            case 23:
                payload = new Ean13Encoder(0);
                return;
            default:
                payload = new VariantHolder(6);
                return;
        }
    }

    /**
     * Counts whole pairs by halving the array length with integer division, so an array of 6 gives
     * 3 and a stray trailing key in an array of 5 gives 2.
     */
    public int getPairCount() {
        return ((String[]) payload).length / 2;
    }

    /**
     * @param n index of key to return, from 0..getPairCount()-1
     * @return key at index
     */
    public String getKeyAt(int n) {
        // Key n sits at even slot 2n, so key 1 is at slot 2; a negative n or one past the end
        // yields null rather than an exception.
        final int o = n * 2;
        if (o >= 0 && o < ((String[]) payload).length) {
            return ((String[]) payload)[o];
        } else {
            return null;
        }
    }

    /**
     * @param n index of value to return, from 0..getPairCount()-1
     * @return value at index
     */
    public String getValueAt(int n) {
        // The value follows its key at slot 2n+1, so value 1 is at slot 3; out-of-range n yields
        // null.
        final int o = n * 2 + 1;
        if (o >= 0 && o < ((String[]) payload).length) {
            return ((String[]) payload)[o];
        } else {
            return null;
        }
    }

    /**
     * Only a true flag adds the index to the VariantHolder payload; a false one just checks that
     * the payload is not null.
     */
    public void selectIndex(int i, boolean z) {
        VariantHolder holder = (VariantHolder) HomePreviewRouterLibraryRoles.this.payload;
        if (z) {
            holder.addIndex(i);
        } else {
            holder.getClass();
        }
    }

    /**
     * Only format 15 is accepted. Its text gets a leading "0" and goes to the Ean13Encoder payload
     * as format 8. Any other format reaches illegalArgument with the format's name, and null is
     * returned only if that call returns.
     */
    @Override
    public BarcodeMatrix encodeBarcode(String str, int i, EnumMap enumMap) {
        if (i == 15) {
            return ((Ean13Encoder) payload).encodeBarcode("0".concat(String.valueOf(str)), 8, enumMap);
        }
        Preconditions4.illegalArgument("Can only encode UPC-A, but got ".concat(AnalyticsLogger.formatName(i)));
        return null;
    }

    /**
     * Walks the pairs from the last key backwards, comparing case-insensitively, so the last
     * matching pair wins: in ["A","1","a","2"], looking up "a" or "A" returns "2". An empty array
     * starts the loop at -2 and returns null at once.
     */
    public String findValueByKey(String str) {
        for (int i = ((String[]) payload).length - 2; i >= 0; i -= 2) {
            if (str.equalsIgnoreCase(((String[]) payload)[i])) {
                return ((String[]) payload)[i + 1];
            }
        }
        return null;
    }

    /**
     * Image load finished: 8 is View.GONE, so the spinner of the holder picked by kind is hidden;
     * the default thumbnail holder also makes its image visible.
     */
    @Override
    public void onComplete() {
        switch (kind) {
            case 2:
                ((CategoryViewHolder) payload).binding.loadingView.setVisibility(8);
                return;
            case 8:
                ((ImageCardHolder) payload).binding.progressBar.setVisibility(8);
                return;
            case 9:
                ((CircularProgressIndicator) ((ProgressImageHolder) payload).binding.progressIndicator).setVisibility(8);
                return;
            case 22:
                ((ItemHolder) payload).params.progressBar.setVisibility(8);
                return;
            default:
                ((ThumbnailHolder) payload).binding.progressBar.setVisibility(8);
                ((ThumbnailHolder) payload).binding.imageView.setVisibility(0);
                return;
        }
    }

    /**
     * Supported if the parser factory takes the format, or its MIME type is one of the two CEA-608
     * types or CEA-708. Objects.equals keeps a null MIME type from throwing.
     */
    @Override
    public boolean supportsCaptions(Format format) {
        String str = format.mimeType;
        CaptionParserFactory parserFactory = (CaptionParserFactory) this.payload;
        if (parserFactory.supportsFormat(format) || (Objects.equals(str, "application/cea-608") || Objects.equals(str, "application/x-mp4-cea-608"))) {
            return true;
        }
        return Objects.equals(str, "application/cea-708");
    }

    @Override
    public CaptionDecoder createDecoder(Format format) {
        CaptionParserFactory parserFactory = (CaptionParserFactory) this.payload;
        String str = format.mimeType;
        int i = format.captionChannel;
        // The null check keeps the string switch from throwing on a format with no MIME type. Such
        // a format can still go through the factory below.
        if (str != null) {
            // The CEA types are matched before the factory, so they always get their own decoders,
            // with the caption channel, even if the factory also accepts them.
            switch (str) {
                case "application/x-mp4-cea-608":
                case "application/cea-608":
                    return new Cea608Decoder(str, i);
                case "application/cea-708":
                    return new Cea708Decoder(i, format.initializationData);
            }
        }
        // Other types are wrapped around a parser from the factory; when nothing matches,
        // illegalArgument gets the unsupported MIME type.
        if (parserFactory.supportsFormat(format)) {
            CaptionParser parser = parserFactory.createParser(format);
            parser.getClass().getSimpleName().concat("Decoder");
            return new ParserBackedDecoder(parser);
        }
        Preconditions4.illegalArgument(StringUtils.concat("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    /**
     * Loads the collection named by the tag in the fragment's view lifecycle scope, so the load is
     * cancelled with the view. getViewLifecycleOwner throws if the fragment has no view.
     */
    @Override
    public void onTag(String str) {
        str.getClass();
        SavedCollectionsFragment savedCollectionsFragment = (SavedCollectionsFragment) this.payload;
        LifecycleOwner viewLifecycleOwner = savedCollectionsFragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        Intrinsics.launch(CommonUtils.getLifecycleScope(viewLifecycleOwner), null, null, new CollectionLoadCoroutine(savedCollectionsFragment, str, null, 0), 3);
    }

    /**
     * A String goes out as a UTF-8 text frame (opcode 1) and a byte array as a binary frame
     * (opcode 2); any other type is dropped. A write that fails with IOException is only logged as
     * the socket having closed.
     */
    @Override
    public void sendMessage(Serializable obj) {
        final WebSocketClient webSocketClient = (WebSocketClient) this.payload;
        try {
            if (obj instanceof String) {
                String str = (String) obj;
                WebSocketWriter writer = webSocketClient.connection;
                Buffer2 buffer = new Buffer2();
                buffer.writeUtf8(str);
                writer.writeMessage(1, buffer);
            } else if (obj instanceof byte[]) {
                byte[] data = (byte[]) obj;
                WebSocketWriter writer2 = webSocketClient.connection;
                Buffer2 p = new Buffer2();
                p.write(data, 0, data.length);
                writer2.writeMessage(2, p);
            }
        } catch (IOException e) {
            WebSocketClient.LOGGER.fine("websocket closed before onclose event");
        }
    }

    @Override
    public String toString() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kind 0 prints one "key: value" line per pair, so ["Host","x"] gives "Host: x\n";
                // an empty array gives "".
                StringBuilder stringBuilder = new StringBuilder();
                int pairCount = getPairCount();

                for (int index = 0; index < pairCount; index++) {
                    stringBuilder.append(getKeyAt(index));
                    stringBuilder.append(": ");
                    stringBuilder.append(getValueAt(index));
                    stringBuilder.append("\n");
                }
                return stringBuilder.toString();
            case 4:
                // Kind 4 prints the registry followed by the key set of its entries map; all other
                // kinds fall back to Object.toString.
                KeyedRegistry registry = (KeyedRegistry) this.payload;
                return registry + ": " + ((Map) CoroutineIntrinsics.getDelegateValue(registry.entriesDelegate, KeyedRegistry.properties[0])).keySet();
            default:
                return super.toString();
        }
    }

    /**
     * Copies every key and value in array order into a new HeaderMap's entries.
     */
    public HeaderMap copyToBuilder() {
        HeaderMap ret = new HeaderMap();
        Collections.addAll(ret.entries, (String[]) this.payload);
        return ret;
    }

    /**
     * Posts the work to the Database payload; only the selection key and the second proxy state go
     * into the runnable, with tag 2 and a false flag.
     */
    @Override
    public void dispatchEvent(SelectionKey selectionKey, CacheKey cacheKey, ProxyState proxyState, ProxyState proxyState2) {
        ((Database) HomePreviewRouterLibraryRoles.this.payload).post(new TaggedRunnable(2, this, selectionKey, proxyState2, false));
    }

    /**
     * Relays an external-link billing flow's result to the proxy activity's receiver, then always
     * finishes the activity.
     */
    @Override
    public void onResult2(Object result) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) payload;

        LaunchResult launchResult = (LaunchResult) result;
        Intent intent = launchResult.intent;
        int resultCode = launchResult.resultCode;
        Bundle extras = intent == null ? null : intent.getExtras();
        // Any code other than -1 (Activity.RESULT_OK) is logged and recorded in the extras as an
        // activity-result error, with a new Bundle made when the intent carried none.
        if (resultCode != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            zzc.zzn("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjs.ERROR_IN_ACTIVITY_RESULT.zza());
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
        }
        // The code sent to the receiver is read from the result intent, so a failed activity
        // result can still carry a billing response code.
        int billingResponseCode = zzc.zzi(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.b0;
        if (resultReceiver != null) {
            resultReceiver.send(billingResponseCode, extras);
        } else {
            zzc.zzn("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
        }
        if (billingResponseCode != 0) {
            zzc.zzn("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + billingResponseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Opens the edit-folder dialog for the folder, passing its id and title as arguments under the
     * tag "edit_folder_dialog".
     */
    @Override
    public void logPair(String folderId, String title) {
        folderId.getClass();
        title.getClass();
        SavedCollectionsFragment savedCollectionsFragment = (SavedCollectionsFragment) this.payload;
        EditFolderDialog editFolderDialog = new EditFolderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_folder_id", folderId);
        bundle.putString("bundle_folder_title", title);
        editFolderDialog.setArguments(bundle);
        editFolderDialog.show(savedCollectionsFragment.getChildFragmentManager(), "edit_folder_dialog");
    }

    /**
     * Opens the delete-folder confirmation for the folder, passing its id and name under the tag
     * "delete_folder_dialog".
     */
    @Override
    public void logTwo(String folderId, String folderName) {
        folderId.getClass();
        folderName.getClass();
        SavedCollectionsFragment savedCollectionsFragment = (SavedCollectionsFragment) this.payload;
        FolderDeleteDialog folderDeleteDialog = new FolderDeleteDialog();
        Bundle contentIds = new Bundle();
        contentIds.putString("bundle_folder_id", folderId);
        contentIds.putString("bundle_folder_name", folderName);
        folderDeleteDialog.setArguments(contentIds);
        folderDeleteDialog.show(savedCollectionsFragment.getChildFragmentManager(), "delete_folder_dialog");
    }

    /**
     * Checks the three strings are non-null before the fragment removes the item from the folder.
     */
    @Override
    public void logQuad(String folderId, String folderName, String itemId, boolean z) {
        StringUtils.checkNotNull(folderId, folderName, itemId);
        ((SavedCollectionsFragment) this.payload).removeSavedItem(folderId, folderName, itemId, z);
    }

    /**
     * A true flag makes str the active folder; a false one leaves the current active folder in
     * place. Either way the state update coroutine runs with str and the flag, so setFlag("f2",
     * false) while "f1" is active keeps "f1".
     */
    @Override
    public void setFlag(String str, boolean z) {
        str.getClass();
        SavedCollectionsViewModel viewModel = ((SavedCollectionsFragment) this.payload).getViewModel();
        String value = z ? str : viewModel.activeFolderId;
        viewModel.activeFolderId = value;
        BaseRequestViewModel.startFlowCollection(viewModel, new StateUpdateCoroutine(viewModel, str, z, null, 10));
    }

    /**
     * With changes and a complete view, only that view's query stops being tracked and is reported
     * to the listener. Otherwise every view's query is released and reported one by one. The
     * result is always null.
     */
    @Override
    public Object processBatch(FilterSet list, Object ex, Object obj2) {
        QueryPoint lazyRead2 = (QueryPoint) ex;
        Void batch = (Void) obj2;
        CacheHolder cacheHolder = (CacheHolder) this.payload;
        QueryListener listener = cacheHolder.listener;
        if (!list.isEmpty() && lazyRead2.hasCompleteView()) {
            SelectionKey query = lazyRead2.getCompleteView().query;
            SelectionKey k = CacheHolder.listenKey(query);
            cacheHolder.stopTracking(query);
            listener.onItemSelected(k);
        } else {
            for (QueryView item : (ArrayList<QueryView>) lazyRead2.getViews()) {
                SelectionKey k = CacheHolder.listenKey(item.query);
                cacheHolder.stopTracking(item.query);
                listener.onItemSelected(k);
            }
        }
        return null;
    }

    @Override
    public void onItemSelected(SelectionKey selectionKey) {
    }

    /**
     * Only theory and exercise items with a non-empty id and second string open; other types are
     * ignored. A true flag resumes the item with FeedReloadCallback 0, a false one opens it afresh
     * with callback 1.
     */
    public void startPlayback(String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7) {
        AnalyticsLogger.checkNotNull(str, str2, str3, str4, str5);
        str6.getClass();
        HomeFragment homeFragment = (HomeFragment) this.payload;
        if (str.length() == 0 || str2.length() == 0 || (!str3.equals("theory") && !str3.equals("exercise"))) {
            return;
        }
        if (z) {
            homeFragment.resumeContent(str, str2, new FeedReloadCallback(homeFragment, 0));
        } else {
            homeFragment.openContent(str, str2, str3, str6, str4, str5, str7, new FeedReloadCallback(homeFragment, 1));
        }
    }

    /**
     * Muscular and skeletal previews save no bookmark. For others, a stored non-zero position
     * means the new one is always saved. Without it, a duration under 10 000 ms is dropped, so
     * with no bookmark 8 000 ms is skipped and 12 000 ms is saved. The exercise flag goes to
     * saveItem.
     */
    public void updateStats(String joinedId, PlaybackState source, String kind) {
        joinedId.getClass();
        HomeViewModel viewModel = ((HomeFragment) this.payload).getViewModel();
        if (kind.equals("muscular") || kind.equals("skeletal")) {
            return;
        }
        boolean shouldValue = kind.equals("exercise");
        Bookmark bookmark = viewModel.resolveProduct(joinedId, kind);
        Long value = bookmark != null ? bookmark.getCurrentPosition() : null;
        if (source != null) {
            if (value != null && value.longValue() != 0) {
                // a saved position exists, so the bookmark is kept regardless of play time
            } else if (source.getDurationMs() < 10 * 1000L) {
                source = null;
            }
            if (source != null) {
                Bookmark bookmark2 = new Bookmark(source.getPositionMs(), source.getVideoPositionMs(), source.getAudioPositionMs(), source.getDurationMs());
                viewModel.localization.saveItem(joinedId, bookmark2, shouldValue);
            }
        }
    }

    /**
     * The next page is counted from the pager passed in but set on the holder's fourth pager with
     * smooth scrolling, and only while that pager's m0 flag is set. The event is always reported
     * as handled.
     */
    @Override
    public boolean advancePage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        UseCaseHolder useCaseHolder = (UseCaseHolder) this.payload;
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 viewPager22 = (ViewPager2) useCaseHolder.fourth;
        if (viewPager22.m0) {
            viewPager22.e(nextItem, true);
        }
        return true;
    }

    /**
     * Sends a preview-view event only once more than 10 000 ms were played, so exactly 10 seconds
     * sends nothing. The event depends on the content type; other types send nothing.
     */
    public void trackMovementPreview(ContentState contentState, boolean openedFullPlayer) {
        String leftId = contentState.itemId;
        String rightName = contentState.itemName;
        EntryPoint entryPoint = contentState.entryPoint;
        HomeFragment home = (HomeFragment) HomePreviewRouterLibraryRoles.this.payload;
        PlaybackState playbackState = contentState.playbackState;
        long p = playbackState.playedMs;
        String type = contentState.contentType;
        switch (type) {
            case "muscular":
            case "skeletal":
                if (p > 10000L) {
                    boolean isSkeletal = type.equals("skeletal");
                    String muscleName;
                    String muscleId;
                    String jointName = rightName;
                    String jointId = leftId;
                    MuscleCategory category;
                    // Skeletal previews report a joint with the joint name and id. Muscular ones
                    // report a muscle, as a muscle part when the id holds a dot (say "12.3") and
                    // as a whole muscle otherwise.
                    if (isSkeletal) {
                        category = MuscleCategory.JOINT;
                        muscleId = null;
                        muscleName = null;
                    }
                    else {
                        category = leftId != null && StringsKt.contains(leftId, ".", false) ? MuscleCategory.MUSCLE_PART : MuscleCategory.MUSCLE;
                        muscleName = rightName;
                        jointName = null;
                        muscleId = leftId;
                        jointId = null;
                    }
                    boolean muted = !home.getViewModel().localization.isSoundEnabled();
                    boolean subtitles = home.getViewModel().localization.isSubtitlesEnabled();
                    HomeSection homeSection = contentState.homeSection;
                    JSONObject options = new JSONObject();
                    // Options are built only when some id is present. A JSON failure is logged but
                    // the event is still tracked with the keys already put.
                    if (muscleId != null || jointId != null) {
                        try {
                            options.put("Entry Point", entryPoint.label);
                            // The home section is added only for the home entry point, and only
                            // when known; the mode there is always "Carousel".
                            if (entryPoint == EntryPoint.HOME) {
                                if (homeSection != null)
                                {
                                    options.put("Home Screen Section", homeSection.label);
                                }
                                options.put("Home Screen Section Mode", "Carousel");
                            }
                            options.put("Type", category.label);
                            if (muscleName != null) {
                                options.put("Muscle Name", muscleName);
                            }
                            if (muscleId != null) {
                                options.put("Muscle ID", muscleId);
                            }
                            if (jointName != null) {
                                options.put("Joint Name", jointName);
                            }
                            if (jointId != null) {
                                options.put("Joint ID", jointId);
                            }
                            options.put("Preview Muted", BooleanFormatter.capitalize(String.valueOf(muted)));
                            options.put("Preview Subtitles", BooleanFormatter.capitalize(String.valueOf(subtitles)));
                            options.put("Opened Full Player", BooleanFormatter.capitalize(String.valueOf(openedFullPlayer)));
                        }
                        catch (Exception e) {
                            App app = App.instance;
                            if (app != null) {
                                AnalyticsLogger.logError("trackMovementPreviewView() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
                            }
                        }
                        App app = App.instance;
                        if (app != null) {
                            app.getMixpanelManager().track(options, "Movement Preview View");
                        }
                    }
                    return;
                }
                break;
            case "theory":
                // Theory and exercise events take whole seconds played, so 25 400 ms reports 25,
                // and report whether playback began at a non-zero start offset.
                if (p > 10000L) {
                    PreviewAnalytics.trackVideoPreviewView2((int) (p / 1000L), playbackState.startOffset, playbackState.startOffset > 0, !home.getViewModel().localization.isSoundEnabled(), home.getViewModel().localization.isSubtitlesEnabled(), openedFullPlayer, entryPoint, contentState.itemId, contentState.itemName, contentState.groupName, contentState.sectionId, contentState.sectionTitle, contentState.homeSection, null, contentState.listId, 114688);
                }
                break;
            case "exercise":
                if (p > 10000L) {
                    PreviewAnalytics.trackExercisePreviewView2(entryPoint, contentState.itemId, contentState.itemName, contentState.groupName, (int) (p / 1000L), playbackState.startOffset, playbackState.startOffset > 0, !home.getViewModel().localization.isSoundEnabled(), home.getViewModel().localization.isSubtitlesEnabled(), openedFullPlayer, contentState.homeSection, "Carousel");
                    break;
                }
                break;

        }
    }

    /**
     * Shows the "video doesn't have sound" message on the activity's root view.
     */
    public void showSoundMessage() {
        HomeFragment homeFragment = (HomeFragment) payload;
        ClickListenerHolder message = ClickListenerHolder.make(R.string.video_doesnt_have_sound, homeFragment.requireActivity().getWindow().getDecorView().getRootView());
        FragmentActivity requireActivity2 = homeFragment.requireActivity();
        requireActivity2.getClass();
        // requireActivity() throws when the fragment is detached. The activity must be a
        // HiltPostureMainActivity so the message can sit above the bottom navigation.
        message.setAnchorView(((BottomNavigationView) ((HiltPostureMainActivity) requireActivity2).getBinding().bottomNavigation));
        message.show();
    }

    /**
     * Kind 10 keeps only the source handle as its payload.
     */
    public HomePreviewRouterLibraryRoles(SourceHandle source, SourceConfig config) {
        kind = 10;
        payload = source;
    }

    /**
     * Kind 0: flattens the builder's alternating key and value entries into a String array, which
     * the pair methods index directly.
     */
    public HomePreviewRouterLibraryRoles(HeaderMap builder) {
        this.kind = 0;
        ArrayList entries = builder.entries;
        payload = (String[]) entries.toArray(new String[entries.size()]);
    }

    /**
     * Kind 13 keeps only the UUID as its payload.
     */
    public HomePreviewRouterLibraryRoles(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        kind = 13;
        payload = uuid;
    }

    /**
     * Any other role: the caller pairs the kind with the payload type that role's methods cast to.
     */
    public HomePreviewRouterLibraryRoles(Object obj, int i) {
        kind = i;
        payload = obj;
    }

    /**
     * Returns the home view model's saved bookmark for the id and type, or whatever resolveProduct
     * gives when none is stored.
     */
    public Bookmark queryMetadata(String str, String str2) {
        str.getClass();
        return ((HomeFragment) payload).getViewModel().resolveProduct(str, str2);
    }

    /**
     * Cancelled load: spinners are hidden; kind 22 and the default thumbnail holder also show the
     * empty placeholder, while kinds 2, 8 and 9 leave the image as it was.
     */
    @Override
    public void onCancel() {
        switch (kind) {
            case 2:
                ((CategoryViewHolder) payload).binding.loadingView.setVisibility(8);
                return;
            case 8:
                ((ImageCardHolder) payload).binding.progressBar.setVisibility(8);
                return;
            case 9:
                ((CircularProgressIndicator) ((ProgressImageHolder) payload).binding.progressIndicator).setVisibility(8);
                return;
            case 22:
                ((ItemHolder) payload).params.progressBar.setVisibility(8);
                ((ItemHolder) payload).params.imageView.setImageResource(R.drawable.empty_image);
                return;
            default:
                ((ThumbnailHolder) payload).binding.progressBar.setVisibility(8);
                ((ThumbnailHolder) payload).binding.imageView.setImageResource(R.drawable.empty_image);
                return;
        }
    }

    /**
     * Load starting: 0 is View.VISIBLE, so the spinner of the holder picked by kind is shown; the
     * default holder also keeps its image visible under it.
     */
    @Override
    public void onStart() {
        switch (kind) {
            case 2:
                ((CategoryViewHolder) payload).binding.loadingView.setVisibility(0);
                return;
            case 8:
                ((ImageCardHolder) payload).binding.progressBar.setVisibility(0);
                return;
            case 9:
                ((CircularProgressIndicator) ((ProgressImageHolder) payload).binding.progressIndicator).setVisibility(0);
                return;
            case 22:
                ((ItemHolder) payload).params.progressBar.setVisibility(0);
                return;
            default:
                ((ThumbnailHolder) payload).binding.progressBar.setVisibility(0);
                ((ThumbnailHolder) payload).binding.imageView.setVisibility(0);
        }
    }

    /**
     * Failed load is handled like a cancel: the spinner is hidden and, for kind 22 and the default
     * holder, the empty placeholder is shown.
     */
    @Override
    public void onError() {
        switch (kind) {
            case 2:
                ((CategoryViewHolder) payload).binding.loadingView.setVisibility(8);
                return;
            case 8:
                ((ImageCardHolder) payload).binding.progressBar.setVisibility(8);
                return;
            case 9:
                ((CircularProgressIndicator) ((ProgressImageHolder) payload).binding.progressIndicator).setVisibility(8);
                return;
            case 22:
                ((ItemHolder) payload).params.progressBar.setVisibility(8);
                ((ItemHolder) payload).params.imageView.setImageResource(R.drawable.empty_image);
                return;
            default:
                ((ThumbnailHolder) payload).binding.progressBar.setVisibility(8);
                ((ThumbnailHolder) payload).binding.imageView.setImageResource(R.drawable.empty_image);
                return;
        }
    }

    @Override
    public void onError2(SocketIOException socketIOException) {
        ReconnectCallback handler = (ReconnectCallback) ((CallbackHolder) payload).target;
        // A failed attempt clears the reconnecting flag, calls reconnect() again and emits
        // "reconnect_error" with the exception.
        if (socketIOException != null) {
            Manager.logger.fine("reconnect attempt error");
            Manager manager = (Manager) handler.owner;
            manager.reconnecting = false;
            manager.reconnect();
            ((Manager) handler.owner).emitEvent("reconnect_error", socketIOException);
            return;
        }
        // On success the attempt count is read before the backoff is reset to 0, so a link
        // restored after 3 attempts emits "reconnect" with 3.
        Manager.logger.fine("reconnect success");
        Manager manager = (Manager) handler.owner;
        Backoff backoff = manager.backoff;
        int i = backoff.attempts;
        manager.reconnecting = false;
        backoff.attempts = 0;
        for (NamespaceSocket socket : (Collection<NamespaceSocket>) manager.sockets.values()) {
            manager.engineSocket.getClass();
            socket.getClass();
        }
        manager.emitEvent("reconnect", Integer.valueOf(i));
    }
}
