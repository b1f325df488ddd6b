package unnamed;

/**
 * The sides the model can be turned to: front, then 45° steps about the vertical axis, then top
 * and bottom (see FilamentModelViewer.presetRotation).
 */
public enum ViewPreset {
    FRONT,
    FRONT_RIGHT,
    RIGHT,
    BACK_RIGHT,
    BACK,
    BACK_LEFT,
    LEFT,
    FRONT_LEFT,
    TOP,
    BOTTOM
}
