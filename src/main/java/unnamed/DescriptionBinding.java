package unnamed;

import air.com.musclemotion.App;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * One class serves several callbacks; kind picks the role. Kind 19: the App's component supplier,
 * which builds the app component on the first generatedComponent() call.
 */
public final class DescriptionBinding implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public DescriptionBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 19:
                return new AppComponent(new AppContainer(), new ContextHolder2((App) this.owner), new DatabaseModule(), new NetworkModule());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
