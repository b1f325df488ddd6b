/*
 * Gathers separate helpers that share two pieces of static state. One is the BlockedObjects set,
 * which the event-logging, billing and flush methods check before running and hand a target to
 * when a call throws. The other is CipherSuite.INSTANCES, the name-to-suite cache that
 * registerCipherSuite and getCipherSuite both write. The session logging turns a SessionTiming
 * into a bundle, buckets the gap between sessions against SESSION_QUANTA_MS and logs the session
 * length as the event's value. The other methods stand alone: TLS version parsing, reflective
 * lookup of the billing SKU-params builder, marker-aware text deletion, flexible type creation,
 * first-line URI parsing, console logging and child id listing.
 */
package unnamed;

import air.com.musclemotion.service.RemoveSavedWorker;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiState;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;

/**
 * The library roles that were merged into AppEventsHelper: Facebook's app-event session logging, OkHttp's
 * cipher suites and TLS versions, Kotlin reflection's type helpers, Play Billing's SKU-params reflection,
 * the emoji input connection's span deletion, a Coil-style URI fetcher, a logger and a graph path provider.
 * The served libraries hold them and nothing in the app calls them, so this file stays out of the build.
 */
public final class AppEventsHelperLibraryRoles implements NamedValue, ObjectCaster, FlexibleTypeFactory, LogSink, Labeled, UriFetcher, ChildIdProvider, SsoTokenProvider, GraphPathProvider {

    /**
     * Ascending thresholds in milliseconds. logDeactivateApp reports the index of the first one
     * that is not below the gap between sessions, or 19 (the array length) when the gap is larger
     * than all of them.
     */
    public static final long[] SESSION_QUANTA_MS = new long[] {
            300000,   // 5 minutes
            900000,   // 15 minutes
            1800000,  // 30 minutes
            3600000,  // 1 hour
            21600000, // 6 hours
            43200000, // 12 hours
            86400000, // 1 day
            172800000, // 2 days
            259200000, // 3 days
            604800000, // 1 week
            1209600000, // 2 weeks
            1814400000, // 3 weeks
            2419200000L, // 1 month
            5184000000L, // 2 months
            7776000000L, // 3 months
            10368000000L, // 4 months
            12960000000L, // 5 months
            15552000000L, // 6 months
            31536000000L, // 1 year
    };

    /**
     * Always builds a new suite and puts it under javaName, replacing any suite already cached
     * there. A later getCipherSuite for that exact name then returns this new one.
     */
    public static final CipherSuite registerCipherSuite(AppEventsHelper helper, String javaName) {
        CipherSuite cipherSuite = new CipherSuite(javaName);
        CipherSuite.INSTANCES.put(javaName, cipherSuite);
        return cipherSuite;
    }

    /**
     * Returns the type unchanged when it is already a StringUtils3Unused. Otherwise it wraps the
     * unwrapped type, made not-nullable, together with allowMarkedNullable, but only when the
     * checks below pass; else it returns null.
     */
    public static StringUtils3Unused asSupportedType(KotlinType type, boolean allowMarkedNullable) {
        if (type instanceof StringUtils3Unused) {
            return (StringUtils3Unused) type;
        }
        boolean supportedTypeConstructor;
        // Only type-variable constructors, type-parameter descriptors and stub types can pass.
        // Anything else is rejected at once.
        if (!(type.getConstructor() instanceof TypeVariableConstructor) && !(type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration) && !(type instanceof StubType)) {
            supportedTypeConstructor = false;
        } else {
            ClassifierDeclaration descriptor = type.getConstructor().getDeclarationDescriptor();
            LazyTypeParameterDeclaration lazyDeclaration = descriptor instanceof LazyTypeParameterDeclaration ? (LazyTypeParameterDeclaration) descriptor : null;
            supportedTypeConstructor = true;
            // A lazy type parameter that is not yet initialized passes without further checks.
            if (lazyDeclaration == null || lazyDeclaration.initialized) {
                // For a type parameter with allowMarkedNullable, the type's nullability decides.
                // In every other case the type passes only when ListUtils.isSubtype reports false
                // for the unwrapped type against TypeCheckerDefaults.INSTANCE.
                supportedTypeConstructor = allowMarkedNullable && type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration
                        ? TypeNullability.isNullable(type)
                        : !ListUtils.isSubtype(AppUtils4.newCheckerState(false, null, 24), ViewCompatHelper.unwrap(type), TypeCheckerDefaults.INSTANCE);
            }
        }
        if (supportedTypeConstructor) {
            if (type instanceof FlexibleKotlinType) {
                FlexibleKotlinType flexibleType = (FlexibleKotlinType) type;
                // For flexible types, the lower and upper bound constructors go through
                // StringUtils.checkConstructors before the wrapper is built.
                StringUtils.checkConstructors(flexibleType.lowerBound.getConstructor(), flexibleType.upperBound.getConstructor());
            }
            return new StringUtils3Unused(ViewCompatHelper.unwrap(type).withNullability(false), allowMarkedNullable);
        }
        return null;
    }

