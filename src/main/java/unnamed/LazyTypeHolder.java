/*
 * Models an annotated value whose type is computed lazily through a storage manager. Its
 * annotations and an optional type parameter are taken from an annotation binding. The property
 * reference built in the static block serves as the key when getType reads the lazy value. Without
 * a binding, the annotations are empty and there is no type parameter.
 */
package unnamed;

import kotlin.annotation.AnnotationTarget;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.Map;

public class LazyTypeHolder implements Node2, AnnotatedValue {
    /**
     * One entry, a reference to the "type" property with its getter signature; getType passes it
     * along with typeLazy.
     */
    public static final ValueSource2[] PROPERTIES;
    public final AnnotationTarget owner;
    public final Annotations annotations;
    public final LazyType typeLazy;
    public final TypeParameter typeParameter;
    public final boolean isError;

    static {
        TypeMapper mapper = JvmPrimitive.INSTANCE;
        KClass kClass = mapper.createReflector(LazyTypeHolder.class);
        ValueSource2 valueSource2 = mapper.toRefRc(new PropertyReference1(kClass, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"));
        ValueSource2[] roArray = new ValueSource2[]{valueSource2};
        PROPERTIES = roArray;
    }

    public LazyTypeHolder(ExercisesBinding binding, AnnotationBinding annotationBinding, AnnotationTarget owner) {
        // The getClass calls here and on owner throw NullPointerException for a null binding or
        // owner before any field is set.
        binding.getClass();
        PositiveEventsStatusUseCaseImpl useCases = (PositiveEventsStatusUseCaseImpl) binding.component;
        owner.getClass();
        this.owner = owner;
        // Annotations come from the resolver held in binding.component only when an annotation
        // binding is given; otherwise they are Annotations.EMPTY.
        this.annotations = annotationBinding != null ? ((AnnotationResolver) useCases.dailyLaunchesSubscriptionUseCaseImpl).annotationsOf(annotationBinding) : Annotations.EMPTY;
        // The lazy value is built from a lambda that captures the binding and this holder, so the
        // type can be worked out from the finished object later.
        this.typeLazy = ((StorageManager) useCases.startedCheckTracker).createLazyValue(new ViewModelFactoryLambda(28, binding, this));
        // The type parameter is the binding's first argument, or null when there is no binding or
        // its argument list yields no first element.
        this.typeParameter = annotationBinding != null ? (TypeParameter) CollectionUtils.firstOrNull(annotationBinding.getArguments()) : null;
        this.isError = false;
    }

    @Override
    public final boolean isError() {
        return this.isError;
    }

    @Override
    public final Annotations getAnnotations() {
        return this.annotations;
    }

    @Override
    public final AnnotationTarget getSource() {
        return this.owner;
    }

    @Override
    public Map getValueArguments() {
        return Defaults2.EMPTY;
    }

    @Override
    public final EvalResult getType() {
        ValueSource2 property = PROPERTIES[0];
        // The result of CoroutineIntrinsics.getValue on the lazy value is cast to KotlinTypeImpl,
        // so that getValue must return that type.
        return (KotlinTypeImpl) CoroutineIntrinsics.getValue(this.typeLazy, property);
    }
}
