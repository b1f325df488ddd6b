/*
 * Builds request and response body converters from one shared AdapterProvider. For each requested
 * Type it wraps the type in a Gson TypeToken and asks the provider for a matching adapter. It then
 * pairs that adapter with the provider in a JsonRequestConverter for request bodies, or in a
 * DescriptionBinding for response bodies.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends BaseConverterFactory {
    public final AdapterProvider converterFactory;

    public JsonConverterFactory(AdapterProvider gson) {
        this.converterFactory = gson;
    }

    @Override
    public final BodyConverter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, BillingProxyFactory retrofit) {
        // The TypeToken keeps generic arguments such as List<String>, so the adapter is found for
        // the full type on every call.
        TypeToken<?> typeToken = new TypeToken<>(type);
        AdapterProvider gson = this.converterFactory;
        return new JsonRequestConverter(gson, gson.getAdapter(typeToken));
    }

    @Override
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotations, BillingProxyFactory retrofit) {
        TypeToken<?> typeToken = new TypeToken<>(type);
        AdapterProvider gson = this.converterFactory;
        return new DescriptionBinding(18, gson, gson.getAdapter(typeToken));
    }
}