    /**
     * Synchronized because it reads and writes the shared INSTANCES map. A hit on the exact name
     * returns at once.
     */
    public synchronized CipherSuite getCipherSuite(String javaName) {
        String javaName2;
        LinkedHashMap instances = CipherSuite.INSTANCES;
        CipherSuite cipherSuite = (CipherSuite) instances.get(javaName);
        if (cipherSuite != null) {
            return cipherSuite;
        }
        // A miss retries with the other prefix. For example, "TLS_FOO" looks up "SSL_FOO", and
        // "SSL_FOO" looks up "TLS_FOO". A name with neither prefix is looked up again as it is.
        if (StringUtils3.startsWith(javaName, "TLS_", false)) {
            String substring = javaName.substring(4);
            javaName2 = "SSL_" + substring;
        } else if (StringUtils3.startsWith(javaName, "SSL_", false)) {
            String substring2 = javaName.substring(4);
            javaName2 = "TLS_" + substring2;
        } else {
            javaName2 = javaName;
        }
        CipherSuite cipherSuite2 = (CipherSuite) instances.get(javaName2);
        // When neither spelling is cached, a new suite is made under the name that was asked for.
        if (cipherSuite2 == null) {
            cipherSuite2 = new CipherSuite(javaName);
        }
        // Caches the result under the requested name, so the next lookup of that spelling hits
        // directly. Both spellings then share one suite object.
        instances.put(javaName, cipherSuite2);
        return cipherSuite2;
    }

