/*
 * Packs many unrelated one-argument functions into one Kotlin Lambda class, with the kind field
 * choosing which body invoke runs. Kinds 0 to 9 are available as shared static instances; other
 * kinds come from the constructors. The bodies include predicates over nodes, types and
 * declarations, type-checking casts, a size count and a type parameter bounds lookup. Any kind
 * without its own case declares a Spliterator signature. invoke reads no instance state other than
 * kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import java.util.Collection;
import java.util.List;

public final class MultiArityLambda extends Lambda implements Cancellable {
    public static final MultiArityLambda KIND_0;
    public static final MultiArityLambda KIND_1;
    public static final MultiArityLambda KIND_2;
    public static final MultiArityLambda KIND_3;
    public static final MultiArityLambda KIND_4;
    public static final MultiArityLambda KIND_5;
    public static final MultiArityLambda KIND_6;
    public static final MultiArityLambda KIND_7;
    public static final MultiArityLambda KIND_8;
    public static final MultiArityLambda KIND_9;

    /**
     * Selects the body that invoke runs, and is fixed at construction.
     */
    public final int kind;

    public MultiArityLambda(final Object o, final int n) {
        // The Object argument is ignored, and this constructor always gives arity 1.
        super(1);
        this.kind = n;
    }

    @Override
    public final Object invoke(final Object o) {
        int n = 0;
        Collection b = null;
        switch (this.kind) {
            // Any kind without its own case, for example 14, declares the java/util/Spliterator
            // signature with two default type infos and returns Unit.
            default: {
                final SignatureBuilder signatureBuilder = (SignatureBuilder) o;
                final String s = "java/util/".concat("Spliterator");
                final TypeInfo[] types = new TypeInfo[2];
                types[1] = types[0] = TypeInfos.DEFAULT;
                signatureBuilder.declare(s, types);
                return Unit.INSTANCE;
            }
            case 0: {
                final Node node = (Node)o;
                // Yields true only when the node is eligible, its name is in
                // SpecialSignatures.NAMES, a matching node is found, and a signature can be
                // computed for that match.
                if (NodeChecks.isEligible(node)) {
                    final int l = NodeDefaults.FLAGS;
                    if (SpecialSignatures.NAMES.contains(node.getName())) {
                        final Node b2 = NodeSearch.firstMatching(node, NodePredicates.MATCHER);
                        if (b2 != null) {
                            final String n2 = AbstractHashFunction.computeSignature(b2);
                            if (n2 != null) {
                                if (!SpecialSignatures.SIGNATURES.contains(n2)) {
                                    final SignatureKind signatureKind = (SignatureKind) CapacityCalculator.getValue(SpecialSignatures.KINDS_BY_SIGNATURE, n2);
                                }
                                n = 1;
                            }
                        }
                    }
                }
                return n != 0;
            }
            case 9: {
                final KotlinType kotlinType = (KotlinType)o;
                final Classifier d = kotlinType.getConstructor().getDescriptor();
                // True when the type's classifier is a ThemeSource or a DeclarationWrapper; a type
                // with no descriptor gives false.
                if (d == null || (!(d instanceof ThemeSource) && !(d instanceof DeclarationWrapper))) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            }
            case 8: {
                final KotlinType kotlinType2 = (KotlinType)o;
                final Classifier d2 = kotlinType2.getConstructor().getDescriptor();
                // True only for a DeclarationWrapper whose containing declaration is a
                // ThemeSource.
                return d2 != null && d2 instanceof DeclarationWrapper && ((DeclarationWrapper)d2).getContainingDeclaration() instanceof ThemeSource;
            }
            case 7: {
                final Declaration declaration = (Declaration) o;
                // The cast throws ClassCastException for any declaration that is not a
                // ClassDescriptor.
                final List typeParameters = ((ClassDescriptor) declaration).getTypeParameters();
                return new KindIterable(typeParameters, 1);
            }
            case 6: {
                final Declaration declaration = (Declaration) o;
                // True for every declaration except an ExcludedDeclaration.
                return Boolean.valueOf(!(declaration instanceof ExcludedDeclaration));
            }
            case 5: {
                final Declaration declaration = (Declaration) o;
                return Boolean.valueOf(declaration instanceof ClassDescriptor);
            }
            case 4: {
                // Kinds 2 to 4 return the argument unchanged. The cast only checks its type and
                // throws ClassCastException on a mismatch.
                return (ItemDescriptor) o;
            }
            case 3: {
                return (DisplayItem) o;
            }
            case 2: {
                return (ClassDescriptor) o;
            }
            case 1: {
                // Returns the number of items, boxed as an Integer.
                return ((ParseContext) o).items.size();
            }
            case 13: {
                final Node node2 = (Node)o;
                boolean l2 = false;
                Label_0644: {
                    // True only for a node of kind 1 whose containing declaration's qualified name
                    // is a key of TypeMappings.MAPPED_TYPES.
                    if (node2.getKind() == 1) {
                        final ClassLikeDeclaration declaration = (ClassLikeDeclaration) node2.getContainingDeclaration();
                        final String a = TypeMappings.NAME;
                        if (TypeMappings.MAPPED_TYPES.containsKey(DeclarationNames.qualifiedNameOf(declaration))) {
                            l2 = true;
                            break Label_0644;
                        }
                    }
                    l2 = false;
                }
                return l2;
            }
            case 12: {
                return ConstantResults.RESULT;
            }
            case 11: {
                final TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor)o;
                LazyTypeParameter lazyTypeParameter = null;
                // A LazyTypeParameter answers with its own bounds plus the lazily supplied ones.
                // Any other descriptor returns its declared upper bounds.
                if (typeParameterDescriptor instanceof LazyTypeParameter) {
                    lazyTypeParameter = (LazyTypeParameter) typeParameterDescriptor;
                }
                if (lazyTypeParameter == null) {
                    final Collection b3 = typeParameterDescriptor.getUpperBounds();
                    return b3;
                }
                final Collection a2 = ((LazyValue)lazyTypeParameter.lazyBounds.invoke()).bounds;
                b = CollectionUtils.plus(lazyTypeParameter.getOwnBounds(), a2);
                return b;
            }
            case 10: {
                return null;
            }
        }
    }

    public MultiArityLambda(final int n, final int n2) {
        // Unlike the other constructor, this one takes the arity from the caller.
        super(n);
        this.kind = n2;
    }

    static {
        // Each shared instance has arity 1 and a distinct kind.
        KIND_0 = new MultiArityLambda(1, 0);
        KIND_1 = new MultiArityLambda(1, 1);
        KIND_2 = new MultiArityLambda(1, 2);
        KIND_3 = new MultiArityLambda(1, 3);
        KIND_4 = new MultiArityLambda(1, 4);
        KIND_5 = new MultiArityLambda(1, 5);
        KIND_6 = new MultiArityLambda(1, 6);
        KIND_7 = new MultiArityLambda(1, 7);
        KIND_8 = new MultiArityLambda(1, 8);
        KIND_9 = new MultiArityLambda(1, 9);
    }
}
