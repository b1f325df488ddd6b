/*
 * Describes a compiled Kotlin class as a container source: the constructor derives the class name
 * from the binary header and, for multifile class parts, the facade class name. getClassData
 * splits the internal name into a package and a simple name, which getPresentableString renders
 * for display. All three object arguments are null-checked through getClass(), and a typeTableKind
 * of 0 is rejected by throwing before any field is assigned.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.serialization.StringTable;

public final class KotlinClassInfo implements ContainerSource {
    public final InternalClassName className;
    public final InternalClassName facadeClassId;
    public final BinaryClass header;

    public KotlinClassInfo(BinaryClass header, ClassProto classProto, StringTable typeTable, int typeTableKind) {
        header.getClass();
        classProto.getClass();
        typeTable.getClass();
        if (typeTableKind == 0) {
            throw null;
        }
        
        InternalClassName className = InternalClassName.fromClassId(header.getClassId());
        
        Canvasable annotationData = header.getClassHeader();
        String multifileClassName = (String) annotationData.facadeName;
        // facadeName is kept only for MULTIFILE_CLASS_PART headers and only when non-empty:
        // "a/b/FooKt" becomes a facade id, while "" or any other kind gives null.
        if ((HeaderKind) annotationData.kind != HeaderKind.MULTIFILE_CLASS_PART) {
            multifileClassName = null;
        }
        if (multifileClassName != null) {
            if (multifileClassName.length() <= 0) {
                multifileClassName = null;
            }
        }
        
        InternalClassName facadeClassId = multifileClassName != null ? 
                                InternalClassName.fromInternalName(multifileClassName) : 
                                null;
        
        this.className = className;
        this.facadeClassId = facadeClassId;
        this.header = header;
        
        ExtensionKey intGroupExtension = ExtensionDescriptors.intGroupExtension;
        intGroupExtension.getClass();
        
        // When classProto carries the intGroupExtension, its Integer value is used as an index
        // into typeTable.
        Number number = (Integer) NavHelper.getExtension(classProto, intGroupExtension);
        if (number != null) {
            typeTable.getString(number.intValue());
        }
    }

    public final SourceParams getClassData() {
        InternalClassName name = this.className;
        String internalName = name.internalName;
        // With "a/b/Foo" the package becomes "a.b"; a name with no slash falls back to n14.c, and
        // a null there ends in reportNull(7).
        int lastIndexOf = internalName.lastIndexOf("/");
        n14 packageName;
        if (lastIndexOf == -1) {
            packageName = n14.c;
            if (packageName == null) {
                InternalClassName.reportNull(7);
                throw null;
            }
        } else {
            packageName = new n14(internalName.substring(0, lastIndexOf).replace('/', '.'));
        }
        String str = name.getInternalName();
        str.getClass();
        SimpleName simpleName = SimpleName.identifier(sca.x0('/', str, str));
        return new SourceParams(packageName, simpleName);
    }

    @Override 
    public final String getPresentableString() {
        return "Class '" + getClassData().getFqName().asString() + "'";
    }

    @Override
    public final String toString() {
        return KotlinClassInfo.class.getSimpleName() + ": " + className;
    }
}
