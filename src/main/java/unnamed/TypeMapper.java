/*
 * Factory hooks for reflection objects: most methods return their argument typed as a reflection
 * interface, two wrap a Class in a new reference object, and the last two render a function's
 * first generic interface as text.
 */
package unnamed;

import kotlin.reflect.KClass;

public class TypeMapper {

    public FunctionDescriptor mapConcrete(FunctionReferenceBase reference) {
        return reference;
    }

    public KClass createReflector(Class class1) {
        return new ClassReference(class1);
    }

    public KotlinClass createMemberRef(Class class1, String value) {
        return new ReflectionClassKey(class1, value);
    }

    public Observable3 toRef(ReflectiveProperty property) {
        return property;
    }

    public ReflectiveMember toRefPc(MutableReference reference) {
        return reference;
    }

    public PropertyAccessor toRefRc(ReflectiveProperty2 property2) {
        return property2;
    }

    public ValueHolder3 toRefTc(ValueReference reference) {
        return reference;
    }

    public String functionInterfaceName(ArityFunction2 function) {
        // Uses only the first generic interface, so a class implementing none throws
        // ArrayIndexOutOfBoundsException; text starting with kotlin.jvm.functions. loses those 21
        // characters, turning kotlin.jvm.functions.Function2<...> into Function2<...>.
        String str = function.getClass().getGenericInterfaces()[0].toString();
        if (str.startsWith("kotlin.jvm.functions.")) {
            str = str.substring(21);
        }
        return str;
    }

    public String lambdaInterfaceName(AbstractLambda abstractLambda) {
        return functionInterfaceName(abstractLambda);
    }
}
