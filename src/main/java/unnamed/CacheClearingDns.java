/*
 * Resolves host names through InetAddress and retries a failed lookup once after clearing the
 * JVM's DNS cache. The static initializer looks up a clearDnsCache method by reflection once and
 * keeps either the Method or a kotlin Result.Failure, and lookup reads that shared value on every
 * call. A null-pointer failure inside the lookup becomes an UnknownHostException, and all
 * exceptions leave through rethrow.
 */
package unnamed;

import kotlin.ResultKt;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class CacheClearingDns implements okhttp3.Dns {

    public static final CacheClearingDns INSTANCE = new CacheClearingDns();
    /**
     * Holds either a Method or a Result.Failure, so callers must check for Failure before casting.
     */
    public static final Object clearDnsCacheMethod;

    static {
        Object method;
        try {
            method = InetAddress.class.getMethod("clearDnsCache", null);
        } catch (Throwable th) {
            // Any reflection error is kept rather than thrown, so class loading succeeds and the
            // cache-clearing retry is simply disabled.
            method = new kotlin.Result.Failure(th);
        }
        clearDnsCacheMethod = method;
    }

    @Override
    public List lookup(String str) {
        try {
            str.getClass();
            try {
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(str);
                    allByName.getClass();
                    return kotlin.collections.ArraysKt.toList(allByName);
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + str);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            } catch (UnknownHostException e2) {
                // Retry once after clearing the JVM's DNS cache
                if (e2.getCause() == null) {
                    // Errors wrapped above carry a cause, so they skip this block and are rethrown
                    // without a retry.
                    Object obj = clearDnsCacheMethod;
                    if (!(obj instanceof kotlin.Result.Failure)) {
                        kotlin.ResultKt.throwOnFailure(obj);
                        ((Method) obj).invoke(null, null);
                        try {
                            InetAddress[] allByName2 = InetAddress.getAllByName(str);
                            allByName2.getClass();
                            return kotlin.collections.ArraysKt.toList(allByName2);
                        } catch (NullPointerException e3) {
                            UnknownHostException unknownHostException2 = new UnknownHostException("Broken system behaviour for dns lookup of " + str);
                            unknownHostException2.initCause(e3);
                            throw unknownHostException2;
                        }
                    }
                }
                throw e2;
            }
        } catch (Throwable th) {
            // Lets checked exceptions, such as UnknownHostException or reflective invocation
            // errors, pass through although lookup declares none.
            throw rethrow(th);
        }
    }

    /**
     * Unchecked cast trick: the throw compiles as a generic T, so the original Throwable is thrown
     * unchanged and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
