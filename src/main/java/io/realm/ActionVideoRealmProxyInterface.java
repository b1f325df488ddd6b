/*
 * Three String accessor pairs, for the id, video URL and subtitles URL, that Realm reads and
 * writes.
 */
package io.realm;

public interface ActionVideoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    public String realmGet$subtitlesUrl();
    public void realmSet$subtitlesUrl(String value);
}
