/*
 * A callable reference to MemberDeserializer.loadFunction. It reports the method's name, owning
 * class and JVM signature. invoke casts its two untyped arguments and forwards them to that
 * method, so the shared INSTANCE can be passed wherever a two-argument Kotlin function is
 * expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class LoadFunctionReference extends FunctionReferenceBase implements Function2<Object, Object, Object> {
    /**
     * The 2 matches the two parameters of Function2.
     */
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    public LoadFunctionReference(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final KotlinClass getOwner() {
        return JvmPrimitive.FACTORY.kotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberDeserializer p0 = (MemberDeserializer) obj;
        ProtoFunctionDescriptor p1 = (ProtoFunctionDescriptor) obj2;
        // These getClass calls throw NullPointerException on a null receiver or proto before
        // loadFunction is reached.
        p0.getClass();
        p1.getClass();
        return p0.loadFunction(p1);
    }
}
