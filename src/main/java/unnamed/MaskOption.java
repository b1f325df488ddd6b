/*
 * Option typed "mask" with nullable locked and visible flags and left and right control points.
 */
package unnamed;

public final class MaskOption extends OptionBase implements Typed {
    public Boolean lockedFlag;
    public ControlPoint leftValue;
    public ControlPoint rightValue;
    public Boolean visibleFlag;

    @Override
    public final String typeName() {
        return "mask";
    }
}
