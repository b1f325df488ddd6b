package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. A material instance: its name, its material and the parameter values set on it. */
public class MaterialInstance {
    private final String name;
    private final Material material;
    private final Map<String, float[]> parameters = new HashMap<>();
    private boolean flagE;
    private boolean flagF;

    public MaterialInstance(String name, Material material) {
        this.name = name;
        this.material = material;
    }

    /** A copy of source under name, with its parameter values. */
    public static MaterialInstance a(MaterialInstance source, String name) {
        MaterialInstance copy = new MaterialInstance(name, source.material);
        copy.parameters.putAll(source.parameters);
        copy.flagE = source.flagE;
        copy.flagF = source.flagF;
        return copy;
    }

    public Material b() {
        return material;
    }

    public String c() {
        return name;
    }

    public void e(boolean value) {
        flagE = value;
    }

    public void f(boolean value) {
        flagF = value;
    }

    /** Sets parameter name to the four values (a colour: r, g, b, a). */
    public void g(String name, float x, float y, float z, float w) {
        parameters.put(name, new float[]{x, y, z, w});
    }
}
