package com.lottiefiles.welverio.core.drawable;

import android.graphics.drawable.Drawable;

import com.lottiefiles.welverio.core.widget.WelveRioAnimation;
import com.welverio.dlplayer.Observer;

import unnamed.CompletionObserver;

/**
 * Stand-in for the Lottie-style player drawable's observer of its player: a drawable subscribes
 * one to its com.welverio.dlplayer.WelveRioPlayer. A new frame redraws the drawable; completion
 * and a failed load reach the listeners of the WelveRioAnimation that shows the drawable (its
 * callback). Play, pause, stop, loop and render need nothing more here.
 */
public final class WelveRioDrawable$subscribe$observer$1 implements Observer {
    private final Drawable drawable;

    public WelveRioDrawable$subscribe$observer$1(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onFrame(float frameNo) {
        drawable.invalidateSelf();
    }

    @Override
    public void onComplete() {
        for (CompletionObserver listener : listeners()) {
            listener.onComplete();
        }
    }

    @Override
    public void onLoadError() {
        for (CompletionObserver listener : listeners()) {
            listener.onFailure(new IllegalStateException("The animation could not be loaded"));
        }
    }

    private Iterable<CompletionObserver> listeners() {
        Drawable.Callback view = drawable.getCallback();
        return view instanceof WelveRioAnimation
                ? new java.util.ArrayList<>(((WelveRioAnimation) view).d0) : java.util.Collections.emptyList();
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onLoop(int loopCount) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onRender(float frameNo) {
    }

    @Override
    public void onStop() {
    }
}
