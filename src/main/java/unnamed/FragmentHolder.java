/*
 * Keeps one fragment and, on refresh(), calls T() on that fragment's V.
 */
package unnamed;

public final class FragmentHolder {
    public final androidx.fragment.app.s fragment;

    public FragmentHolder(androidx.fragment.app.s fragment) {
        this.fragment = fragment;
    }

    public final void refresh() {
        this.fragment.V.T();
    }
}
