package unnamed;

import android.graphics.Matrix;

/**
 * PatternStyle - Pattern element properties.
 * Extends {@link BaseStyle} with pattern-specific properties.
 */
public final class PatternStyle extends BaseStyle implements Typed {
    /**
     * Boolean wrappers, so each of these can also hold null.
     */
    public Boolean filled;
    public Boolean mirrored;
    public Matrix transform;
    public ControlPoint startPoint;
    public ControlPoint controlPoint;
    public ControlPoint anchorPoint;
    public ControlPoint endPoint;
    public String label;

    /**
     * Returns the type identifier for this style.
     * Always "pattern".
     *
     * @return Constant "pattern" string
     */
    @Override
    public final String getType() {
        // Always the same literal, whatever the field values.
        return "pattern";
    }
}
