/*
 * Ties the shared BaseEventServiceImpl singleton to the observed lifecycle: ON_CREATE connects it
 * and ON_DESTROY disconnects it, so the connection lasts from the owner's creation until its
 * destruction.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.service.sockets.BaseEventServiceImpl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AppLifeCycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onEnterBackground() {
        BaseEventServiceImpl.getInstance().disconnect();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onEnterForeground() {
        BaseEventServiceImpl.getInstance().connect();
    }   
}
