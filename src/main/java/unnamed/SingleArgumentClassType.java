/*
 * Abstract generic type with exactly one type argument, kept as componentType; the superclass gets
 * that argument's hash as its own. Signatures append the raw class signature, then the argument
 * inside angle brackets. Equality needs the same runtime class, the same raw class and an equal
 * argument. Substitution first applies the superclass step, then substitutes the argument against
 * the spec's component and rebuilds only if the argument changed.
 */
package unnamed;

public abstract class SingleArgumentClassType
    extends JavaTypeBase
{
    private static final long serialVersionUID = 1L;
    
    public final ArgumentType componentType;
    
    public SingleArgumentClassType(Class<?> cls, TypeBindings bindings, ArgumentType superClass,
            ArgumentType[] superInts, ArgumentType narg, Object valueHandler,
            Object typeHandler, boolean asStatic)
    {
        // narg must be non-null here, since its hash is read before the field is set.
        super(cls, bindings, superClass, superInts, narg.hash,
                valueHandler, typeHandler, asStatic);
        componentType = narg;
    }

    @Override
    public final ArgumentType getComponentType() { return componentType; }
    
    @Override
    public final StringBuilder appendSignature(StringBuilder sb)
    {
        appendClassSignature(rawClass, sb);
        sb.append('<');
        componentType.appendSignature(sb);
        sb.append(">;");
        return sb;
    }

    @Override
    public final boolean containsTypeVariable() {
        return super.containsTypeVariable() || componentType.containsTypeVariable();
    }

   @Override
    public final boolean isGenericType() { return true; }
    
    @Override
    public final boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // An exact class match is needed, so two different subclasses never compare equal even
        // with the same raw class and argument.
        if (o.getClass() != getClass()) return false;
        SingleArgumentClassType other = (SingleArgumentClassType) o;

        if (rawClass != other.rawClass) return false;
        return componentType.equals(other.componentType);
    }
    
    @Override
    public final boolean isParameterized() { return true; }

    @Override
    public final ArgumentType substitute(ArgumentType spec)
    {
        ArgumentType t = super.substitute(spec);
        ArgumentType oldComp = spec.getComponentType();
        // If spec has no component type, the argument is left as it is and only the superclass
        // result is returned.
        if (oldComp != null) {
            ArgumentType newArg = componentType.substitute(oldComp);
            // This is an identity check: an argument that substitutes to the same instance keeps t
            // from super unchanged and skips rebuilding.
            if (newArg != componentType) { // replaced, need to change
                t = t.withComponentType(newArg);
            }
        }
        return t;
    }

    @Override
    public final String toSignatureName()
    {
       StringBuilder sb = new StringBuilder();
        sb.append(rawClass.getName());
        ArgumentType comp = componentType;
        if (comp != null) {
            sb.append('<');
            sb.append(((JavaTypeBase) comp).toSignatureName());
            sb.append('>');
        }
        return sb.toString();
    }
}
