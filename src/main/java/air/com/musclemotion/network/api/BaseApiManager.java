/*
 * Creates one Retrofit implementation of the interface T per manager.
 */
package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

public abstract class BaseApiManager<T> {

    public T api;

    public BaseApiManager(Retrofit retrofit, Class<T> apiInterface) {
        // The implementation is built once here and exposed through the public api field for
        // subclasses.
        api = retrofit.create(apiInterface);
    }

}
