package unnamed;

public final class RefererHeaderInterceptor
        implements Resolver {
    @Override
    public final Response2 intercept(InterceptorChain chain) {
        // Rebuilds each request with a fixed Referer header added. The incoming request is not
        // modified.
        RequestBuilder builder = chain.request.newBuilder();
        HeadersBuilder headers = (HeadersBuilder) builder.headers;
        headers.add("Referer", "https://app.example/");
        return chain.proceed(new Request(builder));
    }
}
