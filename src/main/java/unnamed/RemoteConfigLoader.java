package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.PricingModel;
import air.com.musclemotion.common.pricing.PricingModelKt;
import air.com.musclemotion.data.remote.response.firebase.AppVersionResponse;
import air.com.musclemotion.data.remote.response.firebase.AppVersionResponseKt;
import air.com.musclemotion.data.remote.response.firebase.Attempts;
import air.com.musclemotion.data.remote.response.firebase.AttemptsKt;
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks;
import air.com.musclemotion.data.remote.response.firebase.IncentiveScreen;
import air.com.musclemotion.data.remote.response.firebase.Option;
import air.com.musclemotion.data.remote.response.firebase.PlanIncentive;
import air.com.musclemotion.data.remote.response.firebase.PlanIncentiveKt;
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent;
import air.com.musclemotion.data.remote.response.firebase.PricingBannerData;
import air.com.musclemotion.data.remote.response.firebase.PricingBannerDataKt;
import air.com.musclemotion.data.remote.response.firebase.raiting.GeneralRatingModel;
import air.com.musclemotion.data.remote.response.firebase.raiting.GeneralRatingModelKt;
import air.com.musclemotion.data.remote.response.firebase.raiting.HighRatingModel;
import air.com.musclemotion.data.remote.response.firebase.raiting.HighRatingModelKt;
import air.com.musclemotion.data.remote.response.firebase.raiting.LowRatingModel;
import air.com.musclemotion.data.remote.response.firebase.raiting.LowRatingModelKt;
import air.com.musclemotion.data.remote.response.firebase.raiting.RatingUIModel;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.video.model.PlayerMode;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.view.View;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import io.reactivex.exceptions.Exceptions;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.media3.common.util.ParsableByteArray;
import androidx.collection.LruCache;
import coil.memory.MemoryCache;
import coil.target.Target;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JavaClassDataFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance plays one role, chosen by its constructor. `type` selects the branch in
 * onCancelled, onDataChange and toString, and `first` and `second` hold that role's two
 * collaborators. A method only works on an instance built for its role, since every method casts
 * these slots to the types it expects.
 */
public class RemoteConfigLoader implements Target, NameResolver, ClassDataFinder, SourceCallback, ProgressListener, CacheSink, PlaybackHandler, ErrorHandler, Holder, NetworkCallback, ReadListener, ValueEventListener, BitmapRequestCallbacks {
    public final int type;
    public Object first;
    public Object second;

    /**
     * The generator list starts with the constant polynomial 1 at index 0. This is the degree-0
     * generator that encode multiplies up from.
     */
    public RemoteConfigLoader(GaloisField field) {
        type = 27;
        first = field;
        ArrayList list = new ArrayList<>();
        second = list;
        list.add(new GenericGFPoly(field, new int[]{1}));
    }

