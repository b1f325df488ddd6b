/*
 * Implements a captured Kotlin type built from a captured constructor, an optional mapped type, an
 * annotation collection and two flags. isDefault is reported as nullability. Copying methods
 * produce new instances rather than mutating: the nullability variants reset isRequired to false,
 * while replacing annotations keeps both flags. refineType delegates to withSource, which refines
 * both the constructor's projection and the mapped type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import java.util.List;

public final class ProcessedSource
        extends KotlinTypeImpl
        implements CapturedTypeMarker {

    public final CapturedConstructor source;
    public final KotlinType mapper;
    public final ItemCollection3 options;
    public final int mode;
    public final boolean isDefault;
    public final boolean isRequired;

    public ProcessedSource(int capturedStatus, CapturedConstructor state, KotlinType kt,
      ItemCollection3 ann, boolean flag1, int flags) {
        // Example: flags 24 selects the empty options and forces isDefault to false whatever flag1
        // is. This constructor always passes false for isRequired.
        this(capturedStatus, state, kt,
          withDefaultOptions(ann, flags),
          (flags & 16)!= 0 ? false : flag1, false);
    }

    // Bit 8 of the flags replaces the options with the empty ones
    private static ItemCollection3 withDefaultOptions(ItemCollection3 ann, int flags) {
        if ((flags & 8)!= 0) {
            ItemCollection3.keyIndexer.getClass();
            ann = ItemCollection3.EMPTY;
        }
        return ann;
    }

    public ProcessedSource(
      int mode,
      CapturedConstructor source,
      KotlinType mapper,
      ItemCollection3 options,
      boolean isDefault,
      boolean isRequired) {
        // mode 0 is rejected; throwing null raises a NullPointerException.
        if(mode == 0)
            throw null;
        // Calling getClass on a null reference throws, so source and options must be non-null;
        // mapper may be null.
        source.getClass();
        options.getClass();
        this.mode = mode;
        this.source = source;
        this.mapper = mapper;
        this.options = options;
        this.isDefault = isDefault;
        this.isRequired = isRequired;
    }
    
    @Override
    public final boolean isNullable() {
        return isDefault;
    }
    
    @Override
    public final KotlinType withNullability(boolean z) {
        ItemCollection3 itemCollection3 = this.options;
       KotlinType kotlinType = this.mapper;
        // The copy shares this instance's source, mapper and options references; only the
        // nullability flag changes, and isRequired becomes false.
        return new ProcessedSource(this.mode, this.source, kotlinType,
          itemCollection3, z, false);
    }
    
    @Override
    public final KotlinType refineType(TypeRefiner refiner) {
        return withSource(refiner);
    } 
    
    @Override
    public final KotlinTypeImpl makeNullable(boolean z) {
        ItemCollection3 itemCollection3 = this.options;
       KotlinType kotlinType = this.mapper;
        return new ProcessedSource(this.mode, this.source, kotlinType,
          itemCollection3, z, false);
    }
    
    @Override
    public final KotlinTypeImpl replaceAnnotations(ItemCollection3 itemCollection3) {
        // A null annotation collection is rejected before the copy is built.
        itemCollection3.getClass();
       KotlinType replayData = this.mapper;
        return new ProcessedSource(this.mode, this.source, replayData,
          itemCollection3, this.isDefault, this.isRequired);
    }

    @Override
    public final ProcessedSource withSource(TypeRefiner refiner) {
        refiner.getClass();
        CapturedConstructor oldSource = this.source;
        oldSource.getClass();
        // The projection is refined, and a new supplier is built only when the old constructor had
        // one.
        TypeProjection typeProjection = oldSource.projection.refine(refiner);
        final SwitchLambda supplier = 
         oldSource.supplier != null
          ? new SwitchLambda(15, oldSource, refiner) : 
          null;
        CapturedConstructor current = oldSource;
        // The new constructor points at the old one's original, or at the old one itself when it
        // has none.
        CapturedConstructor original =
          oldSource.original == null ? current : oldSource.original;
        TypeParameterRef unsafeTypeParam = oldSource.typeParameter;
        KotlinType kotlinType = mapper;
        return new ProcessedSource(mode,
          new CapturedConstructor(typeProjection, supplier, original, unsafeTypeParam),
          kotlinType != null ? kotlinType.refineType(refiner) : null,
          options, isDefault, false);
    }

    @Override
    public final TypeConstructor scope() {
        // The scope constructor is built fresh on each call and does not depend on source.
        return ErrorFactory.create(1, true);
    }

    @Override
    public final List arguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ItemCollection3 attributes() {
        return options;
    }

    @Override
    public final TypeParameterDescriptor getConstructor() {
        return source;
    }
}
