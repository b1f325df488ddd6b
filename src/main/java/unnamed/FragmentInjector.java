package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The fragment component's injection entry: every Hilt fragment base hands itself over once, on
 * its first attach.
 */
public interface FragmentInjector {
    void inject(Fragment fragment);
}
