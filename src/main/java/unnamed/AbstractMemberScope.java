/*
 * Base scope whose name sets are built from getContributedDescriptors. getClassifierNames and
 * getFunctionNames each request descriptors under a kind filter, keep the names of results that
 * are DisplayItem instances, and return them in a LinkedHashSet, which drops duplicates and keeps
 * first-seen order. The per-name lookups here null-check their arguments and return the shared
 * EmptyList.INSTANCE or null. A subclass that overrides getContributedDescriptors therefore
 * changes what both name sets contain.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements TypeConstructor {

    @Override
    public Set getClassifierNames() {
        final Iterable contributedDescriptors = this.getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS_ONLY, Predicates.ALL_NAMES);
        final LinkedHashSet set = new LinkedHashSet<Object>();
        for (final Object next : contributedDescriptors) {
            if (next instanceof DisplayItem) {
                final Name name = ((DisplayItem) next).getName();
                // getClass() on the name acts as a null check: it throws NullPointerException
                // before a null can enter the set.
                name.getClass();
                set.add(name);
            }
        }
        return set;
    }

    @Override
    public Collection getContributedVariables(final Name name, final LookupLocation lookupLocation) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getVariableNames() {
        return null;
    }

    @Override
    public Set getFunctionNames() {
        // Uses a filter built from FUNCTIONS_BIT instead of a predefined constant such as
        // CLASSIFIERS_ONLY; the names are then gathered exactly as for classifiers.
        final Iterable contributedDescriptors = this.getContributedDescriptors(new DescriptorKindFilter(DescriptorKindFilter.FUNCTIONS_BIT), Predicates.ALL_NAMES);
        final LinkedHashSet set = new LinkedHashSet<Name>();
        for (Object next : contributedDescriptors) {
            if (next instanceof DisplayItem) {
                next = ((DisplayItem) next).getName();
                next.getClass();
                set.add(next);
            }
        }
        return set;
    }

    @Override
    public Collection getContributedFunctions(final Name name, final NoLookupLocation noLookupLocation) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(final Name name, final NoLookupLocation noLookupLocation) {
        // Both arguments are null-checked through getClass() before null is returned.
        name.getClass();
        noLookupLocation.getClass();
        return null;
    }

    @Override
    public Collection getContributedDescriptors(final DescriptorKindFilter descriptorKindFilter, final ResultMapper resultMapper) {
        descriptorKindFilter.getClass();
        return EmptyList.INSTANCE;
    }
}
