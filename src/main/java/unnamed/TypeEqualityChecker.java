/*
 * Compares two declarations structurally, choosing a rule by their runtime kind. Keyed contexts
 * match by key, indexed parameters by container and index, and named declarations by name, flag,
 * containers and an override match run both ways. Value declarations match by value, and anything
 * else by plain equality. areTypesEqual and areTypeArgumentsEqual call each other through
 * containers, recursing until a container is a Node or plain equality decides. The class holds no
 * state, and the shared INSTANCE is created once.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

/** Utility class that checks two types for equality. */
public final class TypeEqualityChecker {
    public static final TypeEqualityChecker INSTANCE;
    static {
        INSTANCE = new TypeEqualityChecker();
    }

    public final boolean areTypesEqual(final Serializer c1, Serializer c2, final boolean checkOuterClasses) {
        // A branch applies only when both sides are the same kind; mixed kinds fall through to
        // plain equality at the end.
        if (c1 instanceof ComponentContext && c2 instanceof ComponentContext) {
            final KeyedContext componentContext1 = (ComponentContext)c1;
            final KeyedContext componentContext2 = (ComponentContext)c2;
            return Intrinsics.areEqual(componentContext1.getKey(), componentContext2.getKey());
        }

        if (c1 instanceof IndexedParameter && c2 instanceof IndexedParameter) {
            return this.areTypeArgumentsEqual((IndexedParameter)c1, (IndexedParameter)c2, checkOuterClasses, ContainerEquality.DEFAULT);
        }

        if (c1 instanceof NamedDeclaration && c2 instanceof NamedDeclaration) {
            final NamedDeclaration descriptor1 = (NamedDeclaration)c1;
            final NamedDeclaration descriptor2 = (NamedDeclaration)c2;

            if (descriptor1.equals(descriptor2)) {
                return true;
            }

            // Different names, or different flags when both sides carry one, end the check early
            // with false.
            if (!Intrinsics.areEqual(descriptor1.getName(), descriptor2.getName()) || descriptor1 instanceof FlaggedDeclaration && descriptor2 instanceof FlaggedDeclaration && ((FlaggedDeclaration)descriptor1).getFlag() != ((FlaggedDeclaration)descriptor2).getFlag()) {
                return false;
            }

            // When both declarations share one container, the result is false unless outer classes
            // are checked and their outer classifiers match; matching ones continue to the checks
            // below.
            if (Intrinsics.areEqual(descriptor1.getContainer(), descriptor2.getContainer())) {
                if (checkOuterClasses) {
                    if (!Intrinsics.areEqual(getOuterClassifier(descriptor1), getOuterClassifier(descriptor2))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            // An excluded declaration on either side gives false, unless the equals check above
            // has already matched.
            if (DeclarationChecks.isExcluded(descriptor1) || DeclarationChecks.isExcluded(descriptor2)) {
                return false;
            }

            final Serializer c3 = descriptor1.getContainer();
            final Serializer c4 = descriptor2.getContainer();

            // Containers are compared recursively; if either container is a Node, the result is
            // false.
            if (!(c3 instanceof Node) && !(c4 instanceof Node)) {
                if (!areTypesEqual(c3, c4, checkOuterClasses)) {
                    return false;
                }
            }
            else {
                return false;
            }

            final EqualTypeCheckers equalTypeCheckers = new EqualTypeCheckers(descriptor1, descriptor2, checkOuterClasses);
            final OverrideMatcher kotlinTypeRefiner = new OverrideMatcher(equalTypeCheckers);
            // The override match runs in both directions, and each direction must give result 1,
            // so a one-sided match is not enough.
            return kotlinTypeRefiner.match(descriptor1, descriptor2, null, true).getResult() == 1 && kotlinTypeRefiner.match(descriptor2, descriptor1, null, true).getResult() == 1;
        }

        if (c1 instanceof ValueDeclaration && c2 instanceof ValueDeclaration) {
            return Intrinsics.areEqual(((ValueDeclaration)c1).getValue(), ((ValueDeclaration)c2).getValue());
        }

        return Intrinsics.areEqual(c1, c2);
    }

    public final boolean areTypeArgumentsEqual(final IndexedParameter a1, final IndexedParameter a2, final boolean b, final CoroutineFunction kFunction2) {
        a1.getClass();
        a2.getClass();
        if (a1.equals((Object)a2)) {
            return true;
        }

        // Parameters that are not equal but share a container never match.
        if (Intrinsics.areEqual(a1.getContainer(), a2.getContainer())) {
            return false;
        }

        Serializer c1 = a1.getContainer();
        Serializer c2 = a2.getContainer();

        boolean areTypesEqual;
        // Non-Node containers recurse into areTypesEqual; if either is a Node, the supplied
        // function decides, such as ContainerEquality.DEFAULT passed by areTypesEqual.
        if (!(c1 instanceof Node) && !(c2 instanceof Node)) {
            areTypesEqual = this.areTypesEqual(c1, c2, b);
        }
        else {
            areTypesEqual = ((Boolean)kFunction2.invoke(c1, c2)).booleanValue();
        }
        // Matching containers are not enough on their own: indexes 0 and 1, for example, give
        // false.
        return areTypesEqual && a1.getIndex() == a2.getIndex();
    }

    public static SourceInfo getOuterClassifier(NamedDeclaration descriptor) {
        NamedDeclaration descriptor2 = descriptor;
        // Climbs through Nodes of kind 2 by their first parent. It returns null when such a Node
        // has no parents, and otherwise the source of the first declaration that stops the climb.
        while (descriptor2 instanceof Node && ((Node)descriptor2).getKind() == 2) {
            final Collection parents = ((Node)descriptor2).getParents();
            parents.getClass();
            descriptor2 = (Node)CollectionsKt.firstOrNull(parents);
            if (descriptor2 == null) {
                return null;
            }
        }
        return descriptor2.getSource();
    }
}
