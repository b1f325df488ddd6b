package unnamed;

/**
 * A host that reloads the app's data on request.
 */
public interface FragmentHost {
    void requestDataRefresh();
}
