/*
 * A property that holds two lazy callables, made by the same factory with LazyMode.PUBLICATION
 * from WrapperInitializer indices 0 and 1. Both constructors build them the same way once the
 * superclass is set up. getLazyInvoker, getBuilder and invoke each read only the index-0 value, so
 * the first of these calls builds it and later calls reuse it.
 */
package unnamed;

public class LazyFunctionWrapper extends PropertyBase implements ValueHolder3 {
    public final KotlinLazy lazyMainCall;
    public final KotlinLazy lazyAltCall;

    public LazyFunctionWrapper(PropertyContainer language, String symbol, String sourceSection) {
        super(language, symbol, sourceSection, null, BoundCallable.NO_RECEIVER);
        LazyMode mode = LazyMode.PUBLICATION;
        this.lazyMainCall = AppUtils2LibraryRoles.createFlowCollector(mode, new WrapperInitializer(this, 0));
        this.lazyAltCall  = AppUtils2LibraryRoles.createFlowCollector(mode, new WrapperInitializer(this, 1));
    }

    public LazyFunctionWrapper(PropertyContainer owner, ItemDescriptor signature) {
        super(owner, signature);
        LazyMode mode = LazyMode.PUBLICATION;
        this.lazyMainCall = AppUtils2LibraryRoles.createFlowCollector(mode, new WrapperInitializer(this, 0));
        this.lazyAltCall  = AppUtils2LibraryRoles.createFlowCollector(mode, new WrapperInitializer(this, 1));
    }

    public final PropertyRef getLazyInvoker() {
        return (FunctionHolder) this.lazyMainCall.getValue();
    }

    /**
     * Passes both arguments straight to the index-0 FunctionHolder and returns its result.
     */
    public final Object invoke(Object participant, Object info) {
        return ((FunctionHolder) this.lazyMainCall.getValue()).call(participant, info);
    }

    public final ValueHolder3.Accessor getBuilder() {
        return (FunctionHolder) this.lazyMainCall.getValue();
    }
}
