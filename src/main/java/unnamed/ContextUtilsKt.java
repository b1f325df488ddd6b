/*
 * Merges coroutine contexts and finds the frame that holds thread-context state for an
 * undispatched continuation. combineContexts simply adds the two contexts unless a
 * ContextFoldOperation(2) fold flags either one. In that case it folds the base through a
 * ContextMergeOperation that shares a mutable holder with the extension context.
 * withDefaultDispatcher builds on that merge and adds RecordingDispatchers.DEFAULT when no
 * interceptor is present. findThreadElement is independent of the merge path and only walks
 * continuation frames.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextUtilsKt {
    public static final CoroutineContext combineContexts(CoroutineContext baseContext, CoroutineContext extensionContext, boolean isNewCoroutine) {
        // Each fold starts from false and returns whatever the operation reduces over all elements
        // of the context.
        boolean containsPlus = (boolean) (Boolean) baseContext.fold(false, new ContextFoldOperation(2));
        boolean hasPlus = (boolean) (Boolean) extensionContext.fold(false, new ContextFoldOperation(2));
        if (!containsPlus && !hasPlus) {
            return baseContext.plus(extensionContext);
        } else {
            SerializableValueHolder folded = new SerializableValueHolder();
            folded.value = extensionContext;
            ContextMergeOperation minusKey = new ContextMergeOperation(folded, isNewCoroutine);
            // Every base element passes through the merge operation, which can read and replace
            // folded.value, so the extension context used afterwards may differ from the one
            // passed in.
            CoroutineContext left = (CoroutineContext) baseContext.fold(EmptyContext.INSTANCE, minusKey);
            if (hasPlus) {
                // The extension's current value is refolded with ContextFoldOperation(3) only when
                // the extension itself was flagged; otherwise it is added as the merge left it.
                folded.value = ((CoroutineContext) folded.value).fold(EmptyContext.INSTANCE, new ContextFoldOperation(3));
            }
            return left.plus((CoroutineContext) folded.value);
        }
    }

    public static final CoroutineContext withDefaultDispatcher(ResultProvider2 scope, CoroutineContext context) {
        CoroutineContext combined = combineContexts(scope.getResult(), context, true);
        // The default is not added when the combined context already is that default or already
        // carries an interceptor, so an explicit dispatcher is kept.
        return combined != RecordingDispatchers.DEFAULT && combined.get(InterceptorKey.INSTANCE) == null
                ? combined.plus(RecordingDispatchers.DEFAULT)
                : combined;
    }

    public static final UndispatchedFrame findThreadElement(Continuation continuation, CoroutineContext context, Object value) {
        UndispatchedFrame threadElement = null;
        // The walk runs only for a Chained continuation whose context carries UndispatchedMarker;
        // in every other case null is returned.
        if (continuation instanceof Chained && context.get(UndispatchedMarker.INSTANCE) != null) {
            Chained current = (Chained)continuation;
            // Climbs outward through getOuter and stops at a DispatchedFrame, at the end of the
            // chain, or at the first UndispatchedFrame, which is kept. The starting frame is
            // tested only for DispatchedFrame, never as a result.
            do {
                if (current instanceof DispatchedFrame) {
                    break;
                } else {
                    current = current.getOuter();
                    if (current == null) {
                        break;
                    } else if (current instanceof UndispatchedFrame) {
                        threadElement = (UndispatchedFrame)current;
                        break;
                    }
                }
            } while (true);

            if (threadElement != null) {
                threadElement.saveThreadContext(context, value);
            }
        }

        return threadElement;
    }
}
