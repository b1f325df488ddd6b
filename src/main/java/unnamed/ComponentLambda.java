/*
 * A no-argument function whose behaviour is picked by kind. Kind 0 registers the captured element
 * with the captured row item through the owner's registrar and returns null. Any other kind hands
 * a new kind-0 instance with the same captures to the owner's check tracker. The registration then
 * runs through runChecked, and whatever that call returns becomes the result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ComponentLambda extends Lambda implements Function0 {
    public final int kind;
    public final ComponentOwner owner;
    public final Element callable;
    public final BaseRowItem scope;

    public ComponentLambda(ComponentOwner owner, Element callable, BaseRowItem scope, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.callable = callable;
        this.scope = scope;
    }

    private final Object invoke0() {
        int i = this.kind;
        BaseRowItem baseRowItem = this.scope;
        Element element = this.callable;
        ComponentOwner componentOwner = this.owner;
        switch (i) {
            // Registration returns null, since the caller only needs the side effect.
            case 0:
                ((SubscriptionRegistrar) ((PositiveEventsStatusUseCaseImpl) componentOwner.component.useCases).registrar).register(element, baseRowItem);
                return null;
            default:
                // The wrapped kind-0 instance holds the same owner, element and row item, so the
                // registration it runs is the same one as in the direct case.
                return ((StartedCheckTracker) ((PositiveEventsStatusUseCaseImpl) componentOwner.component.useCases).checkTracker).runChecked(new ComponentLambda(componentOwner, element, baseRowItem, 0));
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call the same helper, which switches on kind again.
        switch (this.kind) {
            case 0:
                return invoke0();
            default:
                return invoke0();
        }
    }
}