    /**
     * The view must be the TextInputLayout itself and contain a child with id edit_text. Without
     * that child, a NullPointerException naming the resource is thrown, and a root of another type
     * fails the cast.
     */
    public static RemoteConfigLoader bind(View view) {
        TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text);
        if (editText != null) {
            TextInputLayout layout = (TextInputLayout) view;
            return new RemoteConfigLoader(2, editText, layout);
        }
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text)));
        return null;
    }

    @Override
    public void onStart(Drawable drawable) {}

    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        long position = input.getPosition();
        // The window never runs past the input's reported length. Offsets inside the buffer are
        // turned back into stream positions by adding `position`.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ParsableByteArray buffer = (ParsableByteArray) second;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.getData(), 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // This is the value checked after readScrValue to mean no SCR was read. It also marks that
        // no SCR has been seen yet in this window.
        long lastScr = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.getData();
            // 442 is the pack start code
            if (peekInt(buffer.getPosition(), data) != 442) {
                // Not on a pack start, so slide one byte and try again to resynchronise.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = readScrValue(buffer);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) first).adjustTsTimestamp(scr);
                if (adjusted > targetTimestamp) {
                    // An SCR already past the target with none before it means the target precedes
                    // this window.
                    if (lastScr == -9223372036854775807L) {
                        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(adjusted, position);
                    }
                    // The target lies between the previous SCR and this one, so the previous SCR's
                    // offset is returned.
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastScrPosition);
                }
                // This offset is recorded before the closeness check so that the check and the
                // next pack's comparison both refer to this SCR.
                lastScrPosition = buffer.getPosition();
                // An SCR at or below the target but within 100000 of it counts as close enough,
                // and its offset is returned at once.
                if (100000L + adjusted > targetTimestamp) {
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastScrPosition);
                }
                lastScr = adjusted;
            }
            int limit = buffer.limit();
            skipPack: {
                // Fewer than 10 bytes left means the rest of the pack header is outside the
                // window. Jumping to the limit ends the outer loop.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // After the nine skipped bytes, the low three bits of this byte give the
                    // stuffing length, 0 to 7 bytes.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] headerData = buffer.getData();
                            // 443 is the system header start code
                            if (peekInt(buffer.getPosition(), headerData) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                // A system header running past the window also ends the scan
                                // rather than reading outside it.
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // skip PES packets until the next pack or program end
                            while (buffer.bytesLeft() >= 4) {
                                byte[] packetData = buffer.getData();
                                int startCode = peekInt(buffer.getPosition(), packetData);
                                // A value whose top 24 bits aren't the 00 00 01 prefix is not a
                                // start code. The packet walk stops there and the outer loop
                                // resynchronises byte by byte.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // The jump is clamped at the limit, so a packet length running
                                // past the window ends the walk instead of overshooting it.
                                buffer.setPosition(Math.min(buffer.limit(), buffer.getPosition() + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Recorded after every pack, so a -2 result points just past the last pack scanned.
            lastPackEnd = buffer.getPosition();
        }
        if (lastScr != -9223372036854775807L) {
            return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastScr, position + lastPackEnd);
        }
        return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Looks only in the in-memory LRU. Bitmaps handed to `first` in set are not seen here.
     */
    @Override
    public MemoryCache.Value get(MemoryCache.Key key) {
        CacheEntry entry = ((LruCache<MemoryCache.Key, CacheEntry>) second).get(key);
        if (entry != null) {
            return new MemoryCache.Value(entry.bitmap, entry.extras);
        }
        return null;
    }

    /**
     * Level 40 and above empties the cache. Levels 10 to 19 halve it, and any other level leaves
     * it as is.
     */
    @Override
    public void trimMemory(int level) {
        LruCache cache = (LruCache) second;
        if (level >= 40) {
            cache.evictAll();
            return;
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    /**
     * A throw from the handler is not propagated. Whatever throwIfFatal lets through is printed,
     * so a failing callback doesn't escape into the caller.
     */
    @Override
    public void onFailure(CancellableTask call, IOException e) {
        try {
            ((ResponseHandler) first).onFailure((ProxyInvocation) second, e);
            return;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            t.printStackTrace();
            return;
        }
    }

    /**
     * The result must be a byte[]. It is sent as a POST body through the client in `first`;
     * success goes to the handler in `second` and errors go back to the client.
     */
    @Override
    public void onResult(Serializable serializable) {
        byte[] body = (byte[]) serializable;
        HttpClient client = (HttpClient) first;
        SuccessHandler handler = (SuccessHandler) second;
        HttpClientImpl clientImpl = (HttpClientImpl) client;
        RequestParams params = new RequestParams(23, false);
        params.method = "POST";
        params.body = body;
        PendingRequest request = clientImpl.newRequest(params);
        request.on("success", new ResponseCallback(handler, 1));
        request.on("error", new EventCallback(clientImpl, 2));
        request.send();
    }

    /**
     * True when any node on the path to the root is of the local kind.
     */
    @Override
    public boolean isLocalClassName(int index) {
        return (Boolean) traverseIds(index).getThird();
    }

    /**
     * Every type answers a cancel, so a waiter on the channel always gets a reply. Type 24
     * forwards the error, type 26 sends FALSE, and the pricing type sends its default model.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        switch (type) {
            case 24:
                ((ValueEventListener) first).onCancelled(error);
                return;
            case 26:
                {
                    ChannelsKt.trySendBlocking((SendChannel) second, Boolean.FALSE);
                    return;
                }
            default:
                {
                    ChannelsKt.trySendBlocking((SendChannel) first, (PricingModel) second);
                    return;
                }
        }
    }

    @Override
    public String getString(int index) {
        String string = ((ProtoBuf.StringTable) first).getString(index);
        return string;
    }

    /**
     * What happens depends on type. Type 24 forwards one snapshot and detaches. Type 26 parses the
     * realtime config into the RemoteConfigManager in `first`, then sends TRUE on the channel in
     * `second`. Any other type parses a PricingModel and sends it, or the default in `second`, on
     * the channel in `first`.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object value = null;
        switch (type) {
            case 24:
                ((Query) second).removeEventListener(this);
                ((ValueEventListener) first).onDataChange(snapshot);
                return;
            case 26:
                {
                    RemoteConfigManager config = (RemoteConfigManager) first;
                    SharedPreferences prefs = config.preferences;
                    // Accepts any numeric type or a numeric string. A missing, non-numeric or
                    // otherwise typed value gives 0.0.
                    Object rateValue = snapshot.child("mixpanel/session_replay/android_recordingSessionsPercent").getValue();
                    double sampleRate;
                    if (rateValue instanceof Long) {
                        sampleRate = ((Number) rateValue).longValue();
                    } else if (rateValue instanceof Double) {
                        sampleRate = ((Number) rateValue).doubleValue();
                    } else if (rateValue instanceof Float) {
                        sampleRate = ((Number) rateValue).floatValue();
                    } else if (rateValue instanceof Integer) {
                        sampleRate = ((Number) rateValue).intValue();
                    } else if (rateValue instanceof String) {
                        Double parsedRate = StringsKt.toDoubleOrNull((String) rateValue);
                        if (parsedRate != null) {
                            sampleRate = parsedRate;
                        } else {
                            sampleRate = 0.0;
                        }
                    } else {
                        sampleRate = 0.0;
                    }
                    App app = App.instance;
                    if (app != null) {
                        app.getLogger().logMessage("RealtimeDataSource", "parseMixpanelSessionReplaySampleRate() -> " + sampleRate, null);
                    }
                    config.sessionReplaySampleRate = sampleRate;
                    DataSnapshot rateTriggers = snapshot.child("rate_us").child("triggers");
                    HashMap positiveEvents = config.positiveEvents;
                    // Cleared before refilling, so triggers removed from the database disappear
                    // here too.
                    positiveEvents.clear();
                    Iterator<DataSnapshot> rateIterator = rateTriggers.getChildren().iterator();
                    while (rateIterator.hasNext()) {
                        DataSnapshot child = rateIterator.next();
                        Object parsed;
                        // Every parse in this method follows the same pattern. A failure is
                        // logged, recorded in Crashlytics and treated as absent, so one bad node
                        // doesn't stop the rest of the config from loading.
                        try {
                            parsed = child.getValue(PositiveEvent.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + PositiveEvent.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            parsed = null;
                        }
                        PositiveEvent event = (PositiveEvent) parsed;
                        if (event != null) {
                            positiveEvents.put(child.getKey(), event);
                        }
                    }
                    DataSnapshot offerTriggers = snapshot.child("one_time_offer").child("triggers");
                    HashMap subscriptionEvents = config.subscriptionEvents;
                    subscriptionEvents.clear();
                    Iterator<DataSnapshot> offerIterator = offerTriggers.getChildren().iterator();
                    while (offerIterator.hasNext()) {
                        DataSnapshot child = offerIterator.next();
                        Object parsed;
                        try {
                            parsed = child.getValue(PositiveEvent.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + PositiveEvent.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            parsed = null;
                        }
                        PositiveEvent event = (PositiveEvent) parsed;
                        if (event != null) {
                            subscriptionEvents.put(child.getKey(), event);
                        }
                    }
                    // An unset or null language falls back to the default. "en" and any unlisted
                    // language both use the base "ui" node.
                    String language = prefs.getString("sp_language", air.com.musclemotion.utils.AppUtils.getDefaultLanguage());
                    if (language == null) {
                        language = air.com.musclemotion.utils.AppUtils.getDefaultLanguage();
                    }
                    // hash codes of "de", "en", "es", "ko", "pt" and "ru"
                    int hashCode = language.hashCode();
                    String uiPath;
                    if (hashCode != 3201) {
                        if (hashCode != 3241) {
                            if (hashCode != 3246) {
                                if (hashCode != 3428) {
                                    if (hashCode != 3588) {
                                        if (hashCode == 3651 && language.equals("ru")) {
                                            uiPath = "ui_ru";
                                        } else {
                                            uiPath = "ui";
                                        }
                                    } else if (language.equals("pt")) {
                                        uiPath = "ui_pt";
                                    } else {
                                        uiPath = "ui";
                                    }
                                } else if (language.equals("ko")) {
                                    uiPath = "ui_ko";
                                } else {
                                    uiPath = "ui";
                                }
                            } else if (language.equals("es")) {
                                uiPath = "ui_es";
                            } else {
                                uiPath = "ui";
                            }
                        } else {
                            language.equals("en");
                            uiPath = "ui";
                        }
                    } else if (language.equals("de")) {
                        uiPath = "ui_de";
                    } else {
                        uiPath = "ui";
                    }
                    // config.uiPath names the default node. When the language resolves to that
                    // same node, isDefaultUi is true and every localized override below is
                    // skipped, so defaults are never merged with themselves.
                    String defaultUiPath = config.uiPath;
                    boolean isDefaultUi = Intrinsics.areEqual(defaultUiPath, uiPath);
                    DataSnapshot defaultUi = snapshot.child(defaultUiPath);
                    DataSnapshot localizedUi = snapshot.child(uiPath);
                    DataSnapshot defaultModeSnapshot = defaultUi.child("player/default_mode");
                    Object playerModeValue;
                    try {
                        playerModeValue = defaultModeSnapshot.getValue(String.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + String.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        playerModeValue = null;
                    }
                    // The player mode changes only for a present, recognised name; otherwise the
                    // previous mode stays.
                    String modeName = (String) playerModeValue;
                    if (modeName != null) {
                        PlayerMode modeFromString = PlayerMode.Companion.getModeFromString(modeName);
                        if (modeFromString != null) {
                            config.playerMode = modeFromString;
                        }
                    }
                    RatingUIModel ratingModel = config.ratingModel;
                    DataSnapshot positiveExperience = defaultUi.child("positive_experience");
                    DataSnapshot generalSnapshot = positiveExperience.child("general");
                    Object generalValue;
                    try {
                        generalValue = generalSnapshot.getValue(GeneralRatingModel.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + GeneralRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        generalValue = null;
                    }
                    GeneralRatingModel general = (GeneralRatingModel) generalValue;
                    DataSnapshot highSnapshot = positiveExperience.child("high_rating");
                    Object highValue;
                    try {
                        highValue = highSnapshot.getValue(HighRatingModel.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + HighRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        highValue = null;
                    }
                    HighRatingModel highRating = (HighRatingModel) highValue;
                    DataSnapshot lowSnapshot = positiveExperience.child("low_rating");
                    Object lowValue;
                    try {
                        lowValue = lowSnapshot.getValue(LowRatingModel.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + LowRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        lowValue = null;
                    }
                    LowRatingModel lowRating = (LowRatingModel) lowValue;
                    // Localized rating models are merged only when the localized
                    // positive_experience node exists. mergeWithDefault takes the localized value
                    // first and the default second.
                    if (!isDefaultUi) {
                        DataSnapshot localizedExperience = localizedUi.child("positive_experience");
                        if (localizedExperience.exists()) {
                            DataSnapshot localizedGeneral = localizedExperience.child("general");
                            Object localizedGeneralValue;
                            try {
                                localizedGeneralValue = localizedGeneral.getValue(GeneralRatingModel.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + GeneralRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedGeneralValue = null;
                            }
                            general = GeneralRatingModelKt.mergeWithDefault((GeneralRatingModel) localizedGeneralValue, general);
                            DataSnapshot localizedHigh = localizedExperience.child("high_rating");
                            Object localizedHighValue;
                            try {
                                localizedHighValue = localizedHigh.getValue(HighRatingModel.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + HighRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedHighValue = null;
                            }
                            highRating = HighRatingModelKt.mergeWithDefault((HighRatingModel) localizedHighValue, highRating);
                            DataSnapshot localizedLow = localizedExperience.child("low_rating");
                            Object localizedLowValue;
                            try {
                                localizedLowValue = localizedLow.getValue(LowRatingModel.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + LowRatingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedLowValue = null;
                            }
                            lowRating = LowRatingModelKt.mergeWithDefault((LowRatingModel) localizedLowValue, lowRating);
                        }
                    }
                    // These are assigned unconditionally, so a null left after parsing and merging
                    // replaces the previous model.
                    ratingModel.setGeneral(general);
                    ratingModel.setHighRating(highRating);
                    ratingModel.setLowRating(lowRating);
                    IncentiveScreen incentiveScreen = config.incentiveScreen;
                    DataSnapshot localizedIncentive = localizedUi.child("incentive_screen");
                    boolean hasLocalizedIncentive = localizedIncentive.exists();
                    boolean useDefaultOptions = true;
                    // Localized options replace the default list wholesale, but only when the
                    // localized options node has children. Once that happens the defaults are not
                    // loaded, even if every localized option fails to parse and the list ends up
                    // empty.
                    if (hasLocalizedIncentive && !isDefaultUi) {
                        DataSnapshot localizedOptions = localizedIncentive.child("options");
                        if (localizedOptions.exists() && localizedOptions.hasChildren()) {
                            incentiveScreen.getOptions().clear();
                            Iterator<DataSnapshot> optionIterator = localizedOptions.getChildren().iterator();
                            while (optionIterator.hasNext()) {
                                DataSnapshot child = optionIterator.next();
                                Object parsed;
                                try {
                                    parsed = child.getValue(Option.class);
                                } catch (Exception e) {
                                    App errorApp = App.instance;
                                    if (errorApp != null) {
                                        errorApp.getLogger().logMessage("App",
                                                "Parse Realtime DB Data Snapshot | Type: " + Option.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                    }
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    parsed = null;
                                }
                                Option option = (Option) parsed;
                                if (option != null) {
                                    incentiveScreen.getOptions().add(option);
                                }
                            }
                            useDefaultOptions = false;
                        }
                    }
                    DataSnapshot defaultIncentive = defaultUi.child("incentive_screen");
                    // The default list is rebuilt from scratch, and clearing it first keeps
                    // repeated snapshots from piling up options.
                    if (useDefaultOptions) {
                        DataSnapshot defaultOptions = defaultIncentive.child("options");
                        incentiveScreen.getOptions().clear();
                        Iterator<DataSnapshot> optionIterator = defaultOptions.getChildren().iterator();
                        while (optionIterator.hasNext()) {
                            DataSnapshot child = optionIterator.next();
                            Object parsed;
                            try {
                                parsed = child.getValue(Option.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + Option.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                parsed = null;
                            }
                            Option option = (Option) parsed;
                            if (option != null) {
                                incentiveScreen.getOptions().add(option);
                            }
                        }
                    }
                    // Plans and attempts always start from the default node's values. The
                    // localized ones are merged over them afterwards.
                    DataSnapshot plans = defaultIncentive.child("plans");
                    DataSnapshot monthlySnapshot = plans.child("monthly");
                    Object monthlyValue;
                    try {
                        monthlyValue = monthlySnapshot.getValue(PlanIncentive.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        monthlyValue = null;
                    }
                    PlanIncentive monthly = (PlanIncentive) monthlyValue;
                    DataSnapshot annualSnapshot = plans.child("annual");
                    Object annualValue;
                    try {
                        annualValue = annualSnapshot.getValue(PlanIncentive.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        annualValue = null;
                    }
                    PlanIncentive annual = (PlanIncentive) annualValue;
                    DataSnapshot threeYearsSnapshot = plans.child("3years");
                    Object threeYearsValue;
                    try {
                        threeYearsValue = threeYearsSnapshot.getValue(PlanIncentive.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        threeYearsValue = null;
                    }
                    PlanIncentive threeYears = (PlanIncentive) threeYearsValue;
                    DataSnapshot onetimeSnapshot = plans.child("onetime");
                    Object onetimeValue;
                    try {
                        onetimeValue = onetimeSnapshot.getValue(PlanIncentive.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        onetimeValue = null;
                    }
                    PlanIncentive onetime = (PlanIncentive) onetimeValue;
                    DataSnapshot attemptsSnapshot = defaultIncentive.child("attempts");
                    Object attemptsValue;
                    try {
                        attemptsValue = attemptsSnapshot.getValue(Attempts.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + Attempts.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        attemptsValue = null;
                    }
                    Attempts attempts = (Attempts) attemptsValue;
                    // Plans are merged only when the localized plans node exists. Attempts are
                    // merged whenever the localized incentive_screen exists, even without plans.
                    if (!isDefaultUi && localizedIncentive.exists()) {
                        DataSnapshot localizedPlans = localizedIncentive.child("plans");
                        if (localizedPlans.exists()) {
                            DataSnapshot localizedMonthly = localizedPlans.child("monthly");
                            Object localizedMonthlyValue;
                            try {
                                localizedMonthlyValue = localizedMonthly.getValue(PlanIncentive.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedMonthlyValue = null;
                            }
                            monthly = PlanIncentiveKt.mergeWithDefault((PlanIncentive) localizedMonthlyValue, monthly);
                            DataSnapshot localizedAnnual = localizedPlans.child("annual");
                            Object localizedAnnualValue;
                            try {
                                localizedAnnualValue = localizedAnnual.getValue(PlanIncentive.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedAnnualValue = null;
                            }
                            annual = PlanIncentiveKt.mergeWithDefault((PlanIncentive) localizedAnnualValue, annual);
                            DataSnapshot localizedThreeYears = localizedPlans.child("3years");
                            Object localizedThreeYearsValue;
                            try {
                                localizedThreeYearsValue = localizedThreeYears.getValue(PlanIncentive.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedThreeYearsValue = null;
                            }
                            threeYears = PlanIncentiveKt.mergeWithDefault((PlanIncentive) localizedThreeYearsValue, threeYears);
                            DataSnapshot localizedOnetime = localizedPlans.child("onetime");
                            Object localizedOnetimeValue;
                            try {
                                localizedOnetimeValue = localizedOnetime.getValue(PlanIncentive.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + PlanIncentive.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                localizedOnetimeValue = null;
                            }
                            onetime = PlanIncentiveKt.mergeWithDefault((PlanIncentive) localizedOnetimeValue, onetime);
                        }
                        DataSnapshot localizedAttempts = localizedIncentive.child("attempts");
                        Object localizedAttemptsValue;
                        try {
                            localizedAttemptsValue = localizedAttempts.getValue(Attempts.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + Attempts.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            localizedAttemptsValue = null;
                        }
                        attempts = AttemptsKt.mergeWithDefault((Attempts) localizedAttemptsValue, attempts);
                    }
                    incentiveScreen.setMonthly(monthly);
                    incentiveScreen.setAnnual(annual);
                    incentiveScreen.setThreeYears(threeYears);
                    incentiveScreen.setOnetime(onetime);
                    incentiveScreen.setAttempts(attempts);
                    DataSnapshot bannerSnapshot = defaultUi.child("mobile_banner_popup");
                    Object bannerValue;
                    try {
                        bannerValue = bannerSnapshot.getValue(PricingBannerData.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PricingBannerData.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        bannerValue = null;
                    }
                    PricingBannerData banner = (PricingBannerData) bannerValue;
                    if (!isDefaultUi) {
                        DataSnapshot localizedBanner = localizedUi.child("mobile_banner_popup");
                        Object localizedBannerValue;
                        try {
                            localizedBannerValue = localizedBanner.getValue(PricingBannerData.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + PricingBannerData.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            localizedBannerValue = null;
                        }
                        PricingBannerData localizedBannerData = (PricingBannerData) localizedBannerValue;
                        if (localizedBannerData != null) {
                            PricingBannerDataKt.mergeWithDefault(localizedBannerData, banner);
                        }
                    }
                    // The language is resolved again, this time for the new-version popup. "en"
                    // maps to "ui/new_version_popup", but an unlisted language maps to the bare
                    // "ui" node. That path is then compared with config.newVersionPath like any
                    // other.
                    String versionLanguage = prefs.getString("sp_language", air.com.musclemotion.utils.AppUtils.getDefaultLanguage());
                    if (versionLanguage == null) {
                        versionLanguage = air.com.musclemotion.utils.AppUtils.getDefaultLanguage();
                    }
                    int versionHashCode = versionLanguage.hashCode();
                    String versionPath;
                    if (versionHashCode != 3201) {
                        if (versionHashCode != 3241) {
                            if (versionHashCode != 3246) {
                                if (versionHashCode != 3428) {
                                    if (versionHashCode != 3588) {
                                        if (versionHashCode == 3651 && versionLanguage.equals("ru")) {
                                            versionPath = "ui_ru/new_version_popup";
                                        } else {
                                            versionPath = "ui";
                                        }
                                    } else if (versionLanguage.equals("pt")) {
                                        versionPath = "ui_pt/new_version_popup";
                                    } else {
                                        versionPath = "ui";
                                    }
                                } else if (versionLanguage.equals("ko")) {
                                    versionPath = "ui_ko/new_version_popup";
                                } else {
                                    versionPath = "ui";
                                }
                            } else if (versionLanguage.equals("es")) {
                                versionPath = "ui_es/new_version_popup";
                            } else {
                                versionPath = "ui";
                            }
                        } else if (versionLanguage.equals("en")) {
                            versionPath = "ui/new_version_popup";
                        } else {
                            versionPath = "ui";
                        }
                    } else if (versionLanguage.equals("de")) {
                        versionPath = "ui_de/new_version_popup";
                    } else {
                        versionPath = "ui";
                    }
                    String defaultVersionPath = config.newVersionPath;
                    boolean isDefaultVersion = Intrinsics.areEqual(defaultVersionPath, versionPath);
                    DataSnapshot defaultVersion = snapshot.child(defaultVersionPath);
                    DataSnapshot localizedVersion = snapshot.child(versionPath);
                    Object versionValue;
                    try {
                        versionValue = defaultVersion.getValue(AppVersionResponse.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + AppVersionResponse.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        versionValue = null;
                    }
                    AppVersionResponse appVersion = (AppVersionResponse) versionValue;
                    // The localized popup is merged only when its path differs from the default
                    // and it parsed to a non-null value.
                    if (!isDefaultVersion) {
                        Object localizedVersionValue;
                        try {
                            localizedVersionValue = localizedVersion.getValue(AppVersionResponse.class);
                        } catch (Exception e) {
                            App errorApp = App.instance;
                            if (errorApp != null) {
                                errorApp.getLogger().logMessage("App",
                                        "Parse Realtime DB Data Snapshot | Type: " + AppVersionResponse.class.getSimpleName() + " | Failed | Cause: " + e, null);
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                            localizedVersionValue = null;
                        }
                        AppVersionResponse localizedAppVersion = (AppVersionResponse) localizedVersionValue;
                        if (localizedAppVersion != null) {
                            appVersion = AppVersionResponseKt.mergeWithDefault(localizedAppVersion, appVersion);
                        }
                    }
                    config.appVersion = appVersion;
                    DataSnapshot killSwitchSnapshot = snapshot.child("kill_switches").child("android_experiences_kill_switch");
                    Object killSwitchValue;
                    try {
                        killSwitchValue = killSwitchSnapshot.getValue(Boolean.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + Boolean.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        killSwitchValue = null;
                    }
                    Boolean killSwitch = (Boolean) killSwitchValue;
                    // A missing or unparseable kill switch leaves the previous setting in place.
                    if (killSwitch != null) {
                        config.killSwitch = killSwitch;
                    }
                    config.deepLinkRedirect = snapshot.child("deep_link_redirect").getChildren();
                    DataSnapshot followSnapshot = snapshot.child("follow_invite_links");
                    Object followValue;
                    try {
                        followValue = followSnapshot.getValue(FollowInviteLinks.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + FollowInviteLinks.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        followValue = null;
                    }
                    // Assigned directly, so a missing node or failed parse sets the links to null.
                    config.followInviteLinks = (FollowInviteLinks) followValue;
                    DataSnapshot vulkanSnapshot = snapshot.child("android_gpus_for_vulkan");
                    App vulkanApp = App.instance;
                    if (vulkanApp != null) {
                        vulkanApp.getLogger().logMessage("RealtimeDataSource", "parseGpusForVulkan() -> " + vulkanSnapshot.getValue(), null);
                    }
                    Object vulkanValue;
                    try {
                        vulkanValue = vulkanSnapshot.getValue(String.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + String.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                        vulkanValue = null;
                    }
                    String vulkanGpus = (String) vulkanValue;
                    DataSnapshot versionsSnapshot = snapshot.child("android_gpus_for_vulkan_by_versions");
                    LinkedHashMap gpusByVersion = new LinkedHashMap<>();
                    Iterator<DataSnapshot> versionIterator = versionsSnapshot.getChildren().iterator();
                    String gpus;
                    while (true) {
                        boolean hasNext = versionIterator.hasNext();
                        // gpus is reset to "" on every pass. After the loop it holds "" and stays
                        // so unless a version is selected below.
                        gpus = "";
                        if (!hasNext) {
                            break;
                        }
                        DataSnapshot child = versionIterator.next();
                        String key = child.getKey();
                        if (key == null) {
                            continue;
                        }
                        // Keys of the form "version_N" become N, and keys whose suffix isn't an
                        // integer are skipped. A present key with a missing or failed value maps
                        // to the empty string.
                        Integer version = StringsKt.toIntOrNull(StringsKt.removePrefix(key, "version_"));
                        if (version != null) {
                            Object gpusValue;
                            try {
                                gpusValue = child.getValue(String.class);
                            } catch (Exception e) {
                                App errorApp = App.instance;
                                if (errorApp != null) {
                                    errorApp.getLogger().logMessage("App",
                                            "Parse Realtime DB Data Snapshot | Type: " + String.class.getSimpleName() + " | Failed | Cause: " + e, null);
                                }
                                FirebaseCrashlytics.getInstance().recordException(e);
                                gpusValue = null;
                            }
                            String versionGpus = (String) gpusValue;
                            if (versionGpus != null) {
                                gpus = versionGpus;
                            }
                            gpusByVersion.put(version, gpus);
                        }
                    }
                    // only versions up to this build's version code apply
                    Iterable versions = gpusByVersion.keySet();
                    ArrayList supportedVersions = new ArrayList<>();
                    for (Object version : versions) {
                        if (((Number) version).intValue() <= 10040843) {
                            supportedVersions.add(version);
                        }
                    }
                    // The highest listed version not above the build's code wins. With keys
                    // version_10030000 and version_10050000, only 10030000 qualifies and its list
                    // is used. With none qualifying, the stored list is the empty string.
                    Integer selectedVersion = supportedVersions.isEmpty() ? null : (Integer) Collections.max(supportedVersions);
                    if (selectedVersion != null) {
                        String selectedGpus = (String) gpusByVersion.get(selectedVersion);
                        if (selectedGpus != null) {
                            gpus = selectedGpus;
                        }
                    }
                    config.vulkanGpus = gpus;
                    App versionsApp = App.instance;
                    if (versionsApp != null) {
                        versionsApp.getLogger().logMessage("RealtimeDataSource",
                                "parseGpusForVulkanByVersions() -> " + gpusByVersion + "\nUse gpus for version: " + selectedVersion, null);
                    }
                    DataSnapshot modelSnapshot = snapshot.child("ui/3d_model");
                    // Both zoom scales accept any numeric type or a numeric string. Missing or
                    // unparseable values fall back to 1.5 for entering inspection and 1.35 for
                    // returning to overview.
                    Object enterValue = modelSnapshot.child("enter_inspection_mode_zoom_scale").getValue();
                    float enterScale;
                    if (enterValue instanceof Long) {
                        enterScale = ((Number) enterValue).longValue();
                    } else if (enterValue instanceof Double) {
                        enterScale = (float) ((Number) enterValue).doubleValue();
                    } else if (enterValue instanceof Float) {
                        enterScale = ((Number) enterValue).floatValue();
                    } else if (enterValue instanceof Integer) {
                        enterScale = ((Number) enterValue).intValue();
                    } else if (enterValue instanceof String) {
                        Float parsedEnter = StringsKt.toFloatOrNull((String) enterValue);
                        if (parsedEnter != null) {
                            enterScale = parsedEnter;
                        } else {
                            enterScale = 1.5F;
                        }
                    } else {
                        enterScale = 1.5F;
                    }
                    config.enterInspectionZoomScale = enterScale;
                    Object returnValue = modelSnapshot.child("return_overview_mode_zoom_scale").getValue();
                    float returnScale;
                    if (returnValue instanceof Long) {
                        returnScale = ((Number) returnValue).longValue();
                    } else if (returnValue instanceof Double) {
                        returnScale = (float) ((Number) returnValue).doubleValue();
                    } else if (returnValue instanceof Float) {
                        returnScale = ((Number) returnValue).floatValue();
                    } else if (returnValue instanceof Integer) {
                        returnScale = ((Number) returnValue).intValue();
                    } else if (returnValue instanceof String) {
                        Float parsedReturn = StringsKt.toFloatOrNull((String) returnValue);
                        if (parsedReturn != null) {
                            returnScale = parsedReturn;
                        } else {
                            returnScale = 1.35F;
                        }
                    } else {
                        returnScale = 1.35F;
                    }
                    config.returnOverviewZoomScale = returnScale;
                    // TRUE is sent only after every field above is stored, so whoever receives it
                    // reads a complete config.
                    App zoomApp = App.instance;
                    if (zoomApp != null) {
                        zoomApp.getLogger().logMessage("RealtimeDataSource",
                                "parse3dModelHorizontalRotationZoomScales() -> enterInspectionModeZoomScale: " + config.enterInspectionZoomScale
                                + ", returnOverviewModeZoomScale: " + config.returnOverviewZoomScale, null);
                    }
                    ChannelsKt.trySendBlocking((SendChannel) second, Boolean.TRUE);
                    return;
                }
            default:
                {
                    // A missing node or failed parse leaves value null, and the default model is
                    // sent. Otherwise the parsed model is merged over the default, falling back to
                    // the default if the merge yields null.
                    PricingModel defaultModel = (PricingModel) second;
                    try {
                        value = snapshot.getValue(PricingModel.class);
                    } catch (Exception e) {
                        App errorApp = App.instance;
                        if (errorApp != null) {
                            errorApp.getLogger().logMessage("App",
                                    "Parse Realtime DB Data Snapshot | Type: " + PricingModel.class.getSimpleName() + " | Failed | Cause: " + e, null);
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    PricingModel parsedModel = (PricingModel) value;
                    SendChannel channel = (SendChannel) first;
                    if (parsedModel == null) {
                        ChannelsKt.trySendBlocking(channel, defaultModel);
                    } else {
                        PricingModel merged = PricingModelKt.mergeWithDefault(parsedModel, defaultModel);
                        ChannelsKt.trySendBlocking(channel, merged != null ? merged : defaultModel);
                    }
                    return;
                }
        }
    }

    /**
     * Parsing and delivery are guarded separately. A parse failure goes to handler.onFailure and
     * never to onResponse. A throw from onResponse is only printed, so the handler isn't also told
     * of a failure for the same call.
     */
    @Override
    public void onResponse(RawResponse response) {
        ResponseHandler handler = (ResponseHandler) first;
        ProxyInvocation call = (ProxyInvocation) second;
        ParsedResponse parsed;
        try {
            parsed = call.parseResponse(response);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            try {
                handler.onFailure(call, e);
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                e1.printStackTrace();
            }
            return;
        }
        try {
            handler.onResponse(call, parsed);
            return;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            e.printStackTrace();
            return;
        }
    }

    /**
     * Package names join with "/" and class names with ".". Packages [kotlin, collections] with
     * classes [Map, Entry] give "kotlin/collections/Map.Entry"; with no packages the result is
     * just "Map.Entry".
     */
    @Override
    public String getQualifiedClassName(int index) {
        Triple triple = traverseIds(index);
        List packageParts = (List) triple.getFirst();
        String className = String.join(".", (List) triple.getSecond());
        if (packageParts.isEmpty()) {
            return className;
        }
        return String.join("/", packageParts) + "/" + className;
    }

    /**
     * Bitmaps larger than the whole LRU go to the cache in `first` instead. The key is removed
     * from the LRU first, because get reads only the LRU and would otherwise return an older
     * bitmap for that key.
     */
    @Override
    public void set(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        int size = bitmap.getAllocationByteCount();
        LruCache<MemoryCache.Key, CacheEntry> cache = (LruCache<MemoryCache.Key, CacheEntry>) second;
        if (size <= cache.maxSize()) {
            cache.put(key, new CacheEntry(bitmap, extras, size));
            return;
        }
        cache.remove(key);
        ((BitmapCache) first).put(key, bitmap, extras, size);
    }

    /**
     * Returns null when the finder in `first` finds no Kotlin class for classId; otherwise its data
     * is read through the resolver in `second`.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        return new JavaClassDataFinder((KotlinClassFinder) first, (DeserializedDescriptorResolver) second).findClassData(classId);
    }

    public void onSeekFinished() {
        ParsableByteArray buffer = (ParsableByteArray) second;
        // Pointing the buffer at the shared empty array drops the bytes peeked during the search.
        // The next search resets the buffer to its own window size.
        buffer.reset(Util.EMPTY_BYTE_ARRAY);
    }

    /**
     * Encodes in place over the field in `first`. The first toEncode.length - ecBytes entries are
     * data, and the last ecBytes entries are overwritten with the remainder of data·x^ecBytes
     * divided by the generator of degree ecBytes. It requires 0 < ecBytes < toEncode.length; a
     * zero count or no room for data raises an IllegalArgumentException before anything is
     * written.
     */
    public void encode(int[] toEncode, int ecBytes) {
        GaloisField field = (GaloisField) first;
        if (ecBytes != 0) {
            int dataBytes = toEncode.length - ecBytes;
            if (dataBytes > 0) {
                ArrayList generators = (ArrayList) second;
                int size = generators.size();
                int j = 0;
                // build the missing generator polynomials up to the requested degree
                if (ecBytes >= size) {
                    // Generators are cached in `second` by degree and appended in order. Index d
                    // holds the product of (x + expTable[i - 1 + generatorBase]) for i = 1..d, and
                    // index 0 is the constant 1 seeded by the constructor. The list only grows, so
                    // a later call with the same or a smaller ecBytes reuses what is there.
                    GenericGFPoly lastGenerator = (GenericGFPoly) generators.get(generators.size() - 1);
                    int degree = generators.size();
                    while (degree <= ecBytes) {
                        int[] factor = new int[2];
                        factor[0] = 1;
                        // Worked case: let a = expTable[generatorBase] and b =
                        // expTable[generatorBase + 1]. Degree 1 is then [1, a] and degree 2 is [1,
                        // a xor b, a·b]. Addition in this field is xor, so each root is multiplied
                        // in as x + root.
                        int expIndex = degree - 1 + field.generatorBase;
                        factor[1] = field.expTable[expIndex];
                        if (factor[0] == 0) {
                            int firstNonZero;
                            for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                            if (firstNonZero == 2) {
                                factor = new int[]{0};
                            } else {
                                int trimmedLength = 2 - firstNonZero;
                                int[] trimmed = new int[trimmedLength];
                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                                factor = trimmed;
                            }
                        }
                        GaloisField lastField = lastGenerator.field;
                        if (!lastField.equals(field)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                            return;
                        }
                        int[] coefficients = lastGenerator.coefficients;
                        if (coefficients[0] == 0 || factor[0] == 0) {
                            lastGenerator = lastField.zero;
                        } else {
                            int length = coefficients.length;
                            int factorLength = factor.length;
                            // Coefficients run from the highest power down. A product of lengths n
                            // and m therefore has n + m - 1 entries, and term (index, j) lands at
                            // index + j.
                            int[] product = new int[length + factorLength - 1];
                            int index = 0;
                            while (index < length) {
                                int coefficient = coefficients[index];
                                for (; j < factorLength; j++) {
                                    product[index + j] ^= lastField.multiply(coefficient, factor[j]);
                                }
                                index++;
                                j = 0;
                            }
                            lastGenerator = new GenericGFPoly(lastField, product);
                        }
                        generators.add(lastGenerator);
                        degree++;
                        j = 0;
                    }
                }
                GenericGFPoly generator = (GenericGFPoly) generators.get(ecBytes);
                // Only the data part is copied. Leading zeros are stripped below so the degree is
                // right, and an all-zero data part becomes the single coefficient 0.
                int[] infoCoefficients = new int[dataBytes];
                System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
                if (dataBytes != 0) {
                    if (dataBytes > 1 && infoCoefficients[0] == 0) {
                        int firstNonZero;
                        for (firstNonZero = 1; firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                        if (firstNonZero == dataBytes) {
                            infoCoefficients = new int[]{0};
                        } else {
                            int trimmedLength = dataBytes - firstNonZero;
                            int[] trimmed = new int[trimmedLength];
                            System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                            infoCoefficients = trimmed;
                        }
                    }
                    if (ecBytes >= 0) {
                        int length = infoCoefficients.length;
                        // Leaving ecBytes zero coefficients at the end multiplies the data
                        // polynomial by x^ecBytes. This makes room for the remainder to occupy
                        // exactly those low powers.
                        int[] shifted = new int[length + ecBytes];
                        for (int k = 0; k < length; k++) {
                            shifted[k] = field.multiply(infoCoefficients[k], 1);
                        }
                        GenericGFPoly remainder = new GenericGFPoly(field, shifted);
                        GaloisField generatorField = generator.field;
                        int[] generatorCoefficients = generator.coefficients;
                        boolean sameField = field.equals(generatorField);
                        GenericGFPoly zero = field.zero;
                        if (sameField) {
                            if (generatorCoefficients[0] != 0) {
                                int generatorDegree = generator.getDegree();
                                int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                if (leadingTerm == 0) {
                                    throw new ArithmeticException();
                                }
                                // This is the inverse of the generator's leading term, taken
                                // through the tables as exp[size - 1 - log t]. A zero leading term
                                // has no logarithm and is rejected just above.
                                int inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1];
                                GenericGFPoly quotient = zero;
                                // polynomial long division by the generator
                                while (true) {
                                    int[] remainderCoefficients = remainder.coefficients;
                                    // Division stops once the remainder's degree drops below the
                                    // generator's, or once the remainder is the zero polynomial.
                                    if (remainder.getDegree() < generator.getDegree() || remainderCoefficients[0] == 0) {
                                        break;
                                    }
                                    int degreeDifference = remainder.getDegree() - generator.getDegree();
                                    int remainderDegree = remainder.getDegree();
                                    // Each step scales the generator by remainder-leading times
                                    // the inverse and shifts it by the degree difference.
                                    // Subtracting it then cancels the remainder's top term, so the
                                    // degree falls on every pass.
                                    int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeadingTerm);
                                    GaloisField divisorField = generator.field;
                                    if (degreeDifference >= 0) {
                                        GenericGFPoly term;
                                        if (scale == 0) {
                                            term = divisorField.zero;
                                        } else {
                                            int divisorLength = generatorCoefficients.length;
                                            int[] termCoefficients = new int[divisorLength + degreeDifference];
                                            for (int m = 0; m < divisorLength; m++) {
                                                termCoefficients[m] = divisorField.multiply(generatorCoefficients[m], scale);
                                            }
                                            term = new GenericGFPoly(divisorField, termCoefficients);
                                        }
                                        if (degreeDifference >= 0) {
                                            GenericGFPoly monomial;
                                            if (scale == 0) {
                                                monomial = zero;
                                            } else {
                                                degreeDifference++;
                                                int[] monomialCoefficients = new int[degreeDifference];
                                                monomialCoefficients[0] = scale;
                                                monomial = new GenericGFPoly(field, monomialCoefficients);
                                            }
                                            quotient = quotient.addOrSubtract(monomial);
                                            remainder = remainder.addOrSubtract(term);
                                            continue;
                                        }
                                        Failures.throwIllegalArgument();
                                        return;
                                    }
                                    Failures.throwIllegalArgument();
                                    return;
                                }
                                int[] ecCoefficients = (new GenericGFPoly[]{quotient, remainder})[1].coefficients;
                                // The remainder can come back with fewer than ecBytes
                                // coefficients. Zeros fill the gap first so the remainder ends
                                // exactly at the array's end. With ecBytes 10 and an 8-coefficient
                                // remainder, entries dataBytes and dataBytes + 1 become 0 and the
                                // eight follow.
                                int zeroCount = ecBytes - ecCoefficients.length;
                                for (int m = 0; m < zeroCount; m++) {
                                    toEncode[dataBytes + m] = 0;
                                }
                                System.arraycopy(ecCoefficients, 0, toEncode, dataBytes + zeroCount, ecCoefficients.length);
                                return;
                            }
                            throw new IllegalArgumentException("Divide by 0");
                            return;
                        }
                        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        return;
                    }
                    Failures.throwIllegalArgument();
                    return;
                }
                Failures.throwIllegalArgument();
                return;
            }
            throw new IllegalArgumentException("No data bytes provided");
            return;
        }
        throw new IllegalArgumentException("No error correction bytes");
    }

    /**
     * `first` is the head and `second` the tail of a singly linked queue guarded by this monitor.
     * Both are null or both are non-null; a head without a tail is reported as an
     * IllegalStateException. notifyAll wakes any thread waiting on this object for an entry.
     */
    public synchronized void enqueue(PooledEntry entry) {
        PooledEntry tail = (PooledEntry) second;
        if (tail != null) {
            tail.next = entry;
            second = entry;
        } else {
            if ((PooledEntry) first != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            second = entry;
            first = entry;
        }
        notifyAll();
    }

    /**
     * Stores half the bitmap's size. Integer division truncates, so 301×200 gives 150 and 100. The
     * drawable must be a BitmapDrawable.
     */
    @Override
    public void onSuccess(Drawable drawable) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        ((SerializableValueHolder) first).value = bitmapDrawable.getBitmap().getWidth() / 2;
        ((SerializableValueHolder) second).value = bitmapDrawable.getBitmap().getHeight() / 2;
    }

    /**
     * Resolves a transport backend by name. The name-to-class map is built once from the
     * TransportBackendDiscovery service metadata and kept in `second`. When the metadata can't be
     * read, an empty map is cached, so later calls don't retry. An unknown name, or any reflective
     * failure while calling the class's no-argument constructor, gives null.
     */
    public BackendFactory getBackend(String name) {
        if ((Map) second == null) {
            Context context = (Context) first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                // metadata keys look like "backend:<class name>" with a comma separated list of backend names
                HashMap found = new HashMap<>();
                for (String metadataKey : bundle.keySet()) {
                    Object metadataValue = bundle.get(metadataKey);
                    if (metadataValue instanceof String && metadataKey.startsWith("backend:")) {
                        // substring(8) removes the eight-character "backend:" prefix. For example,
                        // "backend:Foo" with value "a, b" maps both a and b to Foo. Splitting with
                        // -1 keeps empty pieces, which the isEmpty check then drops. A name listed
                        // under two keys keeps whichever key is visited last.
                        String[] backendNames = ((String) metadataValue).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, metadataKey.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            second = backends;
        }
        String backendClass = (String) ((Map) second).get(name);
        if (backendClass != null) {
            try {
                return (BackendFactory) Class.forName(backendClass).asSubclass(BackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Class " + backendClass + " is not found.", e);
                return null;
            } catch (IllegalAccessException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate " + backendClass + ".", e);
                return null;
            } catch (InstantiationException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate " + backendClass + ".", e);
                return null;
            } catch (NoSuchMethodException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate ".concat(backendClass), e);
                return null;
            } catch (InvocationTargetException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate ".concat(backendClass), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Lazily resolves the data file in the no-backup directory, with a double check under this
     * object's lock. On first resolution, an existing file in the backed-up files directory is
     * moved there. If that move fails, this call returns the old file; `first` already holds the
     * new path, so later calls return the new path.
     */
    public File getDataFile() {
        if ((File) first == null) {
            synchronized (this) {
                if ((File) first == null) {
                    String fileName = "PersistedInstallation." + ((FirebaseApp) second).getPersistenceKey() + ".json";
                    FirebaseApp store = (FirebaseApp) second;
                    File noBackupFilesDir = store.getApplicationContext().getNoBackupFilesDir();
                    File file = new File(noBackupFilesDir, fileName);
                    first = file;
                    if (file.exists()) {
                        return (File) first;
                    }
                    // move an older file from the backed-up files directory
                    FirebaseApp backupStore = (FirebaseApp) second;
                    File filesDir = backupStore.getApplicationContext().getFilesDir();
                    File backupFile = new File(filesDir, fileName);
                    if (backupFile.exists() && !backupFile.renameTo((File) first)) {
                        io.sentry.android.core.SentryLogcatAdapter.e("PersistedInstallation",
                                "Unable to move the file from back up to non back up directory",
                                new IOException("Unable to move the file from back up to non back up directory"));
                        return backupFile;
                    }
                }
            }
        }
        return (File) first;
    }

    @Override
    public void onError(Drawable drawable) {}

    /**
     * Type 21 prints the first nine items of the array in `first`, so that array must hold at
     * least nine items.
     */
    @Override
    public String toString() {
        switch (type) {
            case 21:
                {
                    ItemArray array = (ItemArray) first;
                    String text = "[ ";
                    if (array != null) {
                        for (int i = 0; i < 9; i++) {
                            text = new StringBuilder(text).append(((ItemArray) first).items[i]).append(" ").toString();
                        }
                    }
                    return text + "] " + first;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Serialises the entry as JSON with the same keys readEntry reads. It writes a temp file and
     * then renames it onto the data file, so the data file is replaced by a complete write rather
     * than rewritten in place.
     */
    public void insertOrUpdateEntry(PersistedInstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.getFirebaseInstallationId());
            json.put("Status", entry.getRegistrationStatus().ordinal());
            json.put("AuthToken", entry.getAuthToken());
            json.put("RefreshToken", entry.getRefreshToken());
            json.put("TokenCreationEpochInSecs", entry.getTokenCreationEpochInSecs());
            json.put("ExpiresInSecs", entry.getExpiresInSecs());
            json.put("FisError", entry.getFisError());
            FirebaseApp store = (FirebaseApp) second;
            // The temp file is created in the files directory, while getDataFile may resolve to
            // the no-backup directory. The rename must succeed between the two or the IOException
            // below is raised.
            File file = File.createTempFile("PersistedInstallation", "tmp", store.getApplicationContext().getFilesDir());
            FileOutputStream stream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            stream.write(json.toString().getBytes("UTF-8"));
            stream.close();
            if (!file.renameTo(getDataFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // the entry is left unsaved on failure
        }
    }

    /**
     * Returns null at once when the queue is empty. Taking the last entry clears the tail as well,
     * keeping head and tail null together.
     */
    public synchronized PooledEntry poll() {
        PooledEntry head = (PooledEntry) first;
        if (head != null && (first = head.next) == null) {
            second = null;
        }
        return head;
    }

    /**
     * Reads the data file as JSON. A missing, unreadable or malformed file reads as an empty
     * object, so every field takes its default. The stored status is an index into the
     * registration statuses: an index outside them throws. Anything thrown is rethrown unchecked.
     */
    public PersistedInstallationEntry readEntry() {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] chunk = new byte[16384];
            JSONObject json;
            try {
                File file;
                FileInputStream input = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(file = getDataFile()), file);
                try {
                    while (true) {
                        int read = input.read(chunk, 0, 16384);
                        if (read < 0) {
                            json = new JSONObject(output.toString());
                            break;
                        }
                        output.write(chunk, 0, read);
                    }
                } catch (Throwable e) {
                    Throwable failure = e;
                    try {
                        input.close();
                    } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                    }
                    throw failure;
                }
                input.close();
            } catch (IOException | JSONException e) {
                json = new JSONObject();
            }
            String fid = json.optString("Fid", null);
            int statusOrdinal = json.optInt("Status", 0);
            String authToken = json.optString("AuthToken", null);
            String refreshToken = json.optString("RefreshToken", null);
            long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
            long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
            String fisError = json.optString("FisError", null);
            return PersistedInstallationEntry.builder()
                    .setFirebaseInstallationId(fid)
                    .setRegistrationStatus(PersistedInstallation.RegistrationStatus.values()[statusOrdinal])
                    .setAuthToken(authToken)
                    .setRefreshToken(refreshToken)
                    .setExpiresInSecs(expiresInSecs)
                    .setTokenCreationEpochInSecs(tokenCreationEpochInSecs)
                    .setFisError(fisError)
                    .build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks from index up through parentIndex until it reaches -1, prepending each short name so
     * both lists end up root-first. Ordinal 0 adds a class name, 1 a package name, and 2 a class
     * name while marking the result local; other kinds are skipped. The result is (packages,
     * classes, local).
     */
    public Triple traverseIds(int index) {
        LinkedList packageParts = new LinkedList<>();
        LinkedList classParts = new LinkedList<>();
        boolean local = false;
        ProtoBuf.QualifiedNameTable.QualifiedName node;
        for (; index != -1; index = node.getParentQualifiedName()) {
            node = ((ProtoBuf.QualifiedNameTable) second).getQualifiedName(index);
            ProtoBuf.StringTable table = (ProtoBuf.StringTable) first;
            int nameIndex = node.getShortName();
            String name = table.getString(nameIndex);
            ProtoBuf.QualifiedNameTable.QualifiedName.Kind kind = node.getKind();
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        classParts.addFirst(name);
                        local = true;
                    }
                } else {
                    packageParts.addFirst(name);
                }
            } else {
                classParts.addFirst(name);
            }
        }
        return new Triple(packageParts, classParts, local);
    }

    public RemoteConfigLoader(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public RemoteConfigLoader(Object second, int type) {
        this.type = type;
        this.second = second;
    }

    public RemoteConfigLoader(Object second, Object first, int type, boolean flag) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    public RemoteConfigLoader(SourceProvider provider, ResultConsumer consumer) {
        type = 7;
        first = provider;
        second = consumer;
    }

    public RemoteConfigLoader(ProtoBuf.StringTable strings, ProtoBuf.QualifiedNameTable nodes) {
        type = 13;
        first = strings;
        second = nodes;
    }

    public RemoteConfigLoader(int type) {
        this.type = type;
    }

    /**
     * The map is wrapped so that each call on it is synchronized.
     */
    public RemoteConfigLoader(RoomHolder holder) {
        type = 19;
        second = Collections.synchronizedMap(new HashMap<>());
        first = holder;
    }

    /**
     * The LRU is created with this instance as its callback, and bitmaps too large for it go to
     * the cache in `first`.
     */
    public RemoteConfigLoader(int maxSize, BitmapCache cache) {
        type = 25;
        first = cache;
        // Entries are weighed by their byte size; one pushed out of the LRU moves to the cache in
        // `first`.
        second = new LruCache<MemoryCache.Key, CacheEntry>(maxSize) {
            @Override
            protected int sizeOf(MemoryCache.Key key, CacheEntry entry) {
                return entry.size;
            }

            @Override
            protected void entryRemoved(boolean evicted, MemoryCache.Key key, CacheEntry oldEntry, CacheEntry newEntry) {
                ((BitmapCache) RemoteConfigLoader.this.first).put(key, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
            }
        };
    }

    /**
     * One buffer is reused by every search and emptied again in onSeekFinished.
     */
    public RemoteConfigLoader(TimestampAdjuster adjuster) {
        type = 23;
        first = adjuster;
        second = new ParsableByteArray();
    }

    /**
     * The backend map in `second` stays null until the first getBackend call builds it.
     */
    public RemoteConfigLoader(Context context) {
        type = 10;
        second = null;
        first = context;
    }

    public RemoteConfigLoader(Map states) {
        type = 14;
        first = states;
        second = new LockedStorage("Java nullability annotation states").memoizedFunction(new IndexedLambda(this, 18));
    }

    public RemoteConfigLoader(androidx.fragment.app.FragmentActivity fragment, FragmentCallback callback) {
        type = 8;
        first = fragment;
        second = callback;
    }

    /**
     * The system clock reference of the pack header at the buffer's position (ISO/IEC 13818-1
     * pack_header: '01', SCR[32..30], marker, SCR[29..15], marker, SCR[14..0], marker, extension,
     * marker), without moving the position; -9223372036854775807 (unset) when the header is cut
     * short or a marker bit is wrong.
     */
    private static long readScrValue(ParsableByteArray buffer) {
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] data = buffer.getData();
        int p = buffer.getPosition();
        if ((data[p] & 0xC4) != 0x44 || (data[p + 2] & 0x04) != 0x04 || (data[p + 4] & 0x04) != 0x04
                || (data[p + 5] & 0x01) != 0x01) {
            return -9223372036854775807L;
        }
        return ((data[p] & 0x38L) >> 3) << 30 | (data[p] & 0x03L) << 28 | (data[p + 1] & 0xFFL) << 20
                | ((data[p + 2] & 0xF8L) >> 3) << 15 | (data[p + 2] & 0x03L) << 13
                | (data[p + 3] & 0xFFL) << 5 | (data[p + 4] & 0xF8L) >> 3;
    }

    /** The big-endian int at position in data. */
    private static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
