package unnamed;

/** The component of a WebViewFragment; it injects nothing, the fragment only checks its type. */
public interface WebViewFragmentComponent {
}
