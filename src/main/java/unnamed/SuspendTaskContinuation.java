/*
 * Runs one of eleven unrelated coroutine bodies, chosen by taskKind, on the object stored in
 * target. create copies the kind and target into a fresh instance. invoke casts its first
 * argument, builds that instance and runs invokeSuspend at once, and invokeSuspend switches on
 * taskKind to do the work. No body calls anything that takes a continuation, so each run finishes
 * within that single invokeSuspend call. Both fields are final, so an instance keeps one kind and
 * target, and any kind other than 0 to 9 falls through to the default body.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import air.com.musclemotion.App;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.welverio.dlplayer.WelveRioPlayer;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public final class SuspendTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; create keeps kinds 0 to 9 and turns
     * any other value into 10.
     */
    public final int taskKind;
    /**
     * The object each body acts on. Its runtime type must match the cast that create applies for
     * taskKind, or create throws ClassCastException.
     */
    public final Object target;

    public SuspendTaskContinuation(Object value, Continuation continuation, int kind) {
        // Arity 2 matches the two-argument invoke from Function2.
        super(2, continuation);
        this.taskKind = kind;
        this.target = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.taskKind;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                return new SuspendTaskContinuation((MainViewModel) targetValue, continuation, 0);
            case 1:
                return new SuspendTaskContinuation((ExercisesViewModel) targetValue, continuation, 1);
            case 2:
                return new SuspendTaskContinuation((WorkSpecRecord) targetValue, continuation, 2);
            case 3:
                return new SuspendTaskContinuation((cp2) targetValue, continuation, 3);
            case 4:
                return new SuspendTaskContinuation((e) targetValue, continuation, 4);
            case 5:
                return new SuspendTaskContinuation((ActionFragmentBinding) targetValue, continuation, 5);
            case 6:
                return new SuspendTaskContinuation((SubscriptionSource) targetValue, continuation, 6);
            case 7:
                return new SuspendTaskContinuation((PricingFragment) targetValue, continuation, 7);
            case 8:
                return new SuspendTaskContinuation((ScreenshotHelper) targetValue, continuation, 8);
            case 9:
                return new SuspendTaskContinuation((zq9) targetValue, continuation, 9);
            default:
                return new SuspendTaskContinuation((mzb) targetValue, continuation, 10);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int kind = this.taskKind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    tq1 tqValue = (tq1) value;
                    ((SuspendTaskContinuation) create(tqValue, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    // Kind 3's body always ends with Unit.INSTANCE, so returning its result gives
                    // the same value as the other kinds.
                    return ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 4:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    zq9 zqValue = (zq9) value;
                    return ((SuspendTaskContinuation) create(zqValue, (Continuation) continuation)).invokeSuspend(unit);
                }
            default:
                {
                    ResultProvider2 provider = (ResultProvider2) value;
                    ((SuspendTaskContinuation) create(provider, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.taskKind) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    MainViewModel viewModel = (MainViewModel) this.target;
                    LogManager logger = viewModel.logger7;
                    // String.valueOf turns a null device info into the text "null" instead of
                    // failing.
                    String deviceInfo = String.valueOf(viewModel.userProfileStore.getDeviceInfo());
                    // getClass() throws NullPointerException when logger7 is null, before
                    // logMessage runs.
                    logger.getClass();
                    logger.logMessage("DeviceInfo", deviceInfo, null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    ExercisesViewModel viewModel = (ExercisesViewModel) this.target;
                    // The list and the flag are set before sendEvent, so both are already in place
                    // when the event goes out.
                    viewModel.items = v13.v;
                    viewModel.resetPending = true;
                    viewModel.sendEvent(DismissableEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    String tag = lq1.a;
                    WorkSpecRecord record = (WorkSpecRecord) this.target;
                    Logger2.e().a(tag, "Constraints changed for " + record);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(result);
                    cp2 source = (cp2) this.target;
                    // Everything runs under source's monitor, so the d0/e0 check and the w and D
                    // calls do not interleave with other code synchronized on the same cp2.
                    synchronized (source) {
                        // Does nothing unless d0 is true and e0 is false.
                        if (!source.d0 || source.e0) {
                            return Unit.INSTANCE;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            source.w();
                        } catch (IOException e) {
                            // A failure in w only sets f0; the D step below still runs.
                            source.f0 = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // D runs only when a0 is at least 2000, so a value of 1999 skips it.
                            if ((source.a0 >= 2000 ? 1 : 0) != 0) {
                                source.D();
                            }
                        } catch (IOException e) {
                            // On failure, g0 is set and b0 is replaced with a co8 wrapping a new
                            // DiscardingSink, so later users of b0 get that object instead of the
                            // one that failed.
                            source.g0 = true;
                            DiscardingSink sink = new DiscardingSink();
                            source.b0 = new co8(sink);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(result);
                    ArrayList logs = Logger5.a;
                    Logger5.b(LogLevel.INFO, "Initialization cancelled before app entered foreground");
                    // Hands the stored e to c on ProcessLifecycleOwner.U.T after the log line is
                    // written.
                    ProcessLifecycleOwner.U.T.c((e) this.target);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ResultKt.throwOnFailure(result);
                    WelveRioAnimation animation = (WelveRioAnimation) ((ActionFragmentBinding) this.target).animationView;
                    br2 drawable = animation.V;
                    // The pause and the callback removal need the drawable; when V is null, only
                    // the frame is set.
                    if (drawable != null) {
                        WelveRioPlayer player = drawable.a0;
                        player.getClass();
                        player.pause();
                        // Removes d0 from c0 so the pending runnable does not run after the pause.
                        drawable.c0.removeCallbacks(drawable.d0);
                    }
                    // Frame 1.0F is set in both cases, after any pause.
                    animation.setFrame(1.0F);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    p43 entryPoints = EntryPoint.ENTRIES;
                    ResultKt.throwOnFailure(result);
                    SubscriptionSource source = (SubscriptionSource) this.target;
                    CounterStore counter = source.counterStore;
                    SubscriptionConfig config = counter.getConfig();
                    boolean isBanner = source.isBanner;
                    // Only trigger-opened closes change stored data; a banner close leaves
                    // closeCount, the time and the copied values as they were.
                    if (!isBanner) {
                        // Worked example: closeCount 2 becomes 3 here, and 3 is what is reported
                        // below as the attempt.
                        config.closeCount++;
                        config.lastClosedTime = System.currentTimeMillis();
                        MuscularEventType triggerEvent = OneTimeOfferFragment.triggerOffer;
                        // Each shared tracker is stored as its value string, or as null when the
                        // tracker is unset.
                        config.triggerValue = triggerEvent != null ? triggerEvent.value : null;
                        EntryPoint entryPointSource = PricingFragment.sharedTrackerA;
                        config.entryPointValue = entryPointSource != null ? entryPointSource.value : null;
                        ItemLockType itemLockSource = PricingFragment.sharedTrackerB;
                        config.itemLockTypeValue = itemLockSource != null ? itemLockSource.value : null;
                        EntryPoint itemLockEntryPointSource = PricingFragment.sharedTrackerC;
                        config.itemLockEntryPointValue = itemLockEntryPointSource != null ? itemLockEntryPointSource.value : null;
                        HomeSection homeSectionSource = PricingFragment.sharedDataHolder;
                        config.homeScreenSectionValue = homeSectionSource != null ? homeSectionSource.value : null;
                        // Saved before the event is built, so the reported attempt and the lookups
                        // below read the values just written.
                        counter.saveConfig(config);
                    }
                    boolean iapComplete = source.iapComplete;
                    OfferPageState state = (OfferPageState) source.offerState.flow.getValue();
                    String buttonText;
                    // The button text falls back to an empty string when there is no offer state
                    // or its buttonText is null.
                    if (state == null || (buttonText = state.offer.buttonText) == null) {
                        buttonText = "";
                    }
                    int closeCount = config.closeCount;
                    String openedFrom;
                    if (isBanner) {
                        openedFrom = "Banner";
                    } else {
                        openedFrom = "Trigger";
                    }
                    // Reported as attempts plus one, for example 4 when the banner stats hold 3;
                    // it is only sent for banner opens.
                    int bannerAttempt = counter.getBannerStats().attempts + 1;
                    int screensViewed = source.viewedScreens.size();
                    String triggerKey = config.triggerValue;
                    p43 triggerEntries = MuscularEventType.ENTRIES;
                    triggerEntries.getClass();
                    // Each of the five loops maps a saved value string back to its enum constant
                    // by linear search; a null or unknown key ends with null because equals never
                    // matches it.
                    z1 iter = new z1(triggerEntries, 0);
                    MuscularEventType trigger;
                    do {
                        if (!iter.hasNext()) {
                            trigger = null;
                            break;
                        }
                        trigger = (MuscularEventType) iter.next();
                    } while (!trigger.value.equals(triggerKey));
                    String entryPointKey = config.entryPointValue;
                    entryPoints.getClass();
                    z1 iter2 = new z1(entryPoints, 0);
                    EntryPoint entryPoint;
                    do {
                        if (!iter2.hasNext()) {
                            entryPoint = null;
                            break;
                        }
                        entryPoint = (EntryPoint) iter2.next();
                    } while (!entryPoint.value.equals(entryPointKey));
                    String itemLockTypeKey = config.itemLockTypeValue;
                    p43 itemLockTypeEntries = ItemLockType.ENTRIES;
                    itemLockTypeEntries.getClass();
                    z1 iter3 = new z1(itemLockTypeEntries, 0);
                    ItemLockType itemLock;
                    do {
                        if (!iter3.hasNext()) {
                            itemLock = null;
                            break;
                        }
                        itemLock = (ItemLockType) iter3.next();
                    } while (!itemLock.value.equals(itemLockTypeKey));
                    String itemLockEntryPointKey = config.itemLockEntryPointValue;
                    entryPoints.getClass();
                    z1 iter4 = new z1(entryPoints, 0);
                    EntryPoint itemLockEntryPoint;
                    do {
                        if (!iter4.hasNext()) {
                            itemLockEntryPoint = null;
                            break;
                        }
                        itemLockEntryPoint = (EntryPoint) iter4.next();
                    } while (!itemLockEntryPoint.value.equals(itemLockEntryPointKey));
                    String homeSectionKey = config.homeScreenSectionValue;
                    p43 homeSectionEntries = HomeSection.ENTRIES;
                    homeSectionEntries.getClass();
                    z1 iter5 = new z1(homeSectionEntries, 0);
                    HomeSection homeSection;
                    do {
                        if (!iter5.hasNext()) {
                            homeSection = null;
                            break;
                        }
                        homeSection = (HomeSection) iter5.next();
                    } while (!homeSection.value.equals(homeSectionKey));
                    // Keys are added in order, so an exception partway through leaves the object
                    // with only the keys put before it, and that partial object is still tracked
                    // below.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("IAP Complete", BooleanFormatter.a1(String.valueOf(iapComplete)));
                        object.put("One Time Offer Attempt", closeCount);
                        object.put("One Time Offer Opened From", openedFrom);
                        object.put("One Time Offer Screens Viewed Count", screensViewed);
                        object.put("Button Text", buttonText);
                        if (openedFrom.equals("Banner")) {
                            object.put("One Time Offer Banner Attempt", bannerAttempt);
                        }
                        if (trigger != null) {
                            object.put("One Time Offer Trigger", r45.d0(trigger));
                            // Entry details are nested. Entry Point is added only for the
                            // pricing_menu_watch trigger, the item lock keys only when that entry
                            // point is ITEM_LOCK, and Home Screen Section only when the item lock
                            // entry point is HOME.
                            if (trigger.value.equals("pricing_menu_watch") && entryPoint != null) {
                                object.put("Entry Point", entryPoint.value);
                                if (entryPoint == EntryPoint.ITEM_LOCK) {
                                    if (itemLock != null) {
                                        object.put("Item Lock Type", itemLock.value);
                                    }
                                    if (itemLockEntryPoint != null) {
                                        object.put("Item Lock Entry Point", itemLockEntryPoint.value);
                                        if (itemLockEntryPoint == EntryPoint.HOME && homeSection != null) {
                                            object.put("Home Screen Section", homeSection.value);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        App app = App.instance;
                        if (app != null) {
                            // The error is logged only when App.instance exists.
                            AnalyticsLogger.logError("trackOneTimeOfferClose() -> error: ", exception, app.getLogger(), "MixpanelAnalyticsEvents", null);
                        }
                    }
                    App app = App.instance;
                    if (app != null) {
                        // Tracking needs App.instance; without it the event is dropped, but the
                        // counter update and the task launch below still happen.
                        app.getMixpanelManager().track(object, "One Time Offer Close");
                    }
                    // onOfferClosed runs after tracking, and then ViewModelTask kind 20 is
                    // launched on source.
                    counter.onOfferClosed();
                    BaseRequestViewModel.launch(source, new ViewModelTask(source, null, 20));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ResultKt.throwOnFailure(result);
                    PricingFragment fragment = (PricingFragment) this.target;
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            Bundle bundle = new Bundle();
                            // The flag is placed as a result before navigateBackToHost runs.
                            // Without an activity or fragment manager, only the navigation
                            // happens.
                            bundle.putBoolean("is_navigate_to_locked_item_key", true);
                            supportFragmentManager.f0(bundle, "navigate_to_locked_item_result");
                        }
                    }
                    fragment.navigateBackToHost();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ResultKt.throwOnFailure(result);
                    ScreenshotHelper helper = (ScreenshotHelper) this.target;
                    helper.getClass();
                    ArrayList logs = Logger5.a;
                    Logger5.b(LogLevel.INFO, "Session Replay pre-initialization cleanup called");
                    // The job is cancelled and cleared while holding the manager's lock, so the check
                    // and the reset happen together.
                    synchronized (com.mixpanel.android.sessionreplay.SessionReplayManager.INSTANCE) {
                        Job job = com.mixpanel.android.sessionreplay.SessionReplayManager.eventTriggerJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        com.mixpanel.android.sessionreplay.SessionReplayManager.eventTriggerJob = null;
                    }
                    ((ListenerRegistry3) DebugOverlayManager.a.getValue()).listeners.remove(helper.q);
                    for (View view : (List<View>) DebugOverlayManager.a()) {
                        // Views that are OverlayView instances are skipped; every other view goes
                        // to helper.b.
                        if (!(view instanceof OverlayView)) {
                            helper.b(view);
                        }
                    }
                    DebugOverlayState overlayState = helper.n;
                    if (overlayState != null) {
                        // launch returns without waiting, so DebugOverlayToggle kind 0 runs in the
                        // overlay's own scope while this cleanup continues.
                        BuildersKt.launch((ys1) overlayState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugOverlayToggle(overlayState, null, 0));
                    }
                    // Five go9 collections are emptied, then go9.d gets a fresh list of Text,
                    // Image and Web, and go9.b is cleared.
                    go9.h.clear();
                    go9.i.clear();
                    go9.d.clear();
                    go9.e.clear();
                    go9.g.clear();
                    ContentType.FACTORY.getClass();
                    go9.d(ArgumentsAccess.B0(new ContentType[]{ContentType.Text, ContentType.Image, ContentType.Web}));
                    go9.b = null;
                    ProcessLifecycleOwner.U.T.c(new aa6(helper));
                    // g runs only when helper.k is set.
                    if (helper.k) {
                        helper.g();
                    }
                    CoroutineJob coroutineJob = helper.t;
                    if (coroutineJob != null) {
                        // Both jobs get e(null) and their fields are then nulled, so a second
                        // cleanup skips them through the null checks.
                        coroutineJob.e(null);
                    }
                    helper.t = null;
                    rx3 holder = helper.f;
                    CoroutineJob holderJob = holder.h;
                    if (holderJob != null) {
                        holderJob.e(null);
                    }
                    holder.h = null;
                    CacheStore cache = helper.e;
                    EventDispatcher dispatcher = (EventDispatcher) cache.T;
                    // The dispatcher leaves the scheduler before its queue is checked. A null
                    // eventSerialQueue then throws through Intrinsics.throwUninitializedPropertyAccessException, leaving cache.T and U
                    // untouched.
                    if (dispatcher != null) {
                        Scheduler scheduler = dispatcher.scheduler;
                        scheduler.getClass();
                        scheduler.a.remove(dispatcher);
                        ExecutorService eventSerialQueue = dispatcher.eventSerialQueue;
                        if (eventSerialQueue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventSerialQueue");
                            throw null;
                        }
                        eventSerialQueue.shutdown();
                    }
                    cache.T = null;
                    // cache.U is cleared while holding the write lock, so no holder of the read
                    // lock on the same ReentrantReadWriteLock runs during the clear. unlock sits
                    // in finally, so the lock is freed even if clear throws.
                    Lock lock = ((ReentrantReadWriteLock) cache.V).writeLock();
                    lock.getClass();
                    lock.lock();
                    try {
                        ((ArrayList) cache.U).clear();
                    } finally {
                        lock.unlock();
                    }
                    bi9.c.d();
                    return Unit.INSTANCE;
                }
            case 9:
                ResultKt.throwOnFailure(result);
                // Returns the stored zq9 instead of Unit.INSTANCE, and o passes it back to its caller.
                return (zq9) this.target;
            default:
                {
                    ResultKt.throwOnFailure(result);
                    mzb holder = (mzb) this.target;
                    lzb delegate = holder.V;
                    // Teardown runs only while a delegate is attached, and V is then set to null,
                    // so a second run does nothing.
                    if (delegate != null) {
                        zw5 lifecycle = delegate.V;
                        delegate.W.e(null);
                        ImageViewHolder imageViewHolder = delegate.U;
                        // The image holder is passed to lifecycle.c only when it is a cx5, while
                        // the delegate itself is passed in every case.
                        if (imageViewHolder instanceof cx5) {
                            lifecycle.c((cx5) imageViewHolder);
                        }
                        lifecycle.c(delegate);
                    }
                    holder.V = null;
                    return Unit.INSTANCE;
                }
        }
    }
}
