/*
 * A no-argument Lambda runs one query against a DescriptorSource, and the kind set at construction
 * picks the query. Kind 0 gathers contributed classifiers, functions and variables under the ALL
 * filter into one ordered list with no duplicates. The other kinds return a set of names from the
 * matching compute method, or the member index for kind 2. The scope is only read, so each invoke
 * queries it again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContributedDescriptorsSupplier extends Lambda implements BooleanType2 {
    public final int kind;
    public final DescriptorSource scope;

    public ContributedDescriptorsSupplier(DescriptorSource scope, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DescriptorSource descriptorSource = this.scope;
        switch (kind) {
            case 0: {
                DescriptorKindFilter filter = DescriptorKindFilter.ALL;
                TypeConstructor.Companion.getClass();
                DescriptorCallback nameFilter = DescriptorCallback.INSTANCE;
                filter.getClass();
                List excludes = filter.excludes;
                // A LinkedHashSet drops descriptors that arrive under several names and keeps
                // classifiers first, then functions, then variables.
                LinkedHashSet destination = new LinkedHashSet<>();
                boolean acceptsClassifiers = filter.acceptsKind(DescriptorKindFilter.NON_SINGLETON_MASK);
                LookupLocation lookupLocation = LookupLocation.WHEN_GET_ALL_DESCRIPTORS;
                if (acceptsClassifiers) {
                    // Each classifier name is looked up with WHEN_GET_ALL_DESCRIPTORS, and a null
                    // result is skipped instead of added.
                    for (DescriptorItem descriptorItem : (Set<DescriptorItem>) descriptorSource.computeClassifierNames(filter, nameFilter)) {
                        nameFilter.invoke(descriptorItem);
                        ContributedClassifier classifier = descriptorSource.getContributedClassifier(descriptorItem, lookupLocation);
                        if (classifier != null) {
                            destination.add(classifier);
                        }
                    }
                }
                // Functions are gathered only if the filter accepts CLASSIFIERS_BIT and its
                // excludes do not contain FlagsConstants.instance. Variables below follow the same
                // rule with TYPE_ALIASES_BIT.
                if (filter.acceptsKind(DescriptorKindFilter.CLASSIFIERS_BIT) && !excludes.contains(FlagsConstants.instance)) {
                    for (DescriptorItem descriptorItem : (Set<DescriptorItem>) descriptorSource.computeFunctionNames(filter, nameFilter)) {
                        nameFilter.invoke(descriptorItem);
                        destination.addAll(descriptorSource.getContributedFunctions(descriptorItem, lookupLocation));
                    }
                }
                if (filter.acceptsKind(DescriptorKindFilter.TYPE_ALIASES_BIT) && !excludes.contains(FlagsConstants.instance)) {
                    for (DescriptorItem descriptorItem : (Set<DescriptorItem>) descriptorSource.computePropertyNames(filter)) {
                        nameFilter.invoke(descriptorItem);
                        destination.addAll(descriptorSource.getContributedVariables(descriptorItem, lookupLocation));
                    }
                }
                return CollectionUtils.toList(destination);
            }
            // These kinds do no lookups; each passes a fixed kind filter and no name filter,
            // except kind 2, which returns the member index.
            case 1:
                return descriptorSource.computeClassifierNames(DescriptorKindFilter.NON_SINGLETON, null);
            case 2:
                return descriptorSource.computeMemberIndex();
            case 3:
                return descriptorSource.computeFunctionNames(DescriptorKindFilter.CLASSIFIERS_ONLY, null);
            default:
                return descriptorSource.computePropertyNames(DescriptorKindFilter.TYPE_ALIASES_ONLY);
        }
    }
}