    /**
     * Returns null when either billing class, or any of the four methods newBuilder, setType,
     * setSkusList and build, cannot be found. Each successful call builds a fresh reflection
     * holder.
     */
    public static SkuDetailsParamsReflection loadSkuDetailsParams() {
        Class<?> cls = BillingUtils.findClass("com.android.billingclient.api.SkuDetailsParams");
        Class<?> cls2 = BillingUtils.findClass("com.android.billingclient.api.SkuDetailsParams$Builder");
        if (cls != null && cls2 != null) {
            Method newBuilder = BillingUtils.findMethod(cls, "newBuilder");
            Method setType = BillingUtils.findMethod(cls2, "setType", String.class);
            Method setSkusList = BillingUtils.findMethod(cls2, "setSkusList", List.class);
            Method build = BillingUtils.findMethod(cls2, "build");
            if (newBuilder != null && setType != null && setSkusList != null && build != null) {
                SkuDetailsParamsReflection billingSkuParams = new SkuDetailsParamsReflection(cls, cls2, newBuilder, setType, setSkusList, build);
                // Publishes the holder in the static SkuDetailsParamsReflection.instance unless
                // that class is blocked. A throw hands the class to BlockedObjects.block.
                if (!BlockedObjects.objects.contains(SkuDetailsParamsReflection.class)) {
                    try {
                        SkuDetailsParamsReflection.instance = billingSkuParams;
                    } catch (Throwable th) {
                        BlockedObjects.block(SkuDetailsParamsReflection.class, th);
                    }
                }
                // Returns the static instance rather than the local holder. A blocked class gives
                // null.
                if (!BlockedObjects.objects.contains(SkuDetailsParamsReflection.class)) {
                    try {
                        return SkuDetailsParamsReflection.instance;
                    } catch (Throwable th2) {
                        BlockedObjects.block(SkuDetailsParamsReflection.class, th2);
                        return null;
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }


    /**
     * Does nothing once AppEventsHelper.class is in BlockedObjects.objects. Any throw inside
     * passes that class to BlockedObjects.block.
     */
    public static final void logActivateApp(final Context context, final String applicationId, String accessToken) {
        Set set = BlockedObjects.objects;
        if (set.contains(AppEventsHelper.class)) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            AppEvent appEvent = new AppEvent(applicationId, accessToken);
            bundle.putString("fb_mobile_launch_source", "Unclassified");
            SdkInternals sdkInternals = SdkInternals.INSTANCE;
            // The activation event, with launch source "Unclassified", is logged only while
            // SdkSettings reports logging enabled.
            if (SdkSettings.isLoggingEnabled()) {
                appEvent.logEvent("fb_mobile_activate_app", bundle);
            }
            String tag = AppEvent.TAG;
            // With any flush behavior other than 2, the new event (unless blocked) triggers
            // SdkEventScheduler.flush(1). A failure there blocks that event object alone.
            if (FlushSettings.getFlushBehavior() != 2) {
                if (!set.contains(appEvent)) {
                    try {
                        SdkEventScheduler.flush(1);
                        return;
                    } catch (Throwable th) {
                        BlockedObjects.block(appEvent, th);
                        return;
                    }
                }
                return;
            }
        } catch (Throwable th2) {
            BlockedObjects.block(AppEventsHelper.class, th2);
        }
    }

    public void flushEvents() {
        // Skipped while this instance is blocked. A throw blocks this instance.
        if (BlockedObjects.objects.contains(this)) {
            return;
        }
        try {
            AppContextHolder contextHolder = SdkGlobals.contextHolder;
            // Waits until the SDK lock is free.
            synchronized (SdkInternals.lock) {
            }
        } catch (Throwable th) {
            BlockedObjects.block(this, th);
        }
    }

    /**
     * A null sessionTiming logs nothing. Otherwise a failure anywhere passes AppEventsHelper.class
     * to BlockedObjects.block.
     */
    public static final void logDeactivateApp(String applicationId, SessionTiming sessionTiming, String accessToken) {
        long j;
        Set set = BlockedObjects.objects;
        if (set.contains(AppEventsHelper.class)) {
            return;
        }
        if (sessionTiming != null) {
            try {
                Long l = (Long) sessionTiming.timeBetweenSessions;
                // A missing gap counts as 0. A negative one triggers flushEvents on the shared
                // helper and is clamped to 0.
                long longValue = l == null ? 0L : l;
                AppEventsHelper appEventsHelper = ZERO;
                if (longValue < 0) {
                    appEventsHelper.flushEvents();
                    j = 0;
                } else {
                    j = longValue;
                }
                Long l2 = (Long) sessionTiming.startTime;
                Long end;
                // The session length is lastEventTime minus startTime, or 0 when either is
                // missing. A negative length also triggers a flush and becomes 0.
                long longValue2 = (l2 == null || (end = (Long) sessionTiming.lastEventTime) == null) ? 0L : end.longValue() - l2.longValue();
                if (longValue2 < 0) {
                    appEventsHelper.flushEvents();
                    longValue2 = 0;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fb_mobile_app_interruptions", sessionTiming.interruptionCount);
                Locale locale = Locale.ROOT;
                int i = 0;
                // If AppEventsHelper.class is blocked, the bucket stays 0.
                if (!set.contains(AppEventsHelper.class)) {
                    int index = 0;
                    try {
                        // Finds the first quantum not below the gap. For example, a gap of 600000
                        // passes index 0 (300000) and stops at index 1 (900000), giving
                        // "session_quanta_1". A gap of exactly 300000 gives index 0.
                        while (index < SESSION_QUANTA_MS.length && SESSION_QUANTA_MS[index] < j) {
                            index++;
                        }
                        i = index;
                    } catch (Throwable th) {
                        BlockedObjects.block(AppEventsHelper.class, th);
                    }
                }
                Integer valueOf = Integer.valueOf(i);
                bundle.putString("fb_mobile_time_between_sessions", String.format(locale, "session_quanta_%d", Arrays.copyOf(new Object[]{valueOf}, 1)));
                LaunchSource launchSource = (LaunchSource) sessionTiming.launchSource;
                bundle.putString("fb_mobile_launch_source", launchSource != null ? launchSource.toString() : "Unclassified");
                Long l3 = (Long) sessionTiming.lastEventTime;
                // The log time is lastEventTime divided by 1000, with integer division, or 0 when
                // that time is missing.
                bundle.putLong("_logTime", (l3 != null ? l3.longValue() : 0L) / 1000);
                AppEvent appEvent = new AppEvent(applicationId, accessToken);
                // The event's value is the length divided by 1000. For example, 90500 gives 90.5.
                double d = longValue2 / 1000.0d;
                SdkInternals sdkInternals = SdkInternals.INSTANCE;
                // Logging needs logging enabled and the event not blocked. A throw blocks only
                // this event object.
                if (SdkSettings.isLoggingEnabled() && !BlockedObjects.objects.contains(appEvent)) {
                    try {
                        AppEvent.logEventWithValue(appEvent, "fb_mobile_deactivate_app", d, bundle, false, ExecutorPool.getSessionId());
                        return;
                    } catch (Throwable th2) {
                        BlockedObjects.block(appEvent, th2);
                        return;
                    }
                }
                return;
            } catch (Throwable th3) {
                BlockedObjects.block(AppEventsHelper.class, th3);
                return;
            }
        }
    }

    /**
     * Switches on the string's hashCode, and each case re-checks with equals, so a different
     * string with the same hash falls through.
     */
    public static TlsVersion parseTlsVersion(String javaName) {
        switch (javaName.hashCode()) {
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            default:
                break;
        }
        // Any name outside the five known ones is passed to CoroutineErrors.reportError. If that
        // call returns, the result is null.
        CoroutineErrors.reportError("Unexpected TLS version: ".concat(javaName));
        return null;
    }

    // Deletes text around the cursor, widened so that marker spans in the range are removed whole.
    public static boolean deleteSpanAround(InputConnectionWrapper2 inputConnectionWrapper, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Negative lengths or a null editable give false without any change.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Works only with a caret. A missing selection or a non-empty range returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false;
            }
            int start;
            int end;
            // In code-point mode, a surrogate pair counts as one step. For example, with "x😀y" and
            // the caret at 3, beforeLength 1 steps over both halves of the pair and stops at start
            // 1.
            if (inCodePoints) {
                // Walk back by code points; -1 marks an unpaired surrogate.
                start = selectionStart;
                int remaining = Math.max(beforeLength, 0);
                int textLength = editable.length();
                backward:
                {
                    if (start >= 0 && textLength >= start && remaining >= 0) {
                        invalidBackward:
                        while (true) {
                            boolean afterLowSurrogate = false;
                            while (true) {
                                if (remaining == 0) {
                                    break backward;
                                }
                                // Running off the start of the text clamps start to 0. The
                                // exception is a low surrogate still waiting for its high half,
                                // which makes the walk invalid.
                                if (--start < 0) {
                                    if (afterLowSurrogate) {
                                        break invalidBackward;
                                    }
                                    start = 0;
                                    break backward;
                                }
                                char charAt = editable.charAt(start);
                                if (afterLowSurrogate) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break invalidBackward;
                                    }
                                    remaining--;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remaining--;
                                    continue;
                                }
                                if (Character.isHighSurrogate(charAt)) {
                                    break invalidBackward;
                                }
                                afterLowSurrogate = true;
                            }
                        }
                    }
                    // Reached only through an invalid surrogate sequence. start -1 later makes the
                    // method return false.
                    start = -1;
                }
                // Walk forward by code points; -1 marks an unpaired surrogate.
                int remainingAfter = Math.max(afterLength, 0);
                // end starts at the text length, so a forward walk that runs out of text stops
                // there.
                end = editable.length();
                forward:
                {
                    if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                        int position = selectionEnd;
                        invalidForward:
                        while (true) {
                            boolean afterHighSurrogate = false;
                            while (true) {
                                if (remainingAfter == 0) {
                                    end = position;
                                    break forward;
                                }
                                // Running past the end is only an error while a high surrogate is
                                // still waiting for its low half.
                                if (position >= end) {
                                    if (afterHighSurrogate) {
                                        break invalidForward;
                                    }
                                    break forward;
                                }
                                char charAt = editable.charAt(position);
                                if (afterHighSurrogate) {
                                    if (!Character.isLowSurrogate(charAt)) {
                                        break invalidForward;
                                    }
                                    remainingAfter--;
                                    position++;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remainingAfter--;
                                    position++;
                                    continue;
                                }
                                if (Character.isLowSurrogate(charAt)) {
                                    break invalidForward;
                                }
                                position++;
                                afterHighSurrogate = true;
                            }
                        }
                    }
                    // Reached only through an invalid surrogate sequence. end -1 makes the method
                    // return false.
                    end = -1;
                }
                if (start == -1 || end == -1) {
                    return false;
                }
            } else {
                // In char mode the range is simply clamped to the text bounds.
                start = Math.max(selectionStart - beforeLength, 0);
                end = Math.min(selectionEnd + afterLength, editable.length());
            }
            MarkerSpan[] markerSpanArr = editable.getSpans(start, end, MarkerSpan.class);
            // Deletes only when at least one MarkerSpan touches the range. Without one it returns
            // false and the text is unchanged.
            if (markerSpanArr != null && markerSpanArr.length > 0) {
                for (MarkerSpan markerSpan : markerSpanArr) {
                    int spanStart = editable.getSpanStart(markerSpan);
                    int spanEnd = editable.getSpanEnd(markerSpan);
                    // Widens the range to cover every found span whole. For example, a span at
                    // 2..6 and a range of 4..5 give a deletion of 2..6.
                    start = Math.min(spanStart, start);
                    end = Math.max(spanEnd, end);
                }
                int deleteStart = Math.max(start, 0);
                int deleteEnd = Math.min(end, editable.length());
                // The batch edit wraps the deletion so the editor sees it as a single change.
                inputConnectionWrapper.beginBatchEdit();
                editable.delete(deleteStart, deleteEnd);
                inputConnectionWrapper.endBatchEdit();
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        // Returns a fixed name string.
        return "fb_extend_sso_token";
    }

    @Override
    public ErrorCode2Unused createFlexibleType(ParseContext context, String classifierQualifiedName, ArgType lowerBound, ArgType upperBound) {
        // Only the "kotlin.jvm.PlatformType" classifier makes a flexible type. Any other name
        // gives an ERROR_FLEXIBLE_TYPE error carrying the name and both bounds.
        if (!classifierQualifiedName.equals("kotlin.jvm.PlatformType")) {
            String[] args = {classifierQualifiedName, lowerBound.toString(), upperBound.toString()};
            return ErrorFactory.createErrorType(ErrorCode.ERROR_FLEXIBLE_TYPE, args);
        }
        // If the context has the boolean extension, the result is an ExtendedFlexibleType;
        // otherwise the BooleanFormatter builds it.
        return context.hasExtension(ExtensionDescriptors.boolExtension) ? new ExtendedFlexibleType(lowerBound, upperBound) : BooleanFormatter.create(lowerBound, upperBound);
    }

    @Override
    public Object fetch(Uri uri, ContentInputStream inputStream) throws IOException {
        // Reads only the first line. An empty stream makes readLine return null, which is passed
        // to Signature2.parse as is.
        String line = new BufferedReader(new InputStreamReader(inputStream)).readLine();
        return Signature2.parse(line);
    }

    @Override
    public void logWithTrace(Level level, String msg, Throwable e) {
        // Prints to standard output and then the stack trace. e must not be null, because
        // printStackTrace is called on it.
        System.out.println("[" + level + "] " + msg);
        e.printStackTrace(System.out);
    }

    @Override
    public Object castToCustomer(Object o) {
        // Any non-null object that is not a RequestContext throws ClassCastException. null passes
        // through.
        return (RequestContext) o;
    }

    @Override
    public void logMessage(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public String getDescription() {
        // Returns a fixed path string.
        return "oauth/access_token";
    }

    @Override
    public Iterable getChildIds(Object nodeInfo) {
        // nodeInfo and every child must be ParentItem instances, or the casts throw.
        Node node = (ParentItem) nodeInfo;
        int defaultValue = NodeDefaults.value;
        Iterable children = node.getChildren();
        // Sizes the list from CollectionSizes.sizeOrDefault with 10 as the fallback, then adds
        // each child's id in iteration order.
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(children, 10));
        for (ParentItem item : (Iterable<ParentItem>) children) {
            list.add(item.getId());
        }
        return list;
    }


    @Override
    public String toString() {
        // Returns "NoDeclaredBrand" only when brand is 4, and Object's default text otherwise.
        if (brand != 4) {
            return super.toString();
        }
        return "NoDeclaredBrand";
    }
}
