package com.lottiefiles.welverio.core.drawable;

import com.welverio.dlplayer.Observer;

import java.util.ArrayList;

import unnamed.CompletionObserver;
import unnamed.WelveRioBitmapDrawable;

/**
 * Stand-in for the Lottie-style player drawable's observer of its player: the drawable
 * (WelveRioBitmapDrawable) subscribes one to its com.welverio.dlplayer.WelveRioPlayer. A new frame
 * redraws the drawable; each finished loop (its count), completion and a failed load reach the
 * drawable's listeners. Play, pause, stop and render need nothing more here.
 */
public final class WelveRioDrawable$subscribe$observer$1 implements Observer {
    private final WelveRioBitmapDrawable drawable;

    public WelveRioDrawable$subscribe$observer$1(WelveRioBitmapDrawable drawable) {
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

    @Override
    public void onLoop(int loopCount) {
        for (CompletionObserver listener : listeners()) {
            listener.onProgress(loopCount);
        }
    }

    /** A copy, as a listener may take itself off while it is told. */
    private ArrayList<CompletionObserver> listeners() {
        return new ArrayList<CompletionObserver>(drawable.listeners);
    }

    @Override
    public void onLoad() {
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
