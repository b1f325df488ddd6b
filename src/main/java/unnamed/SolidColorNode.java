/*
 * A childless node whose type name is "solidColor". Accepting a visitor does nothing, and the
 * child list returned is always empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorNode extends Node2 implements Node3 {
    @Override
    public final void accept(Visitor visitor) {
    }

    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final String getTypeName() {
        return "solidColor";
    }
}
