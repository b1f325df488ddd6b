package unnamed;

/**
 * The component's network module: Gson, the OkHttp clients, Retrofit and the API interfaces made
 * from it. It holds no state.
 */
public final class NetworkModule {
}
