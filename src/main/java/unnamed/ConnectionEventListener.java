/*
 * Declares a base listener whose methods are hooks named after the stages of a network call. No
 * method returns a value, and none does any work except a getClass() call on some of its
 * arguments, which throws NullPointerException when that argument is null. A subclass overrides
 * only the hooks it needs and inherits these near-empty bodies for the rest.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

public abstract class ConnectionEventListener {
    /**
     * Created once when the class is initialised and shared by every caller that reads this field,
     * so callers need not allocate their own listener.
     */
    public static final DefaultSubclass NOOP_LISTENER = new DefaultSubclass();

    public void onCallEnd(CancellableTask call) {
    }

    public void onCallEvent(CancellableTask call, CallEvent event) {
    }

    public void onCallStart(CancellableTask call) {
    }

    public void onConnectEnd(CancellableTask call, InetSocketAddress inetSocketAddress, Proxy proxy, ConnectionProtocol connectionProtocol) {
        // Only the address is null-checked; proxy and connectionProtocol may be null without this
        // method failing.
        inetSocketAddress.getClass();
    }

    public void onConnectFailed(CancellableTask call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioe) {
        // Same rule as onConnectEnd: only the address must be non-null, and the exception argument
        // is not checked.
        inetSocketAddress.getClass();
    }

    public void onConnectStart(CancellableTask call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        inetSocketAddress.getClass();
    }

    public void onConnectionAcquired(CancellableTask call, Response2 connection) {
        // Both call and connection must be non-null here, unlike onConnectionAttempt and
        // onConnectionReleased, which check only call.
        call.getClass();
        connection.getClass();
    }

    public void onConnectionAttempt(CancellableTask call, Response2 connection) {
        call.getClass();
    }

    public void onConnectionPooled(CancellableTask call, Response2 connection) {
    }

    public void onConnectionReleased(CancellableTask call, Response2 connection) {
        call.getClass();
    }

    public void onDnsEnd(RequestExecutor call) {
    }

    public void onDnsFailed(RequestExecutor call, IOException ioe) {
    }

    public void onDnsStart(RequestExecutor call) {
    }

    public void onProxySelectEnd(RequestExecutor call, String server, List proxies) {
    }

    public void onProxySelectStart(RequestExecutor call) {
    }

    public void onRequestBodyEnd(CancellableTask call, long byteCount) {
    }

    public void onRequestEnd(CancellableTask call) {
    }

    public void onRequestFailed(CancellableTask call, IOException ioe) {
        // Both failure hooks require a non-null exception but accept a null call.
        ioe.getClass();
    }

    public void onRequestHeadersEnd(RequestExecutor call, RequestHeaders request, List sections) {
        // request and sections must both be non-null, while call is not checked.
        request.getClass();
        sections.getClass();
    }

    public void onRequestHeadersStart(RequestExecutor call, RequestHeaders request) {
        request.getClass();
    }

    public void onResolveEnd(RequestExecutor call, String server) {
    }

    public void onResponseBodyBytes(CancellableTask call, long byteCount) {
    }

    public void onResponseBodyEnd(CancellableTask call) {
    }

    public void onResponseBodyStart(CancellableTask call) {
    }

    public void onResponseFailed(CancellableTask call, IOException ioe) {
        ioe.getClass();
    }

    public void onResponseReceived(CancellableTask call, Request response) {
        // The response argument must be non-null; call is passed through unchecked.
        response.getClass();
    }

    public void onSecureConnectEnd(CancellableTask call, SecureSession secureSession) {
        secureSession.getClass();
    }

    public void onSecureConnectStart(CancellableTask call, SecureSession secureSession) {
        secureSession.getClass();
    }
}
