/*
 * Lookup of a scope's members: class, function and property names, functions and properties by
 * name and site, type aliases, and filtered descriptor collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

interface MemberProvider {
    Set getClassNames();

    Collection getFunctionsByName(MemberName name, LookupSite location);

    Set getFunctionNames();

    Collection getPropertiesByName(MemberName name, LookupSite location);

    ThemeSource getTypeAlias(MemberName name);

    Set getPropertyNames();

    void collectDescriptors(ArrayList destination, wi2 kindFilter, ResultMapper predicate);
}
