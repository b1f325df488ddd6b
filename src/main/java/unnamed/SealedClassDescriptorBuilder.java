/*
 * Builder callback for a sealed serializer's descriptor, with caseIndex choosing the step. Any
 * index other than 0 builds the outer descriptor: a "type" string element, a contextual "value"
 * element, and the serializer's annotations. The nested descriptor of "value" is built by a fresh
 * instance with index 0, which adds one element per subclass serializer entry, named by the map
 * key and using that serializer's descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedClassDescriptorBuilder implements ResultMapper {
    public final int caseIndex;
    public final SealedSerializer descriptor;

    public SealedClassDescriptorBuilder(SealedSerializer descriptor, int resultType) {
        super();
        this.caseIndex = resultType;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(Object object) {
        int caseIndex = this.caseIndex;
        UnitResult unit = UnitResult.INSTANCE;
        SealedSerializer serializer = this.descriptor;
        switch (caseIndex) {
            case 0: {
                TypeRegistry registry = (TypeRegistry) object;
                // Makes a null registry throw before any element is added.
                registry.getClass();
                for (Map.Entry element : (Set<Map.Entry>) serializer.subclassSerializers.entrySet()) {
                    registry.addElement((String) element.getKey(), ((ObservableValue) element.getValue()).getDescriptor());
                }
                return unit;
            }
            default: {
                TypeRegistry builder = (TypeRegistry) object;
                builder.getClass();
                builder.addElement("type", TypeDescriptors.STRING);
                // The nested descriptor's name wraps the base class name, so a base class named
                // com.x.Shape gives kotlinx.serialization.Sealed<com.x.Shape>.
                builder.addElement("value", DescriptorBuilders.buildDescriptor("kotlinx.serialization.Sealed<" + serializer.baseClass.getName() + ">", DescriptorKind.CONTEXTUAL, new NameTable[0], new SealedClassDescriptorBuilder(serializer, 0)));
                List list = serializer.annotations;
                // Throws NullPointerException for a null annotation list before it is assigned.
                list.getClass();
                builder.annotations = list;
                return unit;
            }
        }
    }
}
