/*
 * Reflective invocation handler that runs in one of two modes, chosen by its constructor. In mode
 * 0 it listens for a billing client's purchase history reply: it pulls each record's JSON, caches
 * it by product id as an in-app purchase or a subscription, then either runs the callback at once
 * when no ids were found or hands the ids to the billing client's executor. In mode 1 it serves
 * proxy calls for an interface: Object methods run on the handler, default methods go to a method
 * filter, and all others go through a per-method handler cached in the proxy factory. Failures are
 * reported to CrashReporter, and work for blocked objects is skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class PurchaseHistoryHandler implements InvocationHandler {
    // 0: purchase history listener, 1: proxy method dispatch
    public final int mode;
    /**
     * The billing client in mode 0, the proxy factory in mode 1.
     */
    public final Object owner;
    /**
     * The callback Runnable in mode 0, the proxied interface class in mode 1.
     */
    public final Object target;
    /**
     * The purchase type in mode 0; in mode 1, an empty argument array used when a proxy call gets
     * null args.
     */
    public final Serializable data;

    /**
     * Builds a mode 1 proxy dispatcher.
     */
    public PurchaseHistoryHandler(BillingProxyFactory billingProxyFactory, Class cls) {
        this.mode = 1;
        this.owner = billingProxyFactory;
        this.target = cls;
        this.data = new Object[0];
    }

    /**
     * Builds a mode 0 purchase history listener that reports to the given callback.
     */
    public PurchaseHistoryHandler(vv4 billingClient, PurchaseType purchaseType, Runnable callback) {
        this.mode = 0;
        this.owner = billingClient;
        this.data = purchaseType;
        this.target = callback;
    }

    /**
     * Does the mode 0 work for one listener call: it collects product ids from the history
     * records, caches their JSON, then runs or schedules the callback.
     */
    public void a(Object object, Method method, Object[] args) {
        Runnable runnable = (Runnable) this.target;
        PurchaseType subs = (PurchaseType) this.data;
        vv4 billingClient = (vv4) this.owner;
        if (!CrashReporter.blocked.contains(this)) {
            List<String> productIds;
            try {
                // Only onPurchaseHistoryResponse is handled; calls to any other listener method
                // return with no effect.
                if (!Intrinsics.areEqual(method.getName(), "onPurchaseHistoryResponse")) return;
                // The record list is argument 1; null args or a non-list value end the call
                // quietly.
                Object historyRecords = (args != null) ? ArgumentsAccess.getArgument(1, args) : null;
                if (!(historyRecords instanceof List)) return;

                productIds = new ArrayList<>();
                for (Object record : (List<?>) historyRecords) {
                    // Each record has its own catch, so a record whose JSON fails to parse is
                    // dropped while the rest are still read.
                    try {
                        Class clientClass;
                        // Both reflective handles are read under a crash guard; if vv4 is blocked
                        // or a read throws, null goes on to extract.
                        if (!CrashReporter.blocked.contains(vv4.class)) {
                            try {
                                clientClass = billingClient.clientClass;
                            } catch (Throwable error) {
                                CrashReporter.report(vv4.class, error);
                                clientClass = null;
                            }
                        } else {
                            clientClass = null;
                        }
                        Method clientMethod;
                        if (!CrashReporter.blocked.contains(vv4.class)) {
                            try {
                                clientMethod = billingClient.clientMethod;
                            } catch (Throwable error) {
                                CrashReporter.report(vv4.class, error);
                                clientMethod = null;
                            }
                        } else {
                            clientMethod = null;
                        }
                        Object token = FilamentEntityUtils.extract(clientClass, record, clientMethod);

                        // Records whose extracted value is not a String are skipped.
                        if (!(token instanceof String)) continue;

                        JSONObject jsonObject = new JSONObject((String) token);
                        if (!jsonObject.has("productId")) continue;

                        String productId = jsonObject.getString("productId");
                        productIds.add(productId);

                        // Only INAPP goes to the in-app cache; every other purchase type goes to
                        // subscriptions.
                        if (subs == PurchaseType.INAPP) {
                            vv4.purchaseCache.inAppPurchases().put(productId, jsonObject);
                        } else {
                            vv4.purchaseCache.subscriptions().put(productId, jsonObject);
                        }
                    } catch (Exception ignored) {}
                }

                // With no ids found, the callback runs at once on this thread without using the
                // executor.
                if (productIds.isEmpty()) {
                    runnable.run();
                    return;
                }

                // A blocked vv4 class or a blocked client stops the call before anything is
                // scheduled.
                Set blocked = CrashReporter.blocked;
                if (blocked.contains(vv4.class)) {
                    return;
                }
                try {
                    if (blocked.contains(billingClient)) {
                        return;
                    }
                } catch (Throwable error) {
                    CrashReporter.report(vv4.class, error);
                    return;
                }
            } catch (Throwable t) {
                CrashReporter.report(this, t);
                return;
            }
            try {
                // The callback runs later, with the ids, through the client's executor.
                billingClient.execute(new PurchaseCallbackAction(billingClient, runnable, subs, productIds, 2));
            } catch (Throwable error) {
                // Reporting falls back in turn from the client to the vv4 class to this handler,
                // so a failing report is itself reported.
                try {
                    CrashReporter.report(billingClient, error);
                } catch (Throwable reportError) {
                    try {
                        CrashReporter.report(vv4.class, reportError);
                    } catch (Throwable fallbackError) {
                        CrashReporter.report(this, fallbackError);
                    }
                }
            }
        }
    }

    @Override
    public final Object invoke(Object object, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Only mode 0 is a case of its own; every other value takes the proxy dispatch path.
        switch (mode) {
            case 0: {
                // Returns Unit when a completes without throwing, and null if the handler is
                // blocked or a threw.
                boolean isBlocked = CrashReporter.blocked.contains(this);
                Unit unit = null;
                if (!isBlocked) {
                    try {
                        this.a(object, method, args);
                        unit = Unit.INSTANCE;
                    } catch (Throwable error) {
                        CrashReporter.report(this, error);
                    }
                }
                return unit;
            }
            default: {
                Class clazz = (Class) this.target;
                Object result;
                // Object methods such as equals, hashCode and toString run on this handler, not on
                // a built method handler.
                if (method.getDeclaringClass() == Object.class) {
                    result = method.invoke(this, args);
                } else {
                    // Null args become the stored empty array, so handlers never get null.
                    Object[] callArgs = args == null ? (Object[]) this.data : args;
                    MethodFilter methodFilter = ProxyCache.filter;
                    // Default interface methods skip the cache and go to invokeDefault below.
                    if (!methodFilter.isDefaultMethod(method)) {
                        BillingProxyFactory billingProxyFactory = (BillingProxyFactory) this.owner;
                        // Repeats only when a placeholder lock vanished because its builder
                        // failed.
                        while (true) {
                            // Each entry is either a finished MethodHandlerHolder or a plain
                            // Object lock left by a thread still building one.
                            Object cached = billingProxyFactory.methodHandlers.get(method);
                            MethodHandlerHolder holder;
                            lookup: {
                                if (cached instanceof MethodHandlerHolder) {
                                    holder = (MethodHandlerHolder) cached;
                                } else {
                                    if (cached == null) {
                                        // Placeholder lock so only one thread builds the handler
                                        Object lock = new Object();
                                        synchronized (lock) {
                                            // If another thread inserted first, cached becomes its
                                            // entry and this thread waits on it below. For
                                            // example, when threads A and B first call the same
                                            // method, A's putIfAbsent returns null and A builds
                                            // the handler, while B gets A's lock, waits on it, and
                                            // then reads A's holder.
                                            cached = billingProxyFactory.methodHandlers.putIfAbsent(method, lock);
                                            if (cached == null) {
                                                try {
                                                    holder = MethodHandlerHolder.create(billingProxyFactory, clazz, method);
                                                } catch (Throwable error) {
                                                    // The placeholder is removed on failure so later
                                                    // calls can retry; the error is then rethrown to the
                                                    // caller.
                                                    billingProxyFactory.methodHandlers.remove(method);
                                                    throw error;
                                                }
                                                // Replaces the placeholder while still holding its
                                                // lock, so waiters see the holder once they get in.
                                                billingProxyFactory.methodHandlers.put(method, holder);
                                                break lookup;
                                            }
                                        }
                                    }
                                    // Taking the placeholder's monitor blocks until the building
                                    // thread leaves its synchronized block.
                                    synchronized (cached) {
                                        Object current = billingProxyFactory.methodHandlers.get(method);
                                        // A missing entry means the build failed and was removed,
                                        // so the lookup starts over.
                                        if (current == null) {
                                            continue;
                                        }
                                        holder = (MethodHandlerHolder) current;
                                    }
                                }
                            }
                            MethodHandler handler = (MethodHandler) holder;
                            // Wraps the proxy, arguments and the handler's own target, method and
                            // arguments in a ProxyInvocation and passes it to the handler.
                            return handler.invoke(new ProxyInvocation(handler.target, object, callArgs, handler.method, handler.arguments), callArgs);
                        }
                    }
                    result = methodFilter.invokeDefault(clazz, object, method, callArgs);
                }
                return result;
            }
        }
    }
}
