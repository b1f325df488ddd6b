package unnamed;

import air.com.musclemotion.App;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * One class serves several callbacks; kind picks the role. Kind 19: the App's component supplier,
 * which builds the app component on the first generatedComponent() call. Kind 1: the builder of
 * the activity-retained component, owned by the app component.
 */
public final class DescriptionBinding implements ComponentSupplier, ActivityRetainedComponentBuilder {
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
                return new AppComponent(new AppContainer(), new ApplicationContextModule((App) this.owner), new DatabaseModule(), new NetworkModule());
            default:
                throw new AssertionError(this.kind);
        }
    }

    /** The retained component keeps no saved state of its own, so the holder is not kept. */
    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl((AppComponent) this.owner);
    }
}
