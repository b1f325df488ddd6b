package com.google.android.filament;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Filament (com.google.android.filament, served by no registry here with the member names the app calls), a renderer: this stand-in keeps the scene's state so the app's code runs, and draws nothing. A material: the parameters its instances take (those of a glTF metallic-roughness material). */
public class Material {
    private static final Set<String> PARAMETERS = new HashSet<>(Arrays.asList(
            "baseColorFactor", "emissiveFactor", "metallicFactor", "roughnessFactor"));

    /** Whether the material has parameter name. */
    public boolean d(String name) {
        return PARAMETERS.contains(name);
    }
}
