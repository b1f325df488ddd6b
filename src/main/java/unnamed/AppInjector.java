package unnamed;

import air.com.musclemotion.App;

/**
 * The app component's injector for App: fills App's injected fields once, from initPerformanceAndInject.
 */
public interface AppInjector {
    void injectApp(App app);
}
