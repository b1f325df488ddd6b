/*
 * Packs many small unrelated callbacks into one Function0: an integer kind chosen at construction
 * selects the branch of invoke, which casts target and argument to that branch's types, so a
 * mismatched pair fails with ClassCastException only when invoked. Most branches return Unit, but
 * kinds 4, 12, 17 and 23 return a built value. Kind 10 merges connection settings and queues a
 * kind 11 instance to notify the listener, and kinds 16 and 22 delegate to the two private
 * helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import air.com.musclemotion.ui.PostureMainActivity;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.json.internal.JsonException;

public final class MultiActionRunnable
    implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 23 runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * General constructor; callers must pair kind with a target and argument of the types that
     * kind's branch casts to.
     */
    public MultiActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a kind 8 instance that keeps only state and fragment; entry and navigator are not
     * stored.
     */
    public MultiActionRunnable(ScreenHost entry, ScreenHostHolder state, FragmentScreenNavigator navigator,
            Fragment fragment) {
        this.kind = 8;
        this.target = state;
        this.argument = fragment;
    }

    /**
     * Builds a kind 16 instance for trimming the back stack at entry; flag is not stored.
     */
    public MultiActionRunnable(ScreenHostHolder state, ScreenHost entry, boolean flag) {
        this.kind = 16;
        this.target = state;
        this.argument = entry;
    }

    /**
     * Builds a kind 13 instance that keeps the nav host fragment and the router; activity is not
     * stored.
     */
    public MultiActionRunnable(PostureMainActivity activity, NavHostFragment fragment, NavRouter router) {
        this.kind = 13;
        this.target = fragment;
        this.argument = router;
    }

    // Keeps only the back stack entries that come before the given entry.
    private final Object popBackStackFrom() {
        ScreenHostHolder state = (ScreenHostHolder) this.target;
        ScreenHost entry = (ScreenHost) this.argument;
        // Holding backStackLock makes reading the current list and replacing it one step, so a
        // concurrent update cannot slip in between.
        synchronized (state.backStackLock) {
            MutableValueState backStack = state.backStackState;
            Iterable entries = (Iterable) backStack.getValue();
            ArrayList kept = new ArrayList<>();
            // Matching uses equals and stops at the first match, which is dropped along with
            // everything after it. Example: [A, B, C, D] with entry C leaves [A, B]; an entry not
            // in the list keeps all four.
            for (Object current : entries) {
                if (Intrinsics.areEqual((ScreenHost) current, entry)) {
                    break;
                }
                kept.add(current);
            }
            // The new list object replaces the stored value; the old list itself is not modified.
            backStack.updateState(null, kept);
        }
        return Unit.INSTANCE;
    }

    /**
     * Drops listener from the shared listener map under SharedNetworkCallback.LOCK; when that
     * leaves the map empty it unregisters the single shared network callback and resets
     * pendingState, activeState and registered, so the next registration starts over.
     */
    private final Object unregisterSharedNetworkCallback() {
        NetworkConstraintListener listener = (NetworkConstraintListener) this.target;
        ConnectivityManager manager = (ConnectivityManager) this.argument;
        synchronized (SharedNetworkCallback.LOCK) {
            Map listeners = SharedNetworkCallback.listeners;
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                WorkLogger.get().debug(NetworkConstraintTags.TAG,
                        "NetworkRequestConstraintController unregister shared callback");
                manager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                SharedNetworkCallback.pendingState = null;
                SharedNetworkCallback.activeState = null;
                SharedNetworkCallback.registered = false;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Filled only by kind 10, with a snapshot of the connection's streams whose send windows
        // must change.
        NetworkRequest[] streams = null;
        switch (this.kind) {
            // Shows a snackbar on the binding's root only when the session lacks additional
            // information; otherwise nothing happens.
            case 0: {
                AnatomyFragment fragment = (AnatomyFragment) this.target;
                ScreenBinding binding = (ScreenBinding) this.argument;
                Unit result = Unit.INSTANCE;
                if (!fragment.getSessionState().hasAdditionalInformation) {
                    SnackbarHelper.make(air.com.musclemotion.posture.R.string.anatomy_item_additional_information_unavailable, binding.rootView).show();
                }
                return result;
            }
            case 1: {
                SingleValueMatcher matcher = (SingleValueMatcher) this.target;
                Holder holder = (Holder) this.argument;
                Source source = matcher.source;
                synchronized(source.lock) {
                    // stopTracking runs only when this call actually removed holder and left no
                    // listeners, so removing an absent holder never stops tracking.
                    if (source.listeners.remove(holder) && source.listeners.isEmpty()) {
                        source.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AnalyticsLogger2 workManager = (AnalyticsLogger2) this.target;
                UUID id = (UUID) this.argument;
                DatabaseReference database = workManager.database;
                Task task = new Task(22, workManager, id);
                // The task runs through runInTransaction, and scheduling with the configuration,
                // database and schedulers is requested only after that call returns.
                database.runInTransaction(new TaskRunner(task, 3));
                SchedulerUtils.schedule(workManager.configuration, workManager.database, workManager.schedulers);
                return Unit.INSTANCE;
            }
            case 3: {
                ((ResultMapper) this.target).invoke(((SerializableValueHolder) this.argument).value);
                return Unit.INSTANCE;
            }
            case 4: {
                EnumHolder holder = (EnumHolder) this.target;
                String serialName = (String) this.argument;
                Enum[] values;
                // Builds a descriptor named serialName and sized to the constant count, adding
                // each constant's name() in array order with the flag false. Example: constants
                // LOW, HIGH give elements LOW and HIGH; the descriptor itself is returned.
                Builder descriptor = new EnumTypeDescriptor(serialName, (values = holder.values).length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 5: {
                FaqQuestionViewHolder viewHolder = (FaqQuestionViewHolder) this.target;
                FaqAdapter adapter = (FaqAdapter) this.argument;
                QuestionItem question = viewHolder.question;
                // A view holder with no bound question ignores the click.
                if (question != null) {
                    adapter.listener.onQuestionClick(question);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) this.target;
                String value = (String) this.argument;
                Intrinsics.areEqual(CollectionUtils.lastElement(list), value);
                return Unit.INSTANCE;
            }
            case 7: {
                FilamentModelViewer viewer = (FilamentModelViewer) this.target;
                AnatomyRefreshAction onRefresh = (AnatomyRefreshAction) this.argument;
                // The flag is set before the callback so code run by onRefresh already sees it
                // true.
                viewer.refreshRequested = true;
                onRefresh.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                ScreenHostHolder state = (ScreenHostHolder) this.target;
                Fragment fragment = (Fragment) this.argument;
                // Every entry currently in transitionsInProgress is marked complete, with one
                // verbose log line per entry when navigator logging is on.
                for (ScreenHost entry : (Iterable<ScreenHost>) state.transitionsInProgress.flow.getValue()) {
                    if (FragmentScreenNavigator.isLoggingEnabled()) {
                        Log.v("FragmentNavigator",
                                "Marking transition complete for entry " + entry + " due to fragment " + fragment
                                + " viewmodel being cleared");
                    }
                    state.markTransitionComplete(entry);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ConnectionHolder connection = (ConnectionHolder) this.target;
                NetworkRequest stream = (NetworkRequest) this.argument;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Hands the new stream to the listener; an IOException is logged at level 4
                    // with the connection name, then the stream is closed with PROTOCOL_ERROR, and
                    // a failure of that close is swallowed.
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformLog platform = PlatformLog.INSTANCE;
                    String msg = "Http2Connection.Listener failure for " + connection.connectionName;
                    platform.log(4, msg, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException e1) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SettingsHolder reader = (SettingsHolder) this.target;
                SettingsValue settings = (SettingsValue) this.argument;
                SerializableValueHolder merged = new SerializableValueHolder();
                ConnectionHolder connection = (ConnectionHolder) reader.connection;
                long delta;
                // Locks are taken writer first, then connection; the merge, the peerSettings swap
                // and the listener queueing all happen inside both.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        SettingsValue peerSettings = connection.peerSettings;
                        SettingsValue combined = new SettingsValue();
                        // Start from the current peer settings, then overlay the received ones.
                        for (int id = 0; id < 10; id++) {
                            // Bit id of setFlags marks setting id as present; only ids 0 to 9 are
                            // copied, and a received value replaces the peer's value for the same
                            // id.
                            if ((1 << id & peerSettings.setFlags) != 0) {
                                combined.set(id, peerSettings.values[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if ((1 << id & settings.setFlags) != 0) {
                                combined.set(id, settings.values[id]);
                            }
                        }
                        merged.value = combined;
                        // Casting the first operand makes the subtraction long, so it cannot
                        // overflow int. Example: old initial window 65535 and new 100000 give
                        // delta 34465, later added to every snapshotted stream.
                        delta = (long) combined.getInitialWindowSize() - peerSettings.getInitialWindowSize();
                        // Streams are snapshotted only when the window changes and some exist;
                        // otherwise streams stays null and the adjustment loop below is skipped.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streams = (NetworkRequest[]) connection.streams.values().toArray(new NetworkRequest[0]);
                        }
                        SettingsValue newSettings = (SettingsValue) merged.value;
                        connection.peerSettings = newSettings;
                        // peerSettings is replaced before the listener hears of it, and the
                        // notification runs later as a kind 11 task on listenerQueue rather than
                        // on this thread.
                        TaskQueues.execute(connection.listenerQueue, connection.connectionName + " onSettings",
                                new MultiActionRunnable(11, connection, merged));
                    }
                    try {
                        // Sent while still holding the writer lock; a write failure closes the
                        // connection with PROTOCOL_ERROR for both codes.
                        connection.writer.applyAndAckSettings((SettingsValue) merged.value);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                }
                // Windows are adjusted outside the connection locks, each under its own stream's
                // monitor; only a positive delta wakes threads waiting on the stream, since a
                // shrink frees no room.
                if (streams != null) {
                    int len = streams.length;
                    for (int i = 0; i < len; ++i) {
                        NetworkRequest stream = streams[i];
                        synchronized(stream) {
                            stream.sendWindowSize += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ConnectionHolder connection = (ConnectionHolder) this.target;
                SerializableValueHolder merged = (SerializableValueHolder) this.argument;
                // Runs on the listener queue after kind 10 queued it, passing the merged settings.
                connection.listener.onSettings(connection, (SettingsValue) merged.value);
                return Unit.INSTANCE;
            }
            case 12: {
                NameTable descriptor = (NameTable) this.target;
                Measurement json = (Measurement) this.argument;
                Map mutableMap = new LinkedHashMap<>();
                JsonConfig config = json.configuration;
                // validateNames is called before any names are collected; each element's
                // alternative names then map to that element's index in a LinkedHashMap, keeping
                // discovery order.
                ArrayUtils.validateNames(json, descriptor);
                int elementsCount = descriptor.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList nameLists = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof NameList) {
                            nameLists.add(annotation);
                        }
                    }
                    // singleOrNull yields null when an element has no NameList or more than one,
                    // so such elements add no names.
                    NameList names = (NameList) CollectionsKt.singleOrNull(nameLists);
                    if (names != null) {
                        String[] alternatives = names.names();
                        if (alternatives != null) {
                            for (String name : alternatives) {
                                String kindName;
                                if (Intrinsics.areEqual(descriptor.getKind(), SerialKinds.ENUM)) {
                                    kindName = "enum value";
                                } else {
                                    kindName = "property";
                                }
                                // Any name already seen, from another element or earlier in the
                                // same list, throws. Example: element 0 with [a, b] and element 1
                                // with [b] fails on b, naming both elements.
                                if (mutableMap.containsKey(name)) {
                                    throw new JsonException("The suggested name '" + name + "' for " + kindName + " "
                                            + descriptor.getElementName(index) + " is already one of the names for " + kindName + " "
                                            + descriptor.getElementName(((Number) MapUtil.getValue(mutableMap, name)).intValue()) + " in " + descriptor);
                                }
                                mutableMap.put(name, index);
                            }
                        }
                    }
                }
                // An empty result returns the shared Defaults2.EMPTY instead of the new map.
                return mutableMap.isEmpty() ? Defaults2.EMPTY : mutableMap;
            }
            case 13: {
                Fragment hostFragment = (NavHostFragment) this.target;
                NavRouter router = (NavRouter) this.argument;
                NavEntry current = NavUtils.findNavController(hostFragment).backStack.currentEntry();
                // The promo steps run only when the current entry's destination is the anatomy
                // destination; navigation to the profile graph below happens in every case.
                if (current != null && current.destination.id == air.com.musclemotion.posture.R.id.AnatomyFragment) {
                    Iterable fragments = hostFragment.getChildFragmentManager().c.f();
                    Iterator iterator = fragments.iterator();
                    Object found;
                    // Finds the first child fragment that is an AnatomyFragment, or null when none
                    // is.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((Fragment) found instanceof AnatomyFragment));
                    Fragment candidate = (Fragment) found;
                    AnatomyFragment anatomyFragment;
                    if (candidate instanceof AnatomyFragment) {
                        anatomyFragment = (AnatomyFragment) candidate;
                    } else {
                        anatomyFragment = null;
                    }

                    if (anatomyFragment != null) {
                        FragmentActivity activity = anatomyFragment.getActivity();
                        BiometricUtils promoHost;
                        if (activity instanceof BiometricUtils) {
                            promoHost = (BiometricUtils) activity;
                        } else {
                            promoHost = null;
                        }

                        if (promoHost != null) {
                            BiometricUtils.showPromo(promoHost, CollectionsKt.listOf(MuscularEventType.MODEL_SESSIONS_PROMO), null, false, 6);
                        }

                        // Marked shown whenever the fragment is found, even if its activity cannot
                        // show the promo.
                        anatomyFragment.getSessionState().onSessionsPromoShown();
                    }
                }

                router.navigate(air.com.musclemotion.posture.R.id.profile_graph, null, null);
                return Unit.INSTANCE;
            }
            case 14: {
                BaseMainActivity activity = (BaseMainActivity) this.target;
                NavHostFragment activeNavHost = (NavHostFragment) this.argument;
                int stableFlags = BaseMainActivity.STABLE_FLAGS;

                activity.setActiveNavHost(activeNavHost);
                return Unit.INSTANCE;
            }
            case 15: {
                BookmarkAdapter adapter = (BookmarkAdapter) this.target;
                // Forwards the video's content type, id, name, source id and title to the theory
                // listener with the fixed origin "theory".
                MostViewedVideo video = (MostViewedVideo) this.argument;
                ((TheoryAdapter) adapter.binding.owner).listener.onVideoSelected(video.contentType, video.id,
                        video.name, "theory", video.sourceId, video.title);
                return Unit.INSTANCE;
            }
            case 16:
                return this.popBackStackFrom();
            case 17: {
                Context context = (Context) this.target;
                Identifier identifier = (Identifier) this.argument;
                // Example: an identifier named settings maps to the file settings.preferences_pb;
                // the File is returned, not Unit.
                final String fileName = identifier.name.concat(".preferences_pb");
                return DataStoreFiles.dataStoreFile(context, fileName);
            }
            case 18:
                {
                PricingItemHolder holder = (PricingItemHolder) this.target;
                ExerciseHolder it = (ExerciseHolder) this.argument;
                // Clicks on an unbound pricing holder are ignored; bound ones report the fixed key
                // "pricing".
                if (holder.item != null) {
                        ClickHandler handler = (ClickHandler) it.onClick;
                        handler.invoke("pricing");
                    }
                return Unit.INSTANCE;
            }
            case 19:
                {
                PlanItemHolder holder = (PlanItemHolder) this.target;
                ExerciseHolder it = (ExerciseHolder) this.argument;

                PlanInfo plan = holder.item;
                // Reports the plan's key only when a plan is bound.
                if (plan != null) {
                ((ClickHandler) it.onClick).invoke(plan.key);
            }
                return Unit.INSTANCE;
            }
            case 20: {
                final ValueSetter setter = (ValueSetter) this.target;
                final ExerciseItem message = (ExerciseItem) this.argument;
                setter.setValue(message);
                return Unit.INSTANCE;
            }
            case 21: {
                 ValueSetter setter = (ValueSetter) this.target;
                  ExercisesBinding content = (ExercisesBinding) this.argument;
                setter.setValue(content);
                return Unit.INSTANCE;
            }
            case 22:
                return this.unregisterSharedNetworkCallback();
            case 23: {
                Context context = (Context) this.target;
                String name = (String) this.argument;
                 // Mode 0 is Context.MODE_PRIVATE; the preferences object is returned.
                 SharedPreferences prefs = context.getSharedPreferences(name, 0);
                return prefs;
            }
            default: {
                InlineVideoPreviewAdapter adapter = (InlineVideoPreviewAdapter) this.target;
                ContentItemDetail item = (ContentItemDetail) this.argument;
                // Forwards the clicked item to the adapter's onItemClick callback.
                adapter.onItemClick.invoke(item);
                return Unit.INSTANCE;
            }
        }
    }
}
