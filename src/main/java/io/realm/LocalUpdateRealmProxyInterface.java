/*
 * Declares getter and setter pairs for three persisted fields: the language and url strings and
 * the long lastSync.
 */
package io.realm;

public interface LocalUpdateRealmProxyInterface {
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public long realmGet$lastSync();
    public void realmSet$lastSync(long value);
}
