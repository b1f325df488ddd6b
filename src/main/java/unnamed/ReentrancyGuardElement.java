/*
 * Guards against nested updateData calls on the same data store inside one coroutine context. Each
 * element links to the element of the enclosing call through parent and records the SyncViewModel
 * it serves, forming a chain. It serves as a CoroutineContext element under one shared singleton
 * key, with get and minusKey delegated to ElementDefaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ReentrancyGuardElement implements CoroutineContext.Element {

    public final ReentrancyGuardElement parent;
    public final SyncViewModel currentState;

    public ReentrancyGuardElement(ReentrancyGuardElement reentrancyGuardElement, SyncViewModel syncViewModel) {
        this.parent = reentrancyGuardElement;
        this.currentState = syncViewModel;
    }

    /**
     * Walks up the chain comparing by identity: with A(no parent, s1) and child B(parent A, s2),
     * B.updateData(s1) passes B, reaches A, matches s1 and reports the failure.
     */
    public final void updateData(SyncViewModel syncViewModel) {
        SyncViewModel syncViewModel2 = this.currentState;
        // Different instance here: keep checking the ancestors, and end silently at the root.
        if (syncViewModel2 != syncViewModel) {
            ReentrancyGuardElement reentrancyGuardElement = this.parent;
            if (reentrancyGuardElement != null) {
                reentrancyGuardElement.updateData(syncViewModel);
                return;
            }
            return;
        }
        Errors.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        // All elements share this key, so adding a new element replaces the previous one in the
        // context and the older one stays reachable only through parent.
        return SingletonHolder.INSTANCE;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ElementDefaults.plus(this, coroutineContext);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, CoroutineFunction operation) {
        // As a single element, fold applies the operation once, to the accumulator and this.
        return operation.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ElementDefaults.minusKey(this, key);
    }
}
