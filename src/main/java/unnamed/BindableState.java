/*
 * Gives a color source, a component context and a checked flag, and yields a state for a given
 * font scale.
 */
package unnamed;

public interface BindableState extends BaseContract {

    ColorSource getColorSource();

    ComponentContext getComponentContext();

    boolean isChecked();

    BindableState withFontScale(FontScale fontScale);
}
