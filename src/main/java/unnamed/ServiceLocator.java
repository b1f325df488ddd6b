/*
 * Service lookup keyed by ServiceKey. Each Class-based default method wraps the class with
 * ServiceKey.of and defers to the matching key-based method, so implementers supply only the three
 * abstract lookups.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    
    ServiceProvider getProviderByKey(ServiceKey key);
    
    ServiceProvider findProviderByKey(ServiceKey key);
    
    DeferredService findFlowByKey(ServiceKey key);
    
    default Object getService(Class clazz) {
        return getServiceByKey(ServiceKey.of(clazz));
    }
    
    default Set getAllServices(Class clazz) {
        return getAllServicesByKey(ServiceKey.of(clazz));
    }
    
    default Object getServiceByKey(ServiceKey key) {
        ServiceProvider provider = findProviderByKey(key);
        // A missing provider yields null rather than an exception.
        return (provider == null) ? null : provider.get();
    }
    
    default Set getAllServicesByKey(ServiceKey key) {
        // Here the provider must exist, and the value it returns must be a Set.
        return (Set) getProviderByKey(key).get();
    }
    
    default ServiceProvider getServiceProvider(Class clazz) {
        return findProviderByKey(ServiceKey.of(clazz));
    }
    
    default DeferredService getServiceFlow(Class clazz) {
        return findFlowByKey(ServiceKey.of(clazz));
    }
}
