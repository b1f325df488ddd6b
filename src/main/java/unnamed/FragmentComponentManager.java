/*
 * Builds one component per instance on first use and caches it; the constructor chooses the
 * source. Kind 0 stores what a DescriptionBinding builds, and kind 1 uses the component builder of
 * a Fragment's host activity. Both paths use the volatile field and the lock for double-checked
 * creation, so concurrent first calls build only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class FragmentComponentManager implements ComponentSupplier {
    /**
     * Volatile so that a component published inside the lock is visible to threads that read it
     * without locking.
     */
    public volatile Object component;
    public final int kind;
    public final Object lock;
    public final Object source;

    public FragmentComponentManager(DescriptionBinding fragment) {
        this.kind = 0;
        this.lock = new Object();
        this.source = fragment;
    }

    public static final Context findBaseContext(Context context) {
        // Unwraps nested ContextWrapper layers until it reaches an Activity or a context that is
        // not a wrapper; an Activity wrapped twice comes back as the Activity itself.
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            Context baseContext = contextWrapper.getBaseContext();
            context = baseContext;
        }
        return context;
    }

    public Component createComponent() {
        Fragment fragment = (Fragment) source;
        // Creation needs the fragment to be attached; with no host it reports failure and returns
        // null.
        if (fragment.getHost() != null) {
            Checks.checkState(fragment.getHost() instanceof ObjectCallback2,
                    "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                    fragment.getHost().getClass());
            // The host's entry point supplies a builder pair, whose two parts become the
            // injector's app component and component builder.
            MultiRoleHolder componentBuilderEntryPoint = ((EntryPointAccessor) ViewUtils2.get(EntryPointAccessor.class, fragment.getHost())).componentBuilder();
            return new AppMembersInjector((AppComponent) componentBuilderEntryPoint.primary, (ComponentBuilder) componentBuilderEntryPoint.secondary);
        }
        Preconditions3.fail("Hilt Fragments must be attached before creating the component.");
        return null;
    }

    @Override // unnamed.ComponentSupplier
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = ((DescriptionBinding) this.source).build();
                        }
                    }
                }
                return this.component;
            default:
                if ((Component) this.component == null) {
                    synchronized (this.lock) {
                        if ((Component) this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                return (Component) this.component;
        }
    }

    public FragmentComponentManager(Fragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.source = fragment;
    }
}
