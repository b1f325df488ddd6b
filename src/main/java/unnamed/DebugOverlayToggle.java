/*
 * Switches a debug mask overlay off or on as a coroutine body, with kind 0 disabling and any other
 * kind enabling. Both paths work on a shared DebugOverlayState. Its enabled flag guards against
 * repeated work, and its listener is removed from or added to the registry held by
 * DebugOverlayManager. Its overlays map holds weak references to the overlay views that disabling
 * detaches from their windows. Enabling adds an overlay to each current window view that is not
 * already an OverlayView.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DebugOverlayToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Here 0 disables the overlay and any other value enables it, and create copies the value so a
     * new instance does the same job.
     */
    public final int kind;
    public final DebugOverlayState state;


    public DebugOverlayToggle(DebugOverlayState debugOverlayState, Continuation coroutineContinuation, int kind) {
        super(2, coroutineContinuation);
        this.kind = kind;
        this.state = debugOverlayState;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        switch (this.kind) {
            case 0:
                return new DebugOverlayToggle(this.state, coroutineContinuation, 0);
            default:
                return new DebugOverlayToggle(this.state, coroutineContinuation, 1);
        }
    }

    /**
     * Builds a fresh instance through create and runs invokeSuspend on it directly, returning Unit
     * once all the work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((DebugOverlayToggle) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
                break;
            default:
                ((DebugOverlayToggle) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    /**
     * Checks the incoming result with throwOnFailure first, then does all its work synchronously
     * and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.state.overlays;
                DebugOverlayState debugOverlayState = this.state;
                // The flag is cleared before teardown, so a second disable call finds it false and
                // does nothing.
                if (debugOverlayState.enabled) {
                    debugOverlayState.enabled = false;
                    ArrayList arrayList = Logger5.handlers;
                    Logger5.log(LogLevel.INFO, "Debug mask overlay disabled");
                    ((ListenerRegistry3) DebugOverlayManager.listenerRegistry.getValue()).listeners.remove((DebugOverlayListener) this.state.overlayListener);
                    // Each map value is a WeakReference, so views that were already collected
                    // yield null and are skipped.
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        View view = (OverlayView) ((WeakReference) entry.getValue()).get();
                        if (view != null) {
                            // A failed removal is logged as a warning and the loop moves on to the
                            // next overlay.
                            try {
                                Object systemService = view.getContext().getSystemService("window");
                                ((WindowManager) systemService).removeViewImmediate(view);
                            } catch (Exception e) {
                                ArrayList arrayList3 = Logger5.handlers;
                                String message = StringUtils.concat("Failed to remove debug overlay: ", e.getMessage());
                                Logger5.log(LogLevel.WARNING, message);
                            }
                        }
                    }
                    // Clearing after the loop drops every entry, including those whose view was
                    // gone or whose removal failed.
                    linkedHashMap.clear();
                    // Resets the mask state to Defaults2.EMPTY so no mask data from the disabled
                    // session remains.
                    this.state.maskState = Defaults2.EMPTY;
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Acts only while disabled, so a repeated enable neither registers the listener
                // twice nor adds duplicate overlays.
                if (!this.state.enabled) {
                    this.state.enabled = true;
                    ArrayList arrayList4 = Logger5.handlers;
                    Logger5.log(LogLevel.INFO, "Debug mask overlay enabled");
                    ((ListenerRegistry3) DebugOverlayManager.listenerRegistry.getValue()).listeners.add((DebugOverlayListener) this.state.overlayListener);
                    for (View view2 : (List<View>) DebugOverlayManager.windowViews()) {
                        // Skips OverlayView windows so that overlays are not placed over other
                        // overlays.
                        if (!(view2 instanceof OverlayView)) {
                            this.state.addOverlay(view2);
                        }
                    }
                }
                return unit;
        }
    }
}
