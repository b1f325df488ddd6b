/*
 * Kotlin function reference to ValueParameterInfo.declaresDefaultValue. It gives its name, owner
 * and JVM signature for reflection, and when invoked returns the parameter's answer boxed as a
 * Boolean; INSTANCE is the shared copy.
 */
package unnamed;

public final class DeclaresDefaultValueReference extends FunctionReferenceBase implements ResultMapper {
    public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1);

    public DeclaresDefaultValueReference(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return "declaresDefaultValue";
    }

    @Override
    public final KotlinClass getOwner() {
        return JvmPrimitive.factory.kotlinClassOf(ValueParameterInfo.class);
    }

    @Override
    public final String getSignature() {
        return "declaresDefaultValue()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        ValueParameterInfo parameter = (ValueParameterInfo) obj;
        // getClass() throws on a null parameter.
        parameter.getClass();
        return Boolean.valueOf(parameter.declaresDefaultValue());
    }
}
