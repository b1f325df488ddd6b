/*
 * Collects a base URL, call factory and factory lists, then builds a BillingProxyFactory that
 * combines them with the platform defaults taken from ProxyCache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RetrofitBuilder {
	public HttpAddress baseUrl;
	public final ArrayList converterFactories;
    public final ArrayList callAdapterFactories;
    public CookieStore callFactory;
    public RetrofitBuilder() {
        super();
        this.converterFactories = new ArrayList();
        this.callAdapterFactories = new ArrayList();
    }
    /**
     * The base URL is accepted only if its last path segment is empty. A path ending in /api/
     * gives the segments api and an empty string and is accepted, while a path ending in /api is
     * rejected through ArgumentErrors.invalid.
     */
    public final void setBaseUrl(String str) {
        Objects.requireNonNull(str, "baseUrl == null");
        HttpAddressBuilder builder = new HttpAddressBuilder(0);
        builder.parse(null, str);
        HttpAddress parsed = builder.build();
        ArrayList list = parsed.pathSegments;
        if ("".equals(list.get(list.size() - 1))) {
            this.baseUrl = parsed;
            return;
        }
        ArgumentErrors.invalid(parsed, "baseUrl must end in /: ");
    }
    /**
     * Fails through failState when no base URL has been set. A new CookieStore is used if
     * callFactory is null.
     */
    public final BillingProxyFactory build() {
        if (this.baseUrl != null) {
            CookieStore current = this.callFactory;
            CookieStore factory = current == null ? new CookieStore() : current;
            CallbackExecutor platform = ProxyCache.callbackExecutor;
            PlatformDefaults adaptCache = ProxyCache.platform;
            // Call adapters come in this order: the caller's first, then the platform defaults.
            ArrayList listWrapper = new ArrayList<>(this.callAdapterFactories);
            List list = adaptCache.defaultCallAdapterFactories(platform);
            listWrapper.addAll(list);
            List list2 = adaptCache.defaultConverterFactories();
            int size = list2.size();
            // Converters come in this order: SwitchConverterFactory, then the caller's, then the
            // platform defaults. The capacity is sized for all of them, and both lists are wrapped
            // as unmodifiable.
            ArrayList converterFactoriesList = new ArrayList<>(this.converterFactories.size() + 1 + size);
            converterFactoriesList.add(new SwitchConverterFactory(0));
            converterFactoriesList.addAll(this.converterFactories);
            converterFactoriesList.addAll(list2);
            List converters = Collections.unmodifiableList(converterFactoriesList);
            List adapters = Collections.unmodifiableList(listWrapper);
            list.size();
            return new BillingProxyFactory(factory, this.baseUrl, converters, adapters, platform);
        }
        Preconditions4.failState("Base URL required.");
        return null;
    }
}
