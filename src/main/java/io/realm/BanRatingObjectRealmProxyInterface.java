/*
 * Declares getter and setter pairs for a boolean banned flag, a String key and a long bannedTime.
 */
package io.realm;

public interface BanRatingObjectRealmProxyInterface {
    public boolean realmGet$banned();
    public void realmSet$banned(boolean value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public long realmGet$bannedTime();
    public void realmSet$bannedTime(long value);
}
