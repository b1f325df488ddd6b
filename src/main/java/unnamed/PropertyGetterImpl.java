/*
 * Getter descriptor for a property. The constructor rejects null or zero required arguments
 * through $$$reportNull$$$0, names the getter "<get-" + property name + ">", and keeps its
 * original, which defaults to itself. The return type is set separately, falling back to the
 * property's type. The getter has no value parameters, and its containing declaration is the
 * property's container.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PropertyGetterImpl extends PropertyAccessorBase implements PropertyGetter {
    public final PropertyGetter original;
    public TypeRef returnType;

    public PropertyGetterImpl(ItemDescriptor correspondingProperty, AnnotationSet annotations, int modality, VisibilityKind visibility, boolean isDefault, boolean isExternal, boolean isInline, int kind, PropertyGetter originalGetter, SourceInfo source) {
        // Each failed check throws from $$$reportNull$$$0; the throw null that follows is never
        // reached.
        if (annotations == null) {
            $$$reportNull$$$0(1);
            throw null;
        }
        if (modality == 0) {
            $$$reportNull$$$0(2);
            throw null;
        }
        if (visibility == null) {
            $$$reportNull$$$0(3);
            throw null;
        }
        if (kind == 0) {
            $$$reportNull$$$0(4);
            throw null;
        }
        if (source == null) {
            $$$reportNull$$$0(5);
            throw null;
        }
        // Example: a property named count yields the special name <get-count>.
        super(modality, visibility, correspondingProperty, annotations, Identifier.special("<get-" + correspondingProperty.getName() + ">"), isDefault, isExternal, isInline, kind, source);
        // A null originalGetter makes this instance its own original.
        this.original = originalGetter != null ? originalGetter : this;
    }

    /**
     * Every path throws. Codes 6 to 8 report a null return value with IllegalStateException; every
     * other code reports a null argument with IllegalArgumentException.
     */
    public static void $$$reportNull$$$0(int i) {
        String str = (i == 6 || i == 7 || i == 8) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(i == 6 || i == 7 || i == 8) ? 2 : 3];
        // Code 0 falls to default and names correspondingProperty.
        switch (i) {
            case 1:
                objArr[0] = "annotations";
                break;
            case 2:
                objArr[0] = "modality";
                break;
            case 3:
                objArr[0] = "visibility";
                break;
            case 4:
                objArr[0] = "kind";
                break;
            case 5:
                objArr[0] = "source";
                break;
            case 6:
            case 7:
            case 8:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
            default:
                objArr[0] = "correspondingProperty";
                break;
        }
        // For arguments the method slot is the class name and the third slot is <init>. Example:
        // code 3 gives "Argument for @NotNull parameter 'visibility' of
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl.<init>
        // must not be null".
        if (i != 6) {
            if (i != 7) {
                if (i != 8) {
                    objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                } else {
                    objArr[1] = "getOriginal";
                }
            } else {
                objArr[1] = "getValueParameters";
            }
        } else {
            objArr[1] = "getOverriddenDescriptors";
        }
        if (!(i == 6 || i == 7 || i == 8)) {
            objArr[2] = "<init>";
        }
        String format = String.format(str, objArr);
        if (i == 6 || i == 7 || i == 8) {
            throw new IllegalStateException(format);
        } else {
            throw new IllegalArgumentException(format);
        }
    }

    @Override
    public final Object acceptVisitor(ElementVisitor visitor, Object data) {
        return visitor.visitGetter(this, data);
    }

    @Override
    public final PropertyGetter getOriginal() {
        PropertyGetter getter = this.original;
        if (getter != null) {
            return getter;
        }
        $$$reportNull$$$0(8);
        throw null;
    }

    /**
     * Passing null falls back to the corresponding property's type.
     */
    public final void setReturnType(TypeRef typeRef) {
        if (typeRef == null) {
            typeRef = getCorrespondingProperty().getType();
        }
        this.returnType = typeRef;
    }

    /**
     * Null until setReturnType has been called.
     */
    @Override
    public final TypeRef getReturnType() {
        return this.returnType;
    }

    /**
     * A getter has no value parameters, so this returns the shared immutable empty list.
     */
    @Override
    public final List getValueParameters() {
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList != null) {
            return emptyList;
        }
        $$$reportNull$$$0(7);
        throw null;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        // Delegates to collectOverridden with true.
        return collectOverridden(true);
    }

    @Override
    public final Node getContainingDeclaration() {
        // The containing declaration is the corresponding property's own container; the source
        // descriptor resolves to the original getter.
        return getCorrespondingProperty().getContainingDeclaration();
    }

    /**
     * The source descriptor is the original getter, which is this instance unless another was
     * given.
     */
    @Override
    public final BaseContract getSourceDescriptor() {
        PropertyGetter original = getOriginal();
        return original;
    }
}
