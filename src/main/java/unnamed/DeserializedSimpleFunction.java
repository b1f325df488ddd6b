/*
 * Describes a function declaration built from deserialized metadata rather than from source. The
 * constructor checks its required inputs and passes the declaration data to TypeParameterDecl. It
 * keeps the proto context, type and version-requirement tables and the two source objects, which
 * the getters hand out unchanged. createSubstitutedCopy makes a new instance that shares all of
 * these, and isExternal reads its answer from the proto flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;

public final class DeserializedSimpleFunction extends TypeParameterDecl implements DeserializedMember {
    public final ProtoData context;
    public final ContainerSource containerSource;
    public final DeserializedSource deserializedSource;
    public final TypeTable typeTable;
    public final VersionRequirementTable versionRequirementTable;

    /**
     * Every reference argument except original and deserializedSource must be non-null, and i and
     * i2 must be nonzero. Any violation throws NullPointerException before the superclass
     * constructor runs.
     */
    public DeserializedSimpleFunction(Serializer serializer, ItemDescriptor original, TrackList annotations, int i, AccessLevel accessLevel, boolean z, Identifier identifier, int i2, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, ProtoData protoData, TypeTable typeTable, VersionRequirementTable versionRequirementTable, ContainerSource containerSource, DeserializedSource deserializedSource) {
        if (serializer == null) {
            throw null;
        }
        if (annotations == null) {
            throw null;
        }
        if (i == 0) {
            throw null;
        }
        if (accessLevel == null) {
            throw null;
        }
        if (identifier == null) {
            throw null;
        }
        if (i2 == 0) {
            throw null;
        }
        if (protoData == null) {
            throw null;
        }
        if (typeTable == null) {
            throw null;
        }
        if (versionRequirementTable == null) {
            throw null;
        }
        if (containerSource == null) {
            throw null;
        }
        // The source element is always SourceElements.NONE, and the trailing flags go up in the
        // order z2, z3, z6, z4, z5, so callers must keep that order.
        super(serializer, original, annotations, i, accessLevel, z, identifier, i2, SourceElements.NONE, z2, z3, z6, z4, z5);
        this.context = protoData;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
        this.deserializedSource = deserializedSource;
    }

    /**
     * Returns the stored ProtoData through its MessageBase supertype.
     */
    @Override
    public final MessageBase getContext() {
        return this.context;
    }

    @Override
    public final VersionRequirementTable getVersionRequirementTable() {
        return this.versionRequirementTable;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final DeserializedSource getDeserializedSource() {
        return this.deserializedSource;
    }

    /**
     * Applies the same null and zero checks as the constructor. It then builds a sibling with the
     * given owner, i, access level, original, i2 and name. Annotations, boolean flags, proto
     * context, tables and sources are carried over from this instance.
     */
    @Override
    public final TypeParameterDecl createSubstitutedCopy(Serializer serializer, int i, AccessLevel accessLevel, ItemDescriptor original, int i2, Identifier identifier) {
        if (serializer == null) {
            throw null;
        } else if (i == 0) {
            throw null;
        } else if (accessLevel == null) {
            throw null;
        } else if (i2 == 0) {
            throw null;
        } else if (identifier == null) {
            throw null;
        } else {
            TrackList annotations = getAnnotations();
            // external comes from isExternal, so the copy's flag follows the shared proto flags.
            boolean external = isExternal();
            DeserializedSimpleFunction deserializedSimpleFunction = new DeserializedSimpleFunction(serializer, original, annotations, i, accessLevel, this.hasDefault, identifier, i2, this.isVarargs, this.hasStableParameterNames, external, this.isTailrec, this.isSuspend, this.context, this.typeTable, this.versionRequirementTable, this.containerSource, this.deserializedSource);
            return deserializedSimpleFunction;
        }
    }

    /**
     * The answer depends only on the IS_EXTERNAL bit of context.flags, not on the z4 value given
     * to the constructor.
     */
    @Override
    public final boolean isExternal() {
        return FlagBits.IS_EXTERNAL.get(this.context.flags);
    }
}
