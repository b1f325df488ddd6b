/*
 * Group shape element whose tag name is "switch"; it adds nothing else.
 */
package unnamed;

public final class SwitchItem extends GroupShape {
    @Override
    public final String getTagName() {
        return "switch";
    }
}
