/*
 * Interceptor that ignores its request, result and flag and returns null.
 */
package unnamed;

public final class NoOpInterceptor implements InterceptorChain.Interceptor
{
    @Override
    public final InterceptResult intercept(final InterceptRequest requestBody, final InterceptResult token, final boolean bl) {
        return null;
    }
}
