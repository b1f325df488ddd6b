package com.google.android.filament.gltfio;

import com.google.android.filament.MaterialInstance;

/** Stand-in for Filament's glTF loader (com.google.android.filament.gltfio, served by no registry here with the member names the app calls): it reads a model's structure so the app's code runs; nothing is drawn. One instance of a loaded model: its root entity and its materials. */
public class FilamentInstance {
    private final int root;
    private final MaterialInstance[] materials;

    FilamentInstance(int root, MaterialInstance[] materials) {
        this.root = root;
        this.materials = materials;
    }

    /** Readies the model's animations; the stand-in plays none. */
    public void a() {
    }

    public MaterialInstance[] b() {
        return materials;
    }

    public int c() {
        return root;
    }
}
