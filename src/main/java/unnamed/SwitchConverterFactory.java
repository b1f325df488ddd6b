/*
 * Converter factory whose behaviour is fixed by kind: kind 0 maps RequestContext, Void, Unit and
 * AbstractSource types to fixed converters, while any other kind handles Optional responses and
 * leaves request bodies to the base class. Returning null means this factory offers no converter
 * for the type.
 */
package unnamed;

import kotlin.Unit;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class SwitchConverterFactory extends BaseConverterFactory {
    public final int kind;

    @Override
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotationArray, BillingProxyFactory factory) {
        switch (kind) {
            default:
                if (BaseConverterFactory.getRawType(type) != Optional.class) {
                    return null;
                }
                // Asks factory for a converter of the Optional's first type argument and wraps it;
                // for Optional<String> that is the String converter.
                return new DescriptionBinding(factory.responseBodyConverter(BaseConverterFactory.getParameterUpperBound(0, (ParameterizedType) type), annotationArray), 29);
            case 0:
                // Compared by identity, so only the exact class matches; the RequestMarker
                // annotation picks AppEventsHelper.ONE over Pool.MODE_ONE.
                if (type == RequestContext.class) {
                    if (ViewUtils2.isAnnotationPresent(annotationArray, RequestMarker.class)) {
                        return AppEventsHelper.ONE;
                    }
                    return Pool.MODE_ONE;
                } else {
                    if (type == Void.class) {
                        return Converters.INSTANCE;
                    }
                    // The Unit type is matched only while unitSupported is set.
                    if (!ViewUtils2.unitSupported)return null;
                    if (type != Unit.class)return null;

                    return NoopNetworkMonitor.INSTANCE;
                }
        }
    }

    @Override
    public BodyConverter requestBodyConverter(Type type, Annotation[] annotationArray, Annotation[] annotationArray2, BillingProxyFactory factory) {
        switch (kind) {
            default:
                return super.requestBodyConverter(type, annotationArray, annotationArray2, factory);
            case 0:
                // Matches AbstractSource and any subtype of it, judged on the raw type.
                if (!AbstractSource.class.isAssignableFrom(ViewUtils2.getRawType(type))) return null;

                return ChapterNameResolver.INSTANCE;
        }
    }

    public SwitchConverterFactory(int kind) {
        this.kind = kind;
    }
}
