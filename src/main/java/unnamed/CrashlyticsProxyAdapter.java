/*
 * Adapts one AnalyticsDeferredProxy to the breadcrumb source, analytics event logger and
 * deferred-value handler interfaces. Each method only forwards its arguments, with the stored
 * proxy first, to a static method of AnalyticsDeferredProxy, so all three roles share that single
 * proxy instance.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class CrashlyticsProxyAdapter implements BreadcrumbSource, AnalyticsEventLogger, DeferredValue.Handler {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsProxyAdapter(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.proxy, breadcrumbHandler);
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b(this.proxy, str, bundle);
    }

    @Override
    public void recordBreadcrumb(ValueSupplier2 valueSupplier2) {
        AnalyticsDeferredProxy.a(this.proxy, valueSupplier2);
    }
}
