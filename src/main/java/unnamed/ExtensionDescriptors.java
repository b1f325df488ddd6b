/*
 * Declares protobuf-style extension fields, built once in the static initializer and shared as
 * constants. Each ExtensionFactory call names the containing message's default instance, a field
 * number, a field type and the Java class of its values. create also takes a default value, while
 * createWithoutDefault is used for the fields named as lists. Numbers 100 and 101 recur across
 * different containers; within one container, such as ClassDescriptor with 101 to 104, each number
 * appears once.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public abstract class ExtensionDescriptors {

    public static final ExtensionField fileOptionsExtension;

    public static final ExtensionField functionMessageExtension;

    public static final ExtensionField functionIntExtension;

    public static final ExtensionField typeFieldOptionsExtension;

    public static final ExtensionField typeIntExtension;

    public static final ExtensionField parseContextEnumOptionsList;

    public static final ExtensionField parseContextFlagExtension;

    public static final ExtensionField serviceEnumOptionsList;

    public static final ExtensionField classIntExtension;

    public static final ExtensionField classTypeList;

    public static final ExtensionField classSecondIntExtension;

    public static final ExtensionField classThirdIntExtension;

    public static final ExtensionField classProtoIntExtension;

    public static final ExtensionField classProtoTypeList;

    static {
        final FileOptions fileOptions = FileOptions.defaultInstance;
        final ProtoMessage protoMessage = ProtoMessage.defaultInstance;
        final JavaType message = FieldType.MESSAGE;
        // Message-typed extensions pass the message default instance both as the default value and
        // as the third argument; scalar extensions pass null there.
        fileOptionsExtension = ExtensionFactory.create(fileOptions, protoMessage, protoMessage, 100, message, ProtoMessage.class);
        functionMessageExtension = ExtensionFactory.create(ProtoFunctionDescriptor.defaultInstance, protoMessage, protoMessage, 100, message, ProtoMessage.class);
        // The scalar defaults are 0 for the INT32 fields and false for the single BOOL field.
        functionIntExtension = ExtensionFactory.create(ProtoFunctionDescriptor.defaultInstance, 0, null, 101, FieldType.INT32, Integer.class);
        final ProtoTypeDescriptor typeDescriptor = ProtoTypeDescriptor.defaultInstance;
        final ProtoFieldOptions fieldOptions = ProtoFieldOptions.defaultInstance;
        typeFieldOptionsExtension = ExtensionFactory.create(typeDescriptor, fieldOptions, fieldOptions, 100, message, ProtoFieldOptions.class);
        typeIntExtension = ExtensionFactory.create(ProtoTypeDescriptor.defaultInstance, 0, null, 101, FieldType.INT32, Integer.class);
        final ParseContext parseContext = ParseContext.defaultInstance;
        final ProtoEnumOptions enumOptions = ProtoEnumOptions.defaultInstance;
        // No default value is given here. The element type is ProtoEnumOptions, the same message
        // type that serviceEnumOptionsList uses.
        parseContextEnumOptionsList = ExtensionFactory.createWithoutDefault(parseContext, enumOptions, 100, message, ProtoEnumOptions.class);
        parseContextFlagExtension = ExtensionFactory.create(ParseContext.defaultInstance, false, null, 101, FieldType.BOOL, Boolean.class);
        serviceEnumOptionsList = ExtensionFactory.createWithoutDefault(ProtoServiceDescriptor.defaultInstance, enumOptions, 100, message, ProtoEnumOptions.class);
        classIntExtension = ExtensionFactory.create(ClassDescriptor.defaultInstance, 0, null, 101, FieldType.INT32, Integer.class);
        // ClassDescriptor carries four extensions at numbers 101 through 104: three INT32 fields,
        // plus this list of ProtoTypeDescriptor at 102.
        classTypeList = ExtensionFactory.createWithoutDefault(ClassDescriptor.defaultInstance, typeDescriptor, 102, message, ProtoTypeDescriptor.class);
        classSecondIntExtension = ExtensionFactory.create(ClassDescriptor.defaultInstance, 0, null, 103, FieldType.INT32, Integer.class);
        classThirdIntExtension = ExtensionFactory.create(ClassDescriptor.defaultInstance, 0, null, 104, FieldType.INT32, Integer.class);
        // ClassProto repeats ClassDescriptor's pair at 101 and 102 on a separate container type.
        final ClassProto classProto = ClassProto.DEFAULT_INSTANCE;
        classProtoIntExtension = ExtensionFactory.create(classProto, 0, null, 101, FieldType.INT32, Integer.class);
        classProtoTypeList = ExtensionFactory.createWithoutDefault(classProto, typeDescriptor, 102, message, ProtoTypeDescriptor.class);
    }
}
