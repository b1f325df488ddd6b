/*
 * Lists the four Kotlin unsigned array classes, resolving each path to a ClassIdentifier once,
 * when the enum loads.
 */
package unnamed;

public enum UnsignedArrayType {
    UBYTEARRAY(SourceParams.fromPath("kotlin/UByteArray", false)),
    USHORTARRAY(SourceParams.fromPath("kotlin/UShortArray", false)),
    UINTARRAY(SourceParams.fromPath("kotlin/UIntArray", false)),
    ULONGARRAY(SourceParams.fromPath("kotlin/ULongArray", false));


    public final ClassIdentifier arrayClassId;

    private UnsignedArrayType(SourceParams source) {
        ClassIdentifier classId = source.getClassId();
        this.arrayClassId = classId;
    }
}
