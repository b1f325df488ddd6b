/*
 * Forwards each fragment-attach event to the host fragment's onAttachFragment, ignoring which
 * manager reported it.
 */
package unnamed;

public final class FragmentAttachListener implements FragmentAttachCallback {
    public final androidx.fragment.app.Fragment host;

    public FragmentAttachListener(androidx.fragment.app.Fragment host) {
        this.host = host;
    }

    @Override
    public final void onAttach(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment) {
        this.host.onAttachFragment(fragment);
    }
}
