/*
 * Bridges the platform MeasurementManager callback API to Kotlin suspend calls. Public and
 * overriding methods forward to static helpers that take the client explicitly. The helpers that
 * reach the manager wrap the caller's continuation in a cancellable one and pass the manager a
 * ConfigHolder plus a ContinuationOutcomeReceiver built on it; they then return getResult.
 * registerWebSource instead runs a coroutine lambda inside coroutineScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

public abstract class MeasurementClient extends PrivacySandboxMeasurementManager {
    /**
     * The platform manager that every forwarding call ends at; it is set once in the constructor.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    public static Object deleteRegistrationsInternal(MeasurementClient client, DeletionRequest deletionRequest, Continuation<? super Unit> coroutineContinuation) {
        AbstractContinuation abstractContinuation = new AbstractContinuation(1, CoroutineIntrinsics.intercepted(coroutineContinuation));
        abstractContinuation.initCancellability();
        MeasurementManager measurementManager = client.measurementManager;
        // Always fails with a NullPointerException
        throw null;
    }

    public static Object getMeasurementStatusInternal(MeasurementClient client, Continuation<? super Integer> coroutineContinuation) {
        // The caller's continuation is intercepted and wrapped, then made cancellable, before the
        // platform call starts.
        AbstractContinuation abstractContinuation = new AbstractContinuation(1, CoroutineIntrinsics.intercepted(coroutineContinuation));
        abstractContinuation.initCancellability();
        // The status arrives through the receiver. getResult yields either the suspension marker
        // or an already delivered status, and it is returned as is.
        client.measurementManager.getMeasurementApiStatus(new ConfigHolder(1), new ContinuationOutcomeReceiver(abstractContinuation));
        return abstractContinuation.getResult();
    }

    @ExperimentalFeatures.RuntimeMarkerFive
    public static Object registerWebSourceInternal(MeasurementClient client, WebSourceRequest webSourceRequest, Continuation<? super Unit> coroutineContinuation) {
        // The lambda body runs inside a new coroutine scope; this call returns once the scope
        // finishes or suspends.
        Object outcome = CoroutineHelpers.coroutineScope(new CoroutineLambda(client, null, 7), coroutineContinuation);
        // A suspended scope passes the marker up, and any completed result is replaced by Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    public static Object registerSourceInternal(MeasurementClient client, Uri uri, InputEvent inputEvent, Continuation<? super Unit> coroutineContinuation) {
        AbstractContinuation abstractContinuation = new AbstractContinuation(1, CoroutineIntrinsics.intercepted(coroutineContinuation));
        abstractContinuation.initCancellability();
        // The registration has no value to return, so only its completion is awaited.
        client.measurementManager.registerSource(uri, inputEvent, new ConfigHolder(1),
                new ContinuationOutcomeReceiver(abstractContinuation));
        Object v = abstractContinuation.getResult();
        // Example: if the receiver fired before getResult, the result is not the marker and Unit
        // is returned; otherwise the marker tells the caller to suspend.
        return v == CoroutineSingletons.COROUTINE_SUSPENDED ? v : Unit.INSTANCE;
    }

    public static Object registerTriggerInternal(MeasurementClient client, Uri uri, Continuation<? super Unit> coroutineContinuation) {
        AbstractContinuation abstractContinuation = new AbstractContinuation(1, CoroutineIntrinsics.intercepted(coroutineContinuation));
        abstractContinuation.initCancellability();
        // Uses the same callback bridge as registerSource, but with no input event.
        client.measurementManager.registerTrigger(uri, new ConfigHolder(1), new ContinuationOutcomeReceiver(abstractContinuation));
        Object v = abstractContinuation.getResult();
        return v == CoroutineSingletons.COROUTINE_SUSPENDED ? v : Unit.INSTANCE;
    }

    public static Object registerWebTriggerInternal(MeasurementClient client, WebTriggerRequest webTriggerRequest, Continuation<? super Unit> coroutineContinuation) {
        AbstractContinuation abstractContinuation = new AbstractContinuation(1, CoroutineIntrinsics.intercepted(coroutineContinuation));
        abstractContinuation.initCancellability();
        MeasurementManager measurementManager = client.measurementManager;
        // Always fails with a NullPointerException
        throw null;
    }

    public static Object registerWebAppSourceInternal(MeasurementClient client, WebAppSourceRequest webAppSourceRequest, Continuation<? super Unit> coroutineContinuation) {
        AbstractContinuation abstractContinuation = new AbstractContinuation(1, CoroutineIntrinsics.intercepted(coroutineContinuation));
        abstractContinuation.initCancellability();
        MeasurementManager measurementManager = client.measurementManager;
        // Always fails with a NullPointerException
        throw null;
    }

    @Override
    public Object resolve(Continuation<? super Integer> coroutineContinuation) {
        // The three overrides map to status lookup, source registration and trigger registration,
        // in that order.
        return getMeasurementStatusInternal(this, coroutineContinuation);
    }

    @Override
    public Object handleEvent(Uri uri, InputEvent inputEvent,
                              Continuation<? super Unit> coroutineContinuation) {
        return registerSourceInternal(this, uri, inputEvent, coroutineContinuation);
    }

    @Override
    public Object resolveUri(Uri uri,
                             Continuation<? super Unit> coroutineContinuation) {
        return registerTriggerInternal(this, uri, coroutineContinuation);
    }

    /**
     * The public entry points pass this instance as the client to the static helpers.
     */
    public Object deleteRegistrations(DeletionRequest deletionRequest,
            Continuation<? super Unit> coroutineContinuation) {
        return deleteRegistrationsInternal(this, deletionRequest, coroutineContinuation);
    }

    @ExperimentalFeatures.RuntimeMarkerFive
    public Object registerWebSource(WebSourceRequest webSourceRequest,
                                    Continuation<? super Unit> coroutineContinuation2) {
        return registerWebSourceInternal(this, webSourceRequest, coroutineContinuation2);
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest,
            Continuation<? super Unit> coroutineContinuation) {
        return registerWebTriggerInternal(this, webTriggerRequest, coroutineContinuation);
    }

    public Object registerWebAppSource(WebAppSourceRequest webAppSourceRequest,
            Continuation<? super Unit> coroutineContinuation) {
        return registerWebAppSourceInternal(this, webAppSourceRequest, coroutineContinuation);
    }
}
