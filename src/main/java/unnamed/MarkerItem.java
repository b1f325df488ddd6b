/*
 * Element with tag name "marker", holding four control points, an optional float value and a flag.
 */
package unnamed;

public final class MarkerItem extends BaseStyle implements Typed {
    public ControlPoint first;
    public ControlPoint second;
    public ControlPoint third;
    public ControlPoint fourth;
    public Float value;
    public boolean flag;

    @Override
    public final String getTagName() {
        return "marker";
    }
}
