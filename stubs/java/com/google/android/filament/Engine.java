package com.google.android.filament;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing.
 * The engine: its handles are plain numbers, and it holds the scene's renderable and transform
 * components (d and b).
 */
public class Engine {
    private static final AtomicLong HANDLES = new AtomicLong(1);
    /** The backend the stand-in reports: it draws nothing (6). */
    private static final int BACKEND_NOOP = 6;

    private final long nativeObject;
    public final TransformManager b = new TransformManager();
    public final LightManager c = new LightManager();
    public final RenderableManager d = new RenderableManager();

    public Engine(long nativeObject) {
        this.nativeObject = nativeObject;
    }

    static long newHandle() {
        return HANDLES.getAndIncrement();
    }

    /** A new engine builder. */
    public static long b() {
        return newHandle();
    }

    /** Sets the builder's feature level; the stand-in has one. */
    public static void d(long builder, long featureLevel) {
    }

    /** Builds the engine of builder: its handle. */
    public static long a(long builder) {
        return newHandle();
    }

    /** An engine with the default settings. */
    public static Engine f() {
        return new Engine(newHandle());
    }

    public long getNativeObject() {
        return nativeObject;
    }

    public int w() {
        return BACKEND_NOOP;
    }

    /** A fence: all work so far is done at once here. */
    public Fence h() {
        return new Fence();
    }

    public void p(Fence fence) {
    }

    /** A swap chain drawing to surface. */
    public SwapChain k(Surface surface) {
        return new SwapChain();
    }

    public void t(SwapChain swapChain) {
    }

    /** A camera on entity. */
    public Camera createCamera(int entity) {
        return new Camera(entity);
    }

    /** Removes entity's transform, light and renderable. */
    public void destroyEntity(int entity) {
        b.destroy(entity);
        c.destroy(entity);
        d.destroy(entity);
    }

    /** The stand-in's camera, renderer, view and scene hold nothing outside Java to free. */
    public void destroyCameraComponent(int entity) {
    }

    public void destroyRenderer(Renderer renderer) {
    }

    public void destroyView(View view) {
    }

    public void destroyScene(Scene scene) {
    }

    /** Waits for the engine's work to finish; there is none. */
    public void v() {
    }
}
