package unnamed;

/**
 * How the model is looked at: the whole body, or one part brought into focus.
 */
public enum ViewMode {
    OVERVIEW,
    INSPECTION
}
