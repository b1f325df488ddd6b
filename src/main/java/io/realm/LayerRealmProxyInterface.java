/*
 * Declares the getter and setter pairs for Layer's videoUrl string and its ExerciseBodySides sides
 * link.
 */
package io.realm;

import air.com.musclemotion.entities.ExerciseBodySides;

public interface LayerRealmProxyInterface {
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    public ExerciseBodySides realmGet$sides();
    public void realmSet$sides(ExerciseBodySides value);
}
