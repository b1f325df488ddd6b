/*
 * Holds unrelated static helpers plus a few abstract callbacks for subclasses. The helpers map
 * local and response models to server or UI models, prefetch URLs through a lazily created
 * custom-tabs session, turn timed subtitle events into cue spans, and persist app events through
 * EventStore. They also start coroutines, build JSON encode and decode error messages, and turn
 * table names into an invalidation-tracked flow. One group is a six-mode barcode codeword encoder
 * whose lookahead scores each mode by estimated cost. ensureSession and mayLaunchUrl share
 * CustomTabsPrefetcher's lock and session; mayLaunchUrl always runs ensureSession first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity;
import air.com.musclemotion.data.remote.response.theory.TheorySubItemResponse;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import org.xmlpull.v1.XmlPullParserException;

public abstract class CoreUtils {
    /**
     * A shared zero-length array that callers can reuse instead of allocating a new empty one each
     * time.
     */
    public static final ElementDescriptor[] EMPTY_DESCRIPTORS = new ElementDescriptor[0];
    public static final MultiHandler SHARED_HANDLER = new MultiHandler(22);

    public CoreUtils() {}

    /**
     * Builds the server model field by field, keeping the order of parts, actions and videos. Each
     * nested list is rebuilt as a list of server objects through three nested loops.
     */
    public static final SubMuscleServerModel toServerModel(SubMuscle subMuscle) {
        String id = subMuscle.id;
        String name = subMuscle.name;
        String strengthVideoUrl = subMuscle.strengthVideoUrl;
        String strengthAudioUrl = subMuscle.strengthAudioUrl;
        String strengthSubtitlesUrl = subMuscle.strengthSubtitlesUrl;
        String stretchVideoUrl = subMuscle.stretchVideoUrl;
        String stretchAudioUrl = subMuscle.stretchAudioUrl;
        String stretchSubtitlesUrl = subMuscle.stretchSubtitlesUrl;
        ArrayList parts = subMuscle.parts;
        // Presizes the result list from the source collection's size, so one entry per part fits
        // without regrowth.
        ArrayList partModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (SubMusclePart part : (ArrayList<SubMusclePart>) parts) {
            String partId = part.id;
            String partName = part.name;
            String origin = part.origin;
            String insertion = part.insertion;
            String imgPriority = part.imgPriority;
            String imgSecondary = part.imgSecondary;
            String imgThumb = part.imgThumb;
            Boolean primary = part.primary;
            ArrayList actions = part.actions;
            ArrayList actionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
            for (SubMuscleActionModel action : (ArrayList<SubMuscleActionModel>) actions) {
                String actionId = action.id;
                String actionName = action.name;
                ArrayList videos = action.videos;
                ArrayList videoModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videos, 10));
                for (SubMuscleVideoModel video : (ArrayList<SubMuscleVideoModel>) videos) {
                    videoModels.add(new SubMuscleVideoServer(video.id, video.name, video.url, video.audioUrl));
                }
                boolean enabled = action.enabled;
                // The enabled flag comes from the source action, while the four trailing boolean
                // arguments are fixed for every converted action.
                actionModels.add(new SubMuscleActionServer(actionId, actionName, videoModels, enabled, false, false, false, true));
            }
            String info = part.info;
            partModels.add(new SubMusclePartServer(partId, partName, origin, insertion, imgPriority, imgSecondary, imgThumb,
                    primary, actionModels, info));
        }
        SubMuscleDescription description = subMuscle.description;
        // description is dereferenced without a null check, so a sub-muscle with no description
        // throws here; originMuscle below is the only nested object allowed to be null.
        SubMuscleDescriptionServer descriptionModel = new SubMuscleDescriptionServer(description.title, description.text,
                description.imageUrl, description.videoUrl);
        SubMuscleOriginMuscle originMuscle = subMuscle.originMuscle;
        // A missing origin muscle yields a null origin model rather than an empty one.
        SubMuscleOriginMuscleServer originModel = originMuscle != null
                ? new SubMuscleOriginMuscleServer(originMuscle.id, originMuscle.name, originMuscle.imageUrl, originMuscle.videoUrl)
                : null;
        String notes = subMuscle.notes;
        String strengthImageUrl = subMuscle.strengthImageUrl;
        String stretchImageUrl = subMuscle.stretchImageUrl;
        boolean paid = subMuscle.paid;
        return new SubMuscleServerModel(id, name, strengthVideoUrl, strengthAudioUrl, strengthSubtitlesUrl, strengthImageUrl,
                stretchVideoUrl, stretchAudioUrl, stretchSubtitlesUrl, stretchImageUrl, partModels, descriptionModel,
                originModel, notes, paid);
    }

    /**
     * Asks the custom-tabs service to prefetch uri. It does nothing when no session could be
     * created, and a RemoteException from the service is swallowed.
     */
    public static void mayLaunchUrl(Uri uri) {
        ensureSession();
        // ensureSession has already released the lock, so it is taken again here before the shared
        // session is read.
        CustomTabsPrefetcher.lock.lock();
        TabsSession session = CustomTabsPrefetcher.session;
        if (session != null) {
            try {
                ((TabsService) session.service).mayLaunchUrl((TabsCallback) session.callback, uri);
            } catch (RemoteException e) {
                // prefetching is best effort
            }
        }
        CustomTabsPrefetcher.lock.unlock();
    }

    /**
     * Shortens long text for error messages. Input under 200 characters is returned unchanged.
     * With an offset, it keeps a 60-character window centred on it. With offset -1, it keeps the
     * last 60 characters. "....." marks each side that was cut.
     */
    public static final CharSequence minify(CharSequence input, int offset) {
        if (input.length() >= 200) {
            String ellipsis = ".....";
            if (offset != -1) {
                // Example: length 300, offset 100 gives start 70 and end 130, so the result is
                // "....." + chars 70..129 + ".....". Offset 10 gives start -20, so there is no
                // prefix and the slice begins at 0.
                int start = offset - 30;
                int end = offset + 30;
                String prefix = start <= 0 ? "" : ".....";
                String suffix = end >= input.length() ? "" : ellipsis;
                StringBuilder builder = CommonHelpers.startBuilder(prefix);
                int from = start < 0 ? 0 : start;
                int length = input.length();
                return builder.append(input.subSequence(from, end > length ? length : end).toString()).append(suffix)
                        .toString();
            }
            // Input here is at least 200 long, so start is at least 140 and the tail branch is
            // always taken.
            int start = input.length() - 60;
            if (start > 0) {
                return "....." + input.subSequence(start, input.length()).toString();
            }
        }
        return input;
    }

    /**
     * Stores the package's lastUpdateTime as one 8-byte long in a fixed-name file inside
     * directory. try-with-resources closes the stream, and any IOException is ignored, so a failed
     * write leaves no file or a partial one without telling the caller.
     */
    public static void writeProfileTimestamp(PackageInfo info, File directory) {
        File file = new File(directory, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try {
            try (DataOutputStream stream = new DataOutputStream(io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file))) {
                stream.writeLong(info.lastUpdateTime);
            }
            return;
        } catch (IOException e) {
            return;
        }
    }

    /**
     * Emits one cue span for event eventIndex, covering from its time to the next event's time.
     * Events with no cues emit nothing. A non-empty last event is an illegal state, because there
     * is no next time to end it.
     */
    public static void outputSubtitleEvent(TimedSubtitle subtitle, int eventIndex, ValueConsumer output) {
        long startTimeUs = subtitle.getEventTime(eventIndex);
        List cues = subtitle.getCues(startTimeUs);
        if (!cues.isEmpty()) {
            if (eventIndex == subtitle.getEventTimeCount() - 1) {
                // the last event must carry no cues
                Errors.throwIllegalState();
                return;
            }
            // Example: event times 1000 and 1500 give durationUs 500; equal times give 0, and that
            // span is dropped rather than emitted.
            long durationUs = subtitle.getEventTime(eventIndex + 1) - subtitle.getEventTime(eventIndex);
            if (durationUs > 0L) {
                output.accept(new TimedCues(cues, startTimeUs, durationUs));
            }
        }
    }

    /**
     * The match is exact and case-sensitive: only "GET" and "HEAD" return false, so "get" or
     * "POST" return true.
     */
    public static final boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Appends one session's pending events to the stored batch under the class-level lock. Once
     * CrashGuard has flagged this class, every call becomes a no-op. Any Throwable is handed to
     * CrashGuard instead of reaching the caller.
     */
    public static final synchronized void persistEvents(AppTokenPair pair, SessionEventState state) {
        if (CrashGuard.crashingObjects.contains(CoreUtils.class)) {
            return;
        }
        try {
            // The store is read and cleared, then the whole merged batch is written back, so the
            // stored events are replaced by the old ones plus the new ones.
            PersistedEventBatch batch = EventStore.readAndClearStore();
            batch.addEvents(pair, state.getEventsToPersist());
            EventStore.saveEventsToDisk(batch);
            return;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(CoreUtils.class, e);
            return;
        }
    }

    /**
     * Like persistEvents, but merges the pending events of every key in collection into one batch
     * and saves it once at the end.
     */
    public static final synchronized void persistAllEvents(EventCollection collection) {
        if (CrashGuard.crashingObjects.contains(CoreUtils.class)) {
            return;
        }
        try {
            PersistedEventBatch batch = EventStore.readAndClearStore();
            for (AppTokenPair pair : (Set<AppTokenPair>) collection.keySet()) {
                SessionEventState state;
                // Each state lookup is made while holding the collection's monitor, so the map is
                // not read while another thread holding that monitor changes it.
                synchronized (collection) {
                    state = (SessionEventState) ((HashMap) collection.stateMap).get(pair);
                }
                // A key with no state throws, which ends the pass in the catch below, so
                // saveEventsToDisk is not reached for that call.
                if (state == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                batch.addEvents(pair, state.getEventsToPersist());
            }
            EventStore.saveEventsToDisk(batch);
            return;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(CoreUtils.class, e);
            return;
        }
    }

    /**
     * Creates the shared session only when none exists and a client is bound, all under the
     * prefetcher lock. When no client is bound, the session is left as it was and a later call
     * tries again.
     */
    public static void ensureSession() {
        CustomTabsPrefetcher.lock.lock();
        if (CustomTabsPrefetcher.session == null) {
            TabsClient client = CustomTabsPrefetcher.client;
            if (client != null) {
                TabsService service = (TabsService) client.service;
                TabsCallback callback = new TabsCallback();
                callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback");
                new Handler(Looper.getMainLooper());
                TabsSession session = null;
                sessionCreated: {
                    try {
                        // A false reply or a RemoteException leaves session null, so the next call
                        // tries to create it again.
                        if (!service.newSession(callback)) {
                            break sessionCreated;
                        }
                    } catch (RemoteException e) {
                        break sessionCreated;
                    }
                    session = new TabsSession(service, callback, (ComponentName) client.componentName, 21);
                }
                // The result, possibly null, is published while the lock is still held, so
                // mayLaunchUrl never reads a half-built session.
                CustomTabsPrefetcher.session = session;
            }
        }
        CustomTabsPrefetcher.lock.unlock();
    }

    /**
     * Renders the full stack trace, including causes and suppressed exceptions, into a String.
     */
    public static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushing pushes any text buffered in the PrintWriter into the StringWriter before it is
        // read.
        printWriter.flush();
        return stringWriter.toString();
    }

    /**
     * Creates a coroutine from block with receiver and completion, routes it through its
     * interceptor, and resumes it with Unit. If starting fails, completion is resumed with the
     * failure and the exception is rethrown unchecked.
     */
    public static final void startCoroutineCancellable(ReceiverBlock block, ResumableContinuation receiver,
            ResumableContinuation completion) {
        try {
            try {
                DispatchedResume.resumeCancellableWith(
                        CoroutineStarter.intercepted(CoroutineStarter.createCoroutineUnintercepted(receiver, completion, block)),
                        UnitValue.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
                // A DispatchException only wraps the real error, so its cause is what gets
                // reported and thrown.
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).getCause();
                }
                // completion hears about the failure before the exception propagates, so a waiting
                // caller is not left hanging.
                completion.resumeWith(FailureFactory.createFailure(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs block at once on the calling thread, then tries to complete coroutine with its result.
     * It returns the suspension marker if the block suspended or children are still running.
     * Otherwise it returns the unboxed final value or throws the failure.
     */
    public static final Object startUndispatched(ScopedCoroutine coroutine, boolean alwaysRethrow, ScopedCoroutine receiver,
            ReceiverBlock block) {
        try {
            Object result;
            try {
                // keeps the DispatchException handler below reachable for the compiler
                if (false) {
                    throw (DispatchException) null;
                }
                // Blocks that are not a ContinuationBase are started through startWrapped; the
                // others are called directly as two-argument functions after the arity check.
                if (!(block instanceof ContinuationBase)) {
                    result = CoroutineStarter.startWrapped(block, receiver, coroutine);
                } else {
                    TypeChecks.beforeCheckcastToFunctionOfArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchException e) {
                Throwable cause;
                coroutine.makeCompleting(new CompletedWithError(false, cause = e.v));
                throw cause;
            } catch (Throwable e) {
                // An ordinary exception from the block becomes an error result instead of
                // propagating, so it goes through the same completion path as a normal value.
                result = new CompletedWithError(false, e);
            }
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce(result);
                // While children are still completing, the caller gets the suspension marker
                // rather than a value.
                if (state != KotlinInternals.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof CompletedWithError) {
                        if (!alwaysRethrow) {
                            Throwable cause = ((CompletedWithError) state).cause;
                            // With alwaysRethrow false, a timeout raised for this same coroutine
                            // does not rethrow the completion state's cause. The block's own error
                            // is thrown if it failed; otherwise its raw result is returned.
                            if (cause instanceof TimeoutCancellationException
                                    && ((TimeoutCancellationException) cause).coroutine == coroutine) {
                                if (result instanceof CompletedWithError) {
                                    throw ((CompletedWithError) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((CompletedWithError) state).cause;
                    }
                    // A successful completion state is unboxed into the plain value returned to
                    // the caller.
                    result = KotlinInternals.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports a NaN or infinite number met while decoding, with a hint about the builder flag that
     * allows such values.
     */
    public static final void throwInvalidFloatingPointDecoded(JsonTextLexer lexer, Number value) {
        JsonTextLexer.failDefault(lexer,
                "Unexpected special floating-point value " + value
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        // Reached only if failDefault returns, and it makes the method end in a throw on every
        // path.
        throw null;
    }

    /**
     * Sends every cue span of subtitle to output. When a start time is given, output begins there,
     * and a span already running at that time is cut to begin at the start. With outputAllCues,
     * the spans before the start follow, ending with the part of the cut span before the start.
     */
    public static void toCuesWithTiming(TimedSubtitle subtitle, SubtitleOutputOptions options, ValueConsumer output) {
        long startTimeUs = options.startTimeUs;
        int index = 0;
        int startIndex;
        // This special value means no start time was given, so output begins at the first event.
        if (startTimeUs == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = subtitle.getNextEventTimeIndex(startTimeUs);
            if (startIndex == -1) {
                startIndex = subtitle.getEventTimeCount();
            }
            // An event that starts exactly at startTimeUs is included by stepping back to it.
            if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                startIndex--;
            }
        }
        int splitFirst;
        // Example: event times 0, 1000, 2000 and start 1500, with startIndex 2. The cues at 1500
        // are non-empty, so the span 1500..2000 (duration 500) is emitted first and splitFirst is
        // set.
        if (startTimeUs != -9223372036854775807L && startIndex < subtitle.getEventTimeCount()) {
            List cues = subtitle.getCues(startTimeUs);
            long nextEventTimeUs = subtitle.getEventTime(startIndex);
            if (!cues.isEmpty()) {
                long requestedStartUs = options.startTimeUs;
                if (requestedStartUs < nextEventTimeUs) {
                    output.accept(new TimedCues(cues, requestedStartUs, nextEventTimeUs - requestedStartUs));
                    splitFirst = 1;
                } else {
                    splitFirst = 0;
                }
            } else {
                splitFirst = 0;
            }
        } else {
            splitFirst = 0;
        }
        // Emits every event from startIndex to the end; the last event must have no cues, or
        // outputSubtitleEvent throws.
        for (int eventIndex = startIndex; eventIndex < subtitle.getEventTimeCount(); eventIndex++) {
            outputSubtitleEvent(subtitle, eventIndex, output);
        }
        // In the example, startIndex drops to 1, event 0 is emitted as 0..1000, and then the part
        // of the cut span from 1000 with duration 500 is emitted.
        if (options.outputAllCues) {
            if (splitFirst != 0) {
                startIndex--;
            }
            for (; index < startIndex; index++) {
                outputSubtitleEvent(subtitle, index, output);
            }
            if (splitFirst != 0) {
                // Uses the cues at startTimeUs with the cut event's own start time, so the two
                // pieces of the cut span together cover it whole.
                output.accept(new TimedCues(subtitle.getCues(startTimeUs), subtitle.getEventTime(startIndex),
                        startTimeUs - subtitle.getEventTime(startIndex)));
            }
        }
    }

    /**
     * Throws the exception held by a failure result, unchecked. Any other value returns normally.
     */
    public static void throwOnFailure(Object result) {
        try {
            if (result instanceof FailureResult) {
                throw ((FailureResult) result).exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the message for a non-finite number under a map key, followed by the tail of the
     * output written so far, cut by minify.
     */
    public static final String invalidFloatingPointMessage(Number value, String key, String output) {
        return "Unexpected special floating-point value " + value + " with key " + key
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: "
                + minify(output, -1);
    }

    /**
     * Wraps value together with a callback that holds view.
     */
    public static final ViewValueHolder bindToView(View view, Object value) {
        return new ViewValueHolder(value, new ViewCallback(view, 20), 6, false);
    }

    /**
     * Maps a primitive class to its boxed class, for example int.class to Integer.class and
     * void.class to Void.class. Any other class, such as String.class, is returned unchanged.
     */
    public static Class wrapperType(Class type) {
        if (type == int.class) {
            return Integer.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        return type == void.class ? Void.class : type;
    }

    /**
     * The encoding-side counterpart of invalidFloatingPointMessage, without a key; the current
     * output is cut to its last 60 characters once it reaches 200.
     */
    public static final JsonEncodingException invalidFloatingPointEncoded(Number value, String output) {
        return new JsonEncodingException("Unexpected special floating-point value " + value
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: "
                + minify(output, -1));
    }

    /**
     * Explains that a map key must be of primitive or enum kind, and names the builder option that
     * writes such maps as flat key/value arrays.
     */
    public static final JsonEncodingException invalidKeyKind(TypeDescriptor descriptor) {
        return new JsonEncodingException("Value of type '" + descriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + descriptor.getKind()
                + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * Appends the input around offset, 30 characters each side once it is 200 or longer. An offset
     * of -1 shows the tail instead.
     */
    public static final JsonDecodingException decodingException(int offset, CharSequence input, String message) {
        return decodingExceptionAt(offset, message + "\nJSON input: " + minify(input, offset));
    }

    public static final JsonDecodingException decodingExceptionAt(int offset, String message) {
        // A negative offset drops the position prefix, so offset -1 yields the bare message.
        return new JsonDecodingException(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
    }

    /**
     * Attaches suppressed to exception. When a major version below 19 is known, this goes through
     * the cached reflective method, and nothing happens if that method is missing. When the
     * version is unknown or 19 or higher, Throwable.addSuppressed is called directly.
     */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        try {
            // Throwable.addSuppressed rejects an exception suppressing itself, so that case is
            // skipped.
            if (exception != suppressed) {
                Integer majorVersion = JavaVersionInfo.majorVersion;
                // A null majorVersion goes to the direct call in the else branch, not the
                // reflective path.
                if (majorVersion != null && majorVersion.intValue() < 19) {
                    Method method = ReflectedMethods.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(exception, suppressed);
                        return;
                    }
                } else {
                    exception.addSuppressed(suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps the first argument type found for a navigation value. The result is found when no type
     * is set yet and current when it equals found. A different type throws with both type names
     * and the raw data.
     */
    public static NavArgType checkNavType(TypedValue value, NavArgType current, NavArgType found, String expectedName,
            String foundName) throws XmlPullParserException {
        if (current != null && current != found) {
            throw new XmlPullParserException(
                    CommonHelpers.buildMessage("Type is ", expectedName, " but found ", foundName, ": ").append(value.data)
                            .toString());
        }
        if (current == null) {
            return found;
        }
        return current;
    }

    /**
     * Expects min <= max; below-range values give min and above-range values give max, while NaN
     * fails both tests and is returned unchanged.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Example: clampInt(5, 0, 3) gives 3 and clampInt(-2, 0, 3) gives 0; if min > max, any value
     * below min still returns min.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Resolves the given names to table ids and returns a flow that re-runs block whenever those
     * tables are invalidated. Names of views are first replaced by the tables they read. An
     * unknown name throws.
     */
    public static final TrackedFlow createFlow(LocalDatabase db, boolean inTransaction, String[] tableNames, QueryBlock block) {
        ChangeTracker tracker = db.getTracker();
        // The copy keeps the caller's array from being read during resolution.
        String[] names = Arrays.copyOf(tableNames, tableNames.length);
        TableObserverCore core = tracker.implementation;
        StringSetBuilder resolved = new StringSetBuilder();
        int index = 0;
        // expand views into the tables they read from
        for (String name : names) {
            Map viewTables = (HashMap) core.viewTables;
            // Lookups use the Locale.ROOT lower-case form, so "Users" and "users" find the same
            // entry.
            String key = name.toLowerCase(Locale.ROOT);
            Set tables = (Set) viewTables.get(key);
            if (tables != null) {
                resolved.addAll(tables);
            } else {
                resolved.add(name);
            }
        }
        // Building a set drops duplicates, so a table named directly and also reached through a
        // view gets one id.
        String[] resolvedNames = (String[]) KotlinInternals.buildSet(resolved).toArray(new String[0]);
        int length = resolvedNames.length;
        int[] tableIds = new int[length];
        ValuePair pair;
        while (true) {
            if (index >= length) {
                pair = new ValuePair(resolvedNames, tableIds);
                break;
            }
            String name = resolvedNames[index];
            LinkedHashMap tableIdLookup = (LinkedHashMap) core.tableIdLookup;
            String key = name.toLowerCase(Locale.ROOT);
            Integer tableId = (Integer) tableIdLookup.get(key);
            // The first name with no id stops resolution with an IllegalArgumentException.
            if (tableId == null) {
                Errors.throwIllegalArgument("There is no table with name ".concat(name));
                pair = null;
                break;
            }
            tableIds[index] = tableId;
            index++;
        }
        String[] pairNames = (String[]) pair.first;
        int[] pairIds = (int[]) pair.second;
        // The callback carries the resolved ids and names, so the flow is triggered by changes to
        // the underlying tables rather than to the view names.
        InvalidationCallback callback = new InvalidationCallback(core, pairIds, pairNames, null, 13);
        DataFlow flow = FlowFactory.flow(new FlowBlock(callback));
        return new TrackedFlow(flow, db, inTransaction, block);
    }

    /**
     * Turns message into a codeword string. The encoder at the current mode index consumes
     * characters and may ask for a new mode through newEncoding. Once all input is consumed, the
     * result is padded to the data capacity of the symbol that fits it.
     */
    public static String encodeHighLevel(String message, ShapeHint shape) {
        AsciiModeEncoder asciiEncoder = new AsciiModeEncoder();
        C40ModeEncoder c40Encoder = new C40ModeEncoder(0);
        int mode = 0;
        ModeEncoder[] encoders = {asciiEncoder, c40Encoder, new TextModeEncoder(0), new TextModeEncoder(1),
                new EdifactModeEncoder(2), new MultiHandler(1)};
        MatrixEncoderContext context = new MatrixEncoderContext(message);
        context.shape = shape;
        if (message.startsWith("") && message.endsWith("")) {
            context.writeCodeword('\u00ec');
            context.skipAtEnd = 2;
            context.pos += 7;
        } else if (message.startsWith("") && message.endsWith("")) {
            context.writeCodeword('\u00ed');
            context.skipAtEnd = 2;
            context.pos += 7;
        }
        // Each encoder advances context.pos itself; a requested switch is consumed and reset to -1
        // so it is applied only once.
        while (context.hasMoreCharacters()) {
            encoders[mode].encode(context);
            int newEncoding = context.newEncoding;
            if (newEncoding >= 0) {
                context.newEncoding = -1;
                mode = newEncoding;
            }
        }
        StringBuilder codewords = context.codewords;
        int length = codewords.length();
        // The symbol is chosen from the codeword count before any unlatch or padding is added, and
        // its capacity bounds the padding below.
        context.updateSymbolInfo(codewords.length());
        int capacity = context.symbolInfo.dataCapacity;
        // No unlatch codeword is written when the symbol is already full or the final mode is 0, 4
        // or 5.
        if (length < capacity && mode != 0 && mode != 5 && mode != 4) {
            // unlatch back to ASCII
            context.writeCodeword('\u00fe');
        }
        // One fixed codeword always comes first when there is room, before the computed pad
        // values.
        if (codewords.length() < capacity) {
            codewords.append('\u0081');
        }
        // fill the remaining capacity with pseudo-random pad codewords
        while (codewords.length() < capacity) {
            // Example: with 10 codewords, (11 * 149) % 253 is 121, giving 251. With 2 codewords,
            // 447 % 253 is 194, and 324 exceeds 254, so 194 - 124 = 70 is used instead.
            int pseudoRandom = (codewords.length() + 1) * 149 % 253;
            int padCodeword = pseudoRandom + 130;
            if (padCodeword > 254) {
                padCodeword = pseudoRandom - 124;
            }
            codewords.append((char) padCodeword);
        }
        return codewords.toString();
    }

    /**
     * Rounds the first six costs up into intCharCounts, marks in mins every index that ties for
     * the smallest, and returns that smallest value. Example: costs 1.2, 2.0, 2.0, 3.4, 1.9, 2.25
     * give 2, 2, 2, 4, 2, 3, so mins becomes 1, 1, 1, 0, 1, 0 and 2 is returned.
     */
    public static int findMinimums(float[] charCounts, int[] intCharCounts, byte[] mins) {
        Arrays.fill(mins, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int current = (int) Math.ceil(charCounts[i]);
            intCharCounts[i] = current;
            if (min > current) {
                // A new, smaller minimum clears the marks set for the previous one.
                Arrays.fill(mins, (byte) 0);
                min = current;
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    /**
     * Shows the character and its code as four hex digits, for example 0xe9 as "00e9"; a char
     * never needs more than four.
     */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        String paddedHex = "0000".substring(0, 4 - hex.length()).concat(hex);
        throw new IllegalArgumentException("Illegal character: " + c + "" + paddedHex + ")");
    }

    /**
     * Reports a comma just before the closing of entity, pointing at the position one before the
     * lexer's current position.
     */
    public static final void invalidTrailingComma(JsonTextLexer lexer, String entity) {
        String message = "Trailing comma before the end of JSON ".concat(entity);
        lexer.fail(lexer.currentPosition - 1, message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.");
        // Reached only if lexer.fail returns, so the method ends in a throw on every path.
        throw null;
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Covers codes 128 to 255, the range the encoders charge extra for.
     */
    public static boolean isExtendedAscii(char c) {
        return c >= '\u0080' && c <= '\u00ff';
    }

    /**
     * Carriage return, '*', '>', space, digits and upper-case letters are the characters the X12
     * cost treats as cheapest.
     */
    public static boolean isNativeX12(char c) {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    /**
     * Runs block on executor and returns its progress together with a future for its result. If
     * execute itself throws, the future fails with that exception instead of the error reaching
     * the caller.
     */
    public static final AsyncResult launchAsync(TaskSource source, String name, TaskExecutor executor, TaskBlock block) {
        UnitValue unit = UnitValue.INSTANCE;
        TaskProgress progress = new TaskProgress(0);
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new CancellationFuture();
        CompleterFuture future = completer.future = new CompleterFuture(completer);
        // The tag is replaced by Unit only after execute accepts the task, so it still holds the
        // class object when submission failed.
        completer.tag = CommonHelpers.class;
        try {
            executor.execute(new TaskRunnable(source, name, block, progress, completer, 3));
            completer.tag = unit;
        } catch (Exception e) {
            // The exception is stored in the future, so callers see the failure when they read the
            // result.
            future.delegate.setException(e);
        }
        return new AsyncResult(progress, future);
    }

    /**
     * Chooses the mode index for the text from startPos by adding per-mode estimated costs one
     * character at a time. Example from mode 0 with "1234": costs reach 2, 3.67, 3.67, 3.67, 4 and
     * 5.25, so ASCII is lowest and 0 is returned after four characters.
     */
    public static int lookAheadTest(CharSequence message, int startPos, int currentMode) {
        if (startPos >= message.length()) {
            return currentMode;
        }
        float[] charCounts;
        // Starting costs include the cost of switching: staying in the current mode is 0, moving
        // to ASCII costs 1, and leaving ASCII for another mode costs 1 more than moving between
        // the others.
        if (currentMode == 0) {
            charCounts = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        } else {
            charCounts = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            charCounts[currentMode] = 0.0F;
        }
        int charsProcessed = 0;
        while (true) {
            int position = startPos + charsProcessed;
            // Text ended before any earlier choice: ASCII wins whenever it ties for the lowest
            // cost. Otherwise a mode that is the single lowest among 5, 4, 2 and 3 wins, and C40
            // is the fallback.
            if (position == message.length()) {
                byte[] mins = new byte[6];
                int[] intCharCounts = new int[6];
                int min = findMinimums(charCounts, intCharCounts, mins);
                int minCount = 0;
                for (int mode = 0; mode < 6; mode++) {
                    minCount += mins[mode];
                }
                if (intCharCounts[0] != min) {
                    if (minCount == 1 && mins[5] > 0) {
                        return 5;
                    }
                    if (minCount == 1 && mins[4] > 0) {
                        return 4;
                    }
                    if (minCount == 1 && mins[2] > 0) {
                        return 2;
                    }
                    if (minCount == 1 && mins[3] > 0) {
                        return 3;
                    }
                    return 1;
                }
                return 0;
            }
            char c = message.charAt(position);
            charsProcessed++;
            // ASCII
            if (isDigit(c)) {
                charCounts[0] += 0.5F;
            } else if (isExtendedAscii(c)) {
                // Rounding up first charges a digit left over from a pair, so "1A" costs 0.5, then
                // ceil(0.5) + 1 = 2.
                charCounts[0] = (charCounts[0] = (float) Math.ceil(charCounts[0])) + 2.0F;
            } else {
                charCounts[0] = (charCounts[0] = (float) Math.ceil(charCounts[0])) + 1.0F;
            }
            // C40
            if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                if (isExtendedAscii(c)) {
                    charCounts[1] += 2.6666667F;
                } else {
                    charCounts[1] += 1.3333334F;
                }
            } else {
                charCounts[1] += 0.6666667F;
            }
            // Text
            if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                if (isExtendedAscii(c)) {
                    charCounts[2] += 2.6666667F;
                } else {
                    charCounts[2] += 1.3333334F;
                }
            } else {
                charCounts[2] += 0.6666667F;
            }
            // X12
            if (isNativeX12(c)) {
                charCounts[3] += 0.6666667F;
            } else if (isExtendedAscii(c)) {
                charCounts[3] += 4.3333335F;
            } else {
                charCounts[3] += 3.3333333F;
            }
            // EDIFACT
            if (c >= ' ' && c <= '^') {
                charCounts[4] += 0.75F;
            } else if (isExtendedAscii(c)) {
                charCounts[4] += 4.25F;
            } else {
                charCounts[4] += 3.25F;
            }
            // Base 256
            charCounts[5] += 1.0F;
            // No choice is made mid-text until at least four characters have been scored.
            if (charsProcessed < 4) {
                continue;
            }
            int[] intCharCounts = new int[6];
            byte[] mins = new byte[6];
            findMinimums(charCounts, intCharCounts, mins);
            int minCount = 0;
            for (int mode = 0; mode < 6; mode++) {
                minCount += mins[mode];
            }
            int asciiCount = intCharCounts[0];
            int base256Count = intCharCounts[5];
            // ASCII is chosen only when it is strictly cheaper than all five other modes.
            if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2]
                    && asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]) {
                return 0;
            }
            // Base 256 strictly cheaper than ASCII ends the scan, and the method returns 5.
            if (base256Count < asciiCount) {
                break;
            }
            byte c40Mins = mins[1];
            byte textMins = mins[2];
            byte x12Mins = mins[3];
            byte edifactMins = mins[4];
            // When none of indexes 1 to 4 ties for the lowest cost, Base 256 is chosen.
            if (c40Mins + textMins + x12Mins + edifactMins == 0) {
                return 5;
            }
            if (minCount == 1 && edifactMins > 0) {
                return 4;
            }
            if (minCount == 1 && textMins > 0) {
                return 2;
            }
            if (minCount == 1 && x12Mins > 0) {
                return 3;
            }
            int c40Count = intCharCounts[1];
            int c40CountPlusOne = c40Count + 1;
            // C40 must beat ASCII, Base 256, EDIFACT and Text by more than one codeword. If it is
            // also cheaper than X12 it wins. On a tie with X12, the later characters decide.
            if (c40CountPlusOne < asciiCount && c40CountPlusOne < base256Count && c40CountPlusOne < intCharCounts[4]
                    && c40CountPlusOne < intCharCounts[2]) {
                int x12Count = intCharCounts[3];
                if (c40Count < x12Count) {
                    return 1;
                }
                if (c40Count == x12Count) {
                    // Scans from startPos + charsProcessed + 1. The first CR, '*' or '>' selects
                    // X12, the first character outside X12's set selects C40, and reaching the end
                    // selects C40.
                    for (int next = startPos + charsProcessed + 1; next < message.length(); next++) {
                        char nextChar = message.charAt(next);
                        if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                            return 3;
                        }
                        if (!isNativeX12(nextChar)) {
                            return 1;
                        }
                    }
                    return 1;
                }
            }
        }
        // Reached only through the break above, when Base 256 undercut ASCII.
        return 5;
    }

    /**
     * Copies every field of the stored collection file entity into a UI item, one to one, with no
     * defaults applied.
     */
    public static final CollectionFileItem toCollectionFile(CollectionFolderFileEntity entity) {
        return new CollectionFileItem(entity.getId(), entity.getChapter(), entity.getSection(), entity.getAssetId(),
                entity.getItemId(), entity.getName(), entity.getThumbUrl(), entity.getWideThumbUrl(),
                entity.getComingsoon(), entity.getAssetUrl(), entity.getAudioUrl(), entity.getSubtitlesUrl(),
                entity.getIndex(), entity.isPaid(), entity.getGeneralTheoryId(), entity.getGeneralExerciseId(),
                entity.getCategoryName(), entity.getSubcategoryName(), entity.getPrimaryFilterIds());
    }

    /**
     * Converts a response into a sub-item, replacing nulls with "". id, name, comingsoon and
     * generalTheoryId are passed through unchanged and may stay null.
     */
    public static final TheorySubItem toTheorySubItem(TheorySubItemResponse response) {
        String id = response.getId();
        String subcategoryId = response.getSubcategoryId();
        if (subcategoryId == null) {
            subcategoryId = "";
        }
        String name = response.getName();
        boolean paid = response.isPaid();
        String thumbnailUrl = response.getThumbnailUrl();
        String thumbnail = thumbnailUrl == null ? "" : thumbnailUrl;
        String videoUrl = response.getVideoUrl();
        String video = videoUrl == null ? "" : videoUrl;
        String linkVideoUrl = response.getLinkVideoUrl();
        String linkVideo = linkVideoUrl == null ? "" : linkVideoUrl;
        String audioUrl = response.getAudioUrl();
        String audio = audioUrl == null ? "" : audioUrl;
        String subtitlesUrl = response.getSubtitlesUrl();
        String subtitles = subtitlesUrl == null ? "" : subtitlesUrl;
        Boolean comingsoon = response.getComingsoon();
        int index = response.getIndex();
        String generalTheoryId = response.getGeneralTheoryId();
        String categoryName = response.getCategoryName();
        if (categoryName == null) {
            categoryName = "";
        }
        String subcategoryName = response.getSubcategoryName();
        if (subcategoryName == null) {
            subcategoryName = "";
        }
        String section = response.getSection();
        if (section == null) {
            section = "";
        }
        return new TheorySubItem(id, subcategoryId, name, paid, thumbnail, video, linkVideo, audio, subtitles, comingsoon,
                index, generalTheoryId, categoryName, subcategoryName, section);
    }

    /**
     * Posts the reason to the main thread's looper inside a ReasonRunnable, so it is handled later
     * on that thread rather than inside this call.
     */
    public void postFailure(int reason) {
        new Handler(Looper.getMainLooper()).post(new ReasonRunnable(reason, 8, this));
    }

    /**
     * The default returns no change payload; subclasses may override it to supply one.
     */
    public Object getChangePayload(Object oldItem, Object newItem) {
        return null;
    }

    public abstract void onFailure(int reason);

    public abstract void onLoaded(Typeface typeface);

    public abstract boolean isSameItem(Object oldItem, Object newItem);

    public abstract boolean hasSameContent(Object oldItem, Object newItem);

    public abstract MappedEntry mapEntry(SourceEntry entry, MappingContext context);

    public abstract MappedRecord mapRecord(SourceRecord record, MappingContext context);

    /**
     * The int argument is ignored; this constructor builds the same object as the no-argument one.
     */
    public CoreUtils(int i) {}

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the same throwable is thrown as it is,
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(e); the method never returns.
        throw (T) thrown;
    }
}
