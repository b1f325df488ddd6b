/*
 * Accessor pairs through which Realm reads and writes an extended asset's fields: three separate
 * Video lists, one MuscleGroups link, several String values, a filter list, and primitive boolean
 * and long values.
 */
package io.realm;

import air.com.musclemotion.entities.MuscleGroups;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.realm.RealmString;

public interface AssetExtendedEJRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mode();
    public void realmSet$mode(String value);
    public boolean realmGet$isPaid();
    public void realmSet$isPaid(boolean value);
    /**
     * The mistake, correct and preparatory accessors all take the same RealmList<Video> type, so
     * passing one list where another belongs still compiles.
     */
    public RealmList<Video> realmGet$mistakeVideos();
    public void realmSet$mistakeVideos(RealmList<Video> value);
    public RealmList<Video> realmGet$correctVideos();
    public void realmSet$correctVideos(RealmList<Video> value);
    public RealmList<Video> realmGet$preparatoryExercises();
    public void realmSet$preparatoryExercises(RealmList<Video> value);
    /**
     * Holds a single MuscleGroups reference rather than a list, and such a to-one link may be
     * null.
     */
    public MuscleGroups realmGet$muscleGroups();
    public void realmSet$muscleGroups(MuscleGroups value);
    public String realmGet$analyseImageUrl();
    public void realmSet$analyseImageUrl(String value);
    public String realmGet$thumbUrl();
    public void realmSet$thumbUrl(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public RealmList<RealmString> realmGet$filters();
    public void realmSet$filters(RealmList<RealmString> value);
    /**
     * This is a primitive long, so it reads as 0 rather than null when it has not been set.
     */
    public long realmGet$lastSync();
    public void realmSet$lastSync(long value);
}
