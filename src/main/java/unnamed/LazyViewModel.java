/*
 * Lazily obtains the state object held by a StateViewModel. The view model comes from a
 * ModelProvider built from the owner's store, its default creation extras and a
 * StateViewModelFactory. The first non-null state is cached, so later getValue calls skip building
 * the provider.
 */
package unnamed;

public final class LazyViewModel implements LazyValue {

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully published
     * value.
     */
    public volatile SharedState cachedValue;
    public final Object lock = new Object();

    public final ViewModelOwner storeOwner;
    public final ViewModelOwner factoryOwner;

    public static ModelProvider createViewModelProvider(ViewModelOwner storeOwner, ViewModelOwner factoryOwner) {
        final StateViewModelFactory viewModelFactory = new StateViewModelFactory(factoryOwner, 0);
        return new ModelProvider(
                storeOwner.getViewModelStore(),
                viewModelFactory,
                storeOwner.getDefaultViewModelCreationExtras()
        );
    }

    /**
     * The same owner supplies both the view-model store and the factory.
     */
    public LazyViewModel(ViewModelOwner initializerOwner) {
        storeOwner = initializerOwner;
        factoryOwner = initializerOwner;
    }

    // Double-checked locking so the state is fetched only once.
    @Override
    public final Object getValue() {
        if(cachedValue == null) {
            synchronized (lock) {
                if(cachedValue == null) {
                    // If the view model's state is null, the cache stays empty and the next call
                    // builds a provider again.
                    cachedValue = ((StateViewModel) createViewModelProvider(storeOwner, factoryOwner).get(JvmPrimitive.INSTANCE.kotlinClass(StateViewModel.class))).state;
                }
            }
        }
        return cachedValue;
    }
}
