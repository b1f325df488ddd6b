/*
 * A Kotlin function-reference object for MemberDeserializer.loadProperty. It reports that owner,
 * name and JVM signature, and invoke casts its two arguments and calls loadProperty on the first
 * with the second. One shared INSTANCE is built with the argument 2, matching invoke's two
 * parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class LoadPropertyFunction extends FunctionReferenceBase implements Function2<Object, Object, Object> {
    public static final LoadPropertyFunction INSTANCE = new LoadPropertyFunction(2);

    public LoadPropertyFunction(int i) {
        super(i);
    }

    @Override
    public final KotlinClass getOwner() {
        return JvmPrimitive.factory.getKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getName() {
        return "loadProperty";
    }

    @Override
    public final String getSignature() {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberDeserializer memberDeserializer = (MemberDeserializer) obj;
        ProtoProperty protoProperty = (ProtoProperty) obj2;
        // A null receiver or property throws NullPointerException before loadProperty is called.
        memberDeserializer.getClass();
        protoProperty.getClass();
        return memberDeserializer.loadProperty(protoProperty);
    }
}
