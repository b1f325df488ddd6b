/*
 * Typed BaseStyle whose getViewName always returns "view".
 */
package unnamed;

public final class ViewItem extends BaseStyle implements Typed {
    @Override
    public final String getViewName() {
        return "view";
    }
}
