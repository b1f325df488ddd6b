package unnamed;

/**
 * Marker type shared by the view bindings (ButtonPair, LayoutBindings, ...) and the other holders
 * that implement it; callers only store and pass it on.
 */
public interface ViewHolderBase {
}
