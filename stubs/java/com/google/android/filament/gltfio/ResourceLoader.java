package com.google.android.filament.gltfio;

/** Stand-in for Filament's glTF loader (com.google.android.filament.gltfio, served by no registry here with the member names the app calls): it reads a model's structure so the app's code runs; nothing is drawn. Loads a model's resources: the stand-in has none to fetch, so loading ends at once. */
public class ResourceLoader {
    public ResourceLoader(com.google.android.filament.Engine engine) {
    }

    /** Starts loading the resources of asset; its renderables are then ready. */
    public void a(FilamentAsset asset) {
        asset.loaded();
    }

    /** The stand-in loader holds nothing to free. */
    public void destroy() {
    }

    public float asyncGetLoadProgress() {
        return 1.0F;
    }

    /** Moves loading on; it has already ended. */
    public void d() {
    }
}
