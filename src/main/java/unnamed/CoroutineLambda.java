/*
 * Packs nine suspend lambdas into one class and picks one by tag. create makes a new instance with
 * the same tag and captured values. invokeWith casts the first argument, passes it and the
 * continuation to b, and calls invokeSuspend with Unit on what b returns. In invokeSuspend, tags 0
 * and 1 hand a cached result or an exception to a ResultCallback4. Tag 2 writes an anatomy audio
 * URL into a cache, tag 3 compares payload versions, and tag 4 passes a failure to animation
 * listeners. Tag 5 runs a blocking call and turns an interruption into cancellation, tag 6 acts on
 * a lifecycle or cancels a job, and the default body checks preference keys.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that create, invokeWith and invokeSuspend run; create maps any tag outside
     * 0 to 7 to 8.
     */
    public final int tag;
    /**
     * Captured object for tags 0, 1, 2 and 4; for tags 3 and 5 to 8, create sets it to the object
     * passed in.
     */
    public Object receiver;
    /**
     * Captured argument, cast in each body to the type that tag expects.
     */
    public final Object arg;


    /**
     * Captures both receiver and argument; create uses this form for tags 0, 1, 2 and 4.
     */
    public CoroutineLambda(Object receiver, Object arg, Continuation completion, int tag) {
        super(2, completion);
        this.tag = tag;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * Leaves receiver null; create fills it in right after construction for the tags that take it
     * from the call.
     */
    public CoroutineLambda(Object arg, Continuation completion, int tag) {
        super(2, completion);
        this.tag = tag;
        this.arg = arg;
    }

    /**
     * Returns a new instance bound to completion with the same tag and argument; object is used
     * only by tags 3 and 5 to 8, and is ignored otherwise.
     */
    @Override
    public final Continuation create(Object object, Continuation completion) {
        switch (tag) {
            case 0: {
                return new CoroutineLambda((ResultCallback4) receiver, (CachedResult) arg, completion, 0);
            }

            case 1: {
                return new CoroutineLambda((ResultCallback4) receiver, (Exception) arg, completion, 1);
            }


            case 2: {
                return new CoroutineLambda((AnatomyFragment) receiver, (AnatomyAudio) arg, completion, 2);
            }


            case 3: {
                // Tag 3 re-wraps its StoreState argument through the one-argument constructor,
                // then takes object as its receiver.
                CoroutineLambda coroutineLambda = new CoroutineLambda((Object) ((StoreState) arg), completion, 3);
                coroutineLambda.receiver = object;
                return coroutineLambda;
            }


            case 4: {
                return new CoroutineLambda((WelveRioAnimation) receiver, (Throwable) arg, completion, 4);
            }

            case 5: {
                CoroutineLambda coroutineLambda = new CoroutineLambda((Function0) arg, completion, 5);
                coroutineLambda.receiver = object;
                return coroutineLambda;
            }

            case 6: {
                CoroutineLambda coroutineLambda = new CoroutineLambda((LifecycleJobScope) arg, completion, 6);
                coroutineLambda.receiver = object;
                return coroutineLambda;
            }

            case 7: {
                CoroutineLambda coroutineLambda = new CoroutineLambda((MeasurementClient) arg, completion, 7);
                coroutineLambda.receiver = object;
                return coroutineLambda;
            }


            // Tag 8 and any unlisted tag produce a tag-8 instance that checks keys against a Set.
            default: {
                CoroutineLambda coroutineLambda = new CoroutineLambda((Set) arg, completion, 8);
                coroutineLambda.receiver = object;
                return coroutineLambda;
            }

        }
    }

    /**
     * The two-argument entry point: the first argument is cast per tag, then the continuation and
     * that value go to b before invokeSuspend runs with Unit.
     */
    @Override
    public final Object invokeWith(Object object, Object object2) {
        switch (tag) {
            case 0: {
                ResultProvider2 coroutineScope = (ResultProvider2) object;
                Continuation coroutineContinuation = (Continuation) object2;
                Continuation coroutineContinuation2 = this.b(coroutineContinuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);
                // Tags 0, 1, 2, 4 and 6 discard the body's result and return Unit.
                return unit;
            }

            case 1: {
                ResultProvider2 resultProvider2 = (ResultProvider2) object;
                Continuation coroutineContinuation = (Continuation) object2;
                Continuation coroutineContinuation2 = this.b(coroutineContinuation, resultProvider2);
                Unit unit = Unit.INSTANCE;
                ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);
                return unit;
            }


            case 2: {
                ResultProvider2 resultProvider2 = (ResultProvider2) object;
                Continuation coroutineContinuation = (Continuation) object2;
                Continuation coroutineContinuation2 = this.b(coroutineContinuation, resultProvider2);
                Unit unit = Unit.INSTANCE;
                ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);
                return unit;
            }


            case 3: {
                StoreState state = (StoreState) object;
                Continuation coroutineContinuation = (Continuation) object2;
                Continuation coroutineContinuation2 = this.b(coroutineContinuation, state);
                Unit unit = Unit.INSTANCE;
                Object object3 = ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);
                // Tag 3 returns the body's Boolean instead of Unit.
                return object3;
            }


            case 4: {
                ResultProvider2 resultProvider2 = (ResultProvider2) object;
                Continuation coroutineContinuation = (Continuation) object2;
                Continuation coroutineContinuation2 = this.b(coroutineContinuation, resultProvider2);
                Unit unit = Unit.INSTANCE;
                ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);
                return unit;
            }

            case 5: {
                ResultProvider2 coroutineScope = (ResultProvider2) object;
                Continuation coroutineContinuation = (Continuation) object2;
                Continuation coroutineContinuation2 = this.b(coroutineContinuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                object = ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);

                // Tag 5 returns whatever the blocking call produced.
                return object;
            }

            case 7: {
                ResultProvider2 coroutineScope = (ResultProvider2) object;
                Continuation coroutineContinuation = (Continuation) object2;
                Continuation coroutineContinuation2 = this.b(coroutineContinuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);
                throw null;
            }
            case 6: {
                ResultProvider2 resultProvider2 = (ResultProvider2) object;
                Continuation coroutineContinuation = (Continuation) object2;
                Continuation coroutineContinuation2 = this.b(coroutineContinuation, resultProvider2);
                Unit unit = Unit.INSTANCE;
                ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);
                return unit;
            }
        }
        // Tag 8 and any unlisted tag reach this point and return the key check's Boolean.
        BooleanHolder2 booleanHolder2 = (BooleanHolder2) object;
        Continuation coroutineContinuation = (Continuation) object2;
        Continuation coroutineContinuation2 = this.b(coroutineContinuation, booleanHolder2);
        Unit unit = Unit.INSTANCE;
        Object object3 = ((CoroutineLambda) coroutineContinuation2).invokeSuspend(unit);
        return object3;
    }

    /**
     * Each body starts with ResultKt.throwOnFailure, so a failed resume value is rethrown before
     * any work is done.
     */
    @Override
    public final Object invokeSuspend(Object object) {

        AnatomyAudioManager audioManager;
        switch (tag) {
            case 0: {
                ResultKt.throwOnFailure((Object) object);
                CachedResult cachedResult = (CachedResult) arg;
                ((ResultCallback4) receiver).onResult(cachedResult);
                return Unit.INSTANCE;
            }

            case 1: {
                ResultKt.throwOnFailure((Object) object);

                ((ResultCallback4) receiver).onError((Exception) arg);
                return Unit.INSTANCE;
            }

            case 2: {
                ResultKt.throwOnFailure((Object) object);
                AnatomyFragment anatomyFragment = (AnatomyFragment) receiver;
                AnatomyAudio anatomyAudio = (AnatomyAudio) arg;
                // When the fragment has no manager, nothing is cached and Unit is still returned.
                if ((audioManager = anatomyFragment.modelViewHelper) != null) {
                    String url = anatomyAudio.url;
                    DataSpec dataSpec = new DataSpec(Uri.parse(url), 0L, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
                    AppLogger logger = audioManager.logger;
                    // The URL is logged before the length check, so an empty URL is logged but
                    // never handed to CacheWriter.
                    logger.log("AnatomyAudioManager", "cacheAudio() -> Start cache anatomy audio - ".concat(url), null);
                    if (url.length() != 0) {
                        try {
                            new CacheWriter(audioManager.cache, dataSpec, null, null).a();
                        } catch (Exception e) {
                            logger.log("AnatomyAudioManager",
                                    "cacheAudio() -> Audio cache exception - " + e.getMessage(), null);
                            FirebaseCrashlytics.getInstance().recordException(e);
                            FirebaseCrashlytics.getInstance()
                                    .log("Caused in anatomy audio manager. Audio url: " + url + " ");
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                ResultKt.throwOnFailure((Object) object);
                StoreState state = (StoreState) receiver;
                object = (StoreState) arg;
                // Returns true only when the receiver is a CodedPayload whose version is at most
                // the argument's, and the argument is then cast as well. For example, versions 3
                // and 5 give true, 5 and 3 give false, and a receiver that is not a CodedPayload
                // gives false.
                if (state instanceof CodedPayload && ((CodedPayload) state).version <= ((CodedPayload) ((Object) object)).version)
                    return true;
                return false;
            }


            case 4: {
                ResultKt.throwOnFailure((Object) object);
                ArrayList<CompletionObserver> listeners = ((WelveRioAnimation) receiver).d0;
                object = (Throwable) arg;
                // Every listener in d0 receives the same throwable, in list order.
                for (CompletionObserver listener : listeners) {
                    listener.onFailure((Throwable) object);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                ResultProvider2 resultProvider2 = (ResultProvider2) receiver;
                ResultKt.throwOnFailure((Object) object);
                // The receiver's result serves as the coroutine context whose job is handed to
                // invokeOnJobCompletion along with threadState.
                object = resultProvider2.getResult();
                Function0 booleanType2 = (Function0) arg;
                // Runs the blocking call; an interrupt caused by cancellation surfaces as CancellationException.
                try {
                    if (false) {
                        throw new InterruptedException();
                    }
                    ThreadState threadState = new ThreadState();
                    threadState.a0 = AppUtils2LibraryRoles.invokeOnJobCompletion(AppUtils2LibraryRoles.requireJob((CoroutineContext) object), true, threadState);
                    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = ThreadState.b0;
                    // Spins on the atomic state. State 0 is confirmed with a compare-and-set, and
                    // a failed set retries. States 0, 2 and 3 go on to the call, and any other
                    // value goes to ThreadState.u.
                    while (true) {
                        int n2 = atomicIntegerFieldUpdater.get(threadState);
                        if (n2 != 0) {
                            if (n2 != 2 && n2 != 3) {
                                ThreadState.u(n2);
                                throw null;
                            }
                        } else if (!atomicIntegerFieldUpdater.compareAndSet(threadState, n2, 0)) {
                            continue;
                        }

                        try {
                            return booleanType2.invoke();
                        } finally {
                            // threadState.t() sits in finally, so it runs whether the call returns
                            // or throws.
                            threadState.t();
                        }
                    }
                } catch (InterruptedException interruptedException) {
                    // An interruption is rethrown as CancellationException with the
                    // InterruptedException kept as its cause.
                    object = new CancellationException("Blocking call was interrupted due to parent cancellation");
                    ((Throwable) object).initCause(interruptedException);
                    throw (CancellationException) object;
                }

            }

            case 6: {
                ResultKt.throwOnFailure((Object) object);
                ResultProvider2 resultProvider2 = ((ResultProvider2) receiver);
                object = ((LifecycleJobScope) arg);
                Lifecycle lifecycle = ((LifecycleJobScope) object).lifecycle;
                // Tag 6 compares the state from lifecycle.b() with INITIALIZED. At or above it,
                // the scope is passed to lifecycle.a; otherwise the job from the receiver's result
                // is cancelled with a null cause.
                if (lifecycle.b().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.a((LifecycleJobScope) object);
                } else {
                    AppUtils2LibraryRoles.cancelJob(resultProvider2.getResult(), null);
                }

                return Unit.INSTANCE;
            }

            case 7: {
                ResultKt.throwOnFailure((Object) object);
                ResultProvider2 resultProvider2 = (ResultProvider2) receiver;

                throw null;
            }

        }

        ResultKt.throwOnFailure((Object) object);
        // The default body gathers the name of every stored PrefKey; capacity is the key set's
        // size, or 10 when it is not a collection.
        object = ((BooleanHolder2) receiver).asMap().keySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) object, 10));
        Iterator iterator2 = ((Iterable) object).iterator();
        while (iterator2.hasNext()) {
            arrayList.add(((PrefKey) iterator2.next()).name);
        }

        // True for the all-keys marker, or when some requested key is missing from the stored keys.
        Set keys = (Set) arg;
        // This is an identity check: only the MigrationKeys.ALL object itself matches, not an
        // equal set.
        if (keys == MigrationKeys.ALL) {
            return true;
        }
        // An empty request set has nothing missing, so the answer is false.
        if (keys != null && keys.isEmpty()) {
            return false;
        }
        // Example: with stored names {a, b}, requesting {a, c} returns true at c, while requesting
        // {b} returns false.
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            if (!arrayList.contains((String) keyIterator.next())) {
                return true;
            }
        }
        return false;
    }

}
