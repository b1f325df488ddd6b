package unnamed;

/**
 * A host that can hide its toolbar.
 */
public interface ToolbarHost {
    void hideToolbar();
}
