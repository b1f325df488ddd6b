/*
 * Access filter that returns true for every root object and reflective member, so no access is
 * refused.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class PermissiveAccessFilter extends AccessFilterBase {
    @Override // unnamed.AccessFilterBase
    public final boolean allowAccess(Object root, AccessibleObject member) {
        return true;
    }
}
