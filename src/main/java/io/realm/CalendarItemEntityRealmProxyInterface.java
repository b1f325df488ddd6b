/*
 * Declares the int day and RealmString-list workoutIds accessors that CalendarItemEntityRealmProxy
 * implements against its row.
 */
package io.realm;

import air.com.musclemotion.realm.RealmString;

public interface CalendarItemEntityRealmProxyInterface {

    int realmGet$day();

    RealmList<RealmString> realmGet$workoutIds();

    void realmSet$day(int i);

    void realmSet$workoutIds(RealmList<RealmString> realmList);
}
